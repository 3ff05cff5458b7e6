package org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest;

import java.net.URL;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.eclipse.mylyn.internal.bugzilla.core.BugzillaClient;
import org.eclipse.mylyn.internal.bugzilla.core.BugzillaReportElement;
import org.eclipse.mylyn.tasks.core.RepositoryTaskData;
import org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.IndependentRemotePropertyBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.PropertyMappingRuleBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.RemotePropertyValueBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.SynchronizationSessionBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.SynchronizationSessionBeanArray;
import org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.SynchronizationSessionItemBean;
import org.evtetro.bugwerk.naggregator.project.ticket.integrationtest.bindings.IncidentBean;
import org.evtetro.bugwerk.naggregator.project.ticket.integrationtest.bindings.IncidentPropertyBean;
import org.evtetro.bugwerk.naggregator.project.ticket.integrationtest.bindings.TicketBean;
import org.evtetro.bugwerk.naggregator.project.ticket.integrationtest.bindings.TypeBean;

/*
 * The target instance is not cleaned before each test. Instead every created
 * incident gets a unique summary, so the ticket found when synchronizing
 * was actually created within the test.
 * 
 * This test expects a valid Trac instance (connection settings, SSO ...).
 */
public class ValidTracInstanceTest extends ValidTracInstanceSynchronizationConnectorTestSubject {

	/**
	 * Not used by the tests shown here.
	 */
	static Log logger = LogFactory.getLog(ValidTracInstanceTest.class);

