/*
 * Remote-facing object for the payment session bean: each business method of PagoSL runs the same
 * wrapper around one call on a pooled PagoSLBean instance. The wrapper reads the current
 * transaction, looks up the method's metadata by its signature string, asks preInvoke for a
 * context holding the bean, delegates, then always calls postInvoke with the caller transaction
 * and any captured fault. Exceptions leave a method only through the transaction lookup or through
 * postInvoke, where they are sorted into remote, EJB or unexpected exceptions. The home reference
 * is set either by the constructor or by setEJBHome.
 */
package p72.exe.ejb.pago;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.sql.SQLException;

import javax.ejb.EJBException;
import javax.ejb.EJBHome;
import javax.ejb.RemoveException;
import javax.transaction.Transaction;
import javax.transaction.TransactionRolledbackException;

import p72.exe.pasarelapagos.objects.AnulacionPago;
import p72.exe.pasarelapagos.objects.PeticionPago;
import p72.exe.pasarelapagos.objects.ValidacionPago;

import weblogic.ejb.extensions.EJBContext;
import weblogic.ejb.internal.EJBHomeImpl;
import weblogic.ejb.internal.MethodConstants;
import weblogic.ejb.internal.MethodInfo;
import weblogic.ejb.internal.StatelessEJBObject;
import weblogic.transaction.utils.TxUtils;
import weblogic.utils.PlatformConstants;
import weblogic.utils.StackTraceUtils;

