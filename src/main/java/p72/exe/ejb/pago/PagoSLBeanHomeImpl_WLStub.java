/*
 * Acts as the client-side proxy for the PagoSLHome remote home: each home method builds a request
 * on the remote object reference kept by the Stub superclass, writes any argument into it, sends
 * it and reads the typed result from the reply. Reflection looks up the Method objects for the
 * eight remote methods once, under a lock. Each is stored both in a named static field and in the
 * shared methods array, and every call passes that Method with its array index to getRequest.
 * Class objects are looked up by name on first use and cached in static fields. Every remote
 * method turns failures into its declared exceptions using the same ordered checks.
 */
package p72.exe.ejb.pago;

import java.io.Externalizable;
import java.io.IOException;
import java.lang.reflect.Method;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

import weblogic.common.managedobject.BaseManagedObjectDef;
import weblogic.common.managedobject.JavaRemoteManageable;
import weblogic.ejb.extensions.EJBHome;
import weblogic.ejb.extensions.EJBObject;
import weblogic.rmi.MarshalException;
import weblogic.rmi.Remote;
import weblogic.rmi.RemoteException;
import weblogic.rmi.UnmarshalException;
import weblogic.rmi.extensions.RemoteObjectReference;
import weblogic.rmi.extensions.Request;
import weblogic.rmi.extensions.Stub;
import weblogic.rmi.extensions.WRMIInputStream;
import weblogic.rmi.extensions.WRMIOutputStream;
import weblogic.rmi.internal.Utilities;

/**
 * Implements the application home together with the weblogic EJB home, managed-object and
 * Externalizable contracts, so one stub answers every method held in the methods array.
 */
