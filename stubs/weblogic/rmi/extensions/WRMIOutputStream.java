// Sustituto sencillo de WebLogic, el servidor que aloja el bean (no es el producto real).
package weblogic.rmi.extensions;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

import weblogic.common.WLObjectOutput;
import weblogic.service.BasicServiceStub;

/**
 * Flujo en el que se serializan de verdad los argumentos o el resultado de una llamada remota,
 * sobre un buffer de bytes. Un objeto de servidor escrito en él se sustituye por su stub.
 */
public class WRMIOutputStream extends ObjectOutputStream implements WLObjectOutput
{
	private final ByteArrayOutputStream buffer;

	/**
	 * Crea el flujo sobre un buffer vacío.
	 *
	 * @throws IOException si no se puede escribir la cabecera del flujo
	 */
	protected WRMIOutputStream() throws IOException
	{
		this(new ByteArrayOutputStream());
	}

	private WRMIOutputStream(ByteArrayOutputStream buffer) throws IOException
	{
		super(buffer);
		this.buffer = buffer;
		enableReplaceObject(true);
	}

	/**
	 * Escribe una cadena (o null).
	 *
	 * @param s la cadena
	 * @throws IOException si falla la escritura
	 */
	public void writeString(String s) throws IOException
	{
		writeObject(s);
	}

	/**
	 * Escribe un objeto del tipo declarado.
	 *
	 * @param o el objeto
	 * @param tipo el tipo declarado del argumento o resultado
	 * @throws IOException si falla la escritura
	 */
	public void writeObject(Object o, Class tipo) throws IOException
	{
		writeObject(o);
	}

	/**
	 * Escribe un objeto.
	 *
	 * @param o el objeto
	 * @throws IOException si falla la escritura
	 */
	public void writeObjectWL(Object o) throws IOException
	{
		writeObject(o);
	}

	/**
	 * Un objeto de servidor (remoto y que no es un stub) viaja como su stub.
	 */
	protected Object replaceObject(Object o) throws IOException
	{
		if (o instanceof java.rmi.Remote && !(o instanceof Stub) && !(o instanceof BasicServiceStub))
			return ServerObjectReference.exportObject(o);
		return o;
	}

	/**
	 * Lo escrito hasta ahora.
	 */
	byte[] toByteArray() throws IOException
	{
		flush();
		return buffer.toByteArray();
	}
}
