package org.evtetro.bugwerk.naggregator.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.HttpURLConnection;
import java.sql.Timestamp;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.mail.internet.MimeMessage;

import com.icegreen.greenmail.util.GreenMailUtil;

import org.evtetro.bugwerk.naggregator.project.notification.bean.NotificationProfileBean;
import org.evtetro.bugwerk.naggregator.project.notification.bean.NotificationRegulationRecordBean;
import org.evtetro.bugwerk.naggregator.system.util.JmsProducer;
import org.junit.Test;

/**
 * The regulator beans (project and user life-cycle topics, resource-request queue) and the
 * RegulationRevalidation job, seen in the rows they change.
 */
public class RegulationJobsTest extends JobTestSupport {

	private static final String RECORD_STATES = "select r.profile_name || ':' || r.regulation_record_state from "
			+ "nag_notification.notification_regulation_record r where r.project_id = ? order by r.profile_name";

	@Test
	public void projectIsSetUpRegulatedRevalidatedAndDeleted() throws Exception {
		// a heavier notification profile than the default one, for the project to acquire
		update("insert into nag_notification.notification_profile (profile_name, l10n_key, weight) values ('extended', "
				+ "'nag_notification.notification_profile.basic', 2)");
		String session = login("/user/entry/welcome", ADMIN, ADMIN_PASSWORD);
		long projectId = registerProject(session, "regulated.group", "regulated.project");

		// the project life-cycle regulator gave the new project its default regulation records
		assertEquals("[basic:active]", awaitColumn("[basic:active]", RECORD_STATES, projectId).toString());
		assertEquals("[basic:active]", column("select q.profile_name || ':' || q.regulation_record_state from "
				+ "nag_ticket.quota_regulation_record q where q.project_id = ?", projectId).toString());

		// a resource request (as accounting sends it for an order) for one day of the heavier profile
		requestNotificationProfile(projectId, "extended");
		assertEquals("[basic:fallback, extended:active]",
				awaitColumn("[basic:fallback, extended:active]", RECORD_STATES, projectId).toString());

		// two days later the revalidation job expires the request and falls back to the default
		update("update nag_notification.notification_regulation_record set activation_date = ? where profile_name = "
				+ "'extended'", new Timestamp(System.currentTimeMillis() - 2L * 24 * 60 * 60 * 1000));
		invoke("project.job=GlobalRegulationRevalidation", "perform");
		assertEquals("[basic:active, extended:expired]", column(RECORD_STATES, projectId).toString());

		// deleting the project removes it with the records of every module
		HttpURLConnection deletion = post("/user/project/doDeleteProject", session, "projectId",
				String.valueOf(projectId), "deletionConfirmed", "on");
		read(deletion);
		assertEquals("[]", awaitColumn("[]", "select project_id from nag_project.project where project_id = ?",
				projectId).toString());
		assertEquals("[]", column(RECORD_STATES, projectId).toString());
		assertEquals("[]", column("select quota_regulation_record_id from nag_ticket.quota_regulation_record where "
				+ "project_id = ?", projectId).toString());
	}

	@Test
	public void requestBesideALimitedActiveRegulationBecomesFallback() throws Exception {
		update("insert into nag_notification.notification_profile (profile_name, l10n_key, weight) values ('upgrade', "
				+ "'nag_notification.notification_profile.basic', 3)");
		update("insert into nag_notification.notification_profile (profile_name, l10n_key, weight) values ('addon', "
				+ "'nag_notification.notification_profile.basic', 2)");
		String session = login("/user/entry/welcome", ADMIN, ADMIN_PASSWORD);
		long projectId = registerProject(session, "regulated.group", "limited.project");
		assertEquals("[basic:active]", awaitColumn("[basic:active]", RECORD_STATES, projectId).toString());

		// a one-day order of the heavy profile, then one of a lighter profile that was never active
		requestNotificationProfile(projectId, "upgrade");
		assertEquals("[basic:fallback, upgrade:active]",
				awaitColumn("[basic:fallback, upgrade:active]", RECORD_STATES, projectId).toString());
		requestNotificationProfile(projectId, "addon");
		assertEquals("[addon:fallback, basic:fallback, upgrade:active]",
				awaitColumn("[addon:fallback, basic:fallback, upgrade:active]", RECORD_STATES, projectId).toString());
	}

	/**
	 * Sends a resource request for one day of the notification profile, as accounting sends it for an order.
	 */
	private static void requestNotificationProfile(long projectId, String profileName) throws Exception {
		NotificationProfileBean profile = new NotificationProfileBean();
		profile.setProfileName(profileName);
		NotificationRegulationRecordBean request = new NotificationRegulationRecordBean();
		request.setNotificationProfile(profile);
		request.setProjectId(Long.valueOf(projectId));
		request.setValidityInDays(Short.valueOf((short) 1));
		JmsProducer.sendMessage(request, "java:comp/env/jms/MyXAQueueConnectionFactory",
				"java:comp/env/jms/ProjectResourceRequestQueue");
	}

	@Test
	public void deletedUserIsRemovedByTheUserLifeCycleRegulator() throws Exception {
		read(post("/public/user/doRegisterUser", null, "userName", "leaving.user", "generalMailAddress",
				"leaving@example.org", "password1", "secret123", "password2", "secret123", "tosAccepted", "on"));
		MimeMessage confirmation = awaitMail("Registration of user 'leaving.user'");
		Matcher link = Pattern.compile("/public/user/doConfirmUserRegistration\\?[^>\\s]+")
				.matcher(GreenMailUtil.getBody(confirmation));
		assertTrue(link.find());
		read(page(link.group(), null));
		assertEquals("[activated]", column("select activation_state from nag_user.user_activation_record where "
				+ "user_name = 'leaving.user'").toString());

		String response = read(soap("/user/UserWebservice", "leaving.user", "secret123",
				"<ns1:issueUserDeletion xmlns:ns1=\"http://www.naggregator.example/ws/user\"/>"));
		assertTrue(response, response.contains("issueUserDeletionResponse"));
		assertEquals("[]", awaitColumn("[]", "select user_name from nag_user.user_account where user_name = "
				+ "'leaving.user'").toString());
		// the name of a deleted user can be registered again
		registerUser("leaving.user", "secret123");
	}
}
