/*
 * Checks that isPortOpen reports true while a loopback server listens on a port and false once the
 * server is closed.
 */
package lanrenor;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.InetAddress;
import java.net.ServerSocket;

import org.junit.Test;

public class PortCheckerTest
{
	@Test
	public void openWhileListeningClosedAfter() throws Exception
	{
		// Port 0 lets the system pick a free port.
		ServerSocket servidor = new ServerSocket( 0, 50, InetAddress.getByName( "127.0.0.1" ) );
		int porta = servidor.getLocalPort();
		assertTrue( PortChecker.isPortOpen( porta ) );
		servidor.close();
		assertFalse( PortChecker.isPortOpen( porta ) );
	}
}
