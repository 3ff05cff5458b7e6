/*
 * EJB local view of the channel2 service with the same two operations as Channel2Remote, each
 * scoped by project group and project name, but without RemoteException.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel2;

import javax.ejb.EJBLocalObject;

public interface Channel2Local extends EJBLocalObject {
    public Channel2TicketResponse getTicketForSignature(java.lang.String projectGroup, java.lang.String projectName, java.lang.String signature);
    public Channel2SignatureResponse getTouchedTicketSignatures(java.lang.String projectGroup, java.lang.String projectName, long sinceTimestamp);
}
