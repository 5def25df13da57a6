package lanrenor;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

/**
 * Classe fabricante de instâncias de proxy
 */
@SuppressWarnings("ucd")
public class ProxyFactory
{

	/**
	 * Fabricar uma nova instância da proxy.
	 * 
	 * @param classe
	 *            - classe cujas interfaces o proxy vai implementar
	 * @param handler
	 *            - invocador do método
	 */
	public static Object newProxy( Class classe, InvocationHandler handler )
	{
		// Only interfaces declared directly on classe are used, not those of its superclasses. A
		// class with no interfaces yields a proxy implementing none.
		return Proxy.newProxyInstance( classe.getClassLoader(), classe.getInterfaces(), handler );
	}

}
