/*
 * Client-side stub for the PagoSL payment interface and its EJB object operations, forwarding
 * every call to one delegate object held in delegateObj. Each method packs its arguments into an
 * Object array and hands it, with a reflective Method handle, to the inherited _wl_autoLoadBalance
 * helper. It then calls the delegate, and on a WebLogic-level remote failure passes the failure to
 * _wl_autoFailOver and tries again. The Method handles are static, looked up once by
 * ensureInitialized, which both constructors call. The delegate is the only per-instance state,
 * and it travels with the stub through writeExternal and readExternal.
 */
package p72.exe.ejb.pago;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import p72.exe.pasarelapagos.objects.AnulacionPago;
import p72.exe.pasarelapagos.objects.PeticionPago;
import p72.exe.pasarelapagos.objects.ValidacionPago;

import weblogic.common.WLObjectInput;
import weblogic.common.WLObjectOutput;
import weblogic.ejb.extensions.EJBContext;
import weblogic.ejb.extensions.EJBObject;
import weblogic.rmi.ConnectException;
import weblogic.rmi.Remote;
import weblogic.service.BasicServiceStub;

/**
 * Implements PagoSL as well as both the standard and the WebLogic EJB object interfaces, so the
 * stub can be used wherever any of them is expected. Externalizable lets it decide its own
 * serialized form: superclass state followed by the delegate.
 */
public class PagoSLBeanEOImpl_ServiceStub extends BasicServiceStub implements PagoSL, EJBObject, Remote, Externalizable
{

    private static final boolean verbose = false;
    /**
     * Read without the lock on the fast path of ensureInitialized. Because it is volatile, a
     * thread that sees true also sees the Method fields written before the flag was set.
     */
    private static volatile boolean initialized = false;
    /**
     * The target of every call. Each method casts it to the interface it needs (PagoSL,
     * javax.ejb.EJBObject or the WebLogic EJBObject), so it must implement all three or some calls
     * fail with ClassCastException. A null value makes every call throw ConnectException.
     */
    private Object delegateObj;
    /**
     * Method handles, one per remote operation. They are passed to the
     * load-balancing and failover helpers so those helpers know which call is being made.
     */
    private static Method isIdenticalMethod;
    private static Method validatePagoMethod;
    private static Method getPrimaryKeyMethod;
    private static Method anularPagoMethod;
    private static Method finalizePagoMethod;
    private static Method initializePagoMethod;
    private static Method pagarOffLineMethod;
    private static Method pagarOnLineMethod;
    private static Method beginPagoMethod;
    private static Method getEJBHomeMethod;
    private static Method getHandleMethod;
    private static Method getEJBContextMethod;
    private static Method removeMethod;
    private static Method setEJBContextMethod;
    private static Method setEJBHomeMethod;
    /**
     * Shared monitor for ensureInitialized; being static, one lock guards the shared Method fields
     * for every instance.
     */
    private static volatile Object lock = new Object();

    /**
     * Public no-arg constructor, which Externalizable needs to rebuild the stub before
     * readExternal fills in the delegate. Until a delegate is set, calls end in ConnectException.
     */
    public PagoSLBeanEOImpl_ServiceStub()
    {
        ensureInitialized();
    }

    /**
     * Initialization runs before the assignment, so if a lookup fails the constructor throws and
     * no instance with a delegate is created.
     */
    public PagoSLBeanEOImpl_ServiceStub(Object delegateObj)
    {
        ensureInitialized();
        this.delegateObj = delegateObj;
    }

    /**
     * Returns the current target without copying it; it may be null on a stub built by the no-arg
     * constructor.
     */
    public Object _wl_getCurrentDelegate()
    {
        return delegateObj;
    }

    /**
     * Replaces the target for later calls. The retry loops reread delegateObj on every attempt, so
     * a delegate set between attempts is the one the next attempt uses.
     */
    public void _wl_setCurrentDelegate(Object delegateObj)
    {
        this.delegateObj = delegateObj;
    }

