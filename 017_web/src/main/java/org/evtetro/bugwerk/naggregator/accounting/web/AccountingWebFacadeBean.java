/*
 * Exposes accounting operations to the web tier as a session bean. Each do* method first refreshes
 * the caller's session record through the user facade and loads the user by name. It then either
 * delegates to the accounting facade or reads through DAOs, and wraps the result in a web bean
 * together with a page-caching object that fits the page being shown. Both facade references are
 * created once in ejbCreate and shared by every later call, so business methods depend on the
 * container having run ejbCreate first. Where a method catches command exceptions separately it
 * rethrows them unchanged; other failures are logged and wrapped in
 * UnexpectedCommandExecutionException.
 */
package org.evtetro.bugwerk.naggregator.accounting.web;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.accounting.AccountingFacadeLocal;
import org.evtetro.bugwerk.naggregator.accounting.AccountingFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.accounting.OrderDAO;
import org.evtetro.bugwerk.naggregator.accounting.dto.BillingContactDataDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.OrderRecordDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.UserPaymentAccountDTO;
import org.evtetro.bugwerk.naggregator.accounting.web.bean.AccountingConfigurationWebBean;
import org.evtetro.bugwerk.naggregator.accounting.web.bean.AccountingDecoratedUserWebBean;
import org.evtetro.bugwerk.naggregator.accounting.web.bean.PaymentAccountWebBean;
import org.evtetro.bugwerk.naggregator.accounting.web.constants.ProductCatalogWebBean;
import org.evtetro.bugwerk.naggregator.accounting.web.profile.OrderCreationPageBeanCaching;
import org.evtetro.bugwerk.naggregator.accounting.web.profile.OrderManagementPageBeanCaching;
import org.evtetro.bugwerk.naggregator.accounting.web.profile.OrderSummaryPageBeanCaching;
import org.evtetro.bugwerk.naggregator.accounting.web.profile.PaymentConfigPageBeanCaching;
import org.evtetro.bugwerk.naggregator.project.ProjectDAO;
import org.evtetro.bugwerk.naggregator.project.dto.UserProjectLinkDTO;
import org.evtetro.bugwerk.naggregator.user.bean.UserRoleBean;
import org.evtetro.bugwerk.naggregator.web.bean.project.ProjectConstantsWebBean;
import org.evtetro.bugwerk.naggregator.system.util.InsufficientInstructionException;
import org.evtetro.bugwerk.naggregator.system.util.NonrecoverableCommandException;
import org.evtetro.bugwerk.naggregator.system.util.RecoverableCommandException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.UserDAO;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocal;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.user.dto.SessionRecordDTO;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

/**
 * Web tier interface
 * 
 */
public class AccountingWebFacadeBean implements SessionBean {
	/**
	 * Shared by all instances; entry and exit of each do* method are traced at debug level through
	 * ToStringBuilder, and unexpected failures mostly at error level.
	 */
	private static final Log logger = LogFactory.getLog(AccountingWebFacadeBean.class);

	/**
	 * Holds the container context handed over in setSessionContext; the business methods shown do
	 * not read it.
	 */
	private SessionContext sessionCtx;

	/**
	 * Created in ejbCreate and used by every do* method to touch the session and resolve the user
	 * name to a UserDTO before any accounting work.
	 */
	private UserFacadeLocal userFacadeLocal;
	
	/**
	 * Created in ejbCreate; performs the state-changing accounting work (account changes, drafts,
	 * conclusions, reviews, invoice PDFs) and supplies the accounting configuration.
	 */
	private AccountingFacadeLocal accountingFacadeLocal;

	public void setSessionContext(SessionContext sessionCtx) throws EJBException {
		this.sessionCtx = sessionCtx;
	}

