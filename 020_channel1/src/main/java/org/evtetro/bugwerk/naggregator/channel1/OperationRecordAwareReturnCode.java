package org.evtetro.bugwerk.naggregator.channel1;

import java.util.Iterator;

import org.evtetro.bugwerk.naggregator.channel.reponse.ReportingReturnCode;
import org.evtetro.bugwerk.naggregator.ticket.dto.OperationIssueDTO;
import org.evtetro.bugwerk.naggregator.ticket.dto.OperationRecordDTO;

/**
 * Basically analyses the OperationRecordDTO and derives
 * an appropriate return code from it.
 */
class OperationRecordAwareReturnCode extends ReportingReturnCode {
    /**
     * Requires a non-null record, and a non-null type on every issue, because equals is called on
     * it. A null issue list leaves the code as the base constructor set it. Unrecognised issue
     * types are ignored. Each recognised issue calls its setter in list order.
     */
    protected OperationRecordAwareReturnCode(OperationRecordDTO operationRecord) {
        if(operationRecord.getOperationIssues() != null) {
            Iterator iter = operationRecord.getOperationIssues().iterator();
            while (iter.hasNext()) {
                OperationIssueDTO issue = (OperationIssueDTO) iter.next();
                // All four lint and skip types map to the same not-fully-accepted state.
                if(issue.getIssueType().equals("attachment lint") ||
                    issue.getIssueType().equals("property lint") ||
                    issue.getIssueType().equals("prop skipped for illegal arg") ||
                    issue.getIssueType().equals("att skipped for illegal arg")
                    ) {
                    setNotFullyAccepted();
                } else if(issue.getIssueType().equals("attachment quota exceeded")) {
                    setAttachmentQuotaExceeded();
                } else if(issue.getIssueType().equals("property quota exceeded")) {
                    setPropertySlotsFull();
                } else if(issue.getIssueType().equals("illegal argument")) {
                    // "illegal argument" and "security violation" both end up as invalid data.
                    setInvalidData();
                } else if(issue.getIssueType().equals("incident quota exceeded")) {
                    setIncidentSlotsFull();
                } else if(issue.getIssueType().equals("security violation")) {
                    setInvalidData();
                } else if(issue.getIssueType().equals("ticket quota exceeded")) {
                    setTicketSlotsFull();
                }
            }
        }
    }

    public OperationRecordAwareReturnCode(int code) {
        super(code);
    }
}
