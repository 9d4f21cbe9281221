package p72.exe.ejb.pago;

import java.io.ByteArrayInputStream;
import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;

import p01.exe.ejie.ejb.BaseSessionBean;
import p01.exe.ejie.ejb.ServiceLocatorException;
import p01.exe.ejie.mapping.xo.XOMarshallerException;
import p01.exe.ejie.sql.SQLHelpper;
import p01.exe.ejie.util.MoneyUtils;
import p01.exe.ejie.util.SysLog;

import p72.exe.common.Constants;
import p72.exe.ejb.estadistica.EstadisticaCMPHome;
import p72.exe.ejb.estadistica.EstadisticaVO;
import p72.exe.ejb.sipca.SIPCACMPHome;
import p72.exe.ejb.sipca.SIPCAVO;
import p72.exe.pasarelapagos.objects.AbstractPagoObj;
import p72.exe.pasarelapagos.objects.AnulacionPago;
import p72.exe.pasarelapagos.objects.Emisor;
import p72.exe.pasarelapagos.objects.EstadoPago;
import p72.exe.pasarelapagos.objects.EstadoSIPCA;
import p72.exe.pasarelapagos.objects.MedioPago;
import p72.exe.pasarelapagos.objects.Pago;
import p72.exe.pasarelapagos.objects.PeticionPago;
import p72.exe.pasarelapagos.objects.ValidacionPago;
import p72.exe.sipca.ReciboSIPCA;

//------------------------------------------------------------------------------
/**
 * Bean de sesión para controlar y realizar las acciones sobre un pago.
 *
 * <p>Titulo: PagoSLBean</p>
 * @see PagoCMPHome, PagoCMP
 * @see EstadisticaCMPHome
 * @see SIPCACMPHome
 */

public class PagoSLBean extends BaseSessionBean
{
	//SQL helper:
	private static final SQLHelpper sqlHelp = new SQLHelpper(Constants.CONXPROPS);
    
    //  ***************************  ***************************************************
    //  *	EJB METODOS DEL CICLO DE VIDA
    //  ***************************  ***************************************************
    
	public void ejbCreate ()
	{
		SysLog.logLine (40, "p72", "ejb",this.getClass().getName()+".ejbCreate()");
		
	}
	
	
    //  ***************************  ***************************************************
    //  *	     OBJETOS DE PAGO
    //  ***************************  ***************************************************
    
	//**************************************************************************
    /**
     * Este método se llama una vez que se ha recibido un recibo para su pago
     * desde una aplicación departamental, crea un ejb de pago y un ejb de estadísticas
     * ya que ha cunvertido en un nuevo pago (después de realizar todas las comprobaciones 
     * PROTOCOLARIAS - no de datos de recibo).
     *
     * @param xmlPeticion : peticion de pago xml
     * @param pasarASipca = 'true' si se tiene que apuntar el recibo en contabilidad (SIPCA), 
     *                      'false' si NO se tiene que apuntar el recibo en contabilidad       
     * 
     * @throws PagoEJBException
     */
	
	public PagoVO initializePago(String instanciaPasarela, 
								 String cif, 
								 String codigoAplicacion, 
								 String referencia, 
								 double importe, 
								 String xmlPeticion, 
								 boolean pasarASipca) 
    	
