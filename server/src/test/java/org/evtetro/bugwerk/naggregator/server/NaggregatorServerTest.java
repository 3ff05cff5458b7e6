package org.evtetro.bugwerk.naggregator.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.HttpURLConnection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/**
 * Starts the Naggregator server in this JVM (the host stand-in with the application's settings)
 * and uses it from outside, over HTTP on loopback: a SOAP call of the user web service that runs
 * through the session beans into the database, and a page of the web application behind the
 * form login.
 */
public class NaggregatorServerTest extends ServerTestSupport {

	@Test
	public void soapCallReachesSessionBeanAndDatabase() throws Exception {
		HttpURLConnection connection = soap("/user/UserWebservice", ADMIN, ADMIN_PASSWORD,
				"<ns1:getUserCount xmlns:ns1=\"http://www.naggregator.example/ws/user\"/>");
		String response = read(connection);
		assertEquals(response, 200, connection.getResponseCode());
		Matcher result = Pattern.compile("<result>(\\d+)</result>").matcher(response);
		assertTrue(response, result.find());
		// UserFacadeBean counted the rows of the user table, where the seeded users are
		assertTrue(response, Integer.parseInt(result.group(1)) >= 1);
	}

	@Test
	public void endpointServesItsWsdl() throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new java.net.URL(base + "/user/PublicUserWebservice?WSDL")
				.openConnection();
		String wsdl = read(connection);
		assertEquals(wsdl, 200, connection.getResponseCode());
		// the RI rewrites the addresses of the WSDL's ports to the endpoints of this server
		assertTrue(wsdl, wsdl.contains("location=\"" + base + "/user/PublicUserWebservice\""));
	}

	@Test
	public void soapCallWithoutLoginIsRefused() throws Exception {
		HttpURLConnection connection = soap("/user/UserWebservice", null, null, "<x/>");
		assertEquals(401, connection.getResponseCode());
	}

	@Test
	public void pageBehindTheFormLogin() throws Exception {
		HttpURLConnection first = page("/user/entry/welcome", null);
		String loginForm = read(first);
		assertEquals(200, first.getResponseCode());
		assertTrue(loginForm, loginForm.contains("j_security_check"));

		String session = login("/user/entry/welcome", ADMIN, ADMIN_PASSWORD);

		HttpURLConnection welcome = page("/user/entry/welcome", session);
		String body = read(welcome);
		assertEquals(body, 200, welcome.getResponseCode());
		assertFalse(body, body.contains("j_security_check"));
	}

	@Test
	public void retrievalRequestDoesNotClaimAMailThatCouldNotGo() throws Exception {
		registerUser("unmailed.user", "secret1");
		host.getGreenMail().stop();
		try {
			HttpURLConnection request = post("/public/user/doRequestUserRetrieval", null, "userName", "unmailed.user",
					"generalMailAddress", "");
			String body = read(request);
			// the mail server is down, so the page must not say that the mail went
			assertFalse(body, body.contains("retrievalIssued"));
		} finally {
			host.getGreenMail().start();
		}
	}
}
