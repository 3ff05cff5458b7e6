/*
 * Read-only, serializable view of one synchronization run of a connector: when it ran, whether it
 * succeeded, its message and the log records for each ticket.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.dto;

import java.io.Serializable;
import java.util.Date;

public interface ConnectorSynchronizationSession extends Serializable {

	public Long getSynchronizationSessionRecordId();

	public SyncSubscriptionConnector getSyncSubscriptionConnector();

	public Date getSynchronizationDate();

	public boolean isSuccess();

	public String getMessage();

	public TicketSynchronizationSessionLogRecord[] getSessionLogRecords();
}
