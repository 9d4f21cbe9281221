// Sustituto sencillo de WebLogic, el servidor que aloja el bean (no es el producto real).
package weblogic.ejb.internal;

import java.lang.reflect.Method;

/**
 * Un método del home o de la interfaz remota del bean, con la firma por la que se busca, como
 * {@code anularPago(java.lang.String,p72.exe.pasarelapagos.objects.AnulacionPago)}.
 */
public final class MethodInfo
{
	private final String firma;

	MethodInfo(Method metodo)
	{
		StringBuilder s = new StringBuilder(metodo.getName()).append('(');
		Class[] tipos = metodo.getParameterTypes();
		for (int i = 0; i < tipos.length; i++)
			s.append(i == 0 ? "" : ",").append(tipos[i].getName());
		this.firma = s.append(')').toString();
	}

	String getFirma()
	{
		return firma;
	}

	/**
	 * La firma del método.
	 */
	public String toString()
	{
		return firma;
	}
}
