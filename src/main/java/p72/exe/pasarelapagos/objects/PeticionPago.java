package p72.exe.pasarelapagos.objects;

import p01.exe.ejie.util.MoneyUtils;

//------------------------------------------------------------------------------
/**
 * Petición de pago de un recibo que envía una aplicación departamental.
 */

public class PeticionPago extends AbstractPagoObj
{
	private static final long serialVersionUID = 1L;
	
	/** Aplicación departamental que envía el recibo. */
	public Aplicacion aplicacion;
	
	/** Emisor del recibo. */
	public Emisor emisor;
	
	/** Referencia del recibo. */
	public String referencia;
	
	/** Importe del recibo en euros. */
	public double importe;
	
	/** Líneas de texto del recibo. */
	public String[] lineas;
	
	//**************************************************************************
	/**
	 * Da el identificador de pago de un recibo: cif-aplicación-referencia-céntimos.
	 * El mismo recibo enviado otra vez da el mismo identificador.
	 *
	 * @param cif código del emisor
	 * @param codigoAplicacion código de la aplicación departamental
	 * @param referencia referencia del recibo
	 * @param importe importe en euros
	 * @return el identificador del pago
	 */
	
	public static String getPagoOID(String cif, String codigoAplicacion, String referencia, double importe)
	{
		return cif+"-"+codigoAplicacion+"-"+referencia+"-"+MoneyUtils.getCenteuros(importe);
	}
}
