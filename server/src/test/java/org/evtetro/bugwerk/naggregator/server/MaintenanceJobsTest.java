/*
 * Drives the server's maintenance jobs the way an operator would, using JobTestSupport's helpers
 * to invoke MBean operations, set MBean attributes and query database rows. UserRecordSanitizing
 * is run by calling its perform operation directly, after the test shifts account dates in the
 * database or lowers the registration time to live. The lowered time to live is set back in a
 * finally block. Log4JSettingsLoader is pointed at a temporary file. The system configuration is
 * written over the admin SOAP endpoint and read back over the public one.
 */
package org.evtetro.bugwerk.naggregator.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.management.ManagementFactory;
import java.nio.charset.StandardCharsets;
import java.sql.Timestamp;

import javax.management.ObjectName;
import javax.management.RuntimeMBeanException;
import javax.naming.InitialContext;

import com.icegreen.greenmail.util.GreenMailUtil;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.junit.Test;
import org.quartz.CronTrigger;
import org.quartz.Scheduler;

/**
 * The jobs that keep the installation in shape: UserRecordSanitizing (unconfirmed and orphaned users), Log4JSettingsLoader and the
 * system configuration read and changed over SOAP.
 */
public class MaintenanceJobsTest extends JobTestSupport {

	@Test
	public void userRecordSanitizingRemovesUnconfirmedRegistrationsPastTheirTimeToLive() throws Exception {
		Scheduler scheduler = (Scheduler) new InitialContext().lookup("Quartz");
		// Quartz reads this as second 0, minute 50, hour 6, every day, so the job fires daily at
		// 06:50.
		assertEquals("0 50 6 ? * *", ((CronTrigger) scheduler.getTrigger("UserRecordSanitizingCronTrigger",
				"USER_MODULE_JOBS")).getCronExpression());
		// No session is passed, so this uses the public registration page, and nothing confirms
		// the account afterwards, which leaves it a pending registration.
		read(post("/public/user/doRegisterUser", null, "userName", "unconfirmed.user", "generalMailAddress",
				"unconfirmed@example.org", "password1", "secret123", "password2", "secret123", "tosAccepted", "on"));
		String pending = "select user_name from nag_user.user_account where user_name = 'unconfirmed.user'";
		assertEquals("[unconfirmed.user]", column(pending).toString());

		// within the 24 hours of PendingUserRegistrationTTLInHours the registration stays
		invoke("user.job=UserRecordSanitizing", "perform");
		assertEquals("[unconfirmed.user]", column(pending).toString());

		// A time to live of 0 hours puts every pending registration past its limit. The finally
		// block restores 24 even if perform throws, so later tests and runs see the default.
		setAttribute("user.config=CommonConfigurationMBean", "PendingUserRegistrationTTLInHours", Integer.valueOf(0));
		try {
			invoke("user.job=UserRecordSanitizing", "perform");
		} finally {
			setAttribute("user.config=CommonConfigurationMBean", "PendingUserRegistrationTTLInHours", Integer.valueOf(24));
		}
		assertEquals("[]", column(pending).toString());
		// the activated accounts stay
		assertEquals("[admin, backgroundjob]", column("select user_name from nag_user.user_account where user_name in ('admin', 'backgroundjob') order by user_name")
				.toString());
	}

	@Test
	public void userRecordSanitizingWarnsOrphanedUsersTwiceThenRemovesThem() throws Exception {
		registerUser("faded.user", "secret123");
		// 7 × 31 days is 217 days back. Both the registration date and the last session access are
		// moved, so the account looks unused on both counts.
		Timestamp sevenMonthsAgo = new Timestamp(System.currentTimeMillis() - 7L * 31 * 24 * 3600 * 1000);
		update("update nag_user.user_activation_record set registration_date = ? where user_name = 'faded.user'", sevenMonthsAgo);
		update("update nag_user.session_record set last_access_date = ? where user_name = 'faded.user'", sevenMonthsAgo);
		String state = "select activation_state from nag_user.user_activation_record where user_name = 'faded.user'";
		String subject = "Account 'faded.user' seems to be orphaned";

		// The three runs must happen in this order: the first sends a warning and marks the
		// account orphaning, the second sends another and marks it orphan, and the third removes
		// it without a third mail.
		invoke("user.job=UserRecordSanitizing", "perform");
		assertTrue(GreenMailUtil.getBody(awaitMail(subject)).contains("Warn1 for faded.user"));
		assertEquals("[orphaning]", column(state).toString());

		invoke("user.job=UserRecordSanitizing", "perform");
		assertEquals(2, mailCount(subject));
		assertEquals("[orphan]", column(state).toString());

		invoke("user.job=UserRecordSanitizing", "perform");
		// awaitColumn polls for up to ten seconds, so a removal that lands after perform returns
		// is still seen.
		assertEquals("[]", awaitColumn("[]", "select user_name from nag_user.user_account where user_name = 'faded.user'")
				.toString());
		assertEquals(2, mailCount(subject));
	}

