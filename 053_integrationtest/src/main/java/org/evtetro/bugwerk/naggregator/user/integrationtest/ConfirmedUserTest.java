package org.evtetro.bugwerk.naggregator.user.integrationtest;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import org.apache.axis.AxisProperties;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.user.integrationtest.bindings.UserActivationStateBean;
import org.evtetro.bugwerk.naggregator.user.integrationtest.bindings.UserBean;
import org.evtetro.bugwerk.naggregator.user.integrationtest.bindings.UserRoleBean;
import org.evtetro.bugwerk.naggregator.user.integrationtest.bindings.UserRoleReferenceBean;

public class ConfirmedUserTest extends ConfirmedUserTestSubject {
	static Log logger = LogFactory.getLog(ConfirmedUserTest.class);

	static {
		AxisProperties.setProperty("axis.socketSecureFactory",
				"org.apache.axis.components.net.SunFakeTrustSocketFactory");
	}

	/**
	 * Sets up fixture and initializes webservice stubs.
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
	 * Tries to give the confirmed user the system_operator role in place of
	 * the project_user role, together with a user_confirmation_pending
	 * activation state. The update must be rejected, and none of the changes
	 * may be committed.
	 */
	public void testAtomicCommit() {
		try {

			// replace project_user role
			final ArrayList roleList = new ArrayList();
			roleList.addAll(Arrays.asList(this.confirmedUser
					.getUserRoleReferences()));
			UserRoleReferenceBean projectUserRole = null;
			// Stops at the first project_user reference. If none matches, the last reference is
			// removed instead; an empty array removes nothing.
			for (final Iterator i = roleList.iterator(); i.hasNext();) {
				projectUserRole = (UserRoleReferenceBean) i.next();
				if (projectUserRole.getUserRole().getRoleName().equals(
						"project_user"))
					break;
			}
			roleList.remove(projectUserRole);

			// add system_operator role
			final UserRoleReferenceBean systemOperatorRoleRef = new UserRoleReferenceBean();
			final UserRoleBean systemOperatorRole = new UserRoleBean();
			systemOperatorRole.setRoleName("system_operator");
			systemOperatorRoleRef.setUserRole(systemOperatorRole);
			roleList.add(systemOperatorRoleRef);

			// The typed array is needed because the setter takes UserRoleReferenceBean[], not
			// Object[].
			this.confirmedUser
					.setUserRoleReferences((UserRoleReferenceBean[]) roleList
							.toArray(new UserRoleReferenceBean[0]));

			// consign user to old user activation state
			final UserActivationStateBean stateBean = new UserActivationStateBean();
			stateBean.setState("user_confirmation_pending");
			this.confirmedUser
					.getUserActivationRecord()
					.setUserActivationState(stateBean);

			// this update must fail
			try {
				// Any RemoteException counts as the expected rejection. fail() throws an Error, so
				// this catch does not intercept it.
				this.adminUserEndpoint.updateUser(this.confirmedUser);

				// refresh user
				this.confirmedUser = this.confirmedUserServiceEndpoint
						.getUser();

				fail("No exception caught for providing an illegal state.");
			} catch (RemoteException re) {
				// expected
			}

			// now refresh values from webservice and ensure that the
			// system_operator role has not been committed
			confirmedUser = confirmedUserServiceEndpoint.getUser();
			
			// Reloaded from the server so the check sees committed state, not the locally edited
			// bean. Null roles pass; only a system_operator role fails.
			final Iterator roleRefs = Arrays.asList( this.confirmedUser.getUserRoleReferences()).iterator();
			while (roleRefs.hasNext()) {
				final UserRoleReferenceBean roleRef = (UserRoleReferenceBean) roleRefs.next();
				final UserRoleBean role = roleRef.getUserRole();
				assertTrue(role == null
						|| !"system_operator".equals(role.getRoleName()));
			}
		} catch (Exception e) {
			// Assertion failures are Errors and bypass this catch; only unexpected exceptions end
			// up here.
			e.printStackTrace();
			fail(e.getMessage());
		}
	}

	public void testUserAvailableViaFilter() {
		try {
			// Filters by the exact random user name with the other two criteria empty; exactly one
			// match is expected.
			final UserBean[] users = this.adminUserEndpoint.getUsersByFilter(
					this.confirmedUser.getUserName(), "", "").getValue();
			assertTrue(users.length == 1);
			assertEquals(users[0].getUserName(), this.confirmedUser
					.getUserName());
		} catch (Exception e) {
			fail(e.getMessage());
		}
	}
}
