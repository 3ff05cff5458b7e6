/*
 * Integration tests drive the synchronization service against a live Bugzilla tracker, using the
 * connector and project held in inherited fields. Each test changes connectors through the service
 * endpoint, then waits fixed intervals for asynchronous lookup or synchronization work before
 * reading state back. Connector state is a string such as lookup_pending, configuration_invalid,
 * inactive or active, and the tests assert on how it moves. The synchronization tests mark
 * defaults with setupValidMapping, activate the connector, file a ticket from getNewTicketBean and
 * trigger synchronization. They then read the resulting bug straight from Bugzilla through Mylyn's
 * BugzillaClient and compare its fields.
 */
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
import org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.DependentRemotePropertyBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.IndependentRemotePropertyBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.PropertyMappingRuleBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.RemotePropertyValueBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.SynchronizationConnectorBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.SynchronizationSessionBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.SynchronizationSessionBeanArray;
import org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.SynchronizationSessionItemBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.SynchronizationTargetTypeBean;
import org.evtetro.bugwerk.naggregator.project.ticket.integrationtest.bindings.IncidentBean;
import org.evtetro.bugwerk.naggregator.project.ticket.integrationtest.bindings.IncidentPropertyBean;
import org.evtetro.bugwerk.naggregator.project.ticket.integrationtest.bindings.TicketBean;
import org.evtetro.bugwerk.naggregator.project.ticket.integrationtest.bindings.TypeBean;

