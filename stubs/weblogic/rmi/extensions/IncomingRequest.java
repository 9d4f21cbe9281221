// Sustituto sencillo de WebLogic, el servidor que aloja el bean (no es el producto real).
package weblogic.rmi.extensions;

import java.io.IOException;

/**
 * Los argumentos de una llamada, tal como llegan al skeleton.
 */
public class IncomingRequest extends WRMIInputStream
{
	IncomingRequest(byte[] datos) throws IOException
	{
		super(datos);
	}
}
