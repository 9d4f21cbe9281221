// Sustituto sencillo de WebLogic, el servidor que aloja el bean (no es el producto real).
package weblogic.ejb.internal;

import java.io.Serializable;
import java.rmi.RemoteException;

import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.transaction.Transaction;

import weblogic.ejb.extensions.EJBContext;
import weblogic.ejb.extensions.EJBHome;
import weblogic.ejb.extensions.EJBObject;
import weblogic.rmi.extensions.ServerObjectReference;

/**
 * Base de los objetos generados de beans de sesión sin estado: cada llamada toma una instancia
 * del pool del home ({@link #preInvoke}) y la devuelve ({@link #postInvoke}).
 */
public abstract class StatelessEJBObject implements EJBObject
{
	private StatelessEJBHome home;

	/**
	 * Crea el objeto sin home; se le da con {@link #setEJBHome}.
	 */
	public StatelessEJBObject()
	{
	}

	/**
	 * Crea un objeto del home.
	 *
	 * @param home el home
	 * @throws Exception si no es un home sin estado
	 */
	public StatelessEJBObject(EJBHomeImpl home) throws Exception
	{
		this.home = (StatelessEJBHome)home;
	}

	/**
	 * Busca un método de las interfaces del bean por su firma.
	 *
	 * @param firma la firma
	 * @return el método, o null
	 */
	protected MethodInfo findMethodInfo(String firma)
	{
		return home.findMethodInfo(firma);
	}

	/**
	 * Antes de la llamada: toma una instancia del bean del pool (la crea con su ejbCreate si no
	 * hay ninguna libre).
	 *
	 * @param metodo el método llamado
	 * @param x sin uso en el sustituto
	 * @return el contexto de la llamada, con la instancia del bean
	 * @throws Exception si el método no se puede llamar o no se puede crear la instancia
	 */
	protected EJBContext preInvoke(MethodInfo metodo, int x) throws Exception
	{
		if (!home.checkAccess(metodo))
			throw new RemoteException("Security violation: insufficient permission to access method");
		Object bean = home.obtenerBean();
		return () -> bean;
	}

	/**
	 * Después de la llamada: devuelve la instancia al pool y relanza el fallo. Las RemoteException
	 * y las excepciones de aplicación pasan tal cual; una excepción de sistema (de tiempo de
	 * ejecución o un Error) descarta la instancia y llega al cliente como una RemoteException que
	 * la lleva, como dice EJB 1.1 para los clientes remotos.
	 *
	 * @param contexto el contexto de la llamada, o null si preInvoke falló
	 * @param nuestra la transacción al empezar
	 * @param delLlamante la transacción tras preInvoke
	 * @param metodo el método llamado
	 * @param fallo el fallo de la llamada, o null
	 * @throws Exception el fallo
	 */
	protected void postInvoke(EJBContext contexto, Transaction nuestra, Transaction delLlamante, MethodInfo metodo,
			Throwable fallo) throws Exception
	{
		boolean deSistema = fallo instanceof RuntimeException || fallo instanceof Error;
		if (contexto != null && !deSistema)
			home.devolverBean(contexto.getBean());
		if (fallo == null)
			return;
		if (!deSistema)
			throw (Exception)fallo;
		throw new RemoteException("EJB Exception:", fallo);
	}

	/**
	 * El home del objeto.
	 */
	public javax.ejb.EJBHome getEJBHome()
	{
		return home;
	}

	/**
	 * Da el home al objeto.
	 */
	public void setEJBHome(javax.ejb.EJBHome home)
	{
		this.home = (StatelessEJBHome)home;
	}

	/**
	 * Los objetos de sesión no tienen clave: siempre falla.
	 */
	public Object getPrimaryKey() throws RemoteException
	{
		throw new RemoteException("Session objects have no primary key");
	}

	/**
	 * Elimina el objeto: deja de atender llamadas.
	 */
	public void remove() throws RemoteException, RemoveException
	{
		ServerObjectReference.unexportObject(this);
	}

	/**
	 * Un handle serializable que devuelve este objeto.
	 */
	public Handle getHandle()
	{
		return new HandleImpl(this);
	}

	/**
	 * Los objetos de un mismo home sin estado son idénticos.
	 */
	public boolean isIdentical(javax.ejb.EJBObject otro) throws RemoteException
	{
		javax.ejb.EJBHome suHome = otro == null ? null : otro.getEJBHome();
		return suHome instanceof EJBHome
				&& ((EJBHome)suHome).getJNDINameAsString().equals(home.getJNDINameAsString());
	}

	/**
	 * Un objeto sin estado no guarda contexto entre llamadas: null.
	 */
	public EJBContext getEJBContext()
	{
		return null;
	}

	/**
	 * Un objeto sin estado no guarda contexto entre llamadas: no hace nada.
	 */
	public void setEJBContext(javax.ejb.EJBContext contexto)
	{
	}

	private static final class HandleImpl implements Handle
	{
		private final javax.ejb.EJBObject objeto;

		HandleImpl(javax.ejb.EJBObject objeto)
		{
			this.objeto = objeto;
		}

		public javax.ejb.EJBObject getEJBObject()
		{
			return objeto;
		}
	}
}