	/**
	 * Looks up both local homes by their JNDI names through ServiceLocator and creates one facade
	 * from each. If either lookup or create fails, the cause is logged and turned into a
	 * CreateException, so the container does not hand out an instance with a missing facade.
	 */
	public void ejbCreate() throws CreateException {
		try {
			userFacadeLocal = ((UserFacadeLocalHome) ServiceLocator.getEjbLocalHome(UserFacadeLocalHome.JNDI_NAME)).create();
			
			accountingFacadeLocal = ((AccountingFacadeLocalHome) ServiceLocator.getEjbLocalHome(AccountingFacadeLocalHome.JNDI_NAME)).create();
			
		} catch (Exception e) {
			logger.error(e, e);
			throw new CreateException("Caught NamingException: " + e);
		}
	}

	/**
	 * Container callbacks with nothing to release or restore; the facade references from ejbCreate
	 * are kept for the instance's whole life.
	 */
	public void ejbRemove() throws EJBException {
	}

	public void ejbActivate() throws EJBException {
	}

	public void ejbPassivate() throws EJBException {
	}		

	/**
	 * Updates the user's payment account name through the accounting facade and then rebuilds the
	 * payment configuration page. The page state is read back from the DAOs only after
	 * modifyMoneybookersAccount returns, so the returned bean shows the account as it is after the
	 * change.
	 */
	public AccountingDecoratedUserWebBean doConfigMoneybookersAccount(String userName, String externalSessionId, InetAddress clientAddress, String facadeName, Date sessionCreationDate, Date sessionLastTouched, String moneybookersAccountName) throws RecoverableCommandException, NonrecoverableCommandException {			
		logger.debug(new ToStringBuilder(this)
			.append("-->doConfigMoneybookersAccount")
			.append("userName", userName)
			.append("externalSessionId", externalSessionId)
			.append("clientAddress", clientAddress)
			.append("facadeName", facadeName)
			.append("sessionCreationDate", sessionCreationDate)
			.append("sessionLastTouched", sessionLastTouched)
			.append("moneybookersAccountName", moneybookersAccountName)
			.toString());
		
		AccountingDecoratedUserWebBean userWebBean;
		
		try {								
			// The session is touched before anything else in every do* method, so even a request
			// that later fails has refreshed the session record.
			SessionRecordDTO currentSessionDTO = userFacadeLocal.touchSession(userName, externalSessionId, facadeName, sessionCreationDate, sessionLastTouched, clientAddress);
			UserDTO userDTO = userFacadeLocal.getUserByName(userName);
			accountingFacadeLocal.modifyMoneybookersAccount(userDTO, moneybookersAccountName);
			
			// now build the page state
			
			UserDAO userDAO = new UserDAO();
			// The special user holding the system operator role is looked up so that its payment
			// account can be shown next to the caller's own account.
			UserDTO invoiceUser = userDAO.findSpecialUserByRole(UserRoleBean.SYSTEM_OPERATOR_ROLE);
			
			OrderDAO orderDAO = new OrderDAO();
			UserPaymentAccountDTO paymentAccount = orderDAO.findPaymentAccountForUser(userDTO.getUserName());
			UserPaymentAccountDTO invoicePaymentAccount = orderDAO.findPaymentAccountForUser(invoiceUser.getUserName());
			
			// Carries both payment accounts plus the current session, with the payment-config
			// caching object choosing which page this bean serves.
			userWebBean = new AccountingDecoratedUserWebBean(userDTO, currentSessionDTO, paymentAccount, invoicePaymentAccount, new PaymentConfigPageBeanCaching());						
			
		} catch (RecoverableCommandException rce) {
			logger.debug(new ToStringBuilder(this)
				.append("<--doConfigMoneybookersAccount")
				.append(rce)
				.toString());
			// Recoverable failures are passed on untouched so the web layer can let the user
			// correct the input; only unrelated exceptions reach the generic wrapper below.
			throw rce;
		} catch (NonrecoverableCommandException nrce) {
			logger.debug(new ToStringBuilder(this)
				.append("<--doConfigMoneybookersAccount")
				.append(nrce)
				.toString());
			throw nrce;
		} catch (Exception e) {
			logger.error(new ToStringBuilder(this)
				.append("<--doConfigMoneybookersAccount")
				.append(e)
				.toString());
			// Anything not already a command exception is wrapped, so callers only have to handle
			// the command exception types.
			throw new UnexpectedCommandExecutionException(e);
		}
		
		logger.debug(new ToStringBuilder(this)
			.append("<--doConfigMoneybookersAccount")
			.append(userWebBean)
			.toString());
		
		return userWebBean;
	}		
	
