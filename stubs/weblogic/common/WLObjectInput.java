// Sustituto sencillo de WebLogic, el servidor que aloja el bean (no es el producto real).
package weblogic.common;

import java.io.IOException;

/**
 * Un flujo de WebLogic del que se leen objetos.
 */
public interface WLObjectInput
{
	/**
	 * Lee un objeto.
	 *
	 * @return el objeto
	 * @throws IOException si falla la lectura
	 * @throws ClassNotFoundException si no se encuentra la clase del objeto
	 */
	Object readObjectWL() throws IOException, ClassNotFoundException;
}