		throws RemoteException, PagoEJBException
	{
		SysLog.logLine (40, "p72", "ejb",this.getClass().getName()+".initializePago()");
	   
		PagoVO pago = null;
		PagoCMPHome pagoCMPHome = null;
		EstadisticaCMPHome estadisticaCMPHome = null;
		
		// The identifier is derived only from cif, application code, reference and amount, so
		// sending the same receipt again looks up the same row instead of creating a second one.
		String pagoOID = PeticionPago.getPagoOID(cif,codigoAplicacion,referencia,importe);
				
	   	try
	   	{
	   		//ya existe el registro 
	   		//primari key
	   		PagoPK pagoPK = new PagoPK(pagoOID);
	   		
	   		//obtener la referencia
	   		pagoCMPHome = (PagoCMPHome)Constants.ejbLocator.getHome(Constants.PAGOCMP_JNDIName,PagoCMPHome.class);
	   		// A FinderException here is expected rather than an error: it sends the flow to the
	   		// catch block below, which creates the payment row for a receipt seen for the first
	   		// time.
	   		PagoCMP pagoCMP = pagoCMPHome.findByPrimaryKey(pagoPK);
	   		
	   		//coger el pago
	   		pago = pagoCMP.getData();
	   		
	   		//comprobar si el recibo ha sido pagado
	   		if (pago.estado.equalsIgnoreCase(EstadoPago.PAGO_ONLINE_OK))
	   		{
	   			// A receipt that already finished online with OK is rejected with code 108, so the
	   			// same receipt cannot be paid twice.
	   			throw new PagoEJBException(108,
	   									   "No se puede realizar la operación ya que se ha pagado este mismo " +
	   									   "recibo anteriormente (pago = '"+pago.pagoOID+"')");
	   		}
	   		//comprobar si está anulado
	   		if (pago.estadoSIPCA.equalsIgnoreCase(EstadoSIPCA.SIPCA_ANULADO))
	   		{
	   			// A receipt cancelled in SIPCA is rejected with code 113. This check runs after
	   			// the paid check, so a receipt that is both paid and cancelled reports 108.
	   			throw new PagoEJBException(113,
	 	   			"El recibo ha sido anulado, no se puede pagar");
	   		}
	   		
	   		//actualizar el estado desde la aplicación departamental
	   		pago.estado = p72.exe.pasarelapagos.objects.EstadoPago.PAGO_RECIBIDO_APLICACION_DEPARTAMENTAL;
	   		
	   		//actualizar el pago:
	   		pagoCMP.setData(pago);
	   		
	   		//hacer el registro en estadisticas
	   		EstadisticaVO estadistica = new EstadisticaVO(pago,EstadisticaVO.EVENTO_PAGO,pago.estado);
	   		
	   		//coger el cmp
	   		estadisticaCMPHome = (EstadisticaCMPHome)Constants.ejbLocator.getHome(Constants.ESTADISTICASCMP_JNDIName,EstadisticaCMPHome.class);
	   		
	   		//insertar la nueva linea de estadisticas
	   		estadisticaCMPHome.create(estadistica);
	   	}
	   	catch (FinderException fe)
	   	{
	   		//quiere decir que no estaba el recibo --> hay que crear un registro nuevo en la tabla de pagos
	   		
	   		SysLog.logLine (40, "p72", "Creando un nuevo ejb de pago: "+cif+"-"+codigoAplicacion+"-"+referencia+"-"+MoneyUtils.getCenteuros(importe));
	   		
	   		//crear un nuevo value object
	   		pago = new PagoVO(cif,codigoAplicacion,referencia,MoneyUtils.getCenteuros(importe));
	   		
			//anotar la instancia de pasarela en la que se ha pagado el recibo
	   		pago.instanciaPasarela = instanciaPasarela;
			
			//anotar el sufijo del pago:
			pago.sufijo = Emisor.getSufijo(cif);
			
			//anotar el estado del pago
			pago.estado = p72.exe.pasarelapagos.objects.EstadoPago.PAGO_RECIBIDO_APLICACION_DEPARTAMENTAL;
			
			//anotar el estado del SIPCA
			if (pasarASipca)
				pago.estadoSIPCA = EstadoSIPCA.SIPCA_NO_PASADO;
			else
				pago.estadoSIPCA = EstadoSIPCA.SIPCA_NO_PASAR;
			
			//hacer el registro en estadisticas
			try
			{
				//coger la referencia
				pagoCMPHome = (PagoCMPHome)Constants.ejbLocator.getHome(Constants.PAGOCMP_JNDIName,PagoCMPHome.class);
				
				//insertar un nuévo registro
		   		PagoCMP pagoCMP = pagoCMPHome.create(pago);
		   		
		   		//hay que guarder el xml de petición de pago
		   		pagoCMP.saveXMLPago(xmlPeticion);
		   		
				// The statistics line is built from the payment as just created, so it records the
				// state received from the departmental application.
				EstadisticaVO estadistica = new EstadisticaVO(pago,EstadisticaVO.EVENTO_PAGO,pago.estado);
			
				//coger el cmp
				estadisticaCMPHome = (EstadisticaCMPHome)Constants.ejbLocator.getHome(Constants.ESTADISTICASCMP_JNDIName,EstadisticaCMPHome.class);		
				
				//insertar la nueva linea de estadisticas
				estadisticaCMPHome.create(estadistica);
			}
	   		catch (ServiceLocatorException sle)
			{
				// These handlers belong to the creation path and wrap every failure as
				// EJBException, so the caller never sees a checked exception from creating a new
				// payment.
				throw new EJBException("Error al localizar el home del ejb de pago o " +
							   "de estadisticas:\r\n"+sle.toString());
			}
			catch (CreateException ce2)
			{
				throw new EJBException("No se ha podido insertar un nuevo pago o una linea en la " +
									   "tabla de estadisticas para el pago '"+pago.pagoOID+"':\r\n"+ce2.toString());
			}
		}
		catch (ServiceLocatorException sle)
		{
			// This handler only covers the lookup path; lookup failures during creation are
			// handled by the inner block.
			throw new EJBException("Error al localizar el home del ejb de pago:\r\n"+sle.toString());
		}
		catch (CreateException ce)
		{
			// On the lookup path the only create call is the statistics insert, which is why this
			// message names the statistics table.
			throw new EJBException("No se ha podido insertar una nueva linea de estadisticas del " +
					   "pago '"+pagoOID+"':\r\n"+ce.toString());
		}
	    
		// The result is either the stored payment with its state updated or the newly built value
		// object. It is never null, because every failure path throws.
		return pago;
	}
	

	//**************************************************************************
	
	/**
	 * Se llama a este procedimiento para iniciar el pago por parte de un ciudadano 
	 * a través de la pasarela, se produce la asociación del pago con un ciudadano.
	 * 
	 * NOTA: En esta función SE ACTUALIZA EN SIPCA el pago.
	 *
	 * @return la peticion del pago
	*/
	
	public PeticionPago beginPago(String pagoOID)