	@Override
	protected void setUp() throws Exception {
		super.setUp();
	}

	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
	}

	/*
	 * Sync without advanced mapping
	 */
	public void testTracTargetSynchronization() {

		try {
			/*
			 * Let's load the fresh sync connector - that's empty of course -
			 * but saves the default mapping
			 */
			IndependentRemotePropertyBean[] remotePropertyBeans = connectorBean.getRemoteProperties();
			// This call does nothing, so the connector keeps the default mapping it was loaded
			// with.
			setupValidMapping(remotePropertyBeans);

			/*
			 * activate the connector
			 */
			connectorBean.getSynchronizationConnectorState().setSynchronizationConnectorState("active");
			// The connector must be active before the ticket is created, or the triggered
			// synchronization has no active connector to run.
			synchronizationServiceEndpoint.modifySynchronizationConnector(connectorBean);
			
			// TODO check if asynchronous actions are actually done and fix this
			Thread.sleep(1000);

			/*
			 * connectorId might be reissued while saving the mapping, so
			 * let's requery in an extra call in order to get the connectorId
			 * for the rest of the test
			 */
			connectorBean = synchronizationServiceEndpoint.getSynchronizationConnectors(createdProjectId).getValue(0);

			// This checks the re-queried bean, so it confirms that the state change was saved on
			// the server, not only set locally.
			assertEquals(connectorBean.getSynchronizationConnectorState().getSynchronizationConnectorState(), "active");

			/*
			 * issue the creation of a ticket in our test project
			 */
			TicketBean ticketBean = getNewTicketBean(createdProjectId);
			publicTicketEndpoint.issueTicketCreation(ticketBean);
			
			// TODO same here.
			Thread.sleep(2000);
			
			// Ticket creation is asynchronous, so this count of exactly one depends on the sleep
			// above being long enough.
			assertEquals(1, ticketEndpoint.getTicketCount(createdProjectId.longValue()));

			/*
			 * triggering the synchronization manually
			 */
			synchronizationServiceEndpoint.triggerSynchronization(connectorBean.getSynchronizationConnectorId());

			// the synchronization runs asynchronously, so wait for it
			Thread.sleep(60000);
			// Reads the first page of up to 10 sessions up to now. Exactly one session is
			// expected, so the 60 second wait must cover a whole synchronization run.
			SynchronizationSessionBeanArray sessions = synchronizationServiceEndpoint.getSynchronizationSessionsPaged(connectorBean.getSynchronizationConnectorId(), Calendar.getInstance(), 0, 10);

			assertNotNull(sessions.getValue());
			assertEquals(sessions.getValue().length, 1);

			SynchronizationSessionBean session = sessions.getValue(0);
			// Exactly one item, because exactly one ticket was created for this project.
			assertEquals(session.getSynchronizationSessionItems().length, 1);

			SynchronizationSessionItemBean sessionItem = session.getSynchronizationSessionItems(0);
			assertNotNull(sessionItem.getRemoteTicketId());

			// read the created remote ticket back from the tracker
			BugzillaClient client = new BugzillaClient(new URL(connectorBean.getTrackerURL()), connectorBean.getTrackerUserName(), connectorBean.getTrackerPassword(),
					connectorBean.getHtUser() == null ? "" : connectorBean.getHtUser(), connectorBean.getHtPassword() == null ? "" : connectorBean.getHtPassword(), "utf-8");

			// A remote ticket id that is not numeric makes parseInt throw, and the catch block
			// below reports that as a failure.
			RepositoryTaskData task = client.getTaskData(Integer.parseInt(sessionItem.getRemoteTicketId()));

			// The message carries a timestamp, so a matching summary shows this is the ticket
			// created in this test.
			assertEquals(task.getSummary(), ticketBean.getIncidents()[0].getMessage());

		} catch (Exception e) {
			e.printStackTrace();
			// Every checked exception becomes a test failure. The stack trace is printed first,
			// because the message alone may be null.
			fail(e.getMessage());
		}
	}
	
	/*
	 * Matching Rules
	 */

	public void testPropertyMatchingRulesBeingApplied() {

		try {
			/*
			 * Let's load the fresh sync connector - that's empty of course -
			 * but saves the default tracker mapping
			 */
			IndependentRemotePropertyBean[] remotePropertyBeans = connectorBean.getRemoteProperties();
			// Rules are attached below to the same bean array that is then sent with the
			// connector.
			setupValidMapping(remotePropertyBeans);

			for (Iterator remotePropertyIterator = Arrays.asList(remotePropertyBeans).iterator(); remotePropertyIterator.hasNext();) {
				IndependentRemotePropertyBean iRemotePropertyBean = (IndependentRemotePropertyBean) remotePropertyIterator.next();

				// are we in the right property?
				if (iRemotePropertyBean.getRemotePropertyKey().equals(BugzillaReportElement.REP_PLATFORM.getKeyString())) {
					// ok find the "Sun" property value
					for (Iterator valueIterator = Arrays.asList(iRemotePropertyBean.getRemotePropertyValues()).iterator(); valueIterator.hasNext();) {
						// If the platform property has no "Sun" value, no rule is attached and the
						// platform assertion at the end fails.
						RemotePropertyValueBean remotePropertyValueBean = (RemotePropertyValueBean) valueIterator.next();
						// target it
						if (remotePropertyValueBean.getRemotePropertyValue().equals("Sun")) {
							// and add a rule matching the incident property
							// of the test ticket
							PropertyMappingRuleBean mappingRule = new PropertyMappingRuleBean();
							mappingRule.setRegexFilter(false);
							// The key and value must equal the incident property set in
							// getNewTicketBean, or the rule never matches that ticket.
							mappingRule.setSourcePropertyKey("someKey");
							mappingRule.setSourcePropertyValue("someValue");

							// attach the rule to the value
							remotePropertyValueBean.setPropertyMappingRules(new PropertyMappingRuleBean[] { mappingRule });
						}
					}
				}
			}

			/*
			 * activate the connector
			 */
			connectorBean.getSynchronizationConnectorState().setSynchronizationConnectorState("active");
			synchronizationServiceEndpoint.modifySynchronizationConnector(connectorBean);
			
			// TODO check if asynchronous actions are actually done and fix this
			Thread.sleep(1000);

			/*
			 * connectorId might be reissued while saving the mapping, so
			 * let's requery in an extra call in order to get the connectorId
			 * for the rest of the test
			 */
			connectorBean = synchronizationServiceEndpoint.getSynchronizationConnectors(createdProjectId).getValue(0);

			assertEquals(connectorBean.getSynchronizationConnectorState().getSynchronizationConnectorState(), "active");

			/*
			 * issue the creation of a ticket in our test project
			 */
			TicketBean ticketBean = getNewTicketBean(createdProjectId);
			publicTicketEndpoint.issueTicketCreation(ticketBean);
			
			// TODO same here.
			Thread.sleep(2000);
			
			// Same asynchronous dependency as in the first test: the sleep above must cover ticket
			// creation.
			assertEquals(1, ticketEndpoint.getTicketCount(createdProjectId.longValue()));

			/*
			 * triggering the synchronization manually
			 */
			synchronizationServiceEndpoint.triggerSynchronization(connectorBean.getSynchronizationConnectorId());

			// the synchronization runs asynchronously, so wait for it
			Thread.sleep(30000);
			SynchronizationSessionBeanArray sessions = synchronizationServiceEndpoint.getSynchronizationSessionsPaged(connectorBean.getSynchronizationConnectorId(), Calendar.getInstance(), 0, 10);

			assertNotNull(sessions.getValue());
			assertEquals(sessions.getValue().length, 1);

			SynchronizationSessionBean session = sessions.getValue(0);
			assertEquals(session.getSynchronizationSessionItems().length, 1);

			SynchronizationSessionItemBean sessionItem = session.getSynchronizationSessionItems(0);
			assertNotNull(sessionItem.getRemoteTicketId());

			// read the created remote ticket back from the tracker
			BugzillaClient client = new BugzillaClient(new URL(connectorBean.getTrackerURL()), connectorBean.getTrackerUserName(), connectorBean.getTrackerPassword(),
					connectorBean.getHtUser() == null ? "" : connectorBean.getHtUser(), connectorBean.getHtPassword() == null ? "" : connectorBean.getHtPassword(), "utf-8");

			RepositoryTaskData task = client.getTaskData(Integer.parseInt(sessionItem.getRemoteTicketId()));

			assertEquals(task.getSummary(), ticketBean.getIncidents()[0].getMessage());
			
			// the matching rule selected the "Sun" platform
			assertEquals(task.getAttribute(BugzillaReportElement.REP_PLATFORM.getKeyString()).getValue(), "Sun");

		} catch (Exception e) {
			e.printStackTrace();
			fail(e.getMessage());
		}

	}

	/**
	 * Builds a ticket with one incident, and that incident has one property
	 * ("someKey"/"someValue"), which the matching-rule test relies on.
	 */
	private TicketBean getNewTicketBean(Long projectId) {
		IncidentPropertyBean propertyBean = new IncidentPropertyBean();
		propertyBean.setKey("someKey");
		propertyBean.setValue("someValue");

		// tracker incident
		IncidentBean incidentBean = new IncidentBean();
		// The millisecond timestamp makes the message unique across runs, because the tracker is
		// never cleaned between tests.
		incidentBean.setMessage("Message created at " + System.currentTimeMillis());
		incidentBean.setOccurrenceDate(Calendar.getInstance());
		incidentBean.setProjectVersion("some version");
		incidentBean.setIncidentProperties(new IncidentPropertyBean[] { propertyBean });

		// ticket type
		TypeBean ticketType = new TypeBean();
		ticketType.setTicketType("bug");

		// ticket for the given project
		TicketBean ticketBean = new TicketBean();
		ticketBean.setComponent("some component");
		ticketBean.setProjectId(projectId);
		ticketBean.setSignature("some signature");
		ticketBean.setTicketType(ticketType);
		ticketBean.setIncidents(new IncidentBean[] { incidentBean });
		return ticketBean;
	}

	private void setupValidMapping(IndependentRemotePropertyBean[] remotePropertyBeans) {
		// by default the sample property mapping works.
	}
}
