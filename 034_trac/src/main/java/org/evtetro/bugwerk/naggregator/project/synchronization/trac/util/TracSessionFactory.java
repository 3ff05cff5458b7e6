/*
 * Builds and caches one authenticated Trac client per factory instance, using the connector bean's
 * URL and credentials with no proxy. The get method probes the server, accepts only the XML-RPC
 * protocol, validates the new client before caching it, and wraps URL and Trac errors in
 * SyncSessionCreationException; dropSharedClient clears the cache so the next call probes again.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.trac.util;

import java.net.MalformedURLException;
import java.net.Proxy;

import org.eclipse.mylyn.internal.trac.core.ITracClient;
import org.eclipse.mylyn.internal.trac.core.TracClientFactory;
import org.eclipse.mylyn.internal.trac.core.TracException;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationConnectorBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.util.SyncSessionCreationException;

public class TracSessionFactory {

	private SynchronizationConnectorBean connectorBean;
	private ITracClient client;
	
	public TracSessionFactory( SynchronizationConnectorBean connectorBean ) {
		this.connectorBean = connectorBean;
	}
	
	public ITracClient getOrCreateSharedAuthenticatedClient() throws SyncSessionCreationException {

		try {
			// The cache is assigned only after validate() succeeds, so a failed probe or
			// validation leaves client null and the next call retries from scratch.
			if (client == null) {
				ITracClient.Version version = TracClientFactory.probeClient(connectorBean.getTrackerURL(), connectorBean.getTrackerUserName(), connectorBean.getTrackerPassword(), Proxy.NO_PROXY);
				// Any probed version other than XML_RPC is rejected, and no client is created for
				// it.
				if (version.equals( ITracClient.Version.XML_RPC )) {
					ITracClient newClient = TracClientFactory.createClient(connectorBean.getTrackerURL(), version, connectorBean.getTrackerUserName(), connectorBean.getTrackerPassword(), Proxy.NO_PROXY);

					newClient.validate();
					client = newClient;
				} else {
					throw new SyncSessionCreationException( "Trac instance does not support XML RPC calls." );
				}
			}
			return client;
		} catch ( MalformedURLException murle ) {
			throw new SyncSessionCreationException( "Problem setting up a connection to the trac instance.", murle );
		} catch ( TracException te ) {
			throw new SyncSessionCreationException( "Problem setting up a connection to the trac instance.", te );
		}
		
	}
	
	/**
	 * The next get call will probe and validate a new client.
	 */
	public void dropSharedClient() {
		client = null;
	}
	
}
