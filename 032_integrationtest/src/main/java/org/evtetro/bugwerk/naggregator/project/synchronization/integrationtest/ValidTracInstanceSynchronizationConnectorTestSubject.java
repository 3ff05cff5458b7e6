/*
 * Before every test, creates a Trac synchronization connector and waits until the service has
 * finished looking the tracker up. setUp first checks the tracker directly with Mylyn's
 * TracClientFactory, requiring XML-RPC support and accepted credentials, so a tracker that fails
 * these checks stops the test before the service is involved. It then creates the connector and
 * expects lookup_pending after one second, then inactive with remote properties after twenty more.
 * connectorBean stays set for subclasses.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest;

import java.net.Proxy;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.eclipse.mylyn.internal.trac.core.ITracClient;
import org.eclipse.mylyn.internal.trac.core.TracClientFactory;
import org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.SynchronizationConnectorBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.SynchronizationTargetTypeBean;

/**
 * This test requires a trac instance as follows:
 *  xmlrpc plugin loaded
 *  available on localhost:8000
 */
public class ValidTracInstanceSynchronizationConnectorTestSubject extends
		SynchronizationTestSubject {

	static Log logger = LogFactory.getLog(ValidTracInstanceSynchronizationConnectorTestSubject.class);
	
	protected String tracInstanceUrl = "http://localhost:8000/test-project-1";
	protected String tracUserName = "tester";
	protected String tracPassword = "password-placeholder";

	@Override
	protected void setUp() throws Exception {
		try {
			super.setUp();

			SynchronizationTargetTypeBean typeBean = new SynchronizationTargetTypeBean();
			typeBean.setTargetType("trac");

			connectorBean = new SynchronizationConnectorBean();
			connectorBean.setProjectId(createdProjectId);
			connectorBean.setTrackerURL(tracInstanceUrl);
			connectorBean.setTrackerUserName(tracUserName);
			connectorBean.setTrackerPassword(tracPassword);
			connectorBean.setSynchronizationTargetType(typeBean);

			// probeClient reports which access mode the instance offers, and only XML_RPC is
			// accepted below.
			ITracClient.Version version = TracClientFactory.probeClient(connectorBean.getTrackerURL(), connectorBean.getTrackerUserName(),
					connectorBean.getTrackerPassword(), Proxy.NO_PROXY);

			if(!version.equals(ITracClient.Version.XML_RPC)) {
				throw new Exception("Trac instance does not support XML RPC calls.");
			}

			ITracClient client = TracClientFactory.createClient(connectorBean.getTrackerURL(), version,
					connectorBean.getTrackerUserName(), connectorBean.getTrackerPassword(), Proxy.NO_PROXY);
			// Validates the credentials against the tracker before the service is asked to use
			// them.
			client.validate();
			
			synchronizationServiceEndpoint.createSynchronizationConnector(connectorBean);

			Thread.sleep(1000);

			// getValue(0) assumes the project holds only this connector at this point.
			connectorBean = synchronizationServiceEndpoint.getSynchronizationConnectors(createdProjectId).getValue(0);
			assertNotNull(connectorBean);

			assertEquals(connectorBean.getSynchronizationConnectorState().getSynchronizationConnectorState(), "lookup_pending");

			// wait for the lookup to finish
			Thread.sleep(20000);

			connectorBean = synchronizationServiceEndpoint.getSynchronizationConnectors(createdProjectId).getValue(0);
			assertEquals(connectorBean.getSynchronizationConnectorState().getSynchronizationConnectorState(), "inactive");
			assertTrue(connectorBean.getRemoteProperties().length>0);
		}
		catch(Exception e) {
			// Logged and then rethrown, so a failed setup still aborts the test.
			logger.error(e);
			throw e;
		}
	}

	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
	}

}
