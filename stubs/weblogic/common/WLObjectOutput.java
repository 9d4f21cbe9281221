// Sustituto sencillo de WebLogic, el servidor que aloja el bean (no es el producto real).
package weblogic.common;

import java.io.IOException;

/**
 * Un flujo de WebLogic en el que se escriben objetos.
 */
public interface WLObjectOutput
{
	/**
	 * Escribe un objeto.
	 *
	 * @param o el objeto
	 * @throws IOException si falla la escritura
	 */
	void writeObjectWL(Object o) throws IOException;
}