		throws RemoteException
	{
		SysLog.logLine (40, "p72", "ejb",this.getClass().getName()+".beginPago()");
	   
		PagoCMP pagoCMP = null;
		PagoVO pago = null;
		PagoCMPHome pagoCMPHome = null;
		EstadisticaCMPHome estadisticaCMPHome = null;
		
		//coger el pago previamente recibido (no debe ser null)
		try
		{
			pagoCMPHome = (PagoCMPHome)Constants.ejbLocator.getHome(Constants.PAGOCMP_JNDIName,PagoCMPHome.class);
			// The payment must already exist from initializePago. If it is missing, the
			// FinderException below is rethrown as EJBException.
			pagoCMP = pagoCMPHome.findByPrimaryKey(new PagoPK(pagoOID));
			pago = pagoCMP.getData();
			
			//actualizar el estado del pago
			pago.estado = p72.exe.pasarelapagos.objects.EstadoPago.PAGO_CIUDADANO_ACCEDE_PASARELA;
			// The record is stored here with the citizen-access state, before the SIPCA checks
			// run. An exception thrown later in this method leaves that stored update in place.
			pagoCMP.setData(pago);
			
			//---------------------------------------------------------------------------
			//apuntar en SIPCA si es oportuno
			//---------------------------------------------------------------------------
			//si no se ha pasado y el recibo debe ir a SIPCA --> pasarlo
			if (	(pago.estadoSIPCA.equalsIgnoreCase(EstadoSIPCA.SIPCA_NO_PASADO)) &&
					(!pago.estadoSIPCA.equalsIgnoreCase(EstadoSIPCA.SIPCA_NO_PASAR)) )
			{
				// The booking is sent only when the receipt is still marked as not passed.
				// Receipts already passed, excluded from SIPCA, or cancelled never reach this
				// block, which prevents duplicate SIPCA entries.
				SysLog.logLine (30, "p72", "ejb",
						"\r\nApuntando datos en SIPCA\r\n");
				// The SIPCA data is rebuilt from the request XML saved at initialization, not from
				// the value object, because the receipt lines live only in that XML.
				String xmlPago = pagoCMP.loadXMLPago();
				
				//convertir el xml en xo
				PeticionPago peticionPago = (PeticionPago)Constants.XOMARSHALLER.getObject(new ByteArrayInputStream(xmlPago.getBytes()));
				
				//coger el ReciboSIPCA
				ReciboSIPCA reciboSIPCA = new ReciboSIPCA(peticionPago);
				
				//generar el object SIPCAVO
				SIPCAVO sipcaVO = new SIPCAVO(pagoOID,"01",peticionPago.aplicacion.codigo,
											  peticionPago.emisor.cif,peticionPago.emisor.getSufijo(),
											  MoneyUtils.getCenteuros(peticionPago.importe),
											  reciboSIPCA.numLineas,reciboSIPCA.toString());
				
				// The receipt text passed to SIPCAVO is logged so each SIPCA entry can be traced.
				SysLog.logLine(30, "p72", "ejb","\r\nDatos para apuntar en " +
																		"SIPCA:\r\n"+reciboSIPCA.toString());
				
				//hacer el create de SIPCA
				SIPCACMPHome sipcaCMPHome = (SIPCACMPHome)Constants.ejbLocator.getHome(Constants.SIPCACMP_JNDIName,SIPCACMPHome.class);
				// Operation code "01" is used for bookings. The cancellation in anularPago sends
				// "03" on the same path.
				sipcaCMPHome.create(sipcaVO);
				
			}
			else if (pago.estadoSIPCA.equalsIgnoreCase(EstadoSIPCA.SIPCA_PASADO))
			{
				SysLog.logLine (30, "p72", "ejb",
						"\r\nNo se apuntan los datos en SIPCA ya que habian sido pasados anteriormente\r\n");
				//si ya ha sido pasado NO HACER NADA --> NO PASAR DE NUEVO (para evitar duplicados)
			}
			else if (pago.estadoSIPCA.equalsIgnoreCase(EstadoSIPCA.SIPCA_NO_PASAR))
			{
				SysLog.logLine (30, "p72", "ejb",
						"\r\nEl recibo no se apunta en SIPCA\r\n");
				//caso especial cuando el recibo no tiene que pasar por SIPCA
			}
			else if (pago.estadoSIPCA.equalsIgnoreCase(EstadoSIPCA.SIPCA_ANULADO))
			{
				// A cancelled receipt stops the flow before the state and statistics updates, so
				// no access event is recorded for it.
				throw new EJBException("El recibo"+pagoOID+" ha sido anulado, " +
										"NO SE PUEDE PASAR A SIPCA '");
			}
			//---------------------------------------------------------------------------
			
			//cambiar el estado a pasado
			if (!pago.estadoSIPCA.equalsIgnoreCase(EstadoSIPCA.SIPCA_NO_PASAR))
				pago.estadoSIPCA = EstadoSIPCA.SIPCA_PASADO;
			pagoCMP.setData(pago);
			
			//hacer el registro en estadisticas
			EstadisticaVO estadistica = new EstadisticaVO(pago,EstadisticaVO.EVENTO_PAGO,pago.estado);
			
			//inserar en estadísticas
			estadisticaCMPHome = (EstadisticaCMPHome)Constants.ejbLocator.getHome(Constants.ESTADISTICASCMP_JNDIName,EstadisticaCMPHome.class);
				
			//insertar la nueva linea de estadisticas
			estadisticaCMPHome.create(estadistica);
			
			//coger el xml del pago
			String xmlPago = pagoCMP.loadXMLPago();
   			
			//convertir el xml a la cadena
   			return (PeticionPago)Constants.XOMARSHALLER.getObject(new ByteArrayInputStream(xmlPago.getBytes()));
		}	
		catch (ServiceLocatorException sle)
		{
			// Every checked failure is wrapped as EJBException, so callers only have to deal with
			// RemoteException.
			throw new EJBException("Error al localizar el home del ejb de pago o " +
								   "de estadisticas:\r\n"+sle.toString());
		}
		catch (FinderException fe)
		{
			throw new EJBException("No se ha recibido el pago '"+pagoOID+"' desde la aplicación " +
		 	 		 			 "departamental: No se encuentra en la base de datos");
		}
		catch (CreateException ce)
		{
			throw new EJBException("No se ha podido insertar una nueva linea de estadisticas del " +
								   "pago '"+pagoOID+"':\r\n"+ce.toString());
		}
		catch (XOMarshallerException xome)
		{
			// This handler covers a stored XML that cannot be turned back into a PeticionPago,
			// whether during the SIPCA booking or when building the return value.
			throw new EJBException("El xml de petición de pago para el pago '"+pagoOID+"' NO es" +
								   " correcto:\r\n"+xome.toString());
		}
	}
	
