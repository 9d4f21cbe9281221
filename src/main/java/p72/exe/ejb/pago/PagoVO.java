package p72.exe.ejb.pago;

import p01.exe.ejie.ejb.AbstractVO;

//------------------------------------------------------------------------------
/**
 * Objeto de valor con los datos de un pago almacenado (una fila de la tabla PAGOS).
 */

public class PagoVO extends AbstractVO
{
	private static final long serialVersionUID = 1L;
	
	/** Identificador del pago: cif-aplicación-referencia-céntimos. */
	public String pagoOID;
	
	/** Código del emisor (NIF + sufijo). */
	public String cif;
	
	/** Código de la aplicación departamental. */
	public String codigoAplicacion;
	
	/** Referencia del recibo. */
	public String referencia;
	
	/** Importe en céntimos. */
	public long importe;
	
	/** Instancia de la pasarela en la que se ha pagado el recibo. */
	public String instanciaPasarela;
	
	/** Sufijo del emisor. */
	public String sufijo;
	
	/** Estado del pago (ver EstadoPago). */
	public String estado;
	
	/** Estado del recibo en SIPCA (ver EstadoSIPCA). */
	public String estadoSIPCA;
	
	/** Entidad financiera con la que se ha pagado. */
	public String entidadFinanciera;
	
	/** Medio de pago (ver MedioPago). */
	public String medioPago;
	
	//**************************************************************************
	/**
	 * Crea un objeto de valor vacío.
	 */
	
	public PagoVO()
	{
	}
	
	//**************************************************************************
	/**
	 * Crea el objeto de valor de un recibo, con su identificador de pago.
	 *
	 * @param cif código del emisor
	 * @param codigoAplicacion código de la aplicación departamental
	 * @param referencia referencia del recibo
	 * @param importe importe en céntimos
	 */
	
	public PagoVO(String cif, String codigoAplicacion, String referencia, long importe)
	{
		this.cif = cif;
		this.codigoAplicacion = codigoAplicacion;
		this.referencia = referencia;
		this.importe = importe;
		this.pagoOID = cif+"-"+codigoAplicacion+"-"+referencia+"-"+importe;
	}
}
