/*
 * Sustituto reducido de la clase SQLHelpper del framework p01, escrito para este proyecto.
 */
package p01.exe.ejie.sql;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

//------------------------------------------------------------------------------
/**
 * Da conexiones JDBC a partir de un recurso de propiedades del classpath
 * (claves <code>url</code>, <code>user</code> y <code>password</code>).
 */

public class SQLHelpper
{
	private final Properties propiedades = new Properties();
	
	//**************************************************************************
	/**
	 * Lee el recurso de propiedades de la conexión.
	 *
	 * @param conxProps nombre del recurso en el classpath
	 * @throws IllegalStateException si no se encuentra o no se puede leer el recurso
	 */
	
	public SQLHelpper(String conxProps)
	{
		try (InputStream in = SQLHelpper.class.getClassLoader().getResourceAsStream(conxProps))
		{
			if (in == null)
			{
				throw new IllegalStateException("No se encuentra el recurso de conexión '"+conxProps+"' en el classpath");
			}
			propiedades.load(in);
		}
		catch (IOException ioe)
		{
			throw new IllegalStateException("No se puede leer el recurso de conexión '"+conxProps+"': "+ioe.getMessage(), ioe);
		}
	}
	
	//**************************************************************************
	/**
	 * Abre una conexión nueva con la base de datos.
	 *
	 * @return la conexión (la cierra quien la pide)
	 * @throws SQLException si no se puede conectar
	 */
	
	public Connection getConnection() throws SQLException
	{
		return DriverManager.getConnection(propiedades.getProperty("url"),
										   propiedades.getProperty("user"),
										   propiedades.getProperty("password"));
	}
}
