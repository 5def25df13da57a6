package lanrenor;

/**
 * Utilizada para indicar que houve um erro de validação.
 */
@SuppressWarnings("ucd")
public class ValidationException extends AppException
{
	private static final long serialVersionUID = 1L;

	/**
	 * Checked validation error, caught as AppException.
	 */
	public ValidationException( String mensagem )
	{
		super( mensagem );
	}

	public ValidationException( String mensagem, Throwable causa )
	{
		super( mensagem, causa );
	}
}
