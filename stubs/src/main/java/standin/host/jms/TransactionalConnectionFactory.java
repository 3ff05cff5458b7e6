/*
 * Stand-in for the JBoss AS 4 XA connection factory (JmsXA) bound for the producers: connections
 * and sessions come from the embedded ActiveMQ broker, but a message sent inside a container
 * transaction leaves only when that transaction commits (and never on rollback), as the XA
 * enlistment of JBoss did, so a message-driven bean sees the data the sender committed.
 */
package standin.host.jms;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageProducer;
import javax.jms.QueueConnectionFactory;
import javax.jms.Session;
import javax.jms.TopicConnectionFactory;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import standin.host.ejb.ContainerTransactions;

/**
 * A deferred send runs after the commit on a connection of its own, and a failure there is only
 * logged while the commit stands, unlike an XA-enlisted send, which takes part in the commit
 * itself.
 */
public final class TransactionalConnectionFactory {

	private static final Log logger = LogFactory.getLog(TransactionalConnectionFactory.class);

	private TransactionalConnectionFactory() {
	}

	public static ConnectionFactory wrap(final ConnectionFactory target) {
		return (ConnectionFactory) Proxy.newProxyInstance(TransactionalConnectionFactory.class.getClassLoader(),
				new Class<?>[] { ConnectionFactory.class, QueueConnectionFactory.class, TopicConnectionFactory.class },
				new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
						Object result = forward(target, method, args);
						if (result instanceof Connection) {
							return wrapAll(result, new DeferringHandler(target, result));
						}
						return result;
					}
				});
	}

	private static Object forward(Object target, Method method, Object[] args) throws Throwable {
		try {
			return method.invoke(target, args);
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
	}

	private static Object wrapAll(Object target, InvocationHandler handler) {
		return Proxy.newProxyInstance(TransactionalConnectionFactory.class.getClassLoader(),
				allInterfaces(target.getClass()), handler);
	}

	private static Class<?>[] allInterfaces(Class<?> type) {
		java.util.Set<Class<?>> interfaces = new java.util.LinkedHashSet<Class<?>>();
		for (Class<?> c = type; c != null; c = c.getSuperclass()) {
			for (Class<?> i : c.getInterfaces()) {
				if (i.isInterface() && i.getName().startsWith("javax.jms.")) {
					interfaces.add(i);
				}
			}
		}
		return interfaces.toArray(new Class<?>[0]);
	}

	/** Wraps connections, sessions and producers; defers the sends of the producers. */
	private static class DeferringHandler implements InvocationHandler {
		private final ConnectionFactory factory;
		private final Object target;

		DeferringHandler(ConnectionFactory factory, Object target) {
			this.factory = factory;
			this.target = target;
		}

		public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
			if (target instanceof MessageProducer && method.getName().equals("send")
					&& ContainerTransactions.isActive()) {
				final MessageProducer producer = (MessageProducer) target;
				final Destination destination = args[0] instanceof Destination ? (Destination) args[0]
						: producer.getDestination();
				// The delivery mode, priority and time-to-live of the longer send overloads are
				// dropped, as are the producer's own settings: sendNow uses a new producer with
				// its defaults, where JMS applies them.
				final Message message = (Message) (args[0] instanceof Message ? args[0] : args[1]);
				ContainerTransactions.afterCommit(new Runnable() {
					public void run() {
						sendNow(factory, destination, message);
					}
				});
				return null;
			}
			Object result = forward(target, method, args);
			if (result instanceof Session || result instanceof MessageProducer) {
				return wrapAll(result, new DeferringHandler(factory, result));
			}
			return result;
		}
	}

	static void sendNow(ConnectionFactory factory, Destination destination, Message message) {
		try {
			Connection connection = factory.createConnection();
			try {
				Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
				session.createProducer(destination).send(message);
			} finally {
				connection.close();
			}
		} catch (JMSException e) {
			logger.error("Sending the message to " + destination + " after commit failed", e);
		}
	}
}
