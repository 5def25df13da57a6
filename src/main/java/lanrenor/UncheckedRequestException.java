package lanrenor;

/**
 * Exceções do tipo "Unchecked" relativos ao pedido.
 */
@SuppressWarnings("ucd")
public class UncheckedRequestException extends UncheckedAppException
{
	private static final long serialVersionUID = 1L;

	/**
	 * Only a message form exists; no cause can be attached.
	 */
	public UncheckedRequestException( String mensagem )
	{
		super( mensagem );
	}
}
