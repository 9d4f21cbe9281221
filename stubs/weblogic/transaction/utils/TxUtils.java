// Sustituto sencillo de WebLogic, el servidor que aloja el bean (no es el producto real).
package weblogic.transaction.utils;

import javax.transaction.Transaction;

/**
 * Utilidades de transacciones. El sustituto no tiene gestor de transacciones.
 */
public final class TxUtils
{
	private TxUtils()
	{
	}

	/**
	 * La transacción en curso: no hay ninguna.
	 *
	 * @return null
	 */
	public static Transaction getTransaction()
	{
		return null;
	}
}
