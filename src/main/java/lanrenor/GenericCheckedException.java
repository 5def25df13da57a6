/*
 * Checked exception with the standard four constructors, each passing its arguments to Exception.
 */
package lanrenor;

public class GenericCheckedException extends Exception
{
	public GenericCheckedException()
	{
		super();
	}
	
	public GenericCheckedException( String mensagem )
	{
		super( mensagem );
	}
	
	public GenericCheckedException( String mensagem, Throwable causa )
	{
		super( mensagem, causa );
	}
	
	public GenericCheckedException( Throwable causa )
	{
		super( causa );
	}
	
}
