/*
 * Extends the synchronization fixture so each test starts with a bugzilla-type connector for
 * createdProjectId, created through the user endpoint. setUp creates the connector, waits one
 * second and reads back the project's first connector, which must be in "lookup_pending". It then
 * waits twenty seconds for the remote tracker lookup and reads the connector again. At that point
 * the connector must be "inactive" and carry at least one remote property. The last copy read is
 * kept in connectorBean, so subclass tests work with the connector as the service stores it, not
 * with the bean that was sent.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.SynchronizationConnectorBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.SynchronizationTargetTypeBean;

/**
 * This test is set up with a connector pointing to a bugzilla testing
 * instance.
 */
public class ValidBugzillaInstanceSynchronizationConnectorTestSubject 
		extends SynchronizationTestSubject {

	static Log logger = LogFactory.getLog(
			ValidBugzillaInstanceSynchronizationConnectorTestSubject.class);
	
	// use a good bugzilla testing instance
	protected String bugzillaInstanceUrl = "http://landfill.bugzilla.org/bugzilla-2.22-branch/";
	/**
	 * The tracker URL and these credentials are copied into the connector, and the service uses
	 * them to reach the remote tracker.
	 */
	protected String bugzillaUserName = "sync.tester@example.com";
	protected String bugzillaPassword = "changeme";
	
	protected void setUp() throws Exception {
		try {
			super.setUp();
			
			SynchronizationTargetTypeBean typeBean = new SynchronizationTargetTypeBean();
			// The target type is sent as the plain string "bugzilla", so it must match a type name
			// the service accepts.
			typeBean.setTargetType("bugzilla");
			connectorBean = new SynchronizationConnectorBean();
			connectorBean.setProjectId(createdProjectId);			
			connectorBean.setTrackerURL(bugzillaInstanceUrl);
			connectorBean.setTrackerUserName(bugzillaUserName);
			connectorBean.setTrackerPassword(bugzillaPassword);
			connectorBean.setSynchronizationTargetType(typeBean);
			
			// The connector is created through the user endpoint, not the admin one, so the test
			// user must own createdProjectId.
			synchronizationServiceEndpoint.createSynchronizationConnector(connectorBean);
			
			Thread.sleep(1000); // to ensure the service changes the state					
			
			// keep the connector for subsequent operations
			connectorBean =
				synchronizationServiceEndpoint.getSynchronizationConnectors(
						createdProjectId).getValue(0);
			// getValue(0) assumes the connector just created is the project's first, so the
			// fixture would check the wrong connector if others existed.
			assertNotNull(connectorBean);
			assertEquals(connectorBean.getSynchronizationConnectorState()
					.getSynchronizationConnectorState(), "lookup_pending");
			
			Thread.sleep(20000); // allow bugzilla instance to respond
			
			// keep the connector for subsequent operations
			connectorBean =
				synchronizationServiceEndpoint.getSynchronizationConnectors(
						createdProjectId).getValue(0);
			// "inactive" means the tracker lookup has completed, so after the long wait the
			// connector must no longer be in lookup_pending.
			assertEquals(connectorBean.getSynchronizationConnectorState()
					.getSynchronizationConnectorState(), "inactive");
			// A non-empty remote property list shows that the service actually received data from
			// the tracker.
			assertTrue(connectorBean.getRemoteProperties().length > 0);
			
		} catch (Exception e) {
			// Logging before rethrowing records which setUp step failed, while the test still
			// fails.
			logger.error(e);
			throw e;
		}
	}
	
	protected void tearDown() throws Exception {
		super.tearDown();		
	}
}
