package org.evtetro.bugwerk.naggregator.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.net.HttpURLConnection;

import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;
import javax.naming.InitialContext;

import org.junit.Test;
import org.quartz.CronTrigger;
import org.quartz.Scheduler;

import com.icegreen.greenmail.util.GreenMailUtil;

/**
 * Notification configuration on the web pages and the two daily report jobs
 * (DailyNewItemsNotification, DailyTicketQuotaWarnNotification) mailing their reports, invoked
 * through JMX and fired by their Quartz triggers.
 */
public class NotificationJobsTest extends JobTestSupport {

	private static final String GROUP = "notify.group";
	private static final String PROJECT = "notify.project";

	@Test
	public void subscribedReportsAreMailedWhenTheJobsRun() throws Exception {
		String session = login("/user/entry/welcome", ADMIN, ADMIN_PASSWORD);
		long projectId = registerProject(session, GROUP, PROJECT);

		// the user subscribes to both reports of the project on the notification page
		for (String report : new String[] { "dailySummary", "dailyQuotaCheck" }) {
			HttpURLConnection subscription = post("/user/notification/doConfigureSubscription", session, "projectId",
					String.valueOf(projectId), "reportType", report, "mailAddress", "developer@example.org");
			String page = read(subscription);
			assertEquals(page, 200, subscription.getResponseCode());
			assertTrue(page, page.contains("<tr id=\"report_" + report + "\">"));
		}
		String page = read(page("/user/notification/viewNotificationConfigurationForm?projectId=" + projectId, session));
		assertTrue(page, page.contains("id=\"notificationProfile\">basic<"));
		assertEquals(page, 2, page.split("class=\"subscribed\">subscribed<").length - 1);

		// the first run finds nothing new since the subscription
		invoke("notification.job=DailyNewItemsNotification", "perform");
		assertEquals(0, mailCount("at '" + PROJECT + "'"));

		// 90 tickets arrive: 90 of the 100 ticket slots of the basic quota profile; the first with an attachment
		for (int i = 1; i <= 90; i++) {
			assertTrue(reportIncident(GROUP, PROJECT, "signature-" + i, "Failure " + i, "", i > 1 ? "" : "<attachments><data>"
					+ "<array>aGVsbG8=</array></data><mimetype>text/plain</mimetype><path>app.log</path></attachments>")
					.contains("<success>true</success>"));
		}
		invoke("notification.job=DailyNewItemsNotification", "perform");
		MimeMessage newItems = awaitMail("Ticket(s) at '" + PROJECT + "'");
		assertNotNull(newItems);
		assertEquals("Naggregator Daily New Tickets Report: 90 new Ticket(s) at '" + PROJECT + "'!", newItems.getSubject());
		assertEquals(1, count(GreenMailUtil.getBody(newItems), " 1 attachment(s)"));
		assertEquals("developer@example.org", ((InternetAddress) newItems.getAllRecipients()[0]).getAddress());

		// a load of exactly 90% is critical
		invoke("notification.job=DailyTicketQuotaWarnNotification", "perform");
		MimeMessage quotaWarning = awaitMail("Daily Quota Load Warn Report");
		assertNotNull(quotaWarning);
		assertTrue(quotaWarning.getSubject(), quotaWarning.getSubject().contains("critical ticket load of 90.0%"));

		// 199 tickets in 200 slots: the load rounds to 100%, but a slot is still free, so no FATAL
		update("update nag_ticket.quota_profile set ticket_slots = ? where profile_name = ?", 200, "basic");
		for (int i = 91; i <= 199; i++) {
			assertTrue(reportIncident(GROUP, PROJECT, "signature-" + i, "Failure " + i, "", "").contains("<success>true</success>"));
		}
		assertEquals("[199]", awaitColumn("[199]", "select count(*) from nag_ticket.ticket where project_id = ?", projectId).toString());
		invoke("notification.job=DailyTicketQuotaWarnNotification", "perform");
		assertNotNull(awaitMail("Warning: project '" + PROJECT + "' reached a critical ticket load of 100.0%"));
	}

	@Test
	public void jobsRunOnTheirQuartzSchedule() throws Exception {
		Scheduler scheduler = (Scheduler) new InitialContext().lookup("Quartz");
		CronTrigger quotaTrigger = (CronTrigger) scheduler.getTrigger("DailyTicketQuotaWarnNotificationCronTrigger",
				"NOTIFICATION_MODULE_JOBS");
		assertEquals("0 15 6 ? * *", quotaTrigger.getCronExpression());

		String session = login("/user/entry/welcome", ADMIN, ADMIN_PASSWORD);
		long projectId = registerProject(session, GROUP, "schedule.project");
		read(post("/user/notification/doConfigureSubscription", session, "projectId", String.valueOf(projectId),
				"reportType", "dailySummary", "mailAddress", "scheduled@example.org"));
		invoke("notification.job=DailyNewItemsNotification", "perform");
		reportIncident(GROUP, "schedule.project", "scheduled-signature", "Failure", "", "");

		// a new cron tab set through JMX reschedules the job, and Quartz fires it
		setAttribute("notification.job=DailyNewItemsNotification", "CronTab", "0/1 * * * * ?");
		try {
			assertEquals("0/1 * * * * ?", ((CronTrigger) scheduler.getTrigger("DailyNewItemsNotificationCronTrigger",
					"NOTIFICATION_MODULE_JOBS")).getCronExpression());
			MimeMessage scheduled = awaitMail("1 new Ticket(s) at 'schedule.project'");
			assertNotNull(scheduled);
		} finally {
			setAttribute("notification.job=DailyNewItemsNotification", "CronTab", "0 30 6 ? * *");
		}
	}
}
