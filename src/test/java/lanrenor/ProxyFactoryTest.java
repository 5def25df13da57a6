/*
 * Checks that ProxyFactory.newProxy builds a proxy for an interface of the given class and routes
 * every call to the handler with its method and arguments.
 */
package lanrenor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import org.junit.Test;

public class ProxyFactoryTest
{
	static class Tarefa implements Comparable<String>
	{
		@Override
		public int compareTo( String outro )
		{
			return 0;
		}
	}

	@Test
	public void callReachesHandlerWithMethodAndArgs()
	{
		// An array holds the method name and arguments because the anonymous handler cannot assign
		// to local variables.
		final Object[] recebido = new Object[2];
		@SuppressWarnings("unchecked")
		Comparable<String> proxy = (Comparable<String>) ProxyFactory.newProxy( Tarefa.class, new InvocationHandler()
		{
			@Override
			public Object invoke( Object proxy, Method metodo, Object[] args )
			{
				recebido[0] = metodo.getName();
				recebido[1] = args;
				// The value is autoboxed to Integer here and unboxed again as the int result of
				// compareTo.
				return 42;
			}
		} );
		assertEquals( 42, proxy.compareTo( "x" ) );
		assertEquals( "compareTo", recebido[0] );
		assertArrayEquals( new Object[] { "x" }, (Object[]) recebido[1] );
	}
}