    // Each remote call is retried on another server when the delegate fails with a WebLogic remote error.
    public boolean isIdentical(javax.ejb.EJBObject ejbObject)
        throws RemoteException
    {
        try
        {
            // The array holds the parameters in declared order, so the helpers see the same values
            // as the delegate call below.
            Object args[] = {
                ejbObject
            };
            // Runs once per call, before the null check, so the check sees the delegate as it
            // stands after this helper returns.
            _wl_autoLoadBalance(isIdenticalMethod, args);
            if(delegateObj == null)
                throw new ConnectException("No server can be reached");
            // Counts failed attempts. The value handed to _wl_autoFailOver is 0 on the first
            // failure, 1 on the second, and so on. The loop has no bound of its own, so it ends
            // only by a return or a thrown exception.
            int attempt = 0;
            do
            {
                if(attempt != attempt)
                    throw new Error("Inconceivable!");
                try
                {
                    // Cast to the standard EJB object interface, since isIdentical belongs to it
                    // rather than to PagoSL.
                    return ((javax.ejb.EJBObject)delegateObj).isIdentical(ejbObject);
                }
                catch(RemoteException e)
                {
                    // detail is the cause field of java.rmi.RemoteException. Only a cause that is
                    // a WebLogic RemoteException leads to failover. Any other cause, including
                    // null, is rethrown unchanged and no retry happens.
                    if(!(e.detail instanceof weblogic.rmi.RemoteException))
                        throw e;
                    // If the helper returns normally the loop tries the delegate again with
                    // attempt raised by one. If it throws a WebLogic RemoteException instead, the
                    // outer catch ends the call.
                    _wl_autoFailOver(isIdenticalMethod, args, (weblogic.rmi.RemoteException)e.detail, attempt);
                    attempt++;
                }
            } while(true);
        }
        catch(weblogic.rmi.RemoteException e)
        {
            // Converts the WebLogic exception into the java.rmi type the method declares, with an
            // empty message and the original kept as the detail.
            throw new RemoteException("", e);
        }
    }

    /**
     * Same load-balance, call and failover sequence as isIdentical, but the delegate is cast to
     * PagoSL and its boolean result is returned as is.
     */
    public boolean validatePago(ValidacionPago validacion)
        throws RemoteException
    {
        try
        {
            Object args[] = {
                validacion
            };
            _wl_autoLoadBalance(validatePagoMethod, args);
            if(delegateObj == null)
                throw new ConnectException("No server can be reached");
            int attempt = 0;
            do
            {
                if(attempt != attempt)
                    throw new Error("Inconceivable!");
                try
                {
                    return ((PagoSL)delegateObj).validatePago(validacion);
                }
                catch(RemoteException e)
                {
                    if(!(e.detail instanceof weblogic.rmi.RemoteException))
                        throw e;
                    _wl_autoFailOver(validatePagoMethod, args, (weblogic.rmi.RemoteException)e.detail, attempt);
                    attempt++;
                }
            } while(true);
        }
        catch(weblogic.rmi.RemoteException e)
        {
            throw new RemoteException("", e);
        }
    }

    /**
     * Takes no parameters, yet the helpers still receive an empty array, not null.
     */
    public Object getPrimaryKey()
        throws RemoteException
    {
        try
        {
            Object args[] = new Object[0];
            _wl_autoLoadBalance(getPrimaryKeyMethod, args);
            if(delegateObj == null)
                throw new ConnectException("No server can be reached");
            int attempt = 0;
            do
            {
                if(attempt != attempt)
                    throw new Error("Inconceivable!");
                try
                {
                    // Whatever key object the delegate returns is passed back without conversion.
                    return ((javax.ejb.EJBObject)delegateObj).getPrimaryKey();
                }
                catch(RemoteException e)
                {
                    if(!(e.detail instanceof weblogic.rmi.RemoteException))
                        throw e;
                    _wl_autoFailOver(getPrimaryKeyMethod, args, (weblogic.rmi.RemoteException)e.detail, attempt);
                    attempt++;
                }
            } while(true);
        }
        catch(weblogic.rmi.RemoteException e)
        {
            throw new RemoteException("", e);
        }
    }

