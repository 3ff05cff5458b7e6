/*
 * Drives synchronization connectors end to end against a Bugzilla and a Trac test server that are
 * started once for the class. Each connector is created, either on the pages or through SOAP, and
 * polled until its repository lookup settles. It then gets default values and mapping rules until
 * its mapping is valid, is activated, and is run so that reported incidents appear as tickets or
 * bugs in that repository. Ids are cut out of each returned page or SOAP answer by regex and fed
 * to the next request, and waits poll with fixed sleeps. The repositories' ticket and bug lists
 * are static and shared by the tests.
 */
package org.evtetro.bugwerk.naggregator.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.management.ManagementFactory;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.management.ObjectName;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.mylyn.BugzillaServer;
import standin.mylyn.TracServer;

/**
 * Synchronization connectors against the Bugzilla and Trac stand-in servers (started here on free
 * loopback ports): a connector created on the pages or through the synchronization web service,
 * its repository looked up, its mapping given defaults and rules, synchronization runs (single
 * through the web service, global through the SynchronizationTrigger MBean) that send the
 * project's tickets to the repository, and the state an invalid or unreachable repository leaves.
 * Each test works on its own project, as the seeded profile allows one connector a project.
 */
public class SynchronizationTest extends ServerTestSupport {

	private static final String GROUP = "com.test";
	/**
	 * Incident property XML carrying someKey=someValue, which the Bugzilla test's rule on someKey
	 * turns into the value Sun.
	 */
	private static final String SOME_PROPERTY = "<properties><key>someKey</key><value>someValue</value></properties>";
	/**
	 * Declares the s: prefix inside each synchronization SOAP body built below.
	 */
	private static final String SYNC_NS = "xmlns:s=\"http://www.vendor.example/bugwerk/naggregator/ws/project/synchronization\"";

	private static BugzillaServer bugzilla;
	private static TracServer trac;

	@BeforeClass
	public static void startRepositories() throws Exception {
		// Both servers get port 0, and every URL used later is read back through getUrl instead of
		// being built from a port.
		bugzilla = (BugzillaServer) new BugzillaServer(0).start();
		trac = (TracServer) new TracServer(0).start();
	}

	@AfterClass
	public static void stopRepositories() {
		// Runs after every test of the class, since both servers serve all of them.
		bugzilla.stop();
		trac.stop();
	}

