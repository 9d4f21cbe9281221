/*
 * These tests drive PagoSL end to end through its remote interface and check the database rows
 * each call leaves. The class setup deploys the example and looks up the shared home in JNDI. Each
 * test then gets a fresh PagoSL from that home and removes it afterwards. Helpers build receipts
 * with unique references and the XML for requests, validations and cancellations, and read single
 * values back over JDBC. fallaCon asserts that a call ends in a RemoteException carrying a given
 * text.
 */
package p72.exe.ejb.pago;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.naming.InitialContext;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import p01.exe.ejie.sql.SQLHelpper;

import p72.ejemplo.EjemploPagoSL;
import p72.exe.common.Constants;
import p72.exe.pasarelapagos.objects.AnulacionPago;
import p72.exe.pasarelapagos.objects.PeticionPago;
import p72.exe.pasarelapagos.objects.ValidacionPago;

/**
 * Pruebas de PagoSL tal como lo une el ejemplo: los homes desplegados y buscados en JNDI, y cada
 * llamada por el service stub, el stub, el skeleton y el contenedor hasta PagoSLBean y la base de
 * datos (en memoria).
 */
public class PagoSLTest
{
	/**
	 * Used both as call arguments and inside the request XML, so the stored request always agrees
	 * with the receipt's columns.
	 */
	private static final String CIF = "P4807900B001";
	private static final String APLICACION = "ABC";
	private static final String ANULACION = "<p72.exe.pasarelapagos.objects.AnulacionPago><motivo>Error</motivo>"
			+ "<lineas><string>Anulacion de la tasa</string></lineas></p72.exe.pasarelapagos.objects.AnulacionPago>";

	/**
	 * Set once in desplegar and shared by every test, which is why desplegar must run before any
	 * create.
	 */
	private static PagoSLHome home;
	/**
	 * Static and never reset, so references keep growing across all tests in the run: REF-1,
	 * REF-2, and so on.
	 */
	private static int recibos;
	/**
	 * A new instance per test, created in crear and removed in eliminar.
	 */
	private PagoSL pagoSL;

	@BeforeClass
	public static void desplegar() throws Exception
	{
		EjemploPagoSL.desplegar();
		home = (PagoSLHome)new InitialContext().lookup(Constants.PAGOSL_JNDIName);
	}

	@Before
	public void crear() throws Exception
	{
		pagoSL = home.create();
	}

	@After
	public void eliminar() throws Exception
	{
		pagoSL.remove();
	}

	// Un recibo nuevo de 12,50 euros, con una referencia que no ha usado otra prueba.
	private String recibir(boolean pasarASipca) throws Exception
	{
		// Pre-increment, so the first receipt of the run is REF-1.
		String referencia = "REF-" + (++recibos);
		return pagoSL.initializePago("PAS01", CIF, APLICACION, referencia, 12.5, peticion(referencia), pasarASipca)
				.pagoOID;
	}

	private static String peticion(String referencia)
	{
		// The root element is the full class name, as the marshaller expects. The two lines become
		// the SIPCA text "Tasa\r\nExpediente 1" checked in
		// beginPagoDevuelveLaPeticionYApuntaEnSipca.
		return "<p72.exe.pasarelapagos.objects.PeticionPago><aplicacion><codigo>" + APLICACION + "</codigo></aplicacion>"
				+ "<emisor><cif>" + CIF + "</cif></emisor><referencia>" + referencia + "</referencia>"
				+ "<importe>12.5</importe><lineas><string>Tasa</string><string>Expediente 1</string></lineas>"
				+ "</p72.exe.pasarelapagos.objects.PeticionPago>";
	}

	private static ValidacionPago validacion(String pagoOID, String importe) throws Exception
	{
		// The amount is passed as text so tests can send "12.50", which matches 12.5, or "12.49",
		// which is one cent short.
		return (ValidacionPago)Constants.XOMARSHALLER.getObject("<p72.exe.pasarelapagos.objects.ValidacionPago><pago>"
				+ "<protocolo><pagoID>" + pagoOID + "</pagoID></protocolo><importe>" + importe + "</importe>"
				+ "</pago></p72.exe.pasarelapagos.objects.ValidacionPago>");
	}

	private static AnulacionPago anulacion() throws Exception
	{
		return (AnulacionPago)Constants.XOMARSHALLER.getObject(ANULACION);
	}

