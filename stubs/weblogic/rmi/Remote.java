// Sustituto sencillo de WebLogic, el servidor que aloja el bean (no es el producto real).
package weblogic.rmi;

/**
 * Marca los stubs de los objetos remotos de WebLogic.
 */
public interface Remote
{
}