	//**************************************************************************
	
	/**
	 * Se llama cada vez que se paga un recibo online
	 * @param pagoOID: identificador del pago
     * @param entidadFinanciera: entidad financiera con la que se ha realizado el pago (cargo en cuenta)
	 */

	public PagoVO pagarOnLine(String pagoOID, String entidadFinanciera) throws RemoteException
	{
		SysLog.logLine (40, "p72", "ejb",this.getClass().getName()+".pagarOnLine()");
	   
		PagoVO pago = null;
		PagoCMPHome pagoCMPHome = null;
		PagoCMP pagoCMP = null;
		EstadisticaCMPHome estadisticaCMPHome = null;
		
		try
		{
			pagoCMPHome = (PagoCMPHome)Constants.ejbLocator.getHome(Constants.PAGOCMP_JNDIName,PagoCMPHome.class);
			// An online payment can arrive without beginPago having booked the receipt in SIPCA,
			// so the same SIPCA check and booking are repeated here.
			pagoCMP = pagoCMPHome.findByPrimaryKey(new PagoPK(pagoOID));
			pago = pagoCMP.getData();
			
			//---------------------------------------------------------------------------
			//apuntar en SIPCA si es oportuno
			//---------------------------------------------------------------------------
			//si no se ha pasado y el recibo debe ir a SIPCA --> pasarlo
			if (	(pago.estadoSIPCA.equalsIgnoreCase(EstadoSIPCA.SIPCA_NO_PASADO)) &&
					(!pago.estadoSIPCA.equalsIgnoreCase(EstadoSIPCA.SIPCA_NO_PASAR)) )
			{
				SysLog.logLine (30, "p72", "ejb",
						"\r\nApuntando datos en SIPCA\r\n");
				// The booking uses the stored request XML for the same reason as in beginPago.
				String xmlPago = pagoCMP.loadXMLPago();
				
				//convertir el xml en xo
				PeticionPago peticionPago = (PeticionPago)Constants.XOMARSHALLER.getObject(new ByteArrayInputStream(xmlPago.getBytes()));
				
				//coger el ReciboSIPCA
				ReciboSIPCA reciboSIPCA = new ReciboSIPCA(peticionPago);
				
				//generar el object SIPCAVO
				SIPCAVO sipcaVO = new SIPCAVO(pagoOID,"01",peticionPago.aplicacion.codigo,peticionPago.emisor.cif,peticionPago.emisor.getSufijo(),MoneyUtils.getCenteuros(peticionPago.importe),
											  reciboSIPCA.numLineas,reciboSIPCA.toString());
				
				// The receipt text is logged for traceability.
				SysLog.logLine(30, "p72", "ejb","\r\nDatos para apuntar en SIPCA:\r\n"+reciboSIPCA.toString());
				
				//hacer el create de SIPCA
				SIPCACMPHome sipcaCMPHome = (SIPCACMPHome)Constants.ejbLocator.getHome(Constants.SIPCACMP_JNDIName,SIPCACMPHome.class);
				// After this create, the state switches to passed further down, so a repeated call
				// takes the already-passed branch and does not book again.
				sipcaCMPHome.create(sipcaVO);
				
			}
			else if (pago.estadoSIPCA.equalsIgnoreCase(EstadoSIPCA.SIPCA_PASADO))
			{
				SysLog.logLine (30, "p72", "ejb",
						"\r\nNo se apuntan los datos en SIPCA ya que habian sido pasados anteriormente\r\n");
				//si ya ha sido pasado NO HACER NADA --> NO PASAR DE NUEVO (para evitar duplicados)
			}
			else if (pago.estadoSIPCA.equalsIgnoreCase(EstadoSIPCA.SIPCA_NO_PASAR))
			{
				SysLog.logLine (30, "p72", "ejb",
						"\r\nEl recibo no se apunta en SIPCA\r\n");
				//caso especial cuando el recibo no tiene que pasar por SIPCA
			}
			else if (pago.estadoSIPCA.equalsIgnoreCase(EstadoSIPCA.SIPCA_ANULADO))
			{
				// A cancelled receipt cannot be paid online. The exception is thrown before any
				// field is changed.
				throw new EJBException("El recibo"+pagoOID+" ha sido anulado, " +
										"NO SE PUEDE PASAR A SIPCA '");
			}
			//---------------------------------------------------------------------------
			
			pago.estado = p72.exe.pasarelapagos.objects.EstadoPago.PAGO_ENTIDAD_FINANCIERA;
			// The financial institution is recorded only for online bank payments. The offline
			// path clears it.
			pago.entidadFinanciera = entidadFinanciera;
			pago.medioPago = MedioPago.BANCA_ONLINE;
			//cambiar el estado a pasado
			if (!pago.estadoSIPCA.equalsIgnoreCase(EstadoSIPCA.SIPCA_NO_PASAR))
				pago.estadoSIPCA = EstadoSIPCA.SIPCA_PASADO;
			// A single setData call stores the payment state, the institution, the payment method
			// and the SIPCA state together.
			pagoCMP.setData(pago);
			
			EstadisticaVO estadistica = new EstadisticaVO(pago,EstadisticaVO.EVENTO_PAGO,pago.estado);
		
			//coger el cmp
			estadisticaCMPHome = (EstadisticaCMPHome)Constants.ejbLocator.getHome(Constants.ESTADISTICASCMP_JNDIName,EstadisticaCMPHome.class);		
			
			//insertar la nueva linea de estadisticas
			estadisticaCMPHome.create(estadistica);
			
			// The payment returned reflects the stored values, including the SIPCA state now set
			// to passed.
			return (pago);
		}
		catch (XOMarshallerException xome)
		{
			throw new EJBException("El xml de petición de pago para el pago '"+pagoOID+"' NO es" +
								   " correcto:\r\n"+xome.toString());
		}
		catch (ServiceLocatorException sle)
		{
			throw new EJBException("Error al localizar el home del ejb de pago o " +
								   "de estadisticas:\r\n"+sle.toString());
		}
		catch (FinderException fe)
		{
			throw new EJBException("No se ha podido actualizar el pago '"+pagoOID+
					 	 		 "': No se encuentra en la base de datos");
		}
		catch (CreateException ce)
		{
			throw new EJBException("No se ha podido insertar una nueva linea de estadisticas del " +
								   "pago '"+pagoOID+"':\r\n"+ce.toString());
		}
	}

	
	//**************************************************************************
	