    /**
     * Both arguments go into the array in the order of the signature, idPago first, matching the
     * parameter types looked up for anularPagoMethod.
     */
    public PagoVO anularPago(String idPago, AnulacionPago anulacion)
        throws RemoteException
    {
        try
        {
            Object args[] = {
                idPago, anulacion
            };
            _wl_autoLoadBalance(anularPagoMethod, args);
            if(delegateObj == null)
                throw new ConnectException("No server can be reached");
            int attempt = 0;
            do
            {
                if(attempt != attempt)
                    throw new Error("Inconceivable!");
                try
                {
                    return ((PagoSL)delegateObj).anularPago(idPago, anulacion);
                }
                catch(RemoteException e)
                {
                    if(!(e.detail instanceof weblogic.rmi.RemoteException))
                        throw e;
                    _wl_autoFailOver(anularPagoMethod, args, (weblogic.rmi.RemoteException)e.detail, attempt);
                    attempt++;
                }
            } while(true);
        }
        catch(weblogic.rmi.RemoteException e)
        {
            throw new RemoteException("", e);
        }
    }

    /**
     * Like anularPago, the PagoVO returned by the delegate is handed straight to the caller once
     * an attempt succeeds.
     */
    public PagoVO finalizePago(String idPago, boolean pagoOk, String xmlResultado)
        throws RemoteException
    {
        try
        {
            // The primitive pagoOk is boxed so it can sit in the Object array used by the helpers.
            // The delegate call below still passes the primitive.
            Object args[] = {
                idPago, new Boolean(pagoOk), xmlResultado
            };
            _wl_autoLoadBalance(finalizePagoMethod, args);
            if(delegateObj == null)
                throw new ConnectException("No server can be reached");
            int attempt = 0;
            do
            {
                if(attempt != attempt)
                    throw new Error("Inconceivable!");
                try
                {
                    return ((PagoSL)delegateObj).finalizePago(idPago, pagoOk, xmlResultado);
                }
                catch(RemoteException e)
                {
                    if(!(e.detail instanceof weblogic.rmi.RemoteException))
                        throw e;
                    _wl_autoFailOver(finalizePagoMethod, args, (weblogic.rmi.RemoteException)e.detail, attempt);
                    attempt++;
                }
            } while(true);
        }
        catch(weblogic.rmi.RemoteException e)
        {
            throw new RemoteException("", e);
        }
    }

    /**
     * Declares PagoEJBException besides RemoteException. The inner catch takes only
     * RemoteException, so a PagoEJBException that is not a RemoteException subtype reaches the
     * caller at once, without failover.
     */
    public PagoVO initializePago(String instanciaPasarela, String cif, String codigoAplicacion, String referencia, double importe, String xmlPeticion, 
            boolean pasarASipca)
        throws PagoEJBException, RemoteException
    {
        try
        {
            // importe and pasarASipca are boxed only for the helpers. The delegate receives the
            // original double and boolean.
            Object args[] = {
                instanciaPasarela, cif, codigoAplicacion, referencia, new Double(importe), xmlPeticion, new Boolean(pasarASipca)
            };
            _wl_autoLoadBalance(initializePagoMethod, args);
            if(delegateObj == null)
                throw new ConnectException("No server can be reached");
            int attempt = 0;
            do
            {
                if(attempt != attempt)
                    throw new Error("Inconceivable!");
                try
                {
                    // The delegate receives the original primitives importe and pasarASipca, not
                    // the boxed copies in args.
                    return ((PagoSL)delegateObj).initializePago(instanciaPasarela, cif, codigoAplicacion, referencia, importe, xmlPeticion, pasarASipca);
                }
                catch(RemoteException e)
                {
                    if(!(e.detail instanceof weblogic.rmi.RemoteException))
                        throw e;
                    _wl_autoFailOver(initializePagoMethod, args, (weblogic.rmi.RemoteException)e.detail, attempt);
                    attempt++;
                }
            } while(true);
        }
        catch(weblogic.rmi.RemoteException e)
        {
            throw new RemoteException("", e);
        }
    }

