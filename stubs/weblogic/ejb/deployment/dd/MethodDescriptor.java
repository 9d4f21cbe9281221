// Sustituto sencillo de WebLogic, el servidor que aloja el bean (no es el producto real).
package weblogic.ejb.deployment.dd;

/**
 * El descriptor de un método del bean, por su nombre y el código de sus parámetros.
 */
public class MethodDescriptor
{
	private final String nombre;

	/**
	 * Crea el descriptor.
	 *
	 * @param nombre el nombre con el código de los parámetros
	 */
	public MethodDescriptor(String nombre)
	{
		this.nombre = nombre;
	}

	/**
	 * El nombre del descriptor.
	 */
	public String toString()
	{
		return nombre;
	}
}
