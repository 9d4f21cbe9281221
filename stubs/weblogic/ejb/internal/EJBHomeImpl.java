// Sustituto sencillo de WebLogic, el servidor que aloja el bean (no es el producto real).
package weblogic.ejb.internal;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.EJBException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

import weblogic.common.managedobject.BaseManagedObjectDef;
import weblogic.common.managedobject.JavaRemoteManageable;
import weblogic.ejb.extensions.EJBHome;
import weblogic.ejb.extensions.EJBObject;
import weblogic.rmi.extensions.ServerObjectReference;

/**
 * Base de los homes generados. Se despliega con {@link #deploy(String)}: su interfaz home es la
 * que implementa la clase generada, la remota la que devuelve su create, y sus métodos son los que
 * se pueden llamar.
 */
public abstract class EJBHomeImpl implements EJBHome, JavaRemoteManageable
{
	private final Map<String, MethodInfo> metodos = new HashMap<>();
	private String jndiName;
	private Class homeInterface;
	private Class remoteInterface;

	/**
	 * Despliega el home bajo ese nombre JNDI y devuelve su stub, el que los clientes buscan en JNDI.
	 *
	 * @param jndiName el nombre JNDI del home
	 * @return el stub del home ({@code <HomeImpl>_ServiceStub})
	 * @throws weblogic.rmi.RemoteException si no tiene las clases generadas
	 */
	public Object deploy(String jndiName) throws weblogic.rmi.RemoteException
	{
		this.jndiName = jndiName;
		for (Class interfaz : getClass().getInterfaces())
			if (javax.ejb.EJBHome.class.isAssignableFrom(interfaz))
				homeInterface = interfaz;
		for (Method metodo : homeInterface.getMethods())
			if (metodo.getName().equals("create"))
				remoteInterface = metodo.getReturnType();
		for (Method metodo : homeInterface.getMethods())
			registrar(metodo);
		for (Method metodo : remoteInterface.getMethods())
			registrar(metodo);
		return ServerObjectReference.exportObject(this);
	}

	private void registrar(Method metodo)
	{
		MethodInfo info = new MethodInfo(metodo);
		metodos.put(info.getFirma(), info);
	}

	/**
	 * Busca un método del home o de la interfaz remota por su firma.
	 *
	 * @param firma la firma, como {@code create()}
	 * @return el método, o null si las interfaces del bean no lo declaran
	 */
	protected MethodInfo findMethodInfo(String firma)
	{
		return metodos.get(firma);
	}

	/**
	 * Los metadatos del bean: su home, sus interfaces, y que es de sesión sin estado.
	 */
	public EJBMetaData getEJBMetaData()
	{
		return new Metadatos(this, homeInterface, remoteInterface, this instanceof StatelessEJBHome);
	}

	/**
	 * Un handle serializable que devuelve este home.
	 */
	public HomeHandle getHomeHandle()
	{
		return new HomeHandleImpl(this);
	}

	/**
	 * Elimina el objeto de ese handle.
	 */
	public void remove(Handle handle) throws RemoteException, RemoveException
	{
		handle.getEJBObject().remove();
	}

	/**
	 * Los objetos de sesión no tienen clave: siempre falla.
	 */
	public void remove(Object clave) throws RemoveException
	{
		throw new RemoveException("Session objects have no primary key");
	}

	/**
	 * El nombre JNDI con el que se desplegó el home.
	 */
	public String getJNDINameAsString()
	{
		return jndiName;
	}

	/**
	 * Los objetos de sesión no tienen clave: siempre falla.
	 */
	public EJBObject findSessionByPrimaryKey(Object clave) throws FinderException
	{
		throw new FinderException("Session objects have no primary key");
	}

	/**
	 * La descripción del home.
	 */
	public BaseManagedObjectDef getManagedObject()
	{
		return new BaseManagedObjectDef("EJBHome " + jndiName + " (" + homeInterface.getName() + ")");
	}

	private static final class HomeHandleImpl implements HomeHandle
	{
		private final javax.ejb.EJBHome home;

		HomeHandleImpl(javax.ejb.EJBHome home)
		{
			this.home = home;
		}

		public javax.ejb.EJBHome getEJBHome()
		{
			return home;
		}
	}

	private static final class Metadatos implements EJBMetaData, Serializable
	{
		private final javax.ejb.EJBHome home;
		private final Class homeInterface;
		private final Class remoteInterface;
		private final boolean sinEstado;

		Metadatos(javax.ejb.EJBHome home, Class homeInterface, Class remoteInterface, boolean sinEstado)
		{
			this.home = home;
			this.homeInterface = homeInterface;
			this.remoteInterface = remoteInterface;
			this.sinEstado = sinEstado;
		}

		public javax.ejb.EJBHome getEJBHome()
		{
			return home;
		}

		public Class getHomeInterfaceClass()
		{
			return homeInterface;
		}

		public Class getRemoteInterfaceClass()
		{
			return remoteInterface;
		}

		public Class getPrimaryKeyClass()
		{
			throw new EJBException("Session beans have no primary key");
		}

		public boolean isSession()
		{
			return true;
		}

		public boolean isStatelessSession()
		{
			return sinEstado;
		}
	}
}
