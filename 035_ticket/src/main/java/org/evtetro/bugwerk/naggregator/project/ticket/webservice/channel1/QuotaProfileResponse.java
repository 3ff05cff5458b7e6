/*
 * Carries the remaining ticket, incident and property slot counts and the attachment quota,
 * alongside the status fields inherited from WSResponse. Each constructor fills one side. The
 * message-and-code constructor sets only status, the numeric and DTO constructors set only quotas,
 * and the CommonContext constructor sets quotas and derives return code and success from the
 * operation record. Fields a constructor does not set stay at zero or at the superclass defaults.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel1;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.evtetro.bugwerk.naggregator.project.ticket.chain.DefaultTicketActionContext;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.OperationRecordDTO;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.QuotaProfileDTO;
import org.evtetro.bugwerk.naggregator.project.ticket.webservice.reponse.BasicReturnCode;
import org.evtetro.bugwerk.naggregator.project.ticket.webservice.reponse.ReportingReturnCode;
import org.evtetro.bugwerk.naggregator.project.ticket.webservice.reponse.WSResponse;
import org.evtetro.bugwerk.naggregator.system.util.CommonContext;

/**
 * Base response for web service calls issued on Tickets, returning
 * quota information.
 *
 */
public class QuotaProfileResponse extends WSResponse {
	
	/**
	 * All four counters start at 0, which is what a caller sees when a constructor sets only the
	 * status fields.
	 */
	private int propertySlotCount = 0;

	private int attachmentQuota = 0;
	
	private int incidentSlotCount = 0;
	
	private int ticketSlotCount = 0;
	
	/**
	 * default constructor
	 */
	public QuotaProfileResponse () {
		
	}
	
	/**
	 * Success follows returnCode.isErrorFree, and the four quota fields stay 0.
	 */
	public QuotaProfileResponse (String message, BasicReturnCode returnCode) {
		super.setReturnCode(returnCode.getCode());
		super.setMessage(message);
		super.setSuccess(returnCode.isErrorFree());
	}

	/**
	 * Status fields are left untouched here, so return code, message and success keep their
	 * WSResponse defaults.
	 */
	public QuotaProfileResponse(
			int ticktSlots, 
			int incidentSlots, 
			int propertySlots, 
			int attachmentQuota) {
		this.ticketSlotCount = ticktSlots;
		this.incidentSlotCount = incidentSlots;
		this.propertySlotCount = propertySlots;
		this.attachmentQuota = attachmentQuota;
	}

	public QuotaProfileResponse(QuotaProfileDTO quotaLoadInfo) {
		this.ticketSlotCount = quotaLoadInfo.getTicketSlots();
		this.incidentSlotCount = quotaLoadInfo.getIncidentSlots();
		this.propertySlotCount = quotaLoadInfo.getPropertySlots();
		this.attachmentQuota = quotaLoadInfo.getAttachmentQuota();
	}

	/**
	 * Each context value is cast to Integer and unboxed into an int field, so a missing key (null)
	 * throws NullPointerException. The operation record must also be present, because
	 * OperationRecordAwareReturnCode dereferences it. No message is set.
	 */
	public QuotaProfileResponse(CommonContext context) {
		this.ticketSlotCount = (Integer) context.get(DefaultTicketActionContext.REMAINING_TICKET_SLOTS);
		this.incidentSlotCount = (Integer) context.get(DefaultTicketActionContext.REMAINING_INCIDENT_SLOTS);
		this.attachmentQuota = (Integer) context.get(DefaultTicketActionContext.ATTACHMENT_QUOTA);
		this.propertySlotCount = (Integer) context.get(DefaultTicketActionContext.REMAINING_PROPERTY_SLOTS);
		// Return code and success both come from the issue flags gathered by
		// OperationRecordAwareReturnCode.
		ReportingReturnCode rc = new OperationRecordAwareReturnCode((OperationRecordDTO) context.get(DefaultTicketActionContext.OPERATION_RECORD_DTO));
		this.setReturnCode(rc.getCode());
		this.setSuccess(rc.isErrorFree());
	}

	public int getPropertySlotCount() {
		return propertySlotCount;
	}

	public void setPropertySlotCount(int propertySlotCount) {
		this.propertySlotCount = propertySlotCount;
	}

	public int getIncidentSlotCount() {
		return incidentSlotCount;
	}

	public void setIncidentSlotCount(int maxIncidentCount) {
		this.incidentSlotCount = maxIncidentCount;
	}

	public int getAttachmentQuota() {
		return attachmentQuota;
	}

	public void setAttachmentQuota(int attachmentQuotaInBytes) {
		this.attachmentQuota = attachmentQuotaInBytes;
	}

	public int getTicketSlotCount() {
		return ticketSlotCount;
	}

	public void setTicketSlotCount(int ticketSlotCount) {
		this.ticketSlotCount = ticketSlotCount;
	}
	   
	public int getReturnCode() {
		return super.getReturnCode();
	}
	
	/**
	 * The labels are short; a-slots prints attachmentQuota. The WSResponse fields follow through
	 * appendSuper.
	 */
	public String toString () {
		return new ToStringBuilder(this)
			.append("t-slots", this.ticketSlotCount)
			.append("i-slots", this.incidentSlotCount)
			.append("a-slots", this.attachmentQuota)
			.append("p-slots", this.propertySlotCount)
			.appendSuper(super.toString())
			.toString();
    }
}
