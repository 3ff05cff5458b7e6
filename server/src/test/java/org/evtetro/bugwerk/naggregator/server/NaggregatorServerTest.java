package org.evtetro.bugwerk.naggregator.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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


import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.host.NaggregatorHost;

/**
 * Starts the Naggregator server in this JVM (the host stand-in with the application's settings)
 * and uses it from outside, over HTTP on loopback: a SOAP call of the user web service that runs
 * through the session beans into the database, and a page of the web application behind the
 * form login.
 */
public class NaggregatorServerTest {

	/**
	 * The first administrator that the seed rows (import.sql) create.
	 */
	private static final String USER = "admin";
	private static final String PASSWORD = "admin";

	private static NaggregatorHost host;
	private static String base;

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

	@Test
	public void soapCallReachesSessionBeanAndDatabase() throws Exception {
		String request = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
				+ "<env:Envelope xmlns:env=\"http://schemas.xmlsoap.org/soap/envelope/\"><env:Body>"
				+ "<ns1:getUserCount xmlns:ns1=\"http://www.naggregator.example/ws/user\"/>"
				+ "</env:Body></env:Envelope>";
		HttpURLConnection connection = (HttpURLConnection) new URL(base + "/user/UserWebservice").openConnection();
		connection.setRequestMethod("POST");
		connection.setDoOutput(true);
		connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
		connection.setRequestProperty("SOAPAction", "\"\"");
		connection.setRequestProperty("Authorization", "Basic "
				+ Base64.getEncoder().encodeToString((USER + ":" + PASSWORD).getBytes(StandardCharsets.UTF_8)));
		write(connection, request);
		String response = read(connection);
		assertEquals(response, 200, connection.getResponseCode());
		Matcher result = Pattern.compile("<result>(\\d+)</result>").matcher(response);
		assertTrue(response, result.find());
		// UserFacadeBean counted the rows of the user table, where the seeded users are
		assertTrue(response, Integer.parseInt(result.group(1)) >= 1);
	}

	@Test
	public void soapCallWithoutLoginIsRefused() throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL(base + "/user/UserWebservice").openConnection();
		connection.setRequestMethod("POST");
		connection.setDoOutput(true);
		connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
		write(connection, "<x/>");
		assertEquals(401, connection.getResponseCode());
	}

	@Test
	public void pageBehindTheFormLogin() throws Exception {
		String page = base + NaggregatorHost.WEB_CONTEXT + "/user/entry/welcome";

		HttpURLConnection first = (HttpURLConnection) new URL(page).openConnection();
		first.setInstanceFollowRedirects(false);
		String loginForm = read(first);
		assertEquals(200, first.getResponseCode());
		assertTrue(loginForm, loginForm.contains("j_security_check"));
		String session = cookie(first);
		assertNotNull("no session cookie", session);

		HttpURLConnection login = (HttpURLConnection) new URL(base + NaggregatorHost.WEB_CONTEXT + "/j_security_check")
				.openConnection();
		login.setInstanceFollowRedirects(false);
		login.setRequestMethod("POST");
		login.setDoOutput(true);
		login.setRequestProperty("Cookie", session);
		login.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
		write(login, "j_username=" + URLEncoder.encode(USER, "UTF-8") + "&j_password="
				+ URLEncoder.encode(PASSWORD, "UTF-8"));
		read(login);
		assertTrue("login answered " + login.getResponseCode(),
				login.getResponseCode() == 302 || login.getResponseCode() == 303);
		String next = login.getHeaderField("Location");
		assertTrue(next, next.endsWith("/user/entry/welcome"));
		if (cookie(login) != null) {
			session = cookie(login);
		}

		HttpURLConnection welcome = (HttpURLConnection) new URL(page).openConnection();
		welcome.setInstanceFollowRedirects(false);
		welcome.setRequestProperty("Cookie", session);
		String body = read(welcome);
		assertEquals(body, 200, welcome.getResponseCode());
		assertFalse(body, body.contains("j_security_check"));
	}

	private static int freePort() throws IOException {
		ServerSocket socket = new ServerSocket(0);
		try {
			return socket.getLocalPort();
		} finally {
			socket.close();
		}
	}

	private static String cookie(HttpURLConnection connection) {
		String header = connection.getHeaderField("Set-Cookie");
		return header == null ? null : header.split(";")[0];
	}

	private static void write(HttpURLConnection connection, String body) throws IOException {
		OutputStream out = connection.getOutputStream();
		try {
			out.write(body.getBytes(StandardCharsets.UTF_8));
		} finally {
			out.close();
		}
	}

	private static String read(HttpURLConnection connection) throws IOException {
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
