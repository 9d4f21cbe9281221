/*
 * Client-side home stub that forwards each PagoSLHome, EJB home and manageable-object call to the
 * object held in delegateObj. Each public call pushes the thread environment captured at
 * construction and runs the load-balance hook. It then invokes the delegate inside a loop that
 * hands WebLogic remote failures to the fail-over hook and tries again. Reflective Method handles
 * for the eight forwarded operations are resolved once into static fields shared by all instances,
 * and each constructor does this before the instance is usable. When the stub is externalized,
 * only the delegate travels with the superclass state, not the environment.
 */
package p72.exe.ejb.pago;

import java.io.Externalizable;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

import weblogic.common.WLObjectInput;
import weblogic.common.WLObjectOutput;
import weblogic.common.internal.ThreadStorage;
import weblogic.common.managedobject.BaseManagedObjectDef;
import weblogic.common.managedobject.JavaRemoteManageable;
import weblogic.ejb.extensions.EJBHome;
import weblogic.ejb.extensions.EJBObject;
import weblogic.jndi.Environment;
import weblogic.rmi.ConnectException;
import weblogic.rmi.Remote;
import weblogic.service.BasicServiceStub;

/**
 * Service stub for the PagoSL home. Every call is forwarded to the current
 * delegate, failing over to another server when the remote call fails.
 */
