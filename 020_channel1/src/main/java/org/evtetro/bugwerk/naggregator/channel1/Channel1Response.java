package org.evtetro.bugwerk.naggregator.channel1;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.evtetro.bugwerk.naggregator.channel.reponse.ReportingReturnCode;
import org.evtetro.bugwerk.naggregator.project.dto.QuotaProfileDTO;
import org.evtetro.bugwerk.naggregator.ticket.dto.OperationRecordDTO;

/**
 * On top of a receipt, it supplies the client with a couple of
 * values regarding quotas.
 */
public class Channel1Response extends QuotaProfileResponse {

    public Channel1Response() {
    }

    /**
     * This constructor extracts the operation record and
     * derives a proper error code. It requires a non-null
     * operation record (DTO) from which the error code
     * is obtained.
     * @param quotaProfileDTO
     * @param operationRecordDTO must not be null
     */
    public Channel1Response(QuotaProfileDTO quotaProfileDTO, OperationRecordDTO operationRecordDTO) {
        // Passed by position as ticket, incident, property, attachment, so the order must match
        // the superclass constructor. Each quota getter is unboxed with intValue, so none of the
        // four may be null.
        super(quotaProfileDTO.getTicketSlots().intValue(),
                quotaProfileDTO.getIncidentSlots().intValue(),
                quotaProfileDTO.getPropertySlots().intValue(),
                quotaProfileDTO.getAttachmentQuota().intValue());
        // success is taken from isErrorFree of the same derived code, so the two fields cannot
        // disagree.
        ReportingReturnCode returnCode = new OperationRecordAwareReturnCode(operationRecordDTO);
        setReturnCode(returnCode.getCode());
        setSuccess(returnCode.isErrorFree());
    }

    public Channel1Response(String message, ReportingReturnCode simpleRC) {
        setReturnCode(simpleRC.getCode());
        setMessage(message);
        setSuccess(simpleRC.isErrorFree());
    }

    public int getReturnCode() {
        return super.getReturnCode();
    }

    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).toString();
    }

}
