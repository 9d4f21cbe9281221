/*
 * Sustituto reducido de la clase XOMarshallerException del framework p01, escrito para este proyecto.
 */
package p01.exe.ejie.mapping.xo;

//------------------------------------------------------------------------------
/**
 * Error al convertir un xml en objeto.
 */

public class XOMarshallerException extends Exception
{
	private static final long serialVersionUID = 1L;
	
	//**************************************************************************
	/**
	 * Crea la excepción con un mensaje y su causa.
	 *
	 * @param mensaje descripción del error
	 * @param causa excepción que lo ha provocado
	 */
	
	public XOMarshallerException(String mensaje, Throwable causa)
	{
		super(mensaje, causa);
	}
}
