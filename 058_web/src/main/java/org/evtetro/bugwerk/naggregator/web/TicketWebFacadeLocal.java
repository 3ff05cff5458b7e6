/*
 * Declares the local EJB operations of the ticket web facade, and every one of them may throw
 * UnexpectedCommandExecutionException. Five operations take a SessionRecordDTO, the type that
 * touchSession returns. The two ticket views, the attachment fetch and the project operation each
 * return a UserWebBean.
 */
package org.evtetro.bugwerk.naggregator.web;

import java.net.InetAddress;
import java.util.Date;
import java.util.Locale;

import javax.ejb.EJBLocalObject;

import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.bean.SessionRecordBean;
import org.evtetro.bugwerk.naggregator.user.dto.SessionRecordDTO;
import org.evtetro.bugwerk.naggregator.web.bean.UserWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.project.UserProjectLinkWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.ticket.TicketConstantsWebBean;
import org.evtetro.bugwerk.naggregator.web.helperbeans.UserProjectLinkHelper;

/**
 * Client facade for the tickets functionality of naggregator.
 */
public interface TicketWebFacadeLocal extends EJBLocalObject {
	
	/**
	 * Takes the same parameters, in the same order, as touchSession in UserAdminWebFacadeLocal.
	 */
	public SessionRecordDTO touchSession(String userName, String externalSessionId, InetAddress clientAddress, String facadeName, Date sessionCreationDate, Date sessionLastTouched) throws UnexpectedCommandExecutionException;
	
	public UserWebBean doViewTicketList(SessionRecordDTO sessionRecord, Long projectId, String ticketFilter) throws UnexpectedCommandExecutionException;
	
	public UserWebBean doViewTicket(SessionRecordDTO sessionRecord, Long ticketId, String ticketTemplateName, String customerTicketAckId, String agentTicketConfirmId) throws UnexpectedCommandExecutionException;
	
	/**
	 * Takes no session record and returns nothing; the ticket selection arrives as strings
	 * together with the action command.
	 */
	public void doModifySelectedTicketSet(Long selectedProjectId, String[] ticketSelection, String actionCommand) throws UnexpectedCommandExecutionException;
	
	public UserWebBean doGetAttachment(SessionRecordDTO sessionRecord, Long ticketId, String attachmentId, String sourceJsp, String disposition, String agentTab) throws UnexpectedCommandExecutionException;
	
	public UserWebBean getProjectDecoratedUserWebBean(SessionRecordDTO sessionRecord, Long selectedProjectId) throws UnexpectedCommandExecutionException;
	
	public UserProjectLinkWebBean[] getUserProjectLinkBeanArray(SessionRecordDTO sessionRecord) throws UnexpectedCommandExecutionException;
	
	public TicketConstantsWebBean getTicketConstantsWebBean(Locale locale) throws UnexpectedCommandExecutionException;
	
	/**
	 * Takes no arguments and returns a Locale, the type that getTicketConstantsWebBean expects.
	 */
	public Locale getUserLocale() throws UnexpectedCommandExecutionException;
	
	/**
	 * This overload and the next two add identifiers in turn: user only, then project and user,
	 * then project, user and link. These three are the only operations here that declare
	 * InvalidCommandArgumentException.
	 */
	public UserProjectLinkHelper getUserProjectLinkHelper(Long userId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
	
	public UserProjectLinkHelper getUserProjectLinkHelper(Long projectId, Long userId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
	
	public UserProjectLinkHelper getUserProjectLinkHelper(Long projectId, Long userId, Long userProjectLinkId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
	
	/**
	 * Takes no arguments and returns a SessionRecordBean, not the SessionRecordDTO that
	 * touchSession returns.
	 */
	public SessionRecordBean getPreviousSession() throws UnexpectedCommandExecutionException;
	
}
