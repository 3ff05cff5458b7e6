/*
 * Derives a reporting return code from the issues recorded for an operation. The protected
 * constructor walks the record's issue list once and, for each known issue type, sets a matching
 * flag on the inherited ReportingReturnCode. The public constructor instead passes a ready-made
 * code straight to the superclass. QuotaProfileResponse uses the first form and then reads getCode
 * and isErrorFree.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel1;

import java.util.Iterator;

import org.evtetro.bugwerk.naggregator.project.ticket.bean.AnnotationTypeBean;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.OperationIssueDTO;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.OperationIssueTypeDTO;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.OperationRecordDTO;
import org.evtetro.bugwerk.naggregator.project.ticket.webservice.reponse.ReportingReturnCode;

/**
 * Common Return Code analysis for all operations which return an enriched
 * return base, consisting of quota information and status.
 *
 */
class OperationRecordAwareReturnCode extends ReportingReturnCode {

    /**
     * Several issues can set several flags. Issue types not listed leave the code unchanged, and a
     * null issue list leaves it at the superclass default. The record and each issue's type must
     * be non-null, since both are dereferenced.
     */
    protected OperationRecordAwareReturnCode(OperationRecordDTO in) {
        if(in.getOperationIssues() != null) {
            Iterator i = in.getOperationIssues().iterator();
            while (i.hasNext()) {
                OperationIssueDTO issue = (OperationIssueDTO) i.next();
                // Lint issues and skipped-for-illegal-argument issues on attachments or properties
                // all collapse into not-fully-accepted. Illegal arguments and security violations
                // both map to invalid data.
                if (issue.getIssueType().equals(AnnotationTypeBean.ATTACHMENT_LINT)) {
                    this.setNotFullyAccepted();
                } else if (issue.getIssueType().equals(AnnotationTypeBean.PROPERTY_LINT)) {
                    this.setNotFullyAccepted();
                } else if (issue.getIssueType().equals(AnnotationTypeBean.ATTACHMENT_QUOTA_EXCEEDED)) {
                    this.setAttachmentQuotaExceeded();
                } else if (issue.getIssueType().equals(AnnotationTypeBean.PROPERTY_QUOTA_EXCEEDED)) {
                    this.setPropertySlotsFull();
                } else if (issue.getIssueType().equals(OperationIssueTypeDTO.ILLEGAL_ARGUMENT)) {
                    this.setInvalidData();
                } else if (issue.getIssueType().equals(AnnotationTypeBean.INCIDENT_QUOTA_EXCEEDED)) {
                    this.setIncidentSlotsFull();
                } else if (issue.getIssueType().equals(AnnotationTypeBean.PROPERTY_SKIPPED_FOR_ILLEGAL_ARGUMENT)) {
                    this.setNotFullyAccepted();
                } else if (issue.getIssueType().equals(AnnotationTypeBean.ATTACHMENT_SKIPPED_FOR_ILLEGAL_ARGUMENT)) {
                    this.setNotFullyAccepted();
                } else if (issue.getIssueType().equals(OperationIssueTypeDTO.SECURITY_VIOLATION)) {
                    this.setInvalidData();
                } else if (issue.getIssueType().equals(OperationIssueTypeDTO.TICKET_QUOTA_EXCEEDED)) {
                    this.setTicketSlotsFull();
                }
            }
        }

    }

    public OperationRecordAwareReturnCode(int code) {
        super (code);
    }
}
