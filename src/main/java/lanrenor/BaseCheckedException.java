/*
 * Abstract checked base whose MessageProvider constructors read the text once, through
 * getMensagem(), when the exception is built.
 */
package lanrenor;

@SuppressWarnings( "serial" )
public abstract class BaseCheckedException extends Exception
{

	private static final long serialVersionUID = 1L;

	public BaseCheckedException()
	{
		super();
	}

	public BaseCheckedException( String mensagem )
	{
		super( mensagem );
	}

	public BaseCheckedException( MessageProvider provedorMensagem )
	{
		super( provedorMensagem.getMensagem() );
	}

	public BaseCheckedException( String mensagem, Throwable causa )
	{
		super( mensagem, causa );
	}

	public BaseCheckedException( MessageProvider provedorMensagem, Throwable causa )
	{
		super( provedorMensagem.getMensagem(), causa );
	}

	/**
	 * Usa a mensagem da causa como mensagem da exceção.
	 * 
	 * @param causa
	 */
	public BaseCheckedException( Throwable causa )
	{
		// The message is the cause's getMessage() result, not the cause's toString() that
		// Exception(Throwable) would use.
		super( causa.getMessage(), causa );
	}

}
