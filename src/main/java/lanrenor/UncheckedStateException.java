package lanrenor;

/**
 * Exceções do tipo "Unchecked" relativos a estado da aplicação.
 */
@SuppressWarnings("ucd")
public class UncheckedStateException extends UncheckedAppException
{
	/**
	 * The fixed nonzero value ties serialized instances to this class; changing it breaks their
	 * deserialization.
	 */
	private static final long serialVersionUID = 4796192929254678977L;

	public UncheckedStateException( String mensagem )
	{
		super( mensagem );
	}

	public UncheckedStateException( String mensagem, Throwable causa )
	{
		super( mensagem, causa );
	}
}