	@Test
	public void tracConnectorOnThePagesMappedAndSynchronized() throws Exception {
		long projectId = createProject("tracproject");
		String session = login("/user/sync/viewSynchronization?projectId=" + projectId, ADMIN, ADMIN_PASSWORD);
		String page = read(post("/user/sync/doCreateConnector", session, "projectId", "" + projectId, "targetType", "trac",
				"trackerURL", trac.getUrl(), "trackerUserName", TracServer.DEFAULT_USER, "trackerPassword",
				TracServer.DEFAULT_PASSWORD));
		// Right after creation the repository lookup has not finished; waitForState then polls
		// until the successful lookup leaves the connector inactive.
		assertTrue(page, page.contains("lookup pending"));
		String connectorId = match(page, "id=\"connector_(\\d+)\"");
		page = waitForState(session, connectorId, "inactive");
		// without defaults the mapping is invalid, so the connector is not activated
		page = read(post("/user/sync/modifyConnector", session, "connectorId", connectorId, "activate", "true"));
		assertTrue(page, page.contains("id=\"state\">inactive"));

		// defaults for component and version, a rule sending disk incidents to component2
		page = declareDefault(session, connectorId, page, "component1");
		page = declareDefault(session, connectorId, page, "1.0");
		// Only with both defaults is the mapping valid; declareDefault finds each value's form on
		// the page returned by the previous call.
		assertTrue(page, page.contains("id=\"mapping\">valid"));
		// Regex rule: an incident whose Message matches .*disk.* gets component2 instead of the
		// default component1.
		page = read(post("/user/sync/doCreateMappingRule", session, "connectorId", connectorId, "propertyValueId",
				valueId(page, "component2"), "propertySourceName", "Message", "propertySourceValue", ".*disk.*",
				"regexFilter", "true"));
		String ruleId = match(page, "id=\"rule_(\\d+)\">Message matches \\.\\*disk\\.\\*");
		// This second rule exists only to be deleted, which shows that deleting one rule leaves
		// the other in place.
		page = read(post("/user/sync/doCreateMappingRule", session, "connectorId", connectorId, "propertyValueId",
				valueId(page, "2.0"), "propertySourceName", "Project Version", "propertySourceValue", "2.0"));
		String droppedRuleId = match(page, "id=\"rule_(\\d+)\">Project Version = 2\\.0");
		page = read(post("/user/sync/doDeleteMappingRule", session, "connectorId", connectorId, "ruleId", droppedRuleId));
		assertTrue(page, !page.contains("id=\"rule_" + droppedRuleId + "\"") && page.contains("id=\"rule_" + ruleId + "\""));

		page = read(post("/user/sync/modifyConnector", session, "connectorId", connectorId, "activate", "true"));
		assertTrue(page, page.contains("id=\"state\">active"));

		String report = reportIncident(GROUP, "tracproject", "sig-trac", "The disk is full", SOME_PROPERTY, "");
		assertTrue(report, report.contains("<success>true</success>"));
		// getResponseCode makes HttpURLConnection send the request and wait for the answer; the
		// body is not read, since the run's result is checked on the connector page.
		soap("/synchronization/SynchronizationWebservice", ADMIN, ADMIN_PASSWORD, "<s:triggerSynchronization " + SYNC_NS
				+ "><Long_1>" + connectorId + "</Long_1></s:triggerSynchronization>").getResponseCode();
		// The run is asynchronous, so the connector page is polled until it reports a successful
		// run.
		page = waitFor(session, "/user/sync/viewConnector?connectorId=" + connectorId, "(successful)");

		List<Map<String, Object>> tickets = trac.getTickets();
		// Trace: the message "The disk is full" matches the disk rule, so component becomes
		// component2, while version keeps the default 1.0.
		assertEquals(1, tickets.size());
		assertEquals("The disk is full", tickets.get(0).get("summary"));
		assertEquals("component2", tickets.get(0).get("component"));
		assertEquals("1.0", tickets.get(0).get("version"));
		assertTrue(page, page.contains("id=\"state\">active"));
		String description = String.valueOf(tickets.get(0).get("description"));
		// The Trac description carries a link back to the server's ticket page, which must load
		// with the admin session.
		assertEquals(200, page(match(description, "(/project/ticket/viewTicket\\?\\S+)"), session).getResponseCode());

		// a further incident of the ticket is merged into the Trac ticket, the one sent is not sent again
		String sent = match(description, "(--- Incident #\\d+ ---)");
		reportIncident(GROUP, "tracproject", "sig-trac", "The disk is full again", SOME_PROPERTY, "");
		soap("/synchronization/SynchronizationWebservice", ADMIN, ADMIN_PASSWORD, "<s:triggerSynchronization " + SYNC_NS
				+ "><Long_1>" + connectorId + "</Long_1></s:triggerSynchronization>").getResponseCode();
		// Rereads the Trac ticket for up to 100 × 200 ms = 20 s until its description holds two
		// incident markers.
		for (int i = 0; i < 100 && count(description, "--- Incident #") < 2; i++) {
			Thread.sleep(200);
			description = String.valueOf(trac.getTickets().get(0).get("description"));
		}
		// One copy of the first marker and two markers in all: the old incident is kept once and
		// the new one is added.
		assertEquals(description, 1, count(description, sent));
		assertEquals(description, 2, count(description, "--- Incident #"));

		// a backend unticked in a synchronization profile stays unticked
		read(post("/admin/project/doCreateSynchronizationProfile", session, "synchronizationProfileName", "trac_sync", "weight",
				"5", "syncInterval", "60", "connectorCount", "2", "supportedBackend", "trac", "supportedBackend", "bugzilla"));
		read(post("/admin/project/doModifySynchronizationProfile", session, "synchronizationProfileName", "trac_sync",
				"weight", "5", "syncInterval", "60", "connectorCount", "2", "supportedBackend", "trac"));
		page = read(page("/admin/project/doViewSynchronizationProfileDetails?synchronizationProfileName=trac_sync", session));
		// The details form marks ticked backends with checked; a bugzilla input that closes right
		// after its value is unticked.
		assertTrue(page, page.contains("value=\"trac\" checked") && page.contains("value=\"bugzilla\"/>"));
	}

