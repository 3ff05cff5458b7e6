package org.evtetro.bugwerk.naggregator.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

import org.evtetro.bugwerk.blueprint.model.Ticket;
import org.evtetro.bugwerk.bugtrap.base.adapter.Adapters;
import org.evtetro.bugwerk.bugtrap.base.adapter.QueueAdapter;
import org.evtetro.bugwerk.bugtrap.base.worker.Distributor;
import org.evtetro.bugwerk.bugtrap.base.worker.QueueWorkerListener;
import org.evtetro.bugwerk.bugtrap.worker.nagws.NaggregatorWSWorkerFactory;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Incident intake: BugTrap's web-service worker reports the tickets of its queue to the Channel1
 * service, which asks the ticket facade for the quota, queues the ticket and lets the message bean
 * store it as a ticket of the project; reports for an unknown project or past the quota get the
 * answers the service gives for them. The project is registered through the project web service.
 */
public class IncidentIntakeTest extends ServerTestSupport {

	private static final String GROUP = "intake.group";
	private static final String PROJECT = "webshop";

	private static long projectId;

	@BeforeClass
	public static void registerProject() throws Exception {
		projectId = registerProject(GROUP, PROJECT);
	}

	@Test
	public void workerReportsTheQueuedTicketIntoTheProjectsTickets() throws Exception {
		QueueAdapter adapter = Adapters.getAdapter(bugTrap(PROJECT, "intake-worker"));
		List<String> answers = listen(adapter);
		Ticket ticket = adapter.getTicketQueue().getTicket(adapter.logIncident("disk full", "io").getSignature());
		adapter.logIncident("disk full", "io");

		adapter.getDistributionTrigger().trigger();

		assertEquals("Reported", ticket.getState());
		// the worker asked for the quota first (10 incident slots of the basic profile), then sent both
		assertEquals(Collections.singletonList("true:"), answers);
		String stored = waitForTicket(ticket.getSignature(), 2);
		assertTrue(stored, stored.contains("<projectId>" + projectId + "</projectId>"));
		assertTrue(stored, stored.contains("<component>io</component>"));
		assertTrue(stored, stored.contains("<message>disk full</message>"));
		// the quota answer now counts the stored ticket and its incidents
		String quota = aboutTicket(GROUP, PROJECT, ticket.getSignature());
		assertTrue(quota, quota.contains("<incidentSlotCount>8</incidentSlotCount>"));
		assertTrue(quota, quota.contains("<ticketSlotCount>99</ticketSlotCount>"));
	}

	@Test
	public void unknownProjectGetsNoSlotsAndInvalidData() throws Exception {
		QueueAdapter adapter = Adapters.getAdapter(bugTrap("nosuchproject", "unknown-worker"));
		List<String> answers = listen(adapter);
		Ticket ticket = adapter.getTicketQueue().getTicket(adapter.logIncident("lost", "io").getSignature());

		adapter.getDistributionTrigger().trigger();

		// aboutTicket grants no incident slot for a project it does not know, so the worker sends nothing
		assertEquals(Collections.singletonList("true:Ticket is already known, so there is no need to report it again."),
				answers);
		assertEquals("Reported", ticket.getState());
		String response = reportIncident(GROUP, "nosuchproject", "unknown-signature");
		assertTrue(response, response.contains("<returnCode>8</returnCode><success>false</success>"));
	}

	@Test
	public void reportPastTheIncidentQuotaIsRefused() throws Exception {
		for (int i = 1; i <= 10; i++) {
			assertTrue(reportIncident(GROUP, PROJECT, "full-ticket").contains("<success>true</success>"));
			waitForTicket("full-ticket", i);
		}
		assertTrue(aboutTicket(GROUP, PROJECT, "full-ticket").contains("<incidentSlotCount>0</incidentSlotCount>"));

		String response = reportIncident(GROUP, PROJECT, "full-ticket");

		// no slot left: the ticket check drops the incident and refuses the report as incident slots full
		assertTrue(response, response.contains("<returnCode>64</returnCode><success>false</success>"));
		Thread.sleep(1000);
		assertEquals(10, count(waitForTicket("full-ticket", 10), "<incidents>"));

		// properties are cut at the profile's 20 property slots, not at its 10 incident slots
		String properties = "";
		for (int i = 1; i <= 21; i++) {
			properties += "<properties><key>key" + i + "</key><value>v</value></properties>";
			if (i == 12) {
				response = reportIncident(GROUP, PROJECT, "twelve-properties", "out of memory", properties, "");
				assertTrue(response, response.contains("<returnCode>0</returnCode><success>true</success>"));
			}
		}
		response = reportIncident(GROUP, PROJECT, "many-properties", "out of memory", properties, "");
		assertTrue(response, response.contains("<returnCode>256</returnCode><success>true</success>"));
		assertEquals(12, count(waitForTicket("twelve-properties", 1), "<key>"));
		assertEquals(20, count(waitForTicket("many-properties", 1), "<key>"));
	}

