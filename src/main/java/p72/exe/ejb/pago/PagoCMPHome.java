package p72.exe.ejb.pago;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;

import p01.exe.ejie.sql.SQLHelpper;

import p72.exe.common.Constants;

//------------------------------------------------------------------------------
/**
 * Home de los pagos almacenados en la tabla PAGOS: los crea y los busca.
 */

public class PagoCMPHome
{
	//SQL helper (también lo usa PagoCMP):
	static final SQLHelpper sqlHelp = new SQLHelpper(Constants.CONXPROPS);
	
	//**************************************************************************
	/**
	 * Inserta un pago nuevo.
	 *
	 * @param pago datos del pago
	 * @return el pago almacenado
	 * @throws CreateException si no se puede insertar la fila (por ejemplo, si ya existe)
	 */
	
	public PagoCMP create(PagoVO pago) throws CreateException
	{
		String sql = "INSERT INTO PAGOS (PAGO_OID, CIF, CODIGO_APLICACION, REFERENCIA, IMPORTE, " +
					 "INSTANCIA_PASARELA, SUFIJO, ESTADO, ESTADO_SIPCA, ENTIDAD_FINANCIERA, MEDIO_PAGO) " +
					 "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
		try (Connection con = sqlHelp.getConnection();
			 PreparedStatement ps = con.prepareStatement(sql))
		{
			ps.setString(1, pago.pagoOID);
			ps.setString(2, pago.cif);
			ps.setString(3, pago.codigoAplicacion);
			ps.setString(4, pago.referencia);
			ps.setLong(5, pago.importe);
			ps.setString(6, pago.instanciaPasarela);
			ps.setString(7, pago.sufijo);
			ps.setString(8, pago.estado);
			ps.setString(9, pago.estadoSIPCA);
			ps.setString(10, pago.entidadFinanciera);
			ps.setString(11, pago.medioPago);
			ps.executeUpdate();
		}
		catch (SQLException sqle)
		{
			throw new CreateException("No se puede insertar el pago '"+pago.pagoOID+"': "+sqle.getMessage());
		}
		return new PagoCMP(pago.pagoOID);
	}
	
	//**************************************************************************
	/**
	 * Busca un pago por su clave.
	 *
	 * @param pk clave del pago
	 * @return el pago almacenado
	 * @throws FinderException ObjectNotFoundException si no existe el pago
	 */
	
	public PagoCMP findByPrimaryKey(PagoPK pk) throws FinderException
	{
		try (Connection con = sqlHelp.getConnection();
			 PreparedStatement ps = con.prepareStatement("SELECT PAGO_OID FROM PAGOS WHERE PAGO_OID = ?"))
		{
			ps.setString(1, pk.pagoOID);
			try (ResultSet rs = ps.executeQuery())
			{
				if (!rs.next())
				{
					throw new ObjectNotFoundException("No existe el pago '"+pk.pagoOID+"'");
				}
			}
		}
		catch (SQLException sqle)
		{
			throw new EJBException("Error al buscar el pago '"+pk.pagoOID+"': "+sqle.getMessage(), sqle);
		}
		return new PagoCMP(pk.pagoOID);
	}
}
