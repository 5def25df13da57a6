package lanrenor;

/**
 * Exceções do tipo "Unchecked" relativos a contéudo de variáveis.
 */
@SuppressWarnings("ucd")
public class UncheckedValueException extends UncheckedAppException
{
	private static final long serialVersionUID = 1L;

	/**
	 * Unchecked, for invalid variable contents; both forms are public.
	 */
	public UncheckedValueException( String mensagem )
	{
		super( mensagem );
	}

	public UncheckedValueException( String mensagem, Throwable causa )
	{
		super( mensagem, causa );
	}
}
