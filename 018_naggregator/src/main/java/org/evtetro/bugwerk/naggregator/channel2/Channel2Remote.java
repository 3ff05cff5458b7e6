/*
 * Remote EJB view of Channel2 with the same two calls as Channel2Local. Each call also declares
 * RemoteException, as EJBObject methods must, so remote callers have to handle transport failures
 * that the local view does not declare.
 */
package org.evtetro.bugwerk.naggregator.channel2;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/*
 * Interface for the Channel2 remote EJB
 */
public interface Channel2Remote extends EJBObject {

    public Channel2TicketResponse getTicketForSignature( String aProjectGroup,
                                                         String aProjectName,
                                                         String aSignature ) throws RemoteException;
    public Channel2SignatureResponse getTouchedTicketSignatures( String aProjectGroup,
                                                                 String aProjectName,
                                                                 long aSinceTimestamp ) throws RemoteException;

}
