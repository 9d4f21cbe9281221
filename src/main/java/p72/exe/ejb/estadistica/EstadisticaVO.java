package p72.exe.ejb.estadistica;

import p01.exe.ejie.ejb.AbstractVO;

import p72.exe.ejb.pago.PagoVO;

//------------------------------------------------------------------------------
/**
 * Objeto de valor de una línea de estadísticas: un evento de un pago.
 */

public class EstadisticaVO extends AbstractVO
{
	private static final long serialVersionUID = 1L;
	
	/** Evento de pago. */
	public static final String EVENTO_PAGO = "PAGO";
	
	/** Identificador del pago. */
	public String pagoOID;
	
	/** Código de la aplicación departamental. */
	public String codigoAplicacion;
	
	/** Evento. */
	public String evento;
	
	/** Estado del pago en el evento. */
	public String estado;
	
	//**************************************************************************
	/**
	 * Crea la línea de estadísticas de un evento de un pago.
	 *
	 * @param pago datos del pago
	 * @param evento evento (por ejemplo EVENTO_PAGO)
	 * @param estado estado del pago
	 */
	
	public EstadisticaVO(PagoVO pago, String evento, String estado)
	{
		this.pagoOID = pago.pagoOID;
		this.codigoAplicacion = pago.codigoAplicacion;
		this.evento = evento;
		this.estado = estado;
	}
}
