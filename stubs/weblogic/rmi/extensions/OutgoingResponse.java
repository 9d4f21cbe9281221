// Sustituto sencillo de WebLogic, el servidor que aloja el bean (no es el producto real).
package weblogic.rmi.extensions;

import java.io.IOException;

/**
 * La respuesta de una llamada, en la que el skeleton escribe el resultado.
 */
public class OutgoingResponse extends WRMIOutputStream
{
	OutgoingResponse() throws IOException
	{
		super();
	}
}
