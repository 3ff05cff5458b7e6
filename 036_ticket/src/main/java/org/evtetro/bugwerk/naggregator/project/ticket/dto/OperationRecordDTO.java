package org.evtetro.bugwerk.naggregator.project.ticket.dto;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.evtetro.bugwerk.naggregator.user.dto.SessionRecordDTO;

/**
 * Record of a requested operation together with the issues that came up
 * while it was carried out.
 */
public class OperationRecordDTO implements Serializable {

    private Long sessionRecordId;

    private Long affectedProjectId;

    private Long affectedTicketId;

    private String operationType;

    private String operationObject;

    /**
     * The creation timestamp of the instance.
     */
    private Date executionDate;

    private Set operationIssues = new HashSet();

    /**
     * sessionRecordDTO must not be null; the affected ids start as null.
     */
    public OperationRecordDTO(SessionRecordDTO sessionRecordDTO,
                              String operationObject, String operationType) {
        this.sessionRecordId = sessionRecordDTO.getSessionRecordId();
        this.operationType = operationType;
        this.operationObject = operationObject;
        this.executionDate = new Date();
    }

    public void setAffectedTicketId(Long affectedTicketId) {
        this.affectedTicketId = affectedTicketId;
    }

    public void setAffectedProjectId(Long affectedProjectId) {
        this.affectedProjectId = affectedProjectId;
    }

    public Set getOperationIssues() {
        return operationIssues;
    }

    public String toString() {
        return new ToStringBuilder(this)
                .append("sessionRecordId", sessionRecordId) //$NON-NLS-1$
                .append("operationObject", operationObject) //$NON-NLS-1$
                .append("operationType", operationType) //$NON-NLS-1$
                .append("executionDate", executionDate) //$NON-NLS-1$
                .append("affectedProjectId", affectedProjectId) //$NON-NLS-1$
                .append("affectedTicketId", affectedTicketId) //$NON-NLS-1$
                .append("operationIssues", operationIssues).toString(); //$NON-NLS-1$
    }

}
