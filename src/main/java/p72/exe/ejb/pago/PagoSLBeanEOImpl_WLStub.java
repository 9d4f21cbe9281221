/*
 * Client-side proxy for the PagoSL payment session interface and the EJBObject contract. Each
 * method turns a call into a WebLogic RMI request on the remote object reference inherited from
 * Stub, writes the arguments in parameter order, sends the request, and reads the reply back as
 * the declared return type. Before the first request, a lock-guarded static routine finds the
 * reflective Method for each of the fifteen operations. It stores each one both in a named field
 * and in a shared array, and the array index is the number each call passes with its request.
 * Failures are then sorted into the exceptions each interface method declares.
 */
package p72.exe.ejb.pago;

import java.io.Externalizable;
import java.rmi.UnexpectedException;

import p72.exe.pasarelapagos.objects.PeticionPago;

import weblogic.ejb.extensions.EJBObject;
import weblogic.rmi.MarshalException;
import weblogic.rmi.Remote;
import weblogic.rmi.RemoteException;
import weblogic.rmi.UnmarshalException;
import weblogic.rmi.extensions.RemoteObjectReference;
import weblogic.rmi.extensions.Stub;

/**
 * Callers can hold this object as PagoSL or as an EJB object. Every remote call goes through the
 * ror field inherited from Stub, read as super.ror, so a stub can only reach the server once that
 * reference is set.
 */
public class PagoSLBeanEOImpl_WLStub extends Stub implements PagoSL, EJBObject, Remote, Externalizable {

    /**
     * Returns the version of the weblogic EJB compiler template used to create this stub.
     */
    protected final int get_weblogic_template_version() {
        return WEBLOGIC_TEMPLATE_VERSION;
    }

    /**
     * Runs the lookup first, so the caller gets an array whose slots are filled rather than still
     * null. The array itself is returned, not a copy, so writing into it changes what every
     * instance of this class sees.
     */
    public java.lang.reflect.Method[] get_weblogic_methods() {
        ensureInitialized();
        return methods;
    }

    /**
     * Named handles, one per remote operation. They stay null until ensureInitialized runs, and
     * each call method passes its own handle to getRequest.
     */
    private static java.lang.reflect.Method isIdenticalMethod;
    private static java.lang.reflect.Method validatePagoMethod;
    private static java.lang.reflect.Method getPrimaryKeyMethod;
    private static java.lang.reflect.Method anularPagoMethod;
    private static java.lang.reflect.Method finalizePagoMethod;
    private static java.lang.reflect.Method initializePagoMethod;
    private static java.lang.reflect.Method pagarOffLineMethod;
    private static java.lang.reflect.Method pagarOnLineMethod;
    private static java.lang.reflect.Method beginPagoMethod;
    private static java.lang.reflect.Method getEJBHomeMethod;
    private static java.lang.reflect.Method getHandleMethod;
    private static java.lang.reflect.Method getEJBContextMethod;
    private static java.lang.reflect.Method removeMethod;
    private static java.lang.reflect.Method setEJBContextMethod;
    private static java.lang.reflect.Method setEJBHomeMethod;
    /**
     * Built when the class loads, from fields that are still null at that moment, so every slot
     * starts out null and is filled by ensureInitialized. A slot's index equals the number its
     * method passes to getRequest. For example, anularPago uses slot 3 and sends 3.
     */
    private static java.lang.reflect.Method[] methods = new java.lang.reflect.Method[] {
      isIdenticalMethod,
      validatePagoMethod,
      getPrimaryKeyMethod,
      anularPagoMethod,
      finalizePagoMethod,
      initializePagoMethod,
      pagarOffLineMethod,
      pagarOnLineMethod,
      beginPagoMethod,
      getEJBHomeMethod,
      getHandleMethod,
      getEJBContextMethod,
      removeMethod,
      setEJBContextMethod,
      setEJBHomeMethod
    };



    /**
     * Guards the one-time resolution of the method handles and the switch of the initialized flag.
     */
    private static volatile java.lang.Object lock = new Object();
    /**
     * Read outside the lock on the fast path. Because it is volatile, a thread that reads true
     * also sees the handles and array slots written before the flag was set.
     */
    private static volatile boolean initialized = false;
    private final static boolean verbose_methods=false;
    private static final int WEBLOGIC_TEMPLATE_VERSION = 4;

