/*
 * Remote interface for the two channel2 queries; Channel2Bean has methods with the same
 * signatures, without the RemoteException clause.
 */
package org.evtetro.bugwerk.naggregator.channel2;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface Channel2Endpoint extends Remote { 
	public Channel2TicketResponse getTicketForSignature(String aProjectGroup, String aProjectName, String aSignature) throws RemoteException;
	public Channel2SignatureResponse getTouchedTicketSignatures(String aProjectGroup, String aProjectName, long aSinceTimestamp) throws RemoteException;
}