	// Lo que dice la base de datos: el valor de la primera columna de la primera fila.
	private static String consultar(String sql, String pagoOID) throws Exception
	{
		// Opens a new connection per query, and try-with-resources closes it together with the
		// statement.
		try (Connection con = new SQLHelpper(Constants.CONXPROPS).getConnection();
			 PreparedStatement ps = con.prepareStatement(sql))
		{
			ps.setString(1, pagoOID);
			try (ResultSet rs = ps.executeQuery())
			{
				// Gives null when there is no row. For the LISTAGG query an aggregate still
				// returns one row, whose value is null when nothing matches, so tests read null as
				// "no SIPCA entries" either way.
				return rs.next() ? rs.getString(1) : null;
			}
		}
	}

	private static String estados(String pagoOID) throws Exception
	{
		// Joins both states with a slash, for example "RECIBIDO/NO_PASADO".
		return consultar("SELECT ESTADO || '/' || ESTADO_SIPCA FROM PAGOS WHERE PAGO_OID = ?", pagoOID);
	}

	private static String apuntesSipca(String pagoOID) throws Exception
	{
		// Orders by ID, so "01,03" lists the SIPCA operations in ID order.
		return consultar("SELECT LISTAGG(OPERACION, ',') WITHIN GROUP (ORDER BY ID) FROM SIPCA WHERE PAGO_OID = ?",
				pagoOID);
	}

	private static void fallaCon(String mensaje, Llamada llamada) throws Exception
	{
		try
		{
			llamada.hacer();
			// fail throws an AssertionError, which is not a RemoteException, so it escapes the
			// catch and the test fails. Other exception types escape too.
			fail("Debía fallar con: " + mensaje);
		}
		catch (RemoteException e)
		{
			assertTrue(e.getMessage(), e.getMessage().contains(mensaje));
		}
	}

	/**
	 * Lets lambdas throw checked exceptions such as RemoteException.
	 */
	private interface Llamada
	{
		void hacer() throws Exception;
	}

	@Test
	public void elHomeCreaUnPagoSLQueDejaDeAtenderAlEliminarlo() throws Exception
	{
		// A second instance, independent of pagoSL. After remove, calls on it fail with "No such
		// object".
		PagoSL otro = home.create();
		assertEquals(APLICACION, otro.beginPago(recibir(false)).aplicacion.codigo);
		otro.remove();
		fallaCon("No such object", () -> otro.pagarOffLine("X"));
	}

	@Test
	public void initializePagoGuardaElReciboRecibido() throws Exception
	{
		PagoVO pago = pagoSL.initializePago("PAS01", CIF, APLICACION, "REF-I", 125.5, peticion("REF-I"), true);
		// The OID must equal the one PeticionPago derives from CIF, application, reference and
		// amount. 125.5 euros is stored as 12550 cents.
		assertEquals(PeticionPago.getPagoOID(CIF, APLICACION, "REF-I", 125.5), pago.pagoOID);
		assertEquals(12550, pago.importe);
		assertEquals("001", pago.sufijo);
		assertEquals("RECIBIDO/NO_PASADO", estados(pago.pagoOID));
		assertEquals(peticion("REF-I"), consultar("SELECT XML_PAGO FROM PAGOS WHERE PAGO_OID = ?", pago.pagoOID));
		assertEquals("RECIBIDO", consultar("SELECT ESTADO FROM ESTADISTICAS WHERE PAGO_OID = ?", pago.pagoOID));
	}

	@Test
	public void beginPagoDevuelveLaPeticionYApuntaEnSipca() throws Exception
	{
		String pagoOID = recibir(true);
		PeticionPago peticion = pagoSL.beginPago(pagoOID);
		assertEquals(CIF, peticion.emisor.cif);
		assertEquals(2, peticion.lineas.length);
		// With pasarASipca true, beginPago moves the receipt to EN_PASARELA/PASADO and writes
		// exactly one SIPCA entry, "01".
		assertEquals("EN_PASARELA/PASADO", estados(pagoOID));
		assertEquals("01", apuntesSipca(pagoOID));
		assertEquals("Tasa\r\nExpediente 1", consultar("SELECT TEXTO FROM SIPCA WHERE PAGO_OID = ?", pagoOID));
	}