    // Resolves the reflective method handles once, on first use
    private static void ensureInitialized() {
      // Fast path: once the lookup has finished, later constructions and get_weblogic_methods
      // calls return here without taking the lock.
      if (initialized)
        return;

      try {
      // The first thread to take the lock resolves the handles; any other thread waits here and
      // then returns at the check inside the lock.
      synchronized (lock) {
        if (initialized)
          return;
        // isIdentical takes an EJBObject as its parameter, so the same cached class is both the
        // type searched and the parameter type. Each ternary reuses the cached Class when it is
        // set; otherwise it loads the class by name and stores it in the cache field.
        isIdenticalMethod = ((ejbObjectClass == null) ? (ejbObjectClass = classForName("javax.ejb.EJBObject")) : ejbObjectClass).
                getMethod("isIdentical", new Class[] {
          ((ejbObjectClass == null) ? (ejbObjectClass = classForName("javax.ejb.EJBObject")) : ejbObjectClass)
        });

        methods[0] = isIdenticalMethod;


        // getMethod matches the exact parameter list. If the validatePago signature in PagoSL
        // changes without a matching change here, NoSuchMethodException is thrown and becomes the
        // Error below.
        validatePagoMethod = ((pagoSLClass == null) ? (pagoSLClass = classForName("p72.exe.ejb.pago.PagoSL")) : pagoSLClass).
                getMethod("validatePago", new Class[] {
          ((validacionPagoClass == null) ? (validacionPagoClass = classForName("p72.exe.pasarelapagos.objects.ValidacionPago")) : validacionPagoClass)
        });

        methods[1] = validatePagoMethod;


        // Operations with no arguments pass an empty Class array.
        getPrimaryKeyMethod = ((ejbObjectClass == null) ? (ejbObjectClass = classForName("javax.ejb.EJBObject")) : ejbObjectClass).
                getMethod("getPrimaryKey", new Class[] {
        });

        methods[2] = getPrimaryKeyMethod;


        // The parameter types, a String then an AnulacionPago, are in the same order anularPago
        // writes its two arguments to the request.
        anularPagoMethod = ((pagoSLClass == null) ? (pagoSLClass = classForName("p72.exe.ejb.pago.PagoSL")) : pagoSLClass).
                getMethod("anularPago", new Class[] {
          ((stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass),
          ((anulacionPagoClass == null) ? (anulacionPagoClass = classForName("p72.exe.pasarelapagos.objects.AnulacionPago")) : anulacionPagoClass)
        });

        methods[3] = anularPagoMethod;


        // Primitive parameter types use boolean.class directly and need no lookup by name. The
        // list String, boolean, String matches the write order in finalizePago.
        finalizePagoMethod = ((pagoSLClass == null) ? (pagoSLClass = classForName("p72.exe.ejb.pago.PagoSL")) : pagoSLClass).
                getMethod("finalizePago", new Class[] {
          ((stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass),
          boolean.class,
          ((stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass)
        });

        methods[4] = finalizePagoMethod;


        // Seven parameters: four strings, a double, a string and a boolean. This is exactly the
        // sequence initializePago writes, so the lookup and the writes must change together.
        initializePagoMethod = ((pagoSLClass == null) ? (pagoSLClass = classForName("p72.exe.ejb.pago.PagoSL")) : pagoSLClass).
                getMethod("initializePago", new Class[] {
          ((stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass),
          ((stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass),
          ((stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass),
          ((stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass),
          double.class,
          ((stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass),
          boolean.class
        });

        methods[5] = initializePagoMethod;


        // Single String parameter, the same shape as beginPago below.
        pagarOffLineMethod = ((pagoSLClass == null) ? (pagoSLClass = classForName("p72.exe.ejb.pago.PagoSL")) : pagoSLClass).
                getMethod("pagarOffLine", new Class[] {
          ((stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass)
        });

        methods[6] = pagarOffLineMethod;


        // Two String parameters, written in this order by pagarOnLine.
        pagarOnLineMethod = ((pagoSLClass == null) ? (pagoSLClass = classForName("p72.exe.ejb.pago.PagoSL")) : pagoSLClass).
                getMethod("pagarOnLine", new Class[] {
          ((stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass),
          ((stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass)
        });

        methods[7] = pagarOnLineMethod;


        // Looked up on PagoSL like the other payment operations. Its result type is read as
        // PeticionPago in beginPago.
        beginPagoMethod = ((pagoSLClass == null) ? (pagoSLClass = classForName("p72.exe.ejb.pago.PagoSL")) : pagoSLClass).
                getMethod("beginPago", new Class[] {
          ((stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass)
        });

        methods[8] = beginPagoMethod;


        // getEJBHome, getHandle and remove are found on javax.ejb.EJBObject. The three that follow
        // involving the context and the home setter come from the WebLogic extension.
        getEJBHomeMethod = ((ejbObjectClass == null) ? (ejbObjectClass = classForName("javax.ejb.EJBObject")) : ejbObjectClass).
                getMethod("getEJBHome", new Class[] {
        });

        methods[9] = getEJBHomeMethod;


        getHandleMethod = ((ejbObjectClass == null) ? (ejbObjectClass = classForName("javax.ejb.EJBObject")) : ejbObjectClass).
                getMethod("getHandle", new Class[] {
        });

        methods[10] = getHandleMethod;


        // getEJBContext and the two setters below are found on the WebLogic EJBObject extension,
        // not on javax.ejb.EJBObject.
        getEJBContextMethod = ((weblogicEjbObjectClass == null) ? (weblogicEjbObjectClass = classForName("weblogic.ejb.extensions.EJBObject")) : weblogicEjbObjectClass).
                getMethod("getEJBContext", new Class[] {
        });

        methods[11] = getEJBContextMethod;


        removeMethod = ((ejbObjectClass == null) ? (ejbObjectClass = classForName("javax.ejb.EJBObject")) : ejbObjectClass).
                getMethod("remove", new Class[] {
        });

        methods[12] = removeMethod;


        // The setter's parameter is the standard javax.ejb.EJBContext, while getEJBContext returns
        // the WebLogic EJBContext type.
        setEJBContextMethod = ((weblogicEjbObjectClass == null) ? (weblogicEjbObjectClass = classForName("weblogic.ejb.extensions.EJBObject")) : weblogicEjbObjectClass).
                getMethod("setEJBContext", new Class[] {
          ((ejbContextClass == null) ? (ejbContextClass = classForName("javax.ejb.EJBContext")) : ejbContextClass)
        });

        methods[13] = setEJBContextMethod;


        // Takes the standard EJBHome type, the same cached class that getEJBHome uses to read its
        // reply.
        setEJBHomeMethod = ((weblogicEjbObjectClass == null) ? (weblogicEjbObjectClass = classForName("weblogic.ejb.extensions.EJBObject")) : weblogicEjbObjectClass).
                getMethod("setEJBHome", new Class[] {
          ((ejbHomeClass == null) ? (ejbHomeClass = classForName("javax.ejb.EJBHome")) : ejbHomeClass)
        });

        methods[14] = setEJBHomeMethod;

        // Set only once every handle is in place, so a failed lookup is tried again on next use.
        initialized = true;
      }
      } catch (java.lang.NoSuchMethodException ex) {
        // A method that cannot be found becomes an unchecked Error, so the constructors need no
        // throws clause for it. initialized stays false, so the next construction retries the
        // whole lookup. A class that cannot be found escapes this catch as NoClassDefFoundError
        // from classForName.
        throw new java.lang.NoSuchMethodError( ex.toString());
      }
    }




    /**
     * Runs the one-time lookup but does not set a remote reference. A stub built this way still
     * has its handles and can report them through get_weblogic_methods.
     */
    public PagoSLBeanEOImpl_WLStub() {
        ensureInitialized();
    }

    /**
     * Passes the reference to Stub before the lookup. The lookup does real work only for the first
     * stub that finishes it in this class; later ones return at the fast path.
     */
    public PagoSLBeanEOImpl_WLStub(RemoteObjectReference ror) throws RemoteException {
        super(ror);
        ensureInitialized();
    }

     /**
      * Sends the other EJBObject under its declared type and reads back one boolean. The boolean
      * is boxed into $_result so the return statement after the error handling can unbox it.
      */
     public boolean isIdentical(javax.ejb.EJBObject arg0)
        throws java.rmi.RemoteException
    {

        Object $_result = null;

        try {

            weblogic.rmi.extensions.Request $_request = null;

            try {
               // The 0 matches this operation's slot in methods and the handle it passes.
               $_request = super.ror.getRequest( isIdenticalMethod, 0);
               try {
                    ((weblogic.rmi.extensions.WRMIOutputStream)$_request).writeObject( arg0, ((ejbObjectClass == null) ? (ejbObjectClass = classForName("javax.ejb.EJBObject")) : ejbObjectClass));
               } catch (RemoteException e) {
                   // A RemoteException raised while writing is passed on unchanged. Any other I/O
                   // failure while writing becomes a MarshalException with the original as its
                   // cause.
                   throw e;
               } catch (java.io.IOException e) {
                   throw new MarshalException( "error marshalling arguments", e);
               }
            } catch (RemoteException e) {
               // The outer catch applies the same mapping to getRequest itself, which sits outside
               // the inner try.
               throw e;
            } catch (java.io.IOException e) {
               throw new MarshalException( "error marshalling arguments", e);
            }

            // Sends the request and returns the stream holding the reply. Anything sendReceive
            // throws, including server-side exceptions, falls through to the Throwable handler
            // below.
            weblogic.rmi.extensions.WRMIInputStream $_wrmiis = $_request.sendReceive();

            try {
                boolean $_ret__result = $_wrmiis.readBoolean();
                $_result = new Boolean($_ret__result);
            } catch (java.io.IOException e) {

              // A failure while reading the reply is reported as an UnmarshalException, not as a
              // plain IOException.
              throw new UnmarshalException( "Unmarshalling return", e);

            }

        } catch (Throwable $_helper_throwable) {

            // The checks run in order. Errors and runtime exceptions pass through unchanged, then
            // java.rmi.RemoteException, then WebLogic's RemoteException, which is converted by
            // theOtherException into the java.rmi form the method declares.
            if ($_helper_throwable instanceof Error)
                throw ((Error)$_helper_throwable);
            if ($_helper_throwable instanceof RuntimeException)
                throw ((RuntimeException)$_helper_throwable);
            if ($_helper_throwable instanceof java.rmi.RemoteException)
                throw ((java.rmi.RemoteException)$_helper_throwable);

            if ($_helper_throwable instanceof weblogic.rmi.RemoteException)
                throw ((java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException)$_helper_throwable));
            // Any other checked throwable is not declared by isIdentical. It is wrapped in
            // UnexpectedException, which is a java.rmi.RemoteException, so the throws clause still
            // holds.
            throw new UnexpectedException( "Undeclared checked exception", (Exception)$_helper_throwable );

        }

        // Reached only when the try block completed, so $_result holds the Boolean set after the
        // reply was read.
        return ((Boolean)$_result).booleanValue();

    }

    /**
     * Same request and reply shape as isIdentical, but with slot 1. The ValidacionPago argument is
     * written under its declared class and the reply is one boolean.
     */
    public boolean validatePago(p72.exe.pasarelapagos.objects.ValidacionPago arg0)
        throws java.rmi.RemoteException
    {

        Object $_result = null;

        try {

            weblogic.rmi.extensions.Request $_request = null;

            try {
               // Index 1 must match validatePagoMethod's slot in methods.
               $_request = super.ror.getRequest( validatePagoMethod, 1);
               try {
                    ((weblogic.rmi.extensions.WRMIOutputStream)$_request).writeObject( arg0, ((validacionPagoClass == null) ? (validacionPagoClass = classForName("p72.exe.pasarelapagos.objects.ValidacionPago")) : validacionPagoClass));
               } catch (RemoteException e) {
                   throw e;
               } catch (java.io.IOException e) {
                   throw new MarshalException( "error marshalling arguments", e);
               }
            } catch (RemoteException e) {
               throw e;
            } catch (java.io.IOException e) {
               throw new MarshalException( "error marshalling arguments", e);
            }

            weblogic.rmi.extensions.WRMIInputStream $_wrmiis = $_request.sendReceive();

            try {
                boolean $_ret__result = $_wrmiis.readBoolean();
                $_result = new Boolean($_ret__result);
            } catch (java.io.IOException e) {

              // Reading the boolean reply can only fail with I/O here, so there is one catch,
              // unlike the object-returning methods below.
              throw new UnmarshalException( "Unmarshalling return", e);

            }

        } catch (Throwable $_helper_throwable) {

            if ($_helper_throwable instanceof Error)
                throw ((Error)$_helper_throwable);
            if ($_helper_throwable instanceof RuntimeException)
                throw ((RuntimeException)$_helper_throwable);
            if ($_helper_throwable instanceof java.rmi.RemoteException)
                throw ((java.rmi.RemoteException)$_helper_throwable);

            if ($_helper_throwable instanceof weblogic.rmi.RemoteException)
                throw ((java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException)$_helper_throwable));
            // validatePago declares only RemoteException, so any checked failure besides the RMI
            // ones ends up wrapped here.
            throw new UnexpectedException( "Undeclared checked exception", (Exception)$_helper_throwable );

        }

        return ((Boolean)$_result).booleanValue();

    }

    /**
     * Takes no arguments, so getRequest is the only step before sending. Its catch still reports
     * I/O failures as marshalling errors.
     */
    public Object getPrimaryKey()
        throws java.rmi.RemoteException
    {

        Object $_result = null;

        try {

            weblogic.rmi.extensions.Request $_request = null;

            try {
               $_request = super.ror.getRequest( getPrimaryKeyMethod, 2);
            } catch (RemoteException e) {
               throw e;
            } catch (java.io.IOException e) {
               throw new MarshalException( "error marshalling arguments", e);
            }

            weblogic.rmi.extensions.WRMIInputStream $_wrmiis = $_request.sendReceive();

            try {
                // Read as a plain Object, so any key type the server returns is accepted here. The
                // caller must cast it.
                $_result = $_wrmiis.readObject(((objectClass == null) ? (objectClass = classForName("java.lang.Object")) : objectClass));
            } catch (java.io.IOException e) {

              throw new UnmarshalException( "Unmarshalling return", e);

            } catch (java.lang.ClassNotFoundException e) {

              // Raised when the reply names a class that cannot be loaded locally. It is reported
              // the same way as an I/O failure.
              throw new UnmarshalException( "Unmarshalling return", e);

            }

        } catch (Throwable $_helper_throwable) {

            if ($_helper_throwable instanceof Error)
                throw ((Error)$_helper_throwable);
            if ($_helper_throwable instanceof RuntimeException)
                throw ((RuntimeException)$_helper_throwable);
            if ($_helper_throwable instanceof java.rmi.RemoteException)
                throw ((java.rmi.RemoteException)$_helper_throwable);

            if ($_helper_throwable instanceof weblogic.rmi.RemoteException)
                throw ((java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException)$_helper_throwable));
            throw new UnexpectedException( "Undeclared checked exception", (Exception)$_helper_throwable );

        }

        return (Object)$_result;

    }

    /**
     * Writes the String with writeString and the AnulacionPago with writeObject. The order matches
     * the parameter list found for slot 3, so the two writes must not be swapped.
     */
    public PagoVO anularPago(java.lang.String arg0, p72.exe.pasarelapagos.objects.AnulacionPago arg1)
        throws java.rmi.RemoteException
    {

        Object $_result = null;

        try {

            weblogic.rmi.extensions.Request $_request = null;

            try {
               $_request = super.ror.getRequest( anularPagoMethod, 3);
               try {
                    ((weblogic.rmi.extensions.WRMIOutputStream)$_request).writeString(arg0);
                    ((weblogic.rmi.extensions.WRMIOutputStream)$_request).writeObject( arg1, ((anulacionPagoClass == null) ? (anulacionPagoClass = classForName("p72.exe.pasarelapagos.objects.AnulacionPago")) : anulacionPagoClass));
               } catch (RemoteException e) {
                   throw e;
               } catch (java.io.IOException e) {
                   throw new MarshalException( "error marshalling arguments", e);
               }
            } catch (RemoteException e) {
               throw e;
            } catch (java.io.IOException e) {
               throw new MarshalException( "error marshalling arguments", e);
            }

            weblogic.rmi.extensions.WRMIInputStream $_wrmiis = $_request.sendReceive();

            try {
                // The reply is read under PagoVO's class and cast on return. A reply of another
                // type fails at that cast with ClassCastException, which the handler rethrows as a
                // runtime exception.
                $_result = $_wrmiis.readObject(((pagoVOClass == null) ? (pagoVOClass = classForName("p72.exe.ejb.pago.PagoVO")) : pagoVOClass));
            } catch (java.io.IOException e) {

              throw new UnmarshalException( "Unmarshalling return", e);

            } catch (java.lang.ClassNotFoundException e) {

              throw new UnmarshalException( "Unmarshalling return", e);

            }

        } catch (Throwable $_helper_throwable) {

            if ($_helper_throwable instanceof Error)
                throw ((Error)$_helper_throwable);
            if ($_helper_throwable instanceof RuntimeException)
                throw ((RuntimeException)$_helper_throwable);
            if ($_helper_throwable instanceof java.rmi.RemoteException)
                throw ((java.rmi.RemoteException)$_helper_throwable);

            if ($_helper_throwable instanceof weblogic.rmi.RemoteException)
                throw ((java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException)$_helper_throwable));
            throw new UnexpectedException( "Undeclared checked exception", (Exception)$_helper_throwable );

        }

        return (PagoVO)$_result;

    }

    /**
     * Writes String, boolean, String through the typed stream methods, in the order of the slot 4
     * lookup, then reads a PagoVO reply.
     */
    public PagoVO finalizePago(java.lang.String arg0, boolean arg1, java.lang.String arg2)
        throws java.rmi.RemoteException
    {

        Object $_result = null;

        try {

            weblogic.rmi.extensions.Request $_request = null;

            try {
               // Index 4 ties this request to finalizePagoMethod in methods.
               $_request = super.ror.getRequest( finalizePagoMethod, 4);
               try {
                    ((weblogic.rmi.extensions.WRMIOutputStream)$_request).writeString(arg0);
                    ((weblogic.rmi.extensions.WRMIOutputStream)$_request).writeBoolean(arg1);
                    ((weblogic.rmi.extensions.WRMIOutputStream)$_request).writeString(arg2);
               } catch (RemoteException e) {
                   throw e;
               } catch (java.io.IOException e) {
                   throw new MarshalException( "error marshalling arguments", e);
               }
            } catch (RemoteException e) {
               throw e;
            } catch (java.io.IOException e) {
               throw new MarshalException( "error marshalling arguments", e);
            }

            weblogic.rmi.extensions.WRMIInputStream $_wrmiis = $_request.sendReceive();

            try {
                $_result = $_wrmiis.readObject(((pagoVOClass == null) ? (pagoVOClass = classForName("p72.exe.ejb.pago.PagoVO")) : pagoVOClass));
            } catch (java.io.IOException e) {

              throw new UnmarshalException( "Unmarshalling return", e);

            } catch (java.lang.ClassNotFoundException e) {

              throw new UnmarshalException( "Unmarshalling return", e);

            }

        } catch (Throwable $_helper_throwable) {

            if ($_helper_throwable instanceof Error)
                throw ((Error)$_helper_throwable);
            if ($_helper_throwable instanceof RuntimeException)
                throw ((RuntimeException)$_helper_throwable);
            if ($_helper_throwable instanceof java.rmi.RemoteException)
                throw ((java.rmi.RemoteException)$_helper_throwable);

            if ($_helper_throwable instanceof weblogic.rmi.RemoteException)
                throw ((java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException)$_helper_throwable));
            throw new UnexpectedException( "Undeclared checked exception", (Exception)$_helper_throwable );

        }

        return (PagoVO)$_result;

    }

    /**
     * Seven arguments go out in declaration order: writeString four times, writeDouble,
     * writeString, then writeBoolean. This is the only operation that declares PagoEJBException,
     * and the reply is read as PagoVO.
     */
    public PagoVO initializePago(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2, java.lang.String arg3, double arg4, java.lang.String arg5, boolean arg6)
        throws p72.exe.ejb.pago.PagoEJBException, java.rmi.RemoteException
    {

        Object $_result = null;

        try {

            weblogic.rmi.extensions.Request $_request = null;

            try {
               // Index 5 matches initializePagoMethod's slot. A mismatch between this number and
               // the slot would pair the request with the wrong operation.
               $_request = super.ror.getRequest( initializePagoMethod, 5);
               try {
                    ((weblogic.rmi.extensions.WRMIOutputStream)$_request).writeString(arg0);
                    ((weblogic.rmi.extensions.WRMIOutputStream)$_request).writeString(arg1);
                    ((weblogic.rmi.extensions.WRMIOutputStream)$_request).writeString(arg2);
                    ((weblogic.rmi.extensions.WRMIOutputStream)$_request).writeString(arg3);
                    ((weblogic.rmi.extensions.WRMIOutputStream)$_request).writeDouble(arg4);
                    ((weblogic.rmi.extensions.WRMIOutputStream)$_request).writeString(arg5);
                    ((weblogic.rmi.extensions.WRMIOutputStream)$_request).writeBoolean(arg6);
               } catch (RemoteException e) {
                   throw e;
               } catch (java.io.IOException e) {
                   throw new MarshalException( "error marshalling arguments", e);
               }
            } catch (RemoteException e) {
               throw e;
            } catch (java.io.IOException e) {
               throw new MarshalException( "error marshalling arguments", e);
            }

            weblogic.rmi.extensions.WRMIInputStream $_wrmiis = $_request.sendReceive();

            try {
                $_result = $_wrmiis.readObject(((pagoVOClass == null) ? (pagoVOClass = classForName("p72.exe.ejb.pago.PagoVO")) : pagoVOClass));
            } catch (java.io.IOException e) {

              throw new UnmarshalException( "Unmarshalling return", e);

            } catch (java.lang.ClassNotFoundException e) {

              throw new UnmarshalException( "Unmarshalling return", e);

            }

        } catch (Throwable $_helper_throwable) {

            if ($_helper_throwable instanceof Error)
                throw ((Error)$_helper_throwable);
            if ($_helper_throwable instanceof RuntimeException)
                throw ((RuntimeException)$_helper_throwable);
            // PagoEJBException is checked before the RemoteException tests. It reaches the caller
            // as the application exception instead of being wrapped in UnexpectedException at the
            // end.
            if ($_helper_throwable instanceof p72.exe.ejb.pago.PagoEJBException)
                throw ((p72.exe.ejb.pago.PagoEJBException)$_helper_throwable);

            if ($_helper_throwable instanceof java.rmi.RemoteException)
                throw ((java.rmi.RemoteException)$_helper_throwable);

            if ($_helper_throwable instanceof weblogic.rmi.RemoteException)
                throw ((java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException)$_helper_throwable));
            throw new UnexpectedException( "Undeclared checked exception", (Exception)$_helper_throwable );

        }

        return (PagoVO)$_result;

    }

    /**
     * Sends one String under slot 6 and returns the PagoVO read from the reply.
     */
    public PagoVO pagarOffLine(java.lang.String arg0)
        throws java.rmi.RemoteException
    {

        Object $_result = null;

        try {

            weblogic.rmi.extensions.Request $_request = null;

            try {
               $_request = super.ror.getRequest( pagarOffLineMethod, 6);
               try {
                    ((weblogic.rmi.extensions.WRMIOutputStream)$_request).writeString(arg0);
               } catch (RemoteException e) {
                   throw e;
               } catch (java.io.IOException e) {
                   throw new MarshalException( "error marshalling arguments", e);
               }
            } catch (RemoteException e) {
               throw e;
            } catch (java.io.IOException e) {
               throw new MarshalException( "error marshalling arguments", e);
            }

            weblogic.rmi.extensions.WRMIInputStream $_wrmiis = $_request.sendReceive();

            try {
                $_result = $_wrmiis.readObject(((pagoVOClass == null) ? (pagoVOClass = classForName("p72.exe.ejb.pago.PagoVO")) : pagoVOClass));
            } catch (java.io.IOException e) {

              throw new UnmarshalException( "Unmarshalling return", e);

            } catch (java.lang.ClassNotFoundException e) {

              throw new UnmarshalException( "Unmarshalling return", e);

            }

        } catch (Throwable $_helper_throwable) {

            if ($_helper_throwable instanceof Error)
                throw ((Error)$_helper_throwable);
            if ($_helper_throwable instanceof RuntimeException)
                throw ((RuntimeException)$_helper_throwable);
            if ($_helper_throwable instanceof java.rmi.RemoteException)
                throw ((java.rmi.RemoteException)$_helper_throwable);

            if ($_helper_throwable instanceof weblogic.rmi.RemoteException)
                throw ((java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException)$_helper_throwable));
            throw new UnexpectedException( "Undeclared checked exception", (Exception)$_helper_throwable );

        }

        return (PagoVO)$_result;

    }

    /**
     * Sends two Strings under slot 7. The write order follows the parameter order of the
     * pagarOnLine lookup.
     */
    public PagoVO pagarOnLine(java.lang.String arg0, java.lang.String arg1)
        throws java.rmi.RemoteException
    {

        Object $_result = null;

        try {

            weblogic.rmi.extensions.Request $_request = null;

            try {
               $_request = super.ror.getRequest( pagarOnLineMethod, 7);
               try {
                    ((weblogic.rmi.extensions.WRMIOutputStream)$_request).writeString(arg0);
                    ((weblogic.rmi.extensions.WRMIOutputStream)$_request).writeString(arg1);
               } catch (RemoteException e) {
                   throw e;
               } catch (java.io.IOException e) {
                   throw new MarshalException( "error marshalling arguments", e);
               }
            } catch (RemoteException e) {
               throw e;
            } catch (java.io.IOException e) {
               throw new MarshalException( "error marshalling arguments", e);
            }

            weblogic.rmi.extensions.WRMIInputStream $_wrmiis = $_request.sendReceive();

            try {
                $_result = $_wrmiis.readObject(((pagoVOClass == null) ? (pagoVOClass = classForName("p72.exe.ejb.pago.PagoVO")) : pagoVOClass));
            } catch (java.io.IOException e) {

              throw new UnmarshalException( "Unmarshalling return", e);

            } catch (java.lang.ClassNotFoundException e) {

              throw new UnmarshalException( "Unmarshalling return", e);

            }

        } catch (Throwable $_helper_throwable) {

            if ($_helper_throwable instanceof Error)
                throw ((Error)$_helper_throwable);
            if ($_helper_throwable instanceof RuntimeException)
                throw ((RuntimeException)$_helper_throwable);
            if ($_helper_throwable instanceof java.rmi.RemoteException)
                throw ((java.rmi.RemoteException)$_helper_throwable);

            if ($_helper_throwable instanceof weblogic.rmi.RemoteException)
                throw ((java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException)$_helper_throwable));
            throw new UnexpectedException( "Undeclared checked exception", (Exception)$_helper_throwable );

        }

        return (PagoVO)$_result;

    }

    /**
     * Sends one String under slot 8. It is the only payment call whose reply is read as
     * PeticionPago rather than PagoVO.
     */
    public PeticionPago beginPago(java.lang.String arg0)
        throws java.rmi.RemoteException
    {

        Object $_result = null;

        try {

            weblogic.rmi.extensions.Request $_request = null;

            try {
               $_request = super.ror.getRequest( beginPagoMethod, 8);
               try {
                    ((weblogic.rmi.extensions.WRMIOutputStream)$_request).writeString(arg0);
               } catch (RemoteException e) {
                   throw e;
               } catch (java.io.IOException e) {
                   throw new MarshalException( "error marshalling arguments", e);
               }
            } catch (RemoteException e) {
               throw e;
            } catch (java.io.IOException e) {
               throw new MarshalException( "error marshalling arguments", e);
            }

            weblogic.rmi.extensions.WRMIInputStream $_wrmiis = $_request.sendReceive();

            try {
                // PeticionPago's class is cached on first use. The imported PeticionPago type is
                // used only for the cast on return.
                $_result = $_wrmiis.readObject(((peticionPagoClass == null) ? (peticionPagoClass = classForName("p72.exe.pasarelapagos.objects.PeticionPago")) : peticionPagoClass));
            } catch (java.io.IOException e) {

              throw new UnmarshalException( "Unmarshalling return", e);

            } catch (java.lang.ClassNotFoundException e) {

              throw new UnmarshalException( "Unmarshalling return", e);

            }

        } catch (Throwable $_helper_throwable) {

            if ($_helper_throwable instanceof Error)
                throw ((Error)$_helper_throwable);
            if ($_helper_throwable instanceof RuntimeException)
                throw ((RuntimeException)$_helper_throwable);
            if ($_helper_throwable instanceof java.rmi.RemoteException)
                throw ((java.rmi.RemoteException)$_helper_throwable);

            if ($_helper_throwable instanceof weblogic.rmi.RemoteException)
                throw ((java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException)$_helper_throwable));
            throw new UnexpectedException( "Undeclared checked exception", (Exception)$_helper_throwable );

        }

        return (PeticionPago)$_result;

    }

    /**
     * No arguments. The reply is read under the cached javax.ejb.EJBHome class, which setEJBHome
     * also uses to write its argument.
     */
    public javax.ejb.EJBHome getEJBHome()
        throws java.rmi.RemoteException
    {

        Object $_result = null;

        try {

            weblogic.rmi.extensions.Request $_request = null;

            try {
               $_request = super.ror.getRequest( getEJBHomeMethod, 9);
            } catch (RemoteException e) {
               throw e;
            } catch (java.io.IOException e) {
               throw new MarshalException( "error marshalling arguments", e);
            }

            weblogic.rmi.extensions.WRMIInputStream $_wrmiis = $_request.sendReceive();

            try {
                $_result = $_wrmiis.readObject(((ejbHomeClass == null) ? (ejbHomeClass = classForName("javax.ejb.EJBHome")) : ejbHomeClass));
            } catch (java.io.IOException e) {

              throw new UnmarshalException( "Unmarshalling return", e);

            } catch (java.lang.ClassNotFoundException e) {

              throw new UnmarshalException( "Unmarshalling return", e);

            }

        } catch (Throwable $_helper_throwable) {

            if ($_helper_throwable instanceof Error)
                throw ((Error)$_helper_throwable);
            if ($_helper_throwable instanceof RuntimeException)
                throw ((RuntimeException)$_helper_throwable);
            if ($_helper_throwable instanceof java.rmi.RemoteException)
                throw ((java.rmi.RemoteException)$_helper_throwable);

            if ($_helper_throwable instanceof weblogic.rmi.RemoteException)
                throw ((java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException)$_helper_throwable));
            throw new UnexpectedException( "Undeclared checked exception", (Exception)$_helper_throwable );

        }

        return (javax.ejb.EJBHome)$_result;

    }

    /**
     * No arguments. The reply is read as javax.ejb.Handle under slot 10.
     */
    public javax.ejb.Handle getHandle()
        throws java.rmi.RemoteException
    {

        Object $_result = null;

        try {

            weblogic.rmi.extensions.Request $_request = null;

            try {
               $_request = super.ror.getRequest( getHandleMethod, 10);
            } catch (RemoteException e) {
               throw e;
            } catch (java.io.IOException e) {
               throw new MarshalException( "error marshalling arguments", e);
            }

            weblogic.rmi.extensions.WRMIInputStream $_wrmiis = $_request.sendReceive();

            try {
                $_result = $_wrmiis.readObject(((handleClass == null) ? (handleClass = classForName("javax.ejb.Handle")) : handleClass));
            } catch (java.io.IOException e) {

              throw new UnmarshalException( "Unmarshalling return", e);

            } catch (java.lang.ClassNotFoundException e) {

              throw new UnmarshalException( "Unmarshalling return", e);

            }

        } catch (Throwable $_helper_throwable) {

            if ($_helper_throwable instanceof Error)
                throw ((Error)$_helper_throwable);
            if ($_helper_throwable instanceof RuntimeException)
                throw ((RuntimeException)$_helper_throwable);
            if ($_helper_throwable instanceof java.rmi.RemoteException)
                throw ((java.rmi.RemoteException)$_helper_throwable);

            if ($_helper_throwable instanceof weblogic.rmi.RemoteException)
                throw ((java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException)$_helper_throwable));
            throw new UnexpectedException( "Undeclared checked exception", (Exception)$_helper_throwable );

        }

        return (javax.ejb.Handle)$_result;

    }

    /**
     * Returns the WebLogic EJBContext type, read under its own cached class, which is separate
     * from the javax.ejb.EJBContext class used by setEJBContext.
     */
    public weblogic.ejb.extensions.EJBContext getEJBContext()
        throws java.rmi.RemoteException
    {

        Object $_result = null;

        try {

            weblogic.rmi.extensions.Request $_request = null;

            try {
               $_request = super.ror.getRequest( getEJBContextMethod, 11);
            } catch (RemoteException e) {
               throw e;
            } catch (java.io.IOException e) {
               throw new MarshalException( "error marshalling arguments", e);
            }

            weblogic.rmi.extensions.WRMIInputStream $_wrmiis = $_request.sendReceive();

            try {
                $_result = $_wrmiis.readObject(((weblogicEjbContextClass == null) ? (weblogicEjbContextClass = classForName("weblogic.ejb.extensions.EJBContext")) : weblogicEjbContextClass));
            } catch (java.io.IOException e) {

              throw new UnmarshalException( "Unmarshalling return", e);

            } catch (java.lang.ClassNotFoundException e) {

              throw new UnmarshalException( "Unmarshalling return", e);

            }

        } catch (Throwable $_helper_throwable) {

            if ($_helper_throwable instanceof Error)
                throw ((Error)$_helper_throwable);
            if ($_helper_throwable instanceof RuntimeException)
                throw ((RuntimeException)$_helper_throwable);
            if ($_helper_throwable instanceof java.rmi.RemoteException)
                throw ((java.rmi.RemoteException)$_helper_throwable);

            if ($_helper_throwable instanceof weblogic.rmi.RemoteException)
                throw ((java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException)$_helper_throwable));
            throw new UnexpectedException( "Undeclared checked exception", (Exception)$_helper_throwable );

        }

        return (weblogic.ejb.extensions.EJBContext)$_result;

    }

