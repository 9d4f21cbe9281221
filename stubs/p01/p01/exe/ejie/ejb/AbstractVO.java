/*
 * Sustituto reducido de la clase AbstractVO del framework p01, escrito para este proyecto.
 */
package p01.exe.ejie.ejb;

import java.io.Serializable;

//------------------------------------------------------------------------------
/**
 * Base serializable de los objetos de valor (VO) que viajan entre los ejbs y
 * sus clientes.
 */

public abstract class AbstractVO implements Serializable
{
	private static final long serialVersionUID = 1L;
}
