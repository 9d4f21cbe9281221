package p72.exe.ejb.pago;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * The home interface that PagoSLBeanHomeImpl_WLStub implements. Its create method maps to slot 3
 * of that stub's methods array.
 */
public interface PagoSLHome extends EJBHome {

	public PagoSL create() throws CreateException, RemoteException;
}
