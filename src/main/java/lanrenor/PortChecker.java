package lanrenor;

import java.net.InetAddress;
import java.net.Socket;

public class PortChecker
{
	public static boolean isPortOpen( int porta )
	{
		InetAddress address = null;
		Socket socket = null;

		// try to open a connection to the given port on the local host.
		try
		{
			// True only when a TCP connection to loopback succeeds. Refusal, an invalid port or
			// any other failure returns false.
			address = InetAddress.getByName( "127.0.0.1" );
			socket = new Socket( address, porta );
			socket.close();
		}
		catch( Exception e1 )
		{
			return false;
		}

		// Always non-null here, because the constructor succeeded.
		if( socket != null )
		{
			return true;
		}

		return false;
	}
}
