/*
 * Sustituto reducido de la clase BaseSessionBean del framework p01, escrito para este proyecto.
 */
package p01.exe.ejie.ejb;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

//------------------------------------------------------------------------------
/**
 * Base de los beans de sesión: implementa los métodos del ciclo de vida que
 * el bean no escribe.
 */

public abstract class BaseSessionBean implements SessionBean
{
	private static final long serialVersionUID = 1L;
	
	//**************************************************************************
	/**
	 * Recibe el contexto de sesión que entrega el contenedor (el bean no lo usa).
	 *
	 * @param contexto contexto de sesión del bean
	 */
	
	public void setSessionContext(SessionContext contexto)
	{
	}
	
	//**************************************************************************
	/**
	 * Se llama antes de eliminar el bean (no hace nada).
	 */
	
	public void ejbRemove()
	{
	}
	
	//**************************************************************************
	/**
	 * Se llama al activar el bean (no hace nada).
	 */
	
	public void ejbActivate()
	{
	}
	
	//**************************************************************************
	/**
	 * Se llama al pasivar el bean (no hace nada).
	 */
	
	public void ejbPassivate()
	{
	}
}
