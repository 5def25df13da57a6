package lanrenor;

/**
 * Exceção da aplicação com detalhes
 */
@SuppressWarnings("ucd")
public class AppDetailedException extends AppException
{
	private static final long serialVersionUID = 1L;
	
	public AppDetailedException( String mensagem )
	{
		super( mensagem );
	}
	
	/**
	 * Package-private, so a cause can only be attached from within lanrenor.
	 */
	AppDetailedException( String mensagem, Throwable causa )
	{
		super( mensagem, causa );
	}
}
