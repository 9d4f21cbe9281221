package p72.exe.pasarelapagos.objects;

import java.util.Objects;

import p01.exe.ejie.util.MoneyUtils;

//------------------------------------------------------------------------------
/**
 * Datos de un pago que se comparan al validar lo que devuelve la pasarela del banco.
 */

public class Pago extends AbstractPagoObj
{
	private static final long serialVersionUID = 1L;
	
	/** Protocolo con el identificador del pago. */
	public Protocolo protocolo;
	
	/** Importe del pago en euros. */
	public double importe;
	
	//**************************************************************************
	/**
	 * Crea el pago de una petición de pago.
	 *
	 * @param peticion petición de pago
	 */
	
	public Pago(PeticionPago peticion)
	{
		protocolo = new Protocolo();
		protocolo.pagoID = PeticionPago.getPagoOID(peticion.emisor.cif, peticion.aplicacion.codigo,
												   peticion.referencia, peticion.importe);
		importe = peticion.importe;
	}
	
	//**************************************************************************
	/**
	 * Dos pagos son iguales si tienen el mismo identificador y el mismo importe en céntimos.
	 *
	 * @param otro objeto a comparar
	 * @return true si es un pago igual
	 */
	
	public boolean equals(Object otro)
	{
		if (!(otro instanceof Pago))
		{
			return false;
		}
		Pago pago = (Pago)otro;
		return Objects.equals(getPagoID(), pago.getPagoID())
			&& MoneyUtils.getCenteuros(importe) == MoneyUtils.getCenteuros(pago.importe);
	}
	
	//**************************************************************************
	/**
	 * Código hash coherente con equals.
	 *
	 * @return el código hash
	 */
	
	public int hashCode()
	{
		return Objects.hash(getPagoID(), MoneyUtils.getCenteuros(importe));
	}
	
	//**************************************************************************
	// Identificador del pago (null si no tiene protocolo).
	
	private String getPagoID()
	{
		return (protocolo == null) ? null : protocolo.pagoID;
	}
}
