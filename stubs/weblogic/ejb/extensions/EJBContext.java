// Sustituto sencillo de WebLogic, el servidor que aloja el bean (no es el producto real).
package weblogic.ejb.extensions;

/**
 * El contexto de una llamada al bean.
 */
public interface EJBContext
{
	/**
	 * La instancia del bean que atiende la llamada.
	 *
	 * @return el bean
	 */
	Object getBean();
}
