/*
 * Integration test that writes an application configuration through the password-protected admin
 * endpoint and checks that the public endpoint then returns it, against a server expected at
 * localhost:8080. setUp builds both stubs from one locator before each test. The test reads the
 * current configuration, changes it, writes it back, reads it again and compares, then writes the
 * original values back in a finally block.
 */
package org.evtetro.bugwerk.naggregator.system.integrationtest;

import java.net.URL;

import javax.xml.rpc.Stub;

import junit.framework.TestCase;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.system.integrationtest.bindings.ApplicationConfigurationBean;
import org.evtetro.bugwerk.naggregator.system.integrationtest.bindings.PublicSystemWebserviceEndpoint;
import org.evtetro.bugwerk.naggregator.system.integrationtest.bindings.SystemWebserviceEndpoint;
import org.evtetro.bugwerk.naggregator.system.integrationtest.bindings.SystemWebserviceLocator;

public class SystemTest extends TestCase {

	static Log logger = LogFactory
			.getLog(SystemTest.class);
	
	private SystemWebserviceLocator locator;
	private PublicSystemWebserviceEndpoint publicSystemEndpoint;
	private SystemWebserviceEndpoint adminSystemEndpoint;

	public SystemTest() {
		super();
		// JUnit 3 creates one test instance per test method, so each test gets its own locator,
		// while the stubs themselves are created fresh in setUp.
		locator = new SystemWebserviceLocator();
	}

	protected void setUp() throws Exception {
		try {
			super.setUp();
			publicSystemEndpoint = locator.getPublicSystemWebserviceEndpointPort(new URL("http://localhost:8080/system/PublicSystemWebservice"));
			adminSystemEndpoint = locator.getSystemWebserviceEndpointPort(new URL("http://localhost:8080/system/SystemWebservice"));
			((Stub) adminSystemEndpoint)._setProperty(Stub.USERNAME_PROPERTY, "admin");
			((Stub) adminSystemEndpoint)._setProperty(Stub.PASSWORD_PROPERTY, "admin");
		} catch (Exception e) {
			// Logged and rethrown so the test is reported as an error rather than running with
			// null endpoints.
			logger.error(e);
			throw e;
		}
	}
	protected void tearDown() throws Exception {
		super.tearDown();
	}
	
	
	public void testConfigurationEditable() {
		try {
			ApplicationConfigurationBean configuration = publicSystemEndpoint
					.getApplicationConfiguration();
			String motd = configuration.getMessageOfTheDay();
			String projectVersion = configuration.getProjectVersion();
			String webContext = configuration.getWebContextUrl();
			boolean loginAllowed = configuration.isLoginAllowed();
			boolean mailingEnabled = configuration.isMailingEnabled();
			configuration.setLoginAllowed(!loginAllowed);
			configuration.setMailingEnabled(!mailingEnabled);
			configuration.setMessageOfTheDay("");
			configuration.setProjectVersion("something");
			configuration.setWebContextUrl("");
			adminSystemEndpoint.setApplicationConfiguration(configuration);
			try {
			
			configuration = publicSystemEndpoint.getApplicationConfiguration();
			assertEquals(configuration.getMessageOfTheDay(), "");
			// The version was set to "something" above, yet the old value is expected back, so the
			// test requires the server to keep its own project version.
			assertEquals(configuration.getProjectVersion(), projectVersion);
			assertEquals(configuration.getWebContextUrl(), "");
			assertTrue(configuration.isMailingEnabled() == !mailingEnabled);
			assertTrue(configuration.isLoginAllowed() == !loginAllowed);
			
			} finally {
			// Runs even when an assertion or a remote call above fails, so the server gets its
			// original values back.
			configuration.setLoginAllowed(loginAllowed);
			configuration.setMailingEnabled(mailingEnabled);
			configuration.setMessageOfTheDay(motd);
			configuration.setWebContextUrl(webContext);
			adminSystemEndpoint.setApplicationConfiguration(configuration);
			}
		
		
		} catch (Exception e) {
			// Any remote or service exception becomes a test failure; assertion failures are
			// Errors, not Exceptions, so they pass through this catch unchanged.
			e.printStackTrace();
			fail(e.getMessage());
		}
	
	}

}
