package lanrenor;

/**
 * Exceções do tipo "Unchecked" relativos a procura em estruturas de dados.
 */
@SuppressWarnings("ucd")
public class UncheckedLookupException extends UncheckedAppException
{
	private static final long serialVersionUID = 1L;

	/**
	 * Unchecked lookup failure; both forms are public.
	 */
	public UncheckedLookupException( String mensagem, Throwable causa )
	{
		super( mensagem, causa );
	}

	public UncheckedLookupException( String mensagem )
	{
		super( mensagem );
	}
	
}
