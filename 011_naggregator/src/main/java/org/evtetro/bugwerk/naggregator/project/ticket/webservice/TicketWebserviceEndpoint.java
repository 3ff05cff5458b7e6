package org.evtetro.bugwerk.naggregator.project.ticket.webservice;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Date;

import org.evtetro.bugwerk.naggregator.project.ticket.bean.QuotaProfileBean;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.QuotaRegulationRecordBean;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.TicketBean;
import org.evtetro.bugwerk.naggregator.project.ticket.util.TicketConfigurationBean;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

/**
 * Remote interface of the ticket web service. Every method declares RemoteException, as
 * java.rmi.Remote interfaces require. The two command exceptions reach the client as fault
 * details; for createQuotaProfile these are written and read by the matching fault serializer. The
 * read methods take a project or ticket id and return beans or counts. The write methods submit
 * whole beans, and each call replaces what the facade stores for them. isProjectDeletable and
 * revalidateGlobalRegulationRecords declare no InvalidCommandArgumentException, so a client only
 * has to handle the unexpected-execution fault or a transport failure for those.
 */
public interface TicketWebserviceEndpoint
		extends Remote {

	// -- Super-Wannabe-EJB-Interface ----------------------------------------

	/**
	 * Returns the ticket with the specified ticketId.
	 * @throws InvalidCommandArgumentException
	 */
	TicketBean getTicketById( long ticketId ) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException, RemoteException;
	
	/**
	 * Returns the ticket identified by the projectId+signature pair.
	 * @param projectId
	 * @param signature
	 * @throws InvalidCommandArgumentException
	 */
	TicketBean getTicketBySignature( long projectId, String signature ) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException, RemoteException;
	
	/**
	 * Returns the number of tickets associated with the specified project.
	 * @param projectId
	 * @throws InvalidCommandArgumentException
	 */
	long getTicketCount( long projectId ) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException, RemoteException;
	
	/**
	 * Returns the number of modified tickets associated with the specified
	 * project.
	 * @param projectId
	 * @throws InvalidCommandArgumentException
	 */
	long getModifiedTicketCount( long projectId ) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException, RemoteException;
	
	/**
	 * Returns the number of tickets associated with the specified project
	 * that have been modified since the specified timestamp.
	 * @param projectId
	 * @param date
	 * @throws InvalidCommandArgumentException
	 */
	long getModifiedTicketCountByDate( long projectId, Date date ) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException, RemoteException;
	
	/**
	 * Returns all registered quota profiles.
	 */
	QuotaProfileBean[] getQuotaProfiles() throws UnexpectedCommandExecutionException, RemoteException;

	/**
	 * Returns all regulation records for a given project.
	 * @exception InvalidCommandArgumentException
	 */
	QuotaRegulationRecordBean[] getRegulationRecords( long projectId ) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException, RemoteException;

	/**
	 * Returns the active regulation record for a given project.
	 * @exception InvalidCommandArgumentException
	 */
	QuotaRegulationRecordBean getActiveRegulationRecord( long projectId ) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException, RemoteException;
	
	/**
	 * Returns a page of tickets.
	 * @exception InvalidCommandArgumentException 
	 */
	TicketBean[] getTicketPage( long projectId, int pageIndex, int itemCount ) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException, RemoteException;

	/**
	 * Creates a new quota profile.
	 * @param quotaProfileBean
	 * @exception InvalidCommandArgumentException 
	 */
	void createQuotaProfile( QuotaProfileBean quotaProfileBean ) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException, RemoteException;

	/**
	 * Modifies an existing quota profile.
	 * @param quotaProfileBean
	 * @exception InvalidCommandArgumentException 
	 */
	void modifyQuotaProfile( QuotaProfileBean quotaProfileBean ) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException, RemoteException;
	
	/**
	 * Submits a new regulation request.
	 * @param regulationBean
	 * @exception InvalidCommandArgumentException 
	 */
	void requestRegulation( QuotaRegulationRecordBean regulationBean ) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException, RemoteException;
	
	/**
	 * Modifies a regulation record.
	 * @param regulationBean
	 * @exception InvalidCommandArgumentException 
	 */
	void modifyRegulation( QuotaRegulationRecordBean regulationBean ) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException, RemoteException;
	
	/**
	 * Re-validates all global regulation records.
	 */
	void revalidateGlobalRegulationRecords() throws UnexpectedCommandExecutionException, RemoteException;
	
	/**
	 * Returns whether the specified project can be deleted.
	 * @param projectId
	 */
	boolean isProjectDeletable( long projectId ) throws UnexpectedCommandExecutionException, RemoteException;	
	
	/**
	 * Alters the ticket module configuration.
	 * @param configuration
	 * @throws InvalidCommandArgumentException
	 * @throws UnexpectedCommandExecutionException 
	 */
	void setConfiguration( TicketConfigurationBean configuration ) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException, RemoteException;
	
}
