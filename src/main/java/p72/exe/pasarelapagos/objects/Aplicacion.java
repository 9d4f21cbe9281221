package p72.exe.pasarelapagos.objects;

import java.io.Serializable;

//------------------------------------------------------------------------------
/**
 * Aplicación departamental que envía el recibo.
 */

public class Aplicacion implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	/** Código de la aplicación departamental. */
	public String codigo;
}
