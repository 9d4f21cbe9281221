package p72.exe.pasarelapagos.objects;

import java.io.Serializable;

//------------------------------------------------------------------------------
/**
 * Lo que devuelve la pasarela del banco para validar un pago.
 */

public class ValidacionPago implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	/** Datos del pago según la pasarela del banco. */
	public Pago pago;
}
