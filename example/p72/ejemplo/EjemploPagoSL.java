package p72.ejemplo;

import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import javax.naming.Context;
import javax.naming.InitialContext;

import p72.exe.common.Constants;
import p72.exe.ejb.estadistica.EstadisticaCMPHome;
import p72.exe.ejb.pago.PagoCMPHome;
import p72.exe.ejb.pago.PagoSL;
import p72.exe.ejb.pago.PagoSLBeanHomeImpl;
import p72.exe.ejb.pago.PagoSLHome;
import p72.exe.ejb.sipca.SIPCACMPHome;
import p72.exe.pasarelapagos.objects.AnulacionPago;
import p72.exe.pasarelapagos.objects.ValidacionPago;

//------------------------------------------------------------------------------
/**
 * Ejemplo que hace la parte del servidor que aloja el bean: despliega los homes en el sustituto
 * de WebLogic y, como un cliente remoto, busca el home de PagoSL en JNDI, crea un PagoSL, hace la
 * llamada que nombran sus argumentos, imprime lo que devuelve y elimina el PagoSL.
 *
 * <pre>
 * initializePago INSTANCIA CIF APLICACION REFERENCIA IMPORTE PETICION.xml true|false
 * beginPago PAGO_ID | pagarOnLine PAGO_ID ENTIDAD | pagarOffLine PAGO_ID
 * validatePago VALIDACION.xml | finalizePago PAGO_ID true|false RESULTADO.xml
 * anularPago PAGO_ID ANULACION.xml
 * </pre>
 */
public class EjemploPagoSL
{
	/**
	 * Hace la llamada de los argumentos; sale con estado 1 si falla.
	 *
	 * @param args la llamada y sus argumentos
	 * @throws Exception si no se puede desplegar o crear el PagoSL
	 */
	public static void main(String[] args) throws Exception
	{
		desplegar();
		PagoSLHome home = (PagoSLHome)new InitialContext().lookup(Constants.PAGOSL_JNDIName);
		PagoSL pagoSL = home.create();
		int estado = 0;
		try
		{
			imprimir("", llamar(pagoSL, args));
		}
		catch (Exception e)
		{
			String texto = e.getMessage();
			if (e.getCause() != null && (texto == null || !texto.contains(String.valueOf(e.getCause().getMessage()))))
				texto += " (" + e.getCause().getMessage() + ")";
			System.out.println(e.getClass().getSimpleName() + ": " + texto);
			estado = 1;
		}
		pagoSL.remove();
		if (estado != 0)
			System.exit(estado);
	}

	/**
	 * Despliega los homes: los de pagos, estadísticas y SIPCA bajo sus nombres de Constants, y el
	 * home de PagoSL en el contenedor, con su stub bajo el nombre del home de sesión.
	 *
	 * @throws Exception si no se pueden enlazar en JNDI
	 */
	public static void desplegar() throws Exception
	{
		Context contexto = new InitialContext();
		contexto.rebind(Constants.PAGOCMP_JNDIName, new PagoCMPHome());
		contexto.rebind(Constants.ESTADISTICASCMP_JNDIName, new EstadisticaCMPHome());
		contexto.rebind(Constants.SIPCACMP_JNDIName, new SIPCACMPHome());
		contexto.rebind(Constants.PAGOSL_JNDIName, new PagoSLBeanHomeImpl().deploy(Constants.PAGOSL_JNDIName));
	}

	private static Object llamar(PagoSL pagoSL, String[] a) throws Exception
	{
		switch (a.length == 0 ? "" : a[0])
		{
			case "initializePago":
				return pagoSL.initializePago(a[1], a[2], a[3], a[4], Double.parseDouble(a[5]), texto(a[6]),
											 Boolean.parseBoolean(a[7]));
			case "beginPago":
				return pagoSL.beginPago(a[1]);
			case "pagarOnLine":
				return pagoSL.pagarOnLine(a[1], a[2]);
			case "pagarOffLine":
				return pagoSL.pagarOffLine(a[1]);
			case "validatePago":
				return pagoSL.validatePago((ValidacionPago)objeto(a[1]));
			case "finalizePago":
				return pagoSL.finalizePago(a[1], Boolean.parseBoolean(a[2]), texto(a[3]));
			case "anularPago":
				return pagoSL.anularPago(a[1], (AnulacionPago)objeto(a[2]));
			default:
				throw new IllegalArgumentException("Llamada desconocida; ver el README");
		}
	}

	private static String texto(String fichero) throws Exception
	{
		return new String(Files.readAllBytes(Paths.get(fichero)), "UTF-8");
	}

	private static Object objeto(String fichero) throws Exception
	{
		try (InputStream xml = new FileInputStream(fichero))
		{
			return Constants.XOMARSHALLER.getObject(xml);
		}
	}

	// Imprime un campo por línea, nombre=valor; los objetos anidados, campo a campo.
	private static void imprimir(String nombre, Object valor) throws IllegalAccessException
	{
		if (valor == null || valor instanceof String || valor instanceof Number || valor instanceof Boolean)
			System.out.println(nombre.isEmpty() ? String.valueOf(valor) : nombre + "=" + valor);
		else if (valor instanceof Object[])
			System.out.println(nombre + "=" + Arrays.toString((Object[])valor));
		else
			for (Field campo : valor.getClass().getFields())
				if (!java.lang.reflect.Modifier.isStatic(campo.getModifiers()))
					imprimir(nombre.isEmpty() ? campo.getName() : nombre + "." + campo.getName(), campo.get(valor));
	}
}
