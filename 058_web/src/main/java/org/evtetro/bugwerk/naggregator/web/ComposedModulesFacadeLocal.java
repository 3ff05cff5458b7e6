/*
 * Local EJB interface through which the web layer calls ComposedModulesFacadeBean. Its eleven
 * methods match the bean's public business methods one for one, covering the current user, role
 * checks, project links with per-project details, pending orders, drafted transactions, and user,
 * approval-pending and project counts.
 */
package org.evtetro.bugwerk.naggregator.web;

import javax.ejb.EJBLocalObject;

import org.evtetro.bugwerk.naggregator.accounting.bean.OrderRecordBean;
import org.evtetro.bugwerk.naggregator.accounting.bean.PaymentTransactionBean;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.bean.SessionRecordBean;
import org.evtetro.bugwerk.naggregator.user.bean.UserBean;
import org.evtetro.bugwerk.naggregator.web.helperbeans.UserProjectLinkHelper;

/*
 * NOTE This facade provides access to other ejb components than this webapp.
 */
public interface ComposedModulesFacadeLocal extends EJBLocalObject
{
	UserBean getUserWebBean() throws UnexpectedCommandExecutionException;
	
	/**
	 * The bean answers from the container's caller identity; sessionKey does not change the
	 * result.
	 */
	boolean isUserInRole(String sessionKey,String role);
	
	UserProjectLinkHelper[] getUserProjectLinkBeanArray() throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

	/**
	 * The ForUser variants filter the getOrders() results inside the bean, while
	 * getReviewPendingOrderRecords asks the accounting service for one state directly.
	 */
	OrderRecordBean[] getReviewPendingOrderRecordsForUser() throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
	OrderRecordBean[] getReviewPendingOrderRecords() throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
	OrderRecordBean[] getWithdrawalPendingOrderRecordsForUser() throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

	PaymentTransactionBean[] getUnconfirmedTransactions() throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

	int getUserCount() throws UnexpectedCommandExecutionException;
	int getRegistrationApprovalPendingUserCount() throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
	int getProjectCount() throws UnexpectedCommandExecutionException;
	
	SessionRecordBean getPreviousSession() throws UnexpectedCommandExecutionException;
}
