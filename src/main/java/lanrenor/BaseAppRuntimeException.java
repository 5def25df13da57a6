package lanrenor;

@SuppressWarnings("serial")
public abstract class BaseAppRuntimeException extends RuntimeException
{

	private static final long serialVersionUID = 1L;

	public BaseAppRuntimeException()
	{
		super();
	}

	/**
	 * 
	 * @param mensagem
	 */
	public BaseAppRuntimeException( String mensagem )
	{
		super( mensagem );
	}

	/**
	 * 
	 * @param provedorMensagem
	 */
	public BaseAppRuntimeException( MessageProvider provedorMensagem )
	{
		// The provider is read once at construction. A null provider throws NullPointerException.
		super( provedorMensagem.getMensagem() );
	}

	/**
	 * 
	 * @param mensagem
	 * @param causa
	 */
	public BaseAppRuntimeException( String mensagem, Throwable causa )
	{
		super( mensagem, causa );
	}

	/**
	 * 
	 * @param provedorMensagem
	 * @param causa
	 */
	public BaseAppRuntimeException( MessageProvider provedorMensagem, Throwable causa )
	{
		super( provedorMensagem.getMensagem(), causa );
	}

	/**
	 * Usa a mensagem da causa como mensagem da exceção.
	 * 
	 * @param causa
	 */
	public BaseAppRuntimeException( Throwable causa )
	{
		// Takes the cause's message, not its toString. A null cause throws NullPointerException.
		super( causa.getMessage(), causa );
	}

}