public class PagoSLBeanHomeImpl_WLStub extends Stub implements PagoSLHome, EJBHome,
        JavaRemoteManageable, Remote, Externalizable {

    /**
     * Each of the eight Method fields stays null until ensureInitialized runs and is then set
     * once; the remote calls hand it to getRequest together with its index.
     */
    private static Method getJNDINameAsStringMethod;
    private static Method getEJBMetaDataMethod;
    private static Method getHomeHandleMethod;
    private static Method createMethod;
    private static Method getManagedObjectMethod;
    private static Method findSessionByPrimaryKeyMethod;
    private static Method removeByKeyMethod;
    private static Method removeByHandleMethod;
    /**
     * The initializer copies the Method fields while they are still null, so all eight slots start
     * null and ensureInitialized writes each slot itself after its lookup. The slot order is the
     * index each method passes to getRequest: for example create uses slot 3 and remove(Handle)
     * uses slot 7.
     */
    private static Method[] methods = new Method[]{getJNDINameAsStringMethod,
        getEJBMetaDataMethod,
        getHomeHandleMethod,
        createMethod,
        getManagedObjectMethod,
        findSessionByPrimaryKeyMethod,
        removeByKeyMethod,
        removeByHandleMethod};
    /**
     * Guards the reflective lookups and the flip of the initialized flag, which is set only after
     * every lookup has succeeded.
     */
    private static volatile Object lock = new Object();
    /**
     * Volatile, so a thread that reads true outside the lock also sees the Method fields and array
     * slots written before it was set.
     */
    private static volatile boolean initialized = false;
    private static final boolean verbose_methods = false;
    /**
     * Version of the weblogic EJB compiler template used to create this stub.
     */
    private static final int WEBLOGIC_TEMPLATE_VERSION = 4;

    /**
     * Double-checked initialization: the first check lets later calls return without locking, and
     * the second, inside the lock, stops a thread that waited on the lock from repeating lookups
     * another thread just finished. Both constructors and get_weblogic_methods call it, so the
     * Method table is filled before any stub is used.
     */
    private static void ensureInitialized() {
        if (initialized) {
            return;
        }
        try {
            synchronized (lock) {
                if (initialized) {
                    return;
                }
                // Each lookup gets its declaring interface through a cached Class field;
                // javax.ejb.EJBHome declares four of the eight methods but is loaded by name only
                // the first time.
                getJNDINameAsStringMethod = (weblogicEjbHomeClass == null ? (weblogicEjbHomeClass = classForName("weblogic.ejb.extensions.EJBHome"))
                        : weblogicEjbHomeClass).getMethod("getJNDINameAsString");
                methods[0] = getJNDINameAsStringMethod;
                getEJBMetaDataMethod = (ejbHomeClass == null ? (ejbHomeClass = classForName("javax.ejb.EJBHome"))
                        : ejbHomeClass).getMethod("getEJBMetaData");
                methods[1] = getEJBMetaDataMethod;
                getHomeHandleMethod = (ejbHomeClass == null ? (ejbHomeClass = classForName("javax.ejb.EJBHome"))
                        : ejbHomeClass).getMethod("getHomeHandle");
                methods[2] = getHomeHandleMethod;
                createMethod = (pagoSLHomeClass == null ? (pagoSLHomeClass = classForName("p72.exe.ejb.pago.PagoSLHome"))
                        : pagoSLHomeClass).getMethod("create");
                methods[3] = createMethod;
                getManagedObjectMethod = (remoteManageableClass == null ? (remoteManageableClass = classForName("weblogic.common.managedobject.JavaRemoteManageable"))
                        : remoteManageableClass).getMethod("getManagedObject");
                methods[4] = getManagedObjectMethod;
                // Methods that take arguments are looked up by their exact parameter types, here
                // java.lang.Object.
                findSessionByPrimaryKeyMethod = (weblogicEjbHomeClass == null ? (weblogicEjbHomeClass = classForName("weblogic.ejb.extensions.EJBHome"))
                        : weblogicEjbHomeClass).getMethod("findSessionByPrimaryKey", new Class[]{objectClass == null ? (objectClass = classForName("java.lang.Object"))
                    :objectClass});
                methods[5] = findSessionByPrimaryKeyMethod;
                removeByKeyMethod = (ejbHomeClass == null ? (ejbHomeClass = classForName("javax.ejb.EJBHome"))
                        : ejbHomeClass).getMethod("remove", new Class[]{objectClass == null ? (objectClass = classForName("java.lang.Object"))
                    :objectClass});
                methods[6] = removeByKeyMethod;
                // The two remove overloads share a name and differ only in parameter type: Object
                // for slot 6 and Handle for slot 7.
                removeByHandleMethod = (ejbHomeClass == null ? (ejbHomeClass = classForName("javax.ejb.EJBHome"))
                        : ejbHomeClass).getMethod("remove", new Class[]{handleClass == null ? (handleClass = classForName("javax.ejb.Handle"))
                    :handleClass});
                methods[7] = removeByHandleMethod;
                // Set only once every lookup has succeeded, so a failed lookup is tried again on
                // the next call.
                initialized = true;
            }
        } catch (NoSuchMethodException e) {
            // Rethrown as an unchecked error so the constructors and get_weblogic_methods need no
            // throws clause; the lock is released on the way out and initialized stays false.
            throw new NoSuchMethodError(e.toString());
        }
    }

    @Override
    protected final int get_weblogic_template_version() {
        return WEBLOGIC_TEMPLATE_VERSION;
    }

    @Override
    public Method[] get_weblogic_methods() {
        // Runs the lookups first so callers never receive the array with null slots, then returns
        // the one static array shared by all stubs rather than a copy, so a change to an element
        // is seen by every stub.
        ensureInitialized();
        return methods;
    }

    /**
     * Externalizable requires a public no-argument constructor to rebuild an instance; this one
     * sets no remote reference itself and only makes sure the Method table is filled.
     */
    public PagoSLBeanHomeImpl_WLStub() {
        ensureInitialized();
    }

    /**
     * super(ror) stores the reference as ror, which every remote method uses to build its request;
     * the Method table is filled after that.
     */
    public PagoSLBeanHomeImpl_WLStub(RemoteObjectReference ror) throws RemoteException {
        super(ror);
        ensureInitialized();
    }

    @Override
	public String getJNDINameAsString() throws java.rmi.RemoteException {
        try {
            Request request;
            try {
                // Index 0 matches methods[0], and getRequest receives both the Method and its
                // index. A weblogic RemoteException is rethrown unchanged, while any other
                // IOException from building the request becomes a MarshalException.
                request = super.ror.getRequest(getJNDINameAsStringMethod, 0);
            } catch (RemoteException remoteException) {
                throw remoteException;
            } catch (java.io.IOException ioException) {
                throw new MarshalException("error marshalling arguments", ioException);
            }

            // Sends the request and waits for the reply; the result is then read from the returned
            // stream.
            WRMIInputStream inputStream = request.sendReceive();

            try {
                // The String result is read with readString instead of readObject; an I/O failure
                // while reading becomes an UnmarshalException.
                return inputStream.readString();
            } catch (java.io.IOException ioException) {
                throw new UnmarshalException("Unmarshalling return", ioException);
            }
        } catch (Throwable throwable) {
            // The outer handler sorts every failure in order. Errors and runtime exceptions pass
            // through unchanged, then any declared checked exception, then
            // java.rmi.RemoteException. A weblogic RemoteException that is not already a java.rmi
            // one goes through Utilities.theOtherException, and anything else is wrapped. Every
            // remote method below repeats this order.
            if (throwable instanceof Error) {
                throw (Error) throwable;
            }

            if (throwable instanceof RuntimeException) {
                throw (RuntimeException) throwable;
            }

            if (throwable instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) throwable;
            }

            if (throwable instanceof RemoteException) {
                // The result of Utilities.theOtherException is cast to java.rmi.RemoteException,
                // the type the interface declares.
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) throwable);
            } else {
                // Only checked exceptions outside the declared list reach this branch; they are
                // wrapped in java.rmi.UnexpectedException, which the throws clause covers because
                // it is a RemoteException.
                throw new UnexpectedException("Undeclared checked exception", (Exception) throwable);
            }
        }
    }

    @Override
	public EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
        try {
            Request request;
            try {
                request = super.ror.getRequest(getEJBMetaDataMethod, 1);
            } catch (RemoteException remoteException) {
                throw remoteException;
            } catch (java.io.IOException ioException) {
                throw new MarshalException("error marshalling arguments", ioException);
            }

            WRMIInputStream inputStream = request.sendReceive();

            try {
                // The object is read with its expected Class passed in; a ClassNotFoundException
                // and an IOException both become an UnmarshalException with the same message.
                return (EJBMetaData) inputStream.readObject(ejbMetaDataClass == null ? (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData"))
                        : ejbMetaDataClass);
            } catch (java.io.IOException ioException) {
                throw new UnmarshalException("Unmarshalling return", ioException);
            } catch (java.lang.ClassNotFoundException classNotFoundException) {
                throw new UnmarshalException("Unmarshalling return", classNotFoundException);
            }
        } catch (Throwable throwable) {
            if (throwable instanceof Error) {
                throw (Error) throwable;
            }

            if (throwable instanceof RuntimeException) {
                throw (RuntimeException) throwable;
            }

            if (throwable instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) throwable;
            }

            if (throwable instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) throwable);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception) throwable);
            }
        }
    }

    @Override
	public HomeHandle getHomeHandle() throws java.rmi.RemoteException {
        try {
            Request request;
            try {
                request = super.ror.getRequest(getHomeHandleMethod, 2);
            } catch (RemoteException remoteException) {
                throw remoteException;
            } catch (java.io.IOException ioException) {
                throw new MarshalException("error marshalling arguments", ioException);
            }

            WRMIInputStream inputStream = request.sendReceive();

            try {
                return (HomeHandle) inputStream.readObject(homeHandleClass == null ? (homeHandleClass = classForName("javax.ejb.HomeHandle"))
                        : homeHandleClass);
            } catch (java.io.IOException ioException) {
                throw new UnmarshalException("Unmarshalling return", ioException);
            } catch (java.lang.ClassNotFoundException classNotFoundException) {
                throw new UnmarshalException("Unmarshalling return", classNotFoundException);
            }
        } catch (Throwable throwable) {
            if (throwable instanceof Error) {
                throw (Error) throwable;
            }

            if (throwable instanceof RuntimeException) {
                throw (RuntimeException) throwable;
            }

            if (throwable instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) throwable;
            }

            if (throwable instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) throwable);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception) throwable);
            }
        }
    }

    @Override
	public PagoSL create() throws javax.ejb.CreateException, java.rmi.RemoteException {
        try {
            Request request;
            try {
                // Index 3 selects create, and its reply is read and cast to PagoSL.
                request = super.ror.getRequest(createMethod, 3);
            } catch (RemoteException remoteException) {
                throw remoteException;
            } catch (java.io.IOException ioException) {
                throw new MarshalException("error marshalling arguments", ioException);
            }

            WRMIInputStream inputStream = request.sendReceive();

            try {
                return (PagoSL) inputStream.readObject(pagoSLClass == null ? (pagoSLClass = classForName("p72.exe.ejb.pago.PagoSL"))
                        : pagoSLClass);
            } catch (java.io.IOException ioException) {
                throw new UnmarshalException("Unmarshalling return", ioException);
            } catch (java.lang.ClassNotFoundException classNotFoundException) {
                throw new UnmarshalException("Unmarshalling return", classNotFoundException);
            }
        } catch (Throwable throwable) {
            if (throwable instanceof Error) {
                throw (Error) throwable;
            }

            if (throwable instanceof RuntimeException) {
                throw (RuntimeException) throwable;
            }

            // Tested before the RemoteException cases so a CreateException reaches the caller with
            // its own type instead of being wrapped in UnexpectedException.
            if (throwable instanceof javax.ejb.CreateException) {
                throw (javax.ejb.CreateException) throwable;
            }

            if (throwable instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) throwable;
            }

            if (throwable instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) throwable);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception) throwable);
            }
        }
    }

    @Override
	public BaseManagedObjectDef getManagedObject() throws java.rmi.RemoteException {
        try {
            Request request;
            try {
                // The managed-object query takes no arguments, so only the Method and index 4 go
                // into the request.
                request = super.ror.getRequest(getManagedObjectMethod, 4);
            } catch (RemoteException remoteException) {
                throw remoteException;
            } catch (java.io.IOException ioException) {
                throw new MarshalException("error marshalling arguments", ioException);
            }

            WRMIInputStream inputStream = request.sendReceive();

            try {
                return (BaseManagedObjectDef) inputStream.readObject(baseManagedObjectDefClass == null ? (baseManagedObjectDefClass = classForName("weblogic.common.managedobject.BaseManagedObjectDef"))
                        : baseManagedObjectDefClass);
            } catch (java.io.IOException ioException) {
                throw new UnmarshalException("Unmarshalling return", ioException);
            } catch (java.lang.ClassNotFoundException classNotFoundException) {
                throw new UnmarshalException("Unmarshalling return", classNotFoundException);
            }
        } catch (Throwable throwable) {
            if (throwable instanceof Error) {
                throw (Error) throwable;
            }

            if (throwable instanceof RuntimeException) {
                throw (RuntimeException) throwable;
            }

            if (throwable instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) throwable;
            }

            if (throwable instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) throwable);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception) throwable);
            }
        }
    }

    @Override
	public EJBObject findSessionByPrimaryKey(Object primaryKey) throws javax.ejb.FinderException, java.rmi.RemoteException {
        try {
            Request request;
            try {
                request = super.ror.getRequest(findSessionByPrimaryKeyMethod, 5);

                try {
                    // The Request is itself the output stream: it is cast to WRMIOutputStream and
                    // the argument is written into it before sending. The key is written with
                    // declared class Object, matching the parameter type used in the lookup.
                    WRMIOutputStream outputStream = (WRMIOutputStream) request;
                    outputStream.writeObject(primaryKey, objectClass == null ? (objectClass = classForName("java.lang.Object"))
                            :objectClass);
                } catch (RemoteException remoteException) {
                    throw remoteException;
                } catch (java.io.IOException ioException) {
                    throw new MarshalException("error marshalling arguments", ioException);
                }
            } catch (RemoteException remoteException) {
                throw remoteException;
            } catch (java.io.IOException ioException) {
                throw new MarshalException("error marshalling arguments", ioException);
            }

            WRMIInputStream inputStream = request.sendReceive();

            try {
                // The found session comes back as weblogic's EJBObject, not as PagoSL.
                return (EJBObject) inputStream.readObject(weblogicEjbObjectClass == null ? (weblogicEjbObjectClass = classForName("weblogic.ejb.extensions.EJBObject"))
                        : weblogicEjbObjectClass);
            } catch (java.io.IOException ioException) {
                throw new UnmarshalException("Unmarshalling return", ioException);
            } catch (java.lang.ClassNotFoundException classNotFoundException) {
                throw new UnmarshalException("Unmarshalling return", classNotFoundException);
            }
        } catch (Throwable throwable) {
            if (throwable instanceof Error) {
                throw (Error) throwable;
            }

            if (throwable instanceof RuntimeException) {
                throw (RuntimeException) throwable;
            }

            // A FinderException keeps its own type, the same way CreateException does in create.
            if (throwable instanceof javax.ejb.FinderException) {
                throw (javax.ejb.FinderException) throwable;
            }

            if (throwable instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) throwable;
            }

            if (throwable instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) throwable);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception) throwable);
            }
        }
    }

    @Override
	public void remove(Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        try {
            Request request;
            try {
                // Index 6 selects removal by primary key; the key is marshalled as Object, just as
                // in findSessionByPrimaryKey.
                request = super.ror.getRequest(removeByKeyMethod, 6);

                try {
                    WRMIOutputStream outputStream = (WRMIOutputStream) request;
                    outputStream.writeObject(primaryKey, objectClass == null ? (objectClass = classForName("java.lang.Object"))
                            :objectClass);
                } catch (RemoteException remoteException) {
                    throw remoteException;
                } catch (java.io.IOException ioException) {
                    throw new MarshalException("error marshalling arguments", ioException);
                }
            } catch (RemoteException remoteException) {
                throw remoteException;
            } catch (java.io.IOException ioException) {
                throw new MarshalException("error marshalling arguments", ioException);
            }

            // There is no result to read, but sendReceive is still called so the method waits for
            // the reply before returning; the returned stream is ignored.
            request.sendReceive();
        } catch (Throwable throwable) {
            if (throwable instanceof Error) {
                throw (Error) throwable;
            }

            if (throwable instanceof RuntimeException) {
                throw (RuntimeException) throwable;
            }

            if (throwable instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) throwable;
            }

            // Unlike create and find, the EJB exception is tested after java.rmi.RemoteException.
            // RemoveException and RemoteException are unrelated types, so this order does not
            // change which branch a failure takes.
            if (throwable instanceof javax.ejb.RemoveException) {
                throw (javax.ejb.RemoveException) throwable;
            }

            if (throwable instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) throwable);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception) throwable);
            }
        }
    }

    @Override
	public void remove(Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        try {
            Request request;
            try {
                // Index 7 and removeByHandleMethod select the Handle overload, and the handle is
                // written with Handle as its declared class.
                request = super.ror.getRequest(removeByHandleMethod, 7);

                try {
                    WRMIOutputStream outputStream = (WRMIOutputStream) request;
                    outputStream.writeObject(handle, handleClass == null ? (handleClass = classForName("javax.ejb.Handle"))
                            :handleClass);
                } catch (RemoteException remoteException) {
                    throw remoteException;
                } catch (java.io.IOException ioException) {
                    throw new MarshalException("error marshalling arguments", ioException);
                }
            } catch (RemoteException remoteException) {
                throw remoteException;
            } catch (java.io.IOException ioException) {
                throw new MarshalException("error marshalling arguments", ioException);
            }

            // As in remove(Object), the call waits for the reply and reads nothing from it.
            request.sendReceive();
        } catch (Throwable throwable) {
            if (throwable instanceof Error) {
                throw (Error) throwable;
            }

            if (throwable instanceof RuntimeException) {
                throw (RuntimeException) throwable;
            }

            if (throwable instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) throwable;
            }

            if (throwable instanceof javax.ejb.RemoveException) {
                throw (javax.ejb.RemoveException) throwable;
            }

            if (throwable instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) throwable);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception) throwable);
            }
        }
    }

    /**
     * Each Class field is filled the first time its ternary finds it null, either in
     * ensureInitialized or in a remote method, and reused after that; these writes happen outside
     * the lock.
     */
    static Class weblogicEjbHomeClass;
    static Class ejbHomeClass;
    static Class pagoSLHomeClass;
    static Class remoteManageableClass;
    /**
     * objectClass is shared by both Object-parameter lookups and by the argument writes in
     * findSessionByPrimaryKey and remove(Object).
     */
    static Class objectClass;
    static Class handleClass;
    static Class ejbMetaDataClass;
    static Class homeHandleClass;
    static Class pagoSLClass;
    static Class baseManagedObjectDefClass;
    static Class weblogicEjbObjectClass;

    /**
     * Loads the class with Class.forName, which uses the loader of this class. It turns the
     * checked ClassNotFoundException into a NoClassDefFoundError, so it can be called inside the
     * inline field expressions without a surrounding try block.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
