// Sustituto sencillo de WebLogic, el servidor que aloja el bean (no es el producto real).
package weblogic.common.managedobject;

import java.rmi.RemoteException;

/**
 * Un objeto remoto que el servidor gestiona.
 */
public interface JavaRemoteManageable
{
	/**
	 * La descripción del objeto gestionado.
	 *
	 * @return la descripción
	 * @throws RemoteException si falla la llamada
	 */
	BaseManagedObjectDef getManagedObject() throws RemoteException;
}
