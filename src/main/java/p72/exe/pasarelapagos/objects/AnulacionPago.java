package p72.exe.pasarelapagos.objects;

//------------------------------------------------------------------------------
/**
 * Petición de anulación de un recibo.
 */

public class AnulacionPago extends AbstractPagoObj
{
	private static final long serialVersionUID = 1L;
	
	/** Motivo de la anulación. */
	public String motivo;
	
	/** Líneas de texto del recibo de anulación. */
	public String[] lineas;
}
