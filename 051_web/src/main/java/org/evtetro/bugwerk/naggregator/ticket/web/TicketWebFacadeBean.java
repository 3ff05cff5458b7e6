/*
 * Session bean behind the ticket web pages. Each business method calls touchSession and
 * getUserByName on the user facade, reads the user's project links through a new ProjectDAO, and
 * wraps the result in a web bean for the page. ejbCreate must run first, because it resolves from
 * JNDI the user and ticket facades that the methods read from fields. doModifySelectedTicketSet
 * also passes the selected tickets to the ticket facade before it builds the page. Failures are
 * logged and rethrown wrapped in UnexpectedCommandExecutionException, except that four of the
 * methods let NonrecoverableCommandException through unchanged.
 */
package org.evtetro.bugwerk.naggregator.ticket.web;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.project.ProjectDAO;
import org.evtetro.bugwerk.naggregator.project.dto.UserProjectLinkDTO;
import org.evtetro.bugwerk.naggregator.project.web.bean.UserProjectLinkWebBean;
import org.evtetro.bugwerk.naggregator.project.web.profile.UserHomePageBeanCaching;
import org.evtetro.bugwerk.naggregator.system.util.NonrecoverableCommandException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.ticket.TicketFacadeLocal;
import org.evtetro.bugwerk.naggregator.ticket.TicketFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.ticket.web.bean.TicketDecoratedProjectLinkWebBean;
import org.evtetro.bugwerk.naggregator.ticket.web.bean.TicketDecoratedUserWebBean;
import org.evtetro.bugwerk.naggregator.ticket.web.profile.DefaultTicketPageBeanCaching;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocal;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.user.dto.SessionRecordDTO;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;
import org.evtetro.bugwerk.naggregator.user.web.bean.user.SessionRecordWebBean;

