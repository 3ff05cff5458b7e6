/*
 * Turns a SessionRecordBean into a display bean. The constructor copies the id, the creation and
 * last-access dates, the facade name and the accessor address. It also stores both dates as
 * ready-made "d.M.yyyy HH:mm:ss" strings, so a page can show them without formatting. Every field
 * also has a setter, and operation records are only ever filled in through their setter.
 */
package org.evtetro.bugwerk.naggregator.web.bean.user;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Set;

import org.evtetro.bugwerk.naggregator.user.bean.SessionRecordBean;

/**
 * A view representation of a session.
 */
public class SessionRecordWebBean {
    private Long sessionRecordId;
    private Date creationDate;
    private Date lastAccessDate;
    private String facadeName;
    private String accessorAddress;
    private String lastAccessDateShort;
    private String creationDateShort;
    /**
     * Left null by both constructors; the caller sets it through setOperationRecords when it is
     * needed.
     */
    private Set operationRecords;

    public SessionRecordWebBean() {
    }

    public SessionRecordWebBean(Locale locale, SessionRecordBean sessionRecordDTO) {
	this.sessionRecordId = sessionRecordDTO.getSessionRecordId();
	this.creationDate = sessionRecordDTO.getCreationDate();
	this.lastAccessDate = sessionRecordDTO.getLastAccessDate();
	this.facadeName = sessionRecordDTO.getFacadeName();
	this.accessorAddress = sessionRecordDTO.getAccessorAddress();
	// The pattern gives day and month without leading zeros, a four-digit year and 24-hour time in
	// the default time zone. Both dates of the record must be non-null, because formatting a null
	// Date fails.
	this.lastAccessDateShort =
	    (new SimpleDateFormat("d.M.yyyy HH:mm:ss")).format(sessionRecordDTO.getLastAccessDate());
	this.creationDateShort =
	    (new SimpleDateFormat("d.M.yyyy HH:mm:ss")).format(sessionRecordDTO.getCreationDate());
    }

    public String getAccessorAddress() {
	return accessorAddress;
    }

    public void setAccessorAddress(String accessorAddress) {
	this.accessorAddress = accessorAddress;
    }

    public Date getCreationDate() {
	return creationDate;
    }

    /**
     * Changing a date here does not update creationDateShort; lastAccessDateShort likewise keeps
     * its old text when setLastAccessDate is called.
     */
    public void setCreationDate(Date creationDate) {
	this.creationDate = creationDate;
    }

    public String getFacadeName() {
	return facadeName;
    }

    public void setFacadeName(String facadeName) {
	this.facadeName = facadeName;
    }

    public Date getLastAccessDate() {
	return lastAccessDate;
    }

    public void setLastAccessDate(Date lastAccessDate) {
	this.lastAccessDate = lastAccessDate;
    }

    public Set getOperationRecords() {
	return operationRecords;
    }

    public void setOperationRecords(Set operationRecords) {
	this.operationRecords = operationRecords;
    }

    public Long getSessionRecordId() {
	return sessionRecordId;
    }

    public void setSessionRecordId(Long sessionRecordId) {
	this.sessionRecordId = sessionRecordId;
    }

    public String getCreationDateShort() {
	return creationDateShort;
    }

    public void setCreationDateShort(String creationDateShort) {
	this.creationDateShort = creationDateShort;
    }

    public String getLastAccessDateShort() {
	return lastAccessDateShort;
    }

    public void setLastAccessDateShort(String lastAccessDateShort) {
	this.lastAccessDateShort = lastAccessDateShort;
    }
}
