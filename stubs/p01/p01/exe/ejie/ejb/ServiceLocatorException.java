/*
 * Sustituto reducido de la clase ServiceLocatorException del framework p01, escrito para este proyecto.
 */
package p01.exe.ejie.ejb;

//------------------------------------------------------------------------------
/**
 * Error al localizar un objeto (el home de un ejb) en JNDI.
 */

public class ServiceLocatorException extends Exception
{
	private static final long serialVersionUID = 1L;
	
	//**************************************************************************
	/**
	 * Crea la excepción con un mensaje.
	 *
	 * @param mensaje descripción del error
	 */
	
	public ServiceLocatorException(String mensaje)
	{
		super(mensaje);
	}
	
	//**************************************************************************
	/**
	 * Crea la excepción con un mensaje y su causa.
	 *
	 * @param mensaje descripción del error
	 * @param causa excepción que lo ha provocado
	 */
	
	public ServiceLocatorException(String mensaje, Throwable causa)
	{
		super(mensaje, causa);
	}
}