public class PagoSLBeanHomeImpl_ServiceStub extends BasicServiceStub
        implements PagoSLHome, EJBHome, JavaRemoteManageable, Remote,
        Externalizable {

    private static final boolean verbose = false;
    /**
     * Set only at the end of ensureInitialized, after all eight Method fields are assigned;
     * volatile, so a thread that reads true outside the lock also sees those fields.
     */
    private static volatile boolean initialized = false;

    /**
     * Object every forwarded call is cast to and invoked on; it is set by the delegate
     * constructor, the setter or readExternal, and a null value at call time makes the call fail
     * with ConnectException.
     */
    private Object delegateObj;
    /**
     * Environment taken from ThreadStorage by the no-arg constructor; when non-null, each call
     * pushes it for the duration of the call, and when null (delegate constructor) nothing is
     * pushed or popped.
     */
    private Environment environment;

    /**
     * Method handles passed to the load-balance and fail-over hooks to identify the operation
     * being invoked; all are looked up on this class by ensureInitialized.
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
     * Monitor guarding the one-time lookup block in ensureInitialized.
     */
    private static volatile Object lock = new Object();
  /**
   * Lazily cached Class objects used to build the reflective lookups; each is filled on first use
   * inside ensureInitialized.
   */
  static Class stubClass;
  static Class objectClass;
  static Class handleClass;

    /**
     * Public no-argument constructor, which Externalizable deserialization also invokes; it
     * records the constructing thread's environment, so a deserialized stub carries the receiving
     * thread's environment.
     */
    public PagoSLBeanHomeImpl_ServiceStub() {
        super();
        ensureInitialized();
        ThreadStorage ts = ThreadStorage.current();
        this.environment = ts.getEnvironment();
    }

    /**
     * Wraps an existing delegate; environment stays null, so calls run under whatever environment
     * the calling thread already has.
     */
    public PagoSLBeanHomeImpl_ServiceStub(Object delegate) {
        super();
        ensureInitialized();
        this.delegateObj = delegate;
    }

    public Object _wl_getCurrentDelegate() {
        return delegateObj;
    }

    public void _wl_setCurrentDelegate(Object delegate) {
        this.delegateObj = delegate;
    }



  /**
   * Forwarding sequence repeated by every remote method below: push environment, run load
   * balancing, check the delegate, invoke with fail-over retry, pop environment.
   */
  public String getJNDINameAsString()
    throws RemoteException {
     ThreadStorage ts = ThreadStorage.current();
     // Pushed before any work so the hooks and the delegate call all run under the stub's
     // environment.
     if (environment != null)
       ts.pushEnvironment(environment);
     try {
      try {
        Object[] args = new Object[0];
        // The hook receives the Method and the same args array later handed to fail-over; here
        // args is empty because the operation takes no parameters.
        _wl_autoLoadBalance(getJNDINameAsStringMethod, args);
        // Checked after the load-balance hook, so the call goes to whatever delegate is current
        // once that hook has run.
        if (delegateObj == null)
          throw new ConnectException("No server can be reached");
        RemoteException retry = null;
        // The loop ends only by a return from the delegate or by an exception; i counts failed
        // attempts, is passed to fail-over, and is 0 for the first failure.
        for (int i = 0; true; i++) {
          if (i != i)
            throw new Error("Inconceivable!");
          try {
            // The delegate must implement the interface used in the cast; a ClassCastException is
            // not caught anywhere in this method.
            return ((EJBHome)(delegateObj)).getJNDINameAsString();
          } catch (RemoteException e) {
            retry = e;
          }
          // Only a java.rmi.RemoteException whose detail is a WebLogic RemoteException leads to
          // fail-over and another attempt; any other, including one with a null detail, is
          // rethrown unchanged.
          if (retry.detail instanceof weblogic.rmi.RemoteException) {
            // If the hook returns normally, the next pass re-reads delegateObj, so the retry goes
            // to whatever delegate is current then; the loop stops only if the hook throws.
            _wl_autoFailOver(getJNDINameAsStringMethod, args, (weblogic.rmi.RemoteException)retry.detail, i);
          } else
            throw retry;
        }
      } catch (weblogic.rmi.RemoteException ex) {
        // WebLogic RemoteExceptions thrown by the hooks are wrapped as the cause of a
        // java.rmi.RemoteException, so callers see only the declared exception type.
        throw new RemoteException("", ex);
      }
     }  finally
     {
       // Popped in finally, under the same condition as the push, so the thread's environment
       // stack stays balanced even when the call throws.
       if (environment != null)
         ts.popEnvironment();
     }
  }

  /**
   * Same forwarding sequence, dispatched through javax.ejb.EJBHome with getEJBMetaDataMethod as
   * the operation handle.
   */
  public EJBMetaData getEJBMetaData()
    throws RemoteException {
     ThreadStorage ts = ThreadStorage.current();
     if (environment != null)
       ts.pushEnvironment(environment);
     try {
      try {
        Object[] args = new Object[0];
        _wl_autoLoadBalance(getEJBMetaDataMethod, args);
        if (delegateObj == null)
          throw new ConnectException("No server can be reached");
        RemoteException retry = null;
        for (int i = 0; true; i++) {
          if (i != i)
            throw new Error("Inconceivable!");
          try {
            return ((javax.ejb.EJBHome)(delegateObj)).getEJBMetaData();
          } catch (RemoteException e) {
            retry = e;
          }
          if (retry.detail instanceof weblogic.rmi.RemoteException) {
            _wl_autoFailOver(getEJBMetaDataMethod, args, (weblogic.rmi.RemoteException)retry.detail, i);
          } else
            throw retry;
        }
      } catch (weblogic.rmi.RemoteException ex) {
        throw new RemoteException("", ex);
      }
     }  finally
     {
       if (environment != null)
         ts.popEnvironment();
     }
  }

  /**
   * Same forwarding sequence, returning the delegate's home handle; getHomeHandleMethod identifies
   * the operation to the hooks.
   */
  public HomeHandle getHomeHandle()
    throws RemoteException {
     ThreadStorage ts = ThreadStorage.current();
     if (environment != null)
       ts.pushEnvironment(environment);
     try {
      try {
        Object[] args = new Object[0];
        _wl_autoLoadBalance(getHomeHandleMethod, args);
        if (delegateObj == null)
          throw new ConnectException("No server can be reached");
        RemoteException retry = null;
        for (int i = 0; true; i++) {
          if (i != i)
            throw new Error("Inconceivable!");
          try {
            return ((javax.ejb.EJBHome)(delegateObj)).getHomeHandle();
          } catch (RemoteException e) {
            retry = e;
          }
          if (retry.detail instanceof weblogic.rmi.RemoteException) {
            _wl_autoFailOver(getHomeHandleMethod, args, (weblogic.rmi.RemoteException)retry.detail, i);
          } else
            throw retry;
        }
      } catch (weblogic.rmi.RemoteException ex) {
        throw new RemoteException("", ex);
      }
     }  finally
     {
       if (environment != null)
         ts.popEnvironment();
     }
  }

  /**
   * CreateException from the delegate propagates straight out of the loop without fail-over,
   * because only RemoteException is caught around the call.
   */
  public PagoSL create()
    throws CreateException, RemoteException {
     ThreadStorage ts = ThreadStorage.current();
     if (environment != null)
       ts.pushEnvironment(environment);
     try {
      try {
        Object[] args = new Object[0];
        _wl_autoLoadBalance(createMethod, args);
        if (delegateObj == null)
          throw new ConnectException("No server can be reached");
        RemoteException retry = null;
        for (int i = 0; true; i++) {
          if (i != i)
            throw new Error("Inconceivable!");
          try {
            return ((PagoSLHome)(delegateObj)).create();
          } catch (RemoteException e) {
            retry = e;
          }
          if (retry.detail instanceof weblogic.rmi.RemoteException) {
            _wl_autoFailOver(createMethod, args, (weblogic.rmi.RemoteException)retry.detail, i);
          } else
            throw retry;
        }
      } catch (weblogic.rmi.RemoteException ex) {
        throw new RemoteException("", ex);
      }
     }  finally
     {
       if (environment != null)
         ts.popEnvironment();
     }
  }

  /**
   * Same forwarding sequence, with the delegate cast to JavaRemoteManageable rather than a home
   * interface.
   */
  public BaseManagedObjectDef getManagedObject()
    throws RemoteException {
     ThreadStorage ts = ThreadStorage.current();
     if (environment != null)
       ts.pushEnvironment(environment);
     try {
      try {
        Object[] args = new Object[0];
        _wl_autoLoadBalance(getManagedObjectMethod, args);
        if (delegateObj == null)
          throw new ConnectException("No server can be reached");
        RemoteException retry = null;
        for (int i = 0; true; i++) {
          if (i != i)
            throw new Error("Inconceivable!");
          try {
            return ((JavaRemoteManageable)(delegateObj)).getManagedObject();
          } catch (RemoteException e) {
            retry = e;
          }
          if (retry.detail instanceof weblogic.rmi.RemoteException) {
            _wl_autoFailOver(getManagedObjectMethod, args, (weblogic.rmi.RemoteException)retry.detail, i);
          } else
            throw retry;
        }
      } catch (weblogic.rmi.RemoteException ex) {
        throw new RemoteException("", ex);
      }
     }  finally
     {
       if (environment != null)
         ts.popEnvironment();
     }
  }

  public EJBObject findSessionByPrimaryKey(Object objectArg1)
    throws FinderException, RemoteException {
     ThreadStorage ts = ThreadStorage.current();
     if (environment != null)
       ts.pushEnvironment(environment);
     try {
      try {
        // The key is placed in args so the load-balance and fail-over hooks see the same argument
        // the delegate receives on every attempt.
        Object[] args = new Object[]{objectArg1};
        _wl_autoLoadBalance(findSessionByPrimaryKeyMethod, args);
        if (delegateObj == null)
          throw new ConnectException("No server can be reached");
        RemoteException retry = null;
        for (int i = 0; true; i++) {
          if (i != i)
            throw new Error("Inconceivable!");
          try {
            return ((EJBHome)(delegateObj)).findSessionByPrimaryKey(objectArg1);
          } catch (RemoteException e) {
            retry = e;
          }
          if (retry.detail instanceof weblogic.rmi.RemoteException) {
            _wl_autoFailOver(findSessionByPrimaryKeyMethod, args, (weblogic.rmi.RemoteException)retry.detail, i);
          } else
            throw retry;
        }
      } catch (weblogic.rmi.RemoteException ex) {
        throw new RemoteException("", ex);
      }
     }  finally
     {
       if (environment != null)
         ts.popEnvironment();
     }
  }

  /**
   * Void variant: the method returns right after the delegate call completes, and a
   * RemoveException propagates without retry.
   */
  public void remove(Object objectArg1)
    throws RemoteException, RemoveException {
     ThreadStorage ts = ThreadStorage.current();
     if (environment != null)
       ts.pushEnvironment(environment);
     try {
      try {
        Object[] args = new Object[]{objectArg1};
        _wl_autoLoadBalance(removeByKeyMethod, args);
        if (delegateObj == null)
          throw new ConnectException("No server can be reached");
        RemoteException retry = null;
        for (int i = 0; true; i++) {
          if (i != i)
            throw new Error("Inconceivable!");
          try {
            ((javax.ejb.EJBHome)(delegateObj)).remove(objectArg1);
            return;
          } catch (RemoteException e) {
            retry = e;
          }
          if (retry.detail instanceof weblogic.rmi.RemoteException) {
            _wl_autoFailOver(removeByKeyMethod, args, (weblogic.rmi.RemoteException)retry.detail, i);
          } else
            throw retry;
        }
      } catch (weblogic.rmi.RemoteException ex) {
        throw new RemoteException("", ex);
      }
     }  finally
     {
       if (environment != null)
         ts.popEnvironment();
     }
  }

  /**
   * Handle overload; it uses removeByHandleMethod, so the hooks can tell it apart from the
   * key-based remove.
   */
  public void remove(Handle handleArg1)
    throws RemoteException, RemoveException {
     ThreadStorage ts = ThreadStorage.current();
     if (environment != null)
       ts.pushEnvironment(environment);
     try {
      try {
        Object[] args = new Object[]{handleArg1};
        _wl_autoLoadBalance(removeByHandleMethod, args);
        if (delegateObj == null)
          throw new ConnectException("No server can be reached");
        RemoteException retry = null;
        for (int i = 0; true; i++) {
          if (i != i)
            throw new Error("Inconceivable!");
          try {
            ((javax.ejb.EJBHome)(delegateObj)).remove(handleArg1);
            return;
          } catch (RemoteException e) {
            retry = e;
          }
          if (retry.detail instanceof weblogic.rmi.RemoteException) {
            _wl_autoFailOver(removeByHandleMethod, args, (weblogic.rmi.RemoteException)retry.detail, i);
          } else
            throw retry;
        }
      } catch (weblogic.rmi.RemoteException ex) {
        throw new RemoteException("", ex);
      }
     }  finally
     {
       if (environment != null)
         ts.popEnvironment();
     }
  }

    /**
     * Double-checked initialization: a fast path outside the lock, then a recheck inside so only
     * one thread performs the lookups. Any lookup failure becomes ExceptionInInitializerError and
     * leaves initialized false, so a later construction tries again. NoClassDefFoundError from
     * classForName is an Error and escapes both catches unchanged.
     */
    private static void ensureInitialized() {
        if (initialized)
            return;
        try {
            synchronized (lock) {
                if (initialized)
                    return;
                try {
                    // Looks the method up by name with an empty parameter list on this stub class;
                    // stubClass is resolved once and reused by the following lookups.
                    getJNDINameAsStringMethod =
                        (stubClass==null?stubClass=classForName("p72.exe.ejb.pago.PagoSLBeanHomeImpl_ServiceStub"):stubClass).getMethod(
                           "getJNDINameAsString",
                           new Class[0]);
                } catch (Exception e) {
                    throw new ExceptionInInitializerError(e);
                }
                try {
                    getEJBMetaDataMethod =
                        (stubClass==null?stubClass=classForName("p72.exe.ejb.pago.PagoSLBeanHomeImpl_ServiceStub"):stubClass).getMethod(
                           "getEJBMetaData",
                           new Class[0]);
                } catch (Exception e) {
                    throw new ExceptionInInitializerError(e);
                }
                try {
                    getHomeHandleMethod =
                        (stubClass==null?stubClass=classForName("p72.exe.ejb.pago.PagoSLBeanHomeImpl_ServiceStub"):stubClass).getMethod(
                           "getHomeHandle",
                           new Class[0]);
                } catch (Exception e) {
                    throw new ExceptionInInitializerError(e);
                }
                try {
                    createMethod =
                        (stubClass==null?stubClass=classForName("p72.exe.ejb.pago.PagoSLBeanHomeImpl_ServiceStub"):stubClass).getMethod(
                           "create",
                           new Class[0]);
                } catch (Exception e) {
                    throw new ExceptionInInitializerError(e);
                }
                try {
                    getManagedObjectMethod =
                        (stubClass==null?stubClass=classForName("p72.exe.ejb.pago.PagoSLBeanHomeImpl_ServiceStub"):stubClass).getMethod(
                           "getManagedObject",
                           new Class[0]);
                } catch (Exception e) {
                    throw new ExceptionInInitializerError(e);
                }
                try {
                    // The parameter list uses java.lang.Object to match the public
                    // findSessionByPrimaryKey(Object) signature.
                    findSessionByPrimaryKeyMethod =
                        (stubClass==null?stubClass=classForName("p72.exe.ejb.pago.PagoSLBeanHomeImpl_ServiceStub"):stubClass).getMethod(
                           "findSessionByPrimaryKey",
                           new Class[]{(objectClass==null?objectClass=classForName("java.lang.Object"):objectClass)});
                } catch (Exception e) {
                    throw new ExceptionInInitializerError(e);
                }
                try {
                    // The parameter types separate the two remove overloads: Object here,
                    // javax.ejb.Handle in the next lookup.
                    removeByKeyMethod =
                        (stubClass==null?stubClass=classForName("p72.exe.ejb.pago.PagoSLBeanHomeImpl_ServiceStub"):stubClass).getMethod(
                           "remove",
                           new Class[]{(objectClass==null?objectClass=classForName("java.lang.Object"):objectClass)});
                } catch (Exception e) {
                    throw new ExceptionInInitializerError(e);
                }
                try {
                    removeByHandleMethod =
                        (stubClass==null?stubClass=classForName("p72.exe.ejb.pago.PagoSLBeanHomeImpl_ServiceStub"):stubClass).getMethod(
                           "remove",
                           new Class[]{(handleClass==null?handleClass=classForName("javax.ejb.Handle"):handleClass)});
                } catch (Exception e) {
                    throw new ExceptionInInitializerError(e);
                }
                // Assigned last, so a thread that reads true is guaranteed every Method field
                // above is already set.
                initialized = true;
            }
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Writes the superclass state first and the delegate second; readExternal reads in the same
     * order, and the two must stay in step.
     */
    public void writeExternal(ObjectOutput out)
        throws java.io.IOException
    {
        super.writeExternal(out);
        // Uses the WebLogic stream's writeObjectWL when the stream supports it, and standard
        // writeObject otherwise.
        if (out instanceof WLObjectOutput) {
            ((WLObjectOutput) out).writeObjectWL(delegateObj);
        } else {
            out.writeObject(delegateObj);
        }
    }

    public void readExternal(ObjectInput in)
        throws java.io.IOException, ClassNotFoundException
    {
        // Reads the superclass state first, mirroring writeExternal, then restores the delegate
        // that subsequent calls will use.
        super.readExternal(in);
        // Uses readObjectWL when the stream is a WebLogic input stream, and standard readObject
        // otherwise.
        if (in instanceof WLObjectInput) {
            delegateObj = ((WLObjectInput) in).readObjectWL();
        } else {
            delegateObj = in.readObject();
        }
    }


    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError carrying only the
     * original message, so the lookups above need no checked-exception handling for class loading.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