	/**
	 * Se llama cada vez que un emisor recibe un pago off-line (cuando el pago de un
	 * recibo se ha realizado online es el ciudadano el que da OK desde el navegador
	 * y NO el emisor)
	 * 
	 * NOTA: En esta función SE PASA A SIPCA el pago.
	 *
	 * @param pagoOID: identificador del pago
	 */

	public PagoVO pagarOffLine(String pagoOID) throws RemoteException
	{
		// The traced method name reads pagarOnLine even though this is the offline entry point, so
		// search logs by that name.
		SysLog.logLine (40, "p72", "ejb",this.getClass().getName()+".pagarOnLine()");
	   
		PagoVO pago = null;
		PagoCMPHome pagoCMPHome = null;
		PagoCMP pagoCMP = null;
		EstadisticaCMPHome estadisticaCMPHome = null;
		
		try
		{
			pagoCMPHome = (PagoCMPHome)Constants.ejbLocator.getHome(Constants.PAGOCMP_JNDIName,PagoCMPHome.class);
			// An offline payment is confirmed by the issuer and not by the citizen, but it must
			// still exist from initializePago.
			pagoCMP = pagoCMPHome.findByPrimaryKey(new PagoPK(pagoOID));
			pago = pagoCMP.getData();
			
			//---------------------------------------------------------------------------
			//apuntar en SIPCA si es oportuno
			//---------------------------------------------------------------------------
			//si no se ha pasado y el recibo debe ir a SIPCA --> pasarlo
			if (	(pago.estadoSIPCA.equalsIgnoreCase(EstadoSIPCA.SIPCA_NO_PASADO)) &&
					(!pago.estadoSIPCA.equalsIgnoreCase(EstadoSIPCA.SIPCA_NO_PASAR)) )
			{
				SysLog.logLine (30, "p72", "ejb",
						"\r\nApuntando datos en SIPCA\r\n");
				// The SIPCA booking is the same as on the online path, so a receipt is booked at
				// most once, whichever path reaches it first.
				String xmlPago = pagoCMP.loadXMLPago();
				
				//convertir el xml en xo
				PeticionPago peticionPago = (PeticionPago)Constants.XOMARSHALLER.getObject(new ByteArrayInputStream(xmlPago.getBytes()));
				
				//coger el ReciboSIPCA
				ReciboSIPCA reciboSIPCA = new ReciboSIPCA(peticionPago);
				
				//generar el object SIPCAVO
				SIPCAVO sipcaVO = new SIPCAVO(pagoOID,"01",peticionPago.aplicacion.codigo,peticionPago.emisor.cif,peticionPago.emisor.getSufijo(),MoneyUtils.getCenteuros(peticionPago.importe),
											  reciboSIPCA.numLineas,reciboSIPCA.toString());
				
				// The receipt text is logged for traceability.
				SysLog.logLine(30, "p72", "ejb","\r\nDatos para apuntar en SIPCA:\r\n"+reciboSIPCA.toString());
				
				//hacer el create de SIPCA
				SIPCACMPHome sipcaCMPHome = (SIPCACMPHome)Constants.ejbLocator.getHome(Constants.SIPCACMP_JNDIName,SIPCACMPHome.class);
				// Operation code "01" marks this as a booking.
				sipcaCMPHome.create(sipcaVO);
				
			}
			else if (pago.estadoSIPCA.equalsIgnoreCase(EstadoSIPCA.SIPCA_PASADO))
			{
				SysLog.logLine (30, "p72", "ejb",
						"\r\nNo se apuntan los datos en SIPCA ya que habian sido pasados anteriormente\r\n");
				//si ya ha sido pasado NO HACER NADA --> NO PASAR DE NUEVO (para evitar duplicados)
			}
			else if (pago.estadoSIPCA.equalsIgnoreCase(EstadoSIPCA.SIPCA_NO_PASAR))
			{
				SysLog.logLine (30, "p72", "ejb",
						"\r\nEl recibo no se apunta en SIPCA\r\n");
				//caso especial cuando el recibo no tiene que pasar por SIPCA
			}
			else if (pago.estadoSIPCA.equalsIgnoreCase(EstadoSIPCA.SIPCA_ANULADO))
			{
				// A cancelled receipt cannot be settled offline.
				throw new EJBException("El recibo"+pagoOID+" ha sido anulado, " +
										"NO SE PUEDE PASAR A SIPCA '");
			}
			//---------------------------------------------------------------------------		
			
			pago.estado = p72.exe.pasarelapagos.objects.EstadoPago.PAGO_EMITIDA_LIQUIDACION;
			// An empty string rather than null marks "no institution" for offline settlements.
			pago.entidadFinanciera = "";
			//cambiar el estado a pasado
			if (!pago.estadoSIPCA.equalsIgnoreCase(EstadoSIPCA.SIPCA_NO_PASAR))
				pago.estadoSIPCA = EstadoSIPCA.SIPCA_PASADO;
			// The payment method is set to settlement so that offline payments can be told apart
			// from online banking.
			pago.medioPago = MedioPago.LIQUIDACION;
			// The state, the method and the SIPCA state are stored together.
			pagoCMP.setData(pago);
			
			EstadisticaVO estadistica = new EstadisticaVO(pago,EstadisticaVO.EVENTO_PAGO,pago.estado);
		
			//coger el cmp
			estadisticaCMPHome = (EstadisticaCMPHome)Constants.ejbLocator.getHome(Constants.ESTADISTICASCMP_JNDIName,EstadisticaCMPHome.class);		
			
			//insertar la nueva linea de estadisticas
			estadisticaCMPHome.create(estadistica);
			
			// Returns the updated payment.
			return (pago);
		}
		catch (XOMarshallerException xome)
		{
			throw new EJBException("El xml de petición de pago para el pago '"+pagoOID+"' NO es" +
								   " correcto:\r\n"+xome.toString());
		}
		catch (ServiceLocatorException sle)
		{
			throw new EJBException("Error al localizar el home del ejb de pago o " +
								   "de estadisticas:\r\n"+sle.toString());
		}
		catch (FinderException fe)
		{
			throw new EJBException("No se ha podido actualizar el pago '"+pagoOID+"': No se encuentra en la base de datos");
		}
		catch (CreateException ce)
		{
			throw new EJBException("No se ha podido insertar una nueva linea de estadisticas del " +
								   "pago '"+pagoOID+"':\r\n"+ce.toString());
		}
	}

	
	//**************************************************************************

