package org.evtetro.bugwerk.naggregator.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.mail.internet.MimeMessage;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import com.icegreen.greenmail.util.GreenMailUtil;

import standin.host.NaggregatorHost;

/**
 * Starts the Naggregator server in this JVM on free loopback ports (one server a test class;
 * surefire gives each test class its own JVM) and speaks HTTP to it as a browser or a SOAP client
 * would.
 */
public abstract class ServerTestSupport {

	/**
	 * The first administrator that the seed rows (import.sql) create.
	 */
	protected static final String ADMIN = "admin";
	protected static final String ADMIN_PASSWORD = "admin";

	protected static final String CHANNEL1 = "http://www.evtetro.org/bugwerk/naggregator/ws/channel1";
	protected static final String PROJECT_SERVICE = "http://www.service-host.example/naggregator/ws/project";

	protected static NaggregatorHost host;
	protected static String base;

	@BeforeClass
	public static void startServer() throws Exception {
		System.setProperty("naggregator.http.port", String.valueOf(freePort()));
		System.setProperty("naggregator.smtp.port", String.valueOf(freePort()));
		System.setProperty("naggregator.imap.port", String.valueOf(freePort()));
		host = new NaggregatorHost();
		host.start();
		base = "http://127.0.0.1:" + host.getHttpPort();
	}

	@AfterClass
	public static void stopServer() {
		if (host != null) {
			host.stop();
		}
	}

