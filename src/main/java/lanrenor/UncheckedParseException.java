package lanrenor;

/**
 * Exceções do tipo "Unchecked" relativos ao erro no parseamento de algo.
 */
@SuppressWarnings("ucd")
public class UncheckedParseException extends UncheckedAppException
{

	private static final long serialVersionUID = 1L;

	/**
	 * Unchecked parse failure; both forms are public.
	 */
	public UncheckedParseException( String mensagem )
	{
		super( mensagem );
	}

	public UncheckedParseException( String mensagem, Throwable causa )
	{
		super( mensagem, causa );
	}
}
