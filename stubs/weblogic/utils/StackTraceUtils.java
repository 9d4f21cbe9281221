// Sustituto sencillo de WebLogic, el servidor que aloja el bean (no es el producto real).
package weblogic.utils;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Utilidades de trazas de pila.
 */
public final class StackTraceUtils
{
	private StackTraceUtils()
	{
	}

	/**
	 * La traza de pila de un fallo, como texto.
	 *
	 * @param t el fallo
	 * @return su traza
	 */
	public static String throwable2StackTrace(Throwable t)
	{
		StringWriter texto = new StringWriter();
		t.printStackTrace(new PrintWriter(texto));
		return texto.toString();
	}
}
