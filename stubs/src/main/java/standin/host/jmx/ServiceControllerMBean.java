/*
 * Stand-in for the JBoss AS 4 service controller's management interface: the lifecycle calls
 * that ServiceMBeanSupport.create()/start()/stop()/destroy() forward to it.
 */
package standin.host.jmx;

import javax.management.ObjectName;

public interface ServiceControllerMBean {

	void create(ObjectName serviceName) throws Exception;

	void start(ObjectName serviceName) throws Exception;

	void stop(ObjectName serviceName) throws Exception;

	void destroy(ObjectName serviceName) throws Exception;
}
