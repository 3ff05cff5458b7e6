/*
 * Carries the single boolean answer of an isProjectDeletable call, filled in by the two-argument
 * constructor or setResult and read back through isResult.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice;

/**
 * Response wrapper for isProjectDeletable. result is false after the no-argument constructor.
 */
public class TicketWebserviceEndpoint_isProjectDeletable_ResponseStruct {
    protected boolean result;

    public TicketWebserviceEndpoint_isProjectDeletable_ResponseStruct() {
    }

    public TicketWebserviceEndpoint_isProjectDeletable_ResponseStruct(
            boolean result) {
        this.result = result;
    }

    /**
     * Uses the is prefix, the JavaBeans accessor form for a boolean property.
     */
    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
