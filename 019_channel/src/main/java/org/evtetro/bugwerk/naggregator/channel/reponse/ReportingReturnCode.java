/*
 * Extends the bit mask with flags for full ticket, incident and property slots and an exceeded
 * attachment quota, at 32, 64, 256 and 128. Each flag has a setter that ORs its bit into the
 * shared code field and a test that masks it out.
 */
package org.evtetro.bugwerk.naggregator.channel.reponse;

/**
 * Return code using bit mapping on top of {@link BasicReturnCode}, so we can deal with multiple errors.
 */
public class ReportingReturnCode extends BasicReturnCode {

	public static final int TICKET_SLOTS_FULL = 1 << 5;
	public static final int INCIDENT_SLOTS_FULL = 1 << 6;
	public static final int ATTACHMENT_QUOTA_EXCEEDED = 1 << 7;
	public static final int PROPERTY_SLOTS_FULL = 1 << 8;
	
	public ReportingReturnCode() {
		super();
	}
	
	/**
	 * Accepts a raw mask that may mix the base and reporting flags; for example, 36 means
	 * INTERNAL_ERROR (4) plus TICKET_SLOTS_FULL (32).
	 */
	public ReportingReturnCode(int code) {
		super(code);
	}
	
	public void setTicketSlotsFull() {
		code |= TICKET_SLOTS_FULL;
	}

	public boolean isTicketSlotsFullSet() {
		return (code & TICKET_SLOTS_FULL) == TICKET_SLOTS_FULL;
	}

	public void setIncidentSlotsFull() {
		code |= INCIDENT_SLOTS_FULL;
	}

	public boolean isIncidentSlotsFullSet() {
		return (code & INCIDENT_SLOTS_FULL) == INCIDENT_SLOTS_FULL;
	}
	
	public void setAttachmentQuotaExceeded() {
		code |= ATTACHMENT_QUOTA_EXCEEDED;
	}

	/**
	 * The mask test gives true only when this exact bit, 128, is set, whatever other bits the code
	 * holds.
	 */
	public boolean isAttachmentQuotaExceeded() {
		return (code & ATTACHMENT_QUOTA_EXCEEDED) == ATTACHMENT_QUOTA_EXCEEDED;
	}

	public void setPropertySlotsFull() {
		code |= PROPERTY_SLOTS_FULL;
	}

	public boolean isPropertySlotsFullSet() {
		return (code & PROPERTY_SLOTS_FULL) == PROPERTY_SLOTS_FULL;
	}
	
	/**
	 * Adds only the incident and ticket slot flags to the base check. A code of 128 or 256 still
	 * counts as free of errors, while 64 does not.
	 */
	public boolean isErrorFree() {
		return super.isErrorFree() 
			&& !isIncidentSlotsFullSet()
			&& !isTicketSlotsFullSet();
	}
}
