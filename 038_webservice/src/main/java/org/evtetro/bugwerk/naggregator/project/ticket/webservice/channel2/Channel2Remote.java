/*
 * EJB remote view of the channel2 service; both calls may throw RemoteException, and
 * getTouchedTicketSignatures takes the two strings and the long that its request struct carries.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel2;

import javax.ejb.EJBObject;

public interface Channel2Remote extends EJBObject {
    public Channel2TicketResponse getTicketForSignature(java.lang.String projectGroup, java.lang.String projectName, java.lang.String signature) throws java.rmi.RemoteException;
    public Channel2SignatureResponse getTouchedTicketSignatures(java.lang.String projectGroup, java.lang.String projectName, long sinceTimestamp) throws java.rmi.RemoteException;
}