	/**
	 * Read-only variant of doConfigMoneybookersAccount: it builds the same payment configuration
	 * page state, the caller's and the system operator's payment accounts, without changing
	 * anything.
	 */
	public AccountingDecoratedUserWebBean doViewPaymentConfigForm(String userName, String externalSessionId, InetAddress clientAddress, String facadeName, Date sessionCreationDate, Date sessionLastTouched) throws NonrecoverableCommandException {
		logger.debug(new ToStringBuilder(this)
			.append("-->doViewPaymentConfigForm")
			.append("userName", userName)
			.append("externalSessionId", externalSessionId)
			.append("clientAddress", clientAddress)
			.append("facadeName", facadeName)
			.append("sessionCreationDate", sessionCreationDate)
			.append("sessionLastTouched", sessionLastTouched)
			.toString());
		
		AccountingDecoratedUserWebBean userWebBean;
		
		try {								
			SessionRecordDTO currentSessionDTO = userFacadeLocal.touchSession(userName, externalSessionId, facadeName, sessionCreationDate, sessionLastTouched, clientAddress);
			UserDTO userDTO = userFacadeLocal.getUserByName(userName);
			
			// now build the page state
			
			UserDAO userDAO = new UserDAO();
			UserDTO invoiceUser = userDAO.findSpecialUserByRole(UserRoleBean.SYSTEM_OPERATOR_ROLE);
			
			OrderDAO orderDAO = new OrderDAO();
			UserPaymentAccountDTO paymentAccount = orderDAO.findPaymentAccountForUser(userDTO.getUserName());
			UserPaymentAccountDTO invoicePaymentAccount = orderDAO.findPaymentAccountForUser(invoiceUser.getUserName());
			
			userWebBean = new AccountingDecoratedUserWebBean(userDTO, currentSessionDTO, paymentAccount, invoicePaymentAccount, new PaymentConfigPageBeanCaching());						
			
		} catch (NonrecoverableCommandException nrce) {
			logger.debug(new ToStringBuilder(this)
				.append("<--doViewPaymentConfigForm")
				.append(nrce)
				.toString());
			throw nrce;
		} catch (Exception e) {
			logger.error(new ToStringBuilder(this)
				.append("<--doViewPaymentConfigForm")
				.append(e)
				.toString());
			throw new UnexpectedCommandExecutionException(e);
		} 
		
		logger.debug(new ToStringBuilder(this)
			.append("<--doViewPaymentConfigForm")
			.append(userWebBean)
			.toString());
		
		return userWebBean;
	}
	
