package org.evtetro.bugwerk.naggregator.ticket.dto;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The collections are transient, so a deserialized instance has them null; the count getters allow
 * for that.
 */
public class IncidentDTO implements Serializable {

    private static final Log logger = LogFactory.getLog(IncidentDTO.class);

    private Long incidentId;

    private Long ticketId;

    /**
     * The date set up on actually having received the incident.
     */
    private Date reportedDate;

    /**
     * The date given by the client.
     */
    private Date occurrenceDate;

    /**
     * Arbitrary free text.
     */
    private String message;

    /**
     * Arbitrary version string.
     */
    private String projectVersion;

    /**
     * The associated ticket.
     */
    private transient TicketDTO ticket;

    /**
     * An incident may have n extra properties.
     */
    private transient Set propertySet = new HashSet();

    /**
     * An incident may have n attachments.
     */
    private transient Set attachmentSet = new HashSet();

    /**
     * An incident may have n operation records.
     */
    private transient Set operationRecords = new HashSet();

    private boolean incidentModified = false;

    /**
     * Performs no validation, so the dates, message and version stay null until set.
     */
    public IncidentDTO() {
        propertySet = new HashSet();
        attachmentSet = new HashSet();
        operationRecords = new HashSet();
    }

    /**
     * @param message                 Arbitrary free text.
     * @param projectVersion          Arbitrary version string. Must not be
     *                                longer than 32 characters.
     * @param occurrenceDateTimestamp The date given by the client.
     * @throws IllegalArgumentException if the argument constraints are violated.
     */
    public IncidentDTO(String message, String projectVersion,
                       long occurrenceDateTimestamp) throws IllegalArgumentException {
        logger.debug(new ToStringBuilder(this)
                .append("-->IncidentDTO").append("message", message).append("projectVersion", projectVersion).append("occurrenceTimestamp", occurrenceDateTimestamp).toString());
        // The try block only logs the rejection before rethrowing it.
        try {
            // The null check must come before the message length is read.
            checkMessageNotNull(message);
            checkProjectVersion(projectVersion);
            checkTimestamp(occurrenceDateTimestamp);
            /*
			 * Incident contents get truncated in case of insane length.
			 */
            if (message.length() > 1024) {
                this.incidentModified = true;
                this.message = message.substring(0, 1024);
            } else {
                this.message = message;
            }
            // reportedDate is the local time of receipt; occurrenceDate comes from the client's
            // millisecond timestamp.
            reportedDate = new Date();
            occurrenceDate = new Date(occurrenceDateTimestamp);
            this.projectVersion = projectVersion;
        } catch (IllegalArgumentException iae) {
            logger.debug(new ToStringBuilder(this)
                    .append("<--IncidentDTO").append(iae).toString());
            throw iae;
        }
    }

    /**
     * Dates before 1970 have a negative time and are rejected like null.
     */
    private void checkDate(Date date) throws IllegalArgumentException {
        if (date == null) {
            throw new IllegalArgumentException("The given date is null.");
        }
        checkTimestamp(date.getTime());
    }

    private void checkTimestamp(long date) throws IllegalArgumentException {
        // Zero is accepted; only negative values fail.
        if (date < 0) {
            throw new IllegalArgumentException(new StringBuffer().append("Illegal date given: '").append(date).append("'.").toString());
        }
    }

    private void checkMessageNotNull(String message) throws IllegalArgumentException {
        if (message == null) {
            throw new IllegalArgumentException("Given incident message is null.");
        }
    }

    /**
     * An empty version passes; only null or more than 32 characters fail.
     */
    private void checkProjectVersion(String projectVersion) throws IllegalArgumentException {
        if (projectVersion == null) {
            /*
			 * (Notnull constraint.)
			 */
            throw new IllegalArgumentException("Given project version is null.");
        }
        if (projectVersion.length() > 32) {
            throw new IllegalArgumentException("Project version is too long (max 32)!");
        }
    }

    /**
     * True only when the constructor truncated the message; setMessage truncates without setting
     * it.
     */
    public boolean isIncidentModified() {
        return incidentModified;
    }

