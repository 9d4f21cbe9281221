// Sustituto sencillo de WebLogic, el servidor que aloja el bean (no es el producto real).
package weblogic.common.internal;

import java.util.ArrayDeque;
import java.util.Deque;

import weblogic.jndi.Environment;

/**
 * Lo que guarda cada hilo: la pila de entornos JNDI con los que hace sus llamadas.
 */
public final class ThreadStorage
{
	private static final ThreadLocal<ThreadStorage> actual = ThreadLocal.withInitial(ThreadStorage::new);

	private final Deque<Environment> entornos = new ArrayDeque<>();

	private ThreadStorage()
	{
	}

	/**
	 * Lo que guarda el hilo actual.
	 *
	 * @return el almacén del hilo
	 */
	public static ThreadStorage current()
	{
		return actual.get();
	}

	/**
	 * El entorno en vigor, o null si no hay ninguno.
	 *
	 * @return el entorno
	 */
	public Environment getEnvironment()
	{
		return entornos.peek();
	}

	/**
	 * Pone un entorno en vigor.
	 *
	 * @param entorno el entorno
	 */
	public void pushEnvironment(Environment entorno)
	{
		entornos.push(entorno);
	}

	/**
	 * Vuelve al entorno anterior.
	 */
	public void popEnvironment()
	{
		entornos.pop();
	}
}
