/*
 * Defines the fixed issue-type strings that an operation issue can carry: security violations,
 * illegal arguments, quota overruns for each object kind, lint, and skipped attachments or
 * properties. It also provides a bean that pairs one type string with a severity and a
 * localization key.
 */
package org.evtetro.bugwerk.naggregator.ticket.dto;

import java.io.Serializable;

/**
 * NOT the operation record type ;-)
 */
public class OperationIssueTypeDTO implements Serializable {

    public final static String SECURITY_VIOLATION = "security violation"; //$NON-NLS-1$

    public final static String ILLEGAL_ARGUMENT = "illegal argument"; //$NON-NLS-1$

    public final static String TICKET_QUOTA_EXCEEDED = "ticket quota exceeded"; //$NON-NLS-1$

    public final static String INCIDENT_QUOTA_EXCEEDED = "incident quota exceeded"; //$NON-NLS-1$

    public final static String PROPERTY_QUOTA_EXCEEDED = "property quota exceeded"; //$NON-NLS-1$

    public final static String ATTACHMENT_QUOTA_EXCEEDED = "attachment quota exceeded"; //$NON-NLS-1$

    public final static String PROPERTY_LINT = "property lint"; //$NON-NLS-1$

    public final static String ATTACHMENT_LINT = "attachment lint"; //$NON-NLS-1$

    /**
     * The two "skipped" values are abbreviated strings, unlike the other constants. Compare
     * against the constants rather than spelled-out text.
     */
    public final static String ATTACHMENT_SKIPPED_FOR_ILLEGAL_ARGUMENT = "att skipped for illegal arg"; //$NON-NLS-1$

    public final static String PROPERTY_SKIPPED_FOR_ILLEGAL_ARGUMENT = "prop skipped for illegal arg"; //$NON-NLS-1$

    /**
     * This is a plain field with no check that it matches one of the constants above.
     */
    private String issueType;

    private String severity;

    private String l10nKey;

    public String getIssueType() {
        return issueType;
    }

    public void setIssueType(String type) {
        issueType = type;
    }

    /**
     * This is the language dependent symbolic name for the issue type.
     */
    public String getL10nKey() {
        return l10nKey;
    }

    public void setL10nKey(String l10nKey) {
        this.l10nKey = l10nKey;
    }

    /**
     * The severity level of an issue.
     */
    public String getSeverity() {
        return severity;
    }

    public void setSeverity(String severity) {
        this.severity = severity;
    }

}
