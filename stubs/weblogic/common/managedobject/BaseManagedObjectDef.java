// Sustituto sencillo de WebLogic, el servidor que aloja el bean (no es el producto real).
package weblogic.common.managedobject;

import java.io.Serializable;

/**
 * La descripción de un objeto gestionado del servidor.
 */
public class BaseManagedObjectDef implements Serializable
{
	private final String descripcion;

	/**
	 * Crea la descripción.
	 *
	 * @param descripcion lo que describe el objeto
	 */
	public BaseManagedObjectDef(String descripcion)
	{
		this.descripcion = descripcion;
	}

	/**
	 * La descripción.
	 */
	public String toString()
	{
		return descripcion;
	}
}
