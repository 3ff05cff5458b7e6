package org.evtetro.bugwerk.naggregator.server;

import java.lang.management.ManagementFactory;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import javax.mail.internet.MimeMessage;
import javax.management.Attribute;
import javax.management.ObjectName;
import javax.naming.InitialContext;
import javax.sql.DataSource;

/**
 * What the job tests share beside ServerTestSupport: the MBeans of naggregator-service.xml reached
 * through the platform MBeanServer (as a JMX console reaches them), the rows of the server's
 * database (java:/NaggregatorDS), the mails GreenMail received, and the project registration of
 * the web pages that the jobs work on.
 */
public abstract class JobTestSupport extends ServerTestSupport {

	protected static final String DOMAIN = "evtetro.bugwerk.naggregator:";

	protected static Object invoke(String name, String operation) throws Exception {
		return ManagementFactory.getPlatformMBeanServer().invoke(new ObjectName(DOMAIN + name), operation,
				new Object[0], new String[0]);
	}

	protected static void setAttribute(String name, String attribute, Object value) throws Exception {
		ManagementFactory.getPlatformMBeanServer().setAttribute(new ObjectName(DOMAIN + name),
				new Attribute(attribute, value));
	}

	/**
	 * @return the first column of each row the query gives, as strings (null stays null)
	 */
	protected static List<String> column(String sql, Object... parameters) throws Exception {
		Connection connection = connection();
		try {
			List<String> values = new ArrayList<String>();
			ResultSet rows = statement(connection, sql, parameters).executeQuery();
			while (rows.next()) {
				values.add(rows.getString(1));
			}
			return values;
		} finally {
			connection.close();
		}
	}

	protected static int update(String sql, Object... parameters) throws Exception {
		Connection connection = connection();
		try {
			return statement(connection, sql, parameters).executeUpdate();
		} finally {
			connection.close();
		}
	}

	private static Connection connection() throws Exception {
		return ((DataSource) new InitialContext().lookup("java:/NaggregatorDS")).getConnection();
	}

	private static PreparedStatement statement(Connection connection, String sql, Object... parameters)
			throws Exception {
		PreparedStatement statement = connection.prepareStatement(sql);
		for (int i = 0; i < parameters.length; i++) {
			statement.setObject(i + 1, parameters[i]);
		}
		return statement;
	}

	/**
	 * Waits up to ten seconds for the query to give the expected rows (the JMS deliveries run in
	 * their own threads).
	 */
	protected static List<String> awaitColumn(String expected, String sql, Object... parameters) throws Exception {
		List<String> values = column(sql, parameters);
		for (int i = 0; i < 100 && !expected.equals(values.toString()); i++) {
			Thread.sleep(100);
			values = column(sql, parameters);
		}
		return values;
	}

	/**
	 * Waits up to ten seconds for a received mail whose subject contains the text.
	 */
	protected static MimeMessage awaitMail(String subjectPart) throws Exception {
		for (int i = 0; i < 100; i++) {
			for (MimeMessage message : host.getGreenMail().getReceivedMessages()) {
				if (message.getSubject() != null && message.getSubject().contains(subjectPart)) {
					return message;
				}
			}
			Thread.sleep(100);
		}
		return null;
	}

	protected static int mailCount(String subjectPart) throws Exception {
		int count = 0;
		for (MimeMessage message : host.getGreenMail().getReceivedMessages()) {
			if (message.getSubject() != null && message.getSubject().contains(subjectPart)) {
				count++;
			}
		}
		return count;
	}

	/**
	 * Registers the project through the project pages as the logged-in user and waits until the
	 * regulator (ProjectLifeCycleMDB) has created it.
	 *
	 * @return the project id
	 */
	protected static long registerProject(String session, String group, String name) throws Exception {
		issueProjectRegistration(session, group, name, "proprietary");
		List<String> ids = column("select project_id from nag_project.project where project_name = ?", name);
		for (int i = 0; i < 100 && ids.isEmpty(); i++) {
			Thread.sleep(100);
			ids = column("select project_id from nag_project.project where project_name = ?", name);
		}
		if (ids.isEmpty()) {
			throw new AssertionError("project " + name + " was not created");
		}
		return Long.parseLong(ids.get(0));
	}
}
