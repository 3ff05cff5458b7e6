/*
 * Checks the ticket pages over HTTP with one project and one admin session, set up once for the
 * class. Setup reports incidents and waits until the ticket page lists them with the expected
 * counts. The tests then read ticket rows, incident details, an attachment and the quota page, and
 * post page actions. Ticket and incident ids are cut out of the HTML by string searches. The
 * static project and session are shared by all tests, and one test deletes doomed-ticket.
 */
package org.evtetro.bugwerk.naggregator.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.HttpURLConnection;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The ticket pages (TicketUserServlet): the tickets that came in through Channel1 on the ticket
 * page of their project, a ticket with its incidents, the page action on the selected tickets and
 * the answer for a project that does not exist.
 */
public class TicketPagesTest extends ServerTestSupport {

	private static final String GROUP = "ticketpages";
	private static final String PROJECT = "frontend";

	/**
	 * Set once in reportTickets and read by every test and helper.
	 */
	private static long projectId;
	private static String session;

	@BeforeClass
	public static void reportTickets() throws Exception {
		projectId = registerProject(GROUP, PROJECT);
		session = login("/user/ticket/viewTicketPage?projectId=" + projectId, ADMIN, ADMIN_PASSWORD);
		// The first page-ticket incident is waited for before the second one, which carries the
		// attachment, is reported.
		reportIncident(GROUP, PROJECT, "page-ticket");
		waitForIncidents("page-ticket", 1);
		// This app.log attachment with mimetype text/plain is the file the test later fetches
		// through its link.
		reportIncident(GROUP, PROJECT, "page-ticket", "<attachments><data><array>aGVsbG8gbG9n</array>"
				+ "</data><mimetype>text/plain</mimetype><path>app.log</path></attachments>");
		reportIncident(GROUP, PROJECT, "doomed-ticket");
		// page-ticket must reach two incidents, so both reports end up in one ticket.
		waitForIncidents("page-ticket", 2);
		waitForIncidents("doomed-ticket", 1);
	}

	@Test
	public void ticketPageShowsTheReportedTicketsAndTheirIncidents() throws Exception {
		String ticketPage = ticketPage();
		assertTrue(ticketPage, ticketPage.contains("<span id=\"projectName\">" + PROJECT + "</span>"));
		String row = row(ticketPage, "page-ticket");
		assertTrue(row, row.contains("<td class=\"incidentCount\">2</td>"));
		assertTrue(row, row.contains("<td class=\"latestMessage\">out of memory</td>"));
		// The ticket id is the text after ticket_ in the row's tr id, up to the closing quote.
		String ticketId = between(row, "<tr id=\"ticket_", "\"");

		HttpURLConnection details = page("/user/ticket/viewTicket?ticketId=" + ticketId + "&page=0", session);
		String body = read(details);
		assertEquals(body, 200, details.getResponseCode());
		assertEquals(body, 2, count(body, "<td class=\"message\">out of memory</td>"));
		// the second incident carries the attachment
		String incidentId = between(body.substring(body.indexOf("<td class=\"attachmentCount\">1</td>") - 400),
				"<tr id=\"incident_", "\"");

		String incident = read(page("/user/ticket/viewTicket?ticketId=" + ticketId + "&incidentId=" + incidentId
				+ "&page=0", session));
		assertTrue(incident, incident.contains("<td class=\"key\">os.name</td><td class=\"value\">Linux</td>"));
		String link = "/user/ticket/viewAttachment"
				+ between(incident, "/user/ticket/viewAttachment", "\">app.log</a>").replace("&amp;", "&");

		HttpURLConnection attachment = page(link, session);
		assertEquals("hello log", read(attachment));
		assertEquals("text/plain", attachment.getContentType());
	}

	@Test
	public void quotationPageShowsTheActiveQuota() throws Exception {
		HttpURLConnection connection = page("/user/ticket/viewQuotationConfigurationForm?projectId=" + projectId, session);
		String body = read(connection);
		assertEquals(body, 200, connection.getResponseCode());
		// Expects the basic profile with 10 incident slots to be active for this project.
		assertTrue(body, body.contains("<td class=\"profileName\">basic</td>"));
		assertTrue(body, body.contains("<td class=\"incidentSlots\">10</td>"));
		assertTrue(body, body.contains("<td class=\"state\">active</td>"));
	}

