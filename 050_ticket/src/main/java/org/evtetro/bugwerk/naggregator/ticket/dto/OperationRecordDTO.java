/*
 * Records one requested operation: the session id, the operation object and type strings, the ids
 * of the affected project, ticket and incident, the execution time, and the issues raised. The
 * convenience constructor takes only the id from the given SessionRecordDTO and stamps the current
 * time. The no-arg constructor leaves all ids and the date null, but both constructors start with
 * an empty issue set.
 */
package org.evtetro.bugwerk.naggregator.ticket.dto;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.evtetro.bugwerk.naggregator.user.dto.SessionRecordDTO;

/**
 * DTO holding the information of a requested operation.
 */
public class OperationRecordDTO implements Serializable {

    private Long operationRecordId;

    private Long affectedProjectId;

    private Long sessionRecordId;

    private Long affectedTicketId;

    private Long affectedIncidentId;

    private String operationType;

    private String operationObject;

    /**
     * The creation timestamp of the instance.
     */
    private Date executionDate;

    /**
     * Being transient, this set is not written by Java serialization, so it is null after
     * deserialization. The setter stores whatever Set it is given.
     */
    private transient Set operationIssues;

    public OperationRecordDTO() {
        operationIssues = new HashSet();
    }

    public OperationRecordDTO(SessionRecordDTO sessionRecordDTO,
                              String operationObject, String operationType) {
        // The chained no-arg constructor makes sure the issue set exists before the other fields
        // are filled.
        this();
        // The argument must not be null; only its id is kept, not the object itself.
        this.sessionRecordId = sessionRecordDTO.getSessionRecordId();
        this.operationType = operationType;
        this.operationObject = operationObject;
        // The date is taken when the instance is built, not when the operation finishes.
        this.executionDate = new Date();
    }

    /**
     * @return Primary key
     */
    public Long getOperationRecordId() {
        return operationRecordId;
    }

    public void setOperationRecordId(Long operationId) {

        this.operationRecordId = operationId;
    }

    public Long getSessionRecordId() {
        return sessionRecordId;
    }

    public void setSessionRecordId(Long sessionRecordId) {
        this.sessionRecordId = sessionRecordId;
    }

    /**
     * Always returns false.
     */
    public Boolean setSuccessful() {
        return new Boolean(false);
    }

    public String getOperationObject() {
        return operationObject;
    }

    public void setOperationObject(String type) {
        this.operationObject = type;
    }

    public Long getAffectedIncidentId() {
        return affectedIncidentId;
    }

    public void setAffectedIncidentId(Long id) {
        this.affectedIncidentId = id;
    }

    public Long getAffectedTicketId() {
        return affectedTicketId;
    }

    public void setAffectedTicketId(Long affectedTicketId) {
        this.affectedTicketId = affectedTicketId;
    }

    public Long getAffectedProjectId() {
        return affectedProjectId;
    }

    public void setAffectedProjectId(Long affectedProjectId) {
        this.affectedProjectId = affectedProjectId;
    }

    public String getOperationType() {
        return operationType;
    }

    public Date getExecutionDate() {
        return executionDate;
    }

    public void setExecutionDate(Date executionDate) {
        this.executionDate = executionDate;
    }

    public void setOperationType(String type) {
        this.operationType = type;
    }

    public Set<OperationIssueDTO> getOperationIssues() {
        return operationIssues;
    }

    /**
     * The raw Set is accepted without checking its elements, although the getter exposes it as
     * Set<OperationIssueDTO>.
     */
    public void setOperationIssues(Set operationIssues) {
        this.operationIssues = operationIssues;
    }

    /**
     * Each issue prints only whether its record is set, so including the issue set here does not
     * recurse back into this record.
     */
    public String toString() {
        return new ToStringBuilder(this)
                .append("operationRecordId", operationRecordId) //$NON-NLS-1$
                .append("sessionRecordId", sessionRecordId) //$NON-NLS-1$
                .append("operationObject", operationObject) //$NON-NLS-1$
                .append("affectedProjectId", affectedProjectId) //$NON-NLS-1$
                .append("affectedTicketId", affectedTicketId) //$NON-NLS-1$
                .append("affectedIncidentId", affectedIncidentId) //$NON-NLS-1$
                .append("operationIssues", operationIssues) //$NON-NLS-1$
                .append("operationType", operationType).toString(); //$NON-NLS-1$
    }

}
