// Sustituto sencillo de WebLogic, el servidor que aloja el bean (no es el producto real).
package weblogic.rmi.extensions;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Method;

import weblogic.rmi.RemoteException;

/**
 * Base de los stubs RMI generados: guarda la referencia al objeto de servidor y viaja como ella.
 */
public abstract class Stub implements Externalizable
{
	/**
	 * La referencia con la que el stub hace sus llamadas.
	 */
	protected RemoteObjectReference ror;

	/**
	 * Constructor para la deserialización.
	 */
	public Stub()
	{
	}

	/**
	 * Crea el stub de esa referencia.
	 *
	 * @param ror la referencia al objeto de servidor
	 * @throws RemoteException nunca en este sustituto
	 */
	public Stub(RemoteObjectReference ror) throws RemoteException
	{
		this.ror = ror;
	}

	/**
	 * La versión de la plantilla con la que se generó el stub.
	 *
	 * @return la versión
	 */
	protected abstract int get_weblogic_template_version();

	/**
	 * La tabla de métodos del stub, en el orden de sus posiciones.
	 *
	 * @return los métodos
	 */
	public abstract Method[] get_weblogic_methods();

	/**
	 * Escribe la referencia.
	 */
	public void writeExternal(ObjectOutput out) throws IOException
	{
		out.writeObject(ror);
	}

	/**
	 * Lee la referencia.
	 */
	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
	{
		ror = (RemoteObjectReference)in.readObject();
	}
}