	/**
	 * Builds the order creation page from all project links of the user, marking the link whose
	 * project id equals projectId as preselected. No match is not an error: the page is then built
	 * with a null preselection.
	 */
	public AccountingDecoratedUserWebBean doViewProjectOrderForm(String userName, String externalSessionId, InetAddress clientAddress, String facadeName, Date sessionCreationDate, Date sessionLastTouched, Long projectId) throws NonrecoverableCommandException {
		logger.debug(new ToStringBuilder(this)
			.append("-->doViewProjectOrderForm")
			.append("userName", userName)
			.append("externalSessionId", externalSessionId)
			.append("clientAddress", clientAddress)
			.append("facadeName", facadeName)
			.append("sessionCreationDate", sessionCreationDate)
			.append("sessionLastTouched", sessionLastTouched)
			.append("projectId", projectId)
			.toString());
		
		AccountingDecoratedUserWebBean userWebBean;
		
		try {								
			SessionRecordDTO currentSessionDTO = userFacadeLocal.touchSession(userName, externalSessionId, facadeName, sessionCreationDate, sessionLastTouched, clientAddress);
			UserDTO userDTO = userFacadeLocal.getUserByName(userName);
			
			ProjectDAO projectDAO = new ProjectDAO();
			UserProjectLinkDTO[] links = projectDAO.findUserProjectLinksByUser(userDTO.getUserName());
			
			// now find the preseleced project			
			
			UserProjectLinkDTO preselectedLink = null;
			// The loop variable is reset to null after every non-matching entry, so after the loop
			// it is either the matching link or null. With links for projects 3, 7 and 9 and
			// projectId 7, the loop breaks on the second entry; with projectId 5 it ends with
			// null. An empty array also gives null.
			for (Iterator linkIt = Arrays.asList(links).iterator(); linkIt.hasNext(); ) {
				preselectedLink = (UserProjectLinkDTO)linkIt.next();
				// Compared with equals on Long objects, so a null projectId never matches and
				// yields no preselection.
				if (preselectedLink.getProjectDTO().getProjectId().equals(projectId))
					break;
				preselectedLink = null;
			}
			
			userWebBean = new AccountingDecoratedUserWebBean(userDTO, currentSessionDTO, links, preselectedLink, new OrderCreationPageBeanCaching());							
			
		} catch (InsufficientInstructionException iie) {
			// escalate
			throw iie;
		} catch (Exception e) {
			logger.error(new ToStringBuilder(this)
				.append("<--doViewProjectOrderForm")
				.append(e)
				.toString());
			throw new UnexpectedCommandExecutionException(e);
		} 
		
		logger.debug(new ToStringBuilder(this)
			.append("<--doViewProjectOrderForm")
			.append(userWebBean)
			.toString());
		
		return userWebBean;
	}
	
	/**
	 * Creates an order draft for one project from a quota product and a notification product, each
	 * given as a profile name and an order quantity string. The quantity strings are passed on
	 * unparsed, so validation of them is left to createOrderDraft. The draft is then shown on the
	 * order summary page.
	 */
	public AccountingDecoratedUserWebBean doDraftOrder(String userName, String externalSessionId, InetAddress clientAddress, String facadeName, Date sessionCreationDate, Date sessionLastTouched, Long projectId, String quotaProfileName, String quotaOrderQuantity, String notificationProfileName, String notificationOrderQuantity) throws RecoverableCommandException, NonrecoverableCommandException {
		logger.debug(new ToStringBuilder(this)
			.append("-->doDraftOrder")
			.append("userName", userName)
			.append("externalSessionId", externalSessionId)
			.append("clientAddress", clientAddress)
			.append("facadeName", facadeName)
			.append("sessionCreationDate", sessionCreationDate)
			.append("sessionLastTouched", sessionLastTouched)
			.append("projectId", projectId)
			.append("quotaProfileName", quotaProfileName)
			.append("quotaOrderQuantity", quotaOrderQuantity)
			.append("notificationProfileName", notificationProfileName)
			.append("notificationOrderQuantity", notificationOrderQuantity)
			.toString());
		
		AccountingDecoratedUserWebBean userWebBean;
		
		try {								
			SessionRecordDTO currentSessionDTO = userFacadeLocal.touchSession(userName, externalSessionId, facadeName, sessionCreationDate, sessionLastTouched, clientAddress);
			UserDTO userDTO = userFacadeLocal.getUserByName(userName);
			
			// The last two arguments are always passed as null and "0" from this entry point.
			OrderRecordDTO orderRecordDTO = accountingFacadeLocal.createOrderDraft(userDTO, projectId, quotaProfileName, quotaOrderQuantity, notificationProfileName, notificationOrderQuantity, null, "0");
			
			userWebBean = new AccountingDecoratedUserWebBean(userDTO, currentSessionDTO, orderRecordDTO, new OrderSummaryPageBeanCaching());							
			
		} catch (RecoverableCommandException rce) {
			logger.debug(new ToStringBuilder(this)
				.append("<--doDraftOrder")
				.append(rce)
				.toString());
			throw rce;
		} catch (NonrecoverableCommandException nrce) {
			logger.debug(new ToStringBuilder(this)
				.append("<--doDraftOrder")
				.append(nrce)
				.toString());
			throw nrce;
		} catch (Exception e) {
			logger.error(new ToStringBuilder(this)
				.append("<--doDraftOrder")
				.append(e)
				.toString());
			throw new UnexpectedCommandExecutionException(e);
		} 
		
		logger.debug(new ToStringBuilder(this)
			.append("<--doDraftOrder")
			.append(userWebBean)
			.toString());
		
		return userWebBean;
	}		

