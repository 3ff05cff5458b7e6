/*
 * Carries the lookupProjectId result as a boxed Long, so unlike the primitive long result of
 * getBalance it can also hold null, passed in through the constructor or the setter.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice;

/**
 * Response wrapper for lookupProjectId. result is null after the no-argument constructor.
 */
public class PublicTicketWebserviceEndpoint_lookupProjectId_ResponseStruct {
    protected Long result;

    public PublicTicketWebserviceEndpoint_lookupProjectId_ResponseStruct() {
    }

    public PublicTicketWebserviceEndpoint_lookupProjectId_ResponseStruct(
            Long result) {
        this.result = result;
    }

    public Long getResult() {
        return result;
    }

    public void setResult(Long result) {
        this.result = result;
    }
}