	@Test
	public void bugzillaConnectorThroughTheWebServiceSynchronizedByTheTrigger() throws Exception {
		// Same flow as the Trac test, but the connector is created and listed through SOAP and run
		// through the JMX trigger.
		long projectId = createProject("bugzillaproject");
		String response = read(soap("/synchronization/SynchronizationWebservice", ADMIN, ADMIN_PASSWORD,
				"<s:createSynchronizationConnector " + SYNC_NS + "><SynchronizationConnectorBean_1><projectId>" + projectId
						+ "</projectId><synchronizationTargetType><targetType>bugzilla</targetType></synchronizationTargetType>"
						+ "<trackerPassword>" + BugzillaServer.DEFAULT_PASSWORD + "</trackerPassword><trackerURL>"
						+ bugzilla.getUrl() + "</trackerURL><trackerUserName>" + BugzillaServer.DEFAULT_USER
						+ "</trackerUserName></SynchronizationConnectorBean_1></s:createSynchronizationConnector>"));
		assertTrue(response, response.contains("createSynchronizationConnectorResponse"));
		response = read(soap("/synchronization/SynchronizationWebservice", ADMIN, ADMIN_PASSWORD,
				"<s:getSynchronizationConnectors " + SYNC_NS + "><Long_1>" + projectId + "</Long_1></s:getSynchronizationConnectors>"));
		// The id comes from the listing, because the create answer is only checked for its element
		// name.
		String connectorId = match(response, "<synchronizationConnectorId>(\\d+)</synchronizationConnectorId>");

		String session = login("/user/sync/viewConnector?connectorId=" + connectorId, ADMIN, ADMIN_PASSWORD);
		String page = waitForState(session, connectorId, "inactive");
		// These defaults reappear in the first bug as product, component, version, op_sys and
		// platform, except that the someKey rule puts Sun in place of PC.
		page = declareDefault(session, connectorId, page, "WorldControl");
		page = declareDefault(session, connectorId, page, "WeatherControl");
		page = declareDefault(session, connectorId, page, "2.0");
		page = declareDefault(session, connectorId, page, "Linux");
		page = declareDefault(session, connectorId, page, "PC");
		page = read(post("/user/sync/doCreateMappingRule", session, "connectorId", connectorId, "propertyValueId",
				valueId(page, "Sun"), "propertySourceName", "someKey", "propertySourceValue", "someValue"));
		// a product picked by a rule needs its own component and version defaults
		page = read(post("/user/sync/doCreateMappingRule", session, "connectorId", connectorId, "propertyValueId",
				valueId(page, "TestProduct"), "propertySourceName", "Message", "propertySourceValue", ".*TestProduct.*",
				"regexFilter", "true"));
		assertTrue(page, page.contains("id=\"mapping\">incomplete"));
		page = declareDefault(session, connectorId, page, "TestComponent");
		page = declareDefault(session, connectorId, page, "unspecified");
		// With TestComponent and unspecified declared, the TestProduct branch is complete and the
		// mapping is valid.
		assertTrue(page, page.contains("id=\"mapping\">valid"));
		page = read(post("/user/sync/modifyConnector", session, "connectorId", connectorId, "activate", "true"));
		assertTrue(page, page.contains("id=\"state\">active"));

		response = reportIncident(GROUP, "bugzillaproject", "sig-bugzilla", "NullPointerException in WeatherControl",
				SOME_PROPERTY, "");
		assertTrue(response, response.contains("<success>true</success>"));
		// The message contains TestProduct, so the regex rule sends this incident to product
		// TestProduct.
		reportIncident(GROUP, "bugzillaproject", "sig-testproduct", "Failure in TestProduct", SOME_PROPERTY, "");
		// Calls perform with no arguments on the SynchronizationTrigger MBean in this JVM's
		// platform MBean server, which starts a global run.
		ManagementFactory.getPlatformMBeanServer().invoke(
				new ObjectName("evtetro.bugwerk.naggregator:synchronization.job=SynchronizationTrigger"), "perform",
				new Object[0], new String[0]);
		page = waitFor(session, "/user/sync/viewConnector?connectorId=" + connectorId, "(successful)");

		// a scheduled run may have sent the first bug alone already
		for (int i = 0; i < 100 && bugzilla.getBugs().size() < 2; i++) {
			Thread.sleep(100);
		}
		List<Map<String, Object>> bugs = bugzilla.getBugs();
		assertEquals(2, bugs.size());
		// Index 0 is expected to hold the bug for the first reported incident.
		Map<String, Object> bug = bugs.get(0);
		assertEquals("NullPointerException in WeatherControl", bug.get("summary"));
		// Trace: WorldControl, WeatherControl, 2.0 and Linux come from the defaults, and Sun comes
		// from the someKey=someValue rule.
		assertEquals("WorldControl/WeatherControl/2.0/Linux/Sun", bug.get("product") + "/" + bug.get("component") + "/"
				+ bug.get("version") + "/" + bug.get("op_sys") + "/" + bug.get("platform"));
		assertEquals(200, page(match(String.valueOf(bug.get("description")), "(/project/ticket/viewTicket\\?\\S+)"), session)
				.getResponseCode());
		bug = bugs.get(1);
		// Trace: "Failure in TestProduct" matches .*TestProduct.*, so the product is TestProduct
		// with its own component and version defaults.
		assertEquals("TestProduct/TestComponent/unspecified", bug.get("product") + "/" + bug.get("component") + "/"
				+ bug.get("version"));
	}