	@Test
	public void cronTabTheSchedulerRefusesIsReportedAndNotStored() throws Exception {
		// a valid expression whose only year has passed: Quartz refuses a trigger that never fires
		try {
			setAttribute("user.job=UserRecordSanitizing", "CronTab", "0 0 0 1 1 ? 2000");
			fail("the refused cron tab was taken silently");
		} catch (RuntimeMBeanException expected) {
		}
		// The refusal arrives as a RuntimeMBeanException, and both the MBean attribute and the
		// live trigger must still hold the old expression.
		assertEquals("0 50 6 ? * *", ManagementFactory.getPlatformMBeanServer().getAttribute(
				new ObjectName(DOMAIN + "user.job=UserRecordSanitizing"), "CronTab"));
		Scheduler scheduler = (Scheduler) new InitialContext().lookup("Quartz");
		assertEquals("0 50 6 ? * *", ((CronTrigger) scheduler.getTrigger("UserRecordSanitizingCronTrigger",
				"USER_MODULE_JOBS")).getCronExpression());
	}

	@Test
	public void log4jSettingsLoaderAppliesTheConfiguredFile() throws Exception {
		// on start it configured log4j from log4j.xml
		assertEquals(Level.INFO, Logger.getLogger("org.evtetro").getLevel());

		File settings = File.createTempFile("log4j-", ".xml");
		// deleteOnExit only removes the file when the JVM ends, so it stays readable for the
		// loader during the test.
		settings.deleteOnExit();
		FileOutputStream out = new FileOutputStream(settings);
		out.write(("<?xml version=\"1.0\" encoding=\"UTF-8\"?><!DOCTYPE log4j:configuration SYSTEM \"log4j.dtd\">"
				+ "<log4j:configuration "
				+ "xmlns:log4j=\"http://jakarta.apache.org/log4j/\"><category name=\"org.evtetro\"><priority "
				+ "value=\"DEBUG\"/></category></log4j:configuration>").getBytes(StandardCharsets.UTF_8));
		out.close();
		// The level is checked right after these two sets without waiting out the 1000 ms refresh
		// period, so the file must be applied as the attributes are set.
		setAttribute("system.service=Log4JSettingsLoader", "ConfigLocation", settings.getPath());
		setAttribute("system.service=Log4JSettingsLoader", "RefreshPeriod", Integer.valueOf(1000));
		assertEquals(Level.DEBUG, Logger.getLogger("org.evtetro").getLevel());
	}

	@Test
	public void systemConfigurationIsReadAndChangedOverSoap() throws Exception {
		// The read goes to the public endpoint and the write to SystemWebservice; each endpoint
		// uses its own namespace as given here.
		String read = "<ns1:getApplicationConfiguration xmlns:ns1=\"http://www.project-host.example/naggregator/ws/system\"/>";
		String before = read(soap("/system/PublicSystemWebservice", ADMIN, ADMIN_PASSWORD, read));
		assertTrue(before, before.contains("<messageOfTheDay>Welcome to Naggregator.</messageOfTheDay>"));

		// The bean carries every field, so the write keeps login and mailing enabled and changes
		// only the message of the day.
		String changed = read(soap("/system/SystemWebservice", ADMIN, ADMIN_PASSWORD,
				"<ns1:setApplicationConfiguration xmlns:ns1=\"http://www.evtetro.org/bugwerk/naggregator/ws/system\">"
						+ "<ApplicationConfigurationBean_1><loginAllowed>true</loginAllowed><mailingEnabled>true"
						+ "</mailingEnabled><messageOfTheDay>Maintenance tonight.</messageOfTheDay><nonPersistentMode>false"
						+ "</nonPersistentMode><projectVersion>1.0-SNAPSHOT</projectVersion><webContextUrl>" + base
						+ "/nag-web-jsp</webContextUrl></ApplicationConfigurationBean_1></ns1:setApplicationConfiguration>"));
		// This only confirms that a response element came back; the next read checks that the
		// change took effect.
		assertTrue(changed, changed.contains("setApplicationConfigurationResponse"));
		String after = read(soap("/system/PublicSystemWebservice", ADMIN, ADMIN_PASSWORD, read));
		assertTrue(after, after.contains("<messageOfTheDay>Maintenance tonight.</messageOfTheDay>"));

		String locales = read(soap("/l10n/L10NWebservice", ADMIN, ADMIN_PASSWORD,
				"<ns1:getLocales xmlns:ns1=\"http://www.vendor.example/bugwerk/naggregator/ws/l10n\"/>"));
		assertTrue(locales, locales.contains("<languageCode>de</languageCode>") && locales.contains("<languageCode>en</languageCode>"));
	}
}
