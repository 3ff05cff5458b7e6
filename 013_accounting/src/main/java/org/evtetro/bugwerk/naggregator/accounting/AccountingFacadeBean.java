/*
 * Accounting operations exposed as session bean methods, each of which logs its entry, does its
 * work and logs its exit. The work takes one of three forms: a command run against a matching
 * context, a direct AccountingDAO query, or reads and writes of JMX configuration MBean
 * attributes. Commands hand results back by storing values in their context under named keys,
 * which the method reads after execute returns. The container-supplied session context provides
 * the caller's principal and roles, and ejbCreate fills the user facade that createOrder relies
 * on. Order-completion methods run their commands in a fixed sequence: the main command, the
 * settled-orders chain, rebalancing, then realization of each settled order.
 */
package org.evtetro.bugwerk.naggregator.accounting;

import java.util.Arrays;
import java.util.Iterator;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.management.Attribute;
import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.accounting.bean.BankAccountBean;
import org.evtetro.bugwerk.naggregator.accounting.bean.MoneybookersAccountBean;
import org.evtetro.bugwerk.naggregator.accounting.bean.OrderRecordBean;
import org.evtetro.bugwerk.naggregator.accounting.bean.OrderRecordStateBean;
import org.evtetro.bugwerk.naggregator.accounting.bean.PaymentTransactionBean;
import org.evtetro.bugwerk.naggregator.accounting.bean.PaymentTransactionStateBean;
import org.evtetro.bugwerk.naggregator.accounting.bean.PaymentTransactionTypeBean;
import org.evtetro.bugwerk.naggregator.accounting.bean.ProductItemBean;
import org.evtetro.bugwerk.naggregator.accounting.chain.DefaultAccountingActionContext;
import org.evtetro.bugwerk.naggregator.accounting.chain.modify.bank.ConfigBankAccountCommand;
import org.evtetro.bugwerk.naggregator.accounting.chain.modify.bank.ConfigBankAccountContext;
import org.evtetro.bugwerk.naggregator.accounting.chain.modify.moneybookers.ConfigMoneybookersAccountCommand;
import org.evtetro.bugwerk.naggregator.accounting.chain.modify.moneybookers.ConfigMoneybookersAccountContext;
import org.evtetro.bugwerk.naggregator.accounting.chain.order.conclude.ConcludeOrderCommand;
import org.evtetro.bugwerk.naggregator.accounting.chain.order.conclude.ConcludeOrderContext;
import org.evtetro.bugwerk.naggregator.accounting.chain.order.create.CreateOrderCommand;
import org.evtetro.bugwerk.naggregator.accounting.chain.order.create.CreateOrderContext;
import org.evtetro.bugwerk.naggregator.accounting.chain.order.draft.CreateOrderDraftCommand;
import org.evtetro.bugwerk.naggregator.accounting.chain.order.draft.CreateOrderDraftContext;
import org.evtetro.bugwerk.naggregator.accounting.chain.order.invoice.CreateBillingPDF;
import org.evtetro.bugwerk.naggregator.accounting.chain.order.invoice.CreateOrderInvoiceContext;
import org.evtetro.bugwerk.naggregator.accounting.chain.order.job.withdrawalexpire.ExpireOrderWithdrawalCommand;
import org.evtetro.bugwerk.naggregator.accounting.chain.order.job.withdrawalexpire.ExpireOrderWithdrawalContext;
import org.evtetro.bugwerk.naggregator.accounting.chain.order.modify.ModifyOrderCommand;
import org.evtetro.bugwerk.naggregator.accounting.chain.order.modify.ModifyOrderContext;
import org.evtetro.bugwerk.naggregator.accounting.chain.order.realize.RealizeOrdersCommand;
import org.evtetro.bugwerk.naggregator.accounting.chain.order.realize.RealizeOrdersContext;
import org.evtetro.bugwerk.naggregator.accounting.chain.order.review.admin.ReviewOrderChain;
import org.evtetro.bugwerk.naggregator.accounting.chain.order.review.admin.ReviewOrderContext;
import org.evtetro.bugwerk.naggregator.accounting.chain.order.review.user.PerformUserOrderReviewCommand;
import org.evtetro.bugwerk.naggregator.accounting.chain.order.review.user.PerformUserOrderReviewContext;
import org.evtetro.bugwerk.naggregator.accounting.chain.order.settle.SettlePaymentsAndOrdersCommand;
import org.evtetro.bugwerk.naggregator.accounting.chain.order.settle.SettlePaymentsAndOrdersContext;
import org.evtetro.bugwerk.naggregator.accounting.chain.order.settle.SettledOrdersChain;
import org.evtetro.bugwerk.naggregator.accounting.chain.order.settle.SettledOrdersContext;
import org.evtetro.bugwerk.naggregator.accounting.chain.payment.bank.create.CreateBankAccountCommand;
import org.evtetro.bugwerk.naggregator.accounting.chain.payment.bank.create.CreateBankAccountContext;
import org.evtetro.bugwerk.naggregator.accounting.chain.payment.bank.modify.ModifyBankAccountCommand;
import org.evtetro.bugwerk.naggregator.accounting.chain.payment.bank.modify.ModifyBankAccountContext;
import org.evtetro.bugwerk.naggregator.accounting.chain.payment.moneybookers.create.CreateMoneybookersAccountCommand;
import org.evtetro.bugwerk.naggregator.accounting.chain.payment.moneybookers.create.CreateMoneybookersAccountContext;
import org.evtetro.bugwerk.naggregator.accounting.chain.payment.moneybookers.modify.ModifyMoneybookersAccountCommand;
import org.evtetro.bugwerk.naggregator.accounting.chain.payment.moneybookers.modify.ModifyMoneybookersAccountContext;
import org.evtetro.bugwerk.naggregator.accounting.chain.payment.transaction.create.CreateTransactionCommand;
import org.evtetro.bugwerk.naggregator.accounting.chain.payment.transaction.create.CreateTransactionContext;
import org.evtetro.bugwerk.naggregator.accounting.chain.payment.transaction.modify.ModifyTransactionCommand;
import org.evtetro.bugwerk.naggregator.accounting.chain.payment.transaction.modify.ModifyTransactionContext;
import org.evtetro.bugwerk.naggregator.accounting.chain.product.create.CreateProductItemCommand;
import org.evtetro.bugwerk.naggregator.accounting.chain.product.create.CreateProductItemContext;
import org.evtetro.bugwerk.naggregator.accounting.chain.product.delete.DeleteProductItemCommand;
import org.evtetro.bugwerk.naggregator.accounting.chain.product.delete.DeleteProductItemContext;
import org.evtetro.bugwerk.naggregator.accounting.chain.product.modify.ModifyProductItemCommand;
import org.evtetro.bugwerk.naggregator.accounting.chain.product.modify.ModifyProductItemContext;
import org.evtetro.bugwerk.naggregator.accounting.chain.project.deletable.CheckProjectDeletableCommand;
import org.evtetro.bugwerk.naggregator.accounting.chain.project.deletable.CheckProjectDeletableContext;
import org.evtetro.bugwerk.naggregator.accounting.chain.project.delete.associations.DeleteProjectAssociationsCommand;
import org.evtetro.bugwerk.naggregator.accounting.chain.project.delete.associations.DeleteProjectAssociationsContext;
import org.evtetro.bugwerk.naggregator.accounting.chain.transaction.commit.CommitTransactionCommand;
import org.evtetro.bugwerk.naggregator.accounting.chain.transaction.commit.CommitTransactionContext;
import org.evtetro.bugwerk.naggregator.accounting.chain.transaction.drop.DeleteTransactionCommand;
import org.evtetro.bugwerk.naggregator.accounting.chain.transaction.drop.DeleteTransactionContext;
import org.evtetro.bugwerk.naggregator.accounting.chain.transaction.enter.EnterTransactionCommand;
import org.evtetro.bugwerk.naggregator.accounting.chain.transaction.enter.EnterTransactionContext;
import org.evtetro.bugwerk.naggregator.accounting.chain.transaction.rebalance.RebalanceTransactionsCommand;
import org.evtetro.bugwerk.naggregator.accounting.chain.transaction.rebalance.RebalanceTransactionsContext;
import org.evtetro.bugwerk.naggregator.accounting.chain.user.deletable.CheckUserDeletableCommand;
import org.evtetro.bugwerk.naggregator.accounting.chain.user.deletable.CheckUserDeletableContext;
import org.evtetro.bugwerk.naggregator.accounting.chain.user.delete.associations.DeleteUserAssociationsCommand;
import org.evtetro.bugwerk.naggregator.accounting.chain.user.delete.associations.DeleteUserAssociationsContext;
import org.evtetro.bugwerk.naggregator.accounting.dto.BankAccountDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.CountryDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.MoneybookersAccountDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.OrderRecordDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.OrderRecordStateDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.PaymentTransactionDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.ProductGroupDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.ProductGroupEffectDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.ProductItemDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.SalutationDTO;
import org.evtetro.bugwerk.naggregator.accounting.util.AccountingConfiguration;
import org.evtetro.bugwerk.naggregator.accounting.util.AccountingConfigurationBean;
import org.evtetro.bugwerk.naggregator.system.util.IntegrityCheckException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.NonrecoverableCommandException;
import org.evtetro.bugwerk.naggregator.system.util.RecoverableCommandException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocal;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.user.bean.UserRoleBean;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

/**
 * EJB 2 session bean whose only instance state is the session context and the user facade. Every
 * business method creates its own command, context or DAO per call, so nothing else carries over
 * between invocations.
 */
public class AccountingFacadeBean implements SessionBean {

	/**
	 * Shared by all instances. Messages start with "-->" on entry and "<--" on exit, and
	 * ToStringBuilder renders the method's arguments or result into the same line.
	 */
	private static final Log logger = LogFactory.getLog(AccountingFacadeBean.class);

