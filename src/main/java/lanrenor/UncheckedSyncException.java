package lanrenor;

/**
 * Genérico para ser utilizado como erros de sincronismo.
 */
@SuppressWarnings("ucd")
public class UncheckedSyncException extends UncheckedAppException
{
	private static final long serialVersionUID = 1L;

	/**
	 * Unchecked synchronization error; both forms are public.
	 */
	public UncheckedSyncException( String mensagem )
	{
		super( mensagem );
	}

	public UncheckedSyncException( String mensagem, Throwable causa )
	{
		super( mensagem, causa );
	}
}
