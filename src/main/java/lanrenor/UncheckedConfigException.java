/*
 * Unchecked exception with public constructors taking a message and, optionally, a cause.
 */
package lanrenor;

/**
 * Utilizado em caso de desconfigurações do sistema.
 */
@SuppressWarnings("ucd")
public class UncheckedConfigException extends RuntimeException
{
	private static final long serialVersionUID = 1L;

	public UncheckedConfigException( String mensagem )
	{
		super( mensagem );
	}

	public UncheckedConfigException( String mensagem, Throwable causa )
	{
		super( mensagem, causa );
	}

}
