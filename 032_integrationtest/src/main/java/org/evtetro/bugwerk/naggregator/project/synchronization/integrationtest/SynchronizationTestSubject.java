/*
 * Sets up two Axis stubs for the synchronization web service on localhost, both created by one
 * locator. One stub carries the random user credentials inherited from the ticket-project fixture,
 * and the other carries the admin account. The static block sets the Axis secure socket factory
 * when the class loads, before any stub exists. connectorBean is declared here but only filled in
 * by subclasses.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest;

import java.net.URL;

import javax.xml.rpc.Stub;

import org.apache.axis.AxisProperties;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.SynchronizationConnectorBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.SynchronizationWebserviceEndpoint;
import org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.SynchronizationWebserviceLocator;
import org.evtetro.bugwerk.naggregator.project.ticket.integrationtest.TicketReadyProjectTestSubject;

public class SynchronizationTestSubject extends TicketReadyProjectTestSubject {

	static Log logger = LogFactory.getLog(SynchronizationTestSubject.class);
	
	static {
		/**
		 * axis requires this evil hack to allow the use of a personal or
		 * self-signed certificate.
		 */
		AxisProperties.setProperty(
		"axis.socketSecureFactory", 
		"org.apache.axis.components.net.SunFakeTrustSocketFactory" 
		);
	}
	
	/**
	 * This field is left null here, and subclass setUp methods store the connector they create in
	 * it.
	 */
	protected SynchronizationConnectorBean connectorBean;
	
	/**
	 * One locator serves both endpoints, and each call to it yields a separate stub with its own
	 * credentials.
	 */
	protected SynchronizationWebserviceLocator synchronizationServiceLocator =
		new SynchronizationWebserviceLocator();
	
	protected SynchronizationWebserviceEndpoint synchronizationServiceEndpoint;
	protected SynchronizationWebserviceEndpoint adminSynchronizationServiceEndpoint;
	
	protected void setUp() throws Exception {
		try {
			// The parent setUp must run first, because the user credentials set on the stub below
			// come from it.
			super.setUp();
						
			// Username and password are set as JAX-RPC stub properties, so every call on this
			// endpoint is sent with them.
			synchronizationServiceEndpoint =
				synchronizationServiceLocator.getSynchronizationWebserviceEndpointPort(
					new URL("http://localhost:8080/synchronization/SynchronizationWebservice"));
			((Stub)synchronizationServiceEndpoint)._setProperty(
					Stub.USERNAME_PROPERTY, randomUserName);
			((Stub)synchronizationServiceEndpoint)._setProperty(
					Stub.PASSWORD_PROPERTY, randomUserPass);
			adminSynchronizationServiceEndpoint =
				synchronizationServiceLocator.getSynchronizationWebserviceEndpointPort(
					new URL("http://localhost:8080/synchronization/SynchronizationWebservice"));
			((Stub)adminSynchronizationServiceEndpoint)._setProperty(
					Stub.USERNAME_PROPERTY, "admin");
			((Stub)adminSynchronizationServiceEndpoint)._setProperty(
					Stub.PASSWORD_PROPERTY, "admin");
		} catch (Exception e) {
			// The exception is logged and then rethrown so that JUnit still reports the setUp
			// failure.
			logger.error(e);
			throw e;
		}
	}
	
	protected void tearDown() throws Exception {
		super.tearDown();
	}
	
}
