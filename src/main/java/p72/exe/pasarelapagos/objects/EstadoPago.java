package p72.exe.pasarelapagos.objects;

//------------------------------------------------------------------------------
/**
 * Estados por los que pasa un pago.
 */

public class EstadoPago
{
	/** Recibo recibido desde la aplicación departamental. */
	public static final String PAGO_RECIBIDO_APLICACION_DEPARTAMENTAL = "RECIBIDO";
	
	/** El ciudadano ha accedido a la pasarela. */
	public static final String PAGO_CIUDADANO_ACCEDE_PASARELA = "EN_PASARELA";
	
	/** Pago enviado a la entidad financiera (banca online). */
	public static final String PAGO_ENTIDAD_FINANCIERA = "ENTIDAD_FINANCIERA";
	
	/** Liquidación emitida (pago fuera de línea). */
	public static final String PAGO_EMITIDA_LIQUIDACION = "LIQUIDACION_EMITIDA";
	
	/** Los datos del banco coinciden con los del pago. */
	public static final String PAGO_VALIDACION_OK = "VALIDACION_OK";
	
	/** Los datos del banco no coinciden con los del pago. */
	public static final String PAGO_VALIDACION_NOK = "VALIDACION_NOK";
	
	/** Pago online terminado correctamente. */
	public static final String PAGO_ONLINE_OK = "ONLINE_OK";
	
	/** Pago online terminado con error. */
	public static final String PAGO_ONLINE_NOK = "ONLINE_NOK";
	
	/** Pago anulado. */
	public static final String PAGO_ANULADO = "ANULADO";
}