	@Test
	public void pagarOnLineGuardaLaEntidadFinanciera() throws Exception
	{
		String pagoOID = recibir(true);
		PagoVO pago = pagoSL.pagarOnLine(pagoOID, "BANCO01");
		assertEquals("BANCO01", pago.entidadFinanciera);
		assertEquals("ENTIDAD_FINANCIERA/PASADO", estados(pagoOID));
		assertEquals("BANCA_ONLINE", consultar("SELECT MEDIO_PAGO FROM PAGOS WHERE PAGO_OID = ?", pagoOID));
	}

	@Test
	public void pagarOffLineEmiteLaLiquidacion() throws Exception
	{
		String pagoOID = recibir(true);
		assertEquals("LIQUIDACION", pagoSL.pagarOffLine(pagoOID).medioPago);
		assertEquals("LIQUIDACION_EMITIDA/PASADO", estados(pagoOID));
		// Paying offline leaves the bank column as an empty string.
		assertEquals("", consultar("SELECT ENTIDAD_FINANCIERA FROM PAGOS WHERE PAGO_OID = ?", pagoOID));
	}

	@Test
	public void validatePagoAceptaLosDatosDelBancoQueCoinciden() throws Exception
	{
		String pagoOID = recibir(true);
		assertTrue(pagoSL.validatePago(validacion(pagoOID, "12.50")));
		assertEquals("VALIDACION_OK/NO_PASADO", estados(pagoOID));
	}

	@Test
	public void validatePagoRechazaYGuardaLosDatosDelBancoQueNoCoinciden() throws Exception
	{
		String pagoOID = recibir(true);
		assertFalse(pagoSL.validatePago(validacion(pagoOID, "12.49")));
		// A mismatch is saved as VALIDACION_NOK and the payment method is still recorded as
		// BANCA_ONLINE.
		assertEquals("VALIDACION_NOK/NO_PASADO", estados(pagoOID));
		assertEquals("BANCA_ONLINE", consultar("SELECT MEDIO_PAGO FROM PAGOS WHERE PAGO_OID = ?", pagoOID));
	}

	@Test
	public void finalizePagoGuardaElResultadoDeLaPasarela() throws Exception
	{
		String pagoOID = recibir(true);
		assertEquals("ONLINE_OK", pagoSL.finalizePago(pagoOID, true, "<resultado>OK</resultado>").estado);
		assertEquals("ONLINE_OK/NO_PASADO", estados(pagoOID));
		assertEquals("<resultado>OK</resultado>",
				consultar("SELECT XML_RESULTADO FROM PAGOS WHERE PAGO_OID = ?", pagoOID));
	}

	@Test
	public void anularPagoApuntaLaAnulacionEnSipca() throws Exception
	{
		String pagoOID = recibir(true);
		pagoSL.pagarOffLine(pagoOID);
		// The cancellation appends operation "03" after the "01" written when the receipt was
		// first passed to SIPCA.
		assertEquals("ANULADO", pagoSL.anularPago(pagoOID, anulacion()).estadoSIPCA);
		assertEquals("ANULADO/ANULADO", estados(pagoOID));
		assertEquals("01,03", apuntesSipca(pagoOID));
	}

	@Test
	public void unReciboReenviadoEncuentraSuFilaYGuardaRecibido() throws Exception
	{
		String pagoOID = recibir(true);
		pagoSL.beginPago(pagoOID);
		String referencia = consultar("SELECT REFERENCIA FROM PAGOS WHERE PAGO_OID = ?", pagoOID);
		// Resending the same reference, even from another first argument (PAS02), returns the same
		// OID. The main state goes back to RECIBIDO while PASADO is kept. Only one PAGOS row
		// exists, and ESTADISTICAS holds three rows after the three calls.
		PagoVO pago = pagoSL.initializePago("PAS02", CIF, APLICACION, referencia, 12.5, peticion(referencia), true);
		assertEquals(pagoOID, pago.pagoOID);
		assertEquals("RECIBIDO/PASADO", estados(pagoOID));
		assertEquals("1", consultar("SELECT COUNT(*) FROM PAGOS WHERE PAGO_OID = ?", pagoOID));
		assertEquals("3", consultar("SELECT COUNT(*) FROM ESTADISTICAS WHERE PAGO_OID = ?", pagoOID));
	}

