/*
 * Stand-in for the JBoss AS 4 service deployer (SARDeployer/ServiceController): reads the
 * application's MBean settings (a *-service.xml file: <server><mbean code=".." name="..">
 * <attribute name="..">value</attribute></mbean></server>, values may name ${system.properties}),
 * registers each MBean in the platform MBeanServer under its object name (with the
 * ServiceController that their lifecycle calls go to), sets its attributes,
 * and calls create() on all of them; start() then starts all of them, in file order.
 */
package standin.host.jmx;

import java.io.InputStream;
import java.lang.management.ManagementFactory;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.management.Attribute;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ServiceDeployer {

	private static final Log logger = LogFactory.getLog(ServiceDeployer.class);

	private final List<ObjectName> deployed = new ArrayList<ObjectName>();
	private final List<Object> services = new ArrayList<Object>();
	private final ServiceController controller = new ServiceController();

	public void deploy(String resource) throws Exception {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		URL url = loader.getResource(resource);
		if (url == null) {
			throw new IllegalStateException(resource + " not found on the class path");
		}
		Document document;
		InputStream in = url.openStream();
		try {
			document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
		} finally {
			in.close();
		}
		MBeanServer server = ManagementFactory.getPlatformMBeanServer();
		ObjectName controllerName = new ObjectName(ServiceController.OBJECT_NAME);
		if (!server.isRegistered(controllerName)) {
			server.registerMBean(controller, controllerName);
		}
		// Only the mbean elements are read, and create, start and stop follow their order in the
		// file; JBoss's ServiceController also reads depends elements and orders these calls by
		// them.
		NodeList mbeans = document.getElementsByTagName("mbean");
		for (int i = 0; i < mbeans.getLength(); i++) {
			Element mbean = (Element) mbeans.item(i);
			ObjectName name = new ObjectName(mbean.getAttribute("name"));
			try {
				Object service = loader.loadClass(mbean.getAttribute("code")).getDeclaredConstructor().newInstance();
				if (server.isRegistered(name)) {
					server.unregisterMBean(name);
				}
				controller.add(name, service);
				server.registerMBean(service, name);
				NodeList attributes = mbean.getElementsByTagName("attribute");
				for (int j = 0; j < attributes.getLength(); j++) {
					Element attribute = (Element) attributes.item(j);
					String attributeName = attribute.getAttribute("name");
					server.setAttribute(name, new Attribute(attributeName,
							convert(server, name, attributeName, expand(attribute.getTextContent().trim()))));
				}
				deployed.add(name);
				services.add(service);
			} catch (Exception e) {
				logger.error("MBean " + name + " (" + mbean.getAttribute("code") + ") failed to deploy", e);
			}
		}
		lifecycle("create");
	}

	/** Starts the deployed MBeans (after the EJBs are there, which some use on start). */
	public void start() {
		lifecycle("start");
	}

	private void lifecycle(String step) {
		for (int i = 0; i < services.size(); i++) {
			try {
				invokeStep(deployed.get(i), services.get(i), step);
			} catch (Exception e) {
				Throwable cause = e instanceof java.lang.reflect.InvocationTargetException ? e.getCause() : e;
				logger.error("MBean " + deployed.get(i) + " failed to " + step, cause);
			}
		}
	}

	/**
	 * As JBoss's ServiceController does: an MBean whose management interface exposes
	 * jbossInternalLifecycle (a ServiceMBean) gets the step through it, so its createService(),
	 * startService(), ... run even where it overrides start(); other MBeans get the plain method.
	 */
	private static void invokeStep(ObjectName name, Object service, String step) throws Exception {
		MBeanServer server = ManagementFactory.getPlatformMBeanServer();
		for (MBeanOperationInfo operation : server.getMBeanInfo(name).getOperations()) {
			if ("jbossInternalLifecycle".equals(operation.getName())) {
				try {
					server.invoke(name, "jbossInternalLifecycle", new Object[] { step },
							new String[] { String.class.getName() });
				} catch (javax.management.MBeanException e) {
					throw e.getTargetException();
				}
				return;
			}
		}
		service.getClass().getMethod(step).invoke(service);
	}

	public void undeploy() {
		MBeanServer server = ManagementFactory.getPlatformMBeanServer();
		for (int i = services.size() - 1; i >= 0; i--) {
			try {
				invokeStep(deployed.get(i), services.get(i), "stop");
			} catch (Exception e) {
				logger.debug("MBean " + deployed.get(i) + " failed to stop", e);
			}
			controller.remove(deployed.get(i));
			try {
				server.unregisterMBean(deployed.get(i));
			} catch (Exception e) {
				logger.debug("MBean " + deployed.get(i) + " failed to unregister", e);
			}
		}
		services.clear();
		deployed.clear();
		try {
			server.unregisterMBean(new ObjectName(ServiceController.OBJECT_NAME));
		} catch (Exception e) {
			logger.debug("The service controller failed to unregister", e);
		}
	}

	/**
	 * Only int, long and boolean types and their wrappers are converted, and any other attribute
	 * gets the String; JBoss converts the text with JavaBeans property editors, so ObjectName or
	 * Properties attributes get a converted value there.
	 */
	private static Object convert(MBeanServer server, ObjectName name, String attribute, String value)
			throws Exception {
		for (MBeanAttributeInfo info : server.getMBeanInfo(name).getAttributes()) {
			if (info.getName().equals(attribute)) {
				String type = info.getType();
				if ("int".equals(type) || "java.lang.Integer".equals(type)) {
					return Integer.valueOf(value);
				}
				if ("long".equals(type) || "java.lang.Long".equals(type)) {
					return Long.valueOf(value);
				}
				if ("boolean".equals(type) || "java.lang.Boolean".equals(type)) {
					return Boolean.valueOf(value);
				}
				return value;
			}
		}
		throw new IllegalArgumentException("No attribute " + attribute + " in " + name);
	}

	/**
	 * An unset property becomes an empty string, and text after a colon is part of the key;
	 * JBoss's replacement keeps ${name} as written when the property is unset and reads
	 * ${name:default} as a default.
	 */
	private static String expand(String value) {
		StringBuilder result = new StringBuilder();
		int index = 0;
		while (true) {
			int start = value.indexOf("${", index);
			int end = start < 0 ? -1 : value.indexOf('}', start);
			if (end < 0) {
				result.append(value.substring(index));
				return result.toString();
			}
			result.append(value, index, start);
			String key = value.substring(start + 2, end);
			result.append(System.getProperty(key, ""));
			index = end + 1;
		}
	}
}
