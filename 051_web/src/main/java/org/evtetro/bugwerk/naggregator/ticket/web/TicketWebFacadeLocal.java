/*
 * Local client view of the ticket web facade. A caller in the same container gets it from
 * TicketWebFacadeLocalHome.create() and calls these six methods, which the bean implements with
 * the same signatures. Each call starts with the session details that the bean hands to
 * touchSession (user name, external session id, client address, facade name, creation and
 * last-touched dates), followed by the strings for the page. Numeric arguments arrive as strings
 * and are parsed by the bean, so a bad value comes back as a wrapped exception.
 */
package org.evtetro.bugwerk.naggregator.ticket.web;

import java.net.InetAddress;
import java.util.Date;

import javax.ejb.EJBLocalObject;

import org.evtetro.bugwerk.naggregator.project.web.bean.UserProjectLinkWebBean;
import org.evtetro.bugwerk.naggregator.system.util.NonrecoverableCommandException;
import org.evtetro.bugwerk.naggregator.ticket.web.bean.TicketDecoratedUserWebBean;

public interface TicketWebFacadeLocal
  extends EJBLocalObject
{
	public TicketDecoratedUserWebBean doViewTicketList(String userName, String externalSessionId, InetAddress clientAddress, String facadeName, Date sessionCreationDate, Date sessionLastTouched, String projectName, String pageIndex) throws NonrecoverableCommandException;
	public TicketDecoratedUserWebBean doViewTicket(String userName, String externalSessionId, InetAddress clientAddress, String facadeName, Date sessionCreationDate, Date sessionLastTouched, String projectName, String ticketPage, String ticketId, String incidentId) throws NonrecoverableCommandException;
	public TicketDecoratedUserWebBean doModifySelectedTicketSet(String userName, String externalSessionId, InetAddress clientAddress, String facadeName, Date sessionCreationDate, Date sessionLastTouched, String projectName, String[] ticketIds, String actionName) throws NonrecoverableCommandException;
	public TicketDecoratedUserWebBean doGetAttachment(String userName, String externalSessionId, InetAddress clientAddress, String facadeName, Date sessionCreationDate, Date sessionLastTouched, String projectName, String ticketId, String incidentId, String attachmentId, String pageIndex) throws NonrecoverableCommandException;
	/**
	 * This method and getUserProjectLinkBeanArray declare Exception, so callers must handle any
	 * checked exception from them.
	 */
	public TicketDecoratedUserWebBean doViewUserHome(String userName, String externalSessionId, InetAddress clientAddress, String facadeName, Date sessionCreationDate, Date sessionLastTouched) throws Exception;
	public UserProjectLinkWebBean[] getUserProjectLinkBeanArray(String userName, String externalSessionId, InetAddress clientAddress, String facadeName, Date sessionCreationDate, Date sessionLastTouched) throws NonrecoverableCommandException,Exception;
}
