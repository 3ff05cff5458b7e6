/*
 * Stand-in for the JBoss AS 4 EJB deployer: reads the standard EJB 2.1 deployment descriptor
 * META-INF/ejb-jar.xml of the application. Each session bean gets its local home bound under the
 * COMP_NAME and JNDI_NAME constants of its *LocalHome; each message-destination gets an ActiveMQ
 * queue or topic bound under java:comp/env/jms/<name> (and under every
 * message-destination-ref-name), each JMS resource-ref the transactional connection factory;
 * each message-driven bean listens on its destination, its onMessage in a container transaction;
 * a delivery whose transaction rolls back is redelivered by the broker.
 */
package standin.host.ejb;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.ejb.MessageDrivenBean;
import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.MessageListener;
import javax.jms.Session;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.activemq.command.ActiveMQQueue;
import org.apache.activemq.command.ActiveMQTopic;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import standin.host.jms.TransactionalConnectionFactory;
import standin.host.naming.MemoryContext;

/**
 * Only part of ejb-jar.xml is read: session-type, remote and home interfaces, env-entry,
 * ejb-local-ref and the transaction attributes of the assembly descriptor are ignored, so every
 * session bean is served as a stateless bean through its local views and every call runs as
 * Required, where an EJB 2.1 container honours these elements.
 */
public class EjbContainer {

	private static final Log logger = LogFactory.getLog(EjbContainer.class);

	public static final String DESCRIPTOR = "META-INF/ejb-jar.xml";

	private static EjbContainer instance;

	private final Map<String, SessionBeanHome> homesByBeanClass = new LinkedHashMap<String, SessionBeanHome>();
	private final Map<String, SessionBeanHome> homesByEndpoint = new HashMap<String, SessionBeanHome>();
	private final Map<String, Destination> destinations = new HashMap<String, Destination>();
	private final List<Connection> listenerConnections = new ArrayList<Connection>();

	public static EjbContainer getInstance() {
		return instance;
	}

	/** The session bean behind a service endpoint interface (service-endpoint of its session entry). */
	public SessionBeanHome getHomeForEndpoint(String endpointInterface) {
		return homesByEndpoint.get(endpointInterface);
	}

	public SessionBeanHome getHomeForBeanClass(String beanClass) {
		return homesByBeanClass.get(beanClass);
	}

	public void deploy(ConnectionFactory brokerFactory) throws Exception {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		URL url = loader.getResource(DESCRIPTOR);
		if (url == null) {
			throw new IllegalStateException(DESCRIPTOR + " not found on the class path");
		}
		Document document;
		InputStream in = url.openStream();
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			document = factory.newDocumentBuilder().parse(in);
		} finally {
			in.close();
		}

