// Sustituto sencillo de WebLogic, el servidor que aloja el bean (no es el producto real).
package weblogic.rmi.extensions;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;

import weblogic.common.WLObjectInput;

/**
 * Flujo del que se leen los argumentos o el resultado de una llamada remota.
 */
public class WRMIInputStream extends ObjectInputStream implements WLObjectInput
{
	/**
	 * Crea el flujo sobre los bytes recibidos.
	 *
	 * @param datos los bytes recibidos
	 * @throws IOException si la cabecera del flujo no es correcta
	 */
	protected WRMIInputStream(byte[] datos) throws IOException
	{
		super(new ByteArrayInputStream(datos));
	}

	/**
	 * Lee una cadena (o null).
	 *
	 * @return la cadena
	 * @throws IOException si falla la lectura
	 */
	public String readString() throws IOException
	{
		try
		{
			return (String)readObject();
		}
		catch (ClassNotFoundException e)
		{
			throw new IOException(e);
		}
	}

	/**
	 * Lee un objeto del tipo declarado.
	 *
	 * @param tipo el tipo declarado del argumento o resultado
	 * @return el objeto
	 * @throws IOException si falla la lectura
	 * @throws ClassNotFoundException si no se encuentra la clase del objeto
	 */
	public Object readObject(Class tipo) throws IOException, ClassNotFoundException
	{
		return readObject();
	}

	/**
	 * Lee un objeto.
	 *
	 * @return el objeto
	 * @throws IOException si falla la lectura
	 * @throws ClassNotFoundException si no se encuentra la clase del objeto
	 */
	public Object readObjectWL() throws IOException, ClassNotFoundException
	{
		return readObject();
	}
}
