/*
 * Runs an end-to-end check of ticket synchronization against web services on localhost and a
 * remote Bugzilla tracker. setUp builds authenticated JAX-RPC stubs for the ticket and
 * synchronization services. The test methods then run in order: create a user and a project,
 * create a Bugzilla connector, wait for its lookup, pick default remote property values, activate
 * the connector, issue a ticket, trigger a sync, and read the created bug back with the Mylyn
 * BugzillaClient. The steps share state only through the server and the connectorBean field, and
 * each step waits with fixed sleeps for the server to finish its asynchronous work.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.net.URL;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;

import javax.xml.rpc.Stub;

import junit.framework.TestCase;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.eclipse.mylyn.internal.bugzilla.core.BugzillaClient;
import org.eclipse.mylyn.internal.bugzilla.core.BugzillaReportElement;
import org.eclipse.mylyn.tasks.core.RepositoryTaskData;
import org.evtetro.bugwerk.naggregator.project.integrationtest.bindings.ProjectAccessLevelBean;
import org.evtetro.bugwerk.naggregator.project.integrationtest.bindings.ProjectBean;
import org.evtetro.bugwerk.naggregator.project.integrationtest.bindings.ProjectGroupIdentifierBean;
import org.evtetro.bugwerk.naggregator.project.integrationtest.bindings.ProjectWebserviceEndpoint;
import org.evtetro.bugwerk.naggregator.project.integrationtest.bindings.ProjectWebserviceLocator;
import org.evtetro.bugwerk.naggregator.project.integrationtest.bindings.SoftwareLicenseBean;
import org.evtetro.bugwerk.naggregator.project.integrationtest.bindings.UserProjectLinkBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.DependentRemotePropertyBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.IndependentRemotePropertyBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.RemotePropertyValueBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.SynchronizationConnectorBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.SynchronizationSessionBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.SynchronizationSessionBeanArray;
import org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.SynchronizationSessionItemBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.SynchronizationTargetTypeBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.SynchronizationWebserviceEndpoint;
import org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.SynchronizationWebserviceLocator;
import org.evtetro.bugwerk.naggregator.project.ticket.integrationtest.TicketTest;
import org.evtetro.bugwerk.naggregator.project.ticket.integrationtest.bindings.AttachmentBean;
import org.evtetro.bugwerk.naggregator.project.ticket.integrationtest.bindings.IncidentBean;
import org.evtetro.bugwerk.naggregator.project.ticket.integrationtest.bindings.IncidentPropertyBean;
import org.evtetro.bugwerk.naggregator.project.ticket.integrationtest.bindings.PublicTicketWebserviceEndpoint;
import org.evtetro.bugwerk.naggregator.project.ticket.integrationtest.bindings.TicketBean;
import org.evtetro.bugwerk.naggregator.project.ticket.integrationtest.bindings.TicketWebserviceEndpoint;
import org.evtetro.bugwerk.naggregator.project.ticket.integrationtest.bindings.TicketWebserviceLocator;
import org.evtetro.bugwerk.naggregator.project.ticket.integrationtest.bindings.TypeBean;
import org.evtetro.bugwerk.naggregator.user.integrationtest.bindings.UserBean;
import org.evtetro.bugwerk.naggregator.user.integrationtest.bindings.UserModuleConfigurationBean;
import org.evtetro.bugwerk.naggregator.user.integrationtest.bindings.UserWebserviceEndpoint;
import org.evtetro.bugwerk.naggregator.user.integrationtest.bindings.UserWebserviceLocator;

/**
 * JUnit 3 test case; setupTestbed chains its test methods, because each one depends on server
 * state left by the one before it.
 */
public class LaunchPadTest extends TestCase {

	static Log logger = LogFactory.getLog(LaunchPadTest.class);

	/**
	 * Holds the connector between steps; each step re-reads it from the service, so it always
	 * reflects the last fetch and not a local copy.
	 */
	SynchronizationConnectorBean connectorBean;
	SynchronizationWebserviceLocator synchronizationServiceLocator;
	SynchronizationWebserviceEndpoint synchronizationServiceEndpoint;
	SynchronizationWebserviceEndpoint adminSynchronizationServiceEndpoint;

