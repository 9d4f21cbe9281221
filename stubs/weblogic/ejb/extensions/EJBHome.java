// Sustituto sencillo de WebLogic, el servidor que aloja el bean (no es el producto real).
package weblogic.ejb.extensions;

import java.rmi.RemoteException;

import javax.ejb.FinderException;

/**
 * El home de un bean con lo que WebLogic le añade.
 */
public interface EJBHome extends javax.ejb.EJBHome
{
	/**
	 * El nombre JNDI con el que se desplegó el home.
	 *
	 * @return el nombre JNDI
	 * @throws RemoteException si falla la llamada
	 */
	String getJNDINameAsString() throws RemoteException;

	/**
	 * Busca un objeto de sesión por su clave.
	 *
	 * @param clave la clave
	 * @return el objeto
	 * @throws FinderException si no se encuentra
	 * @throws RemoteException si falla la llamada
	 */
	EJBObject findSessionByPrimaryKey(Object clave) throws FinderException, RemoteException;
}
