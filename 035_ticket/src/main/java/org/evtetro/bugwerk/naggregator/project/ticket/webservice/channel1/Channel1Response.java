/*
 * Response of a reportIncident call, extending QuotaProfileResponse with constructors that fill
 * the return code and success flag from a ReportingReturnCode.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel1;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.OperationRecordDTO;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.QuotaProfileDTO;
import org.evtetro.bugwerk.naggregator.project.ticket.webservice.reponse.ReportingReturnCode;

public class Channel1Response extends QuotaProfileResponse {

	public Channel1Response() {
	}
	
	/**
	 * Copies the four quota counts into the parent and derives the code and success flag from the
	 * operation record. A null quota profile or a null count throws NullPointerException at
	 * intValue.
	 */
	public Channel1Response(QuotaProfileDTO quotaProfile,
			OperationRecordDTO operationRecord) {
		super(quotaProfile.getTicketSlots().intValue(), quotaProfile
				.getIncidentSlots().intValue(), quotaProfile.getPropertySlots()
				.intValue(), quotaProfile.getAttachmentQuota().intValue());
		ReportingReturnCode returnCode = new OperationRecordAwareReturnCode(
				operationRecord);
		super.setReturnCode(returnCode.getCode());
		super.setSuccess(returnCode.isErrorFree());
	}

	/**
	 * Error-style response that sets only code, message and success flag; it relies on the
	 * parent's no-argument constructor, so no quota counts are set here.
	 */
	public Channel1Response(String message, ReportingReturnCode returnCode) {
		super.setReturnCode(returnCode.getCode());
		super.setMessage(message);
		super.setSuccess(returnCode.isErrorFree());
	}

	@Override
	public int getReturnCode() {
		return super.getReturnCode();
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this).appendSuper(super.toString())
				.toString();
	}

}
