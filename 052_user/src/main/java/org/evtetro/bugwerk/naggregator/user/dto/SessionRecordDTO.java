/*
 * Transfer object for a session record that adds a user name to SessionRecordBean. The user name
 * is held only here, since the bean constructor takes creation and access times, a facade name and
 * an accessor address but no user. The getters pass straight to the bean.
 */
package org.evtetro.bugwerk.naggregator.user.dto;

import java.net.InetAddress;
import java.util.Date;

import org.evtetro.bugwerk.naggregator.user.bean.SessionRecordBean;

public class SessionRecordDTO extends SessionRecordBean {

    private String userName;

    public SessionRecordDTO() {
    }

    public SessionRecordDTO(String userName, Date creationTime, Date lastAccessTime, String facadeName, InetAddress accessorAddress) {
        super(creationTime, lastAccessTime, facadeName, accessorAddress);
        this.userName = userName;
    }

    public Long getSessionRecordId() {
        return super.getSessionRecordId();
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getFacadeName() {
        return super.getFacadeName();
    }

    public String getAccessorAddress() {
        return super.getAccessorAddress();
    }

    public Date getCreationDate() {
        return super.getCreationDate();
    }

    public Date getLastAccessDate() {
        return super.getLastAccessDate();
    }

    public SessionRecordBean getPreviousSessionRecord() {
        return super.getPreviousSessionRecord();
    }

    /**
     * Casts the bean's previous record, so it throws ClassCastException when that record is a
     * plain SessionRecordBean rather than a SessionRecordDTO; null passes through as null.
     */
    public SessionRecordDTO getPreviousSessionRecordDTO() {
        return (SessionRecordDTO) super.getPreviousSessionRecord();
    }
}
