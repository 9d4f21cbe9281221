/*
 * Sustituto reducido de la clase ServiceLocator del framework p01, escrito para este proyecto.
 */
package p01.exe.ejie.ejb;

import javax.naming.InitialContext;
import javax.naming.NamingException;

//------------------------------------------------------------------------------
/**
 * Localiza en JNDI los homes de los ejbs.
 */

public class ServiceLocator
{
	//**************************************************************************
	/**
	 * Busca en JNDI el objeto con ese nombre y comprueba que es de la clase pedida.
	 *
	 * @param jndiName nombre JNDI del home
	 * @param homeClass clase (o interfaz) que debe tener el objeto
	 * @return el objeto encontrado
	 * @throws ServiceLocatorException si el nombre no está en JNDI o el objeto no es de esa clase
	 */
	
	public Object getHome(String jndiName, Class<?> homeClass) throws ServiceLocatorException
	{
		Object home;
		try
		{
			home = new InitialContext().lookup(jndiName);
		}
		catch (NamingException ne)
		{
			throw new ServiceLocatorException("No se encuentra '"+jndiName+"' en JNDI: "+ne.toString(), ne);
		}
		
		if (!homeClass.isInstance(home))
		{
			throw new ServiceLocatorException("El objeto de '"+jndiName+"' en JNDI no es un "+homeClass.getName());
		}
		return home;
	}
}
