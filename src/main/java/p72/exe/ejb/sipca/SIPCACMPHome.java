package p72.exe.ejb.sipca;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import javax.ejb.CreateException;

import p01.exe.ejie.sql.SQLHelpper;

import p72.exe.common.Constants;

//------------------------------------------------------------------------------
/**
 * Home de los apuntes en SIPCA (tabla SIPCA).
 */

public class SIPCACMPHome
{
	//SQL helper:
	private static final SQLHelpper sqlHelp = new SQLHelpper(Constants.CONXPROPS);
	
	//**************************************************************************
	/**
	 * Inserta un apunte ("01" apunte, "03" anulación) con la hora actual.
	 *
	 * @param sipca datos del apunte
	 * @throws CreateException si no se puede insertar el apunte
	 */
	
	public void create(SIPCAVO sipca) throws CreateException
	{
		String sql = "INSERT INTO SIPCA (PAGO_OID, OPERACION, CODIGO_APLICACION, CIF, SUFIJO, IMPORTE, " +
					 "NUM_LINEAS, TEXTO, FECHA) VALUES (?, ?, ?, ?, ?, ?, ?, ?, CURRENT_TIMESTAMP)";
		try (Connection con = sqlHelp.getConnection();
			 PreparedStatement ps = con.prepareStatement(sql))
		{
			ps.setString(1, sipca.pagoOID);
			ps.setString(2, sipca.operacion);
			ps.setString(3, sipca.codigoAplicacion);
			ps.setString(4, sipca.cif);
			ps.setString(5, sipca.sufijo);
			ps.setLong(6, sipca.importe);
			ps.setInt(7, sipca.numLineas);
			ps.setString(8, sipca.texto);
			ps.executeUpdate();
		}
		catch (SQLException sqle)
		{
			throw new CreateException("No se puede insertar el apunte en SIPCA del pago '"+sipca.pagoOID+"': "+sqle.getMessage());
		}
	}
}