    /**
     * Sends a request with no arguments and reads nothing from the reply. Only the exceptions
     * matter, and RemoveException is among the ones passed through.
     */
    public void remove()
        throws java.rmi.RemoteException, javax.ejb.RemoveException
    {


        Object $_result = null;

        try {

            weblogic.rmi.extensions.Request $_request = null;

            try {
               $_request = super.ror.getRequest( removeMethod, 12);
            } catch (RemoteException e) {
               throw e;
            } catch (java.io.IOException e) {
               throw new MarshalException( "error marshalling arguments", e);
            }

            // The returned stream is ignored because remove has no result. Server-side failures
            // still arrive through the handler.
            $_request.sendReceive();

        } catch (Throwable $_helper_throwable) {

            if ($_helper_throwable instanceof Error)
                throw ((Error)$_helper_throwable);
            if ($_helper_throwable instanceof RuntimeException)
                throw ((RuntimeException)$_helper_throwable);
            if ($_helper_throwable instanceof java.rmi.RemoteException)
                throw ((java.rmi.RemoteException)$_helper_throwable);

            // Checked after RemoteException. A RemoveException reaches the caller as itself
            // instead of being wrapped as unexpected.
            if ($_helper_throwable instanceof javax.ejb.RemoveException)
                throw ((javax.ejb.RemoveException)$_helper_throwable);

            if ($_helper_throwable instanceof weblogic.rmi.RemoteException)
                throw ((java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException)$_helper_throwable));
            throw new UnexpectedException( "Undeclared checked exception", (Exception)$_helper_throwable );

        }

