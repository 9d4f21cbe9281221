/*
 * Serves remote calls on a payment session bean's object. The framework's invoke receives a method
 * position, reads that method's arguments from the incoming stream, calls the matching method on
 * the object from getImplementation, and writes any return value to the outgoing response.
 * Business methods are reached through the PagoSL interface. Identity, handle, home, context and
 * removal calls go through weblogic.ejb.extensions.EJBObject on the same implementation. Argument
 * and return classes are looked up once by name and kept in static fields shared by all calls. The
 * position numbers and the read order of each case have to match what the calling side sends.
 */
package p72.exe.ejb.pago;

/**
 * WLS-generated RMI skeleton for PagoSL.
 */
public final class PagoSLBeanEOImpl_WLSkel extends weblogic.rmi.extensions.Skeleton 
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
        // Turning the checked ClassNotFoundException into an Error lets invoke call this inside
        // expressions whose try blocks only catch IOException. A missing class therefore escapes
        // invoke as NoClassDefFoundError rather than as an UnmarshalException or MarshalException.
        try {
            return Class.forName( className );
        }
        catch( ClassNotFoundException e ) {
            throw new NoClassDefFoundError( e.getMessage() );
        }
    }

    /**
     * Returns the same out it was given, whether or not anything was written; void cases such as
     * remove and setEJBContext write nothing. Exceptions thrown by the bean method itself are not
     * caught here and leave through the throws Throwable clause. Stream failures become
     * UnmarshalException while reading arguments and MarshalException while writing the result.
     */
    public weblogic.rmi.extensions.OutgoingResponse invoke( 
final weblogic.rmi.extensions.ServerObjectReference objectRef, 
final int methodPos, 
final weblogic.rmi.extensions.IncomingRequest in, 
weblogic.rmi.extensions.OutgoingResponse out
) throws Throwable
    {

        // 0=isIdentical
        // 1=validatePago:ValidacionPago
        // 2=getPrimaryKey
        // 3=anularPago:S_AnulacionPago
        // 4=finalizePago:SbS
        // 5=initializePago:SSSSdSb
        // 6=pagarOffLine:S
        // 7=pagarOnLine:SS
        // 8=beginPago:S
        // 9=getEJBHome
        // 10=getHandle
        // 11=getEJBContext
        // 12=remove
        // 13=setEJBContext:EJBContext
        // 14=setEJBHome:EJBHome



        switch(methodPos) {
        case 0: { 
                                javax.ejb.EJBObject arg0 = null;
            try {
            // The Class is loaded on first use and reused afterwards: the ternary assigns the
            // field and yields it in one expression, so concurrent first calls may each load and
            // store it.
            arg0 = (javax.ejb.EJBObject)((weblogic.rmi.extensions.WRMIInputStream)in).readObject( ejbObjectClass == null ? ( ejbObjectClass = this.classForName("javax.ejb.EJBObject") ) : ejbObjectClass     );  
                                 }
            catch (java.io.IOException ioe) {
                throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments",ioe);
                                 }
            catch (java.lang.ClassNotFoundException cnfe) {
                // This ClassNotFoundException comes from readObject when the incoming object names
                // a class this side cannot load. It is reported to the caller like any other
                // unmarshalling failure.
                throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments",cnfe);
                                 }

        // isIdentical is answered by the container-level EJBObject view of the implementation, not
        // by PagoSL, and the result goes back as a raw boolean.
        boolean rval = ((weblogic.ejb.extensions.EJBObject) ((weblogic.rmi.extensions.ServerObjectReference)objectRef).getImplementation()).isIdentical(arg0);

            try {

                ((weblogic.rmi.extensions.WRMIOutputStream)out).writeBoolean(rval);
               
            } catch (java.io.IOException ioe) {
                throw new weblogic.rmi.MarshalException("error marshalling return",ioe);
            }
        }
            break;
        case 1: { 
                                p72.exe.pasarelapagos.objects.ValidacionPago arg0 = null;
            try {
            arg0 = (p72.exe.pasarelapagos.objects.ValidacionPago)((weblogic.rmi.extensions.WRMIInputStream)in).readObject( validacionPagoClass == null ? ( validacionPagoClass = this.classForName("p72.exe.pasarelapagos.objects.ValidacionPago") ) : validacionPagoClass     );  
                                 }
            catch (java.io.IOException ioe) {
                throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments",ioe);
                                 }
            catch (java.lang.ClassNotFoundException cnfe) {
                throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments",cnfe);
                                 }

        // validatePago is the only business method returning a primitive, so its result is written
        // with writeBoolean instead of writeObject.
        boolean rval = ((p72.exe.ejb.pago.PagoSL) ((weblogic.rmi.extensions.ServerObjectReference)objectRef).getImplementation()).validatePago(arg0);

            try {

                ((weblogic.rmi.extensions.WRMIOutputStream)out).writeBoolean(rval);
               
            } catch (java.io.IOException ioe) {
                throw new weblogic.rmi.MarshalException("error marshalling return",ioe);
            }
        }
            break;
        case 2: { 

        // The key is written with java.lang.Object as its declared class because getPrimaryKey
        // offers no narrower type.
        Object rval = ((weblogic.ejb.extensions.EJBObject) ((weblogic.rmi.extensions.ServerObjectReference)objectRef).getImplementation()).getPrimaryKey();

            try {

                ((weblogic.rmi.extensions.WRMIOutputStream)out).writeObject(rval,objectClass == null ? ( objectClass = this.classForName("java.lang.Object") ) : objectClass);
               
            } catch (java.io.IOException ioe) {
                throw new weblogic.rmi.MarshalException("error marshalling return",ioe);
            }
        }
            break;
        case 3: { 
                                String arg0 = null;
                                p72.exe.pasarelapagos.objects.AnulacionPago  arg1 = null;
            try {
            arg0 = ((weblogic.rmi.extensions.WRMIInputStream)in).readString(); 
            // Arguments must be read in parameter order. The code after the colon in the method
            // table, here S_AnulacionPago, gives a String followed by an AnulacionPago object, and
            // swapping the two reads would misread the stream.
            arg1 = (p72.exe.pasarelapagos.objects.AnulacionPago)((weblogic.rmi.extensions.WRMIInputStream)in).readObject( anulacionPagoClass == null ? ( anulacionPagoClass = this.classForName("p72.exe.pasarelapagos.objects.AnulacionPago") ) : anulacionPagoClass     );  
                                 }
            catch (java.io.IOException ioe) {
                throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments",ioe);
                                 }
            catch (java.lang.ClassNotFoundException cnfe) {
                throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments",cnfe);
                                 }

        p72.exe.ejb.pago.PagoVO rval = ((p72.exe.ejb.pago.PagoSL) ((weblogic.rmi.extensions.ServerObjectReference)objectRef).getImplementation()).anularPago(arg0,arg1);

            try {

                ((weblogic.rmi.extensions.WRMIOutputStream)out).writeObject(rval,pagoVOClass == null ? ( pagoVOClass = this.classForName("p72.exe.ejb.pago.PagoVO") ) : pagoVOClass);
               
            } catch (java.io.IOException ioe) {
                throw new weblogic.rmi.MarshalException("error marshalling return",ioe);
            }
        }
            break;
        case 4: { 
                                String arg0 = null;
                                // arg1 needs no initializer: every path out of the try either
                                // assigns it or throws, so it is definitely assigned at the call
                                // below.
                                boolean arg1 ;
                                String arg2 = null;
            try {
            // Only IOException is caught because none of these String and boolean reads is
            // declared to throw ClassNotFoundException. Adding an object argument here would need
            // the second catch used in the other cases.
            arg0 = ((weblogic.rmi.extensions.WRMIInputStream)in).readString(); 
            arg1 = ((weblogic.rmi.extensions.WRMIInputStream)in).readBoolean(); 
            arg2 = ((weblogic.rmi.extensions.WRMIInputStream)in).readString(); 
                                 }
            catch (java.io.IOException ioe) {
                throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments",ioe);
                                 }

        p72.exe.ejb.pago.PagoVO rval = ((p72.exe.ejb.pago.PagoSL) ((weblogic.rmi.extensions.ServerObjectReference)objectRef).getImplementation()).finalizePago(arg0,arg1,arg2);

            try {

                ((weblogic.rmi.extensions.WRMIOutputStream)out).writeObject(rval,pagoVOClass == null ? ( pagoVOClass = this.classForName("p72.exe.ejb.pago.PagoVO") ) : pagoVOClass);
               
            } catch (java.io.IOException ioe) {
                throw new weblogic.rmi.MarshalException("error marshalling return",ioe);
            }
        }
            break;
        case 5: { 
                                String arg0 = null;
                                String arg1 = null;
                                String arg2 = null;
                                String arg3 = null;
                                double arg4 ;
                                String arg5 = null;
                                boolean arg6 ;
            try {
            // The code SSSSdSb reads as four Strings, a double, a String and a boolean, which
            // matches exactly the seven reads below and the seven arguments passed to
            // initializePago.
            arg0 = ((weblogic.rmi.extensions.WRMIInputStream)in).readString(); 
            arg1 = ((weblogic.rmi.extensions.WRMIInputStream)in).readString(); 
            arg2 = ((weblogic.rmi.extensions.WRMIInputStream)in).readString(); 
            arg3 = ((weblogic.rmi.extensions.WRMIInputStream)in).readString(); 
            // readDouble must stay fifth; moving it changes which bytes every later read consumes.
            arg4 = ((weblogic.rmi.extensions.WRMIInputStream)in).readDouble(); 
            arg5 = ((weblogic.rmi.extensions.WRMIInputStream)in).readString(); 
            arg6 = ((weblogic.rmi.extensions.WRMIInputStream)in).readBoolean(); 
                                 }
            catch (java.io.IOException ioe) {
                throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments",ioe);
                                 }

        // The PagoVO result is declared with the cached pagoVOClass, which is shared by
        // anularPago, finalizePago, pagarOffLine and pagarOnLine.
        p72.exe.ejb.pago.PagoVO rval = ((p72.exe.ejb.pago.PagoSL) ((weblogic.rmi.extensions.ServerObjectReference)objectRef).getImplementation()).initializePago(arg0,arg1,arg2,arg3,arg4,arg5,arg6);

            try {

                ((weblogic.rmi.extensions.WRMIOutputStream)out).writeObject(rval,pagoVOClass == null ? ( pagoVOClass = this.classForName("p72.exe.ejb.pago.PagoVO") ) : pagoVOClass);
               
            } catch (java.io.IOException ioe) {
                throw new weblogic.rmi.MarshalException("error marshalling return",ioe);
            }
        }
            break;
        case 6: { 
                                String arg0 = null;
            try {
            arg0 = ((weblogic.rmi.extensions.WRMIInputStream)in).readString(); 
                                 }
            catch (java.io.IOException ioe) {
                throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments",ioe);
                                 }

        p72.exe.ejb.pago.PagoVO rval = ((p72.exe.ejb.pago.PagoSL) ((weblogic.rmi.extensions.ServerObjectReference)objectRef).getImplementation()).pagarOffLine(arg0);

            try {

                ((weblogic.rmi.extensions.WRMIOutputStream)out).writeObject(rval,pagoVOClass == null ? ( pagoVOClass = this.classForName("p72.exe.ejb.pago.PagoVO") ) : pagoVOClass);
               
            } catch (java.io.IOException ioe) {
                throw new weblogic.rmi.MarshalException("error marshalling return",ioe);
            }
        }
            break;
        case 7: { 
                                String arg0 = null;
                                String arg1 = null;
            try {
            arg0 = ((weblogic.rmi.extensions.WRMIInputStream)in).readString(); 
            arg1 = ((weblogic.rmi.extensions.WRMIInputStream)in).readString(); 
                                 }
            catch (java.io.IOException ioe) {
                throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments",ioe);
                                 }

        p72.exe.ejb.pago.PagoVO rval = ((p72.exe.ejb.pago.PagoSL) ((weblogic.rmi.extensions.ServerObjectReference)objectRef).getImplementation()).pagarOnLine(arg0,arg1);

            try {

                ((weblogic.rmi.extensions.WRMIOutputStream)out).writeObject(rval,pagoVOClass == null ? ( pagoVOClass = this.classForName("p72.exe.ejb.pago.PagoVO") ) : pagoVOClass);
               
            } catch (java.io.IOException ioe) {
                throw new weblogic.rmi.MarshalException("error marshalling return",ioe);
            }
        }
            break;
        case 8: { 
                                String arg0 = null;
            try {
            arg0 = ((weblogic.rmi.extensions.WRMIInputStream)in).readString(); 
                                 }
            catch (java.io.IOException ioe) {
                throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments",ioe);
                                 }

        // beginPago is the one business call returning PeticionPago rather than PagoVO, so it uses
        // its own cached class.
        p72.exe.pasarelapagos.objects.PeticionPago rval = ((p72.exe.ejb.pago.PagoSL) ((weblogic.rmi.extensions.ServerObjectReference)objectRef).getImplementation()).beginPago(arg0);

            try {

                ((weblogic.rmi.extensions.WRMIOutputStream)out).writeObject(rval, peticionPagoClass == null ? ( peticionPagoClass = this.classForName("p72.exe.pasarelapagos.objects.PeticionPago") ) : peticionPagoClass );
               
            } catch (java.io.IOException ioe) {
                throw new weblogic.rmi.MarshalException("error marshalling return",ioe);
            }
        }
            break;
        case 9: { 

        // getEJBHome, getHandle and getEJBContext come from the container view and are written
        // back as objects of the interface type held in each cache field.
        javax.ejb.EJBHome rval = ((weblogic.ejb.extensions.EJBObject) ((weblogic.rmi.extensions.ServerObjectReference)objectRef).getImplementation()).getEJBHome();

            try {

                ((weblogic.rmi.extensions.WRMIOutputStream)out).writeObject(rval,ejbHomeClass == null ? ( ejbHomeClass = this.classForName("javax.ejb.EJBHome") ) : ejbHomeClass);
               
            } catch (java.io.IOException ioe) {
                throw new weblogic.rmi.MarshalException("error marshalling return",ioe);
            }
        }
            break;
        case 10: { 

        javax.ejb.Handle rval = ((weblogic.ejb.extensions.EJBObject) ((weblogic.rmi.extensions.ServerObjectReference)objectRef).getImplementation()).getHandle();

            try {

                ((weblogic.rmi.extensions.WRMIOutputStream)out).writeObject(rval,handleClass == null ? ( handleClass = this.classForName("javax.ejb.Handle") ) : handleClass);
               
            } catch (java.io.IOException ioe) {
                throw new weblogic.rmi.MarshalException("error marshalling return",ioe);
            }
        }
            break;
        case 11: { 

        // This context is declared as weblogic.ejb.extensions.EJBContext and kept in
        // weblogicEjbContextClass. javax.ejb.EJBContext, read by setEJBContext in case 13, has its
        // own field ejbContextClass, and mixing the two would declare the wrong class to the
        // stream.
        weblogic.ejb.extensions.EJBContext rval = ((weblogic.ejb.extensions.EJBObject) ((weblogic.rmi.extensions.ServerObjectReference)objectRef).getImplementation()).getEJBContext();

            try {

                ((weblogic.rmi.extensions.WRMIOutputStream)out).writeObject(rval,weblogicEjbContextClass == null ? ( weblogicEjbContextClass = this.classForName("weblogic.ejb.extensions.EJBContext") ) : weblogicEjbContextClass);
               
            } catch (java.io.IOException ioe) {
                throw new weblogic.rmi.MarshalException("error marshalling return",ioe);
            }
        }
            break;
        // remove takes no arguments and returns nothing, so neither stream is touched, and any
        // exception from remove propagates unchanged.
        case 12: { 
            ((weblogic.ejb.extensions.EJBObject) ((weblogic.rmi.extensions.ServerObjectReference)objectRef).getImplementation()).remove();
        }
            break;
        case 13: { 
                                javax.ejb.EJBContext arg0 = null;
            try {
            arg0 = (javax.ejb.EJBContext)((weblogic.rmi.extensions.WRMIInputStream)in).readObject( ejbContextClass == null ? ( ejbContextClass = this.classForName("javax.ejb.EJBContext") ) : ejbContextClass     );  
                                 }
            catch (java.io.IOException ioe) {
                throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments",ioe);
                                 }
            catch (java.lang.ClassNotFoundException cnfe) {
                throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments",cnfe);
                                 }
            ((weblogic.ejb.extensions.EJBObject) ((weblogic.rmi.extensions.ServerObjectReference)objectRef).getImplementation()).setEJBContext(arg0);
        }
            break;
        case 14: { 
                                javax.ejb.EJBHome arg0 = null;
            try {
            // ejbHomeClass is shared with case 9, so whichever of getEJBHome or setEJBHome runs
            // first loads javax.ejb.EJBHome for both.
            arg0 = (javax.ejb.EJBHome)((weblogic.rmi.extensions.WRMIInputStream)in).readObject( ejbHomeClass == null ? ( ejbHomeClass = this.classForName("javax.ejb.EJBHome") ) : ejbHomeClass     );  
                                 }
            catch (java.io.IOException ioe) {
                throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments",ioe);
                                 }
            catch (java.lang.ClassNotFoundException cnfe) {
                throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments",cnfe);
                                 }
            ((weblogic.ejb.extensions.EJBObject) ((weblogic.rmi.extensions.ServerObjectReference)objectRef).getImplementation()).setEJBHome(arg0);
        }
            break;


        default:
            // An unknown position is reported as an unmarshalling error before any argument is
            // read, with methodInfo describing the position.
            throw new weblogic.rmi.UnmarshalException("Method identifier ["+this.methodInfo(methodPos)+"] out of range");

        }

        return out;
    }


    /**
     * These are Class caches, one per argument or return type, null until the first case that
     * needs them. Being static, they are shared by every skeleton instance. ejbObjectClass here
     * holds javax.ejb.EJBObject, unlike the field of the same name in the home skeleton.
     */
    static Class validacionPagoClass;
    static Class objectClass;
    static Class pagoVOClass;
    static Class ejbObjectClass;
    static Class anulacionPagoClass;
    static Class peticionPagoClass;
    static Class weblogicEjbContextClass;
    static Class ejbHomeClass;
    static Class handleClass;
    static Class ejbContextClass;
}
