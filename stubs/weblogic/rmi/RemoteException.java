// Sustituto sencillo de WebLogic, el servidor que aloja el bean (no es el producto real).
package weblogic.rmi;

import java.io.IOException;

/**
 * Fallo de una llamada remota de WebLogic: una IOException con su mensaje y su detalle (la causa).
 * No es una java.rmi.RemoteException; {@link weblogic.rmi.internal.Utilities#theOtherException}
 * la convierte en una.
 */
public class RemoteException extends IOException
{
	/**
	 * Crea el fallo con su mensaje.
	 *
	 * @param mensaje el mensaje
	 */
	public RemoteException(String mensaje)
	{
		super(mensaje);
	}

	/**
	 * Crea el fallo con su mensaje y su detalle.
	 *
	 * @param mensaje el mensaje
	 * @param detalle la causa del fallo
	 */
	public RemoteException(String mensaje, Throwable detalle)
	{
		super(mensaje, detalle);
	}
}
