/*
 * Carries a quota profile's four numbers, which are ticket, incident and property slot counts plus
 * an attachment quota, alongside the message, return code and success flag inherited from
 * WSResponse. The constructors fill it from raw ints, from a QuotaProfileDTO, or from a
 * CommonContext after a ticket action. The error constructor leaves every count at 0. The SOAP
 * literal serializer in this package builds it through the no-arg constructor and the setters.
 */
package org.evtetro.bugwerk.naggregator.channel1;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.evtetro.bugwerk.naggregator.channel.reponse.BasicReturnCode;
import org.evtetro.bugwerk.naggregator.channel.reponse.ReportingReturnCode;
import org.evtetro.bugwerk.naggregator.channel.reponse.WSResponse;
import org.evtetro.bugwerk.naggregator.project.dto.QuotaProfileDTO;
import org.evtetro.bugwerk.naggregator.system.util.CommonContext;
import org.evtetro.bugwerk.naggregator.ticket.DefaultTicketActionContext;
import org.evtetro.bugwerk.naggregator.ticket.dto.OperationRecordDTO;

public class QuotaProfileResponse extends WSResponse {

  /**
   * All four counts start at 0, and the no-arg and error constructors leave them there.
   */
  private int propertySlotCount = 0;
  private int attachmentQuota = 0;
  private int incidentSlotCount = 0;
  private int ticketSlotCount = 0;

  public QuotaProfileResponse() {
  }

  /**
   * Builds a status-only reply: success is true exactly when returnCode.isErrorFree() is, and all
   * counts stay 0.
   */
  public QuotaProfileResponse(String message, BasicReturnCode returnCode) {
    super.setReturnCode(returnCode.getCode());
    super.setMessage(message);
    super.setSuccess(returnCode.isErrorFree());
  }
  
  /**
   * Arguments go ticket, incident, property, attachment, which is not the order toString or the
   * serializer use; since all four are int, swapped arguments still compile.
   */
  public QuotaProfileResponse(int ticktSlots, int incidentSlots, int propertySlots, int attachmentQuota) {
    this.ticketSlotCount = ticktSlots;
    this.incidentSlotCount = incidentSlots;
    this.propertySlotCount = propertySlots;
    this.attachmentQuota = attachmentQuota;
  }

  /**
   * A null DTO fails with NullPointerException on the first getter.
   */
  public QuotaProfileResponse(QuotaProfileDTO quotaLoadInfo) {
    this.ticketSlotCount = quotaLoadInfo.getTicketSlots();
    this.incidentSlotCount = quotaLoadInfo.getIncidentSlots();
    this.propertySlotCount = quotaLoadInfo.getPropertySlots();
    this.attachmentQuota = quotaLoadInfo.getAttachmentQuota();
  }

  /**
   * Each context value is cast to Integer and then unboxed into an int field, so a missing key
   * fails with NullPointerException and a non-Integer value fails with ClassCastException. The
   * message is not set by this constructor.
   */
  public QuotaProfileResponse(CommonContext result) {
    ticketSlotCount = (Integer) result.get(DefaultTicketActionContext.REMAINING_TICKET_SLOTS);
    incidentSlotCount = (Integer) result.get(DefaultTicketActionContext.REMAINING_INCIDENT_SLOTS);
    attachmentQuota = (Integer) result.get(DefaultTicketActionContext.ATTACHMENT_QUOTA);
    propertySlotCount = (Integer) result.get(DefaultTicketActionContext.REMAINING_PROPERTY_SLOTS);

    // The return code and the success flag both come from the one code object built around the
    // context's operation record, so they always agree.
    ReportingReturnCode code = new OperationRecordAwareReturnCode((OperationRecordDTO)result.get(DefaultTicketActionContext.OPERATION_RECORD_DTO));
    setReturnCode(code.getCode());
    setSuccess(code.isErrorFree());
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

  public void setTicketSlotCount(int ticketQuota) {
    this.ticketSlotCount = ticketQuota;
  }
  
  @Override
  public int getReturnCode() {
	return super.getReturnCode();
  }
  
  @Override
  public String toString() {
	// Prints ticket, incident, attachment, property, then the WSResponse fields; the attachment
	// quota appears under the label "a-slots".
	return new ToStringBuilder(this)
		.append("t-slots", ticketSlotCount)
		.append("i-slots", incidentSlotCount)
		.append("a-slots", attachmentQuota)
		.append("p-slots", propertySlotCount)
		.appendSuper(super.toString())
		.toString();
  }
}
