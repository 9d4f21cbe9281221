// Sustituto sencillo de WebLogic, el servidor que aloja el bean (no es el producto real).
package weblogic.rmi.extensions;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

import weblogic.rmi.RemoteException;

/**
 * Un objeto de servidor exportado: su implementación, su skeleton y su stub. Los nombres son los
 * que WebLogic da a las clases generadas: {@code <Impl>_WLSkel}, y {@code <Impl>_ServiceStub}
 * alrededor de {@code <Impl>_WLStub}.
 */
public final class ServerObjectReference
{
	private static final Map<Integer, ServerObjectReference> porOid = new HashMap<>();
	private static final Map<Object, ServerObjectReference> porObjeto = new IdentityHashMap<>();
	private static int siguienteOid = 1;

	private final int oid;
	private final Object implementation;
	final Skeleton skeleton;
	private final Object stub;

	private ServerObjectReference(int oid, Object implementation) throws ReflectiveOperationException
	{
		String nombre = implementation.getClass().getName();
		this.oid = oid;
		this.implementation = implementation;
		this.skeleton = (Skeleton)Class.forName(nombre + "_WLSkel").getDeclaredConstructor().newInstance();
		Object wlStub = Class.forName(nombre + "_WLStub").getConstructor(RemoteObjectReference.class)
				.newInstance(new RemoteObjectReference(oid));
		this.stub = Class.forName(nombre + "_ServiceStub").getConstructor(Object.class).newInstance(wlStub);
	}

	/**
	 * La implementación del objeto, sobre la que el skeleton hace la llamada.
	 *
	 * @return la implementación
	 */
	public Object getImplementation()
	{
		return implementation;
	}

	/**
	 * Exporta un objeto de servidor, si no lo estaba ya, y devuelve su stub.
	 *
	 * @param implementacion el objeto de servidor
	 * @return su stub ({@code <Impl>_ServiceStub})
	 * @throws RemoteException si no tiene las clases generadas
	 */
	public static synchronized Object exportObject(Object implementacion) throws RemoteException
	{
		ServerObjectReference ref = porObjeto.get(implementacion);
		if (ref == null)
		{
			try
			{
				ref = new ServerObjectReference(siguienteOid++, implementacion);
			}
			catch (ReflectiveOperationException e)
			{
				throw new RemoteException("Cannot export " + implementacion.getClass().getName(), e);
			}
			porOid.put(ref.oid, ref);
			porObjeto.put(implementacion, ref);
		}
		return ref.stub;
	}

	/**
	 * Deja de exportar un objeto: las llamadas que lleguen a su stub fallan.
	 *
	 * @param implementacion el objeto de servidor
	 */
	public static synchronized void unexportObject(Object implementacion)
	{
		ServerObjectReference ref = porObjeto.remove(implementacion);
		if (ref != null)
			porOid.remove(ref.oid);
	}

	static synchronized ServerObjectReference find(int oid) throws RemoteException
	{
		ServerObjectReference ref = porOid.get(oid);
		if (ref == null)
			throw new RemoteException("No such object: " + oid);
		return ref;
	}
}