    /**
     * Single-argument call, one element in args.
     */
    public PagoVO pagarOffLine(String idPago)
        throws RemoteException
    {
        try
        {
            Object args[] = {
                idPago
            };
            _wl_autoLoadBalance(pagarOffLineMethod, args);
            if(delegateObj == null)
                throw new ConnectException("No server can be reached");
            int attempt = 0;
            do
            {
                if(attempt != attempt)
                    throw new Error("Inconceivable!");
                try
                {
                    return ((PagoSL)delegateObj).pagarOffLine(idPago);
                }
                catch(RemoteException e)
                {
                    if(!(e.detail instanceof weblogic.rmi.RemoteException))
                        throw e;
                    _wl_autoFailOver(pagarOffLineMethod, args, (weblogic.rmi.RemoteException)e.detail, attempt);
                    attempt++;
                }
            } while(true);
        }
        catch(weblogic.rmi.RemoteException e)
        {
            throw new RemoteException("", e);
        }
    }

    /**
     * The two String arguments keep their order in args, matching the String, String lookup in
     * ensureInitialized.
     */
    public PagoVO pagarOnLine(String idPago, String entidadFinanciera)
        throws RemoteException
    {
        try
        {
            Object args[] = {
                idPago, entidadFinanciera
            };
            _wl_autoLoadBalance(pagarOnLineMethod, args);
            if(delegateObj == null)
                throw new ConnectException("No server can be reached");
            int attempt = 0;
            do
            {
                if(attempt != attempt)
                    throw new Error("Inconceivable!");
                try
                {
                    return ((PagoSL)delegateObj).pagarOnLine(idPago, entidadFinanciera);
                }
                catch(RemoteException e)
                {
                    if(!(e.detail instanceof weblogic.rmi.RemoteException))
                        throw e;
                    _wl_autoFailOver(pagarOnLineMethod, args, (weblogic.rmi.RemoteException)e.detail, attempt);
                    attempt++;
                }
            } while(true);
        }
        catch(weblogic.rmi.RemoteException e)
        {
            throw new RemoteException("", e);
        }
    }

    /**
     * Unlike the other PagoSL calls, this one returns a PeticionPago rather than a PagoVO.
     */
    public PeticionPago beginPago(String idPago)
        throws RemoteException
    {
        try
        {
            Object args[] = {
                idPago
            };
            _wl_autoLoadBalance(beginPagoMethod, args);
            if(delegateObj == null)
                throw new ConnectException("No server can be reached");
            int attempt = 0;
            do
            {
                if(attempt != attempt)
                    throw new Error("Inconceivable!");
                try
                {
                    return ((PagoSL)delegateObj).beginPago(idPago);
                }
                catch(RemoteException e)
                {
                    if(!(e.detail instanceof weblogic.rmi.RemoteException))
                        throw e;
                    _wl_autoFailOver(beginPagoMethod, args, (weblogic.rmi.RemoteException)e.detail, attempt);
                    attempt++;
                }
            } while(true);
        }
        catch(weblogic.rmi.RemoteException e)
        {
            throw new RemoteException("", e);
        }
    }

    /**
     * Returns the home reported by the delegate, cast to the standard EJB object interface.
     */
    public EJBHome getEJBHome()
        throws RemoteException
    {
        try
        {
            Object args[] = new Object[0];
            _wl_autoLoadBalance(getEJBHomeMethod, args);
            if(delegateObj == null)
                throw new ConnectException("No server can be reached");
            int attempt = 0;
            do
            {
                if(attempt != attempt)
                    throw new Error("Inconceivable!");
                try
                {
                    return ((javax.ejb.EJBObject)delegateObj).getEJBHome();
                }
                catch(RemoteException e)
                {
                    if(!(e.detail instanceof weblogic.rmi.RemoteException))
                        throw e;
                    _wl_autoFailOver(getEJBHomeMethod, args, (weblogic.rmi.RemoteException)e.detail, attempt);
                    attempt++;
                }
            } while(true);
        }
        catch(weblogic.rmi.RemoteException e)
        {
            throw new RemoteException("", e);
        }
    }

