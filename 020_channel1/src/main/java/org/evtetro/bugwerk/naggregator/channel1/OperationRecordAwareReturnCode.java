/*
 * Maps the issues recorded for an operation onto ReportingReturnCode flags, so a reply can report
 * partial acceptance, exhausted quotas or invalid data. The record constructor visits each issue
 * in turn and calls the matching setter, while the int constructor skips the analysis and passes a
 * code straight through.
 */
package org.evtetro.bugwerk.naggregator.channel1;

import java.util.Iterator;

import org.evtetro.bugwerk.naggregator.channel.reponse.ReportingReturnCode;
import org.evtetro.bugwerk.naggregator.ticket.dto.OperationIssueDTO;
import org.evtetro.bugwerk.naggregator.ticket.dto.OperationIssueTypeDTO;
import org.evtetro.bugwerk.naggregator.ticket.dto.OperationRecordDTO;

/**
 * Basically analyses the OperationRecordDTO and derives
 * an appropriate return code from it.
 */
class OperationRecordAwareReturnCode extends ReportingReturnCode {
    /**
     * Requires a non-null record and a non-null type on every issue, since equals is called on
     * each type. A null issue list, or issues whose types are not listed below, call no setter and
     * leave the code as the base constructor set it. With several issues the setters run in list
     * order, and how they combine is decided by ReportingReturnCode.
     */
    protected OperationRecordAwareReturnCode(OperationRecordDTO operationRecord) {
        if(operationRecord.getOperationIssues() != null) {
            Iterator iter = operationRecord.getOperationIssues().iterator();
            while (iter.hasNext()) {
                OperationIssueDTO issue = (OperationIssueDTO) iter.next();
                // Lint issues and items skipped for an illegal argument, whether properties or
                // attachments, all count as not fully accepted.
                if(issue.getIssueType().equals(OperationIssueTypeDTO.ATTACHMENT_LINT) ||
                    issue.getIssueType().equals(OperationIssueTypeDTO.PROPERTY_LINT) ||
                    issue.getIssueType().equals(OperationIssueTypeDTO.PROPERTY_SKIPPED_FOR_ILLEGAL_ARGUMENT) ||
                    issue.getIssueType().equals(OperationIssueTypeDTO.ATTACHMENT_SKIPPED_FOR_ILLEGAL_ARGUMENT)
                    ) {
                    setNotFullyAccepted();
                } else if(issue.getIssueType().equals(OperationIssueTypeDTO.ATTACHMENT_QUOTA_EXCEEDED)) {
                    setAttachmentQuotaExceeded();
                } else if(issue.getIssueType().equals(OperationIssueTypeDTO.PROPERTY_QUOTA_EXCEEDED)) {
                    setPropertySlotsFull();
                } else if(issue.getIssueType().equals(OperationIssueTypeDTO.ILLEGAL_ARGUMENT)) {
                    setInvalidData();
                } else if(issue.getIssueType().equals(OperationIssueTypeDTO.INCIDENT_QUOTA_EXCEEDED)) {
                    setIncidentSlotsFull();
                } else if(issue.getIssueType().equals(OperationIssueTypeDTO.SECURITY_VIOLATION)) {
                    // A security violation is reported the same way as an illegal argument.
                    setInvalidData();
                } else if(issue.getIssueType().equals(OperationIssueTypeDTO.TICKET_QUOTA_EXCEEDED)) {
                    setTicketSlotsFull();
                }
            }
        }
    }

    public OperationRecordAwareReturnCode(int code) {
        super(code);
    }
}
