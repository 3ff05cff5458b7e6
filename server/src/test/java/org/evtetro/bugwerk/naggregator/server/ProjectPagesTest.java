/*
 * Drives the project pages over HTTP with the helpers of ServerTestSupport. Users are registered
 * and confirmed by mail, and login returns a session cookie that page and post send back on every
 * request. The tests then assert on fragments of the returned HTML. Project registration finishes
 * in the background, so registerProject polls the owner's welcome page until the project link
 * appears and takes the id from it; that id goes into every later form. Each test uses its own
 * user and project names because the tests of the class share one server.
 */
package org.evtetro.bugwerk.naggregator.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.HttpURLConnection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/**
 * The project pages of the project members (ProjectUserServlet) and of the project administrators
 * (ProjectAdminServlet) used over HTTP as a browser does.
 */
public class ProjectPagesTest extends ServerTestSupport {

	/**
	 * Registers the project and waits until the registration (done in the background) shows the
	 * project on the owner's welcome page.
	 *
	 * @return the project's id
	 */
	private static String registerProject(String session, String projectGroup, String projectName) throws Exception {
		// issueProjectRegistration only asserts that the answer carries an info message; the
		// project itself appears later.
		issueProjectRegistration(session, projectGroup, projectName, "apache2");
		// Group 1 is the digits of the link: for a welcome page containing
		// viewProjectOverviewForm?projectId=42">ownertool< it yields 42.
		Pattern link = Pattern.compile("viewProjectOverviewForm\\?projectId=(\\d+)\">" + projectName + "<");
		// Up to 100 tries, 100 ms apart (about 10 s plus request time), before the AssertionError
		// below.
		for (int i = 0; i < 100; i++) {
			Matcher project = link.matcher(read(page("/user/entry/welcome", session)));
			if (project.find()) {
				return project.group(1);
			}
			Thread.sleep(100);
		}
		throw new AssertionError("project " + projectName + " did not appear");
	}

	@Test
	public void userRegistersConfiguresProjectAndTakesInAMember() throws Exception {
		registerUser("projectowner", "secret1");
		registerUser("projectmember", "secret1");
		String session = login("/user/entry/welcome", "projectowner", "secret1");
		String projectId = registerProject(session, "ownertool_group", "ownertool");

		String overview = read(page("/user/project/viewProjectOverviewForm?projectId=" + projectId, session));
		assertTrue(overview, overview.contains("<span id=\"projectName\">ownertool</span>"));

		// The answer page is expected to show both the success message and the new description.
		String configured = read(post("/user/project/doModifyProject", session, "projectId", projectId, "description",
				"Better description", "projectPage", "http://example.org/better"));
		assertTrue(configured, configured.contains("The project data has been successfully modified."));
		assertTrue(configured, configured.contains("Better description"));

		// The member is taken in by user name with the observer role; the answer lists the member
		// in a table cell.
		String added = read(post("/user/project/doAddProjectMember", session, "projectId", projectId, "userNameFilter",
				"projectmember", "roleFilter", "project_observer"));
		assertTrue(added, added.contains("User incorporated."));
		assertTrue(added, added.contains("<td>projectmember</td>"));
		// The modify field (any value, here x) asks for a role change; the third test posts
		// disband instead and expects the user released.
		String changed = read(post("/user/project/doConfigureProjectMembership", session, "projectId", projectId,
				"userNameFilter", "projectmember", "roleFilter", "project_developer", "modify", "x"));
		assertTrue(changed, changed.contains("User role changed."));
		assertTrue(changed, changed.contains("<option value=\"project_developer\" selected>"));
	}

	@Test
	public void administratorFindsProjectAndLocalisesQuotaProfile() throws Exception {
		registerUser("adminsowner", "secret1");
		String owner = login("/user/entry/welcome", "adminsowner", "secret1");
		String projectId = registerProject(owner, "adminstool_group", "adminstool");

		// The administrator logs in as a separate session, after the project was registered under
		// the owner's session.
		String session = login("/user/entry/welcome", ADMIN, ADMIN_PASSWORD);
		// The overview is filtered by the project name and must link to the details page of
		// exactly the id found on the owner's welcome page.
		String overview = read(page("/admin/project/overview?projectNameFilter=adminstool", session));
		assertTrue(overview, overview.contains("doViewProjectDetails?projectId=" + projectId));
		String details = read(page("/admin/project/doViewProjectDetails?projectId=" + projectId, session));
		assertTrue(details, details.contains("<td>adminsowner</td>"));

		// The localisation is written for the seeded profile basic, English label; the answer page
		// shows the profile by name.
		String quota = read(post("/admin/project/doModifyQuotaProfileLocalisation", session, "profileName", "basic",
				"l10nKey", "nag_ticket.quota_profile.basic", "languageCode", "en", "type", "label", "value",
				"Basic quota"));
		assertTrue(quota, quota.contains("Localisation modified."));
		assertTrue(quota, quota.contains("<span id=\"profileName\">basic</span>"));
	}

