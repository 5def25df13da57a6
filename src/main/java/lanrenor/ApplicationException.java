/*
 * Unchecked exception whose four constructors each pass their arguments straight to
 * BaseAppRuntimeException.
 */
package lanrenor;

/**
 * Exceção da aplicação.
 */
@SuppressWarnings("ucd")
public class ApplicationException extends BaseAppRuntimeException
{
	private static final long serialVersionUID = 2687100931312945484L;

	public ApplicationException()
	{
		super();
	}

	/**
	 * @param mensagem
	 */
	public ApplicationException( String mensagem )
	{
		super( mensagem );
	}

	/**
	 * @param mensagem
	 * @param causa
	 */
	public ApplicationException( String mensagem, Throwable causa )
	{
		super( mensagem, causa );
	}

	/**
	 * @param causa
	 */
	public ApplicationException( Throwable causa )
	{
		// The parent constructor copies the cause's own message into this exception.
		super( causa );
	}

}