    /**
     * Same pattern; the delegate's Handle is returned unchanged.
     */
    public Handle getHandle()
        throws RemoteException
    {
        try
        {
            Object args[] = new Object[0];
            _wl_autoLoadBalance(getHandleMethod, args);
            if(delegateObj == null)
                throw new ConnectException("No server can be reached");
            int attempt = 0;
            do
            {
                if(attempt != attempt)
                    throw new Error("Inconceivable!");
                try
                {
                    return ((javax.ejb.EJBObject)delegateObj).getHandle();
                }
                catch(RemoteException e)
                {
                    if(!(e.detail instanceof weblogic.rmi.RemoteException))
                        throw e;
                    _wl_autoFailOver(getHandleMethod, args, (weblogic.rmi.RemoteException)e.detail, attempt);
                    attempt++;
                }
            } while(true);
        }
        catch(weblogic.rmi.RemoteException e)
        {
            throw new RemoteException("", e);
        }
    }

    /**
     * EJBContext here is the WebLogic extension type, so the delegate is cast to the WebLogic
     * EJBObject, not the standard one.
     */
    public EJBContext getEJBContext()
        throws RemoteException
    {
        try
        {
            Object args[] = new Object[0];
            _wl_autoLoadBalance(getEJBContextMethod, args);
            if(delegateObj == null)
                throw new ConnectException("No server can be reached");
            int attempt = 0;
            do
            {
                if(attempt != attempt)
                    throw new Error("Inconceivable!");
                try
                {
                    return ((EJBObject)delegateObj).getEJBContext();
                }
                catch(RemoteException e)
                {
                    if(!(e.detail instanceof weblogic.rmi.RemoteException))
                        throw e;
                    _wl_autoFailOver(getEJBContextMethod, args, (weblogic.rmi.RemoteException)e.detail, attempt);
                    attempt++;
                }
            } while(true);
        }
        catch(weblogic.rmi.RemoteException e)
        {
            throw new RemoteException("", e);
        }
    }

    /**
     * Also declares RemoveException. It is not a RemoteException, so a RemoveException from the
     * delegate reaches the caller without triggering failover.
     */
    public void remove()
        throws RemoteException, RemoveException
    {
        try
        {
            Object args[] = new Object[0];
            _wl_autoLoadBalance(removeMethod, args);
            if(delegateObj == null)
                throw new ConnectException("No server can be reached");
            int attempt = 0;
            do
            {
                if(attempt != attempt)
                    throw new Error("Inconceivable!");
                try
                {
                    ((javax.ejb.EJBObject)delegateObj).remove();
                    // A void call has no value to return, so this explicit return is what leaves
                    // the loop. Without it the loop would call remove on the delegate again.
                    return;
                }
                catch(RemoteException e)
                {
                    if(!(e.detail instanceof weblogic.rmi.RemoteException))
                        throw e;
                    _wl_autoFailOver(removeMethod, args, (weblogic.rmi.RemoteException)e.detail, attempt);
                    attempt++;
                }
            } while(true);
        }
        catch(weblogic.rmi.RemoteException e)
        {
            throw new RemoteException("", e);
        }
    }

    /**
     * Takes the standard javax.ejb.EJBContext, while getEJBContext returns the WebLogic type. The
     * setter is reached through the WebLogic EJBObject cast.
     */
    public void setEJBContext(javax.ejb.EJBContext ejbContext)
        throws RemoteException
    {
        try
        {
            Object args[] = {
                ejbContext
            };
            _wl_autoLoadBalance(setEJBContextMethod, args);
            if(delegateObj == null)
                throw new ConnectException("No server can be reached");
            int attempt = 0;
            do
            {
                if(attempt != attempt)
                    throw new Error("Inconceivable!");
                try
                {
                    ((EJBObject)delegateObj).setEJBContext(ejbContext);
                    // Ends the otherwise endless loop after one successful call, as in remove.
                    return;
                }
                catch(RemoteException e)
                {
                    if(!(e.detail instanceof weblogic.rmi.RemoteException))
                        throw e;
                    _wl_autoFailOver(setEJBContextMethod, args, (weblogic.rmi.RemoteException)e.detail, attempt);
                    attempt++;
                }
            } while(true);
        }
        catch(weblogic.rmi.RemoteException e)
        {
            throw new RemoteException("", e);
        }
    }

