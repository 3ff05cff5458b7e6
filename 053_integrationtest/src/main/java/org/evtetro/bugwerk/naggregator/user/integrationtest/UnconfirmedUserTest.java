package org.evtetro.bugwerk.naggregator.user.integrationtest;

import java.rmi.RemoteException;

import org.apache.axis.AxisProperties;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.user.integrationtest.bindings.UserBean;

/**
 * Tests the regular UserWebservice operations using an unconfirmed evtetro
 * user.
 */
public class UnconfirmedUserTest extends UnconfirmedUserSubjectTest {

	static Log logger = LogFactory.getLog(UnconfirmedUserTest.class);

	static {
		AxisProperties.setProperty("axis.socketSecureFactory",
				"org.apache.axis.components.net.SunFakeTrustSocketFactory");
	}

	/**
	 * Sets up fixture and initializes webservice stubs.
	 * 
	 * @throws Exception
	 */
	protected void setUp() throws Exception {
		try {
			super.setUp();
		} catch (Exception e) {
			logger.error(e);
			throw e;
		}
	}

	/**
	 * Cleans up data.
	 */
	protected void tearDown() throws Exception {
		super.tearDown();
	}

	/**
	 * The unconfirmed user must be rejected by the webservice.
	 */
	public void testUnconfirmedUserCannotLogin() {
		try {
			// Any exception counts as rejection. fail() throws an Error, which this catch does not
			// intercept.
			this.unconfirmedUserServiceEndpoint.getUser();
			fail("Unconfirmed user could access webservice, should be rejected.");
		} catch (Exception re) {
			// expected
		}
	}

	/**
	 * An unconfirmed user must not be updatable, not even by the admin.
	 */
	public void testUnconfirmedUserNotUpdatable() {
		try {
			this.unconfirmedUser = this.adminUserEndpoint
					.getUserByName(this.unconfirmedUser.getUserName());
			this.unconfirmedUser.setGeneralMailAddress("justamail@address.example");
		} catch (RemoteException re) {
			fail(re.getMessage());
		}

		try {
			// Updating with a changed mail must raise RemoteException.
			this.adminUserEndpoint.updateUser(this.unconfirmedUser);

			// refresh user
			this.unconfirmedUser = this.adminUserEndpoint
					.getUserByName(this.unconfirmedUser.getUserName());

			// If the update is accepted, this checks that the mail still holds its creation value,
			// userName plus "@host.example". The fail below runs either way.
			assertEquals(this.unconfirmedUser.getUserName() + "@host.example", this.unconfirmedUser.getGeneralMailAddress());
			
			fail("No exception caught for updating an unconfirmed user.");
		} catch (RemoteException re) {
			// expected
		}
	}

	/**
	 * The filtered get must return exactly this unconfirmed user.
	 */
	public void testUnconfirmedUserAvailableViaFilteredGet() {
		try {
			final UserBean[] users = this.adminUserEndpoint
					.getUsersByFilter(this.randomUserName, "", "").getValue();
			// The generated name is expected to match exactly one record.
			assertTrue(users.length == 1);
			assertEquals(users[0].getUserName(), this.randomUserName);
		} catch (Exception e) {
			fail(e.getMessage());
		}
	}

	public void testSanitizeUserRecords() {
		try {
			// Passes as long as the call throws nothing; its effect is not inspected.
			adminUserEndpoint.sanitizeUserRecords();
		} catch (Exception e) {
			fail(e.getMessage());
		}
	}
}
