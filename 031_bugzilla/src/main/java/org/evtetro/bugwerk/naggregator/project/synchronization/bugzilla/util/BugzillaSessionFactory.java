package org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.util;

import java.net.MalformedURLException;
import java.net.URL;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.mylyn.internal.bugzilla.core.BugzillaClient;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationConnectorBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.util.SyncSessionCreationException;

/**
 * Holds at most one authenticated Bugzilla client for a synchronization connector, which is reused
 * until dropSharedClient() is called (the Bugzilla counterpart of TracSessionFactory).
 */
public class BugzillaSessionFactory {

	private SynchronizationConnectorBean connectorBean;
	private BugzillaClient client;

	public BugzillaSessionFactory( SynchronizationConnectorBean connectorBean ) {
		this.connectorBean = connectorBean;
	}

	public BugzillaClient getOrCreateSharedAuthenticatedClient() throws SyncSessionCreationException {
		try {
			if (client == null) {
				// A null ht user or password is passed as an empty string. The encoding is fixed
				// to utf-8, as for the subscription connectors.
				client = new BugzillaClient(new URL(connectorBean.getTrackerURL()), connectorBean.getTrackerUserName(),
						connectorBean.getTrackerPassword(),
						connectorBean.getHtUser() == null ? "" : connectorBean.getHtUser(),
						connectorBean.getHtPassword() == null ? "" : connectorBean.getHtPassword(),
						"utf-8");
				client.authenticate();
			}
			return client;
		} catch ( MalformedURLException murle ) {
			throw new SyncSessionCreationException( "Problem setting up a connection to the bugzilla instance: " + murle.getMessage(), murle );
		} catch ( CoreException ce ) {
			client = null;
			throw new SyncSessionCreationException( "Problem setting up a connection to the bugzilla instance: " + ce.getMessage(), ce );
		}
	}

	/**
	 * The next getOrCreateSharedAuthenticatedClient() call creates and authenticates a new client.
	 */
	public void dropSharedClient() {
		client = null;
	}
}