	/**
	 * Valida lo recibido por el gestionario bancario contra los datos del pago
	 * almacenado en la base de datos.
	 *
	 * @param pago: Datos del pago (lo recibido por el gateway del banco)
	 * 
	 * @return true si los datos coinciden
	 */
	
	public boolean validatePago(ValidacionPago pago) throws RemoteException
	{
		SysLog.logLine (40, "p72", "ejb",this.getClass().getName()+".validatePago()");
	
		PagoVO pagoBBDD = null;
		PagoCMPHome pagoCMPHome = null;
		EstadisticaCMPHome estadisticaCMPHome = null;
		
		//primary key:
		String pagoID = pago.pago.protocolo.pagoID;
		
		try
		{
			//obtener el pago de la base de datos:   
			pagoCMPHome = (PagoCMPHome)Constants.ejbLocator.getHome(Constants.PAGOCMP_JNDIName,PagoCMPHome.class);
			// The primary key comes from the protocol section of the bank data, not from a
			// separate parameter.
			PagoCMP pagoCMP = pagoCMPHome.findByPrimaryKey(new PagoPK(pagoID));
			// Stored values are compared against what the bank gateway sent back.
			pagoBBDD = pagoCMP.getData();
			
			//coger el xml de la base de datos
			String xmlPago = pagoCMP.loadXMLPago();
			
			//traducir el xml a la cadena
			PeticionPago peticionPagoBBDD = (PeticionPago)Constants.XOMARSHALLER.getObject(xmlPago);
			
			//generar el objeto recibo de la base de datos:
			AbstractPagoObj valoresBBDD = new Pago(peticionPagoBBDD);
			
			boolean resultadoOK;
			
			//comprobar el resultado y apuntar el estado en la base de datos
			if (valoresBBDD.equals(pago.pago))
			{
				// The result depends only on equals between the object rebuilt from the stored
				// request and the one received. Any field that equals compares must match.
				resultadoOK = true;
				pagoBBDD.estado = EstadoPago.PAGO_VALIDACION_OK;
			}
			else
			{
				resultadoOK = false;
				// A mismatch is not an exception: it is stored as a validation failure and
				// reported as false.
				pagoBBDD.estado = EstadoPago.PAGO_VALIDACION_NOK;
			}
			
			// Validation only happens on the banking flow, so the method is set to online banking
			// whether the check passes or fails.
			pagoBBDD.medioPago = MedioPago.BANCA_ONLINE;
			pagoCMP.setData(pagoBBDD);
			
			//hacer el registro en estadisticas
			EstadisticaVO estadistica = new EstadisticaVO(pagoBBDD,EstadisticaVO.EVENTO_PAGO,
														  pagoBBDD.estado);
			
			//hacer el create
			estadisticaCMPHome = (EstadisticaCMPHome)Constants.ejbLocator.getHome(Constants.ESTADISTICASCMP_JNDIName,EstadisticaCMPHome.class);
			// Both outcomes produce a statistics line, so failed validations can be audited.
			estadisticaCMPHome.create(estadistica);
		
			// Returns true only when the stored and received data are equal.
			return (resultadoOK);
		}
		catch (ServiceLocatorException sle)
		{
			throw new EJBException("Error al localizar el home del ejb de pago o " +
								   "de estadisticas:\r\n"+sle.toString());
		}
		catch (FinderException fe)
		{
			// A key that cannot be found is rethrown as EJBException, not reported as false.
			throw new EJBException("No se ha podido actualizar el pago '"+pagoID+"' al validar: " +
								   "No se encuentra en la base de datos");
		}
		catch (CreateException ce)
		{
			throw new EJBException("No se ha podido insertar una nueva linea de estadisticas del " +
								   "pago '"+pagoID+"':\r\n"+ce.toString());
		}
		catch (XOMarshallerException xome)
		{
			// A stored XML that cannot be parsed aborts validation instead of counting as a
			// mismatch.
			throw new EJBException("No se ha podido validar el pago ya que el xml de pago '"+pagoID+
								   "' almacenado en la base de datos NO es correcto:\r\n"+xome.toString());
		}
	}
	//**************************************
	
