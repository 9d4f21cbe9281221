package p72.exe.pasarelapagos.objects;

import java.io.Serializable;

//------------------------------------------------------------------------------
/**
 * Emisor del recibo.
 */

public class Emisor implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	/** Código del emisor: su NIF (9 caracteres) seguido de su sufijo. */
	public String cif;
	
	//**************************************************************************
	/**
	 * Da el sufijo de un código de emisor: lo que sigue a los 9 primeros caracteres.
	 *
	 * @param cif código del emisor (NIF + sufijo)
	 * @return el sufijo ("" si no lo tiene)
	 */
	
	public static String getSufijo(String cif)
	{
		if (cif == null || cif.length() <= 9)
		{
			return "";
		}
		return cif.substring(9);
	}
	
	//**************************************************************************
	/**
	 * Da el sufijo de este emisor.
	 *
	 * @return el sufijo ("" si no lo tiene)
	 */
	
	public String getSufijo()
	{
		return getSufijo(cif);
	}
}
