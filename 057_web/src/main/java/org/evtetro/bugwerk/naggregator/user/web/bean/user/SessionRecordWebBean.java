/*
 * Turns a stored session record into a form view pages can show: the constructor copies the
 * record's id, creation and last-access dates, facade name and accessor address, and also renders
 * both dates as ready-made display strings. The remaining getters and setters only read or replace
 * single fields, so nothing keeps the stored dates and their string forms in step after
 * construction.
 */
package org.evtetro.bugwerk.naggregator.user.web.bean.user;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Set;

import org.evtetro.bugwerk.naggregator.user.dto.SessionRecordDTO;

/**
 * Session record web bean.
 */
public class SessionRecordWebBean {

//..................................................................................................................................

	private Long sessionRecordId;
	
	private Date creationDate;
	private Date lastAccessDate;
	private String facadeName;
	private String accessorAddress;
	
	/**
	 * Display copies of the two dates, filled once by the constructor; calling setCreationDate or
	 * setLastAccessDate later leaves these strings showing the old values.
	 */
	private String lastAccessDateShort;
	private String creationDateShort;
	
	/**
	 * The constructor leaves this null, so it only holds a value once setOperationRecords has been
	 * called.
	 */
	private Set   operationRecords;
	
//..................................................................................................................................

	public SessionRecordWebBean() {

	}
	
	public SessionRecordWebBean(Locale locale, SessionRecordDTO sessionRecordDTO) {
		this.sessionRecordId = sessionRecordDTO.getSessionRecordId();
		this.creationDate = sessionRecordDTO.getCreationDate();
		this.lastAccessDate = sessionRecordDTO.getLastAccessDate();
		this.facadeName = sessionRecordDTO.getFacadeName();
		this.accessorAddress = sessionRecordDTO.getAccessorAddress();
		
		// The pattern prints day and month without leading zeros and the time in 24-hour form with
		// two-digit fields, using the JVM's default time zone; the locale argument plays no part
		// in this formatting.
		this.lastAccessDateShort = new SimpleDateFormat("d.M.yyyy HH:mm:ss").format(sessionRecordDTO.getLastAccessDate());
		this.creationDateShort = new SimpleDateFormat("d.M.yyyy HH:mm:ss").format(sessionRecordDTO.getCreationDate());
	}
	
//..................................................................................................................................

	public String getAccessorAddress() {
		return accessorAddress;
	}

	public void setAccessorAddress(String accessorAddress) {
		this.accessorAddress = accessorAddress;
	}

	public Date getCreationDate() {
		return creationDate;
	}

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
