/*
 * Records one synchronization run of a Bugzilla connector: when it ran, whether it succeeded, a
 * message, and the set of per-ticket log records it produced. Through
 * ConnectorSynchronizationSession it hands out the connector and a typed array of those records,
 * both taken straight from its own fields. Each log record points back to a session, and it is
 * through that session that a record reaches the connector's URL.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.dto;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.ConnectorSynchronizationSession;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SyncSubscriptionConnector;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.TicketSynchronizationSessionLogRecord;

public class BugzillaSynchronizationSessionDTO implements ConnectorSynchronizationSession {
	private static final Log logger = LogFactory.getLog(BugzillaSynchronizationSessionDTO.class);
    private Long synchronizationSessionRecordId;
    private Date synchronizationDate;
    private boolean success;
    private String message;    
    private BugzillaConnectorDTO bugzillaConnectorDTO;
    /**
     * Raw set: getSessionLogRecords copies it into a TicketSynchronizationSessionLogRecord array,
     * so every element must be of that type or toArray throws ArrayStoreException.
     */
    private Set ticketLogRecords = new HashSet();
    
    public BugzillaSynchronizationSessionDTO() {
    }


    /**
     * The record id stays null and the log record set starts empty; only the connector, date,
     * message and outcome are set here.
     */
    public BugzillaSynchronizationSessionDTO(
    		BugzillaConnectorDTO bugzillaConnectorDTO,
    		Date syncDate,
    		String message,
    		boolean success) {
    	this.bugzillaConnectorDTO = bugzillaConnectorDTO;
    	this.synchronizationDate = syncDate;
    	this.message = message;
    	this.success = success;
    }

    public Long getSynchronizationSessionRecordId() {
		return synchronizationSessionRecordId;
	}

	public void setSynchronizationSessionRecordId(Long id) {
		this.synchronizationSessionRecordId = id;
	}

    public BugzillaConnectorDTO getBugzillaConnectorDTO() {
        return bugzillaConnectorDTO;
    }

    public void setBugzillaConnectorDTO(BugzillaConnectorDTO bugzillaConnectorDTO) {
        this.bugzillaConnectorDTO = bugzillaConnectorDTO;
    }

    /**
     * Returns the set of ticket log records of this session.
     */
	public Set getTicketLogRecords() {
	    // Returns the live set, so records a caller adds here show up in getSessionLogRecords.
	    return ticketLogRecords;
	}

	public void setTicketLogRecords(Set ticketLogRecords) {
	    this.ticketLogRecords = ticketLogRecords;
	}	
		
	public Date getSynchronizationDate() {
		return synchronizationDate;
	}
	public void setSynchronizationDate(Date synchronizationDate) {
		this.synchronizationDate = synchronizationDate;
	}
	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public boolean isSuccess() {
		return success;
	}
	public void setSuccess(boolean success) {
		this.success = success;
	}

	public SyncSubscriptionConnector getSyncSubscriptionConnector() {
		// Exposes the Bugzilla connector through the generic interface, so BugzillaConnectorDTO
		// has to be a SyncSubscriptionConnector.
		return getBugzillaConnectorDTO();
	}
	
    public String toString() {
        // Shows only the record id; date, outcome and message are left out.
        return new ToStringBuilder(this)
            .append("synchronizationSessionRecordId", synchronizationSessionRecordId)
            .toString();
    }

	public TicketSynchronizationSessionLogRecord[] getSessionLogRecords() {
		// A fresh array on each call, sized to the set; an empty set gives a zero-length array.
		return (TicketSynchronizationSessionLogRecord[]) getTicketLogRecords().toArray(
				new TicketSynchronizationSessionLogRecord[0]);
	}
}
