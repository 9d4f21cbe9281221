/*
 * Gives clients the create entry point for the payment session bean. create first asks the parent
 * home whether the caller may use the create() method, then allocates and wraps a new bean object.
 * Method descriptors for the bean's business methods are built once per home instance as fields.
 */
package p72.exe.ejb.pago;

/**
 * Auto-generated Home interface implementation class
 * for the PagoSLBean.
 */
public class PagoSLBeanHomeImpl extends weblogic.ejb.internal.StatelessEJBHome implements PagoSLHome
{
    /**
     * Creates a <code>PagoSL</code> bean object after checking access to <code>create()</code>.
     */
    public PagoSL create()
       throws javax.ejb.CreateException, java.rmi.RemoteException
    {
        if (super.checkAccess(super.findMethodInfo("create()")))
        {
            try
            {
                return (PagoSL)wrapEJBObject(allocateEJBObject());
            }
            catch (java.lang.Exception e)
            {
                // RemoteException and CreateException pass through unchanged. Any other failure,
                // runtime ones included, becomes a CreateException carrying only e.toString(), so
                // its stack trace is not attached.
                if (e instanceof java.rmi.RemoteException)
                {
                    throw (java.rmi.RemoteException)e;
                }
                else if (e instanceof javax.ejb.CreateException)
                {
                    throw (javax.ejb.CreateException)e;
                }
                throw new javax.ejb.CreateException("Error while creating bean: "
                                       + e.toString());
            }
        }
        else
        {
            // The SecurityException is never thrown directly: callers see a RemoteException with
            // the same message and the SecurityException as its cause.
            java.lang.Throwable e = new java.lang.SecurityException("Security violation: insufficient permission to access method");
            throw new java.rmi.RemoteException(e.getMessage(), e);
        }
    }
    
    // ***********************************************************************/
    // ********************* CACHED METHOD INFO ******************************/
    // ***********************************************************************/
    final weblogic.ejb.deployment.dd.MethodDescriptor md_pagarOnLine_SS = new weblogic.ejb.deployment.dd.MethodDescriptor("pagarOnLine_SS");
    /**
     * Each descriptor name joins the method name and a parameter code, as in
     * initializePago_SSSSdSb for four Strings, a double, a String and a boolean.
     */
    final weblogic.ejb.deployment.dd.MethodDescriptor md_initializePago_SSSSdSb = new weblogic.ejb.deployment.dd.MethodDescriptor("initializePago_SSSSdSb");
    final weblogic.ejb.deployment.dd.MethodDescriptor md_finalizePago_SbS = new weblogic.ejb.deployment.dd.MethodDescriptor("finalizePago_SbS");
    final weblogic.ejb.deployment.dd.MethodDescriptor md_pagarOffLine_S = new weblogic.ejb.deployment.dd.MethodDescriptor("pagarOffLine_S");
    final weblogic.ejb.deployment.dd.MethodDescriptor md_beginPago_S = new weblogic.ejb.deployment.dd.MethodDescriptor("beginPago_S");
    final weblogic.ejb.deployment.dd.MethodDescriptor md_anularPago_SAnulacionPago = new weblogic.ejb.deployment.dd.MethodDescriptor("anularPago_SAnulacionPago");
    final weblogic.ejb.deployment.dd.MethodDescriptor md_validatePago_ValidacionPago = new weblogic.ejb.deployment.dd.MethodDescriptor("validatePago_ValidacionPago");
}