	/**
	 * Shows the summary of one existing order of the user. The order id arrives as text and is
	 * looked up only among the orders reachable from the user's own payment account through its
	 * billing contacts, so an id belonging to another user is reported as not found.
	 */
	public AccountingDecoratedUserWebBean doViewProjectUpgradeOrderSummaryForm(String userName, String externalSessionId, InetAddress clientAddress, String facadeName, Date sessionCreationDate, Date sessionLastTouched, String orderRecordId) throws NonrecoverableCommandException {
		logger.debug(new ToStringBuilder(this)
			.append("-->doViewProjectUpgradeOrderSummaryForm")
			.append("userName", userName)
			.append("externalSessionId", externalSessionId)
			.append("clientAddress", clientAddress)
			.append("facadeName", facadeName)
			.append("sessionCreationDate", sessionCreationDate)
			.append("sessionLastTouched", sessionLastTouched)
			.append("orderRecordId", orderRecordId)
			.toString());
		
		AccountingDecoratedUserWebBean userWebBean;
		
		try {								
			SessionRecordDTO currentSessionDTO = userFacadeLocal.touchSession(userName, externalSessionId, facadeName, sessionCreationDate, sessionLastTouched, clientAddress);
			UserDTO userDTO = userFacadeLocal.getUserByName(userName);
			
			OrderDAO orderDAO = new OrderDAO();
			UserPaymentAccountDTO paymentAccount = orderDAO.findPaymentAccountForUser(userDTO.getUserName());
			
			// now find preselected order record
			
			Long preselectedOrderRecordId = new Long(orderRecordId);
			OrderRecordDTO orderRecordDTO = null;
			
			// Same reset-to-null pattern as the project link search: each billing contact carries
			// one order record, and the loop stops at the first whose id equals the parsed value.
			// With contacts for orders 40 and 41 and orderRecordId "41", the second record is
			// kept.
			for (Iterator orderRecords = paymentAccount.getBillingContacts().iterator(); orderRecords.hasNext(); ) {
				BillingContactDataDTO billingContactDTO = (BillingContactDataDTO)orderRecords.next();	
				orderRecordDTO = billingContactDTO.getOrderRecordDTO();
				if (orderRecordDTO.getOrderRecordId().equals(preselectedOrderRecordId))
					break;
				orderRecordDTO = null;
			}
			
			// Unlike the project order form, a missing match here is reported to the caller rather
			// than shown as an empty page.
			if (orderRecordDTO == null)
				throw new InsufficientInstructionException("No such order #'" + orderRecordId + "'.");
			
			userWebBean = new AccountingDecoratedUserWebBean(userDTO, currentSessionDTO, orderRecordDTO, new OrderSummaryPageBeanCaching());							
			
		} catch (NumberFormatException nfe) {
			logger.debug(new ToStringBuilder(this)
				.append("<--doViewProjectUpgradeOrderSummaryForm")
				.append(nfe)
				.toString());
			// The original parse error is only logged; the caller receives a message quoting the
			// rejected input.
			throw new InsufficientInstructionException("Invalid order number given: '" + orderRecordId + "'.");
		} catch (InsufficientInstructionException iie) {
			// escalate
			throw iie;
		} catch (NonrecoverableCommandException nrce) {
			logger.debug(new ToStringBuilder(this)
				.append("<--doViewProjectUpgradeOrderSummaryForm")
				.append(nrce)
				.toString());
			throw nrce;
		} catch (Exception e) {
			// In this method unexpected failures are traced at debug level only, not at error
			// level as in the other do* methods.
			logger.debug(new ToStringBuilder(this)
				.append("<--doViewProjectUpgradeOrderSummaryForm")
				.append(e)
				.toString());
			throw new UnexpectedCommandExecutionException(e);
		} 
		
		logger.debug(new ToStringBuilder(this)
			.append("<--doViewProjectUpgradeOrderSummaryForm")
			.append(userWebBean)
			.toString());
		
		return userWebBean;
	}

