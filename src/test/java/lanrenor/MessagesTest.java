/*
 * Checks PropertiesMessageBundle's parameter filling and its load failure, and that Messages.MSG
 * forwards calls to the installed provider.
 */
package lanrenor;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

import org.junit.Test;

public class MessagesTest
{
	private static PropertiesMessageBundle bundle() throws MessageLoadException
	{
		return new PropertiesMessageBundle( MessagesTest.class.getResourceAsStream( "/messages.properties" ) );
	}

	@Test
	public void bundleFillsParametersOrGivesRawText() throws Exception
	{
		PropertiesMessageBundle bundle = bundle();
		// The parameters replace {0} and {1} in order; with a null list the template comes back
		// unfilled.
		assertEquals( "Ola Maria, voce tem 3 mensagens", bundle.getMensagem( "saudacao", Arrays.asList( "Maria", "3" ) ) );
		assertEquals( "Ola {0}, voce tem {1} mensagens", bundle.getMensagem( "saudacao", null ) );
	}

	@Test( expected = MessageLoadException.class )
	public void unreadableStreamGivesMessageLoadException() throws Exception
	{
		new PropertiesMessageBundle( new InputStream()
		{
			@Override
			public int read() throws IOException
			{
				// Any read failure while the constructor loads the stream must surface as
				// MessageLoadException.
				throw new IOException( "falha" );
			}
		} );
	}

	@Test
	public void messagesDelegateToProvider() throws Exception
	{
		// setProvider changes shared static state, so later tests in the same JVM see this bundle.
		Messages.setProvider( bundle() );
		assertEquals( "Mensagem padrao", Messages.MSG.getMensagem() );
		assertEquals( "Ola Ana, voce tem 1 mensagens", Messages.MSG.getMensagem( "saudacao", Arrays.asList( "Ana", "1" ) ) );
	}
}
