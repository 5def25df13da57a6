/*
 * Checked exception carrying a message and, through the second constructor, an optional cause.
 */
package lanrenor;

@SuppressWarnings("ucd")
public class AppException extends Exception
{
	private static final long serialVersionUID = 1L;

	public AppException( String mensagem )
	{
		super( mensagem );
	}

	public AppException( String mensagem, Throwable causa )
	{
		super( mensagem, causa );
	}
}
