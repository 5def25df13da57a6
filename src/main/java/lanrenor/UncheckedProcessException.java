/*
 * Only the constructor taking a cause is public; the message-only constructor is package-private.
 */
package lanrenor;

/**
 * Erros relativos a processos.
 */
public class UncheckedProcessException extends UncheckedAppException
{
	private static final long serialVersionUID = 1L;

	UncheckedProcessException( String mensagem )
	{
		super( mensagem );
	}

	public UncheckedProcessException( String mensagem, Throwable causa )
	{
		super( mensagem, causa );
	}
}
