// Sustituto sencillo de WebLogic, el servidor que aloja el bean (no es el producto real).
package weblogic.service;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Method;

import weblogic.rmi.RemoteException;

/**
 * Base de los service stubs generados, que reparten las llamadas entre los servidores de un
 * cluster. Aquí hay un único servidor: no hay nada que repartir ni otro servidor al que pasar.
 */
public abstract class BasicServiceStub
{
	/**
	 * Elige el servidor de la llamada; con un único servidor no cambia nada.
	 *
	 * @param metodo el método llamado
	 * @param args sus argumentos
	 * @throws RemoteException nunca en este sustituto
	 */
	protected void _wl_autoLoadBalance(Method metodo, Object[] args) throws RemoteException
	{
	}

	/**
	 * Pasa la llamada fallida a otro servidor; como no lo hay, lanza el fallo recibido.
	 *
	 * @param metodo el método llamado
	 * @param args sus argumentos
	 * @param fallo el fallo de la llamada
	 * @param intento el número de intento
	 * @throws RemoteException siempre, el fallo recibido
	 */
	protected void _wl_autoFailOver(Method metodo, Object[] args, RemoteException fallo, int intento)
			throws RemoteException
	{
		throw fallo;
	}

	/**
	 * Escribe el estado propio de la base, que no tiene.
	 *
	 * @param out el flujo
	 * @throws IOException si falla la escritura
	 */
	public void writeExternal(ObjectOutput out) throws IOException
	{
	}

	/**
	 * Lee el estado propio de la base, que no tiene.
	 *
	 * @param in el flujo
	 * @throws IOException si falla la lectura
	 * @throws ClassNotFoundException si no se encuentra una clase
	 */
	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
	{
	}
}