	/**
	 * Returns the invoice for one order as raw PDF bytes produced by the accounting facade, which
	 * receives the order id still as text. The session record returned by touchSession is not
	 * needed because no page bean is built.
	 */
	public byte[] doViewOrderBillForm(String userName, String externalSessionId, InetAddress clientAddress, String facadeName, Date sessionCreationDate, Date sessionLastTouched, String orderRecordId) throws NonrecoverableCommandException {
		logger.debug(new ToStringBuilder(this)
			.append("-->doViewOrderBillForm")
			.append("userName", userName)
			.append("externalSessionId", externalSessionId)
			.append("clientAddress", clientAddress)
			.append("facadeName", facadeName)
			.append("sessionCreationDate", sessionCreationDate)
			.append("sessionLastTouched", sessionLastTouched)
			.append("orderRecordId", orderRecordId)
			.toString());
		
		byte[] pdfData;
		
		try {								
			userFacadeLocal.touchSession(userName, externalSessionId, facadeName, sessionCreationDate, sessionLastTouched, clientAddress);
			UserDTO userDTO = userFacadeLocal.getUserByName(userName);			
			pdfData = accountingFacadeLocal.createInvoicePDF(userDTO, orderRecordId);
							
		} catch (NonrecoverableCommandException nrce) {
			logger.debug(new ToStringBuilder(this)
				.append("<--doViewOrderBillForm")
				.append(nrce)
				.toString());
			throw nrce;
		} catch (Exception e) {
			logger.error(new ToStringBuilder(this)
				.append("<--doViewOrderBillForm")
				.append(e)
				.toString());
			throw new UnexpectedCommandExecutionException(e);
		} 
		
		// The PDF bytes are left out of the exit trace; only the method exit is logged.
		logger.debug(new ToStringBuilder(this)
			.append("<--doViewOrderBillForm")
			.toString());
		
		return pdfData;
	}	

	/**
	 * Applies the user's review decision to an order through performUserOrderReview, with
	 * isWithdrawal passed straight through, and shows the resulting order state on the summary
	 * page.
	 */
	public AccountingDecoratedUserWebBean doUserOrderReview(String userName, String externalSessionId, InetAddress clientAddress, String facadeName, Date sessionCreationDate, Date sessionLastTouched, Long orderRecordId, boolean isWithdrawal) throws NonrecoverableCommandException {
		logger.debug(new ToStringBuilder(this)
			.append("-->doUserOrderReview")
			.append("userName", userName)
			.append("externalSessionId", externalSessionId)
			.append("clientAddress", clientAddress)
			.append("facadeName", facadeName)
			.append("sessionCreationDate", sessionCreationDate)
			.append("sessionLastTouched", sessionLastTouched)
			.append("orderRecordId", orderRecordId)
			.append("isWithdrawal", isWithdrawal)
			.toString());
		
		AccountingDecoratedUserWebBean userWebBean;
		
		try {								
			SessionRecordDTO currentSessionDTO = userFacadeLocal.touchSession(userName, externalSessionId, facadeName, sessionCreationDate, sessionLastTouched, clientAddress);
			UserDTO userDTO = userFacadeLocal.getUserByName(userName);
			OrderRecordDTO orderRecordDTO = accountingFacadeLocal.performUserOrderReview(userDTO, orderRecordId, isWithdrawal);
			userWebBean = new AccountingDecoratedUserWebBean(userDTO, currentSessionDTO, orderRecordDTO, new OrderSummaryPageBeanCaching());							
			
		} catch (NonrecoverableCommandException nrce) {
			logger.debug(new ToStringBuilder(this)
				.append("<--doUserOrderReview")
				.append(nrce)
				.toString());
			throw nrce;
		} catch (Exception e) {
			logger.error(new ToStringBuilder(this)
				.append("<--doUserOrderReview")
				.append(e)
				.toString());
			throw new UnexpectedCommandExecutionException(e);
		} 
		
		logger.debug(new ToStringBuilder(this)
			.append("<--doUserOrderReview")
			.append(userWebBean)
			.toString());
		
		return userWebBean;
	}	
	
