package org.evtetro.bugwerk.naggregator.integrationtest;

import java.net.URL;

import javax.xml.rpc.Stub;

import org.evtetro.bugwerk.naggregator.user.integrationtest.bindings.PublicUserWebserviceEndpoint;
import org.evtetro.bugwerk.naggregator.user.integrationtest.bindings.UserBean;
import org.evtetro.bugwerk.naggregator.user.integrationtest.bindings.UserBeanArray;
import org.evtetro.bugwerk.naggregator.user.integrationtest.bindings.UserModuleConfigurationBean;
import org.evtetro.bugwerk.naggregator.user.integrationtest.bindings.UserWebserviceEndpoint;
import org.evtetro.bugwerk.naggregator.user.integrationtest.bindings.UserWebserviceLocator;

/**
 * Fixture of the integration suites, run once before them against the started server: makes the
 * accounts that the suites log in with but do not create themselves (test_user/test_user of the
 * project tests), through the services themselves. As admin (admin/admin, the first admin) it
 * turns the registration confirmation off, registers each missing account through the public
 * user service (so it is activated at once) and puts the setting back.
 *
 * Arguments: the server's base URL (default http://localhost:8080).
 */
public class IntegrationTestUsers {

	/** User name and password of each account. */
	private static final String[][] USERS = { { "test_user", "test_user" } };

	public static void main(String[] args) throws Exception {
		String base = args.length > 0 ? args[0] : "http://localhost:8080";
		UserWebserviceLocator locator = new UserWebserviceLocator();
		UserWebserviceEndpoint adminEndpoint = locator.getUserWebserviceEndpointPort(new URL(base + "/user/UserWebservice"));
		((Stub) adminEndpoint)._setProperty(Stub.USERNAME_PROPERTY, "admin");
		((Stub) adminEndpoint)._setProperty(Stub.PASSWORD_PROPERTY, "admin");
		PublicUserWebserviceEndpoint publicEndpoint = locator.getPublicUserWebserviceEndpointPort(new URL(base
				+ "/user/PublicUserWebservice"));

		UserModuleConfigurationBean conf = adminEndpoint.getUserModuleConfiguration();
		boolean confirmationRequired = conf.isUserRegistrationConfirmationRequired();
		conf.setUserRegistrationConfirmationRequired(false);
		adminEndpoint.setUserModuleConfiguration(conf);
		try {
			for (int i = 0; i < USERS.length; i++) {
				UserBeanArray known = adminEndpoint.getUsersByFilter(USERS[i][0], "", "");
				if (known.getValue() != null && known.getValue().length > 0) {
					System.out.println("User '" + USERS[i][0] + "' is there already.");
					continue;
				}
				UserBean user = new UserBean();
				user.setUserName(USERS[i][0]);
				user.setPassword(USERS[i][1]);
				user.setGeneralMailAddress(USERS[i][0] + "@host.example");
				publicEndpoint.createUser(user);
				System.out.println("User '" + USERS[i][0] + "' created.");
			}
		} finally {
			conf.setUserRegistrationConfirmationRequired(confirmationRequired);
			adminEndpoint.setUserModuleConfiguration(conf);
		}
	}
}