	/**
	 * Posts a SOAP envelope with the body to the service path under the BASIC login.
	 */
	protected static HttpURLConnection soap(String path, String user, String password, String body) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(base + path).openConnection();
		connection.setRequestMethod("POST");
		connection.setDoOutput(true);
		connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
		connection.setRequestProperty("SOAPAction", "\"\"");
		if (user != null) {
			connection.setRequestProperty("Authorization", "Basic "
					+ Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8)));
		}
		write(connection, "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
				+ "<env:Envelope xmlns:env=\"http://schemas.xmlsoap.org/soap/envelope/\"><env:Body>" + body
				+ "</env:Body></env:Envelope>");
		return connection;
	}

	/**
	 * Opens the page (a path in the web application) with the session cookie, if any, without
	 * following redirects.
	 */
	protected static HttpURLConnection page(String path, String session) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(base + NaggregatorHost.WEB_CONTEXT + path)
				.openConnection();
		connection.setInstanceFollowRedirects(false);
		if (session != null) {
			connection.setRequestProperty("Cookie", session);
		}
		return connection;
	}

	/**
	 * Posts the form fields (name, value, name, value, ...) to the page.
	 */
	protected static HttpURLConnection post(String path, String session, String... fields) throws IOException {
		HttpURLConnection connection = page(path, session);
		connection.setRequestMethod("POST");
		connection.setDoOutput(true);
		connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
		StringBuilder form = new StringBuilder();
		for (int i = 0; i < fields.length; i += 2) {
			form.append(i == 0 ? "" : "&").append(URLEncoder.encode(fields[i], "UTF-8")).append('=')
					.append(URLEncoder.encode(fields[i + 1], "UTF-8"));
		}
		write(connection, form.toString());
		return connection;
	}

	/**
	 * Logs in through the login form, as a browser does on its way to the protected page.
	 *
	 * @return the session cookie of the logged-in session
	 */
	protected static String login(String protectedPath, String user, String password) throws IOException {
		HttpURLConnection first = page(protectedPath, null);
		read(first);
		String session = cookie(first);
		HttpURLConnection login = post("/j_security_check", session, "j_username", user, "j_password", password);
		read(login);
		return cookie(login) != null ? cookie(login) : session;
	}

	/**
	 * Registers the user through the registration form and confirms the registration by the link
	 * of the mail that reaches GreenMail, as a new user does.
	 *
	 * @return the registration mail's text
	 */
	protected static String registerUser(String userName, String password) throws Exception {
		String mailAddress = userName + "@example.org";
		HttpURLConnection registration = post("/public/user/doRegisterUser", null, "userName", userName,
				"generalMailAddress", mailAddress, "password1", password, "password2", password, "tosAccepted", "true");
		String page = read(registration);
		if (registration.getResponseCode() != 200 || !page.contains(userName)) {
			throw new IllegalStateException(page);
		}
		String mail = null;
		for (int i = 0; i < 100 && mail == null; i++) {
			MimeMessage[] messages = host.getGreenMail().getReceivedMessagesForDomain(mailAddress);
			if (messages.length > 0) {
				mail = GreenMailUtil.getBody(messages[0]);
			} else {
				Thread.sleep(100);
			}
		}
		Matcher link = Pattern.compile("/public/user/(doConfirmUserRegistration\\?[^>\\s]+)").matcher(String.valueOf(mail));
		if (!link.find()) {
			throw new IllegalStateException("no confirmation link in: " + mail);
		}
		HttpURLConnection confirmation = page("/public/user/" + link.group(1), null);
		read(confirmation);
		if (confirmation.getResponseCode() != 200) {
			throw new IllegalStateException("confirmation answered " + confirmation.getResponseCode());
		}
		return mail;
	}

	/**
	 * Registers the project on the project pages as the logged-in user; the regulator creates it in
	 * the background.
	 */
	protected static void issueProjectRegistration(String session, String group, String name, String licenseCode)
			throws IOException {
		String info = read(post("/user/project/doRegisterProject", session, "projectGroup", group, "projectName", name,
				"licenseCode", licenseCode, "projectPageURL", "http://example.org/" + name, "accessLevel", "member_access",
				"description", "Registered by the test"));
		assertTrue(info, info.contains("infoMessage"));
	}

	/**
	 * Registers the project through the project web service as the first administrator and waits
	 * until the regulator has set it up with its quota.
	 *
	 * @return the project id
	 */
	protected static long registerProject(String group, String name) throws Exception {
		issueProjectCreation(group, name, "member_access", "apache2");
		for (int i = 0; i < 100; i++) {
			String quota = aboutTicket(group, name, "none");
			if (quota.contains("<ticketSlotCount>100</ticketSlotCount>")) {
				Long projectId = lookupProjectId(group, name);
				assertNotNull("no project id for " + group + ":" + name, projectId);
				return projectId.longValue();
			}
			Thread.sleep(100);
		}
		throw new AssertionError("project " + group + ":" + name + " was not set up");
	}

	/**
	 * Asks the project web service, as the first administrator, to create the project (the
	 * regulator sets it up in the background).
	 */
	protected static void issueProjectCreation(String group, String name, String accessLevel, String licenseCode)
			throws IOException {
		HttpURLConnection connection = soap("/project/ProjectWebservice", ADMIN, ADMIN_PASSWORD,
				"<ns1:issueProjectCreation xmlns:ns1=\"" + PROJECT_SERVICE + "\"><ProjectBean_1>"
						+ "<description>Registered by the test</description><projectAccessLevel><projectAccessLevel>"
						+ accessLevel + "</projectAccessLevel></projectAccessLevel><projectGroupIdentifier>"
						+ "<projectGroupIdentifier>" + group + "</projectGroupIdentifier></projectGroupIdentifier><projectName>"
						+ name + "</projectName><projectPageURL>http://example.org/" + name + "</projectPageURL>"
						+ "<softwareLicense><licenseCode>" + licenseCode + "</licenseCode></softwareLicense></ProjectBean_1>"
						+ "</ns1:issueProjectCreation>");
		assertEquals(read(connection), 200, connection.getResponseCode());
	}

	/**
	 * @return the id the project web service gives for the project, null while it knows none
	 */
	protected static Long lookupProjectId(String group, String name) throws IOException {
		String response = read(soap("/project/ProjectWebservice", ADMIN, ADMIN_PASSWORD,
				"<ns1:lookupProjectId xmlns:ns1=\"" + PROJECT_SERVICE + "\"><String_1>" + group + "</String_1><String_2>"
						+ name + "</String_2></ns1:lookupProjectId>"));
		Matcher id = Pattern.compile("<result>(\\d+)</result>").matcher(response);
		return id.find() ? Long.valueOf(id.group(1)) : null;
	}

	/**
	 * Asks Channel1 for the quota of the ticket, as the worker does before it reports.
	 */
	protected static String aboutTicket(String group, String project, String signature) throws IOException {
		return read(soap("/channel1/Channel1", ADMIN, ADMIN_PASSWORD, "<ns1:aboutTicket xmlns:ns1=\"" + CHANNEL1
				+ "\"><String_1>" + group + "</String_1><String_2>" + project + "</String_2><String_3>" + signature
				+ "</String_3></ns1:aboutTicket>"));
	}

	/**
	 * Reports one incident ("out of memory", with the os.name property) to Channel1 as the worker does.
	 */
	protected static String reportIncident(String group, String project, String signature) throws IOException {
		return reportIncident(group, project, signature, "");
	}

	/**
	 * Reports one incident ("out of memory", with the os.name property) with the attachments
	 * (AttachmentBeanArray content) to Channel1.
	 */
	protected static String reportIncident(String group, String project, String signature, String attachments)
			throws IOException {
		return reportIncident(group, project, signature, "out of memory",
				"<properties><key>os.name</key><value>Linux</value></properties>", attachments);
	}

	/**
	 * Reports one incident to Channel1 as the worker does; the properties and the attachments are
	 * the contents of PropertyBeanArray_9 and AttachmentBeanArray_10.
	 *
	 * @return Channel1's answer
	 */
	protected static String reportIncident(String group, String project, String signature, String message,
			String properties, String attachments) throws IOException {
		return read(soap("/channel1/Channel1", ADMIN, ADMIN_PASSWORD, "<ns1:reportIncident xmlns:ns1=\"" + CHANNEL1
				+ "\"><String_1>" + signature + "</String_1><String_2>core</String_2><String_3>" + group
				+ "</String_3><String_4>" + project + "</String_4><String_5>bug</String_5><String_6>1.0</String_6>"
				+ "<String_7>" + message + "</String_7><long_8>" + System.currentTimeMillis() + "</long_8>"
				+ "<PropertyBeanArray_9>" + properties + "</PropertyBeanArray_9><AttachmentBeanArray_10>" + attachments
				+ "</AttachmentBeanArray_10></ns1:reportIncident>"));
	}

	protected static int count(String text, String part) {
		int n = 0;
		for (int i = text.indexOf(part); i >= 0; i = text.indexOf(part, i + 1)) {
			n++;
		}
		return n;
	}

	protected static int freePort() throws IOException {
		ServerSocket socket = new ServerSocket(0);
		try {
			return socket.getLocalPort();
		} finally {
			socket.close();
		}
	}

	protected static String cookie(HttpURLConnection connection) {
		String header = connection.getHeaderField("Set-Cookie");
		return header == null ? null : header.split(";")[0];
	}

	protected static void write(HttpURLConnection connection, String body) throws IOException {
		OutputStream out = connection.getOutputStream();
		try {
			out.write(body.getBytes(StandardCharsets.UTF_8));
		} finally {
			out.close();
		}
	}

	protected static String read(HttpURLConnection connection) throws IOException {
		InputStream in = connection.getResponseCode() >= 400 ? connection.getErrorStream() : connection.getInputStream();
		if (in == null) {
			return "";
		}
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = in.read(buffer)) > 0;) {
			bytes.write(buffer, 0, n);
		}
		in.close();
		return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
	}
}
