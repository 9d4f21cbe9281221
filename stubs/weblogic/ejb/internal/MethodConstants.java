// Sustituto sencillo de WebLogic, el servidor que aloja el bean (no es el producto real).
package weblogic.ejb.internal;

/**
 * Constantes de las llamadas a los métodos del bean; el sustituto no necesita ninguna.
 */
public interface MethodConstants
{
}
