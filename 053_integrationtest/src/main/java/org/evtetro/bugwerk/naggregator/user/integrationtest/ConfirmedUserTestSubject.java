package org.evtetro.bugwerk.naggregator.user.integrationtest;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;

import javax.xml.rpc.ServiceException;
import javax.xml.rpc.Stub;

import junit.framework.TestCase;

import org.apache.axis.AxisProperties;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.user.integrationtest.bindings.PublicUserWebserviceEndpoint;
import org.evtetro.bugwerk.naggregator.user.integrationtest.bindings.UserBean;
import org.evtetro.bugwerk.naggregator.user.integrationtest.bindings.UserModuleConfigurationBean;
import org.evtetro.bugwerk.naggregator.user.integrationtest.bindings.UserWebserviceEndpoint;
import org.evtetro.bugwerk.naggregator.user.integrationtest.bindings.UserWebserviceLocator;

/**
 * Provides a fixture for integration tests that need an already confirmed user
 * in the system to operate on.
 */
public abstract class ConfirmedUserTestSubject extends TestCase {

	static Log logger = LogFactory.getLog(ConfirmedUserTestSubject.class);

	static {
		AxisProperties.setProperty("axis.socketSecureFactory",
				"org.apache.axis.components.net.SunFakeTrustSocketFactory");
	}

	protected String randomUserName;

	protected String randomUserPass;

	protected UserWebserviceEndpoint adminUserEndpoint;

	/**
	 * Endpoint authenticated as the confirmed user.
	 */
	protected UserWebserviceEndpoint confirmedUserServiceEndpoint;

	protected PublicUserWebserviceEndpoint publicUserServiceEndpoint;

	protected UserBean confirmedUser;

	public ConfirmedUserTestSubject() {
		this.randomUserName = "junit" + System.currentTimeMillis();
		this.randomUserPass = "somepassword";
	}

	/**
	 * Sets up fixture and initializes webservice stubs.
	 */
	protected void setUp() throws Exception {
		try {
			super.setUp();

			// login as admin and disable confirmation requirement
			this.adminUserEndpoint = createAdminUserEndpoint();
			this.publicUserServiceEndpoint = createPublicUserEndpoint();
			// Confirmation must be off before the user is created so the account is active at
			// once.
			setUserRegistrationRequiresConfirmation(this.adminUserEndpoint,
					false);

			// create random user
			this.confirmedUser = createRandomUser(this.randomUserName,
					this.randomUserPass);



			// get confirmed user using the regular service endpoint
			this.confirmedUserServiceEndpoint = createAuthenticatedUserEndpoint(this.randomUserName, this.randomUserPass);
			// createRandomUser returns the locally built bean. Reloading gives the server's copy,
			// with the role references and activation record that the tests edit.
			this.confirmedUser = this.confirmedUserServiceEndpoint.getUser();

		} catch (Exception e) {
			logger.error(e);
			throw e;
		}
	}

	/**
	 * Cleans up data.
	 */
	protected void tearDown() throws Exception {
		// Deletion is issued through the user's own endpoint. Confirmation is then switched back
		// on for later fixtures.
		super.tearDown();

		// remove the random user using its own service endpoint
		this.confirmedUserServiceEndpoint.issueUserDeletion();

		// re-enable confirmation
		setUserRegistrationRequiresConfirmation(this.adminUserEndpoint, true);

		// The check below runs two seconds after deletion and expects getUser to return null
		// rather than throw. Any exception fails the teardown.
		Thread.sleep(2000);

		try {
			assertNull(this.confirmedUserServiceEndpoint.getUser());
		} catch (Exception e) {
			fail(e.getMessage());
		}
	}

	protected void setUserRegistrationRequiresConfirmation(
			final UserWebserviceEndpoint adminEndpoint,
			final boolean confirmationRequired) throws RemoteException {
		// Read-modify-write: the fetched configuration is sent back whole, so only the
		// confirmation flag changes.
		UserModuleConfigurationBean conf = adminEndpoint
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

		adminEndpoint = new UserWebserviceLocator()
				.getUserWebserviceEndpointPort(new URL(
						"http://localhost:8080/user/UserWebservice"));
		((Stub) adminEndpoint)._setProperty(org.apache.axis.client.Call.USERNAME_PROPERTY, "admin");
		((Stub) adminEndpoint)._setProperty(
				org.apache.axis.client.Call.PASSWORD_PROPERTY, "admin");

		return adminEndpoint;
	}

	protected UserWebserviceEndpoint createAuthenticatedUserEndpoint(
			final String userName, final String password)
			throws RemoteException, ServiceException, MalformedURLException {
		UserWebserviceEndpoint endpoint;

		endpoint = new UserWebserviceLocator()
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
		return new UserWebserviceLocator()
				.getPublicUserWebserviceEndpointPort(new URL(
						"http://localhost:8080/user/PublicUserWebservice"));
	}

	/**
	 * Creates a random user. The user is persisted in the system without need
	 * of confirmation and is thus available as a confirmed user.
	 * 
	 * @return The created user.
	 * @throws RemoteException
	 * @throws InterruptedException
	 */
	protected UserBean createRandomUser(final String userName,
			final String password) throws RemoteException, InterruptedException {
		// The configuration is read through the public endpoint but written through the admin
		// endpoint.
		final UserModuleConfigurationBean conf = this.publicUserServiceEndpoint
				.getUserModuleConfiguration();
		conf.setUserRegistrationConfirmationRequired(false);

		this.adminUserEndpoint.setUserModuleConfiguration(conf);

		// now create a user via PublicUserWebservice
		final UserBean user = new UserBean();
		user.setUserName(userName);
		user.setGeneralMailAddress(userName + "@host.example");
		user.setPassword(password);
		this.publicUserServiceEndpoint.createUser(user);

		// Pauses two seconds after creation, before the caller authenticates as the new user.
		Thread.sleep(2000);

		// Returns the local bean, not the stored user. It carries only name, mail and password.
		return user;
	}
}
