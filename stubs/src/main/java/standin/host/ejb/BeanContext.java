/*
 * Stand-in for the JBoss AS 4 EJB contexts: the SessionContext and MessageDrivenContext handed to
 * the beans. It answers what the code asks: the caller of the current thread and its roles, the
 * rollback flag of the container transaction, the bean's local home and local object, and JNDI
 * lookups; any other call is not supported here.
 */
package standin.host.ejb;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.MessageDrivenContext;
import javax.ejb.SessionContext;
import javax.naming.InitialContext;

import standin.host.security.CallerIdentity;

final class BeanContext implements InvocationHandler {

	private final EJBLocalHome localHome;
	private EJBLocalObject localObject;

	private BeanContext(EJBLocalHome localHome) {
		this.localHome = localHome;
	}

	static SessionContext sessionContext(EJBLocalHome localHome, EJBLocalObject localObject) {
		BeanContext handler = new BeanContext(localHome);
		handler.localObject = localObject;
		return (SessionContext) Proxy.newProxyInstance(BeanContext.class.getClassLoader(),
				new Class<?>[] { SessionContext.class }, handler);
	}

	static MessageDrivenContext messageDrivenContext() {
		return (MessageDrivenContext) Proxy.newProxyInstance(BeanContext.class.getClassLoader(),
				new Class<?>[] { MessageDrivenContext.class }, new BeanContext(null));
	}

	public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
		String name = method.getName();
		if ("getCallerPrincipal".equals(name)) {
			return CallerIdentity.current().getPrincipal();
		}
		if ("isCallerInRole".equals(name) && args != null && args[0] instanceof String) {
			return Boolean.valueOf(CallerIdentity.current().isInRole((String) args[0]));
		}
		if ("setRollbackOnly".equals(name)) {
			ContainerTransactions.setRollbackOnly();
			return null;
		}
		if ("getRollbackOnly".equals(name)) {
			return Boolean.valueOf(ContainerTransactions.getRollbackOnly());
		}
		if ("getEJBLocalHome".equals(name) && localHome != null) {
			return localHome;
		}
		if ("getEJBLocalObject".equals(name) && localObject != null) {
			return localObject;
		}
		if ("lookup".equals(name) && args != null && args[0] instanceof String) {
			return new InitialContext().lookup((String) args[0]);
		}
		if ("toString".equals(name) && args == null) {
			return "BeanContext[" + CallerIdentity.current().getPrincipal() + "]";
		}
		if ("hashCode".equals(name) && args == null) {
			return Integer.valueOf(System.identityHashCode(proxy));
		}
		if ("equals".equals(name) && args != null && args.length == 1) {
			return Boolean.valueOf(proxy == args[0]);
		}
		throw new IllegalStateException(method.getName() + " is not supported by this container");
	}
}
