package org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel2;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Remote interface for access to channel2.
 */
public interface Channel2Endpoint extends Remote {

   /**
    * Requests a ticket by signature and project.
    * 
    * @param projectGroup 
    * @param projectName 
    * @param signature 
    * 
    * @return Channel2TicketResponse 
    * 
    * @throws RemoteException 
    */
   public Channel2TicketResponse getTicketForSignature(
      String projectGroup,
      String projectName,
      String signature)
      throws RemoteException;

   /**
    * Requests an array of ticket signatures that belong to touched tickets by
    * a timestamp.
    * 
    * @param projectGroup 
    * @param projectName 
    * @param sinceTimestamp 
    * 
    * @return Channel2SignatureResponse 
    * 
    * @throws RemoteException 
    */
   public Channel2SignatureResponse getTouchedTicketSignatures(
      String projectGroup,
      String projectName,
      long sinceTimestamp)
      throws RemoteException;
}
