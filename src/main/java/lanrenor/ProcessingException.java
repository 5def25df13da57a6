package lanrenor;

/**
 * Indica um erro de processamento na aplicação
 */
@SuppressWarnings("ucd")
public class ProcessingException extends Exception
{

	/**
	 * Checked and outside the AppException hierarchy, so catching AppException does not catch it.
	 */
	public ProcessingException()
	{
		super();
	}

	/**
	 * 
	 * @param mensagem
	 */
	public ProcessingException( String mensagem )
	{
		super( mensagem );
	}

	/**
	 * 
	 * @param mensagem
	 * @param causa
	 */
	public ProcessingException( String mensagem, Throwable causa )
	{
		super( mensagem, causa );
	}

	/**
	 * 
	 * @param causa
	 */
	public ProcessingException( Throwable causa )
	{
		super( causa );
	}

}
