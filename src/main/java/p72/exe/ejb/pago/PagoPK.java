package p72.exe.ejb.pago;

import java.io.Serializable;
import java.util.Objects;

//------------------------------------------------------------------------------
/**
 * Clave primaria de un pago.
 */

public class PagoPK implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	/** Identificador del pago. */
	public String pagoOID;
	
	//**************************************************************************
	/**
	 * Crea la clave de un pago.
	 *
	 * @param pagoOID identificador del pago
	 */
	
	public PagoPK(String pagoOID)
	{
		this.pagoOID = pagoOID;
	}
	
	//**************************************************************************
	/**
	 * Dos claves son iguales si tienen el mismo identificador.
	 *
	 * @param otro objeto a comparar
	 * @return true si es una clave igual
	 */
	
	public boolean equals(Object otro)
	{
		return (otro instanceof PagoPK) && Objects.equals(pagoOID, ((PagoPK)otro).pagoOID);
	}
	
	//**************************************************************************
	/**
	 * Código hash coherente con equals.
	 *
	 * @return el código hash
	 */
	
	public int hashCode()
	{
		return Objects.hashCode(pagoOID);
	}
}
