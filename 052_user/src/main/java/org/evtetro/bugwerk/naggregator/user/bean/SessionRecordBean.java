/*
 * Holds one session's record: when it was created and last accessed, the facade name, and the
 * accessor's address as text, plus a link to the record before it. The four-argument constructor
 * fills the scalar fields except the id. Callers set the id and the previous record through
 * setters. toString summarizes the scalar fields only.
 */
package org.evtetro.bugwerk.naggregator.user.bean;

import java.io.Serializable;
import java.net.InetAddress;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;

public class SessionRecordBean implements Serializable {

    /**
     * Stays null after either constructor; only setSessionRecordId assigns it.
     */
    private Long sessionRecordId;
    private Date creationDate;
    private Date lastAccessDate;
    private String facadeName;
    private String accessorAddress;
    
    /**
     * Link to the earlier record in a chain of sessions; toString leaves it out, so printing a
     * record never walks the chain.
     */
    private SessionRecordBean previousSessionRecord;

    public SessionRecordBean() {
    }

    
    public SessionRecordBean(Date creationTime, Date lastAccessTime, String facadeName, InetAddress accessorAddress) {
        this.creationDate = creationTime;
        this.lastAccessDate = lastAccessTime;
        this.facadeName = facadeName;
        // Stores the textual IP form from getHostAddress rather than the InetAddress object; a
        // null address stays null instead of throwing.
        this.accessorAddress = accessorAddress != null ? accessorAddress.getHostAddress() : null;
    }
    
    
    public Long getSessionRecordId() {
        return sessionRecordId;
    }
    public void setSessionRecordId(Long sessionRecordId) {
        this.sessionRecordId = sessionRecordId;
    }
    public String getFacadeName() {
        return facadeName;
    }
    public void setFacadeName(String facadeName) {
        this.facadeName = facadeName;
    }
    public String getAccessorAddress() {
        return accessorAddress;
    }
    public void setAccessorAddress(String accessor_address) {
        this.accessorAddress = accessor_address;
    }
    public Date getCreationDate() {
        return creationDate;
    }
    public void setCreationDate(Date creationTimestamp) {
        this.creationDate = creationTimestamp;
    }
    public Date getLastAccessDate() {
        return lastAccessDate;
    }
    public void setLastAccessDate(Date lastAccessTimestamp) {
        this.lastAccessDate = lastAccessTimestamp;
    }

    
    public SessionRecordBean getPreviousSessionRecord() {
        return previousSessionRecord;
    }


    public void setPreviousSessionRecord(SessionRecordBean previousSessionRecordBean) {
        this.previousSessionRecord = previousSessionRecordBean;
    }


    /**
     * Prints the facade name under the label clientIdent and the dates under ...Timestamp labels,
     * which differ from the field names.
     */
    public String toString() {
        return new ToStringBuilder(this)
                .append("creationTimestamp", this.creationDate)
                .append("lastAccessTimestamp", this.lastAccessDate)
                .append("clientIdent", this.facadeName)
                .append("accessorAddress", this.accessorAddress)
                .append("sessionRecordId", sessionRecordId)
                .toString();
    } 
}
