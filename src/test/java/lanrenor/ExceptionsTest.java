/*
 * Checks that the exception types take their message from a MessageProvider or from a cause, and
 * that the validation, input and detailed exceptions can be caught as AppException.
 */
package lanrenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.List;

import org.junit.Test;

public class ExceptionsTest
{
	@Test
	public void exceptionsCarryTheirMessages()
	{
		MessageProvider provedor = new MessageProvider()
		{
			@Override
			public String getMensagem()
			{
				return "do provedor";
			}

			@Override
			public String getMensagem( String id, List<String> parametrosMensagem )
			{
				return null;
			}
		};
		// The trailing braces create anonymous subclasses; getMessage returns the provider's
		// no-argument getMensagem.
		assertEquals( "do provedor", new BaseAppRuntimeException( provedor ) {}.getMessage() );
		assertEquals( "do provedor", new BaseCheckedException( provedor ) {}.getMessage() );

		IllegalStateException causa = new IllegalStateException( "da causa" );
		ApplicationException app = new ApplicationException( causa );
		assertEquals( "da causa", app.getMessage() );
		assertSame( causa, app.getCause() );

		// Each exception is thrown and must land in the AppException catch; the general catch
		// turns any other type into a failure.
		for( Exception e : new Exception[] { new ValidationException( "v" ), new InvalidInputException( "i" ), new AppDetailedException( "d" ) } )
		{
			try
			{
				throw e;
			}
			catch( AppException capturada )
			{
				assertSame( e, capturada );
			}
			catch( Exception outra )
			{
				throw new AssertionError( outra.getClass() + " is not an AppException" );
			}
		}
	}
}
