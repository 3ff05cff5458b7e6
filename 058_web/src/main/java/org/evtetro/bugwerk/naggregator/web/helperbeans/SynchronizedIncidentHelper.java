package org.evtetro.bugwerk.naggregator.web.helperbeans;

import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationConnectorBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationSessionBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationSessionItemBean;

/**
 * <p>
 * Wrapper bean binding an incident to a remote
 * component (like JIRA): it holds the connector,
 * the synchronization session and the session item
 * that refers to this particular incident.
 * </p>
 */
public class SynchronizedIncidentHelper {

	private SynchronizationConnectorBean connector;
	private SynchronizationSessionBean session;
	private SynchronizationSessionItemBean sessionItem;
	
	/**
	 * IncidentHelper makes one of these for each session item naming its incident. Several helpers
	 * can therefore share one connector and one session.
	 */
	public SynchronizedIncidentHelper(SynchronizationConnectorBean connector,
			SynchronizationSessionBean session,
			SynchronizationSessionItemBean sessionItem) {
		super();
		this.connector = connector;
		this.session = session;
		this.sessionItem = sessionItem;
	}

	public SynchronizationConnectorBean getConnector() {
		return connector;
	}

	public void setConnector(SynchronizationConnectorBean connector) {
		this.connector = connector;
	}

	public SynchronizationSessionBean getSession() {
		return session;
	}

	public void setSession(SynchronizationSessionBean session) {
		this.session = session;
	}

	public SynchronizationSessionItemBean getSessionItem() {
		return sessionItem;
	}

	public void setSessionItem(SynchronizationSessionItemBean sessionItem) {
		this.sessionItem = sessionItem;
	}
}
