// Sustituto sencillo de WebLogic, el servidor que aloja el bean (no es el producto real).
package weblogic.rmi.extensions;

/**
 * Base de los skeletons generados, que reciben las llamadas en el servidor.
 */
public abstract class Skeleton
{
	/**
	 * Hace la llamada del método en esa posición sobre la implementación del objeto.
	 *
	 * @param objeto el objeto llamado
	 * @param posicion la posición del método
	 * @param in los argumentos
	 * @param out la respuesta en la que se escribe el resultado
	 * @return la respuesta
	 * @throws Throwable el fallo de la llamada
	 */
	public abstract OutgoingResponse invoke(ServerObjectReference objeto, int posicion, IncomingRequest in,
			OutgoingResponse out) throws Throwable;

	/**
	 * Nombra el método de esa posición para los mensajes.
	 *
	 * @param posicion la posición del método
	 * @return su identificador
	 */
	public String methodInfo(int posicion)
	{
		return String.valueOf(posicion);
	}
}
