package p72.exe.ejb.estadistica;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import javax.ejb.CreateException;

import p01.exe.ejie.sql.SQLHelpper;

import p72.exe.common.Constants;

//------------------------------------------------------------------------------
/**
 * Home de las líneas de estadísticas (tabla ESTADISTICAS).
 */

public class EstadisticaCMPHome
{
	//SQL helper:
	private static final SQLHelpper sqlHelp = new SQLHelpper(Constants.CONXPROPS);
	
	//**************************************************************************
	/**
	 * Inserta una línea de estadísticas con la hora actual.
	 *
	 * @param estadistica datos del evento
	 * @throws CreateException si no se puede insertar la línea
	 */
	
	public void create(EstadisticaVO estadistica) throws CreateException
	{
		String sql = "INSERT INTO ESTADISTICAS (PAGO_OID, CODIGO_APLICACION, EVENTO, ESTADO, FECHA) " +
					 "VALUES (?, ?, ?, ?, CURRENT_TIMESTAMP)";
		try (Connection con = sqlHelp.getConnection();
			 PreparedStatement ps = con.prepareStatement(sql))
		{
			ps.setString(1, estadistica.pagoOID);
			ps.setString(2, estadistica.codigoAplicacion);
			ps.setString(3, estadistica.evento);
			ps.setString(4, estadistica.estado);
			ps.executeUpdate();
		}
		catch (SQLException sqle)
		{
			throw new CreateException("No se puede insertar la estadística del pago '"+estadistica.pagoOID+"': "+sqle.getMessage());
		}
	}
}
