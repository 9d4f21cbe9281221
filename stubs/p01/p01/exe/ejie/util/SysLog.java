/*
 * Sustituto reducido de la clase SysLog del framework p01, escrito para este proyecto.
 */
package p01.exe.ejie.util;

import java.util.logging.Level;
import java.util.logging.Logger;

//------------------------------------------------------------------------------
/**
 * Escribe líneas de traza con java.util.logging, en un logger con el nombre de la
 * aplicación. Nivel 40 o más: FINE (detalle); de 30 a 39: INFO; menos de 30: WARNING.
 */

public class SysLog
{
	//**************************************************************************
	/**
	 * Escribe una línea de traza de un módulo de la aplicación.
	 *
	 * @param level nivel (40 detalle, 30 información, menos aviso)
	 * @param app aplicación (nombre del logger)
	 * @param module módulo que escribe
	 * @param text texto de la línea
	 */
	
	public static void logLine(int level, String app, String module, String text)
	{
		Logger.getLogger(app).log(getNivel(level), "["+module+"] "+text);
	}
	
	//**************************************************************************
	/**
	 * Escribe una línea de traza de la aplicación.
	 *
	 * @param level nivel (40 detalle, 30 información, menos aviso)
	 * @param app aplicación (nombre del logger)
	 * @param text texto de la línea
	 */
	
	public static void logLine(int level, String app, String text)
	{
		Logger.getLogger(app).log(getNivel(level), text);
	}
	
	//**************************************************************************
	// Pasa el nivel numérico al de java.util.logging.
	
	private static Level getNivel(int level)
	{
		if (level >= 40)
		{
			return Level.FINE;
		}
		if (level >= 30)
		{
			return Level.INFO;
		}
		return Level.WARNING;
	}
}
