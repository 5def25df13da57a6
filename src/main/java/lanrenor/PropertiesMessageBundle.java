/*
 * Loads key/value message text from a stream once, in the constructor, and later answers lookups
 * by key, optionally filling placeholders with MessageFormat.
 */
package lanrenor;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.text.MessageFormat;
import java.util.List;
import java.util.Properties;

public class PropertiesMessageBundle implements Serializable, MessageProvider
{

	private static final long serialVersionUID = 238541072029433152L;
	protected Properties properties = new Properties();

	public PropertiesMessageBundle( InputStream arquivoMensagens ) throws MessageLoadException
	{
		try
		{
			properties.load( arquivoMensagens );
		}
		catch( IOException e )
		{
			throw new MessageLoadException( "Erro lendo arquivo de mensagens", e );
		}
	}

	public String getProperty( String key )
	{
		return properties.getProperty( key );
	}

	@Override
	public String getMensagem()
	{
		// The no-argument form always returns null here.
		return null;
	}

	@Override
	public String getMensagem( String id, List<String> parametrosMensagem )
	{
		// Example: text "Arquivo {0} com {1} linhas" with parameters "a.txt" and "10" becomes
		// "Arquivo a.txt com 10 linhas".
		String msg = properties.getProperty( id );
		// Without parameters the raw text is returned with no MessageFormat quoting applied. A
		// missing id yields null, with or without parameters.
		if( parametrosMensagem != null && msg != null )
			return MessageFormat.format( msg, parametrosMensagem.toArray() );
		else
			return msg;
	}
}
