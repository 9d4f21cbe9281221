package p72.exe.ejb.pago;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import p72.exe.pasarelapagos.objects.AnulacionPago;
import p72.exe.pasarelapagos.objects.PeticionPago;
import p72.exe.pasarelapagos.objects.ValidacionPago;

/**
 * El SessionBean que proporciona funcionalidad de pago.
 *
 * Este SessionBean realiza las operaciones necesarias para los dos tipos de
 * operaciones de pago: pago on line y pago off line. Además se pueden poner
 * las operaciones necesarias para llevar a cabo pagos mediante otras pasarelas
 * de pago.
 * 
 */
public interface PagoSL extends EJBObject 
{
  /**
   * Monta todos los datos del pago.
   * Esta operación es común a todos los pagos que se puedan realizar y establece
   * el cálculo de algunos campos (que son devueltos en el objeto PagoVO).
   * El id de pago se forma con el cif, la aplicación, la referencia y el importe.
   * 
   * 
   * @param instanciaPasarela La instancia de la pasarela en la que se paga el recibo
   * @param cif El código del emisor (su NIF seguido de su sufijo)
   * @param codigoAplicacion El código de la aplicación departamental
   * @param referencia La referencia del recibo.
   * @param importe El importe que hay que pagar.
   * @param xmlPeticion La petición de pago en xml
   * @param pasarASipca Opcion para indicar que el recibo se apunta en contabilidad (SIPCA).
   * @return La información grabada y calculada.
   */
  public PagoVO initializePago(String instanciaPasarela, 
                               String cif, 
                               String codigoAplicacion,
                               String referencia,
                               double importe,
                               String xmlPeticion,
                               boolean pasarASipca) throws PagoEJBException, RemoteException;
                  
  
  /**
   * Inicia el proceso de pago.
   * Lo inicia en la pasarela de pagos, algo que es independiente de cada tipo de pago que se lance.
   * Esta operación se puede llamar independientemente de que se vaya a hacer el
   * pago on line, fuera de línea, o mediante cualquier otro medio.
   * 
   * 
   * @param idPago El id de pago previamente generado mediante una llamada a PagoSessionUtilsHome.getIdPago()
   * @return El objeto que contiene las distintas respuestas de los puntos de pago.
   */
  public PeticionPago beginPago(String idPago) throws RemoteException;


  /**
   * Lanza la ejecución de pago on line
   *
   * Utilizado por el punto de pago para proceder a ejecutar un pago on line
   * según los parametros pasados.
   *
   * @param idPago El id de pago previamente generado mediante una llamada a PagoSessionUtilsHome.getIdPago()
   * @return La información de los datos del pago.
   */
  public PagoVO pagarOnLine(String idPago,
                            String entidadFinanciera) throws RemoteException;


  /**
   * Lanza la ejecución de pago off line
   *
   * Utilizado por el punto de pago para proceder a ejecutar un pago off line
   * según los parametros pasados.
   *
   * @param idPago  El id de pago previamente generado mediante una llamada a PagoSessionUtilsHome.getIdPago()
   * @return La información de los datos del pago.
   */
  public PagoVO pagarOffLine(String idPago) throws RemoteException;

  
  /**
   * Valida una confirmación del pasarela de pagos.
   *
   * Realiza todas las comprobaciones necesarias para validar el retorno de la
   * pasarela de cara a definir el pago como correcto.
   */

  public boolean validatePago(ValidacionPago confirmacion) throws RemoteException;


  /**
   * Finaliza el proceso de pago.
   * Lo finaliza en la pasarela de pagos, algo que es independiente de cada tipo de pago que se lance.
   * Esta operación se puede llamar independientemente de que se haya lanzado el pago on line o fuera de
   * linea en nuestro caso, o mediante cualquier otro medio.
   * 
   * @param idPago  El id de pago previamente generado mediante una llamada a PagoSessionUtilsHome.getIdPago()
   * @return La información de los datos del pago.
   */

  public PagoVO finalizePago(String idPago, 
                             boolean pagoOk,
                             String xmlResultado) throws RemoteException;

  /**
   * Anula un pago ya realizado.
   * Cualquier pago que se haya realizado se puede anular indicando su motivo y otros datos adicionales.
   * 
   * @param idPago  El id de pago previamente generado mediante una llamada a PagoSessionUtilsHome.getIdPago()
   * @param peticionAnulacion La petición de anulación del pago, con los componentes que se requieren para ese fin.
   * @return La información de los datos del pago.
   */

  public PagoVO anularPago(String idPago,
                          AnulacionPago peticionAnulacion) throws RemoteException;
}
