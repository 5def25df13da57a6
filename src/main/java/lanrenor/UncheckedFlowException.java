package lanrenor;

/**
 * Usada para gerar fluxo de exceção em caso de erros paralisantes (FATAIS).
 */
@SuppressWarnings("ucd")
public class UncheckedFlowException extends UncheckedAppException
{
	private static final long serialVersionUID = 1L;

	/**
	 * Package-private; callers outside the package must supply a cause.
	 */
	UncheckedFlowException( String mensagem )
	{
		super( mensagem );
	}

	public UncheckedFlowException( String mensagem, Throwable causa )
	{
		super( mensagem, causa );
	}
}
