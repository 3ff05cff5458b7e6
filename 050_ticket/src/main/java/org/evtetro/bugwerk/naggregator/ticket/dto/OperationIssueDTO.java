/*
 * Describes one problem found while carrying out an operation: a free type string, the id of the
 * affected object, a message and a count of affected items. It also links to the object kind, the
 * issue type bean and the owning operation record. The message and the count are bounded the same
 * way whether they come from the constructor or from the setters, so the 256-character and 32767
 * limits always hold. The issueType string and operationIssueTypeDTO are separate fields, and
 * nothing here keeps them consistent.
 */
package org.evtetro.bugwerk.naggregator.ticket.dto;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * DTO holding the information of some kind of issue. The values of the
 * message and the affected item count are truncated if necessary.
 */
public class OperationIssueDTO implements Serializable {

    private Long operationIssueId;

    /**
     * This is a free string and is not checked against the OperationIssueTypeDTO constants.
     */
    private String issueType;

    /**
     * The id of an Incident/Ticket/Project.
     */
    private String issueVictimObject;

    private String message;

    /**
     * Number of affected items, capped at 32767.
     */
    private Integer affectedItemCount = new Integer(0);

    private OperationObjectDTO operationObjectDTO;

    private OperationIssueTypeDTO operationIssueTypeDTO;

    private OperationRecordDTO operationRecordDTO;

    public OperationIssueDTO() {
    }

    /**
     * Creates an issue instance. The message is truncated to 256 characters
     * if necessary, the affectedItemCount is capped at 32767.
     */
    public OperationIssueDTO(String victimObject, String issueType,
                             int affectedItemCount, String issueMessage) {
        this.issueType = issueType;
        this.issueVictimObject = victimObject;
        // Only the upper bound is applied. For example, 40000 becomes 32767, while a negative
        // count is kept unchanged.
        this.affectedItemCount = new Integer(
                (affectedItemCount > 32767) ? 32767 : affectedItemCount);
        // A null message stays null. A 300-character message keeps its first 256 characters.
        this.message = (issueMessage != null)
                && (issueMessage.length() > 256) ? issueMessage.substring(
                0, 256)
                : issueMessage;
    }

    public Long getOperationIssueId() {
        return operationIssueId;
    }

    public void setOperationIssueId(Long operationIssueId) {
        this.operationIssueId = operationIssueId;
    }

    public String getIssueVictimObject() {
        return issueVictimObject;
    }

    public void setIssueVictimObject(String item) {
        issueVictimObject = item;
    }

    public Integer getAffectedItemCount() {
        return affectedItemCount;
    }

    /**
     * Values above 32767 are capped at 32767.
     */
    public void setAffectedItemCount(Integer count) {
        // The count must not be null, because intValue is called on it. Otherwise the cap is the
        // same as in the constructor.
        this.affectedItemCount = (count.intValue() > 32767) ? new Integer(32767)
                : count;
    }

    public String getIssueType() {
        return issueType;
    }

    public void setIssueType(String type) {
        issueType = type;
    }

    public String getMessage() {
        return message;
    }

    /**
     * If the supplied message exceeds 256 characters, it is silently
     * truncated.
     */
    public void setMessage(String message) {
        this.message = (message != null)
                && (message.length() > 256) ? message
                .substring(0, 256)
                : message;
    }

    public OperationRecordDTO getOperationRecordDTO() {
        return operationRecordDTO;
    }

    public void setOperationRecordDTO(OperationRecordDTO record) {
        this.operationRecordDTO = record;
    }

    public OperationIssueTypeDTO getOperationIssueTypeDTO() {
        return operationIssueTypeDTO;
    }

    public void setOperationIssueTypeDTO(
            OperationIssueTypeDTO operationIssueTypeDTO) {
        this.operationIssueTypeDTO = operationIssueTypeDTO;
    }

    public OperationObjectDTO getOperationObjectDTO() {
        return operationObjectDTO;
    }

    public void setOperationObjectDTO(OperationObjectDTO operationObjectDTO) {
        this.operationObjectDTO = operationObjectDTO;
    }

    public String toString() {
        // The record is shown only as "not null" or "null". Printing it in full would loop,
        // because OperationRecordDTO.toString prints its issues.
        return new ToStringBuilder(this)
                .append("operationIssueId", operationIssueId) //$NON-NLS-1$
                .append("issueType", issueType) //$NON-NLS-1$
                .append("issueVictimObject", issueVictimObject) //$NON-NLS-1$
                .append("affectedItemCount", affectedItemCount) //$NON-NLS-1$
                .append("operationRecord",
                        (operationRecordDTO != null) ? "not null" : "null") //$NON-NLS-1$ //$NON-NLS-2$
                .append("message", message).toString(); //$NON-NLS-1$
    }
}
