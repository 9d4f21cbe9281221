package p72.exe.ejb.pago;

//------------------------------------------------------------------------------
/**
 * Error de negocio de un pago, con su código (por ejemplo 108: recibo ya pagado;
 * 113: recibo anulado).
 */

public class PagoEJBException extends Exception
{
	private static final long serialVersionUID = 1L;
	
	private final int codigo;
	
	//**************************************************************************
	/**
	 * Crea la excepción con su código y mensaje.
	 *
	 * @param codigo código del error
	 * @param mensaje descripción del error
	 */
	
	public PagoEJBException(int codigo, String mensaje)
	{
		super(mensaje);
		this.codigo = codigo;
	}
	
	//**************************************************************************
	/**
	 * Da el código del error.
	 *
	 * @return el código
	 */
	
	public int getCodigo()
	{
		return codigo;
	}
}
