/*
 * Serves remote calls on the payment bean's home. invoke takes a method position, reads any
 * argument from the incoming stream, calls the home implementation and writes the result to the
 * outgoing response. Generic home calls go through weblogic.ejb.extensions.EJBHome, bean creation
 * through PagoSLHome, and the management call through JavaRemoteManageable, all on the object from
 * getImplementation. Type lookups are cached in static fields that every call shares. Positions
 * and argument order have to match what callers send.
 */
package p72.exe.ejb.pago;

/**
 * WLS-generated RMI skeleton for PagoSLHome.
 */
public final class PagoSLBeanHomeImpl_WLSkel extends weblogic.rmi.extensions.Skeleton 
{
    private static final boolean verbose_methods = false;

    /**
     * Returns the version of the weblogic EJB compiler template
     * used to create this skeleton.
     */
    static final int WEBLOGIC_TEMPLATE_VERSION = 4;
    protected final int get_weblogic_template_version() {
        return WEBLOGIC_TEMPLATE_VERSION;
    }


    /**
     * Loads a class by name, rethrowing a missing class as a NoClassDefFoundError.
     */
    static Class classForName(String className) {
        // As in the object skeleton, a missing class surfaces as NoClassDefFoundError, so the
        // caching expressions need no ClassNotFoundException handling of their own.
        try {
            return Class.forName( className );
        }
        catch( ClassNotFoundException e ) {
            throw new NoClassDefFoundError( e.getMessage() );
        }
    }

