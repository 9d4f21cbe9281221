package p72.exe.ejb.sipca;

import p01.exe.ejie.ejb.AbstractVO;

//------------------------------------------------------------------------------
/**
 * Objeto de valor de un apunte en SIPCA (contabilidad).
 */

public class SIPCAVO extends AbstractVO
{
	private static final long serialVersionUID = 1L;
	
	/** Identificador del pago. */
	public String pagoOID;
	
	/** Operación: "01" apunte, "03" anulación. */
	public String operacion;
	
	/** Código de la aplicación departamental. */
	public String codigoAplicacion;
	
	/** Código del emisor. */
	public String cif;
	
	/** Sufijo del emisor. */
	public String sufijo;
	
	/** Importe en céntimos. */
	public long importe;
	
	/** Número de líneas del recibo. */
	public int numLineas;
	
	/** Texto del recibo. */
	public String texto;
	
	//**************************************************************************
	/**
	 * Crea el apunte.
	 *
	 * @param pagoOID identificador del pago
	 * @param operacion "01" apunte, "03" anulación
	 * @param codigoAplicacion código de la aplicación departamental
	 * @param cif código del emisor
	 * @param sufijo sufijo del emisor
	 * @param importe importe en céntimos
	 * @param numLineas número de líneas del recibo
	 * @param texto texto del recibo
	 */
	
	public SIPCAVO(String pagoOID, String operacion, String codigoAplicacion, String cif, String sufijo,
				   long importe, int numLineas, String texto)
	{
		this.pagoOID = pagoOID;
		this.operacion = operacion;
		this.codigoAplicacion = codigoAplicacion;
		this.cif = cif;
		this.sufijo = sufijo;
		this.importe = importe;
		this.numLineas = numLineas;
		this.texto = texto;
	}
}
