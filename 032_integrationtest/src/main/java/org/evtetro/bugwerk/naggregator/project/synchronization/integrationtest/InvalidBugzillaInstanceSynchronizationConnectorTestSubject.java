/*
 * Builds a fixture in which the project created by the parent setup gets a Bugzilla
 * synchronization connector, then checks that the service rejected the connector's configuration.
 * Setup registers the connector through the endpoint and sleeps so that background work can first
 * store it and then validate it. It re-reads the connector after each wait and leaves the
 * validated bean in connectorBean for subclass tests. Any exception is logged and rethrown, so the
 * test fails.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.SynchronizationConnectorBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.SynchronizationTargetTypeBean;

public class InvalidBugzillaInstanceSynchronizationConnectorTestSubject extends SynchronizationTestSubject {

    static Log logger = LogFactory.getLog(InvalidBugzillaInstanceSynchronizationConnectorTestSubject.class);

    protected String bugzillaInstanceUrl = "http://nonexistent.example";

    protected String bugzillaUserName = "user";

    protected String bugzillaPassword = "pass";

    protected SynchronizationConnectorBean connectorBean;

    protected void setUp() throws Exception {
        try {
            // super.setUp must run first because it supplies createdProjectId and
            // synchronizationServiceEndpoint, which are both used below.
            super.setUp();
            
            SynchronizationTargetTypeBean type = new SynchronizationTargetTypeBean();
            type.setTargetType("bugzilla");
            
            connectorBean = new SynchronizationConnectorBean();
            connectorBean.setProjectId(createdProjectId);
            connectorBean.setTrackerURL("http://www.host.example/");
            connectorBean.setTrackerUserName("user");
            connectorBean.setTrackerPassword("pass");
            connectorBean.setSynchronizationTargetType(type);

            // create the connector
            synchronizationServiceEndpoint.createSynchronizationConnector(connectorBean);
            // wait for thread to persist
            Thread.sleep(1000);
            // fetch the stored connector
            connectorBean = synchronizationServiceEndpoint.getSynchronizationConnectors(createdProjectId).getValue(0);
            assertNotNull(connectorBean);
           
            // wait for thread to validate
            Thread.sleep(10000);

            // fetch 2nd time
            connectorBean = synchronizationServiceEndpoint.getSynchronizationConnectors(createdProjectId).getValue(0);
            // After the ten-second wait, validation must have marked the connector
            // configuration_invalid; if validation has not finished by then, the state differs and
            // setup fails.
            assertEquals(connectorBean.getSynchronizationConnectorState().getSynchronizationConnectorState(), "configuration_invalid");
            // An invalid connector must carry no remote properties, and both a null and an empty
            // array pass this check.
            assertTrue(connectorBean.getRemoteProperties() == null || connectorBean.getRemoteProperties().length == 0);
        } catch (Exception e) {
            logger.error(e);
            throw e;
        }
    }

    protected void tearDown() throws Exception {
        super.tearDown();
    }

}
