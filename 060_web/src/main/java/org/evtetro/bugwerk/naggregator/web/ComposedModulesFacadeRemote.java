/*
 * Remote view with the same nine operations as the local interface, each backed by the same bean
 * method, for callers reaching the bean through RMI. Every method also declares RemoteException
 * for transport failures. Arguments and results are passed by value, so changes a caller makes to
 * a returned bean do not reach the server.
 */
package org.evtetro.bugwerk.naggregator.web;

import java.net.InetAddress;
import java.rmi.RemoteException;
import java.util.Date;

import javax.ejb.EJBObject;

import org.evtetro.bugwerk.naggregator.accounting.web.bean.OrderRecordWebBean;
import org.evtetro.bugwerk.naggregator.accounting.web.bean.PaymentAccountWebBean;
import org.evtetro.bugwerk.naggregator.accounting.web.bean.management.EnteredPaymentTransactionWebBean;
import org.evtetro.bugwerk.naggregator.project.web.bean.UserProjectLinkWebBean;
import org.evtetro.bugwerk.naggregator.system.util.NonrecoverableCommandException;
import org.evtetro.bugwerk.naggregator.system.util.RecoverableCommandException;
import org.evtetro.bugwerk.naggregator.user.web.bean.user.UserWebBean;

/**
 * Remote component interface.
 *
 */
public interface ComposedModulesFacadeRemote extends EJBObject {

	/**
	 * Served by the user web facade, which receives all six arguments unchanged.
	 */
	UserWebBean getUserWebBean(String userName, String externalSessionId,
			InetAddress clientAddress, String facadeName,
			Date sessionCreationDate, Date sessionLastTouched)
			throws NonrecoverableCommandException, RemoteException;

	/**
	 * Checked against the remote caller's roles through the session context; the userName argument
	 * does not change the answer.
	 */
	boolean isUserInRole(String userName, String userRole) throws RemoteException;

	/**
	 * Routed through the ticket facade; alone among these operations it may also throw
	 * RecoverableCommandException.
	 */
	UserProjectLinkWebBean[] getUserProjectLinkBeanArray(String userName,
			String externalSessionId, InetAddress clientAddress,
			String facadeName, Date sessionCreationDate, Date sessionLastTouched)
			throws RecoverableCommandException, NonrecoverableCommandException, RemoteException;

	/**
	 * Served by the accounting web facade.
	 */
	PaymentAccountWebBean getPaymentAccountWebBean(String userName,
			String externalSessionId, InetAddress clientAddress,
			String facadeName, Date sessionCreationDate, Date sessionLastTouched)
			throws NonrecoverableCommandException, RemoteException;

	/**
	 * Served by the accounting admin facade, as is the unconfirmed transaction list below.
	 */
	OrderRecordWebBean[] getReviewPendingOrderRecordWebBeans(String userName,
			String externalSessionId, InetAddress clientAddress,
			String facadeName, Date sessionCreationDate, Date sessionLastTouched)
			throws NonrecoverableCommandException, RemoteException;

	EnteredPaymentTransactionWebBean[] getUnconfirmedTransactionWebBeans(
			String userName, String externalSessionId,
			InetAddress clientAddress, String facadeName,
			Date sessionCreationDate, Date sessionLastTouched)
			throws NonrecoverableCommandException, RemoteException;

	/**
	 * Served by the user admin facade, as is the pending registration count below.
	 */
	int getUserCount(String userName, String externalSessionId,
			InetAddress clientAddress, String facadeName,
			Date sessionCreationDate, Date sessionLastTouched)
			throws NonrecoverableCommandException, RemoteException;

	int getRegistrationApprovalPendingUserCount(String userName,
			String externalSessionId, InetAddress clientAddress,
			String facadeName, Date sessionCreationDate, Date sessionLastTouched)
			throws NonrecoverableCommandException, RemoteException;

	/**
	 * Forwarded to the project admin facade's doGetProjectCount.
	 */
	int getProjectCount(String userName, String externalSessionId,
			InetAddress clientAddress, String facadeName,
			Date sessionCreationDate, Date sessionLastTouched)
			throws NonrecoverableCommandException, RemoteException;

}
