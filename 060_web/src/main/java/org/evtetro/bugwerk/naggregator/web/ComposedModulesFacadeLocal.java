/*
 * Local view of the composed facade for callers in the same container, served by a session bean
 * that forwards each call to one of the module facades it creates in ejbCreate. Eight of the nine
 * operations take the same six session arguments and pass them unchanged to a module facade,
 * returning its result as is, so the bean adds no checks of its own.
 */
package org.evtetro.bugwerk.naggregator.web;

import java.net.InetAddress;
import java.util.Date;

import javax.ejb.EJBLocalObject;

import org.evtetro.bugwerk.naggregator.accounting.web.bean.OrderRecordWebBean;
import org.evtetro.bugwerk.naggregator.accounting.web.bean.PaymentAccountWebBean;
import org.evtetro.bugwerk.naggregator.accounting.web.bean.management.EnteredPaymentTransactionWebBean;
import org.evtetro.bugwerk.naggregator.project.web.bean.UserProjectLinkWebBean;
import org.evtetro.bugwerk.naggregator.system.util.NonrecoverableCommandException;
import org.evtetro.bugwerk.naggregator.system.util.RecoverableCommandException;
import org.evtetro.bugwerk.naggregator.user.web.bean.user.UserWebBean;

/**
 * Local component interface.
 *
 */
public interface ComposedModulesFacadeLocal extends EJBLocalObject {

	/**
	 * Served by the user web facade.
	 */
	UserWebBean getUserWebBean(String userName, String externalSessionId,
			InetAddress clientAddress, String facadeName,
			Date sessionCreationDate, Date sessionLastTouched)
			throws NonrecoverableCommandException;

	/**
	 * Answered by the session context's caller-role check, so the result depends on the
	 * authenticated caller; userName is accepted but not consulted.
	 */
	boolean isUserInRole(String userName, String userRole);

	/**
	 * Goes through the ticket facade rather than the project admin facade, and is the only
	 * operation here that can also raise RecoverableCommandException.
	 */
	UserProjectLinkWebBean[] getUserProjectLinkBeanArray(String userName,
			String externalSessionId, InetAddress clientAddress,
			String facadeName, Date sessionCreationDate, Date sessionLastTouched)
			throws RecoverableCommandException, NonrecoverableCommandException;

	/**
	 * Served by the accounting web facade.
	 */
	PaymentAccountWebBean getPaymentAccountWebBean(String userName,
			String externalSessionId, InetAddress clientAddress,
			String facadeName, Date sessionCreationDate, Date sessionLastTouched)
			throws NonrecoverableCommandException;

	/**
	 * Served by the accounting admin facade, like the unconfirmed transactions below.
	 */
	OrderRecordWebBean[] getReviewPendingOrderRecordWebBeans(String userName,
			String externalSessionId, InetAddress clientAddress,
			String facadeName, Date sessionCreationDate, Date sessionLastTouched)
			throws NonrecoverableCommandException;

	EnteredPaymentTransactionWebBean[] getUnconfirmedTransactionWebBeans(
			String userName, String externalSessionId,
			InetAddress clientAddress, String facadeName,
			Date sessionCreationDate, Date sessionLastTouched)
			throws NonrecoverableCommandException;

	/**
	 * Served by the user admin facade, like the pending registration count below.
	 */
	int getUserCount(String userName, String externalSessionId,
			InetAddress clientAddress, String facadeName,
			Date sessionCreationDate, Date sessionLastTouched)
			throws NonrecoverableCommandException;

	int getRegistrationApprovalPendingUserCount(String userName,
			String externalSessionId, InetAddress clientAddress,
			String facadeName, Date sessionCreationDate, Date sessionLastTouched)
			throws NonrecoverableCommandException;

	/**
	 * Forwarded to the project admin facade's doGetProjectCount.
	 */
	int getProjectCount(String userName, String externalSessionId,
			InetAddress clientAddress, String facadeName,
			Date sessionCreationDate, Date sessionLastTouched)
			throws NonrecoverableCommandException;

}
