// Sustituto sencillo de WebLogic, el servidor que aloja el bean (no es el producto real).
package weblogic.rmi;

/**
 * Fallo al leer los argumentos o el resultado de una llamada remota.
 */
public class UnmarshalException extends RemoteException
{
	/**
	 * Crea el fallo con su mensaje.
	 *
	 * @param mensaje el mensaje
	 */
	public UnmarshalException(String mensaje)
	{
		super(mensaje);
	}

	/**
	 * Crea el fallo con su mensaje y su detalle.
	 *
	 * @param mensaje el mensaje
	 * @param detalle la causa del fallo
	 */
	public UnmarshalException(String mensaje, Throwable detalle)
	{
		super(mensaje, detalle);
	}
}
