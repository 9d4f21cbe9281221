// Sustituto sencillo de WebLogic, el servidor que aloja el bean (no es el producto real).
package weblogic.ejb.internal;

import java.rmi.RemoteException;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Base de los homes de beans de sesión sin estado, con su pool de instancias del bean. Por los
 * nombres que WebLogic da a las clases generadas, el bean de {@code XHomeImpl} es {@code X} y su
 * objeto {@code XEOImpl}.
 */
public abstract class StatelessEJBHome extends EJBHomeImpl
{
	private final Deque<Object> beans = new ArrayDeque<>();

	/**
	 * Permite los métodos que declaran las interfaces del bean.
	 *
	 * @param metodo el método, o null si no lo declaran
	 * @return si se puede llamar
	 */
	protected boolean checkAccess(MethodInfo metodo)
	{
		return metodo != null;
	}

	/**
	 * Crea un nuevo objeto de este home.
	 *
	 * @return el objeto
	 * @throws Exception si no se puede crear
	 */
	protected javax.ejb.EJBObject allocateEJBObject() throws Exception
	{
		return (javax.ejb.EJBObject)Class.forName(nombreBean() + "EOImpl").getConstructor(EJBHomeImpl.class)
				.newInstance(this);
	}

	/**
	 * Prepara el objeto para el cliente: viaja como su stub al escribirlo en la respuesta.
	 *
	 * @param objeto el objeto
	 * @return el mismo objeto
	 */
	protected javax.ejb.EJBObject wrapEJBObject(javax.ejb.EJBObject objeto)
	{
		return objeto;
	}

	synchronized Object obtenerBean() throws RemoteException
	{
		if (!beans.isEmpty())
			return beans.pop();
		try
		{
			Object bean = Class.forName(nombreBean()).getDeclaredConstructor().newInstance();
			bean.getClass().getMethod("ejbCreate").invoke(bean);
			return bean;
		}
		catch (ReflectiveOperationException e)
		{
			throw new RemoteException("Cannot create an instance of " + nombreBean(), e);
		}
	}

	synchronized void devolverBean(Object bean)
	{
		beans.push(bean);
	}

	private String nombreBean()
	{
		return getClass().getName().replaceFirst("HomeImpl$", "");
	}
}
