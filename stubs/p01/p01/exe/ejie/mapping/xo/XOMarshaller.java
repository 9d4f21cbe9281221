/*
 * Sustituto reducido de la clase XOMarshaller del framework p01, escrito para este proyecto.
 */
package p01.exe.ejie.mapping.xo;

import java.io.InputStream;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.XStreamException;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

//------------------------------------------------------------------------------
/**
 * Convierte xml en objetos con XStream: los campos públicos se leen tal cual y el
 * elemento raíz es el nombre completo de la clase. Solo admite los tipos de p72,
 * los primitivos, String y String[].
 */

public class XOMarshaller
{
	private final XStream xstream;
	
	//**************************************************************************
	/**
	 * Crea el conversor con los tipos permitidos.
	 */
	
	public XOMarshaller()
	{
		xstream = new XStream();
		xstream.addPermission(NoTypePermission.NONE);
		xstream.addPermission(NullPermission.NULL);
		xstream.addPermission(PrimitiveTypePermission.PRIMITIVES);
		xstream.allowTypes(new Class<?>[] {String.class, String[].class});
		xstream.allowTypesByWildcard(new String[] {"p72.**"});
	}
	
	//**************************************************************************
	/**
	 * Convierte en objeto el xml que se lee del stream.
	 *
	 * @param xml stream con el xml
	 * @return el objeto
	 * @throws XOMarshallerException si el xml no es correcto o el tipo no está permitido
	 */
	
	public Object getObject(InputStream xml) throws XOMarshallerException
	{
		try
		{
			return xstream.fromXML(xml);
		}
		catch (XStreamException xse)
		{
			throw new XOMarshallerException(xse.getMessage(), xse);
		}
	}
	
	//**************************************************************************
	/**
	 * Convierte en objeto el xml de la cadena.
	 *
	 * @param xml cadena con el xml
	 * @return el objeto
	 * @throws XOMarshallerException si el xml no es correcto o el tipo no está permitido
	 */
	
	public Object getObject(String xml) throws XOMarshallerException
	{
		try
		{
			return xstream.fromXML(xml);
		}
		catch (XStreamException xse)
		{
			throw new XOMarshallerException(xse.getMessage(), xse);
		}
	}
}
