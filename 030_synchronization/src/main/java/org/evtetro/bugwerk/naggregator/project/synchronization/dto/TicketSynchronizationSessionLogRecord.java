/*
 * Serializable log entry that ties one remote ticket, by id and external URL, to a local incident
 * id within a synchronization session.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.dto;

import java.io.Serializable;

public interface TicketSynchronizationSessionLogRecord extends Serializable {

	public ConnectorSynchronizationSession getConnectorSynchronizationSession();

	public Long getIncidentId();

	public String getRemoteTicketId();

	public Long getTicketSynchronizationLogRecordId();

	public String getExternalBugUrl();

}
