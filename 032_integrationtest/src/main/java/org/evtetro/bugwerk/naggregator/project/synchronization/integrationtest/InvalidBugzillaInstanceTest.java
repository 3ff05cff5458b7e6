/*
 * Checks that a connector left in the configuration_invalid state by the inherited setup cannot be
 * switched to active. The test asks the endpoint to set the state to active and expects an
 * InvalidCommandArgumentException. After a pause, it reloads the connector and checks that the
 * stored state is unchanged.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.UnexpectedCommandExecutionException;

public class InvalidBugzillaInstanceTest extends InvalidBugzillaInstanceSynchronizationConnectorTestSubject {

    static Log logger = LogFactory.getLog(InvalidBugzillaInstanceTest.class);

    protected void setUp() throws Exception {
        super.setUp();
    }

    protected void tearDown() throws Exception {
        super.tearDown();
    }

    public void testConnectorCannotBeActivated() {
        try {
            connectorBean.getSynchronizationConnectorState().setSynchronizationConnectorState("active");
            synchronizationServiceEndpoint.modifySynchronizationConnector(connectorBean);
            // This is reached only if the modify call returned normally, which means the
            // activation was accepted.
            fail("Didnt get an exception for activating an invalid synchronization connector.");
        } catch (InvalidCommandArgumentException icae) {
            // ok.
        } catch (UnexpectedCommandExecutionException ucee) {
            // Any exception other than InvalidCommandArgumentException fails the test with its
            // message.
            fail(ucee.getMessage());
        } catch (Exception e) {
            fail(e.getMessage());
        }
        
        
        try {
            // wait for thread to persist
            Thread.sleep(1000);
            // Reading the connector again after the pause shows whether the rejected change was
            // stored anyway.
            connectorBean = synchronizationServiceEndpoint.getSynchronizationConnectors(createdProjectId).getValue(0);
            assertEquals(connectorBean.getSynchronizationConnectorState().getSynchronizationConnectorState(), "configuration_invalid");
        } catch (Exception e) {
            fail(e.getMessage());
        }
    }

}