public class ValidBugzillaInstanceTest extends
		ValidBugzillaInstanceSynchronizationConnectorTestSubject {

	static Log logger = LogFactory.getLog(ValidBugzillaInstanceTest.class);

	@Override
	protected void setUp() throws Exception {
		super.setUp();
	}

	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
	}

	/**
	 * Expects exactly two registered target types. Each listed type name must resolve back to a
	 * non-null bean through getSynchronizationTarget, and an unknown name must yield null rather
	 * than an exception.
	 */
	public void testGetSynchronizationTargetTypes() {
		try {
			SynchronizationTargetTypeBean[] targetTypes = synchronizationServiceEndpoint.getSynchronizationTargets().getValue();
			assertEquals(targetTypes.length, 2);

			for(Iterator iterator = Arrays.asList(targetTypes).iterator(); iterator.hasNext();) {
				SynchronizationTargetTypeBean targetType = (SynchronizationTargetTypeBean) iterator.next();
				targetType = synchronizationServiceEndpoint.getSynchronizationTarget(targetType.getTargetType());
				assertNotNull(targetType);
			}

			assertNull(synchronizationServiceEndpoint.getSynchronizationTarget("non existing type name"));
		}
		catch(Exception e) {
			e.printStackTrace();
			fail(e.getMessage());
		}
	}

	public void testGetNonExistantConnector() {
		try {
			// -1 is used as an id expected not to exist, and the endpoint must answer null instead
			// of throwing.
			assertNull(synchronizationServiceEndpoint.getSynchronizationConnector(-1l));
		}
		catch(Exception e) {
			e.printStackTrace();
			fail(e.getMessage());
		}
	}

	public void testDeleteConnector() {
		try {

			// Deletes the connector prepared for this test, then re-reads it by the same id and
			// expects null; connectorBean is overwritten with that null, so nothing after this
			// point can use it.
			synchronizationServiceEndpoint.deleteSynchronizationConnector(connectorBean.getSynchronizationConnectorId());

			connectorBean = synchronizationServiceEndpoint.getSynchronizationConnector(connectorBean.getSynchronizationConnectorId());
			assertNull(connectorBean);
		}
		catch(Exception e) {
			e.printStackTrace();
			fail(e.getMessage());
		}
	}

	/**
	 * Creates a second Bugzilla connector for the same project. While its target lookup is still
	 * pending, a modification must be rejected with InvalidCommandArgumentException and must leave
	 * the stored password untouched. Once the lookup ends, the connector must be inactive with
	 * remote properties filled in.
	 */
	public void testLookupRunningConnectorCannotBeAltered() {
		try {
			SynchronizationTargetTypeBean typeBean = new SynchronizationTargetTypeBean();
			typeBean.setTargetType("bugzilla");

			SynchronizationConnectorBean secondConnectorBean = new SynchronizationConnectorBean();
			secondConnectorBean.setProjectId(createdProjectId);
			secondConnectorBean.setTrackerURL(bugzillaInstanceUrl);
			secondConnectorBean.setTrackerUserName(bugzillaUserName);
			secondConnectorBean.setTrackerPassword(bugzillaPassword);
			secondConnectorBean.setSynchronizationTargetType(typeBean);
			// The create call's return value is ignored, so the new connector is found afterwards
			// by listing the project's connectors.
			synchronizationServiceEndpoint.createSynchronizationConnector(secondConnectorBean);

			// The one-second pause gives the service time to register the connector before the
			// list is read.
			Thread.sleep(1000);

			SynchronizationConnectorBean[] allConnectors = synchronizationServiceEndpoint.getSynchronizationConnectors(createdProjectId).getValue();
			assertTrue(allConnectors.length==2);
			// The list holds the prepared connector and the new one in no guaranteed order, so the
			// new one is taken as whichever entry does not carry connectorBean's id.
			if(allConnectors[0].getSynchronizationConnectorId().equals(connectorBean.getSynchronizationConnectorId())) {
				secondConnectorBean = allConnectors[1];
			}
			else {
				secondConnectorBean = allConnectors[0];
			}

			// check if everything's set up right for the next stage
			assertEquals(secondConnectorBean.getSynchronizationConnectorState().getSynchronizationConnectorState(), "lookup_pending");

			// Only the local copy changes here; this is the value the service must refuse to store
			// while the lookup is pending.
			secondConnectorBean.setTrackerPassword("something");

			try {
				synchronizationServiceEndpoint.modifySynchronizationConnector(secondConnectorBean);
				// If modify returns normally, the test sleeps and then fails, so reaching the fail
				// call means the rejection did not happen.
				Thread.sleep(30000);

				// should never get to this point
				fail("Got no exception for modifying a connector that is looking up a target instance.");
			}
			catch(InvalidCommandArgumentException icae) {
				// we've got an exception -> fetch the connector again and make sure it wasn't modified
				secondConnectorBean = synchronizationServiceEndpoint.getSynchronizationConnector(secondConnectorBean.getSynchronizationConnectorId());
				// Re-fetched after the rejection so the check runs against what the service holds
				// rather than the locally altered copy.
				assertNotSame(secondConnectorBean.getTrackerPassword(), "something");
			}

			assertNotNull(secondConnectorBean);

			// make sure connector lookup is over before test ends
			Thread.sleep(30000);

			// After the 30-second wait the lookup must be finished: the state is inactive and at
			// least one remote property was discovered from the tracker.
			secondConnectorBean = synchronizationServiceEndpoint.getSynchronizationConnector(secondConnectorBean.getSynchronizationConnectorId());
			assertEquals(secondConnectorBean.getSynchronizationConnectorState().getSynchronizationConnectorState(), "inactive");
			assertTrue(secondConnectorBean.getRemoteProperties().length>0);
		}
		catch(Exception e) {
			e.printStackTrace();
			fail(e.getMessage());
		}
	}

	/**
	 * Creates a connector with a made-up host and credentials, and expects its lookup to fail into
	 * configuration_invalid with no remote properties. It then swaps in the real Bugzilla URL and
	 * credentials. After modification, the connector must be looked up again and end inactive with
	 * properties.
	 */
	public void testModifyBugzillaConnector() {
		try {
			SynchronizationTargetTypeBean typeBean = new SynchronizationTargetTypeBean();
			typeBean.setTargetType("bugzilla");

			SynchronizationConnectorBean secondConnectorBean = new SynchronizationConnectorBean();
			secondConnectorBean.setProjectId(createdProjectId);
			secondConnectorBean.setTrackerURL("http://www.host.example/");
			secondConnectorBean.setTrackerUserName("user");
			secondConnectorBean.setTrackerPassword("pass");
			secondConnectorBean.setSynchronizationTargetType(typeBean);
			synchronizationServiceEndpoint.createSynchronizationConnector(secondConnectorBean);

			Thread.sleep(1000);

			secondConnectorBean = synchronizationServiceEndpoint.getSynchronizationConnectors(createdProjectId).getValue(0);
			assertNotNull(secondConnectorBean);

			// Waits for the lookup against the unreachable host to give up before the state is
			// inspected.
			Thread.sleep(30000);

			SynchronizationConnectorBean[] allConnectors = synchronizationServiceEndpoint.getSynchronizationConnectors(createdProjectId).getValue();
			// Same selection as in the pending-lookup test: the new connector is the entry whose
			// id differs from connectorBean's, which assumes exactly two connectors.
			if(allConnectors[0].getSynchronizationConnectorId().equals(connectorBean.getSynchronizationConnectorId())) {
				secondConnectorBean = allConnectors[1];
			}
			else {
				secondConnectorBean = allConnectors[0];
			}
			assertEquals(secondConnectorBean.getSynchronizationConnectorState().getSynchronizationConnectorState(), "configuration_invalid");
			// Both a null array and an empty array count as "no remote properties".
			assertTrue(secondConnectorBean.getRemoteProperties()==null || secondConnectorBean.getRemoteProperties().length==0);

			secondConnectorBean.setProjectId(createdProjectId);
			secondConnectorBean.setTrackerURL(bugzillaInstanceUrl);
			secondConnectorBean.setTrackerUserName(bugzillaUserName);
			secondConnectorBean.setTrackerPassword(bugzillaPassword);
			secondConnectorBean.setSynchronizationTargetType(typeBean);
			// The connector is no longer in lookup_pending here, and this modify is expected to
			// succeed and lead to a fresh lookup, which the following 10-second wait allows for.
			synchronizationServiceEndpoint.modifySynchronizationConnector(secondConnectorBean);

			Thread.sleep(10000);

			allConnectors = synchronizationServiceEndpoint.getSynchronizationConnectors(createdProjectId).getValue();
			if(allConnectors[0].getSynchronizationConnectorId().equals(connectorBean.getSynchronizationConnectorId())) {
				secondConnectorBean = allConnectors[1];
			}
			else {
				secondConnectorBean = allConnectors[0];
			}
			assertEquals(secondConnectorBean.getSynchronizationConnectorState().getSynchronizationConnectorState(), "inactive");
			assertTrue(secondConnectorBean.getRemoteProperties().length>0);

		}
		catch(Exception e) {
			e.printStackTrace();
			fail(e.getMessage());
		}
	}

	/**
	 * End-to-end run: defaults mapped, connector activated, one ticket created, synchronization
	 * triggered. Exactly one session with exactly one item is expected, and the Bugzilla bug's
	 * summary must equal the incident message.
	 */
	public void testBugzillaTargetSynchronization()  {
		try {
			IndependentRemotePropertyBean[] remotePropertyBeans = connectorBean.getRemoteProperties();
			setupValidMapping(remotePropertyBeans);

			// Activation uses the same modify call as any other edit, by setting the state string
			// on the nested state bean.
			connectorBean.getSynchronizationConnectorState().setSynchronizationConnectorState("active");
			synchronizationServiceEndpoint.modifySynchronizationConnector(connectorBean);

			Thread.sleep(1000);

			// getValue(0) relies on the project having only the prepared connector in this test.
			connectorBean = synchronizationServiceEndpoint.getSynchronizationConnectors(createdProjectId).getValue(0);
			assertEquals(connectorBean.getSynchronizationConnectorState().getSynchronizationConnectorState(), "active");

			TicketBean ticketBean = getNewTicketBean(createdProjectId);

			publicTicketEndpoint.issueTicketCreation(ticketBean);

			Thread.sleep(2000);

			// make sure the ticket is really there
			assertEquals(1, ticketEndpoint.getTicketCount(createdProjectId));

			// trigger synchronization and wait for it to finish
			synchronizationServiceEndpoint.triggerSynchronization(connectorBean.getSynchronizationConnectorId());
			// Synchronization runs asynchronously after the trigger; the 60-second pause is the
			// time allowed before sessions are read.
			Thread.sleep(60000);

			// fetch sessions (expect one)
			SynchronizationSessionBeanArray sessions = synchronizationServiceEndpoint.getSynchronizationSessionsPaged(connectorBean.getSynchronizationConnectorId(), Calendar.getInstance(), 0, 10);
			assertNotNull(sessions.getValue());
			assertEquals(sessions.getValue().length, 1);

			SynchronizationSessionBean session = sessions.getValue(0);
			assertEquals(session.getSynchronizationSessionItems().length, 1);

			// get session item, expect one
			SynchronizationSessionItemBean sessionItem = session.getSynchronizationSessionItems(0);
			// The remote ticket id is the Bugzilla bug number as a string. It is parsed with
			// Integer.parseInt below, so a non-numeric id throws and ends in fail via the catch
			// block.
			assertNotNull(sessionItem.getRemoteTicketId());

			// Null HTTP-auth user or password values are replaced by empty strings before they
			// reach BugzillaClient.
			BugzillaClient client = new BugzillaClient(new URL(connectorBean.getTrackerURL()), connectorBean.getTrackerUserName(), connectorBean.getTrackerPassword(), connectorBean.getHtUser()==null?"":connectorBean.getHtUser(), connectorBean.getHtPassword()==null?"":connectorBean.getHtPassword(), "utf-8");
			// The incident message embeds a millisecond timestamp, so a matching summary ties this
			// bug to the ticket just created.
			RepositoryTaskData task = client.getTaskData(Integer.parseInt(sessionItem.getRemoteTicketId()));

			// check properties
			assertEquals(task.getSummary(), ticketBean.getIncidents()[0].getMessage());
		}
		catch(Exception e) {
			e.printStackTrace();
			fail(e.getMessage());
		}
	}


	/**
	 * Builds on the previous test by adding a mapping rule. The platform value "Sun" gets a rule
	 * matching the incident property someKey=someValue, which getNewTicketBean always sets. The
	 * synchronized bug must therefore carry platform Sun instead of the default All chosen by
	 * setupValidMapping.
	 */
	public void testPropertyMatchingRulesBeingApplied() {
		try {
			IndependentRemotePropertyBean[] remotePropertyBeans = connectorBean.getRemoteProperties();
			// Defaults are set first, and the rule is layered on top before the connector is sent
			// with modify.
			setupValidMapping(remotePropertyBeans);

			// map platform "Sun" to tickets carrying the incident property someKey=someValue
			for(Iterator iterator = Arrays.asList(remotePropertyBeans).iterator(); iterator.hasNext();) {
				IndependentRemotePropertyBean iRemotePropertyBean = (IndependentRemotePropertyBean) iterator.next();
				if(iRemotePropertyBean.getRemotePropertyKey().equals(BugzillaReportElement.REP_PLATFORM.getKeyString())) {

					for(Iterator valueIterator = Arrays.asList(iRemotePropertyBean.getRemotePropertyValues()).iterator(); valueIterator.hasNext();) {
						RemotePropertyValueBean remotePropertyValueBean = (RemotePropertyValueBean) valueIterator.next();
						if(remotePropertyValueBean.getRemotePropertyValue().equals("Sun")) {
							PropertyMappingRuleBean mappingRule = new PropertyMappingRuleBean();
							// An exact match on key and value, not a regular expression.
							mappingRule.setRegexFilter(false);
							mappingRule.setSourcePropertyKey("someKey");
							mappingRule.setSourcePropertyValue("someValue");
							
							// Replaces any rules already on that value with this single rule.
							remotePropertyValueBean.setPropertyMappingRules(new PropertyMappingRuleBean[] {mappingRule});
						}
					}
				}
			}

			connectorBean.getSynchronizationConnectorState().setSynchronizationConnectorState("active");
			synchronizationServiceEndpoint.modifySynchronizationConnector(connectorBean);

			Thread.sleep(1000);

			connectorBean = synchronizationServiceEndpoint.getSynchronizationConnectors(createdProjectId).getValue(0);
			assertEquals(connectorBean.getSynchronizationConnectorState().getSynchronizationConnectorState(), "active");

			TicketBean ticketBean = getNewTicketBean(createdProjectId);

			publicTicketEndpoint.issueTicketCreation(ticketBean);

			Thread.sleep(2000);

			// make sure the ticket is really there
			assertEquals(1, ticketEndpoint.getTicketCount(createdProjectId));

			// trigger synchronization and wait for it to finish
			synchronizationServiceEndpoint.triggerSynchronization(connectorBean.getSynchronizationConnectorId());
			// This test waits 30 seconds after triggering, half the pause used in
			// testBugzillaTargetSynchronization.
			Thread.sleep(30000);

			// fetch sessions (expect one)
			SynchronizationSessionBeanArray sessions = synchronizationServiceEndpoint.getSynchronizationSessionsPaged(connectorBean.getSynchronizationConnectorId(), Calendar.getInstance(), 0, 10);
			assertNotNull(sessions.getValue());
			assertEquals(sessions.getValue().length, 1);

			SynchronizationSessionBean session = sessions.getValue(0);
			assertEquals(session.getSynchronizationSessionItems().length, 1);

			// get session item, expect one
			SynchronizationSessionItemBean sessionItem = session.getSynchronizationSessionItems(0);
			assertNotNull(sessionItem.getRemoteTicketId());

			BugzillaClient client = new BugzillaClient(new URL(connectorBean.getTrackerURL()), connectorBean.getTrackerUserName(), connectorBean.getTrackerPassword(), connectorBean.getHtUser()==null?"":connectorBean.getHtUser(), connectorBean.getHtPassword()==null?"":connectorBean.getHtPassword(), "utf-8");
			RepositoryTaskData task = client.getTaskData(Integer.parseInt(sessionItem.getRemoteTicketId()));

			// check properties for mapping
			assertEquals(task.getSummary(), ticketBean.getIncidents()[0].getMessage());
			// Shows the rule took effect: the ticket's someKey=someValue property chose Sun over
			// the All default.
			assertEquals(task.getAttribute(BugzillaReportElement.REP_PLATFORM.getKeyString()).getValue(), "Sun");
		}
		catch(Exception e) {
			e.printStackTrace();
			fail(e.getMessage());
		}
	}

	/**
	 * Builds one bug-type ticket with a single incident. The message carries the current
	 * milliseconds, so each call yields a distinct summary. The incident property
	 * someKey=someValue is what the mapping rule in testPropertyMatchingRulesBeingApplied matches
	 * on.
	 */
	private TicketBean getNewTicketBean(Long projectId) {

		IncidentPropertyBean propertyBean = new IncidentPropertyBean();
		propertyBean.setKey("someKey");
		propertyBean.setValue("someValue");

		IncidentBean incidentBean = new IncidentBean();
		incidentBean.setMessage("Message created at " + System.currentTimeMillis());
		incidentBean.setOccurrenceDate(Calendar.getInstance());
		incidentBean.setProjectVersion("some version");
		incidentBean.setIncidentProperties(new IncidentPropertyBean[] {propertyBean});

		TypeBean ticketType = new TypeBean();
		ticketType.setTicketType("bug");

		TicketBean ticketBean = new TicketBean();
		ticketBean.setComponent("some component");
		ticketBean.setProjectId(projectId);
		ticketBean.setSignature("some signature");
		ticketBean.setTicketType(ticketType);
		ticketBean.setIncidents(new IncidentBean[] {incidentBean});

		return ticketBean;
	}

	/**
	 * For each handled Bugzilla field, flags the named value as default and clears the flag on
	 * every other value. Product gets WorldControl, its dependent component WeatherControl and
	 * dependent version 1.0; platform gets All, and OS gets Other. Properties with other keys are
	 * left untouched. If a named value is absent from the tracker, that field ends with no default
	 * at all. Changes are made in place on the given beans.
	 */
	private void setupValidMapping(IndependentRemotePropertyBean[] remotePropertyBeans) {

		for(Iterator iterator = Arrays.asList(remotePropertyBeans).iterator(); iterator.hasNext();) {
			IndependentRemotePropertyBean iRemotePropertyBean = (IndependentRemotePropertyBean) iterator.next();
			if(iRemotePropertyBean.getRemotePropertyKey().equals(BugzillaReportElement.PRODUCT.getKeyString())) {

				for(Iterator productValueIterator = Arrays.asList(iRemotePropertyBean.getRemotePropertyValues()).iterator(); productValueIterator.hasNext();) {
					RemotePropertyValueBean remotePropertyValueBean = (RemotePropertyValueBean) productValueIterator.next();
					if(remotePropertyValueBean.getRemotePropertyValue().equals("WorldControl")) {
						remotePropertyValueBean.setDefaultValue(true);
					}
					else {
						remotePropertyValueBean.setDefaultValue(false);
					}
				}

				// Dependent properties may be null, and then only the product values themselves
				// are set.
				if(iRemotePropertyBean.getDependentRemoteProperties()!=null) {
					for(Iterator dependentIterator = Arrays.asList(iRemotePropertyBean.getDependentRemoteProperties()).iterator(); dependentIterator.hasNext();) {
						DependentRemotePropertyBean dRemotePropertyBean = (DependentRemotePropertyBean) dependentIterator.next();

						// Component and version are searched for only among the product's
						// dependents, not among the top-level properties.
						if(dRemotePropertyBean.getRemotePropertyKey().equals(BugzillaReportElement.COMPONENT.getKeyString())) {
							for(Iterator componentValueIterator = Arrays.asList(dRemotePropertyBean.getRemotePropertyValues()).iterator(); componentValueIterator.hasNext();) {
								RemotePropertyValueBean remotePropertyValueBean = (RemotePropertyValueBean) componentValueIterator.next();
								if(remotePropertyValueBean.getRemotePropertyValue().equals("WeatherControl")) {
									remotePropertyValueBean.setDefaultValue(true);
								}
								else {
									remotePropertyValueBean.setDefaultValue(false);
								}
							}
						}
						else if(dRemotePropertyBean.getRemotePropertyKey().equals(BugzillaReportElement.VERSION.getKeyString())) {
							for(Iterator versionValueIterator = Arrays.asList(dRemotePropertyBean.getRemotePropertyValues()).iterator(); versionValueIterator.hasNext();) {
								RemotePropertyValueBean remotePropertyValueBean = (RemotePropertyValueBean) versionValueIterator.next();
								if(remotePropertyValueBean.getRemotePropertyValue().equals("1.0")) {
									remotePropertyValueBean.setDefaultValue(true);
								}
								else {
									remotePropertyValueBean.setDefaultValue(false);
								}
							}
						}
					}
				}
			}
			else if(iRemotePropertyBean.getRemotePropertyKey().equals(BugzillaReportElement.REP_PLATFORM.getKeyString())) {

				for(Iterator platformValueIterator = Arrays.asList(iRemotePropertyBean.getRemotePropertyValues()).iterator(); platformValueIterator.hasNext();) {
					RemotePropertyValueBean remotePropertyValueBean = (RemotePropertyValueBean) platformValueIterator.next();
					if(remotePropertyValueBean.getRemotePropertyValue().equals("All")) {
						remotePropertyValueBean.setDefaultValue(true);
					}
					else {
						remotePropertyValueBean.setDefaultValue(false);
					}
				}
			}
			else if(iRemotePropertyBean.getRemotePropertyKey().equals(BugzillaReportElement.OP_SYS.getKeyString())) {

				for(Iterator osValueIterator = Arrays.asList(iRemotePropertyBean.getRemotePropertyValues()).iterator(); osValueIterator.hasNext();) {
					RemotePropertyValueBean remotePropertyValueBean = (RemotePropertyValueBean) osValueIterator.next();
					if(remotePropertyValueBean.getRemotePropertyValue().equals("Other")) {
						remotePropertyValueBean.setDefaultValue(true);
					}
					else {
						remotePropertyValueBean.setDefaultValue(false);
					}
				}
			}
		}
	}
}
