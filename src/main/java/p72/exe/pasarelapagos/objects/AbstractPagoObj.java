package p72.exe.pasarelapagos.objects;

import java.io.Serializable;

//------------------------------------------------------------------------------
/**
 * Base serializable de los objetos de pago de la pasarela.
 */

public abstract class AbstractPagoObj implements Serializable
{
	private static final long serialVersionUID = 1L;
}
