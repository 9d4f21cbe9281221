/*
 * Sustituto reducido de la clase MoneyUtils del framework p01, escrito para este proyecto.
 */
package p01.exe.ejie.util;

//------------------------------------------------------------------------------
/**
 * Utilidades para importes.
 */

public class MoneyUtils
{
	//**************************************************************************
	/**
	 * Pasa un importe en euros a céntimos, redondeando.
	 *
	 * @param importe importe en euros
	 * @return el importe en céntimos
	 */
	
	public static long getCenteuros(double importe)
	{
		return Math.round(importe * 100);
	}
}
