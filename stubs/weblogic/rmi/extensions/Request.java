// Sustituto sencillo de WebLogic, el servidor que aloja el bean (no es el producto real).
package weblogic.rmi.extensions;

import java.io.IOException;

import weblogic.rmi.MarshalException;

/**
 * Una llamada remota: el stub escribe en ella los argumentos y la envía con {@link #sendReceive()}.
 * Todo ocurre en una JVM, pero los argumentos, el resultado y el fallo se serializan de verdad.
 */
public class Request extends WRMIOutputStream
{
	private final RemoteObjectReference referencia;
	private final int metodo;

	Request(RemoteObjectReference referencia, int metodo) throws IOException
	{
		this.referencia = referencia;
		this.metodo = metodo;
	}

	/**
	 * Entrega los argumentos al skeleton del objeto y devuelve la respuesta para leer el resultado.
	 *
	 * @return la respuesta
	 * @throws Throwable el fallo de la llamada, deserializado tal como se lanzó en el servidor
	 */
	public WRMIInputStream sendReceive() throws Throwable
	{
		ServerObjectReference objeto = ServerObjectReference.find(referencia.oid);
		OutgoingResponse respuesta = new OutgoingResponse();
		try
		{
			respuesta.writeBoolean(true);
			objeto.skeleton.invoke(objeto, metodo, new IncomingRequest(toByteArray()), respuesta);
		}
		catch (Throwable t)
		{
			respuesta = new OutgoingResponse();
			respuesta.writeBoolean(false);
			try
			{
				respuesta.writeObject(t);
			}
			catch (IOException e)
			{
				throw new MarshalException("error marshalling exception", e);
			}
		}
		WRMIInputStream entrada = new WRMIInputStream(respuesta.toByteArray());
		if (!entrada.readBoolean())
			throw (Throwable)entrada.readObject();
		return entrada;
	}
}
