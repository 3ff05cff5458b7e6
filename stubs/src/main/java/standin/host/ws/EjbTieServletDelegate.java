/*
 * Stand-in for the JBoss AS 4 web-service deployer of EJB endpoints: the delegate of the JAX-RPC
 * RI servlet (init-param "delegate" of com.sun.xml.rpc.server.http.JAXRPCServlet). The RI reads
 * WEB-INF/jaxrpc-ri-runtime.xml and dispatches each request to the endpoint's *_Tie as usual;
 * only the tie's target differs: instead of a new instance of the "implementation" class, it is
 * a proxy of the endpoint interface that calls the session bean of that class through its local
 * home, i.e. through the container (transaction, caller identity).
 */
package standin.host.ws;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;

import com.sun.xml.rpc.server.Tie;
import com.sun.xml.rpc.server.http.ImplementorCache;
import com.sun.xml.rpc.server.http.Implementor;
import com.sun.xml.rpc.server.http.JAXRPCServletDelegate;
import com.sun.xml.rpc.server.http.RuntimeEndpointInfo;
import com.sun.xml.rpc.spi.runtime.ImplementorCacheDelegate;

import standin.host.ejb.EjbContainer;
import standin.host.ejb.SessionBeanHome;

public class EjbTieServletDelegate extends JAXRPCServletDelegate {

	private ServletConfig config;

	public void init(ServletConfig servletConfig) throws ServletException {
		this.config = servletConfig;
		super.init(servletConfig);
	}

	protected com.sun.xml.rpc.spi.runtime.ImplementorCache createImplementorCache() {
		ImplementorCache cache = new ImplementorCache(config);
		cache.setDelegate(new EjbImplementorCacheDelegate(config));
		return cache;
	}

	/** One implementor (tie with its target) per endpoint, made on first use. */
	static class EjbImplementorCacheDelegate extends ImplementorCacheDelegate {
		private final ServletConfig config;
		private final Map<String, Implementor> implementors = new HashMap<String, Implementor>();

		EjbImplementorCacheDelegate(ServletConfig config) {
			this.config = config;
		}

		public synchronized com.sun.xml.rpc.spi.runtime.Implementor getImplementorFor(
				com.sun.xml.rpc.spi.runtime.RuntimeEndpointInfo info) {
			RuntimeEndpointInfo endpoint = (RuntimeEndpointInfo) info;
			Implementor implementor = implementors.get(endpoint.getName());
			if (implementor == null) {
				try {
					Tie tie = (Tie) endpoint.getTieClass().getDeclaredConstructor().newInstance();
					tie.setTarget(target(endpoint.getRemoteInterface(), endpoint.getImplementationClass()));
					implementor = new Implementor(config.getServletContext(), tie);
					implementor.init();
				} catch (Exception e) {
					throw new IllegalStateException("Endpoint " + endpoint.getName() + " cannot start: " + e, e);
				}
				implementors.put(endpoint.getName(), implementor);
			}
			return implementor;
		}

		public void releaseImplementor(com.sun.xml.rpc.spi.runtime.RuntimeEndpointInfo info,
				com.sun.xml.rpc.spi.runtime.Implementor implementor) {
		}

		public synchronized void destroy() {
			for (Implementor implementor : implementors.values()) {
				implementor.destroy();
			}
			implementors.clear();
		}
	}

	static Remote target(final Class<?> endpointInterface, Class<?> beanClass) {
		final SessionBeanHome home = EjbContainer.getInstance().getHomeForBeanClass(beanClass.getName());
		if (home == null) {
			throw new IllegalStateException("No session bean " + beanClass.getName() + " in the ejb-jar.xml");
		}
		return (Remote) Proxy.newProxyInstance(endpointInterface.getClassLoader(), new Class<?>[] { endpointInterface },
				new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
						if (method.getDeclaringClass() == Object.class) {
							if ("equals".equals(method.getName())) {
								return Boolean.valueOf(proxy == args[0]);
							}
							if ("hashCode".equals(method.getName())) {
								return Integer.valueOf(System.identityHashCode(proxy));
							}
							return home.getEjbName() + "Endpoint";
						}
						try {
							Object local = home.getHome().getClass().getMethod("create").invoke(home.getHome());
							Method target = home.getLocalInterface().getMethod(method.getName(), method.getParameterTypes());
							return target.invoke(local, args);
						} catch (InvocationTargetException e) {
							Throwable cause = e.getCause();
							for (Class<?> declared : method.getExceptionTypes()) {
								if (declared.isInstance(cause) && !(cause instanceof RuntimeException)) {
									throw cause;
								}
							}
							throw new RemoteException(String.valueOf(cause.getMessage()), cause);
						}
					}
				});
	}
}