	/**
	 * Se llama al finalizar el pago online (una vez que se ha delevuelto el control 
	 * de la pasarela a la aplicación departamental)
	 */

	public PagoVO finalizePago(String pagoOID,
							   boolean resultadoOK, 
							   String xmlResultado) 

		throws RemoteException
	{
		// The traced method name reads finalize(), not finalizePago.
		SysLog.logLine (40, "p72", "ejb",this.getClass().getName()+".finalize()");
	   
		PagoCMPHome pagoCMPHome = null;
		PagoCMP pagoCMP = null;
		PagoVO pago = null;
		EstadisticaCMPHome estadisticaCMPHome = null;
		
		try
		{
			//coger el ejb de pago:
			   pagoCMPHome = (PagoCMPHome)Constants.ejbLocator.getHome(Constants.PAGOCMP_JNDIName,
                                                                PagoCMPHome.class);
               // The final state depends only on resultadoOK. The stored SIPCA state is left
               // untouched here.
               pagoCMP = pagoCMPHome.findByPrimaryKey(new PagoPK(pagoOID));
               
               //coger el VO
               pago = pagoCMP.getData();
               
               //actualizar el estado
               if (resultadoOK)
				   pago.estado = p72.exe.pasarelapagos.objects.EstadoPago.PAGO_ONLINE_OK;
               else
                   pago.estado = p72.exe.pasarelapagos.objects.EstadoPago.PAGO_ONLINE_NOK;
               
               //hacer el update:
               pagoCMP.setData(pago);
               
               //hacer el guardado del resultado de la pasarela en xml
               pagoCMP.saveXMLResultadoPago(xmlResultado);
               
               //hacer el registro en estadisticas
               EstadisticaVO estadistica = new EstadisticaVO(pago,EstadisticaVO.EVENTO_PAGO,pago.estado);
		
			   //coger el cmp
			   estadisticaCMPHome = (EstadisticaCMPHome)Constants.ejbLocator.getHome(Constants.ESTADISTICASCMP_JNDIName,EstadisticaCMPHome.class);		
			
			   //insertar la nueva linea de estadisticas
			   estadisticaCMPHome.create(estadistica);
               
               // The gateway result XML is saved before the statistics insert, so it is stored
               // even if that insert fails.
               return (pago);
		}
		catch (FinderException fe1)
		{
			// A missing payment is reported with the finder's detail appended.
			throw new EJBException("Error al buscar el ejb de pago '"+pagoOID+
					"'. No se ha encontrado en la Base de datos:\r\n"+fe1.toString());
		}
		catch (CreateException ce1)
		{
			// Failure to insert the statistics line is rethrown as EJBException.
			throw new EJBException("No se ha podido insertar una linea en la tabla de estadisticas" +
								   " para el pago '"+pagoOID+"':\r\n"+ce1.toString());
		}
		catch (ServiceLocatorException sle)
		{
			// Failure to locate either home is rethrown as EJBException.
			throw new EJBException("Error al localizar el home del ejb de pago o " +
								   "de estadisticas:\r\n"+sle.toString());
		}
	}
	
	//**************************************************************************

	/**
	 * Anula un pago previamente pasado a SIPCA
	 *
	 * @param pagoOID: identificador de pago
	 * @param pago: datos del recibo a anular
	 */

