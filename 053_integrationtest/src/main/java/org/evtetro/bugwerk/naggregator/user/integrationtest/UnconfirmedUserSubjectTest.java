/*
 * Builds a fixture holding an unconfirmed user. setUp switches the user module to require
 * registration confirmation through an admin endpoint, then registers a user through the public
 * endpoint. It builds an endpoint carrying that user's credentials and reloads the user as admin
 * to check that activation is still pending. Because createRandomUser assigns randomUserName, it
 * must run before the authenticated endpoint is built. tearDown deletes the user by name as admin
 * and leaves confirmation required. One shared locator creates all three stubs.
 */
package org.evtetro.bugwerk.naggregator.user.integrationtest;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;

import javax.xml.rpc.ServiceException;

import junit.framework.TestCase;

import org.apache.axis.AxisProperties;
import org.apache.axis.client.Stub;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.user.integrationtest.bindings.PublicUserWebserviceEndpoint;
import org.evtetro.bugwerk.naggregator.user.integrationtest.bindings.UserBean;
import org.evtetro.bugwerk.naggregator.user.integrationtest.bindings.UserModuleConfigurationBean;
import org.evtetro.bugwerk.naggregator.user.integrationtest.bindings.UserWebserviceEndpoint;
import org.evtetro.bugwerk.naggregator.user.integrationtest.bindings.UserWebserviceLocator;

/**
 * Provides a fixture of an unconfirmed user as an operative subject.
 */
public class UnconfirmedUserSubjectTest extends TestCase {

	static Log logger = LogFactory.getLog(UnconfirmedUserSubjectTest.class);

	static {
		// Runs in a static block, so Axis has this socket factory set at class load, before setUp
		// builds any stub.
		AxisProperties.setProperty("axis.socketSecureFactory",
				"org.apache.axis.components.net.SunFakeTrustSocketFactory");
	}

	/**
	 * Stays null until createRandomUser assigns it; both the authenticated endpoint and tearDown's
	 * deletion use this name.
	 */
	protected String randomUserName;

	protected String randomUserPass;

	/**
	 * Created in the constructor so all endpoint factory methods share it from the first setUp
	 * onward.
	 */
	protected UserWebserviceLocator userWebserviceLocator;

	protected UserWebserviceEndpoint adminUserEndpoint;

	/**
	 * Endpoint authenticated as the unconfirmed user.
	 */
	protected UserWebserviceEndpoint unconfirmedUserServiceEndpoint;

	protected PublicUserWebserviceEndpoint publicUserServiceEndpoint;

	protected UserBean unconfirmedUser;

	/**
	 * Creates this test case.
	 */
	public UnconfirmedUserSubjectTest() {
		this.randomUserPass = "somepassword";
		this.userWebserviceLocator = new UserWebserviceLocator();
	}

	/**
	 * Sets up fixture and initializes webservice stubs.
	 * 
	 * @throws Exception
	 */
	protected void setUp() throws Exception {
		try {
			super.setUp();

			// login as admin and enable confirmation requirement
			this.adminUserEndpoint = createAdminUserEndpoint();
			this.publicUserServiceEndpoint = createPublicUserEndpoint();
			// Must come before createRandomUser; with confirmation off the new user would not stay
			// pending and the assertion below would fail.
			setUserRegistrationRequiresConfirmation(this.adminUserEndpoint,
					true);

			// create random user which is not confirmed
			this.unconfirmedUser = createRandomUser();

			// The subclass tests use this endpoint to check that the pending user's login is
			// rejected.
			this.unconfirmedUserServiceEndpoint = createAuthenticatedUserEndpoint(
					this.randomUserName, this.randomUserPass);

			// The bean from createRandomUser carries only name, mail address and password, so the
			// activation record has to be fetched from the server, here through the admin
			// endpoint.
			this.unconfirmedUser = this.adminUserEndpoint
					.getUserByName(this.unconfirmedUser.getUserName());
			assertEquals("user_confirmation_pending", unconfirmedUser
					.getUserActivationRecord().getUserActivationState()
					.getState());
		} catch (Exception e) {
			// Logs, then rethrows so JUnit still reports setUp as an error.
			logger.error(e);
			throw e;
		}
	}

	/**
	 * Cleans up data.
	 */
	protected void tearDown() throws Exception {
		super.tearDown();
		// The unconfirmed user cannot log in, so the admin removes him by name.
		this.adminUserEndpoint.issueUserDeletionByName(this.randomUserName);
		// Sets the same value setUp set, so the module stays in the confirmation-required state
		// after each test.
		setUserRegistrationRequiresConfirmation(this.adminUserEndpoint, true);
		Thread.sleep(2000);
	}

	protected void setUserRegistrationRequiresConfirmation(
			final UserWebserviceEndpoint adminEndpoint,
			final boolean confirmationRequired) throws RemoteException {
		// Read-modify-write: fetches the whole configuration and changes one flag before writing
		// it back, so other settings keep their values.
		final UserModuleConfigurationBean conf = adminEndpoint
				.getUserModuleConfiguration();
		conf.setUserRegistrationConfirmationRequired(confirmationRequired);
		adminEndpoint.setUserModuleConfiguration(conf);
	}

	/**
	 * @return A UserWebserviceEndpoint stub with admin priviliges.
	 * @throws RemoteException
	 * @throws ServiceException
	 * @throws MalformedURLException
	 */
	protected UserWebserviceEndpoint createAdminUserEndpoint()
			throws RemoteException, ServiceException, MalformedURLException {
		UserWebserviceEndpoint adminEndpoint;

		// Admin and user endpoints share this URL; only the credentials set on each stub differ.
		adminEndpoint = this.userWebserviceLocator
				.getUserWebserviceEndpointPort(new URL(
						"http://localhost:8080/user/UserWebservice"));

		((Stub) adminEndpoint)._setProperty(
				org.apache.axis.client.Call.USERNAME_PROPERTY, "admin");
		((Stub) adminEndpoint)._setProperty(
				org.apache.axis.client.Call.PASSWORD_PROPERTY, "admin");

		return adminEndpoint;
	}

	protected UserWebserviceEndpoint createAuthenticatedUserEndpoint(
			final String userName, final String password)
			throws RemoteException, ServiceException, MalformedURLException {
		UserWebserviceEndpoint endpoint;

		endpoint = this.userWebserviceLocator
				.getUserWebserviceEndpointPort(new URL(
						"http://localhost:8080/user/UserWebservice"));

		((Stub) endpoint)._setProperty(
				org.apache.axis.client.Call.USERNAME_PROPERTY, userName);
		((Stub) endpoint)._setProperty(
				org.apache.axis.client.Call.PASSWORD_PROPERTY, password);

		return endpoint;
	}

	protected PublicUserWebserviceEndpoint createPublicUserEndpoint()
			throws RemoteException, ServiceException, MalformedURLException {
		return this.userWebserviceLocator
				.getPublicUserWebserviceEndpointPort(new URL(
						"http://localhost:8080/user/PublicUserWebservice"));
	}

	protected UserBean createRandomUser() throws RemoteException,
			InterruptedException {
		// For example, a clock reading of 1200000000000 ms gives the name "junit1200000000000".
		this.randomUserName = "junit" + System.currentTimeMillis();

		// now create a user via PublicUserWebservice
		final UserBean user = new UserBean();
		user.setUserName(this.randomUserName);
		user.setGeneralMailAddress(this.randomUserName + "@host.example");
		user.setPassword(this.randomUserPass);
		this.publicUserServiceEndpoint.createUser(user);

		// Waits two seconds after creation before setUp goes on to read the user back.
		Thread.sleep(2000);

		return user;
	}
}
