package org.evtetro.bugwerk.naggregator.project.ticket.dto;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Issue that came up while an operation was carried out. The message is
 * truncated to 256 characters, the affected item count capped at 32767.
 */
public class OperationIssueDTO implements Serializable {

    private String issueType;

    /**
     * The object the issue refers to, e.g. "ticket" or "incident".
     */
    private String issueVictimObject;

    private String message;

    private Integer affectedItemCount = new Integer(0);

    public OperationIssueDTO(String victimObject, String issueType,
                             int affectedItemCount, String issueMessage) {
        this.issueType = issueType;
        this.issueVictimObject = victimObject;
        this.affectedItemCount = new Integer(
                (affectedItemCount > 32767) ? 32767 : affectedItemCount);
        this.message = (issueMessage != null)
                && (issueMessage.length() > 256) ? issueMessage.substring(
                0, 256)
                : issueMessage;
    }

    public String getIssueType() {
        return issueType;
    }

    public String toString() {
        return new ToStringBuilder(this)
                .append("issueType", issueType) //$NON-NLS-1$
                .append("issueVictimObject", issueVictimObject) //$NON-NLS-1$
                .append("affectedItemCount", affectedItemCount) //$NON-NLS-1$
                .append("message", message).toString(); //$NON-NLS-1$
    }
}
