/*
 * Declares the two remote calls of the service: a per-ticket quota query answering with slot
 * counts, and a per-incident report carrying properties and attachments, each able to throw
 * RemoteException.
 */
package org.evtetro.bugwerk.bugtrap.worker.nagws.ws.binding;

public interface Channel1Endpoint extends java.rmi.Remote {
    public QuotaProfileResponse aboutTicket(java.lang.String projectGroup, java.lang.String projectName, java.lang.String signature) throws java.rmi.RemoteException;
    public Channel1Response reportIncident(java.lang.String ticketSignature, java.lang.String component, java.lang.String projectGroup, java.lang.String projectName, java.lang.String type, java.lang.String projectVersion, java.lang.String incidentMessage, long occurrenceDate, PropertyBeanArray properties, AttachmentBeanArray attachments) throws java.rmi.RemoteException;
}
