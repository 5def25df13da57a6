/*
 * Checked exception that PropertiesMessageBundle throws, wrapping the IOException, when its
 * message stream cannot be read.
 */
package lanrenor;

@SuppressWarnings("ucd")
public class MessageLoadException extends Exception
{
	public MessageLoadException()
	{
		super();
	}
	
	public MessageLoadException( String mensagem )
	{
		super( mensagem );
	}
	public MessageLoadException( String mensagem, Throwable causa )
	{
		super( mensagem, causa );
	}
	
	public MessageLoadException( Throwable causa )
	{
		super( causa );
	}
}
