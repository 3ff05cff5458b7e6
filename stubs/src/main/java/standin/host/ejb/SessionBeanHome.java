/*
 * Stand-in for the JBoss AS 4 EJB container of one stateless session bean: the local home (a
 * proxy of the bean's *LocalHome) and its local objects (proxies of the *Local interface).
 * Instances are pooled; each is made with setSessionContext and ejbCreate, and each business
 * call runs on a free instance within the container transaction (ContainerTransactions).
 */
package standin.host.ejb;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.RemoveException;
import javax.ejb.SessionBean;

/**
 * Every create() runs setSessionContext and ejbCreate on a new instance and adds it to an
 * unbounded pool, and a business call that throws a runtime exception or error drops its instance;
 * for stateless beans, the EJB 2.1 spec lets the container create instances independently of the
 * client's create() calls.
 */
public class SessionBeanHome implements InvocationHandler {

	private final String ejbName;
	private final Class<?> beanClass;
	private final Class<?> localHomeInterface;
	private final Class<?> localInterface;
	private final EJBLocalHome home;
	private final ConcurrentLinkedQueue<Object> pool = new ConcurrentLinkedQueue<Object>();

	public SessionBeanHome(String ejbName, Class<?> beanClass, Class<?> localHomeInterface, Class<?> localInterface) {
		this.ejbName = ejbName;
		this.beanClass = beanClass;
		this.localHomeInterface = localHomeInterface;
		this.localInterface = localInterface;
		this.home = (EJBLocalHome) Proxy.newProxyInstance(localHomeInterface.getClassLoader(),
				new Class<?>[] { localHomeInterface }, this);
	}

	public String getEjbName() {
		return ejbName;
	}

	public Class<?> getBeanClass() {
		return beanClass;
	}

	public Class<?> getLocalInterface() {
		return localInterface;
	}

	public EJBLocalHome getHome() {
		return home;
	}

	/** The local home: create() hands out a local object; the pool makes the instances. */
	public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
		String name = method.getName();
		if (name.startsWith("create")) {
			return ContainerTransactions.call(new Callable<Object>() {
				public Object call() throws Exception {
					EJBLocalObject localObject = newLocalObject();
					pool.offer(newInstance(localObject));
					return localObject;
				}
			});
		}
		if ("remove".equals(name)) {
			throw new RemoveException("Session beans have no primary key");
		}
		if ("getEJBLocalHome".equals(name)) {
			return home;
		}
		return objectMethod(proxy, method, args, "LocalHome");
	}

	private Object objectMethod(Object proxy, Method method, Object[] args, String kind) {
		String name = method.getName();
		if ("toString".equals(name)) {
			return ejbName + kind;
		}
		if ("hashCode".equals(name)) {
			return Integer.valueOf(System.identityHashCode(proxy));
		}
		if ("equals".equals(name)) {
			return Boolean.valueOf(proxy == args[0]);
		}
		throw new EJBException("Method " + method + " is not supported on " + ejbName + kind);
	}

	private EJBLocalObject newLocalObject() {
		final EJBLocalObject[] self = new EJBLocalObject[1];
		self[0] = (EJBLocalObject) Proxy.newProxyInstance(localInterface.getClassLoader(),
				new Class<?>[] { localInterface }, new InvocationHandler() {
					public Object invoke(Object proxy, final Method method, final Object[] args) throws Throwable {
						if (method.getDeclaringClass() == Object.class) {
							return objectMethod(proxy, method, args, "Local");
						}
						if (method.getDeclaringClass() == EJBLocalObject.class) {
							String name = method.getName();
							if ("getEJBLocalHome".equals(name)) {
								return home;
							}
							if ("isIdentical".equals(name)) {
								return Boolean.valueOf(proxy == args[0]);
							}
							if ("remove".equals(name)) {
								return null;
							}
							throw new EJBException("Session beans have no primary key");
						}
						return ContainerTransactions.call(new Callable<Object>() {
							public Object call() throws Exception {
								return businessCall(self[0], method, args);
							}
						});
					}
				});
		return self[0];
	}

	private Object businessCall(EJBLocalObject localObject, Method method, Object[] args) throws Exception {
		Object instance = pool.poll();
		if (instance == null) {
			try {
				instance = newInstance(localObject);
			} catch (CreateException e) {
				throw new EJBException(e);
			}
		}
		boolean discard = false;
		try {
			Method target = beanClass.getMethod(method.getName(), method.getParameterTypes());
			return target.invoke(instance, args);
		} catch (InvocationTargetException ite) {
			Throwable cause = ite.getCause();
			if (cause instanceof RuntimeException || cause instanceof Error) {
				discard = true;
			}
			if (cause instanceof Exception) {
				throw (Exception) cause;
			}
			throw (Error) cause;
		} catch (NoSuchMethodException e) {
			throw new EJBException("No method " + method.getName() + " in " + beanClass.getName(), e);
		} finally {
			if (!discard) {
				pool.offer(instance);
			}
		}
	}

	private Object newInstance(EJBLocalObject localObject) throws Exception {
		Object instance = beanClass.getDeclaredConstructor().newInstance();
		((SessionBean) instance).setSessionContext(BeanContext.sessionContext(home, localObject));
		Method ejbCreate = beanClass.getMethod("ejbCreate");
		try {
			ejbCreate.invoke(instance);
		} catch (InvocationTargetException ite) {
			Throwable cause = ite.getCause();
			if (cause instanceof CreateException) {
				throw (CreateException) cause;
			}
			throw new EJBException("ejbCreate of " + ejbName + " failed: " + cause,
					cause instanceof Exception ? (Exception) cause : new Exception(cause));
		}
		return instance;
	}

	public String toString() {
		return ejbName + " (" + beanClass.getName() + ", " + localHomeInterface.getName() + ")";
	}
}