    /**
     * The incident id is copied now; if the incident is not yet persisted the property gets null,
     * and a later setIncidentId does not update it.
     */
    public void addProperty(IncidentPropertyDTO propertyDTO) {
        propertyDTO.setIncidentId(getIncidentId());
        propertySet.add(propertyDTO);
    }

    /**
     * Same id copy as addProperty; attachments added before persisting keep a null incident id.
     */
    public void addAttachment(AttachmentDTO attachmentDTO) {
        attachmentDTO.setIncidentId(getIncidentId());
        attachmentSet.add(attachmentDTO);
    }

    /**
     * Null only after deserialization, since the sets are transient.
     */
    public int getAttachmentCount() {
        return (attachmentSet != null) ? attachmentSet.size() : 0;
    }

    public int getPropertyCount() {
        return (propertySet != null) ? propertySet.size() : 0;
    }

    /**
     * May be null for transient instances.
     */
    public Long getIncidentId() {
        return incidentId;
    }

    public void setIncidentId(Long incidentId) {
        this.incidentId = incidentId;
    }

    public Date getOccurrenceDate() {
        return occurrenceDate;
    }

    /**
     * @throws IllegalArgumentException if the argument constraints are violated.
     */
    public void setOccurrenceDate(Date occurrenceDate) throws IllegalArgumentException {
        checkDate(occurrenceDate);
        this.occurrenceDate = occurrenceDate;
    }

    /**
     * @return Arbitrary free text.
     */
    public String getMessage() {
        return message;
    }

    /**
     * Message contents exceeding 1024 characters will silently be truncated.
     * Setting null message is not allowed.
     *
     * @throws IllegalArgumentException if message is null.
     */
    public void setMessage(String message) throws IllegalArgumentException {
        checkMessageNotNull(message);
        // Truncates silently, without touching incidentModified.
        this.message = (message.length() > 1024) ? message.substring(0, 1024) : message;
    }

    /**
     * @return Arbitrary version string.
     */
    public String getProjectVersion() {
        return projectVersion;
    }

    public void setProjectVersion(String projectVersion) throws IllegalArgumentException {
        checkProjectVersion(projectVersion);
        this.projectVersion = projectVersion;
    }

    /**
     * The date set up on actually having received the incident.
     */
    public Date getReportedDate() {
        return reportedDate;
    }

    /**
     * @throws IllegalArgumentException if the argument constraints are violated.
     */
    public void setReportedDate(Date reportedDate) throws IllegalArgumentException {
        checkDate(reportedDate);
        this.reportedDate = reportedDate;
    }

    /**
     * @return the id of the associated ticket, may be null.
     */
    public Long getTicketId() {
        return ticketId;
    }

    /**
     * @param ticketId The id of the ticket to which the respective incident refers.
     */
    public void setTicketId(Long ticketId) {
        this.ticketId = ticketId;
    }

    public TicketDTO getTicket() {
        return ticket;
    }

    public void setTicket(TicketDTO ticket) {
        this.ticket = ticket;
    }

    public Set<AttachmentDTO> getAttachmentSet() {
        return attachmentSet;
    }

    public void setAttachmentSet(Set attachments) {
        this.attachmentSet = attachments;
    }

    public Set<IncidentPropertyDTO> getPropertySet() {
        return propertySet;
    }

    public void setPropertySet(Set properties) {
        propertySet = properties;
    }

    public Set<OperationRecordDTO> getOperationRecords() {
        return operationRecords;
    }

    public void setOperationRecords(Set operations) {
        operationRecords = operations;
    }

    /**
     * Includes every property and attachment through their own toString.
     */
    public String toString() {
        return new ToStringBuilder(this)
                .append("incidentId", incidentId) //$NON-NLS-1$
                .append("ticketId", ticketId) //$NON-NLS-1$
                .append("reportedTimeStamp", reportedDate) //$NON-NLS-1$
                .append("occurrenceTimeStamp", occurrenceDate) //$NON-NLS-1$
                .append("message", message) //$NON-NLS-1$
                .append("projectVersion", projectVersion) //$NON-NLS-1$
                .append("propertySet", propertySet) //$NON-NLS-1$
                .append("attachments", attachmentSet) //$NON-NLS-1$
                .toString();
    }

}
