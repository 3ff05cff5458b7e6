/*
 * Exercises the session, registration, self-service and user administration pages over HTTP.
 * Requests send the session string from login, or null to run anonymously. Mail the server sends
 * is read from the test host's GreenMail server. Each test registers its own user name, so
 * accounts do not collide. One test changes the user module configuration through the user web
 * service and resets it in a finally block.
 */
package org.evtetro.bugwerk.naggregator.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.HttpURLConnection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.mail.internet.MimeMessage;

import org.junit.Test;

import com.icegreen.greenmail.util.GreenMailUtil;

/**
 * The session, user and user administration pages (SessionPublicServlet, UserPublicServlet,
 * UserEntryServlet, UserUserServlet, UserAdminServlet) used over HTTP as a browser does.
 */
public class UserPagesTest extends ServerTestSupport {

	@Test
	public void loginPageAndLogout() throws Exception {
		// A null session requests the page anonymously.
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
		// registerUser returns a mail body, which must name the user.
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
		// (?s) lets .* cross line breaks, because matches must cover the whole page.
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

		// The returned details page must show user_admin ticked and project_user unticked.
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
		// The registration answer is read only to finish the request, and its page is not checked.
		read(registration);
		HttpURLConnection confirmation = page("/public/user/doConfirmUserRegistration?userName=unconfirmed&token=wrong",
				null);
		String page = read(confirmation);
		// A wrong token gets HTTP 417 along with the error text.
		assertEquals(page, 417, confirmation.getResponseCode());
		assertTrue(page, page.contains("Invalid confirmation token"));
	}

	@Test
	public void deniedRegistrationIsMailedWithTheComment() throws Exception {
		// Both admin approval and the confirmation mail are switched on for this registration.
		setUserModuleConfiguration(true, true);
		try {
			HttpURLConnection registration = post("/public/user/doRegisterUser", null, "userName", "deniedregistree",
					"generalMailAddress", "deniedregistree@example.org", "password1", "secret1", "password2", "secret1",
					"tosAccepted", "true");
			String page = read(registration);
			assertEquals(page, 200, registration.getResponseCode());
			// the administrator no longer asks for confirmation mails, and denies the pending registration
			setUserModuleConfiguration(true, false);
			String session = login("/user/entry/welcome", ADMIN, ADMIN_PASSWORD);
			String state = read(post("/admin/user/doChangeActivationState", session, "userName", "deniedregistree",
					"stateName", "admin_approval_denied", "comment", "No seats left"));
			assertTrue(state, state.contains("<span id=\"activationState\">admin_approval_denied</span>"));
			MimeMessage[] messages = new MimeMessage[0];
			// Polls the mail server for up to 50 × 100 ms = 5 s for the dismissal mail.
			for (int i = 0; i < 50 && messages.length == 0; i++) {
				Thread.sleep(100);
				messages = host.getGreenMail().getReceivedMessagesForDomain("deniedregistree@example.org");
			}
			assertEquals(1, messages.length);
			String mail = GreenMailUtil.getBody(messages[0]);
			assertTrue(mail, mail.contains("dismissed your registration") && mail.contains("No seats left"));
		} finally {
			// Whether or not the test passes, approval is switched off and confirmation back on.
			setUserModuleConfiguration(false, true);
		}
	}

	@Test
	public void userWithoutAdminRoleCannotChangeTheRegistrationSettings() throws Exception {
		registerUser("configurer", "secret1");
		HttpURLConnection connection = setUserModuleConfiguration("configurer", "secret1", false, true);
		// A user without the admin role is refused with HTTP 500.
		assertEquals(read(connection), 500, connection.getResponseCode());
	}

	@Test
	public void userChangesHisAccountOnlyWithHisCurrentPassword() throws Exception {
		registerUser("reauth", "secret1");
		String session = login("/user/entry/welcome", "reauth", "secret1");
		String page = read(post("/user/user/doModifyUser", session, "password", "wrong1", "password1", "secret2",
				"password2", "secret2", "generalMailAddress", "changed.reauth@example.org"));
		assertTrue(page, page.contains("Wrong current password stated."));
		String form = read(page("/user/user/viewUserConfigurationForm", session));
		// The mail address is unchanged, so the request with the wrong current password saved
		// nothing.
		assertTrue(form, form.contains("value=\"reauth@example.org\""));
	}

	@Test
	public void retrievedAccountKeepsNoPlainPassword() throws Exception {
		registerUser("retriever", "secret1");
		read(post("/public/user/doRequestUserRetrieval", null, "userName", "retriever", "generalMailAddress", ""));
		MimeMessage[] messages = new MimeMessage[0];
		// Waits up to 5 s until at least two mails have arrived, then reads the token from the
		// last one.
		for (int i = 0; i < 50 && messages.length < 2; i++) {
			Thread.sleep(100);
			messages = host.getGreenMail().getReceivedMessagesForDomain("retriever@example.org");
		}
		Matcher token = Pattern.compile("doConfirmUserRetrieval\\?userName=retriever&token=(\\w+)")
				.matcher(GreenMailUtil.getBody(messages[messages.length - 1]));
		// The token is the run of word characters after token= in the mailed confirmation link.
		assertTrue(token.find());
		HttpURLConnection confirmation = page("/public/user/doConfirmUserRetrieval?userName=retriever&token="
				+ token.group(1), null);
		assertEquals(read(confirmation), 200, confirmation.getResponseCode());
		// the mailed password is the new one, and the stored record no longer holds it
		String user = read(soap("/user/UserWebservice", "retriever", token.group(1),
				"<ns1:getUser xmlns:ns1=\"http://www.naggregator.example/ws/user\"/>"));
		assertTrue(user, user.contains("retriever@example.org"));
		assertFalse(user, user.contains(token.group(1)));
	}

	/**
	 * The admin variant, which also asserts that the call was accepted with HTTP 200.
	 */
	private static void setUserModuleConfiguration(boolean adminApproved, boolean confirmationRequired) throws Exception {
		HttpURLConnection connection = setUserModuleConfiguration(ADMIN, ADMIN_PASSWORD, adminApproved,
				confirmationRequired);
		assertEquals(read(connection), 200, connection.getResponseCode());
	}

	private static HttpURLConnection setUserModuleConfiguration(String user, String password, boolean adminApproved,
			boolean confirmationRequired) throws Exception {
		// Registration stays enabled and pending registrations keep a 24-hour time to live; only
		// the two flags vary.
		return soap("/user/UserWebservice", user, password,
				"<ns1:setUserModuleConfiguration xmlns:ns1=\"http://www.naggregator.example/ws/user\"><UserModuleConfigurationBean_1>"
						+ "<pendingUserRegistrationTTLInHours>24</pendingUserRegistrationTTLInHours><userRegistrationAdminApproved>"
						+ adminApproved + "</userRegistrationAdminApproved><userRegistrationConfirmationRequired>"
						+ confirmationRequired + "</userRegistrationConfirmationRequired><userRegistrationEnabled>true"
						+ "</userRegistrationEnabled></UserModuleConfigurationBean_1></ns1:setUserModuleConfiguration>");
	}
}
