package org.evtetro.bugwerk.naggregator.server;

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
