/*
 * Remote client view of the same six operations as TicketWebFacadeLocal, for callers outside the
 * container. Each method also declares RemoteException for transport failures. Arguments and
 * returned web beans cross the remote boundary, so they must be serializable for RMI. The bean
 * does not implement this interface itself; the container routes each call to the bean method of
 * the same name.
 */
package org.evtetro.bugwerk.naggregator.ticket.web;

import java.net.InetAddress;
import java.rmi.RemoteException;
import java.util.Date;

import javax.ejb.EJBObject;

import org.evtetro.bugwerk.naggregator.project.web.bean.UserProjectLinkWebBean;
import org.evtetro.bugwerk.naggregator.system.util.NonrecoverableCommandException;
import org.evtetro.bugwerk.naggregator.ticket.web.bean.TicketDecoratedUserWebBean;

public interface TicketWebFacadeRemote
  extends EJBObject
{
	public TicketDecoratedUserWebBean doViewTicketList(String userName, String externalSessionId, InetAddress clientAddress, String facadeName, Date sessionCreationDate, Date sessionLastTouched, String projectName, String pageIndex) throws NonrecoverableCommandException,RemoteException;
	public TicketDecoratedUserWebBean doViewTicket(String userName, String externalSessionId, InetAddress clientAddress, String facadeName, Date sessionCreationDate, Date sessionLastTouched, String projectName, String ticketPage, String ticketId, String incidentId) throws NonrecoverableCommandException,RemoteException;
	public TicketDecoratedUserWebBean doModifySelectedTicketSet(String userName, String externalSessionId, InetAddress clientAddress, String facadeName, Date sessionCreationDate, Date sessionLastTouched, String projectName, String[] ticketIds, String actionName) throws NonrecoverableCommandException,RemoteException;
	public TicketDecoratedUserWebBean doGetAttachment(String userName, String externalSessionId, InetAddress clientAddress, String facadeName, Date sessionCreationDate, Date sessionLastTouched, String projectName, String ticketId, String incidentId, String attachmentId, String pageIndex) throws NonrecoverableCommandException,RemoteException;
	/**
	 * As in the local view, the two user-home methods also declare Exception, on top of
	 * RemoteException.
	 */
	public TicketDecoratedUserWebBean doViewUserHome(String userName, String externalSessionId, InetAddress clientAddress, String facadeName, Date sessionCreationDate, Date sessionLastTouched) throws Exception,RemoteException;
	public UserProjectLinkWebBean[] getUserProjectLinkBeanArray(String userName, String externalSessionId, InetAddress clientAddress, String facadeName, Date sessionCreationDate, Date sessionLastTouched) throws NonrecoverableCommandException,Exception,RemoteException;
}