	@Test
	public void channel2AnswersTheReportedTicketAndItsSignature() throws Exception {
		long before = System.currentTimeMillis() - 1000;
		assertTrue(reportIncident(GROUP, PROJECT, "channel2-ticket", "<attachments><data><array>aGVsbG8=</array></data>"
				+ "<mimetype>text/plain</mimetype><path>app.log</path></attachments>").contains("<success>true</success>"));
		waitForTicket("channel2-ticket", 1);
		String channel2 = "http://www.ticketservice.example/naggregator/ws/channel2";

		String ticket = read(soap("/channel2/Channel2", ADMIN, ADMIN_PASSWORD, "<ns1:getTicketForSignature xmlns:ns1=\""
				+ channel2 + "\"><String_1>" + GROUP + "</String_1><String_2>" + PROJECT
				+ "</String_2><String_3>channel2-ticket</String_3></ns1:getTicketForSignature>"));
		String touched = read(soap("/channel2/Channel2", ADMIN, ADMIN_PASSWORD, "<ns1:getTouchedTicketSignatures xmlns:ns1=\""
				+ channel2 + "\"><String_1>" + GROUP + "</String_1><String_2>" + PROJECT + "</String_2><long_3>" + before
				+ "</long_3></ns1:getTouchedTicketSignatures>"));

		assertTrue(ticket, ticket.contains("<success>true</success>"));
		assertTrue(ticket, ticket.contains("<signature>channel2-ticket</signature>"));
		assertTrue(ticket, ticket.contains("<message>out of memory</message>"));
		assertTrue(ticket, ticket.contains("<mimetype>text/plain</mimetype><path>app.log</path>"));
		assertTrue(touched, touched.contains("<success>true</success>"));
		assertTrue(touched, touched.contains("<signatureArray>channel2-ticket</signatureArray>"));
	}

	@Test
	public void channel2AnswersAnUnknownSignatureAsInvalidData() throws Exception {
		String ticket = read(soap("/channel2/Channel2", ADMIN, ADMIN_PASSWORD, "<ns1:getTicketForSignature xmlns:ns1=\""
				+ "http://www.ticketservice.example/naggregator/ws/channel2\"><String_1>" + GROUP + "</String_1><String_2>"
				+ PROJECT + "</String_2><String_3>never-reported</String_3></ns1:getTicketForSignature>"));

		assertTrue(ticket, ticket.contains("<returnCode>8</returnCode><success>false</success>"));
	}

	@Test
	public void storedQuotaAnnotationCountsTheDroppedProperties() throws Exception {
		String properties = "";
		for (int i = 1; i <= 22; i++) {
			properties += "<properties><key>key" + i + "</key><value>v</value></properties>";
		}
		assertTrue(reportIncident(GROUP, PROJECT, "counted-properties", "out of memory", properties, "").contains("<success>true</success>"));

		// the 20 property slots of the basic profile leave 2 of the 22 properties out
		String ticket = waitForTicket("counted-properties", 1);
		assertTrue(ticket, ticket.contains("<affectedItemCount>2</affectedItemCount>"));
	}

	/**
	 * Reads the stored ticket through the ticket web service until it holds the incidents.
	 */
	static String waitForTicket(String signature, int incidents) throws Exception {
		String ticket = null;
		for (int i = 0; i < 100; i++) {
			ticket = read(soap("/ticket/TicketWebservice", ADMIN, ADMIN_PASSWORD,
					"<ns1:getTicketBySignature xmlns:ns1=\"http://www.ticketservice.example/ws/project/ticket\"><long_1>"
							+ projectId + "</long_1><String_2>" + signature + "</String_2></ns1:getTicketBySignature>"));
			if (count(ticket, "<incidents>") >= incidents) {
				return ticket;
			}
			Thread.sleep(100);
		}
		throw new AssertionError("ticket " + signature + " with " + incidents + " incidents not stored: " + ticket);
	}

	/**
	 * The showcase's adapter settings with only the web-service worker, pointed at this server's
	 * Channel1 with the administrator's login in the address.
	 */
	private static Properties bugTrap(String project, String worker) {
		Properties p = new Properties();
		p.setProperty("bugtrap.projectgroup", GROUP);
		p.setProperty("bugtrap.projectname", project);
		p.setProperty("bugtrap.projectversion", "1.0");
		p.setProperty("bugtrap.maxincidents", "5");
		p.setProperty("bugtrap.worker", worker);
		p.setProperty(worker + ".factory", NaggregatorWSWorkerFactory.class.getName());
		p.setProperty(worker + ".url", base.replace("http://", "http://" + ADMIN + ":" + ADMIN_PASSWORD + "@") + "/channel1/Channel1");
		return p;
	}

	/**
	 * Collects "success:message" of each ticket the distributors of the adapter process.
	 */
	private static List<String> listen(QueueAdapter adapter) {
		final List<String> answers = Collections.synchronizedList(new ArrayList<String>());
		for (Distributor distributor : adapter.getDistributionTrigger().getDistributors()) {
			distributor.addQueueWorkerListener(new QueueWorkerListener() {
				public void performTicketProcessedEvent(TicketProcessedEvent event) {
					answers.add(event.isSuccess() + ":" + event.getMessage());
				}

				public void performIncidentProcessedEvent(IncidentProcessedEvent event) {
				}
			});
		}
		return answers;
	}
}