	/**
	 * Supplied by the container and read whenever a method needs the caller's principal name or a
	 * role check. It stays null until setSessionContext has run.
	 */
	private SessionContext sessionCtx;

	/**
	 * Null until ejbCreate succeeds. Both createOrder variants dereference it, so they depend on
	 * ejbCreate having completed.
	 */
	private UserFacadeLocal userFacade = null;

	/**
	 * Under the EJB 2 lifecycle the container calls this before ejbCreate, so the context is
	 * already set when creation runs.
	 */
	public void setSessionContext(SessionContext sessionCtx) throws EJBException {
		this.sessionCtx = sessionCtx;
	}

	public SessionContext getSessionContext() {
		return sessionCtx;
	}

	/**
	 * Looks up the local home through ServiceLocator under its JNDI name and creates a facade
	 * instance. Any failure in the lookup or in create propagates out of ejbCreate, so the bean
	 * instance is never created.
	 */
	public void ejbCreate() throws CreateException {
		userFacade = ((UserFacadeLocalHome) ServiceLocator.getEjbLocalHome(UserFacadeLocalHome.JNDI_NAME)).create();
	}

	/**
	 * Nothing is acquired beyond the facade reference, so removal, activation and passivation have
	 * nothing to release or restore.
	 */
	public void ejbRemove() throws EJBException {
		;
	}

	public void ejbActivate() throws EJBException {
		;
	}

	public void ejbPassivate() throws EJBException {
		;
	}
	
