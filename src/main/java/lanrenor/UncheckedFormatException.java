package lanrenor;

/**
 * Exceções do tipo "Unchecked" relativos ao formato de algo.
 */
@SuppressWarnings("ucd")
public class UncheckedFormatException extends UncheckedAppException
{

	private static final long serialVersionUID = 1L;

	/**
	 * Only a message form exists; no cause can be attached.
	 */
	public UncheckedFormatException( String mensagem )
	{
		super( mensagem );
	}

}