	@Test
	public void unReciboPagadoOAnuladoNoSePuedeReenviar() throws Exception
	{
		String pagado = recibir(true);
		pagoSL.finalizePago(pagado, true, "<resultado/>");
		String anulado = recibir(true);
		pagoSL.beginPago(anulado);
		pagoSL.anularPago(anulado, anulacion());
		for (String pagoOID : new String[] { pagado, anulado })
		{
			String referencia = consultar("SELECT REFERENCIA FROM PAGOS WHERE PAGO_OID = ?", pagoOID);
			try
			{
				pagoSL.initializePago("PAS01", CIF, APLICACION, referencia, 12.5, peticion(referencia), true);
				fail("Debía fallar el reenvío de " + pagoOID);
			}
			catch (PagoEJBException e)
			{
				// Both rejections arrive as PagoEJBException: code 108 for the paid receipt and
				// 113 for the cancelled one.
				assertEquals(pagoOID.equals(pagado) ? 108 : 113, e.getCodigo());
			}
		}
	}

	@Test
	public void unReciboSeApuntaEnSipcaUnaVezYSoloSiDebePasar() throws Exception
	{
		// Each round starts with a different call and then repeats calls. For example,
		// "pagarOffLine" runs offLine, begin, onLine. However often calls repeat, the receipt that
		// passes gets only "01" and the other gets none.
		String[] primeras = { "beginPago", "pagarOnLine", "pagarOffLine" };
		for (String primera : primeras)
		{
			String pasa = recibir(true);
			String noPasa = recibir(false);
			for (String pagoOID : new String[] { pasa, noPasa })
			{
				if (primera.equals("beginPago"))
					pagoSL.beginPago(pagoOID);
				if (!primera.equals("pagarOffLine"))
					pagoSL.pagarOnLine(pagoOID, "BANCO01");
				pagoSL.pagarOffLine(pagoOID);
				pagoSL.beginPago(pagoOID);
				pagoSL.pagarOnLine(pagoOID, "BANCO01");
			}
			assertEquals(primera, "01", apuntesSipca(pasa));
			assertEquals(primera, null, apuntesSipca(noPasa));
			// Only the receipt created with false ends with a SIPCA state of NO_PASAR.
			assertTrue(estados(noPasa).endsWith("/NO_PASAR"));
		}
	}

	@Test
	public void unReciboAnuladoNoSePuedeEmpezarNiPagar() throws Exception
	{
		String pagoOID = recibir(true);
		pagoSL.pagarOnLine(pagoOID, "BANCO01");
		pagoSL.anularPago(pagoOID, anulacion());
		// After cancelling, beginPago, pagarOnLine and pagarOffLine all fail, and no further SIPCA
		// entries are added beyond "01,03".
		fallaCon("ha sido anulado", () -> pagoSL.beginPago(pagoOID));
		fallaCon("ha sido anulado", () -> pagoSL.pagarOnLine(pagoOID, "BANCO01"));
		fallaCon("ha sido anulado", () -> pagoSL.pagarOffLine(pagoOID));
		assertEquals("01,03", apuntesSipca(pagoOID));
	}

	@Test
	public void unReciboNoPasadoASipcaNoSePuedeAnular() throws Exception
	{
		// Whether created with true or false, a receipt that has not yet been passed cannot be
		// cancelled, and no SIPCA row is written.
		for (boolean pasarASipca : new boolean[] { true, false })
		{
			String pagoOID = recibir(pasarASipca);
			fallaCon("NO PUEDE SER ANULADO", () -> pagoSL.anularPago(pagoOID, anulacion()));
			assertEquals(null, apuntesSipca(pagoOID));
		}
	}

	@Test
	public void unPagoDesconocidoLlegaAlClienteConElMensajeDelBean() throws Exception
	{
		fallaCon("No se ha podido actualizar el pago 'NO-EXISTE': No se encuentra en la base de datos",
				() -> pagoSL.pagarOffLine("NO-EXISTE"));
	}

	@Test
	public void unaPeticionGuardadaQueNoEsXmlHaceFallarLaLlamada() throws Exception
	{
		// initializePago stores text that is not XML without complaint. The failure only shows
		// when beginPago parses it, and nothing reaches SIPCA.
		String pagoOID = pagoSL.initializePago("PAS01", CIF, APLICACION, "REF-MAL", 1, "<no es xml", true).pagoOID;
		fallaCon("NO es correcto", () -> pagoSL.beginPago(pagoOID));
		assertEquals(null, apuntesSipca(pagoOID));
	}

	@Test
	public void unServiceStubSinServidorNoLlegaANingunServidor() throws Exception
	{
		// A service stub built with a null server reference cannot reach any server, so create
		// fails at once.
		fallaCon("No server can be reached", () -> new PagoSLBeanHomeImpl_ServiceStub((Object)null).create());
	}
}