    /**
     * out is returned whether or not anything was written, so the two remove cases reply with an
     * empty response. Exceptions thrown by the home itself propagate unwrapped.
     */
    public weblogic.rmi.extensions.OutgoingResponse invoke( 
final weblogic.rmi.extensions.ServerObjectReference objectRef, 
final int methodPos, 
final weblogic.rmi.extensions.IncomingRequest in, 
weblogic.rmi.extensions.OutgoingResponse out
) throws Throwable
    {

        // 0=getJNDINameAsString
        // 1=getEJBMetaData
        // 2=getHomeHandle
        // 3=create
        // 4=getManagedObject
        // 5=findSessionByPrimaryKey:Object
        // 6=remove:Object
        // 7=remove:Handle



        switch(methodPos) {
        case 0: { 

        // The JNDI name goes back as a plain String through writeString, the only result here not
        // written as an object.
        String rval = ((weblogic.ejb.extensions.EJBHome) ((weblogic.rmi.extensions.ServerObjectReference)objectRef).getImplementation()).getJNDINameAsString();

            try {

                ((weblogic.rmi.extensions.WRMIOutputStream)out).writeString(rval);
               
            } catch (java.io.IOException ioe) {
                throw new weblogic.rmi.MarshalException("error marshalling return",ioe);
            }
        }
            break;
        case 1: { 

        javax.ejb.EJBMetaData rval = ((weblogic.ejb.extensions.EJBHome) ((weblogic.rmi.extensions.ServerObjectReference)objectRef).getImplementation()).getEJBMetaData();

            try {

                ((weblogic.rmi.extensions.WRMIOutputStream)out).writeObject(rval,ejbMetaDataClass == null ? ( ejbMetaDataClass = this.classForName("javax.ejb.EJBMetaData") ) : ejbMetaDataClass);
               
            } catch (java.io.IOException ioe) {
                throw new weblogic.rmi.MarshalException("error marshalling return",ioe);
            }
        }
            break;
        case 2: { 

        javax.ejb.HomeHandle rval = ((weblogic.ejb.extensions.EJBHome) ((weblogic.rmi.extensions.ServerObjectReference)objectRef).getImplementation()).getHomeHandle();

            try {

                ((weblogic.rmi.extensions.WRMIOutputStream)out).writeObject(rval,homeHandleClass == null ? ( homeHandleClass = this.classForName("javax.ejb.HomeHandle") ) : homeHandleClass);
               
            } catch (java.io.IOException ioe) {
                throw new weblogic.rmi.MarshalException("error marshalling return",ioe);
            }
        }
            break;
        case 3: { 

        // create returns the remote PagoSL view. When the implementation is PagoSLBeanHomeImpl,
        // its permission check and CreateException wrapping happen inside this call, and any
        // exception they throw leaves invoke unchanged.
        p72.exe.ejb.pago.PagoSL rval = ((p72.exe.ejb.pago.PagoSLHome) ((weblogic.rmi.extensions.ServerObjectReference)objectRef).getImplementation()).create();

            try {

                ((weblogic.rmi.extensions.WRMIOutputStream)out).writeObject(rval,pagoSLClass == null ? ( pagoSLClass = this.classForName("p72.exe.ejb.pago.PagoSL") ) : pagoSLClass);
               
            } catch (java.io.IOException ioe) {
                throw new weblogic.rmi.MarshalException("error marshalling return",ioe);
            }
        }
            break;
        case 4: { 

        // This case casts to JavaRemoteManageable rather than EJBHome, so an implementation
        // lacking that interface makes it fail with ClassCastException.
        weblogic.common.managedobject.BaseManagedObjectDef rval = ((weblogic.common.managedobject.JavaRemoteManageable) ((weblogic.rmi.extensions.ServerObjectReference)objectRef).getImplementation()).getManagedObject();

            try {

                ((weblogic.rmi.extensions.WRMIOutputStream)out).writeObject(rval,baseManagedObjectDefClass == null ? ( baseManagedObjectDefClass = this.classForName("weblogic.common.managedobject.BaseManagedObjectDef") ) : baseManagedObjectDefClass);
               
            } catch (java.io.IOException ioe) {
                throw new weblogic.rmi.MarshalException("error marshalling return",ioe);
            }
        }
            break;
        case 5: { 
                                Object arg0 = null;
            try {
            // The key is read with java.lang.Object as the expected class, so no type is enforced
            // here; objectClass is loaded once and shared with case 6.
            arg0 = ((weblogic.rmi.extensions.WRMIInputStream)in).readObject( objectClass == null ? ( objectClass = this.classForName("java.lang.Object") ) : objectClass     );  
                                 }
            catch (java.io.IOException ioe) {
                throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments",ioe);
                                 }
            catch (java.lang.ClassNotFoundException cnfe) {
                throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments",cnfe);
                                 }

        // The found session is written as weblogic.ejb.extensions.EJBObject.
        weblogic.ejb.extensions.EJBObject rval = ((weblogic.ejb.extensions.EJBHome) ((weblogic.rmi.extensions.ServerObjectReference)objectRef).getImplementation()).findSessionByPrimaryKey(arg0);

            try {

                ((weblogic.rmi.extensions.WRMIOutputStream)out).writeObject(rval,weblogicEjbObjectClass == null ? ( weblogicEjbObjectClass = this.classForName("weblogic.ejb.extensions.EJBObject") ) : weblogicEjbObjectClass);
               
            } catch (java.io.IOException ioe) {
                throw new weblogic.rmi.MarshalException("error marshalling return",ioe);
            }
        }
            break;
        // Positions 6 and 7 both call remove. The argument's static type, Object here and Handle
        // in case 7, picks the overload, so the two positions must not be swapped.
        case 6: { 
                                Object arg0 = null;
            try {
            arg0 = ((weblogic.rmi.extensions.WRMIInputStream)in).readObject( objectClass == null ? ( objectClass = this.classForName("java.lang.Object") ) : objectClass     );  
                                 }
            catch (java.io.IOException ioe) {
                throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments",ioe);
                                 }
            catch (java.lang.ClassNotFoundException cnfe) {
                throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments",cnfe);
                                 }
            ((weblogic.ejb.extensions.EJBHome) ((weblogic.rmi.extensions.ServerObjectReference)objectRef).getImplementation()).remove(arg0);
        }
            break;
        case 7: { 
                                javax.ejb.Handle arg0 = null;
            try {
            arg0 = (javax.ejb.Handle)((weblogic.rmi.extensions.WRMIInputStream)in).readObject( handleClass == null ? ( handleClass = this.classForName("javax.ejb.Handle") ) : handleClass     );  
                                 }
            catch (java.io.IOException ioe) {
                throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments",ioe);
                                 }
            catch (java.lang.ClassNotFoundException cnfe) {
                throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments",cnfe);
                                 }
            ((weblogic.ejb.extensions.EJBHome) ((weblogic.rmi.extensions.ServerObjectReference)objectRef).getImplementation()).remove(arg0);
        }
            break;


        default:
            // Unknown positions fail before any argument is read.
            throw new weblogic.rmi.UnmarshalException("Method identifier ["+this.methodInfo(methodPos)+"] out of range");

        }

        return out;
    }


    /**
     * These static caches start null and are filled by the first case that needs each class. If
     * the lookup fails, the field stays null, so a later call tries again.
     */
    static Class ejbMetaDataClass;
    static Class homeHandleClass;
    static Class pagoSLClass;
    static Class baseManagedObjectDefClass;
    static Class objectClass;
    static Class weblogicEjbObjectClass;
    static Class handleClass;
}