    /**
     * Same void pattern as setEJBContext, passing the home object through unchanged.
     */
    public void setEJBHome(EJBHome ejbHome)
        throws RemoteException
    {
        try
        {
            Object args[] = {
                ejbHome
            };
            _wl_autoLoadBalance(setEJBHomeMethod, args);
            if(delegateObj == null)
                throw new ConnectException("No server can be reached");
            int attempt = 0;
            do
            {
                if(attempt != attempt)
                    throw new Error("Inconceivable!");
                try
                {
                    ((EJBObject)delegateObj).setEJBHome(ejbHome);
                    return;
                }
                catch(RemoteException e)
                {
                    if(!(e.detail instanceof weblogic.rmi.RemoteException))
                        throw e;
                    _wl_autoFailOver(setEJBHomeMethod, args, (weblogic.rmi.RemoteException)e.detail, attempt);
                    attempt++;
                }
            } while(true);
        }
        catch(weblogic.rmi.RemoteException e)
        {
            throw new RemoteException("", e);
        }
    }

    /**
     * Double-checked locking: a volatile read returns at once when initialization is done, and the
     * second check inside the lock stops two threads from both doing the lookups. Each lookup
     * finds a public method of this class by exact parameter types, so changing a signature above
     * without changing its lookup here makes getMethod throw NoSuchMethodException. That reaches
     * callers as ExceptionInInitializerError from a constructor.
     */
    private static void ensureInitialized()
    {
        if(initialized)
            return;
        try
        {
            // Only the thread holding the lock writes the Method fields, so they are never
            // half-assigned by two threads at once.
            synchronized(lock)
            {
                if(initialized)
                    return;
                try
                {
                    isIdenticalMethod = PagoSLBeanEOImpl_ServiceStub.class.getMethod("isIdentical", new Class[] {
                        javax.ejb.EJBObject.class
                    });
                }
                catch(Exception e)
                {
                    // A failed lookup stops initialization at once, leaving initialized false, so
                    // later lookups are not attempted in this pass.
                    throw new ExceptionInInitializerError(e);
                }
                try
                {
                    validatePagoMethod = PagoSLBeanEOImpl_ServiceStub.class.getMethod("validatePago", new Class[] {
                        ValidacionPago.class
                    });
                }
                catch(Exception e)
                {
                    throw new ExceptionInInitializerError(e);
                }
                try
                {
                    getPrimaryKeyMethod = PagoSLBeanEOImpl_ServiceStub.class.getMethod("getPrimaryKey", new Class[0]);
                }
                catch(Exception e)
                {
                    throw new ExceptionInInitializerError(e);
                }
                try
                {
                    anularPagoMethod = PagoSLBeanEOImpl_ServiceStub.class.getMethod("anularPago", new Class[] {
                        String.class, AnulacionPago.class
                    });
                }
                catch(Exception e)
                {
                    throw new ExceptionInInitializerError(e);
                }
                try
                {
                    // Primitive class literals are needed here, since getMethod matches
                    // boolean.class and not Boolean.class for the pagoOk parameter.
                    finalizePagoMethod = PagoSLBeanEOImpl_ServiceStub.class.getMethod("finalizePago", new Class[] {
                        String.class, boolean.class, String.class
                    });
                }
                catch(Exception e)
                {
                    throw new ExceptionInInitializerError(e);
                }
                try
                {
                    // double.class and boolean.class match the primitive importe and pasarASipca
                    // parameters, not their boxed forms in args.
                    initializePagoMethod = PagoSLBeanEOImpl_ServiceStub.class.getMethod("initializePago", new Class[] {
                        String.class, String.class, String.class, String.class, double.class, String.class, boolean.class
                    });
                }
                catch(Exception e)
                {
                    throw new ExceptionInInitializerError(e);
                }
                try
                {
                    pagarOffLineMethod = PagoSLBeanEOImpl_ServiceStub.class.getMethod("pagarOffLine", new Class[] {
                        String.class
                    });
                }
                catch(Exception e)
                {
                    throw new ExceptionInInitializerError(e);
                }
                try
                {
                    pagarOnLineMethod = PagoSLBeanEOImpl_ServiceStub.class.getMethod("pagarOnLine", new Class[] {
                        String.class, String.class
                    });
                }
                catch(Exception e)
                {
                    throw new ExceptionInInitializerError(e);
                }
                try
                {
                    beginPagoMethod = PagoSLBeanEOImpl_ServiceStub.class.getMethod("beginPago", new Class[] {
                        String.class
                    });
                }
                catch(Exception e)
                {
                    throw new ExceptionInInitializerError(e);
                }
                try
                {
                    getEJBHomeMethod = PagoSLBeanEOImpl_ServiceStub.class.getMethod("getEJBHome", new Class[0]);
                }
                catch(Exception e)
                {
                    throw new ExceptionInInitializerError(e);
                }
                try
                {
                    getHandleMethod = PagoSLBeanEOImpl_ServiceStub.class.getMethod("getHandle", new Class[0]);
                }
                catch(Exception e)
                {
                    throw new ExceptionInInitializerError(e);
                }
                try
                {
                    getEJBContextMethod = PagoSLBeanEOImpl_ServiceStub.class.getMethod("getEJBContext", new Class[0]);
                }
                catch(Exception e)
                {
                    throw new ExceptionInInitializerError(e);
                }
                try
                {
                    removeMethod = PagoSLBeanEOImpl_ServiceStub.class.getMethod("remove", new Class[0]);
                }
                catch(Exception e)
                {
                    throw new ExceptionInInitializerError(e);
                }
                try
                {
                    setEJBContextMethod = PagoSLBeanEOImpl_ServiceStub.class.getMethod("setEJBContext", new Class[] {
                        javax.ejb.EJBContext.class
                    });
                }
                catch(Exception e)
                {
                    throw new ExceptionInInitializerError(e);
                }
                try
                {
                    setEJBHomeMethod = PagoSLBeanEOImpl_ServiceStub.class.getMethod("setEJBHome", new Class[] {
                        EJBHome.class
                    });
                }
                catch(Exception e)
                {
                    throw new ExceptionInInitializerError(e);
                }
                // The flag is set only after every lookup has succeeded. A thread that enters the
                // lock after this point returns at the check above; a failed lookup is tried again.
                initialized = true;
            }
            // Reached only after the flag was set or the early return inside the lock was taken.
            return;
        }
        catch(Exception e)
        {
            // ExceptionInInitializerError is an Error, not an Exception, so the errors thrown
            // above pass this catch untouched. Only some other Exception raised inside the block
            // is wrapped here.
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * The superclass state is written first and the delegate after it; readExternal must read in
     * the same order. A WebLogic output stream gets its own writeObjectWL, and any other stream
     * falls back to standard writeObject.
     */
    public void writeExternal(ObjectOutput out)
        throws IOException
    {
        super.writeExternal(out);
        if(out instanceof WLObjectOutput)
            ((WLObjectOutput)out).writeObjectWL(delegateObj);
        else
            out.writeObject(delegateObj);
    }

    /**
     * Runs on an instance made by the no-arg constructor, so the Method handles are already set.
     * Superclass state is read before the delegate, mirroring writeExternal, and the delegate read
     * here becomes the target of later calls.
     */
    public void readExternal(ObjectInput in)
        throws IOException, ClassNotFoundException
    {
        super.readExternal(in);
        if(in instanceof WLObjectInput)
            delegateObj = ((WLObjectInput)in).readObjectWL();
        else
            delegateObj = in.readObject();
    }

}
