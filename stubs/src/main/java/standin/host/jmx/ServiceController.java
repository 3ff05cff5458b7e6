/*
 * Stand-in for the JBoss AS 4 service controller (jboss.system:service=ServiceController): the
 * MBeans of ServiceMBeanSupport hand their create()/start()/stop()/destroy() to it, and it runs
 * the service's own lifecycle step (jbossInternalLifecycle, i.e. createService(), startService()
 * and so on) once per step. There are no dependencies between the services here: ServiceDeployer
 * starts them in file order.
 */
package standin.host.jmx;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.management.ObjectName;

public class ServiceController implements ServiceControllerMBean {

	public static final String OBJECT_NAME = "jboss.system:service=ServiceController";

	private final Map<ObjectName, Object> services = new HashMap<ObjectName, Object>();
	private final Set<String> done = new HashSet<String>();

	public synchronized void add(ObjectName name, Object service) {
		services.put(name, service);
	}

	public synchronized void remove(ObjectName name) {
		services.remove(name);
		for (String step : new String[] { "create", "start", "stop", "destroy" }) {
			done.remove(step + " " + name);
		}
	}

	public void create(ObjectName serviceName) throws Exception {
		step(serviceName, "create", "destroy");
	}

	public void start(ObjectName serviceName) throws Exception {
		step(serviceName, "start", "stop");
	}

	public void stop(ObjectName serviceName) throws Exception {
		step(serviceName, "stop", "start");
	}

	public void destroy(ObjectName serviceName) throws Exception {
		step(serviceName, "destroy", "create");
	}

	private void step(ObjectName serviceName, String step, String opposite) throws Exception {
		Object service;
		synchronized (this) {
			service = services.get(serviceName);
			if (service == null || !done.add(step + " " + serviceName)) {
				return;
			}
			done.remove(opposite + " " + serviceName);
		}
		try {
			service.getClass().getMethod("jbossInternalLifecycle", String.class).invoke(service, step);
		} catch (java.lang.reflect.InvocationTargetException e) {
			throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
		}
	}
}
