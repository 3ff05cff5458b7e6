package org.evtetro.bugwerk.bugtrap.worker.smtp;

import java.util.Properties;

import org.evtetro.bugwerk.bugtrap.base.adapter.Adapters;
import org.evtetro.bugwerk.bugtrap.base.adapter.QueueAdapter;

/**
 * 
 * Example class for using the {@link SMTPWorkerFactory}.
 * 
 */
public class Example {

	public static void main(String[] args) {

		Properties properties = new Properties();

		/** these are needed for evry adapter */
		properties.setProperty("bugtrap.projectname", "test_project");
		properties.setProperty("bugtrap.projectversion", "0.01beta");
		properties.setProperty("bugtrap.maxincidents", "2");
		properties.setProperty("bugtrap.worker", "mailer");

		/** these are needed for the smtp worker */
		properties.setProperty("mailer.factory", "org.evtetro.bugwerk.bugtrap.worker.smtp.SMTPWorkerFactory");
		// With autoconnect set, queue and ticket events trigger distribution.
		properties.setProperty("mailer.autoconnect", "true"); // also if state
		// changes
		properties.setProperty("mailer.buffersize", "1"); // mail at every new
		// cluster
		properties.setProperty("mailer.minincidents", "1"); // >= 1

		properties.setProperty("mailer.from", "<INSERT>");
		properties.setProperty("mailer.to", "<INSERT>");
		properties.setProperty("mailer.cc", "<OPTIONAL>");

		properties.setProperty("mailer.smtp.host", "<INSERT>");
		// all auth parameters optional
		properties.setProperty("mailer.auth", "smtp");
		properties.setProperty("mailer.smtp.user", "<INSERT>");
		properties.setProperty("mailer.smtp.pass", "<INSERT>");

		QueueAdapter adapter = Adapters.getAdapter(properties);

		// These settings meet both thresholds with the first incident.
		adapter.logIncident("test incident message", "erroneous_comp");
	}
}
