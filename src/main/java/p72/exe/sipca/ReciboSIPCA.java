package p72.exe.sipca;

import p72.exe.pasarelapagos.objects.AnulacionPago;
import p72.exe.pasarelapagos.objects.PeticionPago;

//------------------------------------------------------------------------------
/**
 * Texto del recibo que se apunta en SIPCA: una línea por cada línea del recibo.
 */

public class ReciboSIPCA
{
	/** Número de líneas del recibo (0 si no tiene). */
	public int numLineas;
	
	private final String texto;
	
	//**************************************************************************
	/**
	 * Crea el recibo de un apunte de pago.
	 *
	 * @param peticion petición de pago con las líneas del recibo
	 */
	
	public ReciboSIPCA(PeticionPago peticion)
	{
		this(peticion.lineas);
	}
	
	//**************************************************************************
	/**
	 * Crea el recibo de un apunte de anulación.
	 *
	 * @param anulacion anulación con las líneas del recibo
	 */
	
	public ReciboSIPCA(AnulacionPago anulacion)
	{
		this(anulacion.lineas);
	}
	
	//**************************************************************************
	// Une las líneas del recibo.
	
	private ReciboSIPCA(String[] lineas)
	{
		if (lineas == null)
		{
			numLineas = 0;
			texto = "";
		}
		else
		{
			numLineas = lineas.length;
			texto = String.join("\r\n", lineas);
		}
	}
	
	//**************************************************************************
	/**
	 * Da el texto del recibo que se apunta en SIPCA.
	 *
	 * @return las líneas del recibo separadas por "\r\n"
	 */
	
	public String toString()
	{
		return texto;
	}
}
