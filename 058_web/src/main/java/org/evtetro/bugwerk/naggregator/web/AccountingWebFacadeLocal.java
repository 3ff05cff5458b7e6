/*
 * Declares the local EJB business interface that the web layer uses for accounting: refreshing a
 * session and checking roles, configuring a payment account, drafting, reviewing and concluding
 * project upgrade orders, viewing order history and bills, and fetching locale-specific constant
 * beans. touchSession returns the SessionRecordDTO that the form and order methods take as their
 * first argument. Those form and order methods answer with a UserWebBean for rendering. Failures
 * come back as InvalidCommandArgumentException or UnexpectedCommandExecutionException.
 */
package org.evtetro.bugwerk.naggregator.web;

import java.net.InetAddress;
import java.util.Date;
import java.util.Locale;

import javax.ejb.EJBLocalObject;

import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.dto.SessionRecordDTO;
import org.evtetro.bugwerk.naggregator.web.bean.UserWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.accounting.AccountingConfigurationWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.accounting.PaymentAccountWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.accounting.ProductCatalogWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.notification.NotificationConstantsWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.project.ProjectConstantsWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.sync.SyncConstantsWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.ticket.TicketConstantsWebBean;

public interface AccountingWebFacadeLocal extends EJBLocalObject
{
	/**
	 * Takes the client's user agent, address and language codes together with the invocation time
	 * and expiry date, and returns the session record that later calls pass back in.
	 */
	SessionRecordDTO touchSession(String sessionKey, String userAgent, InetAddress inetAddr, String languageCodes, Date invokationTimestamp, Date expiryDate) throws UnexpectedCommandExecutionException;
	boolean isUserInRole(String sessionKey,String role);

	/**
	 * Neither payment account method takes a session argument, unlike the form methods below.
	 */
	void doConfigMoneybookersAccount(String moneybookersId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
	void doConfigBankAccount(String bankProvider, String accountNumber, String bankcode, String accountHolder,String iban, String bic) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
	UserWebBean doViewPaymentConfigForm(SessionRecordDTO dto) throws UnexpectedCommandExecutionException;

	UserWebBean doViewProjectOrderForm(SessionRecordDTO dto, Long projectId) throws UnexpectedCommandExecutionException;
	/**
	 * Every order detail arrives as a plain string (payment method, quota selection, currency
	 * symbol, coupon, contact name and email), keyed to a project by its Long id.
	 */
	UserWebBean doDraftOrder(SessionRecordDTO dto,Long projectId,String paymentMethod,String quotaSelection,String currencySymbol,String couponCode,String contactName,String contactEmail) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

	UserWebBean doViewProjectUpgradeOrderSummaryForm(SessionRecordDTO dto, String projectUid) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
	/**
	 * Identifies the order by a String id and returns raw bytes, whereas doConcludeUpgradeOrder
	 * takes a Long order id.
	 */
	byte[] doViewOrderBillForm(String orderId) throws UnexpectedCommandExecutionException;
	UserWebBean doUserOrderReview(SessionRecordDTO dto, Long projectId, boolean isOrderConfirmed) throws UnexpectedCommandExecutionException;
	/**
	 * The brackets after the parameter name make mbTransactionId a String array, the same as
	 * writing String[] mbTransactionId.
	 */
	UserWebBean doConcludeUpgradeOrder(SessionRecordDTO dto, Long orderId, String mbTransactionId[]) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

	UserWebBean doViewQuotaOrderHistory(SessionRecordDTO dto) throws UnexpectedCommandExecutionException;

	PaymentAccountWebBean getPaymentAccountWebBean(SessionRecordDTO dto) throws UnexpectedCommandExecutionException;
	/**
	 * Each constants bean is requested for a given Locale, while getAccountingConfigurationWebBean
	 * and getUserLocale take no arguments.
	 */
	ProjectConstantsWebBean getProjectConstantsWebBean(Locale locale) throws UnexpectedCommandExecutionException;
	SyncConstantsWebBean getSyncConstantsWebBean(Locale locale) throws UnexpectedCommandExecutionException;
	NotificationConstantsWebBean getNotificationConstantsWebBean(Locale locale) throws UnexpectedCommandExecutionException;
	TicketConstantsWebBean getTicketConstantsWebBean(Locale locale) throws UnexpectedCommandExecutionException;
	ProductCatalogWebBean getProductCatalogWebBean(Locale locale) throws UnexpectedCommandExecutionException;
	AccountingConfigurationWebBean getAccountingConfigurationWebBean() throws UnexpectedCommandExecutionException;
	Locale getUserLocale()  throws UnexpectedCommandExecutionException;
}
