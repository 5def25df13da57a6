package lanrenor;

/**
 * Exceção para erros de validação de dados de entrada.
 */
@SuppressWarnings("ucd")
public class InvalidInputException extends AppException
{
	/**
	 * Checked input-validation error that carries a message only.
	 */
	public InvalidInputException( String mensagem )
	{
		super( mensagem );
	}
}