public class TicketWebFacadeBean
  implements SessionBean
{
	private static final Log logger=LogFactory.getLog(org.evtetro.bugwerk.naggregator.ticket.web.TicketWebFacadeBean.class);
	private SessionContext sessionCtx;
	/**
	 * Local user facade, created in ejbCreate. Every business method calls touchSession and
	 * getUserByName on it, so it must be set before any of them runs.
	 */
	private UserFacadeLocal userFacadeLocal;
	/**
	 * Local ticket facade, created in ejbCreate. Only doModifySelectedTicketSet uses it, to
	 * perform the ticket set action.
	 */
	private TicketFacadeLocal ticketFacadeLocal;

	public TicketWebFacadeBean()
	{
	}

	@Override
	public void setSessionContext(SessionContext sessionCtx) throws EJBException
	{
		this.sessionCtx=sessionCtx;
	}

	/**
	 * Runs when the container creates the instance. It looks up both local homes in JNDI and
	 * creates one facade from each. A NamingException is logged and turned into a CreateException
	 * that carries its text, so no instance goes on with null facades. A CreateException from
	 * either create() call propagates unchanged.
	 */
	public void ejbCreate() throws CreateException
	{
		try {
			// One InitialContext serves both lookups.
			Context ctx=new InitialContext();

			UserFacadeLocalHome userFacadeLocalHome = (UserFacadeLocalHome) ctx.lookup(UserFacadeLocalHome.JNDI_NAME);
			userFacadeLocal = userFacadeLocalHome.create();

			TicketFacadeLocalHome ticketFacadeLocalHome=(TicketFacadeLocalHome) ctx.lookup(TicketFacadeLocalHome.JNDI_NAME);
			ticketFacadeLocal=ticketFacadeLocalHome.create();
		}
		catch(NamingException e) {
			logger.error(e,e);
			throw new CreateException("Caught NamingException: "+e);
		}
	}

	@Override
	public void ejbRemove() throws EJBException
	{
	}

	@Override
	public void ejbActivate() throws EJBException
	{
	}

	@Override
	public void ejbPassivate() throws EJBException
	{
	}

	/**
	 * Retrieves a list of tickets for a given project.
	 */
	public TicketDecoratedUserWebBean doViewTicketList(String userName, String externalSessionId, InetAddress clientAddress, String facadeName, Date sessionCreationDate, Date sessionLastTouched, String projectName, String pageIndex)
			throws NonrecoverableCommandException
	{
		// Logs the entry arguments at debug level. externalSessionId is not among them.
		logger.debug(new ToStringBuilder(this)
		 .append("-->doViewTicketList")
		 .append("userName", userName)
		 .append("clientAddress", clientAddress)
		 .append("facadeName", facadeName)
		 .append("sessionCreationDate", sessionCreationDate)
		 .append("sessionLastTouched", sessionLastTouched)
		 .append("projectName", projectName)
		 .append("pageIndex", pageIndex)
		 .toString());

		// Stays null only if the try block throws, and then the method exits by exception, so a
		// normal return always carries a built bean.
		TicketDecoratedUserWebBean userWebBean=null;
		try {
			// The session is touched before the user is loaded. Both calls use the caller's
			// userName, and a failure in either ends the request wrapped as
			// UnexpectedCommandExecutionException.
			SessionRecordDTO currentSessionDTO=userFacadeLocal.touchSession(userName, externalSessionId, facadeName, sessionCreationDate, sessionLastTouched, clientAddress);
			UserDTO userDTO=userFacadeLocal.getUserByName(userName);

			ProjectDAO projectDAO=new ProjectDAO();
			// Links are looked up by the name stored on the user DTO, not by the raw userName
			// argument.
			UserProjectLinkDTO[] links=projectDAO.findUserProjectLinksByUser(userDTO.getUserName());

			// Example with links to projects A, B and C: projectName B stops the loop on B, a name
			// that matches nothing leaves C, and an empty array leaves null, which the bean
			// constructor receives as is.
			UserProjectLinkDTO preselectedLink=null;
			Iterator iterator=Arrays.asList(links).iterator();
			while(iterator.hasNext()) {
				UserProjectLinkDTO link=(UserProjectLinkDTO) iterator.next();
				preselectedLink=link; // may as well be the last one
				// The match is exact and case-sensitive through String.equals. A null projectName
				// never matches, so the last link is chosen.
				if(link.getProjectDTO().getProjectName().equals(projectName)) {
					break;
				}
			}
			// pageIndex is parsed with Integer.valueOf, so "2" gives 2, while null or "abc" throws
			// NumberFormatException, which the catch below wraps. The constant 10 and a new
			// DefaultTicketPageBeanCaching go to the constructor with it.
			userWebBean=new TicketDecoratedUserWebBean(userDTO, currentSessionDTO, preselectedLink, Integer.valueOf(pageIndex), new Integer(10), new DefaultTicketPageBeanCaching());
		}
		catch(Exception e) {
			logger.error(new ToStringBuilder(this)
			 .append("<--doViewTicketList")
			 .append(e)
			 .toString());

			throw new UnexpectedCommandExecutionException(e);
		}

		logger.debug(new ToStringBuilder(this)
		 .append("<--doViewTicketList")
		 .append(userWebBean)
		 .toString());

		return userWebBean;
	}

	/**
	 * Retrieves all details for a given ticket.
	 */
	public TicketDecoratedUserWebBean doViewTicket(String userName, String externalSessionId, InetAddress clientAddress, String facadeName, Date sessionCreationDate, Date sessionLastTouched, String projectName, String ticketPage, String ticketId, String incidentId)
			throws NonrecoverableCommandException
	{
		logger.debug(new ToStringBuilder(this)
		 .append("-->doViewTicket")
		 .append("userName", userName)
		 .append("clientAddress", clientAddress)
		 .append("facadeName", facadeName)
		 .append("sessionCreationDate", sessionCreationDate)
		 .append("sessionLastTouched", sessionLastTouched)
		 .append("projectName", projectName)
		 .append("ticketPage", ticketPage)
		 .append("ticketId", ticketId)
		 .append("incidentId", incidentId)
		 .toString());

		TicketDecoratedUserWebBean userWebBean=null;
		try {
			SessionRecordDTO currentSessionDTO=userFacadeLocal.touchSession(userName, externalSessionId, facadeName, sessionCreationDate, sessionLastTouched, clientAddress);
			UserDTO userDTO=userFacadeLocal.getUserByName(userName);			

			ProjectDAO projectDAO=new ProjectDAO();
			UserProjectLinkDTO[] links=projectDAO.findUserProjectLinksByUser(userDTO.getUserName());

			// Same preselection as in doViewTicketList: the first exact name match, otherwise the
			// last link, or null when the user has no links.
			UserProjectLinkDTO preselectedLink=null;
			Iterator iterator=Arrays.asList(links).iterator();
			while(iterator.hasNext()) {
				UserProjectLinkDTO link=(UserProjectLinkDTO) iterator.next();
				preselectedLink=link; // may as well be the last one
				if(link.getProjectDTO().getProjectName().equals(projectName)) {
					break;
				}
			}
			// ticketPage is parsed with Integer.valueOf, and ticketId and incidentId with
			// Long.valueOf. Any null or non-numeric value, e.g. ticketId "12a", throws
			// NumberFormatException before the bean is built.
			userWebBean=new TicketDecoratedUserWebBean(userDTO, currentSessionDTO, preselectedLink, Integer.valueOf(ticketPage), new Integer(10), Long.valueOf(ticketId), Long.valueOf(incidentId), new DefaultTicketPageBeanCaching());
		}
		catch(Exception e) {
			logger.error(new ToStringBuilder(this)
			 .append("<--doViewTicket")
			 .append(e)
			 .toString());

			throw new UnexpectedCommandExecutionException(e);
		}

		logger.debug(new ToStringBuilder(this)
		 .append("<--doViewTicket")
		 .append(userWebBean)
		 .toString());

		return userWebBean;
	}

	/**
	 * Applies actionName to the tickets in ticketIds within the named project, then returns the
	 * ticket list for that project at page index 0.
	 */
	public TicketDecoratedUserWebBean doModifySelectedTicketSet(String userName, String externalSessionId, InetAddress clientAddress, String facadeName, Date sessionCreationDate, Date sessionLastTouched, String projectName, String[] ticketIds, String actionName)
			throws NonrecoverableCommandException
	{
		logger.debug(new ToStringBuilder(this)
		 .append("-->doModifySelectedTicketSet")
		 .append("userName", userName)
		 .append("clientAddress", clientAddress)
		 .append("facadeName", facadeName)
		 .append("sessionCreationDate", sessionCreationDate)
		 .append("sessionLastTouched", sessionLastTouched)
		 .append("projectName", projectName)
		 .append("ticketIds", ticketIds)
		 .append("actionName", actionName)
		 .toString());
		 
		TicketDecoratedUserWebBean userWebBean=null;
		try {
			SessionRecordDTO currentSessionDTO=userFacadeLocal.touchSession(userName, externalSessionId, facadeName, sessionCreationDate, sessionLastTouched, clientAddress);
			UserDTO userDTO=userFacadeLocal.getUserByName(userName);			
			
			// The action runs before the links are read and the page bean is built, so the page is
			// built after the change. If the action throws, no page is built.
			// The ticket facade takes the project id, which is found among the user's project links.
			Long projectId=null;
			// The user's links are read here and again below: one query to find the project id and
			// a second one for the page.
			Iterator linkIterator=Arrays.asList(new ProjectDAO().findUserProjectLinksByUser(userDTO.getUserName())).iterator();
			// The loop stops at the first link whose project name equals projectName. If none
			// does, projectId stays null and is passed to the ticket facade as null.
			while(projectId==null && linkIterator.hasNext()) {
				UserProjectLinkDTO link=(UserProjectLinkDTO) linkIterator.next();
				if(link.getProjectDTO().getProjectName().equals(projectName)) {
					projectId=link.getProjectDTO().getProjectId();
				}
			}
			// ticketIds and actionName are passed through unparsed, together with the loaded user
			// DTO.
			ticketFacadeLocal.performTicketSetAction(userDTO, projectId, ticketIds, actionName);

			ProjectDAO projectDAO=new ProjectDAO();
			UserProjectLinkDTO[] links=projectDAO.findUserProjectLinksByUser(userDTO.getUserName());

			UserProjectLinkDTO preselectedLink=null;
			Iterator iterator=Arrays.asList(links).iterator();
			while(iterator.hasNext()) {
				UserProjectLinkDTO link=(UserProjectLinkDTO) iterator.next();
				preselectedLink=link; // may as well be the last one
				if(link.getProjectDTO().getProjectName().equals(projectName)) {
					break;
				}
			}
			// After an action the page index is always 0, whatever page the caller was on.
			userWebBean=new TicketDecoratedUserWebBean(userDTO, currentSessionDTO, preselectedLink, Integer.valueOf("0"), new Integer(10), new DefaultTicketPageBeanCaching());
		}
		catch(NonrecoverableCommandException nrce) {
			// let's not catch and pack this, let the caller deal with it
			throw nrce;
		}
		catch(Exception e) {
			logger.error(new ToStringBuilder(this)
			 .append("<--doModifySelectedTicketSet")
			 .append(e)
			 .toString());
			 
			throw new UnexpectedCommandExecutionException(e);
		}

		logger.debug(new ToStringBuilder(this)
		 .append("<--doModifySelectedTicketSet")
		 .append(userWebBean)
		 .toString());

		return userWebBean;
	}

	/**
	 * Like doViewTicket, but it also parses attachmentId and passes it to the bean, with pageIndex
	 * in place of ticketPage. Unlike doViewTicket, it rethrows NonrecoverableCommandException
	 * unwrapped.
	 */
	public TicketDecoratedUserWebBean doGetAttachment(String userName, String externalSessionId, InetAddress clientAddress, String facadeName, Date sessionCreationDate, Date sessionLastTouched, String projectName, String ticketId, String incidentId, String attachmentId, String pageIndex)
			throws NonrecoverableCommandException
	{
		logger.debug(new ToStringBuilder(this)
		 .append("-->doGetAttachment")
		 .append("userName", userName)
		 .append("clientAddress", clientAddress)
		 .append("facadeName", facadeName)
		 .append("sessionCreationDate", sessionCreationDate)
		 .append("sessionLastTouched", sessionLastTouched)
		 .append("projectName", projectName)
		 .append("ticketId", ticketId)
		 .append("incidentId", incidentId)
		 .append("attachmentId", attachmentId)
		 .append("pageIndex", pageIndex)
		 .toString());
		 
		TicketDecoratedUserWebBean userWebBean=null;
		try {
			SessionRecordDTO currentSessionDTO=userFacadeLocal.touchSession(userName, externalSessionId, facadeName, sessionCreationDate, sessionLastTouched, clientAddress);
			UserDTO userDTO=userFacadeLocal.getUserByName(userName);			

			ProjectDAO projectDAO=new ProjectDAO();
			UserProjectLinkDTO[] links=projectDAO.findUserProjectLinksByUser(userDTO.getUserName());

			UserProjectLinkDTO preselectedLink=null;
			Iterator iterator=Arrays.asList(links).iterator();
			while(iterator.hasNext()) {
				UserProjectLinkDTO link=(UserProjectLinkDTO) iterator.next();
				preselectedLink=link; // may as well be the last one
				if(link.getProjectDTO().getProjectName().equals(projectName)) {
					break;
				}
			}
			// Four strings are parsed left to right (pageIndex, ticketId, incidentId,
			// attachmentId). The first one that fails throws NumberFormatException, and no bean is
			// built.
			userWebBean=new TicketDecoratedUserWebBean(userDTO, currentSessionDTO, preselectedLink, Integer.valueOf(pageIndex), new Integer(10), Long.valueOf(ticketId), Long.valueOf(incidentId), Long.valueOf(attachmentId), new DefaultTicketPageBeanCaching());
		}
		catch(NonrecoverableCommandException nrce) {
			// let's not catch and pack this, let the caller deal with it
			throw nrce;
		}
		catch(Exception e) {
			logger.error(new ToStringBuilder(this)
			 .append("<--doGetAttachment")
			 .append(e)
			 .toString());
			throw new UnexpectedCommandExecutionException(e);
		}

		logger.debug(new ToStringBuilder(this)
		 .append("<--doGetAttachment")
		 .append(userWebBean)
		 .toString());

		return userWebBean;
	}

	/**
	 * Builds the home page bean from all of the user's project links. It has no preselected
	 * project and no paging arguments, and it uses UserHomePageBeanCaching instead of the ticket
	 * page caching.
	 */
	public TicketDecoratedUserWebBean doViewUserHome(String userName, String externalSessionId, InetAddress clientAddress, String facadeName, Date sessionCreationDate, Date sessionLastTouched) throws Exception
	{
		logger.debug(new ToStringBuilder(this)
		 .append("-->doViewUserHome")
		 .append("userName", userName)
		 .append("clientAddress", clientAddress)
		 .append("facadeName", facadeName)
		 .append("sessionCreationDate", sessionCreationDate)
		 .append("sessionLastTouched", sessionLastTouched)
		 .toString());

		TicketDecoratedUserWebBean userWebBean=null;
		try {
			SessionRecordDTO currentSessionDTO=userFacadeLocal.touchSession(userName, externalSessionId, facadeName, sessionCreationDate, sessionLastTouched, clientAddress);
			UserDTO userDTO=userFacadeLocal.getUserByName(userName);
			
			ProjectDAO projectDAO=new ProjectDAO();
			UserProjectLinkDTO[] links=projectDAO.findUserProjectLinksByUser(userDTO.getUserName());

			// The whole links array goes to the constructor; an empty array is passed as is.
			userWebBean=new TicketDecoratedUserWebBean(userDTO, currentSessionDTO, links, new UserHomePageBeanCaching());
		}
		catch(NonrecoverableCommandException nrce) {
			// let's not catch and pack this, let the caller deal with it
			throw nrce;
		}
		catch(Exception e) {
			logger.error(new ToStringBuilder(this)
			 .append("<--doViewUserHome")
			 .append(e)
			 .toString());

			throw new UnexpectedCommandExecutionException(e);
		}

		logger.debug(new ToStringBuilder(this)
		 .append("<--doViewUserHome")
		 .append(userWebBean)
		 .toString());

		return userWebBean;
	}

	/**
	 * Returns a ticket-decorated web bean for each project the user is linked to.
	 * The previous session serves as the reference session; if there is no
	 * previous session, the current one is used instead.
	 */
	public UserProjectLinkWebBean[] getUserProjectLinkBeanArray(String userName, String externalSessionId, InetAddress clientAddress, String facadeName, Date sessionCreationDate, Date sessionLastTouched)
			throws NonrecoverableCommandException, Exception
	{
		// Stays null only when the try block throws. With no links the result is an empty array,
		// not null.
		UserProjectLinkWebBean[] projectLinkBeanArray=null;
		try {
			// Unlike the other methods, this one loads the user before touching the session, so
			// touchSession is not called when getUserByName fails.
			UserDTO userDTO=userFacadeLocal.getUserByName(userName);
			SessionRecordDTO currentSessionDTO=userFacadeLocal.touchSession(userName, externalSessionId, facadeName, sessionCreationDate, sessionLastTouched, clientAddress);
			
			ProjectDAO projectDAO=new ProjectDAO();
			UserProjectLinkDTO[] projectLinkDTOs=projectDAO.findUserProjectLinksByUser(userDTO.getUserName());
			
			SessionRecordWebBean previousSessionBean=null;
			// Both session beans take their locale from the user DTO's locale link.
			SessionRecordWebBean currentSessionBean=new SessionRecordWebBean(userDTO.getLocaleLinkDTO().getLocaleDTO().getAsLocale(), currentSessionDTO);
			// When the current session has a previous record, that record becomes the reference
			// session for every link. Otherwise the current session is used.
			if(currentSessionDTO.getPreviousSessionRecordDTO()!=null) {
				previousSessionBean=new SessionRecordWebBean(userDTO.getLocaleLinkDTO().getLocaleDTO().getAsLocale(), currentSessionDTO.getPreviousSessionRecordDTO());
			}
			
			ArrayList linkList=new ArrayList();
			Iterator links=Arrays.asList(projectLinkDTOs).iterator();
			while(links.hasNext()) {
				UserProjectLinkDTO link=(UserProjectLinkDTO) links.next();
				// Each link gets its own bean, but all of them share the same reference session
				// bean, and each gets a new UserHomePageBeanCaching.
				TicketDecoratedProjectLinkWebBean selectedProjectLinkBean=new TicketDecoratedProjectLinkWebBean(userDTO.getLocaleLinkDTO().getLocaleDTO().getAsLocale(), link, previousSessionBean==null?currentSessionBean:previousSessionBean, new UserHomePageBeanCaching());
				linkList.add(selectedProjectLinkBean);
			}
			// The list holds only TicketDecoratedProjectLinkWebBean objects, so the typed toArray
			// succeeds. The array is returned through its UserProjectLinkWebBean supertype.
			projectLinkBeanArray=(TicketDecoratedProjectLinkWebBean[]) linkList.toArray(new TicketDecoratedProjectLinkWebBean[0]);
		}
		catch(NonrecoverableCommandException nrce) {
			// let's not catch and pack this, let the caller deal with it
			throw nrce;
		}
		catch(Exception e) {
			logger.error(new ToStringBuilder(this)
			 .append("<--doViewUserHome")
			 .append(e)
			 .toString());

			throw new UnexpectedCommandExecutionException(e);
		}
		return projectLinkBeanArray;
	}
}
