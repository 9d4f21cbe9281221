// Sustituto sencillo de WebLogic, el servidor que aloja el bean (no es el producto real).
package weblogic.rmi.internal;

import weblogic.rmi.RemoteException;

/**
 * Utilidades del transporte remoto.
 */
public final class Utilities
{
	private Utilities()
	{
	}

	/**
	 * Convierte un fallo remoto de WebLogic en una java.rmi.RemoteException que lo lleva como
	 * detalle; los service stubs cambian de servidor justo ante ese detalle.
	 *
	 * @param e el fallo remoto de WebLogic
	 * @return la java.rmi.RemoteException equivalente
	 */
	public static java.rmi.RemoteException theOtherException(RemoteException e)
	{
		return new java.rmi.RemoteException(e.getMessage(), e);
	}
}
