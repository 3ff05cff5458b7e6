/*
 * Records one item of a synchronization session, linking a local incident id to a remote ticket id
 * and its URL. The copy constructor copies all four fields. Every field is an immutable Long or
 * String, so the copy stays independent of the original.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.bean;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

public class SynchronizationSessionItemBean implements Serializable {

    private Long synchronizationSessionItemId;

    private Long incidentId;

    private String remoteTicketId;

    private String remoteTicketURL;


    public SynchronizationSessionItemBean() {
    }


	/**
	 * Field-by-field copy that the session copy constructor uses for each of its items.
	 */
	public SynchronizationSessionItemBean(SynchronizationSessionItemBean orig) {
        setSynchronizationSessionItemId(orig.getSynchronizationSessionItemId());
        setIncidentId(orig.getIncidentId());
        setRemoteTicketId(orig.getRemoteTicketId());
        setRemoteTicketURL(orig.getRemoteTicketURL());
    }

    public Long getSynchronizationSessionItemId() {
        return synchronizationSessionItemId;
    }

    public void setSynchronizationSessionItemId(Long synchronizationSessionItemId) {
        this.synchronizationSessionItemId = synchronizationSessionItemId;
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

	public String getRemoteTicketURL() {
		return remoteTicketURL;
	}

	public void setRemoteTicketURL(String remoteTicketURL) {
		this.remoteTicketURL = remoteTicketURL;
	}

    /**
     * Prints all four fields; the URL comes before the remote ticket id.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("synchronizationSessionItemId", getSynchronizationSessionItemId())
            .append("incidentId", getIncidentId())
            .append("remoteTicketURL", getRemoteTicketURL())
            .append("remoteTicketId", getRemoteTicketId())
            .toString();
    }
}
