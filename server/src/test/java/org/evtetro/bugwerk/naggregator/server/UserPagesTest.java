package org.evtetro.bugwerk.naggregator.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.HttpURLConnection;

import org.junit.Test;

/**
 * The session, user and user administration pages (SessionPublicServlet, UserPublicServlet,
 * UserEntryServlet, UserUserServlet, UserAdminServlet) used over HTTP as a browser does.
 */
public class UserPagesTest extends ServerTestSupport {

	@Test
	public void loginPageAndLogout() throws Exception {
		String loginPage = read(page("/public/session/login", null));
		assertTrue(loginPage, loginPage.contains("j_security_check"));
		assertTrue(loginPage, loginPage.contains("messageOfTheDay"));

		String session = login("/user/entry/welcome", ADMIN, ADMIN_PASSWORD);
		String logout = read(page("/public/session/close", session));
		assertTrue(logout, logout.contains("loggedOut"));
		// the closed session leads back to the login form
		String again = read(page("/user/entry/welcome", session));
		assertTrue(again, again.contains("j_security_check"));
	}

	@Test
	public void registeredUserConfirmsByMailAndLogsIn() throws Exception {
		String mail = registerUser("registree", "secret1");
		assertTrue(mail, mail.contains("registree"));

		String session = login("/user/entry/welcome", "registree", "secret1");
		String welcome = read(page("/user/entry/welcome", session));
		assertTrue(welcome, welcome.contains("<span id=\"userName\">registree</span>"));
	}

	@Test
	public void welcomePageShowsTheAdministratorsSections() throws Exception {
		String session = login("/user/entry/welcome", ADMIN, ADMIN_PASSWORD);
		String welcome = read(page("/user/entry/welcome", session));
		assertTrue(welcome, welcome.matches("(?s).*<span id=\"userCount\">\\d+</span>.*"));
		assertTrue(welcome, welcome.contains("/admin/project/overview"));
	}

	@Test
	public void userChangesHisPasswordAndMailAddress() throws Exception {
		registerUser("selfconfig", "secret1");
		String session = login("/user/entry/welcome", "selfconfig", "secret1");
		// the account is saved with the password of the two new password fields
		HttpURLConnection modified = post("/user/user/doModifyUser", session, "password", "secret1", "password1",
				"secret2", "password2", "secret2", "generalMailAddress", "changed.selfconfig@example.org");
		String page = read(modified);
		assertEquals(page, 200, modified.getResponseCode());
		assertTrue(page, page.contains("User data successfully modified."));
		String form = read(page("/user/user/viewUserConfigurationForm", session));
		assertTrue(form, form.contains("value=\"changed.selfconfig@example.org\""));
		String again = login("/user/entry/welcome", "selfconfig", "secret2");
		assertTrue(read(page("/user/entry/welcome", again)).contains("<span id=\"userName\">selfconfig</span>"));
	}

	@Test
	public void administratorGrantsRoleAndDeactivatesUser() throws Exception {
		registerUser("administered", "secret1");
		String session = login("/user/entry/welcome", ADMIN, ADMIN_PASSWORD);
		String overview = read(page("/admin/user/overview?userNameFilter=administered", session));
		assertTrue(overview, overview.contains("doViewUserDetails?userName=administered"));

		String roles = read(post("/admin/user/doToggleUserRole", session, "userName", "administered", "roleNames",
				"user", "roleNames", "user_admin"));
		assertTrue(roles, roles.contains("value=\"user_admin\" checked"));
		assertFalse(roles, roles.contains("value=\"project_user\" checked"));

		String state = read(post("/admin/user/doChangeActivationState", session, "userName", "administered",
				"stateName", "inactive", "comment", "test"));
		assertTrue(state, state.contains("<span id=\"activationState\">inactive</span>"));
	}

	@Test
	public void confirmationWithWrongTokenIsRefused() throws Exception {
		HttpURLConnection registration = post("/public/user/doRegisterUser", null, "userName", "unconfirmed",
				"generalMailAddress", "unconfirmed@example.org", "password1", "secret1", "password2", "secret1",
				"tosAccepted", "true");
		read(registration);
		HttpURLConnection confirmation = page("/public/user/doConfirmUserRegistration?userName=unconfirmed&token=wrong",
				null);
		String page = read(confirmation);
		assertEquals(page, 417, confirmation.getResponseCode());
		assertTrue(page, page.contains("Invalid confirmation token"));
	}
}