	@Test
	public void administratorManagesMembersOfAProjectHeIsNoMemberOf() throws Exception {
		registerUser("foreignowner", "secret1");
		registerUser("foreignmember", "secret1");
		String owner = login("/user/entry/welcome", "foreignowner", "secret1");
		String projectId = registerProject(owner, "foreigntool_group", "foreigntool");

		String session = login("/user/entry/welcome", ADMIN, ADMIN_PASSWORD);
		String added = read(post("/admin/project/doAddProjectMember", session, "projectId", projectId,
				"userNameFilter", "foreignmember", "roleFilter", "project_observer"));
		assertTrue(added, added.contains("<td>foreignmember</td><td>project_observer</td>"));
		String changed = read(post("/admin/project/doConfigureProjectMembership", session, "projectId", projectId,
				"userNameFilter", "foreignmember", "roleFilter", "project_developer", "modify", "x"));
		assertTrue(changed, changed.contains("<td>foreignmember</td><td>project_developer</td>"));
		String released = read(post("/admin/project/doConfigureProjectMembership", session, "projectId", projectId,
				"userNameFilter", "foreignmember", "roleFilter", "project_developer", "disband", "x"));
		assertTrue(released, released.contains("User released."));
		assertFalse(released, released.contains("<td>foreignmember</td>"));
	}

	@Test
	public void administratorCreatesAndLocalisesProfiles() throws Exception {
		String session = login("/user/entry/welcome", ADMIN, ADMIN_PASSWORD);
		// The profile is created with the answer discarded, then modified from 500 to 600 ticket
		// slots; the form is expected to echo 600.
		read(post("/admin/project/doCreateQuotaProfile", session, "profileName", "large_quota", "weight", "5",
				"ticketQuota", "500", "incidentQuota", "10", "propertyQuota", "10", "attachmentQuota", "5"));
		String quota = read(post("/admin/project/doModifyQuotaProfile", session, "profileName", "large_quota", "weight",
				"6", "ticketQuota", "600", "incidentQuota", "10", "propertyQuota", "10", "attachmentQuota", "5"));
		assertTrue(quota, quota.contains("name=\"ticketQuota\" value=\"600\""));
		read(post("/admin/project/doModifyQuotaProfileLocalisation", session, "profileName", "large_quota", "l10nKey",
				"nag_ticket.quota_profile.large_quota", "languageCode", "en", "type", "label", "value", "Large quota"));
		// The overview lists the profile link followed by its English label set just before.
		assertTrue(read(page("/admin/project/overview", session)).contains("large_quota</a> Large quota</li>"));
		// the form is posted as a browser posts it: UTF-8 bytes, no charset named
		String german = read(post("/admin/project/doModifyQuotaProfileLocalisation", session, "profileName",
				"large_quota", "l10nKey", "nag_ticket.quota_profile.large_quota", "languageCode", "de", "type", "label",
				"value", "Großes Kontingent"));
		// The German label is expected back with ß intact, so the form's UTF-8 bytes must have
		// been decoded as UTF-8.
		assertTrue(german, german.contains("<td>Großes Kontingent</td>"));
		String notification = read(page("/admin/project/doViewNotificationProfileDetails?notificationProfileName=basic",
				session));
		assertTrue(notification, notification.contains("<li>dailySummary: Daily summary ("));

		// The connection is kept so its status code can be checked after read has consumed the
		// body.
		HttpURLConnection created = post("/admin/project/doCreateSynchronizationProfile", session,
				"synchronizationProfileName", "hourly_sync", "weight", "5", "syncInterval", "60", "connectorCount", "2",
				"supportedBackend", "trac");
		String details = read(created);
		assertEquals(details, 200, created.getResponseCode());
		assertTrue(details, details.contains("name=\"syncInterval\" value=\"60\""));
		// Only the posted backend, trac, is expected as checked; bugzilla must stay unchecked.
		assertTrue(details, details.contains("value=\"trac\" checked"));
		assertFalse(details, details.contains("value=\"bugzilla\" checked"));
	}

	@Test
	public void userWithoutProjectAdminRoleLeavesQuotaProfileAsItIs() throws Exception {
		registerUser("quotauser", "secret1");
		String session = login("/user/entry/welcome", ADMIN, ADMIN_PASSWORD);
		read(post("/admin/project/doCreateQuotaProfile", session, "profileName", "shared_quota", "weight", "3",
				"ticketQuota", "300", "incidentQuota", "10", "propertyQuota", "10", "attachmentQuota", "5"));
		// The SOAP call runs under the BASIC login of quotauser, who holds no project admin role,
		// and asks for 900 ticket slots. A 500 answer naming the missing privileges is expected,
		// and the administrator's page must still show 300.
		HttpURLConnection modified = soap("/ticket/TicketWebservice", "quotauser", "secret1", "<ns1:modifyQuotaProfile "
				+ "xmlns:ns1=\"http://www.ticketservice.example/ws/project/ticket\"><QuotaProfileBean_1><attachmentQuota>5"
				+ "</attachmentQuota><incidentSlots>10</incidentSlots><profileName>shared_quota</profileName><propertySlots>10"
				+ "</propertySlots><ticketSlots>900</ticketSlots><weight>3</weight></QuotaProfileBean_1></ns1:modifyQuotaProfile>");
		String answer = read(modified);
		assertEquals(answer, 500, modified.getResponseCode());
		assertTrue(answer, answer.contains("necessary privileges"));
		String details = read(page("/admin/project/doViewQuotaProfileDetails?profileName=shared_quota", session));
		assertTrue(details, details.contains("name=\"ticketQuota\" value=\"300\""));
	}

	@Test
	public void malformedProjectIdGivesTheErrorPage() throws Exception {
		String session = login("/user/entry/welcome", ADMIN, ADMIN_PASSWORD);
		// A non-numeric projectId is expected to give status 417; read takes the error stream for
		// codes of 400 and above, so the error page's text can still be checked.
		HttpURLConnection answer = post("/user/project/doModifyProject", session, "projectId", "no-number");
		String page = read(answer);
		assertEquals(page, 417, answer.getResponseCode());
		assertTrue(page, page.contains("Insufficient instructions"));
	}
}
