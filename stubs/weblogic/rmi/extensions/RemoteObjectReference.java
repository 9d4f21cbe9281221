// Sustituto sencillo de WebLogic, el servidor que aloja el bean (no es el producto real).
package weblogic.rmi.extensions;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Method;

/**
 * La referencia a un objeto de servidor que guarda un stub: viaja con él y da las llamadas.
 */
public class RemoteObjectReference implements Serializable
{
	final int oid;

	RemoteObjectReference(int oid)
	{
		this.oid = oid;
	}

	/**
	 * Prepara una llamada a un método del objeto.
	 *
	 * @param metodo el método llamado
	 * @param posicion su posición en la tabla de métodos del stub y del skeleton
	 * @return la llamada, en la que se escriben los argumentos
	 * @throws IOException si no se puede preparar
	 */
	public Request getRequest(Method metodo, int posicion) throws IOException
	{
		return new Request(this, posicion);
	}
}
