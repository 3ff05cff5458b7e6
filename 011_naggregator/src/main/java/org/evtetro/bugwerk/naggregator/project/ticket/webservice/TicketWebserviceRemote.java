/*
 * Remote EJB interface for callers outside the container. It has the same sixteen operations,
 * parameters and checked exceptions as TicketWebserviceLocal. Each method also declares
 * RemoteException for failures in the remote call itself. Arguments and results cross the remote
 * boundary, so they are passed by value rather than by reference.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice;

import java.rmi.RemoteException;
import java.util.Date;

import javax.ejb.EJBObject;

import org.evtetro.bugwerk.naggregator.project.ticket.bean.QuotaProfileBean;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.QuotaRegulationRecordBean;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.TicketBean;
import org.evtetro.bugwerk.naggregator.project.ticket.util.TicketConfigurationBean;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

public interface TicketWebserviceRemote extends EJBObject {

	/**
	 * A caller must handle RemoteException alongside the two application exceptions, which the
	 * local interface does not require.
	 */
	public TicketBean getTicketById(long ticketId) throws InvalidCommandArgumentException,
			UnexpectedCommandExecutionException, RemoteException;
	
	public TicketBean getTicketBySignature(long projectId, String signature) throws InvalidCommandArgumentException,
			UnexpectedCommandExecutionException, RemoteException;

	public long getTicketCount(long projectId) throws InvalidCommandArgumentException,
			UnexpectedCommandExecutionException, RemoteException;
	
	public long getModifiedTicketCount(long projectId) throws InvalidCommandArgumentException,
			UnexpectedCommandExecutionException, RemoteException;
	
	public long getModifiedTicketCountByDate(long projectId, Date date)
			throws InvalidCommandArgumentException,
			UnexpectedCommandExecutionException, RemoteException;

	public QuotaProfileBean[] getQuotaProfiles()
			throws UnexpectedCommandExecutionException, RemoteException;
	
	public QuotaRegulationRecordBean[] getRegulationRecords(long projectId)
		throws InvalidCommandArgumentException,
		UnexpectedCommandExecutionException, RemoteException;

	public QuotaRegulationRecordBean getActiveRegulationRecord(long projectId)
		throws InvalidCommandArgumentException,
		UnexpectedCommandExecutionException, RemoteException;

	/**
	 * As in the local interface, the page is chosen by pageIndex and pageSize, with no range fixed
	 * by the signature.
	 */
	public TicketBean[] getTicketPage(long projectId,
			int pageIndex, int pageSize) throws InvalidCommandArgumentException,
			UnexpectedCommandExecutionException, RemoteException;

	public void createQuotaProfile(QuotaProfileBean bean)
		throws InvalidCommandArgumentException,
		UnexpectedCommandExecutionException, RemoteException;
	
	public void modifyQuotaProfile(QuotaProfileBean bean)
		throws InvalidCommandArgumentException,
		UnexpectedCommandExecutionException, RemoteException;

	public void requestRegulation(QuotaRegulationRecordBean bean)
			throws InvalidCommandArgumentException,
			UnexpectedCommandExecutionException, RemoteException;

	public void modifyRegulation(QuotaRegulationRecordBean bean)
			throws InvalidCommandArgumentException,
			UnexpectedCommandExecutionException, RemoteException;

	/**
	 * Declares no InvalidCommandArgumentException because it takes no arguments.
	 */
	public void revalidateGlobalRegulationRecords()
		throws UnexpectedCommandExecutionException, RemoteException;

	public boolean isProjectDeletable(long projectId)
		throws UnexpectedCommandExecutionException, RemoteException;

	/**
	 * The TicketConfigurationBean is sent to the bean by value, so later changes the caller makes
	 * to it do not reach the call.
	 */
	public void setConfiguration(TicketConfigurationBean bean)
		throws InvalidCommandArgumentException,
		UnexpectedCommandExecutionException, RemoteException;
}
