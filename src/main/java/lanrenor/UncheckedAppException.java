package lanrenor;

/**
 * Constructors are package-private, so only classes in lanrenor can extend or create it.
 */
@SuppressWarnings("ucd")
public class UncheckedAppException extends RuntimeException
{

	private static final long serialVersionUID = 1L;

	UncheckedAppException( String mensagem )
	{
		super( mensagem );
	}

	UncheckedAppException( String mensagem, Throwable causa )
	{
		super( mensagem, causa );
	}
}