	/**
	 * Concludes an order for a project from a flat argument array of alternating product names and
	 * quantities. The pairs are split into two parallel arrays because concludeOrder takes
	 * products and quantities separately, matched by index.
	 */
	public AccountingDecoratedUserWebBean doConcludeUpgradeOrder(String userName, String externalSessionId, InetAddress clientAddress, String facadeName, Date sessionCreationDate, Date sessionLastTouched, Long projectId, String[] selectedProductArguments) throws RecoverableCommandException, NonrecoverableCommandException {
		logger.debug(new ToStringBuilder(this)
			.append("-->doConcludeUpgradeOrder")
			.append("userName", userName)
			.append("externalSessionId", externalSessionId)
			.append("clientAddress", clientAddress)
			.append("facadeName", facadeName)
			.append("sessionCreationDate", sessionCreationDate)
			.append("sessionLastTouched", sessionLastTouched)
			.append("projectId", projectId)
			.append("selectedProductArguments", selectedProductArguments)
			.toString());
		
		AccountingDecoratedUserWebBean userWebBean;
		
		try {								
			SessionRecordDTO currentSessionDTO = userFacadeLocal.touchSession(userName, externalSessionId, facadeName, sessionCreationDate, sessionLastTouched, clientAddress);
			UserDTO userDTO = userFacadeLocal.getUserByName(userName);
			
			// now transform the arguments into the form needed by the facade
			
			ArrayList productList = new ArrayList();
			ArrayList quantityList = new ArrayList();
			// Steps two entries at a time: {"A", "2", "B", "5"} gives products [A, B] and
			// quantities [2, 5]. An odd-length array fails at i + 1 with
			// ArrayIndexOutOfBoundsException and a non-numeric quantity with
			// NumberFormatException; both end in the generic handler and are wrapped. A null array
			// fails the same way, before any facade call.
			for (int i = 0; i < selectedProductArguments.length; i += 2) {
				productList.add(selectedProductArguments[i]);
				quantityList.add(new Integer(selectedProductArguments[i + 1]));
			}
			
			// The typed toArray calls give the String[] and Integer[] that concludeOrder expects
			// instead of Object[].
			OrderRecordDTO orderRecordDTO = accountingFacadeLocal.concludeOrder(userDTO, projectId, (String[])productList.toArray(new String[0]), (Integer[])quantityList.toArray(new Integer[0]));
			
			userWebBean = new AccountingDecoratedUserWebBean(userDTO, currentSessionDTO, orderRecordDTO, new OrderSummaryPageBeanCaching());							
			
		} catch (RecoverableCommandException rce) {
			logger.debug(new ToStringBuilder(this)
				.append("<--doConcludeUpgradeOrder")
				.append(rce)
				.toString());
			throw rce;
		} catch (NonrecoverableCommandException nrce) {
			logger.debug(new ToStringBuilder(this)
				.append("<--doConcludeUpgradeOrder")
				.append(nrce)
				.toString());
			throw nrce;
		} catch (Exception e) {
			logger.error(new ToStringBuilder(this)
				.append("<--doConcludeUpgradeOrder")
				.append(e)
				.toString());
			throw new UnexpectedCommandExecutionException(e);
		} 
		
		logger.debug(new ToStringBuilder(this)
			.append("<--doConcludeUpgradeOrder")
			.append(userWebBean)
			.toString());
		
		return userWebBean;
	}	
	
