package p72.exe.pasarelapagos.objects;

//------------------------------------------------------------------------------
/**
 * Medios de pago de un recibo.
 */

public class MedioPago
{
	/** Pago por banca online. */
	public static final String BANCA_ONLINE = "BANCA_ONLINE";
	
	/** Pago fuera de línea con liquidación. */
	public static final String LIQUIDACION = "LIQUIDACION";
}
