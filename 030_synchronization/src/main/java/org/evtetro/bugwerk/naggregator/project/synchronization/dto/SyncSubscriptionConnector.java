package org.evtetro.bugwerk.naggregator.project.synchronization.dto;

import java.io.Serializable;
import java.net.URL;

/**
 * Extends Serializable, so serialized instances may carry both the login and .htaccess
 * credentials. URL equals and hashCode can trigger host name lookups.
 */
public interface SyncSubscriptionConnector extends Serializable {

	/**
	 * User name to login at the remote system.
	 */
	public String getConnectorUserName();

	/**
	 * Password to login at the remote system.
	 */
	public String getConnectorPassword();

	/**
	 * The user name if the synchronization target is accessible via .htaccess
	 */
	public String getHtUser();

	/**
	 * The password to access the synchronization target if protected via .htaccess.
	 */
	public String getHtPassword();

	/**
	 * URL of the remote ticketing system.
	 */
	public URL getConnectorURL();

	/**
	 * The label of the subscription.
	 */
	public String getConnectorLabel();

	/**
	 * A key so the connector can identify the subscription.
	 */
	public Long getSubscriptionId();

	/**
	 * A key identifying the connector.
	 */
	public Long getConnectorId();

	/**
	 * The state of the connector.
	 */
	public SyncConnectorStateDTO getState();

	/**
	 * @return The message describing what went wrong, if anything.
	 */
	public String getErrorMessage();

	/**
	 * @return A summary of the synchronization sessions for a remote ticket system.
	 */
	public ConnectorSynchronizationSession[] getSynchronizationSessions();
}
