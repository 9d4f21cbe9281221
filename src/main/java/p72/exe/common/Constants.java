package p72.exe.common;

import p01.exe.ejie.ejb.ServiceLocator;
import p01.exe.ejie.mapping.xo.XOMarshaller;

//------------------------------------------------------------------------------
/**
 * Constantes de la aplicación p72: conexión, nombres JNDI y objetos compartidos.
 */

public class Constants
{
	/** Recurso del classpath con las propiedades de la conexión a la base de datos. */
	public static final String CONXPROPS = "p72conx.properties";
	
	/** Localizador de los homes de los ejbs. */
	public static final ServiceLocator ejbLocator = new ServiceLocator();
	
	/** Conversor de xml a objetos. */
	public static final XOMarshaller XOMARSHALLER = new XOMarshaller();
	
	/** Nombre JNDI del home de pagos. */
	public static final String PAGOCMP_JNDIName = "p72.PagoCMPHome";
	
	/** Nombre JNDI del home de estadísticas. */
	public static final String ESTADISTICASCMP_JNDIName = "p72.EstadisticaCMPHome";
	
	/** Nombre JNDI del home de apuntes en SIPCA. */
	public static final String SIPCACMP_JNDIName = "p72.SIPCACMPHome";
	
	/** Nombre JNDI del home del bean de sesión de pago. */
	public static final String PAGOSL_JNDIName = "p72.PagoSLHome";
}
