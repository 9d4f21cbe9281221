// Sustituto sencillo de WebLogic, el servidor que aloja el bean (no es el producto real).
package weblogic.jndi;

/**
 * El entorno JNDI con el que un cliente hace sus llamadas.
 */
public class Environment
{
}
