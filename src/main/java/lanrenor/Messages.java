/*
 * Single-constant enum that forwards lookups to one shared PropertiesMessageBundle; setProvider
 * must be called before either getMensagem.
 */
package lanrenor;

import java.util.List;

public enum Messages implements MessageProvider
{
	
	MSG;
	
	private static PropertiesMessageBundle provider;
	
	
	@Override
	public String getMensagem()
	{
		// Looks up the constant's name, "MSG", as the key.
		return provider.getProperty( toString() );
	}
	
	public static void setProvider( PropertiesMessageBundle prop )
	{
		provider = prop;
	}
	
	@Override
	public String getMensagem( String id, List<String> parametrosMensagem )
	{
		return provider.getMensagem( id, parametrosMensagem );
	}
}