	public PagoVO anularPago(String pagoOID, AnulacionPago pago) throws RemoteException
	{
		SysLog.logLine (40, "p72", "ejb",this.getClass().getName()+".anularPago()");
       
	   	PagoCMPHome pagoCMPHome = null;
		PagoCMP pagoCMP = null;
		PagoVO pagoVO = null;
		EstadisticaCMPHome estadisticaCMPHome = null;
		
		try
		{
	   		pagoCMPHome = (PagoCMPHome)Constants.ejbLocator.getHome(Constants.PAGOCMP_JNDIName,PagoCMPHome.class);
			// A receipt can only be cancelled if it already exists.
			pagoCMP = pagoCMPHome.findByPrimaryKey(new PagoPK(pagoOID));
			// The SIPCA state decides whether a cancellation is allowed.
			pagoVO = pagoCMP.getData();
			
			//---------------------------------------------------------------------------
			//apuntar en SIPCA si es oportuno
			//---------------------------------------------------------------------------
			//si el recibo ya se ha pasado a SIPCA --> apuntar la anulacion
			if (	(!pagoVO.estadoSIPCA.equalsIgnoreCase(EstadoSIPCA.SIPCA_NO_PASADO)) &&
					(!pagoVO.estadoSIPCA.equalsIgnoreCase(EstadoSIPCA.SIPCA_NO_PASAR)) )
			{
				// Any state other than not passed or excluded is accepted, including already
				// cancelled, so a cancelled receipt can be cancelled again and sends another "03"
				// entry.
				SysLog.logLine (30, "p72", "ejb","\r\nApuntando datos en SIPCA\r\n");
				// The application, issuer and amount are read from the original request, while the
				// receipt lines come from the cancellation data.
				String xmlPago = pagoCMP.loadXMLPago();
				
				//convertir el xml en xo
				PeticionPago peticionPago = (PeticionPago)Constants.XOMARSHALLER.getObject(new ByteArrayInputStream(xmlPago.getBytes()));
								
				//coger el ReciboSIPCA de la anulacion
				ReciboSIPCA reciboSIPCA = new ReciboSIPCA(pago);
				
				//generar el object SIPCAVO
				SIPCAVO sipcaVO = new SIPCAVO(pagoOID,"03",peticionPago.aplicacion.codigo,peticionPago.emisor.cif,peticionPago.emisor.getSufijo(),MoneyUtils.getCenteuros(peticionPago.importe),
											  reciboSIPCA.numLineas,reciboSIPCA.toString());
				
				// The cancellation receipt text is logged for traceability.
				SysLog.logLine(30, "p72", "ejb","\r\nDatos para apuntar en SIPCA:\r\n"+reciboSIPCA.toString());
				
				//hacer el create de SIPCA
				SIPCACMPHome sipcaCMPHome = (SIPCACMPHome)Constants.ejbLocator.getHome(Constants.SIPCACMP_JNDIName,SIPCACMPHome.class);
				// Operation code "03" marks the entry as a cancellation, as opposed to "01" for
				// bookings.
				sipcaCMPHome.create(sipcaVO);

				//cambiar el estado a anulado
				pagoVO.estado = p72.exe.pasarelapagos.objects.EstadoPago.PAGO_ANULADO;
				// After this point initializePago rejects the receipt with code 113, and the
				// payment methods throw instead of booking.
				pagoVO.estadoSIPCA = EstadoSIPCA.SIPCA_ANULADO;
				// The states are stored only after the SIPCA entry has been created.
				pagoCMP.setData(pagoVO);
				
				//hacer el registro en estadisticas
				EstadisticaVO estadistica = new EstadisticaVO(pagoVO,EstadisticaVO.EVENTO_PAGO,pagoVO.estado);
		
				//coger el cmp
				estadisticaCMPHome = (EstadisticaCMPHome)Constants.ejbLocator.getHome(Constants.ESTADISTICASCMP_JNDIName,EstadisticaCMPHome.class);		
		
				//insertar la nueva linea de estadisticas
				estadisticaCMPHome.create(estadistica);
				
				// Only this branch returns. Every other SIPCA state throws.
				return (pagoVO);
				
			}
			else
			{
				// Receipts that are not passed or are excluded from SIPCA cannot be cancelled,
				// because there is no entry to reverse.
				throw new EJBException("El recibo '"+pagoOID+"' NO ha sido pasado previamente a SIPCA, " +
										"por lo que NO PUEDE SER ANULADO");
			}
		}
		catch (XOMarshallerException xome)
		{
			throw new EJBException("El xml de petición de pago para el pago '"+pagoOID+"' NO es" +
								   " correcto:\r\n"+xome.toString());
		}
		catch (ServiceLocatorException sle)
		{
			throw new EJBException("Error al localizar el home del ejb de pago o " +
								   "de estadisticas:\r\n"+sle.toString());
		}
		catch (FinderException fe)
		{
			// A missing payment is rethrown as EJBException.
			throw new EJBException("No se ha podido actualizar el pago '"+pagoOID+"': No se encuentra en la base de datos");
		}
		catch (CreateException ce)
		{
			// The same message is used whether the SIPCA create or the statistics create fails.
			throw new EJBException("No se ha podido insertar una nueva linea de estadisticas del " +
								   "pago '"+pagoOID+"':\r\n"+ce.toString());
		}
	}
	
}