	@Test
	public void invalidAndUnreachableRepositoriesLeaveTheConnectorInvalid() throws Exception {
		// Each of the two failing connectors gets a project of its own.
		long wrongLogin = createProject("wrongloginproject");
		long unreachable = createProject("unreachableproject");
		String session = login("/user/sync/viewSynchronization?projectId=" + wrongLogin, ADMIN, ADMIN_PASSWORD);
		// A wrong password for the Bugzilla server makes the lookup fail at login.
		String connectorId = match(read(post("/user/sync/doCreateConnector", session, "projectId", "" + wrongLogin,
				"targetType", "bugzilla", "trackerURL", bugzilla.getUrl(), "trackerUserName", BugzillaServer.DEFAULT_USER,
				"trackerPassword", "wrong")), "id=\"connector_(\\d+)\"");
		// A failed lookup leaves the connector configuration_invalid, and the page shows the whole
		// chain of error messages.
		String page = waitForState(session, connectorId, "configuration_invalid");
		assertTrue(page, page.contains("Target system lookup failed: Problem setting up a connection to the bugzilla "
				+ "instance: Login to " + bugzilla.getUrl() + " failed: The username or password you entered is not valid."));

		// Nothing is started on this port here, so the connection to this Trac URL fails.
		int closedPort = freePort();
		connectorId = match(read(post("/user/sync/doCreateConnector", session, "projectId", "" + unreachable,
				"targetType", "trac", "trackerURL", "http://127.0.0.1:" + closedPort + "/trac", "trackerUserName", "tester",
				"trackerPassword", "x")), "id=\"connector_(\\d+)\"");
		page = waitForState(session, connectorId, "configuration_invalid");
		assertTrue(page, page.contains("Target system lookup failed: Problem setting up a connection to the trac instance."));
	}