        return;

    }

    /**
     * Writes the context under the javax.ejb.EJBContext type, the same type the slot 13 lookup
     * uses, and reads nothing back.
     */
    public void setEJBContext(javax.ejb.EJBContext arg0)
        throws java.rmi.RemoteException
    {


        Object $_result = null;

        try {

            weblogic.rmi.extensions.Request $_request = null;

            try {
               $_request = super.ror.getRequest( setEJBContextMethod, 13);
               try {
                    ((weblogic.rmi.extensions.WRMIOutputStream)$_request).writeObject( arg0, ((ejbContextClass == null) ? (ejbContextClass = classForName("javax.ejb.EJBContext")) : ejbContextClass));
               } catch (RemoteException e) {
                   throw e;
               } catch (java.io.IOException e) {
                   throw new MarshalException( "error marshalling arguments", e);
               }
            } catch (RemoteException e) {
               throw e;
            } catch (java.io.IOException e) {
               throw new MarshalException( "error marshalling arguments", e);
            }

            $_request.sendReceive();

        } catch (Throwable $_helper_throwable) {

            if ($_helper_throwable instanceof Error)
                throw ((Error)$_helper_throwable);
            if ($_helper_throwable instanceof RuntimeException)
                throw ((RuntimeException)$_helper_throwable);
            if ($_helper_throwable instanceof java.rmi.RemoteException)
                throw ((java.rmi.RemoteException)$_helper_throwable);

            if ($_helper_throwable instanceof weblogic.rmi.RemoteException)
                throw ((java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException)$_helper_throwable));
            throw new UnexpectedException( "Undeclared checked exception", (Exception)$_helper_throwable );

        }

        return;

    }

    /**
     * Writes the home under javax.ejb.EJBHome in slot 14 and ignores the reply stream. Failures
     * follow the same mapping as the other methods.
     */
    public void setEJBHome(javax.ejb.EJBHome arg0)
        throws java.rmi.RemoteException
    {


        Object $_result = null;

        try {

            weblogic.rmi.extensions.Request $_request = null;

            try {
               $_request = super.ror.getRequest( setEJBHomeMethod, 14);
               try {
                    ((weblogic.rmi.extensions.WRMIOutputStream)$_request).writeObject( arg0, ((ejbHomeClass == null) ? (ejbHomeClass = classForName("javax.ejb.EJBHome")) : ejbHomeClass));
               } catch (RemoteException e) {
                   throw e;
               } catch (java.io.IOException e) {
                   throw new MarshalException( "error marshalling arguments", e);
               }
            } catch (RemoteException e) {
               throw e;
            } catch (java.io.IOException e) {
               throw new MarshalException( "error marshalling arguments", e);
            }

            $_request.sendReceive();

        } catch (Throwable $_helper_throwable) {

            if ($_helper_throwable instanceof Error)
                throw ((Error)$_helper_throwable);
            if ($_helper_throwable instanceof RuntimeException)
                throw ((RuntimeException)$_helper_throwable);
            if ($_helper_throwable instanceof java.rmi.RemoteException)
                throw ((java.rmi.RemoteException)$_helper_throwable);

            if ($_helper_throwable instanceof weblogic.rmi.RemoteException)
                throw ((java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException)$_helper_throwable));
            throw new UnexpectedException( "Undeclared checked exception", (Exception)$_helper_throwable );

        }

        return;

    }


    /**
     * Class caches filled by classForName when first needed and reused afterwards. The call
     * methods also fill them outside the lock, where a repeated load just stores the class again.
     */
    static Class ejbObjectClass;
    static Class validacionPagoClass;
    static Class pagoSLClass;
    static Class stringClass;
    static Class anulacionPagoClass;
    static Class weblogicEjbObjectClass;
    static Class ejbContextClass;
    static Class ejbHomeClass;
    static Class objectClass;
    static Class pagoVOClass;
    static Class peticionPagoClass;
    static Class handleClass;
    static Class weblogicEjbContextClass;

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, so the lookups can sit
     * inside expressions without a throws clause. Only the message is carried over, not the
     * original exception as a cause.
     */
    static Class classForName(String className) {
        try {
                // The one-argument Class.forName loads through the class loader that defined this
                // class.
                return Class.forName(className);
        } catch (ClassNotFoundException e) {
                throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
}
