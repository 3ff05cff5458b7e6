package org.evtetro.bugwerk.naggregator.project.ticket.dto;

import java.io.Serializable;

/**
 * Type of an operation issue. The constants are the values an issue's
 * issueType takes.
 */
public class OperationIssueTypeDTO implements Serializable {

    public final static String SECURITY_VIOLATION = "security violation"; //$NON-NLS-1$

    public final static String ILLEGAL_ARGUMENT = "illegal argument"; //$NON-NLS-1$

    public final static String TICKET_QUOTA_EXCEEDED = "ticket quota exceeded"; //$NON-NLS-1$

    private String l10nKey;

    /**
     * This is the language dependent symbolic name for the issue type.
     */
    public String getL10nKey() {
        return l10nKey;
    }

    public void setL10nKey(String l10nKey) {
        this.l10nKey = l10nKey;
    }

}
