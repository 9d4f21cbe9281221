// Sustituto sencillo de WebLogic, el servidor que aloja el bean (no es el producto real).
package weblogic.utils;

/**
 * Constantes de la plataforma.
 */
public interface PlatformConstants
{
	/**
	 * El fin de línea de la plataforma.
	 */
	String EOL = System.lineSeparator();
}
