package org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel1;

import java.util.Iterator;

import org.evtetro.bugwerk.naggregator.project.ticket.dto.OperationIssueDTO;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.OperationRecordDTO;
import org.evtetro.bugwerk.naggregator.project.ticket.webservice.reponse.ReportingReturnCode;

/**
 * Common Return Code analysis for all operations which return an enriched
 * return base, consisting of quota information and status.
 *
 */
class OperationRecordAwareReturnCode extends ReportingReturnCode {

    /**
     * in must not be null. A null issue list sets no flags at all. Every issue is applied, so
     * several flags can build up from one record. Issue types are matched exactly and are
     * case-sensitive. Unknown types are ignored, and a null issue type throws a
     * NullPointerException.
     */
    protected OperationRecordAwareReturnCode(OperationRecordDTO in) {
        if(in.getOperationIssues() != null) {
            Iterator i = in.getOperationIssues().iterator();
            while (i.hasNext()) {
                OperationIssueDTO issue = (OperationIssueDTO) i.next();
                // Lint issues and items skipped for an illegal argument only mark the operation as
                // not fully accepted. Illegal argument and security violation both map to invalid
                // data.
                if (issue.getIssueType().equals("attachment lint")) {
                    this.setNotFullyAccepted();
                } else if (issue.getIssueType().equals("property lint")) {
                    this.setNotFullyAccepted();
                } else if (issue.getIssueType().equals("attachment quota exceeded")) {
                    this.setAttachmentQuotaExceeded();
                } else if (issue.getIssueType().equals("property quota exceeded")) {
                    this.setPropertySlotsFull();
                } else if (issue.getIssueType().equals("illegal argument")) {
                    this.setInvalidData();
                } else if (issue.getIssueType().equals("incident quota exceeded")) {
                    this.setIncidentSlotsFull();
                } else if (issue.getIssueType().equals("prop skipped for illegal arg")) {
                    this.setNotFullyAccepted();
                } else if (issue.getIssueType().equals("att skipped for illegal arg")) {
                    this.setNotFullyAccepted();
                } else if (issue.getIssueType().equals("security violation")) {
                    this.setInvalidData();
                } else if (issue.getIssueType().equals("ticket quota exceeded")) {
                    this.setTicketSlotsFull();
                }
            }
        }

    }

    /**
     * Wraps an already known code, with no issue analysis.
     */
    public OperationRecordAwareReturnCode(int code) {
        super (code);
    }
}