	/**
	 * Runs the deletability check for a user and returns the flag the command stored. The method
	 * declares no invalid-argument exception, so every failure, including bad input, reaches the
	 * caller wrapped as an unexpected execution exception.
	 */
	public boolean checkUserDeletable(String userName) throws UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->checkUserDeletable").append("userName", userName).toString());
		try {
			CheckUserDeletableCommand command = new CheckUserDeletableCommand();
			CheckUserDeletableContext context = new CheckUserDeletableContext(userName);
			command.execute(context);
			// Reads the result under the literal key "USER_DELETABLE", which has to match what the
			// command stores. If the key is absent, the cast yields null and booleanValue throws,
			// and that exception is wrapped below.
			boolean deletable = ((Boolean) context.get("USER_DELETABLE")).booleanValue();
			logger.debug(new ToStringBuilder(this).append("<--checkUserDeletable", deletable).toString());
			return deletable;
		}
		catch (Exception e) {
			// A single catch covers every exception type, which makes this the only failure path
			// out of the method.
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--checkUserDeletable").append(ucee).toString());
			throw ucee;
		}
	}
	
	/**
	 * Mirrors checkUserDeletable for projects, but reads the result under the context's
	 * PROJECT_DELETABLE constant instead of a literal string.
	 */
	public boolean checkProjectDeletable(long projectId) throws UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->checkProjectDeletable").append("projectId", projectId).toString());
		try {
			CheckProjectDeletableCommand command = new CheckProjectDeletableCommand();
			CheckProjectDeletableContext context = new CheckProjectDeletableContext(projectId);
			command.execute(context);
			boolean deletable = ((Boolean) context.get(CheckProjectDeletableContext.PROJECT_DELETABLE)).booleanValue();
			logger.debug(new ToStringBuilder(this).append("<--checkProjectDeletable", deletable).toString());
			return deletable;
		}
		catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--checkProjectDeletable").append(ucee).toString());
			throw ucee;
		}
	}

	/**
	 * Creates an order on behalf of the user that userFacade.getUser() returns, so the user facade
	 * must have been created by ejbCreate first.
	 */
	public void createOrder(OrderRecordBean orderRecordBean) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->createOrder").append("orderRecordBean", orderRecordBean).toString());
		try {
			CreateOrderCommand command = new CreateOrderCommand();
			// The context receives the order bean together with that user, and the command works
			// from both.
			CreateOrderContext context = new CreateOrderContext(orderRecordBean, userFacade.getUser());
			command.execute(context);
			logger.debug(new ToStringBuilder(this).append("<--createOrder").toString());
			return;
		}
		catch (InvalidCommandArgumentException icae) {
			logger.error(new ToStringBuilder(this).append("<--createOrder").append(icae).toString());
			throw icae;
		}
		catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--createOrder").append(ucee).toString());
			throw ucee;
		}
	}

	/**
	 * Same flow as the single-argument createOrder, except that the target user is resolved by
	 * name through getUserByName instead of being taken from getUser.
	 */
	public void createOrder(OrderRecordBean orderRecordBean, String affectedUserName) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->createOrder").append("orderRecordBean", orderRecordBean).append("affectedUserName", affectedUserName).toString());
		try {
			CreateOrderCommand command = new CreateOrderCommand();
			CreateOrderContext context = new CreateOrderContext(orderRecordBean, userFacade.getUserByName(affectedUserName));
			command.execute(context);
			logger.debug(new ToStringBuilder(this).append("<--createOrder").toString());
			return;
		}
		catch (InvalidCommandArgumentException icae) {
			logger.error(new ToStringBuilder(this).append("<--createOrder").append(icae).toString());
			throw icae;
		}
		catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--createOrder").append(ucee).toString());
			throw ucee;
		}
	}

	/**
	 * Modifies an existing order through ModifyOrderCommand. Bad input passes through unchanged,
	 * and any other failure is wrapped.
	 */
	public void modifyOrder(OrderRecordBean orderRecordBean) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->modifyOrder").append("orderRecordBean", orderRecordBean).toString());
		try {
			ModifyOrderCommand command = new ModifyOrderCommand();
			// The session context is handed to the command, which gives it access to the caller's
			// principal and roles.
			ModifyOrderContext context = new ModifyOrderContext(getSessionContext(), orderRecordBean);
			command.execute(context);
			logger.debug(new ToStringBuilder(this).append("<--modifyOrder").toString());
			return;
		}
		catch (InvalidCommandArgumentException icae) {
			logger.error(new ToStringBuilder(this).append("<--modifyOrder").append(icae).toString());
			throw icae;
		}
		catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--modifyOrder").append(ucee).toString());
			throw ucee;
		}
	}

	/**
	 * Runs RealizeOrdersCommand on the single order passed in. This is the same command the
	 * order-completion methods run for each settled order.
	 */
	public void processOrder(OrderRecordDTO orderRecordDTO) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->processOrder").append("orderRecordDTO", orderRecordDTO).toString());
		try {
			RealizeOrdersCommand command = new RealizeOrdersCommand();
			RealizeOrdersContext context = new RealizeOrdersContext(orderRecordDTO);
			command.execute(context);
			return;
		}
		catch (InvalidCommandArgumentException icae) {
			logger.error(new ToStringBuilder(this).append("<--processOrder").append(icae).toString());
			throw icae;
		}
		catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--processOrder").append(ucee).toString());
			throw ucee;
		}
	}

	/**
	 * Settles payments and orders for the named user through SettlePaymentsAndOrdersCommand.
	 * Invalid arguments pass through unchanged, and every other failure is wrapped.
	 */
	public void settleUserPaymentsAndOrders(String userName) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->settleUserPaymentsAndOrders").append("userName", userName).toString());
		try {
			SettlePaymentsAndOrdersCommand command = new SettlePaymentsAndOrdersCommand();
			SettlePaymentsAndOrdersContext context = new SettlePaymentsAndOrdersContext(userName);
			command.execute(context);
			return;
		}
		catch (InvalidCommandArgumentException icae) {
			logger.error(new ToStringBuilder(this).append("<--settleUserPaymentsAndOrders").append(icae).toString());
			throw icae;
		}
		catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--settleUserPaymentsAndOrders").append(ucee).toString());
			throw ucee;
		}
	}

	/**
	 * Deletes the accounting associations of a project through DeleteProjectAssociationsCommand.
	 * The check on whether this is allowed is made separately by checkProjectDeletable.
	 */
	public void deleteProjectAspects(Long projectId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->deleteProjectAspects").append("projectId", projectId).toString());
		try {
			DeleteProjectAssociationsCommand command = new DeleteProjectAssociationsCommand();
			DeleteProjectAssociationsContext context = new DeleteProjectAssociationsContext(projectId);
			command.execute(context);
			logger.debug(new ToStringBuilder(this).append("<--deleteProjectAspects").toString());
			return;
		}
		catch (InvalidCommandArgumentException icae) {
			// Rejected input is logged at debug level rather than error, the same way as the other
			// argument failures in this class.
			logger.debug(new ToStringBuilder(this).append("<--deleteProjectAspects").append(icae).toString());
			throw icae;
		}
		catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--deleteProjectAspects").append(ucee).toString());
			throw ucee;
		}
	}

	/**
	 * User counterpart of deleteProjectAspects, removing the accounting associations tied to the
	 * given user name.
	 */
	public void deleteUserAspects(String userName) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->deleteUserAspects").append("userName", userName).toString());
		try {
			DeleteUserAssociationsCommand command = new DeleteUserAssociationsCommand();
			DeleteUserAssociationsContext context = new DeleteUserAssociationsContext(userName);
			command.execute(context);
			logger.debug(new ToStringBuilder(this).append("<--deleteUserAspects").toString());
			return;
		}
		catch (InvalidCommandArgumentException icae) {
			logger.debug(new ToStringBuilder(this).append("<--deleteUserAspects").append(icae).toString());
			throw icae;
		}
		catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--deleteUserAspects").append(ucee).toString());
			throw ucee;
		}
	}

	/**
	 * Computes a balance by summing cleared payment transactions for the named account. Only the
	 * account's owner or a caller in one of two roles is allowed to ask.
	 */
	public Long getAccountantBalance(String accountName) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->getAccountantBalance").append("accountName", accountName).toString());
		try {
			// Access is granted when any one condition holds: the caller's principal name equals
			// accountName, or the caller has the accounting admin role, or the caller has
			// "accounting_background_job". A null accountName throws NullPointerException at
			// equals, and the generic handler wraps it.
			if (!accountName.equals(getSessionContext().getCallerPrincipal().getName()) &&
				!getSessionContext().isCallerInRole(UserRoleBean.ACCOUNTING_ADMIN_ROLE) &&
				!getSessionContext().isCallerInRole("accounting_background_job")) {
					throw new InvalidCommandArgumentException("You cannot access the specified users balance.");
			}
			
			// Starting at zero means a user with no transactions, or with no cleared ones, gets a
			// balance of 0.
			Long balance = new Long(0);
			AccountingDAO dao = new AccountingDAO();
			PaymentTransactionDTO[] payments = dao.findPaymentTransactionsForUser(accountName);

			// Walks the DAO's array through a list iterator, so the payments are visited in array
			// order.
			Iterator i = Arrays.asList(payments).iterator();
			while (i.hasNext()) {
				PaymentTransactionDTO payment = (PaymentTransactionDTO) i.next();
				// Only transactions whose state equals CLEARED_STATE count toward the balance;
				// every other state is skipped.
				if (payment.getPaymentTransactionState().getTransactionState().equals(PaymentTransactionStateBean.CLEARED_STATE)) {
					// Example: cleared 500, pending 200 and cleared -100 give 0 + 500 - 100 = 400,
					// because the pending 200 is skipped. The sum is computed by unboxing and
					// reboxing the Long values.
					balance = balance + payment.getAmount();
				}
			}
			logger.debug(new ToStringBuilder(this).append("<--getAccountantBalance", balance).toString());
			return balance;
		}
		catch (IllegalArgumentException iae) {
			InvalidCommandArgumentException icae = new InvalidCommandArgumentException(iae);
			logger.debug(new ToStringBuilder(this).append("<--getAccountantBalance").append(iae).toString());
			throw icae;
		}
		catch (InvalidCommandArgumentException icae) {
			logger.debug(new ToStringBuilder(this).append("<--getAccountantBalance").append(icae).toString());
			throw icae;
		}
		catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--getAccountantBalance").append(ucee).toString());
			throw ucee;
		}
	}

	/**
	 * Returns the Moneybookers account belonging to the calling principal. Every failure is
	 * wrapped, including any argument rejection from the DAO.
	 */
	public MoneybookersAccountDTO getMoneybookersAccount() throws UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->getMoneybookersAccount").toString());
		try {
			AccountingDAO dao = new AccountingDAO();
			// The account name comes from the session's principal, so callers cannot pick a
			// different account through this overload.
			MoneybookersAccountDTO accountDTO = dao.findMoneybookersAccount(getSessionContext().getCallerPrincipal().getName());
			logger.debug(new ToStringBuilder(this).append("<--getMoneybookersAccount", accountDTO).toString());
			return accountDTO;
		}
		catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--getMoneybookersAccount").append(ucee).toString());
			throw ucee;
		}
	}
	
	/**
	 * Creates a Moneybookers account for the calling principal. Unlike most methods here, it logs
	 * its exit after the try block instead of inside it.
	 */
	public void createMoneybookersAccount(MoneybookersAccountBean accountBean) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->createMoneybookersAccount").append("accountBean", accountBean).toString());
		
		try {
			CreateMoneybookersAccountCommand command = new CreateMoneybookersAccountCommand();
			// Both the owning user name and the account data go into the context, and the name is
			// taken from the principal rather than from the bean.
			CreateMoneybookersAccountContext context = new CreateMoneybookersAccountContext(getSessionContext().getCallerPrincipal().getName(), accountBean);
			command.execute(context);
		}
		catch (InvalidCommandArgumentException rce) {
			logger.debug(new ToStringBuilder(this).append("<--createMoneybookersAccount").append(rce).toString());
			throw rce;
		}
		catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--createMoneybookersAccount").append(ucee).toString());
			throw ucee;
		}
		
		logger.debug(new ToStringBuilder(this).append("<--createMoneybookersAccount").toString());
	}

	/**
	 * Same pattern as createMoneybookersAccount, but runs the modify command against the caller's
	 * existing account.
	 */
	public void modifyMoneybookersAccount(MoneybookersAccountBean accountBean) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->modifyMoneybookersAccount").append("accountBean", accountBean).toString());
		
		try {
			ModifyMoneybookersAccountCommand command = new ModifyMoneybookersAccountCommand();
			ModifyMoneybookersAccountContext context = new ModifyMoneybookersAccountContext(getSessionContext().getCallerPrincipal().getName(), accountBean);
			command.execute(context);
		}
		catch (InvalidCommandArgumentException rce) {
			logger.debug(new ToStringBuilder(this).append("<--modifyMoneybookersAccount").append(rce).toString());
			throw rce;
		}
		catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--modifyMoneybookersAccount").append(ucee).toString());
			throw ucee;
		}
		
		logger.debug(new ToStringBuilder(this).append("<--modifyMoneybookersAccount").toString());
	}

	/**
	 * Bank-account counterpart of getMoneybookersAccount, looking up the account by the caller's
	 * principal name.
	 */
	public BankAccountDTO getBankAccount() throws UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->getBankAccount").toString());
		try {
			AccountingDAO dao = new AccountingDAO();
			BankAccountDTO accountDTO = dao.findBankAccountForUser(getSessionContext().getCallerPrincipal().getName());
			logger.debug(new ToStringBuilder(this).append("<--getBankAccount", accountDTO).toString());
			return accountDTO;
		}
		catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--getBankAccount").append(ucee).toString());
			throw ucee;
		}
	}

	/**
	 * Creates a bank account for the calling principal through CreateBankAccountCommand, pairing
	 * the principal name with the supplied bean.
	 */
	public void createBankAccount(BankAccountBean accountBean) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->createBankAccount").append("accountBean", accountBean).toString());
		try {
			CreateBankAccountCommand command = new CreateBankAccountCommand();
			CreateBankAccountContext context = new CreateBankAccountContext(getSessionContext().getCallerPrincipal().getName(), accountBean);
			command.execute(context);
			logger.debug(new ToStringBuilder(this).append("<--createBankAccount").toString());
			return;
		}
		catch (InvalidCommandArgumentException rce) {
			logger.debug(new ToStringBuilder(this).append("<--createBankAccount").append(rce).toString());
			throw rce;
		}
		catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--createBankAccount").append(ucee).toString());
			throw ucee;
		}
	}

	/**
	 * Modifies the caller's bank account. The principal name binds the change to the calling user
	 * whatever the bean contains.
	 */
	public void modifyBankAccount(BankAccountBean accountBean) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->modifyBankAccount").append("accountBean", accountBean).toString());
		try {
			ModifyBankAccountCommand command = new ModifyBankAccountCommand();
			ModifyBankAccountContext context = new ModifyBankAccountContext(getSessionContext().getCallerPrincipal().getName(), accountBean);
			command.execute(context);
			logger.debug(new ToStringBuilder(this).append("<--modifyBankAccount").toString());
			return;
		}
		catch (InvalidCommandArgumentException rce) {
			logger.debug(new ToStringBuilder(this).append("<--modifyBankAccount").append(rce).toString());
			throw rce;
		}
		catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--modifyBankAccount").append(ucee).toString());
			throw ucee;
		}
	}

	/**
	 * Creates a payment transaction from the bean alone. No caller identity is passed to the
	 * context, so the command works only from the bean's data.
	 */
	public void createPaymentTransaction(PaymentTransactionBean transactionBean) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->createBankAccount").append("transactionBean", transactionBean).toString());
		try {
			CreateTransactionCommand command = new CreateTransactionCommand();
			CreateTransactionContext context = new CreateTransactionContext(transactionBean);
			command.execute(context);
			logger.debug(new ToStringBuilder(this).append("<--createPaymentTransaction").toString());
			return;
		}
		catch (InvalidCommandArgumentException rce) {
			logger.debug(new ToStringBuilder(this).append("<--createPaymentTransaction").append(rce).toString());
			throw rce;
		}
		catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--createPaymentTransaction").append(ucee).toString());
			throw ucee;
		}
	}

	/**
	 * Modifies a payment transaction from the bean alone, with the same exception mapping as
	 * createPaymentTransaction.
	 */
	public void modifyPaymentTransaction(PaymentTransactionBean transactionBean) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->modifyPaymentTransaction").append("transactionBean", transactionBean).toString());
		try {
			ModifyTransactionCommand command = new ModifyTransactionCommand();
			ModifyTransactionContext context = new ModifyTransactionContext(transactionBean);
			command.execute(context);
			logger.debug(new ToStringBuilder(this).append("<--modifyPaymentTransaction").toString());
			return;
		}
		catch (InvalidCommandArgumentException rce) {
			logger.debug(new ToStringBuilder(this).append("<--modifyPaymentTransaction").append(rce).toString());
			throw rce;
		}
		catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--modifyPaymentTransaction").append(ucee).toString());
			throw ucee;
		}
	}

	/**
	 * Returns the transactions of any named user. The caller's identity plays no part in this
	 * lookup, in contrast to the no-argument overload.
	 */
	public PaymentTransactionDTO[] getPaymentTransactions(String userName) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->getPaymentTransactionsForUser").append("userName", userName).toString());
		try {
			AccountingDAO dao = new AccountingDAO();
			PaymentTransactionDTO[] transactions = dao.findPaymentTransactionsForUser(userName);
			logger.debug(new ToStringBuilder(this).append("<--getPaymentTransactionsForUser", transactions).toString());
			return transactions;
		}
		catch (IllegalArgumentException iae) {
			InvalidCommandArgumentException icae = new InvalidCommandArgumentException(iae);
			logger.debug(new ToStringBuilder(this).append("<--getPaymentTransactionsForUser").append(icae).toString());
			throw icae;
		}
		catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--getPaymentTransactionsForUser").append(ucee).toString());
			throw ucee;
		}
	}

	/**
	 * Lists the caller's own transactions by principal name. The method declares only the
	 * unexpected exception type, so every failure is wrapped.
	 */
	public PaymentTransactionDTO[] getPaymentTransactions() throws UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->getPaymentTransactionsForUser").toString());
		try {
			AccountingDAO dao = new AccountingDAO();
			PaymentTransactionDTO[] transactions = dao.findPaymentTransactionsForUser(getSessionContext().getCallerPrincipal().getName());
			logger.debug(new ToStringBuilder(this).append("<--getPaymentTransactionsForUser", transactions).toString());
			return transactions;
		}
		catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--getPaymentTransactionsForUser").append(ucee).toString());
			throw ucee;
		}
	}

	/**
	 * Renders an invoice PDF for an order on behalf of the current user and returns the bytes the
	 * command produced.
	 */
	public byte[] createInvoicePDF(Long orderRecordId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->createInvoicePDF").append("orderRecordId", orderRecordId).toString());
		try {
			// This local variable hides the userFacade field, so each call obtains a fresh facade
			// from the home instead of reusing the one from ejbCreate.
			UserFacadeLocal userFacade = ((UserFacadeLocalHome) ServiceLocator.getEjbLocalHome(UserFacadeLocalHome.JNDI_NAME)).create();
			UserDTO userDTO = userFacade.getUser();
			CreateBillingPDF command = new CreateBillingPDF();
			DefaultAccountingActionContext context = new CreateOrderInvoiceContext(userDTO, orderRecordId);
			command.execute(context);
			// The command leaves the rendered document under PDF_DATA, and the key must match what
			// the command stores.
			byte[] data = (byte[]) context.get(DefaultAccountingActionContext.PDF_DATA);
			logger.debug(new ToStringBuilder(this).append("<--createInvoicePDF").toString());
			return data;
		}
		catch (InvalidCommandArgumentException icae) {
			logger.debug(new ToStringBuilder(this).append("<--createInvoicePDF").append(icae).toString());
			throw icae;
		}
		catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--createInvoicePDF").append(ucee).toString());
			throw ucee;
		}
	}
	

	/**
	 * Lists orders in a named state by first resolving the state name and then querying orders in
	 * that state.
	 */
	public OrderRecordDTO[] getOrderRecordsByState(String orderStateString) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->getOrderRecordsByState").append("orderStateString", orderStateString).toString());
		try {
			AccountingDAO orderDAO = new AccountingDAO();
			// Makes two DAO calls: the inner one turns the name into a state object, and the outer
			// one uses that object as the filter. An IllegalArgumentException from either call is
			// reported as bad input.
			OrderRecordDTO[] orderRecordDTOs = orderDAO.findOrderRecordsWithState(orderDAO.findOrderStateByName(orderStateString));
			logger.debug(new ToStringBuilder(this).append("<--getOrderRecordsByState").append(orderRecordDTOs).toString());
			return orderRecordDTOs;
		}
		catch (IllegalArgumentException iae) {
			InvalidCommandArgumentException icae = new InvalidCommandArgumentException(iae);
			logger.debug(new ToStringBuilder(this).append("<--getOrderRecordsByState").append(icae).toString());
			throw icae;
		}
		catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--getOrderRecordsByState").append(ucee).toString());
			throw ucee;
		}
	}

	/**
	 * Lists payment transactions in a named state. Unlike getOrderRecordsByState, the state string
	 * goes straight to a single DAO query.
	 */
	public PaymentTransactionDTO[] getPaymentTransactionsByState(String transactionStateString) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->getPaymentTransactionsByState").append("transactionStateString", transactionStateString).toString());
		try {
			AccountingDAO orderDAO = new AccountingDAO();
			PaymentTransactionDTO[] transactionDTOs = orderDAO.findPaymentTransactionsByState(transactionStateString);
			logger.debug(new ToStringBuilder(this).append("<--getPaymentTransactionsByState").append(transactionDTOs).toString());
			return transactionDTOs;
		}
		catch (IllegalArgumentException iae) {
			InvalidCommandArgumentException icae = new InvalidCommandArgumentException(iae);
			logger.debug(new ToStringBuilder(this).append("<--getPaymentTransactionsByState").append(icae).toString());
			throw icae;
		}
		catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--getPaymentTransactionsByState").append(ucee).toString());
			throw ucee;
		}
	}

	/**
	 * Looks up the Moneybookers account for any given name. The caller's identity plays no part
	 * here, unlike the no-argument variant.
	 */
	public MoneybookersAccountDTO getMoneybookersAccount(String accountName) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->getMoneybookersAccount").append("accountName", accountName).toString());
		try {
			AccountingDAO orderDAO = new AccountingDAO();
			MoneybookersAccountDTO mbAccount = orderDAO.findMoneybookersAccount(accountName);
			logger.debug(new ToStringBuilder(this).append("<--getMoneybookersAccount").append(mbAccount).toString());
			return mbAccount;
		}
		catch (IllegalArgumentException iae) {
			InvalidCommandArgumentException icae = new InvalidCommandArgumentException(iae);
			logger.debug(new ToStringBuilder(this).append("<--getMoneybookersAccount").append(icae).toString());
			throw icae;
		}
		catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--getMoneybookersAccount").append(ucee).toString());
			throw ucee;
		}
	}

	/**
	 * Lists the orders that belong to the calling principal.
	 */
	public OrderRecordDTO[] getOrders() throws UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->getOrders").toString());
		try {
			AccountingDAO orderDAO = new AccountingDAO();
			OrderRecordDTO[] orderRecords = orderDAO.findOrderRecordsByUser(getSessionContext().getCallerPrincipal().getName());
			logger.debug(new ToStringBuilder(this).append("<--getOrders").append(orderRecords).toString());
			return orderRecords;
		}
		catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--getOrders").append(ucee).toString());
			throw ucee;
		}
	}

	/**
	 * Fetches one order by id. A DAO rejection of the id becomes an invalid-argument exception.
	 */
	public OrderRecordDTO getOrderRecordById(Long orderId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->getOrderRecordById").append("orderId", orderId).toString());
		try {
			AccountingDAO orderDAO = new AccountingDAO();
			OrderRecordDTO orderRecordDTO = orderDAO.findOrderRecordById(orderId);
			logger.debug(new ToStringBuilder(this).append("<--getOrderRecordById").append(orderRecordDTO).toString());
			return orderRecordDTO;
		}
		catch (IllegalArgumentException iae) {
			InvalidCommandArgumentException icae = new InvalidCommandArgumentException(iae);
			logger.debug(new ToStringBuilder(this).append("<--getOrderRecordById").append(icae).toString());
			throw icae;
		}
		catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--getOrderRecordById").append(ucee).toString());
			throw ucee;
		}
	}

	/**
	 * Returns every product group as the DAO lists it, without filtering.
	 */
	public ProductGroupDTO[] getProductGroups() throws UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->getProductGroups").toString());
		try {
			AccountingDAO orderDAO = new AccountingDAO();
			ProductGroupDTO[] productGroups = orderDAO.findProductGroups();
			logger.debug(new ToStringBuilder(this).append("<--getProductGroups", productGroups).toString());
			return productGroups;
		}
		catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--getProductGroups").append(ucee).toString());
			throw ucee;
		}
	}

	/**
	 * Returns every product item as the DAO lists it, without filtering.
	 */
	public ProductItemDTO[] getProducts() throws UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->getProducts").toString());
		try {
			AccountingDAO orderDAO = new AccountingDAO();
			ProductItemDTO[] productItems = orderDAO.findProducts();
			logger.debug(new ToStringBuilder(this).append("<--getProducts", productItems).toString());
			return productItems;
		}
		catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--getProducts").append(ucee).toString());
			throw ucee;
		}
	}

	/**
	 * Finds one product group by name. IllegalArgumentException from the DAO is mapped to bad
	 * input.
	 */
	public ProductGroupDTO getProductGroup(String productGroupName) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->getProductGroup").append("productGroupName", productGroupName).toString());
		try {
			AccountingDAO orderDAO = new AccountingDAO();
			ProductGroupDTO productGroupDTO = orderDAO.findProductGroupByName(productGroupName);
			logger.debug(new ToStringBuilder(this).append("<--getProductGroup").append(productGroupDTO).toString());
			return productGroupDTO;
		}
		catch (IllegalArgumentException iae) {
			InvalidCommandArgumentException icae = new InvalidCommandArgumentException(iae);
			logger.debug(new ToStringBuilder(this).append("<--getProductGroup").append(icae).toString());
			throw icae;
		}
		catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--getProductGroup").append(ucee).toString());
			throw ucee;
		}
	}

	/**
	 * Finds one product item by name, using the same exception mapping as getProductGroup.
	 */
	public ProductItemDTO getProduct(String productName) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->getProduct").append("productName", productName).toString());
		try {
			AccountingDAO orderDAO = new AccountingDAO();
			ProductItemDTO productItemDTO = orderDAO.findProductByName(productName);
			logger.debug(new ToStringBuilder(this).append("<--getProduct").append(productItemDTO).toString());
			return productItemDTO;
		}
		catch (IllegalArgumentException iae) {
			InvalidCommandArgumentException icae = new InvalidCommandArgumentException(iae);
			logger.debug(new ToStringBuilder(this).append("<--getProduct").append(icae).toString());
			throw icae;
		}
		catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--getProduct").append(ucee).toString());
			throw ucee;
		}
	}

	/**
	 * Returns the payment transaction states as beans, while getOrderStates returns its states as
	 * DTOs.
	 */
	public PaymentTransactionStateBean[] getPaymentStates() throws UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->getPaymentStates").toString());
		try {
			AccountingDAO orderDAO = new AccountingDAO();
			PaymentTransactionStateBean[] paymentStates = orderDAO.findPaymentStates();
			logger.debug(new ToStringBuilder(this).append("<--getPaymentStates").append(paymentStates).toString());
			return paymentStates;
		}
		catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--getPaymentStates").append(ucee).toString());
			throw ucee;
		}
	}

	/**
	 * Returns all order record states from the DAO.
	 */
	public OrderRecordStateDTO[] getOrderStates() throws UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->getOrderStates").toString());
		try {
			AccountingDAO orderDAO = new AccountingDAO();
			OrderRecordStateDTO[] orderStates = orderDAO.findOrderStates();
			logger.debug(new ToStringBuilder(this).append("<--getOrderStates").append(orderStates).toString());
			return orderStates;
		}
		catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--getOrderStates").append(ucee).toString());
			throw ucee;
		}
	}

	/**
	 * Returns all payment transaction types from the DAO.
	 */
	public PaymentTransactionTypeBean[] getPaymentTypes() throws UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->getPaymentTypes").toString());
		try {
			AccountingDAO orderDAO = new AccountingDAO();
			PaymentTransactionTypeBean[] paymentTypes = orderDAO.findPaymentTypes();
			logger.debug(new ToStringBuilder(this).append("<--getPaymentTypes").append(paymentTypes).toString());
			return paymentTypes;
		}
		catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--getPaymentTypes").append(ucee).toString());
			throw ucee;
		}
	}

	/**
	 * Returns only the product groups whose effect targets projects, by filtering on the
	 * AFFECTED_OBJECT_PROJECT constant.
	 */
	public ProductGroupDTO[] getProjectAffectingProductGroups() throws UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->getProjectAffectingProductGroups").toString());
		try {
			AccountingDAO orderDAO = new AccountingDAO();
			ProductGroupDTO[] productGroups = orderDAO.findProductGroupByAffectedObject(ProductGroupEffectDTO.AFFECTED_OBJECT_PROJECT);
			logger.debug(new ToStringBuilder(this).append("<--getProjectAffectingProductGroups").append(productGroups).toString());
			return productGroups;
		}
		catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--getProjectAffectingProductGroups").append(ucee).toString());
			throw ucee;
		}
	}

	/**
	 * Creates a product item through CreateProductItemCommand.
	 */
	public void createProduct(ProductItemBean productItemBean) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->createProduct").append("productItemBean", productItemBean).toString());
		try {
			CreateProductItemCommand command = new CreateProductItemCommand();
			CreateProductItemContext context = new CreateProductItemContext(productItemBean);
			command.execute(context);
			logger.debug(new ToStringBuilder(this).append("<--createProduct").toString());
			return;
		}
		catch (InvalidCommandArgumentException rce) {
			logger.debug(new ToStringBuilder(this).append("<--createProduct").append(rce).toString());
			throw rce;
		}
		catch (UnexpectedCommandExecutionException ucee) {
			logger.error(new ToStringBuilder(this).append("<--createProduct").append(ucee).toString());
			throw ucee;
		}
		catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--createProduct").append(ucee).toString());
			throw ucee;
		}
	}

	/**
	 * Modifies a product item through ModifyProductItemCommand. Bad input passes through, and
	 * anything else is wrapped.
	 */
	public void modifyProduct(ProductItemBean productItem) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->modifyProduct").append("productItem", productItem).toString());
		try {
			ModifyProductItemCommand command = new ModifyProductItemCommand();
			ModifyProductItemContext context = new ModifyProductItemContext(productItem);
			command.execute(context);
			logger.debug(new ToStringBuilder(this).append("<--modifyProduct").toString());
			return;
		}
		catch (InvalidCommandArgumentException rce) {
			logger.debug(new ToStringBuilder(this).append("<--modifyProduct").append(rce).toString());
			throw rce;
		}
		catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--modifyProduct").append(ucee).toString());
			throw ucee;
		}
	}

	/**
	 * Deletes a product item by name through DeleteProductItemCommand.
	 */
	public void deleteProduct(String productName) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->deleteProduct").append("productName", productName).toString());
		try {
			DeleteProductItemCommand command = new DeleteProductItemCommand();
			DeleteProductItemContext context = new DeleteProductItemContext(productName);
			command.execute(context);
			logger.debug(new ToStringBuilder(this).append("<--deleteProduct").toString());
			return;
		}
		catch (InvalidCommandArgumentException rce) {
			logger.debug(new ToStringBuilder(this).append("<--deleteProduct").append(rce).toString());
			throw rce;
		}
		catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--deleteProduct").append(ucee).toString());
			throw ucee;
		}
	}

	/**
	 * Runs the withdrawal-expiry command on an empty context. With no input parameters, the
	 * command works entirely from its own lookups.
	 */
	public void doExpireOrderWithdrawal() throws UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->doExpireOrderWithdrawal").toString());
		try {
			ExpireOrderWithdrawalCommand command = new ExpireOrderWithdrawalCommand();
			ExpireOrderWithdrawalContext context = new ExpireOrderWithdrawalContext();
			command.execute(context);
			logger.debug(new ToStringBuilder(this).append("<--doExpireOrderWithdrawal").toString());
			return;
		}
		catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--doExpireOrderWithdrawal").append(ucee).toString());
			throw ucee;
		}
	}

	/**
	 * Returns all salutations known to the DAO.
	 */
	public SalutationDTO[] getAllSalutations() throws UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->getAllSalutations").toString());
		try {
			AccountingDAO dao = new AccountingDAO();
			SalutationDTO[] salutationDTOs = dao.findAllSalutations();
			logger.debug(new ToStringBuilder(this).append("<--getAllSalutations", salutationDTOs).toString());
			return salutationDTOs;
		}
		catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--getAllSalutations").append(ucee).toString());
			throw ucee;
		}
	}

	/**
	 * Returns all countries known to the DAO. setAccountingConfiguration uses the same DAO's
	 * findCountryByCode to validate country codes.
	 */
	public CountryDTO[] getAllCountries() throws UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->getAllCountries").toString());
		try {
			AccountingDAO dao = new AccountingDAO();
			CountryDTO[] countryDTOs = dao.findAllCountries();
			logger.debug(new ToStringBuilder(this).append("<--getAllCountries", countryDTOs).toString());
			return countryDTOs;
		}
		catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--getAllCountries").append(ucee).toString());
			throw ucee;
		}
	}

	/**
	 * Reads nine operating attributes from the configuration MBean and packages them into an
	 * AccountingConfigurationBean. Any failure is logged and rethrown wrapped.
	 */
	public AccountingConfigurationBean getAccountingConfiguration() throws UnexpectedCommandExecutionException {
		try {
			logger.debug(new ToStringBuilder(this).append("-->getAccountingConfiguration").toString());

            // The same object name string appears in setAccountingConfiguration and
            // getAccountingConfigurationMBean. Changing one copy without the others would make
            // them address different MBeans.
            final String NAG_CONF_OBJECT_NAME = "evtetro.bugwerk.naggregator:accounting.config=CommonConfigurationMBean";
            
            // Uses the first MBean server that findMBeanServer(null) returns. If no server is
            // found, get(0) throws and the catch block wraps that exception.
            MBeanServer server = MBeanServerFactory.findMBeanServer(null).get(0);
            
            ObjectName nagConfigMBeanOName = new ObjectName(NAG_CONF_OBJECT_NAME);
            
            // Each attribute name must match the MBean's attribute exactly. A wrong type makes the
            // cast throw ClassCastException, which is then wrapped.
            Integer consumerWithdrawalRightInDays = (Integer) server.getAttribute(nagConfigMBeanOName, "ConsumerWithdrawalRightInDays");
            Boolean projectUpgradingEnabled = (Boolean) server.getAttribute(nagConfigMBeanOName, "ProjectUpgradingEnabled");
            String operatingOrganisationName = (String) server.getAttribute(nagConfigMBeanOName, "OperatingOrganisationName");
            String operatingOrganisationNick = (String) server.getAttribute(nagConfigMBeanOName, "OperatingOrganisationNick");
            String operatingOrganisationVatId = (String) server.getAttribute(nagConfigMBeanOName, "OperatingOrganisationVatId");
            String operatingOrganisationStreetAddress = (String) server.getAttribute(nagConfigMBeanOName, "OperatingOrganisationStreetAddress");
            String operatingOrganisationCountryCode = (String) server.getAttribute(nagConfigMBeanOName, "OperatingOrganisationCountryCode");
            String operatingOrganisationPostalCode = (String) server.getAttribute(nagConfigMBeanOName, "OperatingOrganisationPostalCode");
            String operatingOrganisationCity = (String) server.getAttribute(nagConfigMBeanOName, "OperatingOrganisationCity");
            
            logger.debug(new ToStringBuilder(this).append("<--getAccountingConfiguration").toString());
            
            // The upgrade flag is unboxed here, so a null attribute throws before construction.
            // The withdrawal days value is passed on as an Integer and may be null.
            return new AccountingConfigurationBean(consumerWithdrawalRightInDays, projectUpgradingEnabled.booleanValue(), operatingOrganisationName, operatingOrganisationNick, operatingOrganisationVatId, operatingOrganisationStreetAddress, operatingOrganisationCountryCode, operatingOrganisationPostalCode, operatingOrganisationCity);
		}
		catch (Exception e) {
			logger.error("<--getAccountingConfiguration", e);
			throw new UnexpectedCommandExecutionException(e);
		}
	}

	/**
	 * Validates a configuration and writes its nine operating attributes to the configuration
	 * MBean.
	 */
	public void setAccountingConfiguration(AccountingConfigurationBean configuration) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		try {
			logger.debug(new ToStringBuilder(this).append("-->setAccountingConfiguration").append("configuration", configuration).toString());

			// A null configuration is rejected before the integrity check, which would otherwise
			// be called on null.
			if (configuration == null) 
				throw new InvalidCommandArgumentException("Null configuration given.");
			
			// An IntegrityCheckException thrown here is converted to an invalid-argument exception
			// by the first catch block.
			configuration.checkNewEntityIntegrity();
			
			AccountingDAO dao = new AccountingDAO();
			// The country code must resolve to a country through the DAO. Example: a code with no
			// matching country row is rejected before any MBean attribute is written.
			if (dao.findCountryByCode(configuration.getOperatingOrganisationCountryCode()) == null) {
				throw new InvalidCommandArgumentException("Invalid country code specified: '" + configuration.getOperatingOrganisationCountryCode() + "'.");				
			}
			
            // Object name shared with the two configuration readers, so values written here are
            // the ones those readers see.
            final String NAG_CONF_OBJECT_NAME = "evtetro.bugwerk.naggregator:accounting.config=CommonConfigurationMBean";
            
            MBeanServer server = MBeanServerFactory.findMBeanServer(null).get(0);
            
            ObjectName nagConfigMBeanOName = new ObjectName(NAG_CONF_OBJECT_NAME);
            
            // Each setAttribute takes effect on its own. If a later write fails, the attributes
            // written before it keep their new values.
            server.setAttribute(nagConfigMBeanOName, new Attribute("ProjectUpgradingEnabled", new Boolean(configuration.isProjectUpgradingEnabled())));
            // The day count is unboxed with intValue, so a null value throws NullPointerException
            // at this point, which is wrapped as unexpected.
            server.setAttribute(nagConfigMBeanOName, new Attribute("ConsumerWithdrawalRightInDays", new Integer(configuration.getConsumerWithdrawalRightInDays().intValue())));
            server.setAttribute(nagConfigMBeanOName, new Attribute("OperatingOrganisationName", configuration.getOperatingOrganisationName()));
	        server.setAttribute(nagConfigMBeanOName, new Attribute("OperatingOrganisationNick", configuration.getOperatingOrganisationNick()));
	        server.setAttribute(nagConfigMBeanOName, new Attribute("OperatingOrganisationVatId", configuration.getOperatingOrganisationVatId()));
	        server.setAttribute(nagConfigMBeanOName, new Attribute("OperatingOrganisationStreetAddress", configuration.getOperatingOrganisationStreetAddress()));
	        server.setAttribute(nagConfigMBeanOName, new Attribute("OperatingOrganisationCountryCode", configuration.getOperatingOrganisationCountryCode()));
	        server.setAttribute(nagConfigMBeanOName, new Attribute("OperatingOrganisationPostalCode", configuration.getOperatingOrganisationPostalCode()));
	        server.setAttribute(nagConfigMBeanOName, new Attribute("OperatingOrganisationCity", configuration.getOperatingOrganisationCity()));

			logger.debug(new ToStringBuilder(this).append("<--setAccountingConfiguration").toString());
		}
    	catch(IntegrityCheckException ice) {
            logger.debug(new ToStringBuilder(this).append("<--setAccountingConfiguration").append(ice).toString());
            throw new InvalidCommandArgumentException(ice);
    	}
        catch(InvalidCommandArgumentException icae) {
            logger.debug(new ToStringBuilder(this).append("<--setAccountingConfiguration").append(icae).toString());
            throw icae;
        }
		catch (Exception e) {
            logger.error(new ToStringBuilder(this).append("<--setAccountingConfiguration").append(e).toString());
            throw new UnexpectedCommandExecutionException(e);
		}
	}

    /**
     * Configures the Moneybookers account for an explicitly given user instead of the caller's
     * principal.
     */
    public void modifyMoneybookersAccount(UserDTO userDTO, String accountName) throws RecoverableCommandException, NonrecoverableCommandException {
	logger.debug(new ToStringBuilder(this)
	    .append("-->modifyMoneybookersAccount")
	    .append("userDTO", userDTO)
	    .append("accountName", accountName)
	    .toString());
	
	try {
	    ConfigMoneybookersAccountCommand command = new ConfigMoneybookersAccountCommand();
	    // The context carries the user DTO and the account name, and
	    // ConfigMoneybookersAccountCommand applies them.
	    ConfigMoneybookersAccountContext context = new ConfigMoneybookersAccountContext(userDTO, accountName);
	    command.execute(context);
	} catch (RecoverableCommandException rce) {
	    logger.debug(new ToStringBuilder(this)
		    .append("<--modifyMoneybookersAccount")
		    .append(rce)
		    .toString());
	    throw rce;
	} catch (NonrecoverableCommandException nrce) {
	    logger.debug(new ToStringBuilder(this)
		    .append("<--modifyMoneybookersAccount")
		    .append(nrce)
		    .toString());
	    throw nrce;
	} catch (Exception e) {
	    UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
	    logger.error(new ToStringBuilder(this)
		    .append("<--modifyMoneybookersAccount")
		    .append(ucee)
		    .toString());
	    throw ucee;
	}
	
	logger.debug(new ToStringBuilder(this)
		.append("<--modifyMoneybookersAccount")
		.toString());
    }
    
    /**
     * Configures the bank account of an explicitly given user from seven separate fields rather
     * than an account bean.
     */
    public void modifyBankAccount(UserDTO userDTO,
	    String accountHolder,
	    String accountNumber,
	    String sortCode,
	    String bankName,
	    String BIC,
	    String IBAN) throws RecoverableCommandException, NonrecoverableCommandException {
	// The entry log lists every field except the user DTO.
	logger.debug(new ToStringBuilder(this)
		.append("-->modifyBankAccount")
		.append("accountHolder", accountHolder)
		.append("accountNumber", accountNumber)
		.append("sortCode", sortCode)
		.append("bankName", bankName)
		.append("BIC", BIC)
		.append("IBAN", IBAN)
		.toString());
	
	try {
	    ConfigBankAccountCommand command = new ConfigBankAccountCommand();
	    // The fields are passed in the order the context constructor expects them, and
	    // ConfigBankAccountCommand applies them.
	    ConfigBankAccountContext context = new ConfigBankAccountContext(userDTO,
		    accountHolder,
		    accountNumber,
		    sortCode,
		    bankName,
		    BIC,
		    IBAN);
	    command.execute(context);
	} catch (RecoverableCommandException rce) {
	    logger.debug(new ToStringBuilder(this)
		    .append("<--modifyBankAccount")
		    .append(rce)
		    .toString());
	    throw rce;
	} catch (NonrecoverableCommandException nrce) {
	    logger.debug(new ToStringBuilder(this)
		    .append("<--modifyBankAccount")
		    .append(nrce)
		    .toString());
	    throw nrce;
	} catch (Exception e) {
	    UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
	    logger.error(new ToStringBuilder(this)
		    .append("<--modifyBankAccount")
		    .append(ucee)
		    .toString());
	    throw ucee;
	}
	logger.debug(new ToStringBuilder(this)
		.append("<--modifyBankAccount")
		.toString());
    }

    /**
     * Builds a draft order for a project from profile names and quantities given as strings, and
     * returns the draft the command produced.
     */
    public OrderRecordDTO createOrderDraft(UserDTO userDTO, Long projectId, String quotaProfileName, String quotaOrderQuantity, String notificationProfileName, String notificationOrderQuantity, String syncProductName, String syncProductQuantity) throws RecoverableCommandException, NonrecoverableCommandException {
	logger.debug(new ToStringBuilder(this)
		.append("-->createOrderDraft")
		.append("userDTO", userDTO)
		.append("projectId", projectId)
		.append("quotaProfileName", quotaProfileName)
		.append("quotaOrderQuantity", quotaOrderQuantity)
		.append("notificationProfileName", notificationProfileName)
		.append("notificationOrderQuantity", notificationOrderQuantity)
		.append("syncProductName", syncProductName)
		.append("syncProductQuantity", syncProductQuantity)
		.toString());
	
	try {
	    CreateOrderDraftCommand command = new CreateOrderDraftCommand();
	    CreateOrderDraftContext context = new CreateOrderDraftContext(userDTO,
		    projectId,
		    quotaProfileName,
		    quotaOrderQuantity,
		    notificationProfileName,
		    notificationOrderQuantity,
		    syncProductName,
		    syncProductQuantity);
	    command.execute(context);
	    // The command leaves the draft under ORDER_RECORD_DTO. If that key is never set, null is
	    // returned.
	    OrderRecordDTO orderRecordDTO = (OrderRecordDTO)context.get(DefaultAccountingActionContext.ORDER_RECORD_DTO);
	    logger.debug(new ToStringBuilder(this)
		    .append("<--createOrderDraft")
		    .append(orderRecordDTO)
		    .toString());
	    return orderRecordDTO;
	} catch (RecoverableCommandException rce) {
	    logger.debug(new ToStringBuilder(this)
		    .append("<--createOrderDraft")
		    .append(rce)
		    .toString());
	    throw rce;
	} catch (NonrecoverableCommandException nrce) {
	    logger.debug(new ToStringBuilder(this)
		    .append("<--createOrderDraft")
		    .append(nrce)
		    .toString());
	    throw nrce;
	} catch (Exception e) {
	    UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
	    logger.error(new ToStringBuilder(this)
		    .append("<--createOrderDraft")
		    .append(ucee)
		    .toString());
	    throw ucee;
	}
    }

    /**
     * Variant of createInvoicePDF that takes the user explicitly and the order id as a string.
     */
    public byte[] createInvoicePDF(UserDTO userDTO, String orderRecordId) throws NonrecoverableCommandException {
	logger.debug(new ToStringBuilder(this)
		.append("-->createInvoicePDF")
		.append("userDTO", userDTO)
		.append("orderRecordId", orderRecordId)
		.toString());
	
	try {
	    CreateBillingPDF command = new CreateBillingPDF();
	    // The id string is parsed with new Long. Example: "42" becomes 42, while "4x" or null
	    // throws NumberFormatException, which the generic handler wraps.
	    DefaultAccountingActionContext context = new CreateOrderInvoiceContext(userDTO,
		    new Long(orderRecordId));
	    command.execute(context);
	    byte[] data = (byte[]) context.get(DefaultAccountingActionContext.PDF_DATA);
	    logger.debug(new ToStringBuilder(this)
		    .append("<--createInvoicePDF")
		    .toString());
	    return data;
	} catch (NonrecoverableCommandException nrce) {
	    logger.debug(new ToStringBuilder(this)
		    .append("<--createInvoicePDF")
		    .append(nrce)
		    .toString());
	    throw nrce;
	} catch (Exception e) {
	    UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
	    logger.error(new ToStringBuilder(this)
		    .append("<--createInvoicePDF")
		    .append(ucee)
		    .toString());
	    throw ucee;
	}
    }

    /**
     * Concludes an order, settles it, rebalances transactions and realizes every settled order,
     * then returns the concluded order.
     */
    public OrderRecordDTO concludeOrder(UserDTO userDTO,
	    Long projectId, String[] products, Integer[] quantities) throws RecoverableCommandException, NonrecoverableCommandException {
	logger.debug(new ToStringBuilder(this)
	    .append("-->concludeOrder")
	    .append("userDTO", userDTO)
	    .append("projectId", projectId)
	    .append("products", products)
	    .append("quantities", quantities)
	    .toString());
	
	try {
	    ConcludeOrderCommand command = new ConcludeOrderCommand();
	    DefaultAccountingActionContext context = new ConcludeOrderContext(userDTO,
		    projectId, products, quantities);
	    // ConcludeOrderCommand must run first, because it places the order DTO that the settlement
	    // step reads from this context.
	    command.execute(context);
	    
	    SettledOrdersChain settledOrdersChain = new SettledOrdersChain();
	    // The settled-orders context is seeded with the order just concluded.
	    SettledOrdersContext settledOrdersContext = new SettledOrdersContext((OrderRecordDTO) context.get(DefaultAccountingActionContext.ORDER_RECORD_DTO));
	    settledOrdersChain.execute(settledOrdersContext);

	    RebalanceTransactionsCommand rebalanceCommand = new RebalanceTransactionsCommand();
	    RebalanceTransactionsContext rebalanceContext = new RebalanceTransactionsContext();
	    // Rebalancing runs after settlement and before realization, in a fresh context of its own.
	    rebalanceCommand.execute(rebalanceContext);
	    
	    // When the chain stores no settled array, the realization block is skipped entirely.
	    if (settledOrdersContext.get(DefaultAccountingActionContext.SETTLED_ORDER_RECORD_DTO_ARRAY) != null) {
		RealizeOrdersCommand realizeOrdersCommand = new RealizeOrdersCommand();
		OrderRecordDTO[] settledOrderRecordDTOs = (OrderRecordDTO[]) settledOrdersContext.get(DefaultAccountingActionContext.SETTLED_ORDER_RECORD_DTO_ARRAY);
		// One command instance realizes each settled order, each with a new context. Example: two
		// settled orders mean two executions, in array order.
		for (int i = 0; i < settledOrderRecordDTOs.length; i++) {
		    realizeOrdersCommand.execute(new RealizeOrdersContext(settledOrderRecordDTOs[i]));
		}
	    }
	    
	    // The returned DTO is the one the conclude command stored at the start, read from the
	    // first context rather than the settlement one.
	    OrderRecordDTO orderRecordDTO = (OrderRecordDTO) context.get(DefaultAccountingActionContext.ORDER_RECORD_DTO);
	    logger.debug(new ToStringBuilder(this)
		    .append("<--concludeOrder")
		    .append(orderRecordDTO)
		    .toString());
	    return orderRecordDTO;
	} catch (RecoverableCommandException rce) {
	    logger.debug(new ToStringBuilder(this)
		    .append("<--concludeOrder")
		    .append(rce)
		    .toString());
	    throw rce;
	} catch (NonrecoverableCommandException nrce) {
	    logger.debug(new ToStringBuilder(this)
		    .append("<--concludeOrder")
		    .append(nrce)
		    .toString());
	    throw nrce;
	} catch (Exception e) {
	    UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
	    logger.error(new ToStringBuilder(this)
		    .append("<--concludeOrder")
		    .append(ucee)
		    .toString());
	    throw ucee;
	}
    }

    /**
     * Records the user's decision on an order, whether it is withdrawn or not, and then runs the
     * same settle, rebalance and realize sequence as concludeOrder.
     */
    public OrderRecordDTO performUserOrderReview(UserDTO userDTO,
	    Long orderRecordId, boolean isWithdrawn) throws NonrecoverableCommandException {
	logger.debug(new ToStringBuilder(this)
		.append("-->performUserOrderReview")
		.append("userDTO", userDTO)
		.append("orderRecordId", orderRecordId)
		.append("isWithdrawn", isWithdrawn)
		.toString());
	
	try {
	    PerformUserOrderReviewCommand command = new PerformUserOrderReviewCommand();
	    PerformUserOrderReviewContext context = new PerformUserOrderReviewContext(userDTO,
		    orderRecordId,
		    isWithdrawn);
	    command.execute(context);
	    
	    SettledOrdersChain settledOrdersChain = new SettledOrdersChain();
	    // The settlement context is created without a seed order here, unlike in concludeOrder.
	    SettledOrdersContext settledOrdersContext = new SettledOrdersContext();
	    settledOrdersChain.execute(settledOrdersContext);

	    RebalanceTransactionsCommand rebalanceCommand = new RebalanceTransactionsCommand();
	    RebalanceTransactionsContext rebalanceContext = new RebalanceTransactionsContext();
	    rebalanceCommand.execute(rebalanceContext);
	    
	    // Each settled order is realized in turn, and a missing array skips this step.
	    if (settledOrdersContext.get(DefaultAccountingActionContext.SETTLED_ORDER_RECORD_DTO_ARRAY) != null) {
		RealizeOrdersCommand realizeOrdersCommand = new RealizeOrdersCommand();
		OrderRecordDTO[] settledOrderRecordDTOs = (OrderRecordDTO[]) settledOrdersContext.get(DefaultAccountingActionContext.SETTLED_ORDER_RECORD_DTO_ARRAY);
		for (int i = 0; i < settledOrderRecordDTOs.length; i++) {
		    realizeOrdersCommand.execute(new RealizeOrdersContext(settledOrderRecordDTOs[i]));
		}
	    }
	    
	    OrderRecordDTO orderRecordDTO = (OrderRecordDTO) context.get(DefaultAccountingActionContext.ORDER_RECORD_DTO);
	    logger.debug(new ToStringBuilder(this)
		    .append("<--performUserOrderReview")
		    .append(orderRecordDTO)
		    .toString());
	    return orderRecordDTO;
	} catch (NonrecoverableCommandException nrce) {
	    logger.debug(new ToStringBuilder(this)
		    .append("<--performUserOrderReview")
		    .append(nrce)
		    .toString());
	    throw nrce;
	} catch (Exception e) {
	    UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
	    logger.error(new ToStringBuilder(this)
		    .append("<--performUserOrderReview")
		    .append(ucee)
		    .toString());
	    throw ucee;
	}
    }

    /**
     * Applies an administrative review to an order, given its id, comment and new state as
     * strings, and realizes the order right away if it ends up processable.
     */
    public void reviewOrder(String orderRecordId, String orderRecordComment, String orderRecordState) throws NonrecoverableCommandException {
	logger.debug(new ToStringBuilder(this)
		.append("-->reviewOrder")
		.append("orderRecordId", orderRecordId)
		.append("orderRecordComment", orderRecordComment)
		.append("orderRecordState", orderRecordState)
		.toString());
	
	try {
	    ReviewOrderChain chain = new ReviewOrderChain();
	    ReviewOrderContext context = new ReviewOrderContext(orderRecordId,
		    orderRecordComment,
		    orderRecordState);
	    // ReviewOrderChain leaves the reviewed order in the context under ORDER_RECORD_DTO. If it
	    // does not, the dereference below throws and the exception is wrapped.
	    chain.execute(context);
	    
	    /* realize, etc. if needed */
	    OrderRecordDTO orderRecordDTO = (OrderRecordDTO) context.get(DefaultAccountingActionContext.ORDER_RECORD_DTO);
	    // Realization runs only when the reviewed order's state string equals PROCESSABLE_STATE;
	    // in any other state the review ends here.
	    if (orderRecordDTO.getOrderState().getOrderState().equals(OrderRecordStateBean.PROCESSABLE_STATE)) {
		RealizeOrdersCommand realizeOrdersCommand = new RealizeOrdersCommand();
		RealizeOrdersContext realizeOrdersContext = new RealizeOrdersContext(orderRecordDTO);
		realizeOrdersCommand.execute(realizeOrdersContext);
	    }
	} catch (NonrecoverableCommandException nrce) {
	    logger.debug(new ToStringBuilder(this)
		    .append("<--reviewOrder")
		    .append(nrce)
		    .toString());
	    throw nrce;
	} catch (Exception e) {
	    UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
	    logger.error(new ToStringBuilder(this)
		    .append("<--reviewOrder")
		    .append(ucee)
		    .toString());
	    throw ucee;
	}
	logger.debug(new ToStringBuilder(this)
		.append("<--reviewOrder")
		.toString());
    }

    /**
     * Records an incoming payment transaction from raw form strings, with the date split into day,
     * month and year, and leaves all parsing to the command.
     */
    public void enterTransaction(String receivedDateDay,
	    String receivedDateMonth,
	    String receivedDateYear,
	    String amount,
	    String currency,
	    String account,
	    String paymentType,
	    String externalId,
	    String comment) throws RecoverableCommandException, NonrecoverableCommandException {
	logger.debug(new ToStringBuilder(this)
		.append("-->enterTransaction")
		.append("receivedDateDay", receivedDateDay)
		.append("receivedDateMonth", receivedDateMonth)
		.append("receivedDateYear", receivedDateYear)
		.append("amount", amount)
		.append("currency", currency)
		.append("account", account)
		.append("paymentType", paymentType)
		.append("externalId", externalId)
		.append("comment", comment)
		.toString());
	
	try {
	    EnterTransactionCommand enterCommand = new EnterTransactionCommand();
	    // The arguments go to the context in declaration order, and the context constructor relies
	    // on that order.
	    EnterTransactionContext enterContext = new EnterTransactionContext(
		    receivedDateDay,
		    receivedDateMonth,
		    receivedDateYear,
		    amount,
		    currency,
		    account,
		    paymentType,
		    externalId,
		    comment);
	    
	    enterCommand.execute(enterContext);
	} catch (RecoverableCommandException rce) {
	    logger.debug(new ToStringBuilder(this)
		    .append("<--enterTransaction")
		    .append(rce)
		    .toString());
	    throw rce;
	} catch (NonrecoverableCommandException nrce) {
	    logger.debug(new ToStringBuilder(this)
		    .append("<--enterTransaction")
		    .append(nrce)
		    .toString());
	    throw nrce;
	} catch (Exception e) {
	    UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
	    logger.error(new ToStringBuilder(this)
		    .append("<--enterTransaction")
		    .append(ucee)
		    .toString());
	    throw ucee;
	}
	
	logger.debug(new ToStringBuilder(this)
		.append("<--enterTransaction")
		.toString());
    }
    
    /**
     * Commits a transaction and then brings balances, order settlement and realization up to date
     * in a fixed order.
     */
    public void commitTransaction(String transactionId) throws NonrecoverableCommandException {
	logger.debug(new ToStringBuilder(this)
		.append("-->commitTransaction")
		.append("transactionId", transactionId)
		.toString());

	try {
	    CommitTransactionCommand command = new CommitTransactionCommand();
	    CommitTransactionContext context = new CommitTransactionContext(transactionId);
	    // The commit has to precede the first rebalance so that the committed transaction is
	    // included in the recomputed balances.
	    command.execute(context);
	    
	    /* update payment account balances... */
	    RebalanceTransactionsCommand rebalanceCommand = new RebalanceTransactionsCommand();
	    RebalanceTransactionsContext rebalanceContext = new RebalanceTransactionsContext();
	    // This command and context are used again after settlement. Because it is the same context
	    // object, values left by the first run remain visible to the second.
	    rebalanceCommand.execute(rebalanceContext);

	    /* ...update order settlement /order success states ... */
	    SettledOrdersChain settledOrdersChain = new SettledOrdersChain();
	    // Created without a seed order, as in performUserOrderReview.
	    SettledOrdersContext settledOrdersContext = new SettledOrdersContext();
	    settledOrdersChain.execute(settledOrdersContext);

	    /* ...rebalance... */
	    rebalanceCommand.execute(rebalanceContext);

	    /* ...realize appropriate orders */
	    
	    if (settledOrdersContext.get(DefaultAccountingActionContext.SETTLED_ORDER_RECORD_DTO_ARRAY) != null) {
		// Only a null array skips realization. An empty array realizes nothing.
		RealizeOrdersCommand realizeOrdersCommand = new RealizeOrdersCommand();
		// Realizes each settled order with a fresh context, after both rebalance runs have
		// finished.
		OrderRecordDTO[] settledOrderRecordDTOs = (OrderRecordDTO[]) settledOrdersContext.get(DefaultAccountingActionContext.SETTLED_ORDER_RECORD_DTO_ARRAY);
		for (int i = 0; i < settledOrderRecordDTOs.length; i++) {
		    realizeOrdersCommand.execute(new RealizeOrdersContext(settledOrderRecordDTOs[i]));
		}
	    }
	} catch (NonrecoverableCommandException nrce) {
	    logger.debug(new ToStringBuilder(this)
		    .append("<--commitTransaction")
		    .append(nrce)
		    .toString());
	    throw nrce;
	} catch (Exception e) {
	    UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
	    logger.error(new ToStringBuilder(this)
		    .append("<--commitTransaction")
		    .append(ucee)
		    .toString());
	    throw ucee;
	}
	logger.debug(new ToStringBuilder(this)
		.append("<--commitTransaction")
		.toString());
    }

    /**
     * Deletes a transaction by its id string. Unlike commitTransaction, it triggers no rebalance
     * or settlement afterwards.
     */
    public void deleteTransaction(String transactionId) throws NonrecoverableCommandException {
	logger.debug(new ToStringBuilder(this)
		.append("-->deleteTransaction")
		.append("transactionId", transactionId)
		.toString());
	
	try {
	    DeleteTransactionCommand command = new DeleteTransactionCommand();
	    DeleteTransactionContext context = new DeleteTransactionContext(transactionId);
	    command.execute(context);
	} catch (NonrecoverableCommandException nrce) {
	    logger.debug(new ToStringBuilder(this)
		    .append("<--deleteTransaction")
		    .append(nrce)
		    .toString());
	    throw nrce;
	} catch (Exception e) {
	    UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
	    logger.error(new ToStringBuilder(this)
		    .append("<--deleteTransaction")
		    .append(ucee)
		    .toString());
	    throw ucee;
	}
	logger.debug(new ToStringBuilder(this)
		.append("<--deleteTransaction")
		.toString());
    }

    /**
     * Reads the default products and quantities for new projects and OSS projects, plus the three
     * switches, from the configuration MBean into one AccountingConfiguration. (getAccountingConfiguration()
     * reads the operating organisation settings into an AccountingConfigurationBean.) The attribute names
     * must match the MBean's attributes exactly.
     */
    public AccountingConfiguration getAccountingConfigurationMBean() {
	// Reads fifteen attributes: six for new projects, six for OSS projects and three booleans.
	try {
	    logger.debug(new ToStringBuilder(this)
		.append("-->getAccountingConfigurationMBean")
		.toString());

	    // Must equal the object name used by getAccountingConfiguration and
	    // setAccountingConfiguration.
	    String NAG_CONF_OBJECT_NAME = "evtetro.bugwerk.naggregator:accounting.config=CommonConfigurationMBean";

	    // Takes the first registered MBean server. If none exists, get(0) throws and the method
	    // returns null through the catch block.
	    MBeanServer server = MBeanServerFactory.findMBeanServer(null).get(0);
	    ObjectName nagConfigMBeanOName = new ObjectName(NAG_CONF_OBJECT_NAME);

	    // Each product name pairs with the Integer quantity read after it, for example
	    // ProjectInitialQuotaProduct with ProjectInitialQuotaProductQuantity.
	    String projectDefaultQuotaProduct = (String) server.getAttribute(nagConfigMBeanOName, "ProjectInitialQuotaProduct");
	    Integer projectDefaultQuotaProductQuantity = (Integer) server.getAttribute(nagConfigMBeanOName, "ProjectInitialQuotaProductQuantity");
	    String projectDefaultNotificationProduct = (String) server.getAttribute(nagConfigMBeanOName, "ProjectInitialNotificationProduct");
	    Integer projectDefaultNotificationProductQuantity = (Integer) server.getAttribute(nagConfigMBeanOName, "ProjectInitialNotificationProductQuantity");
	    String projectDefaultSyncProduct = (String) server.getAttribute(nagConfigMBeanOName, "ProjectInitialSyncProduct");
	    Integer projectDefaultSyncProductQuantity = (Integer) server.getAttribute(nagConfigMBeanOName, "ProjectInitialSyncProductQuantity");

	    String ossProjectDefaultQuotaProduct = (String) server.getAttribute(nagConfigMBeanOName, "OssProjectInitialQuotaProduct");
	    Integer ossProjectDefaultQuotaProductQuantity = (Integer) server.getAttribute(nagConfigMBeanOName, "OssProjectInitialQuotaProductQuantity");
	    String ossProjectDefaultNotificationProduct = (String) server.getAttribute(nagConfigMBeanOName, "OssProjectInitialNotificationProduct");
	    Integer ossProjectDefaultNotificationProductQuantity = (Integer) server.getAttribute(nagConfigMBeanOName, "OssProjectInitialNotificationProductQuantity");
	    String ossProjectDefaultSyncProduct = (String) server.getAttribute(nagConfigMBeanOName, "OssProjectInitialSyncProduct");
	    Integer ossProjectDefaultSyncProductQuantity = (Integer) server.getAttribute(nagConfigMBeanOName, "OssProjectInitialSyncProductQuantity");

	    // These three are unboxed when the result is built, so a null value here ends in the catch
	    // block rather than a returned object.
	    Boolean projectUpgradingEnabled = (Boolean) server.getAttribute(nagConfigMBeanOName, "ProjectUpgradingEnabled");
	    Boolean ossSpecialTreatment = (Boolean) server.getAttribute(nagConfigMBeanOName, "OssProjectSpecialTreatment");
	    Boolean ossSpecialTreatmentAdminApproval = (Boolean) server.getAttribute(nagConfigMBeanOName, "OssProjectSpecialTreatmentAdminApproval");
	    
	    logger.debug(new ToStringBuilder(this)
		    .append("<--getAccountingConfigurationMBean")
		    .toString());
	    // Arguments follow the constructor's order: the six project values, the six OSS values,
	    // then the three flags.
	    return new AccountingConfiguration(
		projectDefaultQuotaProduct,
		projectDefaultQuotaProductQuantity,
		projectDefaultNotificationProduct,
		projectDefaultNotificationProductQuantity,
		projectDefaultSyncProduct,
		projectDefaultSyncProductQuantity,
		ossProjectDefaultQuotaProduct,
		ossProjectDefaultQuotaProductQuantity,
		ossProjectDefaultNotificationProduct,
		ossProjectDefaultNotificationProductQuantity,
		ossProjectDefaultSyncProduct,
		ossProjectDefaultSyncProductQuantity,
		projectUpgradingEnabled.booleanValue(),
		ossSpecialTreatment.booleanValue(),
		ossSpecialTreatmentAdminApproval.booleanValue());
	} catch (Exception e) {
	    // This method never throws. Any failure in the lookup, a cast or an unboxing is logged and
	    // yields null, so callers such as ProjectRegistrationMDBean get a null configuration
	    // instead of an exception.
	    logger.error("<--getAccountingConfigurationMBean", e);
	    return null;
	}
    }

}