		// destinations first: the beans' references link to them
		for (Element destination : elements(document.getDocumentElement(), "message-destination")) {
			String name = text(destination, "message-destination-name");
			destinations.put(name, null);
		}
		ConnectionFactory transactional = TransactionalConnectionFactory.wrap(brokerFactory);
		List<Element> beans = new ArrayList<Element>();
		beans.addAll(elements(document.getDocumentElement(), "session"));
		beans.addAll(elements(document.getDocumentElement(), "message-driven"));
		for (Element bean : beans) {
			for (Element ref : elements(bean, "message-destination-ref")) {
				Destination destination = destination(text(ref, "message-destination-link"),
						text(ref, "message-destination-type"));
				// All references go into one global context, so every bean sees the names of every
				// other bean and a name used by two beans keeps the last binding, where the EJB
				// spec gives each bean its own java:comp/env.
				MemoryContext.bindGlobal("java:comp/env/" + text(ref, "message-destination-ref-name"), destination);
			}
			for (Element ref : elements(bean, "resource-ref")) {
				if (text(ref, "res-type").startsWith("javax.jms.")) {
					MemoryContext.bindGlobal("java:comp/env/" + text(ref, "res-ref-name"), transactional);
				}
			}
		}
		for (Element session : elements(document.getDocumentElement(), "session")) {
			try {
				deploySession(loader, session);
			} catch (Exception e) {
				logger.error("Session bean " + text(session, "ejb-name") + " failed to deploy", e);
			}
		}
		for (Element mdb : elements(document.getDocumentElement(), "message-driven")) {
			try {
				deployMessageDriven(loader, mdb, brokerFactory);
			} catch (Exception e) {
				logger.error("Message-driven bean " + text(mdb, "ejb-name") + " failed to deploy", e);
			}
		}
		instance = this;
	}

	private void deploySession(ClassLoader loader, Element session) throws Exception {
		String ejbName = text(session, "ejb-name");
		Class<?> localHome = loader.loadClass(text(session, "local-home"));
		Class<?> local = loader.loadClass(text(session, "local"));
		Class<?> beanClass = loader.loadClass(text(session, "ejb-class"));
		SessionBeanHome home = new SessionBeanHome(ejbName, beanClass, localHome, local);
		for (String constant : new String[] { "COMP_NAME", "JNDI_NAME" }) {
			String name = (String) localHome.getField(constant).get(null);
			MemoryContext.bindGlobal(name, home.getHome());
		}
		homesByBeanClass.put(beanClass.getName(), home);
		String endpoint = text(session, "service-endpoint");
		if (endpoint != null) {
			homesByEndpoint.put(endpoint, home);
		}
		logger.info("Deployed session bean " + home);
	}

	private void deployMessageDriven(ClassLoader loader, Element mdb, ConnectionFactory brokerFactory)
			throws Exception {
		final String ejbName = text(mdb, "ejb-name");
		Class<?> beanClass = loader.loadClass(text(mdb, "ejb-class"));
		Destination destination = destination(text(mdb, "message-destination-link"),
				text(mdb, "message-destination-type"));
		final Object bean = beanClass.getDeclaredConstructor().newInstance();
		((MessageDrivenBean) bean).setMessageDrivenContext(BeanContext.messageDrivenContext());
		ContainerTransactions.call(new Callable<Object>() {
			public Object call() throws Exception {
				bean.getClass().getMethod("ejbCreate").invoke(bean);
				return null;
			}
		});
		Connection connection = brokerFactory.createConnection();
		// One bean instance and one transacted session serve all deliveries, and JMS hands a
		// session's messages to its listener one at a time, so this bean never runs onMessage
		// concurrently, where an EJB container may run several instances at once.
		final Session session = connection.createSession(true, Session.SESSION_TRANSACTED);
		MessageConsumer consumer = session.createConsumer(destination);
		consumer.setMessageListener(new MessageListener() {
			public void onMessage(final Message message) {
				final boolean[] committed = new boolean[1];
				try {
					ContainerTransactions.call(new Callable<Object>() {
						public Object call() throws Exception {
							((MessageListener) bean).onMessage(message);
							ContainerTransactions.afterCommit(new Runnable() {
								public void run() {
									committed[0] = true;
								}
							});
							return null;
						}
					});
				} catch (Exception e) {
					logger.error("onMessage of " + ejbName + " failed", e);
				}
				// the delivery ends with the container transaction: a rolled-back one is redelivered
				try {
					if (committed[0]) {
						session.commit();
					} else {
						session.rollback();
					}
				} catch (JMSException e) {
					logger.error("Ending the delivery to " + ejbName + " failed", e);
				}
			}
		});
		connection.start();
		listenerConnections.add(connection);
		logger.info("Deployed message-driven bean " + ejbName + " on " + destination);
	}

	private Destination destination(String link, String type) {
		if (link == null || !destinations.containsKey(link)) {
			throw new IllegalStateException("No message-destination '" + link + "' in " + DESCRIPTOR);
		}
		Destination destination = destinations.get(link);
		if (destination == null) {
			destination = "javax.jms.Topic".equals(type) ? new ActiveMQTopic(link) : new ActiveMQQueue(link);
			destinations.put(link, destination);
			MemoryContext.bindGlobal("java:comp/env/jms/" + link, destination);
		}
		return destination;
	}

	public void undeploy() {
		for (Connection connection : listenerConnections) {
			try {
				connection.close();
			} catch (Exception e) {
				logger.debug("Closing a listener connection failed", e);
			}
		}
		listenerConnections.clear();
		instance = null;
	}

	private static List<Element> elements(Element parent, String name) {
		List<Element> list = new ArrayList<Element>();
		NodeList nodes = parent.getElementsByTagNameNS("*", name);
		for (int i = 0; i < nodes.getLength(); i++) {
			list.add((Element) nodes.item(i));
		}
		return list;
	}

	private static String text(Element parent, String name) {
		for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling()) {
			if (child instanceof Element && name.equals(child.getLocalName())) {
				return child.getTextContent().trim();
			}
		}
		return null;
	}
}