	@Test
	public void pageActionDeletesTheSelectedTicket() throws Exception {
		String ticketId = between(row(ticketPage(), "doomed-ticket"), "<tr id=\"ticket_", "\"");
		// a confirmed user who is no member of the project may not delete its tickets
		registerUser("outsider", "secret1");
		String refused = read(post("/user/ticket/doTicketPageAction", login("/user/entry/welcome", "outsider", "secret1"),
				"projectId", String.valueOf(projectId), "page", "0", "ticketListAction", "delete", "selectedTicketId", ticketId));
		assertTrue(refused, refused.contains("you do not have the necessary privileges for this operation."));
		// The refused action leaves the ticket listed.
		assertTrue(ticketPage().contains("doomed-ticket"));

		// The admin session may delete; the answer is the refreshed ticket page.
		HttpURLConnection action = post("/user/ticket/doTicketPageAction", session, "projectId", String.valueOf(projectId),
				"page", "0", "ticketListAction", "delete", "selectedTicketId", ticketId);
		String body = read(action);

		assertEquals(body, 200, action.getResponseCode());
		assertTrue(body, body.contains("Action successfully performed"));
		assertFalse(body, body.contains("doomed-ticket"));
		assertTrue(body, body.contains("page-ticket"));
	}

	@Test
	public void pageActionDeletesNoTicketOfAnotherProject() throws Exception {
		long otherProjectId = registerProject(GROUP, "backend");
		// The ticket is reported to frontend, but the delete below names the backend project.
		reportIncident(GROUP, PROJECT, "foreign-ticket");
		waitForIncidents("foreign-ticket", 1);
		String ticketId = between(row(ticketPage(), "foreign-ticket"), "<tr id=\"ticket_", "\"");

		String refused = read(post("/user/ticket/doTicketPageAction", session, "projectId", String.valueOf(otherProjectId),
				"page", "0", "ticketListAction", "delete", "selectedTicketId", ticketId));
		assertFalse(refused, refused.contains("Action successfully performed"));
		assertTrue(ticketPage().contains("foreign-ticket"));
	}

	@Test
	public void unknownProjectAnswersWithTheErrorPage() throws Exception {
		// An id 1000 above this project's is expected to be unknown, and the answer is HTTP 417.
		HttpURLConnection connection = page("/user/ticket/viewTicketPage?projectId=" + (projectId + 1000), session);
		String body = read(connection);
		assertEquals(body, 417, connection.getResponseCode());
		assertTrue(body, body.contains("<p id=\"errorMessage\">Insufficient instructions: No such project.</p>"));
	}

	@Test
	public void bareMappingAnswersWithTheUnknownCommandPage() throws Exception {
		// The mapping without a command name answers 200, with an empty command in the message.
		HttpURLConnection connection = page("/user/ticket", session);
		String body = read(connection);
		assertEquals(body, 200, connection.getResponseCode());
		assertTrue(body, body.contains("<p id=\"errorMessage\">Unknown command: </p>"));
	}

	private static String ticketPage() throws Exception {
		HttpURLConnection connection = page("/user/ticket/viewTicketPage?projectId=" + projectId, session);
		String body = read(connection);
		assertEquals(body, 200, connection.getResponseCode());
		return body;
	}

	/**
	 * Waits until the message bean stored the incidents, as the ticket page shows them.
	 */
	private static void waitForIncidents(String signature, int incidents) throws Exception {
		String body = null;
		for (int i = 0; i < 100; i++) {
			body = ticketPage();
			// contains is checked first because row asserts that the cell exists and would fail at
			// once instead of letting the loop retry; the loop polls for up to 100 × 100 ms = 10
			// s.
			if (body.contains(signature) && row(body, signature).contains("<td class=\"incidentCount\">" + incidents + "</td>")) {
				return;
			}
			Thread.sleep(100);
		}
		throw new AssertionError(signature + " with " + incidents + " incidents not on the ticket page: " + body);
	}

	private static String row(String page, String signature) {
		int cell = page.indexOf("<td class=\"signature\">" + signature + "</td>");
		assertTrue(page, cell >= 0);
		// Cuts from the last ticket row start before the signature cell to the </tr> after it,
		// which is that ticket's row.
		return page.substring(page.lastIndexOf("<tr id=\"ticket_", cell), page.indexOf("</tr>", cell));
	}

	private static String between(String text, String start, String end) {
		// Returns the text after the first occurrence of start, up to the next end after it.
		int from = text.indexOf(start) + start.length();
		return text.substring(from, text.indexOf(end, from));
	}
}
