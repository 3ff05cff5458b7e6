/*
 * Logs one ticket handled during a Bugzilla synchronization session, pairing a local incident id
 * with the remote bug id. It also builds the web address of that bug from its session's connector
 * URL. The chain runs from record to session to connector, so getExternalBugUrl needs all three
 * links set.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.dto;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.eclipse.mylyn.internal.bugzilla.core.BugzillaClient;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.ConnectorSynchronizationSession;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.TicketSynchronizationSessionLogRecord;

public class BugzillaTicketSynchronizationLogRecordDTO implements TicketSynchronizationSessionLogRecord {
	private static final Log logger = LogFactory.getLog(BugzillaTicketSynchronizationLogRecordDTO.class);
    private Long ticketSynchronizationLogRecordId;
    private Long incidentId;
    private BugzillaSynchronizationSessionDTO bugzillaSynchronizationSessionDTO;
    private String remoteTicketId;
    
    public BugzillaTicketSynchronizationLogRecordDTO() {
    }

    public BugzillaTicketSynchronizationLogRecordDTO(
    		BugzillaSynchronizationSessionDTO bugzillaSynchronizationSessionDTO) {
    	// Only the session is set; the record id, incident id and remote ticket id stay null until
    	// their setters run.
    	this.bugzillaSynchronizationSessionDTO = bugzillaSynchronizationSessionDTO;
    }

    public Long getTicketSynchronizationLogRecordId() {
		return ticketSynchronizationLogRecordId;
	}

	public void setTicketSynchronizationLogRecordId(
			Long ticketSynchronizationLogRecordId) {
		this.ticketSynchronizationLogRecordId = ticketSynchronizationLogRecordId;
	}

    public BugzillaSynchronizationSessionDTO getBugzillaSynchronizationSessionDTO() {
        return bugzillaSynchronizationSessionDTO;
    }

    public void setBugzillaSynchronizationSessionDTO(
    		BugzillaSynchronizationSessionDTO bugzillaSynchronizationSessionDTO) {
        this.bugzillaSynchronizationSessionDTO = bugzillaSynchronizationSessionDTO;
    }	
    
	public String getRemoteTicketId() {
		return remoteTicketId;
	}

	public void setRemoteTicketId(String remoteTicketId) {
		this.remoteTicketId = remoteTicketId;
	}

	public Long getIncidentId() {
		return incidentId;
	}

	public void setIncidentId(Long incidentId) {
		this.incidentId = incidentId;
	}

	public String toString() {
        // Shows only the record id.
        return new ToStringBuilder(this)
            .append("ticketSynchronizationLogRecordId", ticketSynchronizationLogRecordId)
            .toString();
    }

	public ConnectorSynchronizationSession getConnectorSynchronizationSession() {
		// Exposes the session through the generic interface, which is how getExternalBugUrl
		// reaches the connector.
		return getBugzillaSynchronizationSessionDTO();
	}

	public String getExternalBugUrl() {
		// Passes the connector URL as text and the remote ticket id to Mylyn's BugzillaClient
		// helper. A null session, connector or URL throws NullPointerException in this chain
		// before the helper is reached.
		return 	BugzillaClient.getBugUrlWithoutLogin(
				getConnectorSynchronizationSession().
					getSyncSubscriptionConnector().getConnectorURL().toString(),
				getRemoteTicketId());			
	}
}
