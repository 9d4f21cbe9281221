package p72.exe.ejb.pago;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.ejb.EJBException;

//------------------------------------------------------------------------------
/**
 * Un pago almacenado en la tabla PAGOS: lee y actualiza sus datos y sus xml.
 * Los errores de SQL se lanzan como EJBException.
 */

public class PagoCMP
{
	//identificador del pago
	private final String pagoOID;
	
	//**************************************************************************
	// Lo crea PagoCMPHome para un pago que existe.
	
	PagoCMP(String pagoOID)
	{
		this.pagoOID = pagoOID;
	}
	
	//**************************************************************************
	/**
	 * Lee los datos del pago.
	 *
	 * @return los datos del pago
	 */
	
	public PagoVO getData()
	{
		String sql = "SELECT CIF, CODIGO_APLICACION, REFERENCIA, IMPORTE, INSTANCIA_PASARELA, SUFIJO, " +
					 "ESTADO, ESTADO_SIPCA, ENTIDAD_FINANCIERA, MEDIO_PAGO FROM PAGOS WHERE PAGO_OID = ?";
		try (Connection con = PagoCMPHome.sqlHelp.getConnection();
			 PreparedStatement ps = con.prepareStatement(sql))
		{
			ps.setString(1, pagoOID);
			try (ResultSet rs = ps.executeQuery())
			{
				if (!rs.next())
				{
					throw new EJBException("No existe el pago '"+pagoOID+"'");
				}
				PagoVO pago = new PagoVO();
				pago.pagoOID = pagoOID;
				pago.cif = rs.getString(1);
				pago.codigoAplicacion = rs.getString(2);
				pago.referencia = rs.getString(3);
				pago.importe = rs.getLong(4);
				pago.instanciaPasarela = rs.getString(5);
				pago.sufijo = rs.getString(6);
				pago.estado = rs.getString(7);
				pago.estadoSIPCA = rs.getString(8);
				pago.entidadFinanciera = rs.getString(9);
				pago.medioPago = rs.getString(10);
				return pago;
			}
		}
		catch (SQLException sqle)
		{
			throw new EJBException("Error al leer el pago '"+pagoOID+"': "+sqle.getMessage(), sqle);
		}
	}
	
	//**************************************************************************
	/**
	 * Actualiza todos los datos del pago menos su clave.
	 *
	 * @param pago datos nuevos del pago
	 */
	
	public void setData(PagoVO pago)
	{
		String sql = "UPDATE PAGOS SET CIF = ?, CODIGO_APLICACION = ?, REFERENCIA = ?, IMPORTE = ?, " +
					 "INSTANCIA_PASARELA = ?, SUFIJO = ?, ESTADO = ?, ESTADO_SIPCA = ?, " +
					 "ENTIDAD_FINANCIERA = ?, MEDIO_PAGO = ? WHERE PAGO_OID = ?";
		try (Connection con = PagoCMPHome.sqlHelp.getConnection();
			 PreparedStatement ps = con.prepareStatement(sql))
		{
			ps.setString(1, pago.cif);
			ps.setString(2, pago.codigoAplicacion);
			ps.setString(3, pago.referencia);
			ps.setLong(4, pago.importe);
			ps.setString(5, pago.instanciaPasarela);
			ps.setString(6, pago.sufijo);
			ps.setString(7, pago.estado);
			ps.setString(8, pago.estadoSIPCA);
			ps.setString(9, pago.entidadFinanciera);
			ps.setString(10, pago.medioPago);
			ps.setString(11, pagoOID);
			ps.executeUpdate();
		}
		catch (SQLException sqle)
		{
			throw new EJBException("Error al actualizar el pago '"+pagoOID+"': "+sqle.getMessage(), sqle);
		}
	}
	
	//**************************************************************************
	/**
	 * Guarda el xml de la petición de pago.
	 *
	 * @param xml xml de la petición de pago
	 */
	
	public void saveXMLPago(String xml)
	{
		guardarXML("XML_PAGO", xml);
	}
	
	//**************************************************************************
	/**
	 * Lee el xml de la petición de pago.
	 *
	 * @return el xml guardado (null si no se ha guardado)
	 */
	
	public String loadXMLPago()
	{
		try (Connection con = PagoCMPHome.sqlHelp.getConnection();
			 PreparedStatement ps = con.prepareStatement("SELECT XML_PAGO FROM PAGOS WHERE PAGO_OID = ?"))
		{
			ps.setString(1, pagoOID);
			try (ResultSet rs = ps.executeQuery())
			{
				if (!rs.next())
				{
					throw new EJBException("No existe el pago '"+pagoOID+"'");
				}
				return rs.getString(1);
			}
		}
		catch (SQLException sqle)
		{
			throw new EJBException("Error al leer el xml del pago '"+pagoOID+"': "+sqle.getMessage(), sqle);
		}
	}
	
	//**************************************************************************
	/**
	 * Guarda el xml del resultado que devuelve la pasarela.
	 *
	 * @param xml xml del resultado del pago
	 */
	
	public void saveXMLResultadoPago(String xml)
	{
		guardarXML("XML_RESULTADO", xml);
	}
	
	//**************************************************************************
	// Guarda un xml en la columna dada (el nombre de la columna es fijo, no viene de fuera).
	
	private void guardarXML(String columna, String xml)
	{
		try (Connection con = PagoCMPHome.sqlHelp.getConnection();
			 PreparedStatement ps = con.prepareStatement("UPDATE PAGOS SET "+columna+" = ? WHERE PAGO_OID = ?"))
		{
			ps.setString(1, xml);
			ps.setString(2, pagoOID);
			ps.executeUpdate();
		}
		catch (SQLException sqle)
		{
			throw new EJBException("Error al guardar el xml del pago '"+pagoOID+"': "+sqle.getMessage(), sqle);
		}
	}
}
