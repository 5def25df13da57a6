/*
 * Checks that ResourceLoader.openResourceStream resolves a classpath name, a file URI and a plain
 * file path to the same content, and throws FileNotFoundException when nothing matches.
 */
package br.gov.tordetra.comum.util;

import static org.junit.Assert.assertEquals;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.junit.Test;

public class ResourceLoaderTest
{
	private static String firstLine( String nome ) throws Exception
	{
		InputStream in = ResourceLoader.openResourceStream( nome );
		try
		{
			// Only the first line is read, as ISO-8859-1, and the finally block closes the stream
			// even when the read fails.
			return new BufferedReader( new InputStreamReader( in, "ISO-8859-1" ) ).readLine();
		}
		finally
		{
			in.close();
		}
	}

	@Test
	public void opensClasspathUrlAndFile() throws Exception
	{
		// This relative path resolves only when the tests run from the project root.
		File arquivo = new File( "src/test/resources/messages.properties" );
		assertEquals( "MSG=Mensagem padrao", firstLine( "messages.properties" ) );
		assertEquals( "MSG=Mensagem padrao", firstLine( arquivo.toURI().toString() ) );
		assertEquals( "MSG=Mensagem padrao", firstLine( arquivo.getPath() ) );
	}

	@Test( expected = FileNotFoundException.class )
	public void missingFileThrows() throws Exception
	{
		ResourceLoader.openResourceStream( "nao/existe.properties" );
	}
}
