package p72.exe.pasarelapagos.objects;

import java.io.Serializable;

//------------------------------------------------------------------------------
/**
 * Datos de protocolo de un pago.
 */

public class Protocolo implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	/** Identificador del pago. */
	public String pagoID;
}
