/*
 * Local EJB interface through which code in the same container calls the ticket operations. These
 * cover reading tickets by id, by signature or by page, ticket counts for a project, quota
 * profiles, regulation records, project deletability and configuration. No method declares
 * RemoteException. getQuotaProfiles, revalidateGlobalRegulationRecords and isProjectDeletable
 * declare only UnexpectedCommandExecutionException; each of the others also declares
 * InvalidCommandArgumentException.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice;

import java.util.Date;

import javax.ejb.EJBLocalObject;

import org.evtetro.bugwerk.naggregator.project.ticket.bean.QuotaProfileBean;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.QuotaRegulationRecordBean;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.TicketBean;
import org.evtetro.bugwerk.naggregator.project.ticket.util.TicketConfigurationBean;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

public interface TicketWebserviceLocal extends EJBLocalObject {

	public TicketBean getTicketById(long ticketId) throws InvalidCommandArgumentException,
			UnexpectedCommandExecutionException;

    /**
     * The signature is looked up within a given project, so the same string may be used in
     * different projects.
     */
    public TicketBean getTicketBySignature(long projectId, String signature) throws InvalidCommandArgumentException,
			UnexpectedCommandExecutionException;

	public long getTicketCount(long projectId) throws InvalidCommandArgumentException,
			UnexpectedCommandExecutionException;

	public long getModifiedTicketCount(long projectId) throws InvalidCommandArgumentException,
			UnexpectedCommandExecutionException;

	/**
	 * Takes a Date in addition to the project id that getModifiedTicketCount uses.
	 */
	public long getModifiedTicketCountByDate(long projectId, Date date)
			throws InvalidCommandArgumentException,
			UnexpectedCommandExecutionException;

	public QuotaProfileBean[] getQuotaProfiles()
			throws UnexpectedCommandExecutionException;

	public QuotaRegulationRecordBean[] getRegulationRecords(long projectId)
			throws InvalidCommandArgumentException,
			UnexpectedCommandExecutionException;
	
	public QuotaRegulationRecordBean getActiveRegulationRecord(long projectId)
			throws InvalidCommandArgumentException,
			UnexpectedCommandExecutionException;

	/**
	 * The signature fixes no range for pageIndex or pageSize.
	 */
	public TicketBean[] getTicketPage(long projectId,
			int pageIndex, int pageSize) throws InvalidCommandArgumentException,
			UnexpectedCommandExecutionException;

	/**
	 * The bean argument carries all input for the create and modify calls that follow.
	 */
	public void createQuotaProfile(QuotaProfileBean bean)
			throws InvalidCommandArgumentException,
			UnexpectedCommandExecutionException;

	public void modifyQuotaProfile(QuotaProfileBean bean)
			throws InvalidCommandArgumentException,
			UnexpectedCommandExecutionException;

	public void requestRegulation(QuotaRegulationRecordBean bean)
			throws InvalidCommandArgumentException,
			UnexpectedCommandExecutionException;

	public void modifyRegulation(QuotaRegulationRecordBean bean)
			throws InvalidCommandArgumentException,
			UnexpectedCommandExecutionException;

	public void revalidateGlobalRegulationRecords()
			throws UnexpectedCommandExecutionException;

	public boolean isProjectDeletable(long projectId)
			throws UnexpectedCommandExecutionException;

	/**
	 * This operation's SOAP request, empty response and two fault types are handled by the
	 * setConfiguration struct and serializer classes above.
	 */
	public void setConfiguration(TicketConfigurationBean bean)
			throws InvalidCommandArgumentException,
			UnexpectedCommandExecutionException;
}