	/**
	 * Builds the order management page from the user's payment account, which holds the order
	 * history through its billing contacts. Every exception, command exceptions included, goes
	 * through the single generic handler here and is wrapped.
	 */
	public AccountingDecoratedUserWebBean doViewQuotaOrderHistory(String userName, String externalSessionId, InetAddress clientAddress, String facadeName, Date sessionCreationDate, Date sessionLastTouched) throws NonrecoverableCommandException {
		logger.debug(new ToStringBuilder(this)
			.append("-->doViewQuotaOrderHistory")
			.append("userName", userName)
			.append("externalSessionId", externalSessionId)
			.append("clientAddress", clientAddress)
			.append("facadeName", facadeName)
			.append("sessionCreationDate", sessionCreationDate)
			.append("sessionLastTouched", sessionLastTouched)
			.toString());
		
		AccountingDecoratedUserWebBean userWebBean;
		
		try {								
			SessionRecordDTO currentSessionDTO = userFacadeLocal.touchSession(userName, externalSessionId, facadeName, sessionCreationDate, sessionLastTouched, clientAddress);
			UserDTO userDTO = userFacadeLocal.getUserByName(userName);
			
			OrderDAO orderDAO = new OrderDAO();
			UserPaymentAccountDTO paymentAccount = orderDAO.findPaymentAccountForUser(userDTO.getUserName());
			
			userWebBean = new AccountingDecoratedUserWebBean(userDTO, currentSessionDTO, paymentAccount, new OrderManagementPageBeanCaching());
							
		} catch (Exception e) {
			logger.error(new ToStringBuilder(this)
				.append("<--doViewQuotaOrderHistory")
				.append(e)
				.toString());
			throw new UnexpectedCommandExecutionException(e);
		} 
		
		logger.debug(new ToStringBuilder(this)
			.append("<--doViewQuotaOrderHistory")
			.append(userWebBean)
			.toString());
		
		return userWebBean;
	}
	
	/**
	 * Returns only the payment account view, without decorating the user. The locale for the bean
	 * is taken from the user's stored locale link rather than from the request, and no entry or
	 * exit tracing is done.
	 */
	public PaymentAccountWebBean getPaymentAccountWebBean(String userName, String externalSessionId, InetAddress clientAddress, String facadeName, Date sessionCreationDate, Date sessionLastTouched) throws NonrecoverableCommandException {
		try {
			userFacadeLocal.touchSession(userName, externalSessionId, facadeName, sessionCreationDate, sessionLastTouched, clientAddress);
			UserDTO userDTO = userFacadeLocal.getUserByName(userName);
			OrderDAO orderDAO = new OrderDAO();
			UserPaymentAccountDTO paymentAccount = orderDAO.findPaymentAccountForUser(userDTO.getUserName());
			return new PaymentAccountWebBean(userDTO.getLocaleLinkDTO().getLocaleDTO().getAsLocale(), paymentAccount, new OrderManagementPageBeanCaching(), null);			
		} catch (Exception e) {
			throw new UnexpectedCommandExecutionException(e);
		}
	}		
	
	/**
	 * Session-independent lookup: builds the project constants for the given locale from all
	 * licenses and all user project role types found by ProjectDAO.
	 */
	public ProjectConstantsWebBean getProjectConstantsWebBean(Locale locale) throws NonrecoverableCommandException {
		try {
			ProjectDAO projectDAO = new ProjectDAO();
			return new ProjectConstantsWebBean(locale, projectDAO.findAllLicenses(), projectDAO.findAllUserProjectRolesTypes());
		} catch (Exception e) {
			throw new UnexpectedCommandExecutionException(e);
		}
	}
	
	/**
	 * Any failure while the catalog bean is constructed for the locale and object type is wrapped
	 * as an unexpected command failure.
	 */
	public ProductCatalogWebBean getProductCatalogWebBean(Locale locale, String affectedObjectType) throws NonrecoverableCommandException {
		try {
			return new ProductCatalogWebBean(locale, affectedObjectType);
		} catch (Exception e) {
			throw new UnexpectedCommandExecutionException(e);
		}
	}
	
	/**
	 * No try block, so any exception from getAccountingConfiguration reaches the caller unwrapped.
	 */
	public AccountingConfigurationWebBean getAccountingConfigurationWebBean() throws NonrecoverableCommandException {		
		return new AccountingConfigurationWebBean(accountingFacadeLocal.getAccountingConfiguration());
	}
	
}
