// Sustituto sencillo de WebLogic, el servidor que aloja el bean (no es el producto real).
package weblogic.ejb.extensions;

import java.rmi.RemoteException;

/**
 * El objeto remoto de un bean con lo que WebLogic le añade.
 */
public interface EJBObject extends javax.ejb.EJBObject
{
	/**
	 * El contexto del objeto.
	 *
	 * @return el contexto
	 * @throws RemoteException si falla la llamada
	 */
	EJBContext getEJBContext() throws RemoteException;

	/**
	 * Da el contexto al objeto.
	 *
	 * @param contexto el contexto
	 * @throws RemoteException si falla la llamada
	 */
	void setEJBContext(javax.ejb.EJBContext contexto) throws RemoteException;

	/**
	 * Da el home al objeto.
	 *
	 * @param home el home
	 * @throws RemoteException si falla la llamada
	 */
	void setEJBHome(javax.ejb.EJBHome home) throws RemoteException;
}
