// Sustituto sencillo de WebLogic, el servidor que aloja el bean (no es el producto real).
package weblogic.rmi;

/**
 * No se llega a ningún servidor para hacer la llamada remota.
 */
public class ConnectException extends RemoteException
{
	/**
	 * Crea el fallo con su mensaje.
	 *
	 * @param mensaje el mensaje
	 */
	public ConnectException(String mensaje)
	{
		super(mensaje);
	}

	/**
	 * Crea el fallo con su mensaje y su detalle.
	 *
	 * @param mensaje el mensaje
	 * @param detalle la causa del fallo
	 */
	public ConnectException(String mensaje, Throwable detalle)
	{
		super(mensaje, detalle);
	}
}
