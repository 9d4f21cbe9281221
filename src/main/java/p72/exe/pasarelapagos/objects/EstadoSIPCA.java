package p72.exe.pasarelapagos.objects;

//------------------------------------------------------------------------------
/**
 * Estados de un recibo respecto a la contabilidad (SIPCA).
 */

public class EstadoSIPCA
{
	/** Debe apuntarse en SIPCA y aún no se ha apuntado. */
	public static final String SIPCA_NO_PASADO = "NO_PASADO";
	
	/** No se apunta en SIPCA. */
	public static final String SIPCA_NO_PASAR = "NO_PASAR";
	
	/** Ya apuntado en SIPCA. */
	public static final String SIPCA_PASADO = "PASADO";
	
	/** Anulado en SIPCA. */
	public static final String SIPCA_ANULADO = "ANULADO";
}
