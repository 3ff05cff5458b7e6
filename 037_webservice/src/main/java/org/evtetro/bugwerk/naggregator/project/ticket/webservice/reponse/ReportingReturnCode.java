/*
 * Extends the basic return-code bitfield with four reporting flags, so one int can carry several
 * reporting outcomes. Each setter ORs its bit into the inherited code, and each query masks that
 * bit back out.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice.reponse;

/**
 * Return code for reporting. You can do bitwise ORs with this to set
 * errors/warnings.
 */
public class ReportingReturnCode extends BasicReturnCode {

    /**
     * These bits lie above the inherited 0x04, 0x08 and 0x10, so they never overlap; full ticket
     * slots plus invalid data give 0x28.
     */
    public static final int TICKET_SLOTS_FULL = 0x20;
    public static final int INCIDENT_SLOTS_FULL = 0x40;
    public static final int ATTACHMENT_QUOTA_EXCEEDED = 0x80;
    public static final int PROPERTY_SLOTS_FULL = 0x100;

    public ReportingReturnCode() {
        super();
    }

    public ReportingReturnCode(final int code) {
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

    public boolean isAttachmentQuotaExceeded() {
        return (code & ATTACHMENT_QUOTA_EXCEEDED) == ATTACHMENT_QUOTA_EXCEEDED;
    }

    public void setPropertySlotsFull() {
        code |= PROPERTY_SLOTS_FULL;
    }

    public boolean isPropertySlotsFullSet() {
        return (code & PROPERTY_SLOTS_FULL) == PROPERTY_SLOTS_FULL;
    }

    @Override
    public boolean isErrorFree() {
        // Full incident or ticket slots count as errors, but an exceeded attachment quota or full
        // property slots leave the code error free.
        return super.isErrorFree()
        	&& !isIncidentSlotsFullSet()
        	&& !isTicketSlotsFullSet();
    }

}