	/**
	 * One locator serves both ticket endpoint stubs; credentials are set on each stub, not on the
	 * locator.
	 */
	protected TicketWebserviceLocator ticketServiceLocator = new TicketWebserviceLocator();
	protected PublicTicketWebserviceEndpoint publicTicketEndpoint;
	protected TicketWebserviceEndpoint ticketEndpoint;
	protected TicketWebserviceEndpoint adminTicketEndpoint;

	public LaunchPadTest() {
		super();

		synchronizationServiceLocator = new SynchronizationWebserviceLocator();
	}

	/**
	 * Credentials are stub properties, so the user and admin endpoints for the same service URL
	 * need separate stub instances to carry different logins.
	 */
	protected void setUp() throws Exception {

		// This endpoint gets no credentials; it is used only to issue the ticket in
		// testBugzillaTargetSynchronization.
		publicTicketEndpoint = ticketServiceLocator
				.getPublicTicketWebserviceEndpointPort(new URL(
						"http://localhost:8080/ticket/PublicTicketWebservice"));

		ticketEndpoint = ticketServiceLocator.getTicketWebserviceEndpointPort(new URL(
				"http://localhost:8080/ticket/TicketWebservice"));
		((Stub) ticketEndpoint) 
				._setProperty(Stub.USERNAME_PROPERTY, "klaus");
		((Stub) ticketEndpoint)
		._setProperty(Stub.PASSWORD_PROPERTY, "nemrod");

		

		adminTicketEndpoint = ticketServiceLocator.getTicketWebserviceEndpointPort(new URL(
				"http://localhost:8080/ticket/TicketWebservice"));
		((Stub) adminTicketEndpoint) 
				._setProperty(Stub.USERNAME_PROPERTY, "admin");
		((Stub) adminTicketEndpoint)
		._setProperty(Stub.PASSWORD_PROPERTY, "admin");

		
		// The non-admin synchronization stub logs in as the user that testSetupKlausAndProject
		// creates, so its calls fail until that user exists.
		synchronizationServiceEndpoint = synchronizationServiceLocator
				.getSynchronizationWebserviceEndpointPort(new URL(
						"http://localhost:8080/synchronization/SynchronizationWebservice"));

		((Stub) synchronizationServiceEndpoint) 
				._setProperty(Stub.USERNAME_PROPERTY, "klaus");
		((Stub) synchronizationServiceEndpoint)
				._setProperty(Stub.PASSWORD_PROPERTY, "nemrod");
		
		adminSynchronizationServiceEndpoint = synchronizationServiceLocator
		.getSynchronizationWebserviceEndpointPort(new URL(
				"http://localhost:8080/synchronization/SynchronizationWebservice"));
		
		((Stub) adminSynchronizationServiceEndpoint) 
		._setProperty(Stub.USERNAME_PROPERTY, "admin");
		((Stub) adminSynchronizationServiceEndpoint)
		._setProperty(Stub.PASSWORD_PROPERTY, "admin");
	}

	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
	}

	/**
	 * Execute all prepared test cases
	 */
	public void setupTestbed() {
		// JUnit 3 runs only public methods starting with "test", so this sequence must be called
		// explicitly to run the steps in the required order.
		try {
			testSetupKlausAndProject();
			System.out.println("user and project ready ... creating connector");
			// The fixed pauses give the server time to finish work started by the previous step.
			Thread.sleep(2000);

			testSetupConnector();
			System.out.println("connector ready ... starting sync");
			Thread.sleep(2000);

			testBugzillaTargetSynchronization();
			
		} catch (Exception e) {
			// The nested tests report failure through fail(), which throws an Error rather than an
			// Exception, so their failures pass through this catch unchanged.
			fail(e.getMessage());
		}

	}

	/**
	 * Creates the user klaus, then a project affiliated with klaus, empty
	 * settings.
	 */
	public void testSetupKlausAndProject() {
		try {
			UserWebserviceEndpoint adminEndpoint = new UserWebserviceLocator()
					.getUserWebserviceEndpointPort(new URL(
							"http://localhost:8080/user/UserWebservice"));

			((Stub) adminEndpoint)._setProperty(
					Stub.USERNAME_PROPERTY, "admin");
			((Stub) adminEndpoint)._setProperty(
					Stub.PASSWORD_PROPERTY, "admin");

			// disable any e-mail activities
			UserModuleConfigurationBean conf = adminEndpoint
					.getUserModuleConfiguration();
			// The configuration is read, changed and written back as a whole bean, so its other
			// settings keep their current values.
			conf.setUserRegistrationConfirmationRequired(false);
			adminEndpoint.setUserModuleConfiguration(conf);

			// create new user / klaus
			String userName = "klaus";
			String password = "nemrod";
			UserBean user = new UserBean();
			user.setUserName(userName);
			user.setGeneralMailAddress(userName + "@host.example");
			user.setPassword(password);
			adminEndpoint.createUser(user);

			// Waits for the user account to be usable before the project service is called with
			// its credentials.
			Thread.sleep(2000);

			// create project creation issue
			ProjectWebserviceEndpoint projectServiceEndpoint = new ProjectWebserviceLocator()
					.getProjectWebserviceEndpointPort(new URL(
							"http://localhost:8080/project/ProjectWebservice"));
			((Stub) projectServiceEndpoint)._setProperty(
					Stub.USERNAME_PROPERTY, userName);
			((Stub) projectServiceEndpoint)._setProperty(
					Stub.PASSWORD_PROPERTY, password);

			ProjectBean projectBean = new ProjectBean();
			projectBean.setDescription("Junit test description, created at "
					+ new Date(System.currentTimeMillis()));
			projectBean.setProjectName("project1");
			// The millisecond suffix gives each run a different project page URL.
			projectBean.setProjectPageURL("http://junit"
					+ System.currentTimeMillis());

			SoftwareLicenseBean licenseBean = new SoftwareLicenseBean();
			licenseBean.setLicenseCode("NONFREE");

			ProjectGroupIdentifierBean groupBean = new ProjectGroupIdentifierBean();
			groupBean.setProjectGroupIdentifier("com.test");

			ProjectAccessLevelBean projectAccess = new ProjectAccessLevelBean();
			projectAccess.setProjectAccessLevel("project_open");

			projectBean.setSoftwareLicense(licenseBean);
			projectBean.setProjectGroupIdentifier(groupBean);
			projectBean.setProjectAccessLevel(projectAccess);

			// Project creation is only issued here; the project appears later, so the code sleeps
			// and then searches the user's project links for it.
			projectServiceEndpoint.issueProjectCreation(projectBean);

			Thread.sleep(3000);

			// check if we have successfully issued and received the project
			UserProjectLinkBean[] projectLinks = projectServiceEndpoint
					.getProjectLinks().getValue();
			// A null link array is turned into an empty one, so the loop runs zero times and the
			// assertion below fails, instead of a NullPointerException.
			projectLinks = (projectLinks == null) ? new UserProjectLinkBean[0]
					: projectLinks;

			ProjectBean aProjectBean = null;
			Iterator links = Arrays.asList(projectLinks).iterator();
			while (links.hasNext()) {
				UserProjectLinkBean link = (UserProjectLinkBean) links.next();

				aProjectBean = projectServiceEndpoint.getProject(link
						.getProjectId());
				// A project matches on name and group identifier only, so a project with the same
				// name left over from an earlier run also satisfies the check.
				if (aProjectBean.getProjectName().equals(
						projectBean.getProjectName())
						&&

						aProjectBean
								.getProjectGroupIdentifier()
								.getProjectGroupIdentifier()
								.equals(projectBean
										.getProjectGroupIdentifier()
										.getProjectGroupIdentifier())

				) {
					// Breaking out keeps the matching bean in aProjectBean for the assertion.
					break;
				}
				// reset this to ensure we have a null value
				// if we dont find the project in the list
				aProjectBean = null;
			}

			// Non-null only if some linked project matched, because every non-matching pass resets
			// the variable.
			assertNotNull(aProjectBean);

		} catch (Exception e) {
			fail(e.getMessage());
		}
	}

	/**
	 * Go and create the synchro connector for the existing user and proj and
	 * wait until its lookup has finished. It is sync linked to
	 * http://landfill.bugzilla.org/bugzilla-2.20-branch/
	 */
	public void testSetupConnector() {
		try {

			// The target type string selects the Bugzilla connector type on the server.
			SynchronizationTargetTypeBean typeBean = new SynchronizationTargetTypeBean();
			typeBean.setTargetType("bugzilla");

			connectorBean = new SynchronizationConnectorBean();
			// The connector is attached to project id 0, the same id this test later uses to list
			// connectors and to create the ticket.
			connectorBean.setProjectId(new Long(0l));
			connectorBean
					.setTrackerURL("http://landfill.bugzilla.org/bugzilla-2.20-branch/");
			connectorBean.setTrackerUserName("tracker.user@mail.example");
			connectorBean.setTrackerPassword("TRACKER_PASSWORD");
			connectorBean.setSynchronizationTargetType(typeBean);
			synchronizationServiceEndpoint
					.createSynchronizationConnector(connectorBean);

			Thread.sleep(1000);

			// connector should be there but only be in "lookup_pending" state
			connectorBean = synchronizationServiceEndpoint
					.getSynchronizationConnectors(0l).getValue(0);
			assertNotNull(connectorBean);
			assertEquals(connectorBean.getSynchronizationConnectorState()
					.getSynchronizationConnectorState(), "lookup_pending");

			// give the lookup time to finish
			Thread.sleep(20000);

			connectorBean = synchronizationServiceEndpoint
					.getSynchronizationConnectors(0l).getValue(0);
			assertEquals(connectorBean.getSynchronizationConnectorState()
					.getSynchronizationConnectorState(), "inactive");

			// The lookup must have produced remote properties, because
			// testBugzillaTargetSynchronization chooses defaults among them.
			assertTrue(connectorBean.getRemoteProperties().length > 0);

		} catch (Exception e) {
			// failures of the connector setup fail the test
			fail(e.getMessage());
		}
	}

	public void testBugzillaTargetSynchronization() {
		try {
			// re-fetch connector
			connectorBean = synchronizationServiceEndpoint
					.getSynchronizationConnectors(0l).getValue(0);
			// The connector is fetched again, so this method also works when it is run after the
			// setup steps in a separate call.
			IndependentRemotePropertyBean[] remotePropertyBeans = connectorBean
					.getRemoteProperties();
			// Sets the default flags on the property objects reached through connectorBean, which
			// the modify call below sends together with the new state.
			setupValidMapping(remotePropertyBeans);

			// from inactive to active
			connectorBean.getSynchronizationConnectorState()
					.setSynchronizationConnectorState("active");
			synchronizationServiceEndpoint
					.modifySynchronizationConnector(connectorBean);
			Thread.sleep(1000);

			connectorBean = synchronizationServiceEndpoint
					.getSynchronizationConnectors(0l).getValue(0);
			assertEquals(connectorBean.getSynchronizationConnectorState()
					.getSynchronizationConnectorState(), "active");

			// The ticket belongs to project 0, the project the connector is attached to.
			TicketBean ticketBean = getNewTicketBean(new Long(0l));

			publicTicketEndpoint.issueTicketCreation(ticketBean);

			Thread.sleep(2000);
			// Expects exactly one ticket, so it holds only on a server where project 0 has no
			// earlier tickets.
			assertEquals(1L, ticketEndpoint.getTicketCount(0l));

			// trigger sync and give engine some time
			System.out.println("Triggering connector #"
					+ connectorBean.getSynchronizationConnectorId());
			// Sync is triggered by connector id, and the 30 second pause below gives the engine
			// time to push the ticket to the tracker.
			synchronizationServiceEndpoint
					.triggerSynchronization(connectorBean
							.getSynchronizationConnectorId());

			Thread.sleep(30000);

			// Asks for the connector's sessions with the current time and the paging arguments 0
			// and 10; only the first session returned is checked.
			SynchronizationSessionBeanArray sessions = synchronizationServiceEndpoint
					.getSynchronizationSessionsPaged(connectorBean
							.getSynchronizationConnectorId(), Calendar
							.getInstance(), 0, 10);
			assertNotNull(sessions.getValue());

			SynchronizationSessionBean session = sessions.getValue(0);
			// One session item is expected, one for the single ticket issued above.
			assertEquals(session.getSynchronizationSessionItems().length, 1);

			SynchronizationSessionItemBean sessionItem = session
					.getSynchronizationSessionItems(0);
			// The remote ticket id is the bug number on the tracker, which is needed to fetch the
			// bug below.
			assertNotNull(sessionItem.getRemoteTicketId());

			// The client logs in with the connector's tracker credentials; null HTTP auth fields
			// are replaced with empty strings before they are passed to the constructor.
			BugzillaClient client = new BugzillaClient(new URL(connectorBean
					.getTrackerURL()), connectorBean.getTrackerUserName(),
					connectorBean.getTrackerPassword(),
					connectorBean.getHtUser() == null ? "" : connectorBean
							.getHtUser(), connectorBean.getHtPassword() == null ? ""
							: connectorBean.getHtPassword(), "utf-8");

			// The remote id must be numeric; otherwise parseInt throws NumberFormatException,
			// which the catch below turns into a test failure.
			RepositoryTaskData task = client.getTaskData(Integer
					.parseInt(sessionItem.getRemoteTicketId()));

			// The bug summary must equal the incident message; that message carries a timestamp,
			// so only the bug created in this run can match.
			assertEquals(task.getSummary(), ticketBean.getIncidents()[0]
					.getMessage());

		} catch (Exception e) {
			e.printStackTrace();
			fail(e.getMessage());
		}
	}

	/**
	 * Create test bean.
	 */
	private TicketBean getNewTicketBean(Long projectId) throws Exception {

		// Builds a bug ticket with one incident, one property and one text attachment for the
		// given project.
		IncidentPropertyBean propertyBean = new IncidentPropertyBean();
		propertyBean.setKey("someKey");
		propertyBean.setValue("someValue");

		IncidentBean incidentBean = new IncidentBean();
		// The millisecond timestamp makes the message unique per run, which is what the final
		// summary comparison relies on.
		incidentBean.setMessage("Message created at "
				+ System.currentTimeMillis());
		incidentBean.setOccurrenceDate(Calendar.getInstance());
		incidentBean.setProjectVersion("some version");
		incidentBean
				.setIncidentProperties(new IncidentPropertyBean[] { propertyBean });

		TypeBean ticketType = new TypeBean();
		ticketType.setTicketType("bug");

		TicketBean ticketBean = new TicketBean();
		ticketBean.setComponent("some component");
		ticketBean.setProjectId(projectId);
		ticketBean.setSignature("some signature");
		ticketBean.setTicketType(ticketType);
		ticketBean.setIncidents(new IncidentBean[] { incidentBean });

		// The timestamp prefix only names the temp file; deleteOnExit removes the file when the
		// JVM exits.
		File file = File.createTempFile(System.currentTimeMillis() + "", ".txt");
		file.deleteOnExit();
		FileWriter fstream = new FileWriter(file);
		BufferedWriter out = new BufferedWriter(fstream);
		try {
			// The file's content is its own absolute path, so it is never empty and is easy to
			// recognize on the tracker.
			out.write(file.getAbsolutePath());
		} finally {
			// The writers are closed in finally so the data is flushed before the bytes are read
			// back below, even if write fails; closing the BufferedWriter also closes the
			// FileWriter, so the second close has no further effect.
			out.close();
			fstream.close();
		}

		AttachmentBean attachment = new AttachmentBean();
		attachment.setMimetype("text/plain");
		// The attachment carries the file's bytes as well as its path.
		attachment.setData(TicketTest.getBytesFromFile(file));
		attachment.setPath(file.getAbsolutePath());
		// The attachment is set on the incident object that is already in the ticket's array, so
		// the returned ticket includes it.
		incidentBean.setAttachments(new AttachmentBean[] { attachment });

		return ticketBean;
	}

	/**
	 * Marks the default values for product, component, version, platform and
	 * operating system.
	 * 
	 * @param remotePropertyBeans
	 */
	private void setupValidMapping(
			IndependentRemotePropertyBean[] remotePropertyBeans) {
		// For each property key handled here, exactly the values equal to the chosen literal are
		// flagged as default and all others are cleared; if no value matches, every flag ends up
		// false. Keys other than product, platform and operating system are left unchanged.
		Iterator remotePropertyIterator = Arrays.asList(remotePropertyBeans)
				.iterator();
		while (remotePropertyIterator.hasNext()) {

			IndependentRemotePropertyBean iRemotePropertyBean = (IndependentRemotePropertyBean) remotePropertyIterator
					.next();

			// Keys are compared with the Mylyn Bugzilla element key strings, so these keys must
			// match what the connector lookup reported.
			if (iRemotePropertyBean.getRemotePropertyKey().equals(
					BugzillaReportElement.PRODUCT.getKeyString())) {
				// Arrays.asList needs a non-null array, so this code requires every handled
				// property to carry a value array; only the dependent properties are null-checked.
				Iterator valueIterator = Arrays.asList(
						iRemotePropertyBean.getRemotePropertyValues())
						.iterator();
				while (valueIterator.hasNext()) {
					RemotePropertyValueBean remotePropertyValueBean = (RemotePropertyValueBean) valueIterator
							.next();
					if (remotePropertyValueBean.getRemotePropertyValue()
							.equals("WorldControl")) {
						// Marks the chosen product as default, so the component and version
						// choices below refer to that product's dependents.
						remotePropertyValueBean.setDefaultValue(true);
					} else {
						remotePropertyValueBean.setDefaultValue(false);
					}
				}
				
				// Component and version are nested under the product as dependent properties and
				// are set only when the product has any.
				if (iRemotePropertyBean.getDependentRemoteProperties() != null) {
					Iterator dependentIterator = Arrays
							.asList(
									iRemotePropertyBean
											.getDependentRemoteProperties())
							.iterator();
					while (dependentIterator.hasNext()) {
						DependentRemotePropertyBean dRemotePropertyBean = (DependentRemotePropertyBean) dependentIterator
								.next();

						// Component and version use the same rule as the product: one matching
						// value is marked default and the rest are cleared.
						if (dRemotePropertyBean.getRemotePropertyKey().equals(
								BugzillaReportElement.COMPONENT.getKeyString())) {
							Iterator componentValueIterator = Arrays.asList(
									dRemotePropertyBean
											.getRemotePropertyValues())
									.iterator();
							while (componentValueIterator.hasNext()) {
								RemotePropertyValueBean remotePropertyValueBean = (RemotePropertyValueBean) componentValueIterator
										.next();
								if (remotePropertyValueBean
										.getRemotePropertyValue().equals(
												"WeatherControl")) {
									remotePropertyValueBean
											.setDefaultValue(true);
								} else {
									remotePropertyValueBean
											.setDefaultValue(false);
								}
							}

						} else if (dRemotePropertyBean
								.getRemotePropertyKey()
								.equals(BugzillaReportElement.VERSION.getKeyString())) {
							Iterator versionValueIterator = Arrays.asList(
									dRemotePropertyBean
											.getRemotePropertyValues())
									.iterator();
							while (versionValueIterator.hasNext()) {
								RemotePropertyValueBean remotePropertyValueBean = (RemotePropertyValueBean) versionValueIterator
										.next();
								// Version values are compared as strings, so "1.0" matches only
								// that exact text, not "1.00".
								if (remotePropertyValueBean
										.getRemotePropertyValue().equals("1.0")) {
									remotePropertyValueBean
											.setDefaultValue(true);
								} else {
									remotePropertyValueBean
											.setDefaultValue(false);
								}
							}

						}
					}
				}

			} else if (iRemotePropertyBean.getRemotePropertyKey().equals(
					BugzillaReportElement.REP_PLATFORM.getKeyString())) {
				// Platform and operating system are independent properties, handled at the top
				// level with the same rule.
				Iterator valueIterator = Arrays.asList(
						iRemotePropertyBean.getRemotePropertyValues())
						.iterator();
				while (valueIterator.hasNext()) {
					RemotePropertyValueBean remotePropertyValueBean = (RemotePropertyValueBean) valueIterator
							.next();
					if (remotePropertyValueBean.getRemotePropertyValue()
							.equals("All")) {
						remotePropertyValueBean.setDefaultValue(true);
					} else {
						remotePropertyValueBean.setDefaultValue(false);
					}
				}

			} else if (iRemotePropertyBean.getRemotePropertyKey().equals(
					BugzillaReportElement.OP_SYS.getKeyString())) {
				Iterator valueIterator = Arrays.asList(
						iRemotePropertyBean.getRemotePropertyValues())
						.iterator();
				while (valueIterator.hasNext()) {
					RemotePropertyValueBean remotePropertyValueBean = (RemotePropertyValueBean) valueIterator
							.next();
					// For the operating system, the value "Other" becomes the default and every
					// other value is cleared.
					if (remotePropertyValueBean.getRemotePropertyValue()
							.equals("Other")) {
						remotePropertyValueBean.setDefaultValue(true);
					} else {
						remotePropertyValueBean.setDefaultValue(false);
					}
				}

			}

		}
	}

}