	@Test
	public void unknownConnectorOrRuleGivesTheErrorPage() throws Exception {
		// Connector id 999 is expected not to exist; the login lands on that page to get a
		// session.
		String session = login("/user/sync/viewConnector?connectorId=999", ADMIN, ADMIN_PASSWORD);
		HttpURLConnection connection = page("/user/sync/viewConnector?connectorId=999", session);
		String page = read(connection);
		// Both the view and the rule deletion answer HTTP 417, each with its own error text.
		assertEquals(417, connection.getResponseCode());
		assertTrue(page, page.contains("No such synchronization connector."));
		connection = post("/user/sync/doDeleteMappingRule", session, "connectorId", "999", "ruleId", "1");
		page = read(connection);
		assertEquals(417, connection.getResponseCode());
		assertTrue(page, page.contains("No such connector."));
	}

	/** Registers a project of the admin through the project web service and waits until it is set up. */
	private static long createProject(String name) throws Exception {
		// Polls for up to 100 × 200 ms = 20 s, first until the project's id can be looked up and
		// then until its regulation record is active.
		issueProjectCreation(GROUP, name, "project_open", "proprietary");
		for (int i = 0; i < 100; i++) {
			Long projectId = lookupProjectId(GROUP, name);
			if (projectId != null) {
				String records = read(soap("/synchronization/SynchronizationWebservice", ADMIN, ADMIN_PASSWORD,
						"<s:getRegulationRecords " + SYNC_NS + "><long_1>" + projectId + "</long_1></s:getRegulationRecords>"));
				if (records.contains("<regulationRecordState>active</regulationRecordState>")) {
					return projectId.longValue();
				}
			}
			Thread.sleep(200);
		}
		throw new AssertionError("Project " + name + " was not set up.");
	}

	/** Marks the value as default through the form next to it on the connector page. */
	private static String declareDefault(String session, String connectorId, String page, String value) throws Exception {
		// Pattern.quote makes a value such as 1.0 match literally. Group 1 is the hidden field's
		// name (dependentPropertyId or independentPropertyId), group 2 its id, and group 3 the
		// value's id.
		Matcher form = Pattern.compile("<span class=\"value\">" + Pattern.quote(value) + "</span><form[^>]*>"
				+ "<input type=\"hidden\" name=\"connectorId\" value=\"\\d+\"/><input type=\"hidden\" name=\"((?:in)?dependentPropertyId)\" "
				+ "value=\"(\\d+)\"/><input type=\"hidden\" name=\"propertyValueId\" value=\"(\\d+)\"/>").matcher(page);
		if (!form.find()) {
			// fail throws AssertionError, so the groups are never read when nothing matched.
			fail("No default form for " + value + " in " + page);
		}
		// The form's own connectorId field is matched but not used; the caller's connectorId is
		// posted instead.
		page = read(post("/user/sync/doDeclareDefaultProperty", session, "connectorId", connectorId, form.group(1),
				form.group(2), "propertyValueId", form.group(3)));
		// The returned connector page is the one that the next declareDefault or valueId call
		// searches.
		assertTrue(page, page.contains("Default property value declared."));
		return page;
	}

	private static String valueId(String page, String value) {
		// Returns the number in the value_N element that wraps the quoted value, e.g. 42 for
		// id="value_42" around component2.
		return match(page, "id=\"value_(\\d+)\"><span class=\"value\">" + Pattern.quote(value) + "</span>");
	}

	private static String waitForState(String session, String connectorId, String state) throws Exception {
		// The trailing < demands the whole state word, so a longer state that starts with the
		// wanted one does not match.
		return waitFor(session, "/user/sync/viewConnector?connectorId=" + connectorId, "id=\"state\">" + state + "<");
	}

	/**
	 * Rereads the page up to 100 times, 200 ms apart (about 20 s), and fails with the last page
	 * seen.
	 */
	private static String waitFor(String session, String path, String text) throws Exception {
		String page = null;
		for (int i = 0; i < 100; i++) {
			page = read(page(path, session));
			if (page.contains(text)) {
				return page;
			}
			Thread.sleep(200);
		}
		throw new AssertionError("No '" + text + "' on " + path + ": " + page);
	}

	private static String match(String text, String regex) {
		// Only group 1 of the first match is returned; later matches are ignored.
		Matcher matcher = Pattern.compile(regex).matcher(text);
		if (!matcher.find()) {
			fail("No " + regex + " in " + text);
		}
		return matcher.group(1);
	}
}
