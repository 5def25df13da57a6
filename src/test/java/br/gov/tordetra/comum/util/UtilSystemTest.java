/*
 * Runs UtilSystem's process, user, browser and OS-detection helpers on a real Linux host. The
 * tests expect to run as root with sh, seq and userdel available, and with a browser command that
 * appends each opened address to the file named by BROWSER_STUB_LOG.
 */
package br.gov.tordetra.comum.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import lanrenor.GenericCheckedException;
import lanrenor.ProcessingException;

public class UtilSystemTest
{
	@Rule
	public TemporaryFolder pasta = new TemporaryFolder();

	/**
	 * Polls up to 100 times, 50 ms apart, until the file has at least the wanted number of lines.
	 * It then returns whatever the file holds, or an empty list if the file never appeared, which
	 * covers commands that finish after the call returns.
	 */
	private static List<String> aguardarLinhas( File arquivo, int quantidade ) throws Exception
	{
		for( int i = 0; i < 100; i++ )
		{
			if( arquivo.exists() )
			{
				List<String> linhas = Files.readAllLines( arquivo.toPath() );
				if( linhas.size() >= quantidade )
					return linhas;
			}
			Thread.sleep( 50 );
		}
		return arquivo.exists() ? Files.readAllLines( arquivo.toPath() ) : Collections.<String> emptyList();
	}

	@Test( timeout = 20000 )
	public void runsCommands() throws Exception
	{
		// more output than a pipe holds: waitFor returns only because the output is drained
		assertEquals( 3, UtilSystem.execAndWait( new String[] { "sh", "-c", "seq 1 30000; seq 1 30000 >&2; exit 3" } ) );

		File script = pasta.newFile( "script.sh" );
		Files.write( script.toPath(), "#!/bin/sh\ntouch \"$0.executado\"\n".getBytes( StandardCharsets.US_ASCII ) );
		script.setExecutable( true );
		// The assertion right after this call expects runCommand to wait for the script to finish.
		UtilSystem.runCommand( script.getPath() );
		assertTrue( new File( script.getPath() + ".executado" ).exists() );

		File criado = new File( pasta.getRoot(), "assincrono" );
		UtilSystem.execAsync( new String[] { "sh", "-c", "echo ok > " + criado.getPath() } );
		assertEquals( Collections.singletonList( "ok" ), aguardarLinhas( criado, 1 ) );
	}

	@Test( expected = ProcessingException.class )
	public void missingProgramGivesProcessingException() throws Exception
	{
		UtilSystem.execAndWait( new String[] { "programa-que-nao-existe" } );
	}

	@Test
	public void createsSystemUser() throws Exception
	{
		// The timestamp keeps the name unique across runs, and the finally block removes the user
		// even when the assertion fails.
		String usuario = "utest" + System.currentTimeMillis();
		try
		{
			UtilSystem.createSystemUser( usuario );
			boolean encontrado = false;
			for( String linha : Files.readAllLines( new File( "/etc/passwd" ).toPath() ) )
				encontrado |= linha.startsWith( usuario + ":" );
			assertTrue( encontrado );
		}
		finally
		{
			new ProcessBuilder( "userdel", usuario ).inheritIO().start().waitFor();
		}
	}

	@Test( expected = GenericCheckedException.class )
	public void refusedUserNameGivesGenericCheckedException() throws Exception
	{
		// A colon is the field separator in /etc/passwd, so a name containing one is refused.
		UtilSystem.createSystemUser( "nome:invalido" );
	}

	@Test
	public void opensUrlAndFileInBrowser() throws Exception
	{
		File registro = new File( System.getenv( "BROWSER_STUB_LOG" ) );
		registro.delete();
		File ajuda = pasta.newFile( "ajuda.html" );

		UtilSystem.openUrl( "http://127.0.0.1/ajuda" );
		// Waiting for the first entry before the second call keeps the order of the log fixed.
		aguardarLinhas( registro, 1 );
		UtilSystem.openInBrowser( ajuda.getPath(), true );
		assertEquals( Arrays.asList( "http://127.0.0.1/ajuda", ajuda.getPath() ), aguardarLinhas( registro, 2 ) );
	}

	@Test
	public void detectsOperatingSystem()
	{
		assertTrue( UtilSystem.isLinux() );
		assertTrue( UtilSystem.isRootUser() );
		String sistema = System.getProperty( "os.name" );
		try
		{
			// os.name is changed to show that detection reads it on each call; the finally block
			// restores it for the rest of the JVM.
			System.setProperty( "os.name", "Windows XP" );
			assertTrue( UtilSystem.isWindows() && UtilSystem.isWindowsXp() );
			assertFalse( UtilSystem.isLinux() || UtilSystem.isRootUser() || UtilSystem.isWindowsVista() || UtilSystem.isWindows7() );
			System.setProperty( "os.name", "Windows Vista" );
			assertTrue( UtilSystem.isWindowsVista() );
			System.setProperty( "os.name", "Windows NT (unknown)" );
			// An unrecognised NT version counts as Vista.
			assertTrue( UtilSystem.isWindowsVista() );
			System.setProperty( "os.name", "Windows 7" );
			assertTrue( UtilSystem.isWindows7() && !UtilSystem.isWindowsXp() );
		}
		finally
		{
			System.setProperty( "os.name", sistema );
		}
	}
}