public class PagoSLBeanEOImpl
    extends StatelessEJBObject
  implements PagoSL, MethodConstants
{

  /**
   * Kept in step with the superclass home by both the constructor and setEJBHome; the cast fails
   * with ClassCastException if any other home implementation is passed.
   */
  private PagoSLBeanHomeImpl home;

  /**
   * Leaves home null until setEJBHome is called.
   */
  public PagoSLBeanEOImpl() {}

  public PagoSLBeanEOImpl(EJBHomeImpl h)
      throws Exception
  {
    super(h);

    this.home = (PagoSLBeanHomeImpl)h;
  }

  /**
   * Updates the superclass first, then the typed copy, so both refer to the same home object.
   */
  public void setEJBHome(EJBHome h)
  {
    super.setEJBHome(h);

    this.home = (PagoSLBeanHomeImpl)h;
  }

  public void setup() { }

													
  public PagoVO anularPago(String idPago,AnulacionPago peticionAnulacion)
   throws java.rmi.RemoteException
  { 
    // Holds the result as an Object so that every method can share one return path after
    // postInvoke; it stays null if postInvoke does not throw after a failed call.
    Object retVal = null;
      Transaction callerTransaction = null;
      Transaction ourTransaction;
      try
      {
          // Read before preInvoke, so this is the transaction active when the client call arrived;
          // a failure here aborts the call before any bean is touched.
          ourTransaction = TxUtils.getTransaction();
      }
      catch(Exception e)
      {
          throw new RemoteException("Unable to obtain current transaction: "+e.getMessage());
      }

      Throwable fault = null;
      EJBContext ic = null;
      // The string must match the method name and fully qualified parameter types exactly;
      // changing a parameter type here or in PagoSL without updating it breaks the metadata
      // lookup.
      MethodInfo minfo = super.findMethodInfo("anularPago(java.lang.String,p72.exe.pasarelapagos.objects.AnulacionPago)");
      PagoVO  theReturnValue = null;
      try
      {
          // If preInvoke throws, ic remains null and that null context is still handed to
          // postInvoke below.
          ic = preInvoke(minfo, 0);
          // Read after preInvoke, so it can differ from ourTransaction; postInvoke receives both.
          callerTransaction = TxUtils.getTransaction();
          theReturnValue =  ((PagoSLBean)ic.getBean()).anularPago(idPago,peticionAnulacion);
      }
      catch(Throwable t)
      {
        // Any Throwable, including errors and failures of preInvoke, is held rather than rethrown,
        // so postInvoke always runs and decides what reaches the client.
        fault = t;
      }

      try{
      // Only exceptions thrown by postInvoke are translated below; if it returns normally, the
      // captured fault is not rethrown here.
      postInvoke(ic, ourTransaction, callerTransaction, minfo, fault);
        retVal = null;
        retVal = theReturnValue;
      }
      catch(Exception tt)
      {
          // TransactionRolledbackException is itself a RemoteException, so it and other remote
          // exceptions pass through unchanged.
          if( tt instanceof TransactionRolledbackException ) throw (TransactionRolledbackException)tt;
          if( tt instanceof RemoteException) throw ((RemoteException)tt);
          // SQLException is checked and not declared by this method, so it is wrapped in the
          // unchecked EJBException.
          if( tt instanceof SQLException) throw new EJBException(tt);
          // Anything else becomes an UnexpectedException whose message carries the full stack
          // trace text as well as the cause.
          throw new UnexpectedException("Unexpected exception in p72.exe.ejb.pago.PagoSLBean.anularPago():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(tt), tt);
      }
      return (PagoVO)retVal;
  }


												
  public boolean validatePago(ValidacionPago confirmacion)
   throws java.rmi.RemoteException
  { 
    Object retVal = null;
      Transaction callerTransaction = null;
      Transaction ourTransaction;
      try
      {
          ourTransaction = TxUtils.getTransaction();
      }
      catch(Exception e)
      {
          throw new RemoteException("Unable to obtain current transaction: "+e.getMessage());
      }

      Throwable fault = null;
      EJBContext ic = null;
      MethodInfo minfo = super.findMethodInfo("validatePago(p72.exe.pasarelapagos.objects.ValidacionPago)");
      boolean theReturnValue = false;
      try
      {
          // Same wrapper as anularPago, but the bean returns a primitive boolean.
          ic = preInvoke(minfo, 0);
          callerTransaction = TxUtils.getTransaction();
          theReturnValue =  ((PagoSLBean)ic.getBean()).validatePago(confirmacion);
      }
      catch(Throwable t)
      {
        fault = t;
      }

      try{
      postInvoke(ic, ourTransaction, callerTransaction, minfo, fault);
        retVal = null;
        // The boolean is boxed so it fits the shared Object result; for example a true result
        // becomes Boolean.TRUE and is unboxed again on return.
        if( theReturnValue) 
          retVal = Boolean.TRUE;
        else
          retVal = Boolean.FALSE;
      }
      catch(Exception tt)
      {
          if( tt instanceof TransactionRolledbackException ) throw (TransactionRolledbackException)tt;
          if( tt instanceof RemoteException) throw ((RemoteException)tt);
          if( tt instanceof SQLException) throw new EJBException(tt);
          throw new UnexpectedException("Unexpected exception in p72.exe.ejb.pago.PagoSLBean.validatePago():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(tt), tt);
      }
      // If the bean call failed and postInvoke did not throw, theReturnValue is still false, so
      // the caller receives false rather than null.
      return ((Boolean)retVal).booleanValue();
  }


												
  public PagoVO pagarOffLine(String idPago)
   throws java.rmi.RemoteException
  { 
    Object retVal = null;
      Transaction callerTransaction = null;
      Transaction ourTransaction;
      try
      {
          ourTransaction = TxUtils.getTransaction();
      }
      catch(Exception e)
      {
          throw new RemoteException("Unable to obtain current transaction: "+e.getMessage());
      }

      Throwable fault = null;
      EJBContext ic = null;
      MethodInfo minfo = super.findMethodInfo("pagarOffLine(java.lang.String)");
      PagoVO  theReturnValue = null;
      try
      {
          // Context lookup and delegation for the off-line payment follow the same order:
          // preInvoke, read caller transaction, call the bean.
          ic = preInvoke(minfo, 0);
          callerTransaction = TxUtils.getTransaction();
          theReturnValue =  ((PagoSLBean)ic.getBean()).pagarOffLine(idPago);
      }
      catch(Throwable t)
      {
        fault = t;
      }

      try{
      postInvoke(ic, ourTransaction, callerTransaction, minfo, fault);
        retVal = null;
        retVal = theReturnValue;
      }
      catch(Exception tt)
      {
          if( tt instanceof TransactionRolledbackException ) throw (TransactionRolledbackException)tt;
          if( tt instanceof RemoteException) throw ((RemoteException)tt);
          if( tt instanceof SQLException) throw new EJBException(tt);
          // The message names the bean class and method so the failing operation can be identified
          // from the stack trace text alone.
          throw new UnexpectedException("Unexpected exception in p72.exe.ejb.pago.PagoSLBean.pagarOffLine():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(tt), tt);
      }
      return (PagoVO)retVal;
  }


												
  /**
   * The only method whose interface declares an application exception, PagoEJBException, besides
   * RemoteException.
   */
  public PagoVO initializePago(String instanciaPasarela,String cif,String codigoAplicacion,String referencia,double importe,String xmlPeticion,boolean pasarASipca)
   throws PagoEJBException,java.rmi.RemoteException
  { 
    Object retVal = null;
      Transaction callerTransaction = null;
      Transaction ourTransaction;
      try
      {
          ourTransaction = TxUtils.getTransaction();
      }
      catch(Exception e)
      {
          throw new RemoteException("Unable to obtain current transaction: "+e.getMessage());
      }

      Throwable fault = null;
      EJBContext ic = null;
      // The primitive parameters appear in the signature string as double and boolean, matching
      // the declared types.
      MethodInfo minfo = super.findMethodInfo("initializePago(java.lang.String,java.lang.String,java.lang.String,java.lang.String,double,java.lang.String,boolean)");
      PagoVO  theReturnValue = null;
      try
      {
          ic = preInvoke(minfo, 0);
          callerTransaction = TxUtils.getTransaction();
          // All seven arguments are passed through unchanged to the bean in the declared order.
          theReturnValue =  ((PagoSLBean)ic.getBean()).initializePago(instanciaPasarela,cif,codigoAplicacion,referencia,importe,xmlPeticion,pasarASipca);
      }
      catch(Throwable t)
      {
        fault = t;
      }

      try{
      postInvoke(ic, ourTransaction, callerTransaction, minfo, fault);
        retVal = null;
        retVal = theReturnValue;
      }
      catch(Exception tt)
      {
          if( tt instanceof TransactionRolledbackException ) throw (TransactionRolledbackException)tt;
          if( tt instanceof RemoteException) throw ((RemoteException)tt);
          if( tt instanceof SQLException) throw new EJBException(tt);
      // PagoEJBException is tested after the remote and SQL checks, so it is rethrown as itself
      // only when no earlier branch matched; other methods turn it into UnexpectedException
      // because they do not declare it.
      if( tt instanceof PagoEJBException) throw ((PagoEJBException)tt);
          throw new UnexpectedException("Unexpected exception in p72.exe.ejb.pago.PagoSLBean.initializePago():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(tt), tt);
      }
      return (PagoVO)retVal;
  }


												
  public PagoVO pagarOnLine(String idPago,String entidadFinanciera)
   throws java.rmi.RemoteException
  { 
    Object retVal = null;
      Transaction callerTransaction = null;
      Transaction ourTransaction;
      try
      {
          ourTransaction = TxUtils.getTransaction();
      }
      catch(Exception e)
      {
          throw new RemoteException("Unable to obtain current transaction: "+e.getMessage());
      }

      Throwable fault = null;
      EJBContext ic = null;
      MethodInfo minfo = super.findMethodInfo("pagarOnLine(java.lang.String,java.lang.String)");
      PagoVO  theReturnValue = null;
      try
      {
          ic = preInvoke(minfo, 0);
          callerTransaction = TxUtils.getTransaction();
          // Both the payment id and the financial entity are forwarded to the bean's on-line
          // payment.
          theReturnValue =  ((PagoSLBean)ic.getBean()).pagarOnLine(idPago,entidadFinanciera);
      }
      catch(Throwable t)
      {
        fault = t;
      }

      try{
      postInvoke(ic, ourTransaction, callerTransaction, minfo, fault);
        retVal = null;
        retVal = theReturnValue;
      }
      catch(Exception tt)
      {
          if( tt instanceof TransactionRolledbackException ) throw (TransactionRolledbackException)tt;
          if( tt instanceof RemoteException) throw ((RemoteException)tt);
          if( tt instanceof SQLException) throw new EJBException(tt);
          // Undeclared checked exceptions from postInvoke end here as UnexpectedException.
          throw new UnexpectedException("Unexpected exception in p72.exe.ejb.pago.PagoSLBean.pagarOnLine():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(tt), tt);
      }
      return (PagoVO)retVal;
  }


												
  public PagoVO finalizePago(String idPago,boolean pagoOk,String xmlResultado)
   throws java.rmi.RemoteException
  { 
    Object retVal = null;
      Transaction callerTransaction = null;
      Transaction ourTransaction;
      try
      {
          ourTransaction = TxUtils.getTransaction();
      }
      catch(Exception e)
      {
          throw new RemoteException("Unable to obtain current transaction: "+e.getMessage());
      }

      Throwable fault = null;
      EJBContext ic = null;
      MethodInfo minfo = super.findMethodInfo("finalizePago(java.lang.String,boolean,java.lang.String)");
      PagoVO  theReturnValue = null;
      try
      {
          ic = preInvoke(minfo, 0);
          callerTransaction = TxUtils.getTransaction();
          // The success flag and the result XML are forwarded unchanged; this wrapper adds no
          // check of their consistency.
          theReturnValue =  ((PagoSLBean)ic.getBean()).finalizePago(idPago,pagoOk,xmlResultado);
      }
      catch(Throwable t)
      {
        fault = t;
      }

      try{
      postInvoke(ic, ourTransaction, callerTransaction, minfo, fault);
        retVal = null;
        retVal = theReturnValue;
      }
      catch(Exception tt)
      {
          if( tt instanceof TransactionRolledbackException ) throw (TransactionRolledbackException)tt;
          if( tt instanceof RemoteException) throw ((RemoteException)tt);
          if( tt instanceof SQLException) throw new EJBException(tt);
          throw new UnexpectedException("Unexpected exception in p72.exe.ejb.pago.PagoSLBean.finalizePago():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(tt), tt);
      }
      return (PagoVO)retVal;
  }


												
  public PeticionPago beginPago(String idPago)
   throws java.rmi.RemoteException
  { 
    Object retVal = null;
      Transaction callerTransaction = null;
      Transaction ourTransaction;
      try
      {
          ourTransaction = TxUtils.getTransaction();
      }
      catch(Exception e)
      {
          throw new RemoteException("Unable to obtain current transaction: "+e.getMessage());
      }

      Throwable fault = null;
      EJBContext ic = null;
      // The signature string has one String parameter, matching beginPago(String idPago).
      MethodInfo minfo = super.findMethodInfo("beginPago(java.lang.String)");
      PeticionPago  theReturnValue = null;
      try
      {
          ic = preInvoke(minfo, 0);
          callerTransaction = TxUtils.getTransaction();
          // Unlike the other methods, the bean returns a PeticionPago, which is cast back on
          // return.
          theReturnValue =  ((PagoSLBean)ic.getBean()).beginPago(idPago);
      }
      catch(Throwable t)
      {
        fault = t;
      }

      try{
      postInvoke(ic, ourTransaction, callerTransaction, minfo, fault);
        retVal = null;
        retVal = theReturnValue;
      }
      catch(Exception tt)
      {
          if( tt instanceof TransactionRolledbackException ) throw (TransactionRolledbackException)tt;
          if( tt instanceof RemoteException) throw ((RemoteException)tt);
          if( tt instanceof SQLException) throw new EJBException(tt);
          throw new UnexpectedException("Unexpected exception in p72.exe.ejb.pago.PagoSLBean.beginPago():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(tt), tt);
      }
      return (PeticionPago)retVal;
  }


												
  /**
   * Removal is left entirely to the superclass; no bean method or transaction handling runs here.
   */
  public void remove() 
   throws java.rmi.RemoteException,javax.ejb.RemoveException
  { 
    super.remove();
    return;
  }


}
