/*
 * Exposes the accounting operations as a session bean: each public method logs its arguments,
 * builds a command or chain with a matching context, runs it, and reads any result back from the
 * context under a fixed key such as ORDER_RECORD_DTO. Several order and payment operations then
 * run follow-up steps in a set order: settlement detection, balance rebalancing and realization of
 * settled orders. Lookups go straight to a newly created OrderDAO. Recoverable and nonrecoverable
 * command exceptions pass through unchanged, DAO argument errors become
 * InsufficientInstructionException, and other exceptions are wrapped in
 * UnexpectedCommandExecutionException and logged at error level.
 */
package org.evtetro.bugwerk.naggregator.accounting;

import java.util.Iterator;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.accounting.chain.DefaultAccountingActionContext;
import org.evtetro.bugwerk.naggregator.accounting.chain.modify.bank.ConfigBankAccountCommand;
import org.evtetro.bugwerk.naggregator.accounting.chain.modify.bank.ConfigBankAccountContext;
import org.evtetro.bugwerk.naggregator.accounting.chain.modify.moneybookers.ConfigMoneybookersAccountCommand;
import org.evtetro.bugwerk.naggregator.accounting.chain.modify.moneybookers.ConfigMoneybookersAccountContext;
import org.evtetro.bugwerk.naggregator.accounting.chain.order.conclude.ConcludeOrderCommand;
import org.evtetro.bugwerk.naggregator.accounting.chain.order.conclude.ConcludeOrderContext;
import org.evtetro.bugwerk.naggregator.accounting.chain.order.draft.CreateOrderDraftCommand;
import org.evtetro.bugwerk.naggregator.accounting.chain.order.draft.CreateOrderDraftContext;
import org.evtetro.bugwerk.naggregator.accounting.chain.order.invoice.CreateOrderInvoiceChain;
import org.evtetro.bugwerk.naggregator.accounting.chain.order.invoice.CreateOrderInvoiceContext;
import org.evtetro.bugwerk.naggregator.accounting.chain.order.job.withdrawalexpire.ExpireOrderWithdrawalCommand;
import org.evtetro.bugwerk.naggregator.accounting.chain.order.job.withdrawalexpire.ExpireOrderWithdrawalContext;
import org.evtetro.bugwerk.naggregator.accounting.chain.order.realize.RealizeOrdersChain;
import org.evtetro.bugwerk.naggregator.accounting.chain.order.realize.RealizeOrdersContext;
import org.evtetro.bugwerk.naggregator.accounting.chain.order.review.admin.ReviewOrderChain;
import org.evtetro.bugwerk.naggregator.accounting.chain.order.review.admin.ReviewOrderContext;
import org.evtetro.bugwerk.naggregator.accounting.chain.order.review.user.PerformUserOrderReviewCommand;
import org.evtetro.bugwerk.naggregator.accounting.chain.order.review.user.PerformUserOrderReviewContext;
import org.evtetro.bugwerk.naggregator.accounting.chain.order.settle.SettledOrdersChain;
import org.evtetro.bugwerk.naggregator.accounting.chain.order.settle.SettledOrdersContext;
import org.evtetro.bugwerk.naggregator.accounting.chain.populate.project.CreateNewProjectOrdersChain;
import org.evtetro.bugwerk.naggregator.accounting.chain.populate.project.CreateNewProjectOrdersContext;
import org.evtetro.bugwerk.naggregator.accounting.chain.populate.user.CreateUserPaymentAccountChain;
import org.evtetro.bugwerk.naggregator.accounting.chain.populate.user.CreateUserPaymentAccountContext;
import org.evtetro.bugwerk.naggregator.accounting.chain.product.create.CreateProductItemCommand;
import org.evtetro.bugwerk.naggregator.accounting.chain.product.create.CreateProductItemContext;
import org.evtetro.bugwerk.naggregator.accounting.chain.product.draft.DraftProductItemCommand;
import org.evtetro.bugwerk.naggregator.accounting.chain.product.draft.DraftProductItemContext;
import org.evtetro.bugwerk.naggregator.accounting.chain.product.modify.ModifyProductItemCommand;
import org.evtetro.bugwerk.naggregator.accounting.chain.product.modify.ModifyProductItemContext;
import org.evtetro.bugwerk.naggregator.accounting.chain.transaction.commit.CommitTransactionCommand;
import org.evtetro.bugwerk.naggregator.accounting.chain.transaction.commit.CommitTransactionContext;
import org.evtetro.bugwerk.naggregator.accounting.chain.transaction.drop.DeleteTransactionCommand;
import org.evtetro.bugwerk.naggregator.accounting.chain.transaction.drop.DeleteTransactionContext;
import org.evtetro.bugwerk.naggregator.accounting.chain.transaction.enter.EnterTransactionCommand;
import org.evtetro.bugwerk.naggregator.accounting.chain.transaction.enter.EnterTransactionContext;
import org.evtetro.bugwerk.naggregator.accounting.chain.transaction.rebalance.RebalanceTransactionsCommand;
import org.evtetro.bugwerk.naggregator.accounting.chain.transaction.rebalance.RebalanceTransactionsContext;
import org.evtetro.bugwerk.naggregator.accounting.dto.MoneybookersAccountDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.OrderRecordDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.PaymentTransactionDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.ProductGroupDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.ProductItemDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.UserPaymentAccountDTO;
import org.evtetro.bugwerk.naggregator.accounting.util.AccountingConfiguration;
import org.evtetro.bugwerk.naggregator.project.chain.regulate.project.ProcessSingleProjectRegulationsChain;
import org.evtetro.bugwerk.naggregator.project.chain.regulate.project.ProcessSingleProjectRegulationsContext;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.project.dto.UserProjectLinkDTO;
import org.evtetro.bugwerk.naggregator.system.util.CommonContext;
import org.evtetro.bugwerk.naggregator.system.util.InsufficientInstructionException;
import org.evtetro.bugwerk.naggregator.system.util.NonrecoverableCommandException;
import org.evtetro.bugwerk.naggregator.system.util.RecoverableCommandException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

/**
 * Holds no business state of its own; the only field set per instance is the session context.
 * Every operation creates its commands, contexts and DAOs locally, so no data carries over from
 * one call to the next.
 */
public class AccountingFacadeBean implements SessionBean {

    /**
     * Shared by all instances. Entry lines are prefixed with --> and exit or failure lines with
     * <--, each built with a ToStringBuilder over this bean and the relevant values.
     */
    private static final Log logger = LogFactory
	    .getLog(AccountingFacadeBean.class);

    /**
     * Stored by the container through setSessionContext and handed back only by getSessionContext;
     * no operation in this class reads it.
     */
    private SessionContext sessionCtx;

    /**
     * The EJB container calls this before any business method, so sessionCtx is set for the rest
     * of the bean's life.
     */
    public void setSessionContext(SessionContext sessionCtx) throws EJBException {
	this.sessionCtx = sessionCtx;
    }

    public SessionContext getSessionContext() {
	return sessionCtx;
    }

    /**
     * The lifecycle callbacks are empty because there is nothing to create, release, activate or
     * passivate: all working objects are local to each method call.
     */
    public void ejbCreate() throws CreateException {
    }

    public void ejbRemove() throws EJBException {
    }

    public void ejbActivate() throws EJBException {
    }

    public void ejbPassivate() throws EJBException {
    }

    /**
     * Passes the user and the account name to ConfigMoneybookersAccountCommand through its context
     * and runs it. Nothing is returned, so the caller learns of success only from the absence of
     * an exception.
     */
    public void modifyMoneybookersAccount(UserDTO userDTO, String accountName) throws RecoverableCommandException, NonrecoverableCommandException {
	logger.debug(new ToStringBuilder(this)
	    .append("-->modifyMoneybookersAccount")
	    .append("userDTO", userDTO)
	    .append("accountName", accountName)
	    .toString());
	
	// The catch order matters. The two command exception types are caught before the generic
	// Exception handler, so they reach the caller unchanged and are only debug-logged. Any other
	// Exception, checked or runtime, is wrapped once in UnexpectedCommandExecutionException and
	// logged as an error.
	try {
	    ConfigMoneybookersAccountCommand chain = new ConfigMoneybookersAccountCommand();
	    ConfigMoneybookersAccountContext context = new ConfigMoneybookersAccountContext(userDTO, accountName);
	    chain.execute(context);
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
	
	// Reached only on success, because each catch block ends by rethrowing; a failed call
	// therefore logs exactly one <-- line, from its handler.
	logger.debug(new ToStringBuilder(this)
		.append("<--modifyMoneybookersAccount")
		.toString());
    }
    
    /**
     * Does no validation of its own. The six bank fields go into ConfigBankAccountContext exactly
     * as given, together with the user.
     */
    public void modifyBankAccount(UserDTO userDTO,
	    String accountHolder,
	    String accountNumber,
	    String sortCode,
	    String bankName,
	    String BIC,
	    String IBAN) throws RecoverableCommandException, NonrecoverableCommandException {
	// The entry log lists the bank fields but not userDTO, so this line alone does not show whose
	// account was changed.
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
	    ConfigBankAccountCommand chain = new ConfigBankAccountCommand();
	    ConfigBankAccountContext context = new ConfigBankAccountContext(userDTO,
		    accountHolder,
		    accountNumber,
		    sortCode,
		    bankName,
		    BIC,
		    IBAN);
	    chain.execute(context);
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
     * Passes the user, the project id, the quota and notification profile names and their
     * quantities to CreateOrderDraftCommand. The quantities are strings and are not parsed here.
     */
    public OrderRecordDTO createOrderDraft(UserDTO userDTO, Long projectId, String quotaProfileName, String quotaOrderQuantity, String notificationProfileName, String notificationOrderQuantity) throws RecoverableCommandException, NonrecoverableCommandException {
	logger.debug(new ToStringBuilder(this)
		.append("-->createOrderDraft")
		.append("userDTO", userDTO)
		.append("projectId", projectId)
		.append("quotaProfileName", quotaProfileName)
		.append("quotaOrderQuantity", quotaOrderQuantity)
		.append("notificationProfileName", notificationProfileName)
		.append("notificationOrderQuantity", notificationOrderQuantity)
		.toString());
	
	try {
	    CreateOrderDraftCommand chain = new CreateOrderDraftCommand();
	    CreateOrderDraftContext context = new CreateOrderDraftContext(userDTO,
		    projectId,
		    quotaProfileName,
		    quotaOrderQuantity,
		    notificationProfileName,
		    notificationOrderQuantity);
	    chain.execute(context);
	    // The result is read from the context under ORDER_RECORD_DTO. The cast assumes that type;
	    // a value of another type raises ClassCastException, which the generic handler wraps.
	    OrderRecordDTO orderRecordDTO = (OrderRecordDTO)context.get("ORDER_RECORD_DTO");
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
     * Returns the bytes that CreateOrderInvoiceChain stores under PDF_DATA for the given order id,
     * which is a String here, unlike the Long taken by performUserOrderReview. Only
     * NonrecoverableCommandException has its own handler, so a RecoverableCommandException would
     * fall to the generic handler and be wrapped.
     */
    public byte[] createInvoicePDF(UserDTO userDTO, String orderRecordId) throws NonrecoverableCommandException {
	logger.debug(new ToStringBuilder(this)
		.append("-->createInvoicePDF")
		.append("userDTO", userDTO)
		.append("orderRecordId", orderRecordId)
		.toString());
	
	try {
	    CreateOrderInvoiceChain chain = new CreateOrderInvoiceChain();
	    DefaultAccountingActionContext context = new CreateOrderInvoiceContext(userDTO,
		    orderRecordId);
	    chain.execute(context);
	    // The cast to byte[] assumes the chain stored raw data; another type ends in
	    // ClassCastException and is wrapped as unexpected. The exit log below omits the bytes.
	    byte[] data = (byte[]) context.get("PDF_DATA");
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
     * Concludes an order and then propagates its effects in a fixed order: settlement for the
     * concluded order, a rebalance, and realization of whatever settlement reported. products and
     * quantities go to the context together as given; nothing here checks that their lengths
     * match.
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
	    // This command must run before the settlement step, because that step is built from the
	    // ORDER_RECORD_DTO read out of this same context.
	    ConcludeOrderCommand command = new ConcludeOrderCommand();
	    DefaultAccountingActionContext context = new ConcludeOrderContext(userDTO,
		    projectId, products, quantities);
	    command.execute(context);
	    
	    SettledOrdersChain settledOrdersChain = new SettledOrdersChain();
	    // Unlike the other callers, settlement here is seeded with the just-concluded order record
	    // instead of being built with an empty context.
	    SettledOrdersContext settledOrdersContext = new SettledOrdersContext((OrderRecordDTO) context.get("ORDER_RECORD_DTO"));
	    settledOrdersChain.execute(settledOrdersContext);

	    // Rebalancing runs after settlement and before realization, and takes no input: its
	    // context is created with no arguments each time.
	    RebalanceTransactionsCommand rebalanceCommand = new RebalanceTransactionsCommand();
	    RebalanceTransactionsContext rebalanceContext = new RebalanceTransactionsContext();
	    rebalanceCommand.execute(rebalanceContext);
	    
	    // Realization is skipped only when settlement stored nothing under
	    // SETTLED_ORDER_RECORD_DTO_ARRAY; an array that is present but empty is still passed to
	    // RealizeOrdersChain.
	    if (settledOrdersContext.get("SETTLED_ORDER_RECORD_DTO_ARRAY") != null) {
		RealizeOrdersChain realizeOrdersChain = new RealizeOrdersChain();
		RealizeOrdersContext realizeOrdersContext = new RealizeOrdersContext((OrderRecordDTO[]) settledOrdersContext.get("SETTLED_ORDER_RECORD_DTO_ARRAY"));
		realizeOrdersChain.execute(realizeOrdersContext);
	    }
	    
	    // The returned record is read again from the conclude context after the follow-up steps,
	    // so it is the same object the settlement step received, not a reloaded copy.
	    OrderRecordDTO orderRecordDTO = (OrderRecordDTO) context.get("ORDER_RECORD_DTO");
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
     * Hands the user's review decision on one order, with the isWithdrawn flag, to
     * PerformUserOrderReviewCommand, then runs settlement, rebalance and realization in the same
     * order as concludeOrder. Only NonrecoverableCommandException has its own handler, so a
     * RecoverableCommandException raised along the way is wrapped as unexpected.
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
	    // Here settlement gets a context built without any order, rather than the reviewed record.
	    SettledOrdersContext settledOrdersContext = new SettledOrdersContext();
	    settledOrdersChain.execute(settledOrdersContext);

	    RebalanceTransactionsCommand rebalanceCommand = new RebalanceTransactionsCommand();
	    RebalanceTransactionsContext rebalanceContext = new RebalanceTransactionsContext();
	    rebalanceCommand.execute(rebalanceContext);
	    
	    if (settledOrdersContext.get("SETTLED_ORDER_RECORD_DTO_ARRAY") != null) {
		RealizeOrdersChain realizeOrdersChain = new RealizeOrdersChain();
		RealizeOrdersContext realizeOrdersContext = new RealizeOrdersContext((OrderRecordDTO[]) settledOrdersContext.get("SETTLED_ORDER_RECORD_DTO_ARRAY"));
		realizeOrdersChain.execute(realizeOrdersContext);
	    }
	    
	    // As in concludeOrder, the result comes from the review command's context, not from the
	    // settlement or realization steps.
	    OrderRecordDTO orderRecordDTO = (OrderRecordDTO) context.get("ORDER_RECORD_DTO");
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
     * Runs CreateUserPaymentAccountChain for the given user name. Only the generic handler is
     * present, so every exception from the chain, command exceptions included, is wrapped in
     * UnexpectedCommandExecutionException and logged as an error.
     */
    public void createPaymentAccountForUser(String userName) throws NonrecoverableCommandException {
	logger.debug(new ToStringBuilder(this)
		.append("-->createPaymentAccountForUser")
		.append("userName", userName)
		.toString());
	
	try {
	    CreateUserPaymentAccountChain chain = new CreateUserPaymentAccountChain();
	    CommonContext context = new CreateUserPaymentAccountContext(userName);
	    chain.execute(context);
	} catch (Exception e) {
	    UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
	    logger.error(new ToStringBuilder(this)
		    .append("<--createPaymentAccountForUser")
		    .append(ucee)
		    .toString());
	    throw ucee;
	}
	logger.debug(new ToStringBuilder(this)
		.append("<--createPaymentAccountForUser")
		.toString());
    }

    /**
     * Handles a newly created project in steps that must stay in this order: find its admin user,
     * create the initial orders with configuration read over JMX, realize those orders, then apply
     * the project's regulations.
     */
    public void createOrdersForNewProject(ProjectDTO projectDTO) throws NonrecoverableCommandException {
	logger.debug(new ToStringBuilder(this)
		.append("-->createOrdersForNewProject")
		.append("projectDTO", projectDTO)
		.toString());
	
	try {
	    /* determine project admin */
	    UserDTO projectAdminDTO = null;
	    // Scans every user link. getUserProjectLinks() must not return null, and each link must
	    // have a role type, or a NullPointerException ends the call through the generic handler.
	    Iterator userLinks = projectDTO.getUserProjectLinks().iterator();
	    while (userLinks.hasNext()) {
		UserProjectLinkDTO linkDTO = (UserProjectLinkDTO) userLinks.next();
		// The literal comes first, so a null role name simply fails to match. The loop does not
		// break, so when several links carry project_admin the last one iterated wins: for links
		// [A admin, B member, C admin], C is used.
		if ("project_admin".equals(linkDTO.getUserProjectRoleTypeDTO().getRoleName())) {
		    projectAdminDTO = linkDTO.getUserDTO();
		}
	    }
	    // The order process cannot continue without an admin. This exception is thrown inside the
	    // try, so the catch below wraps it again in a new UnexpectedCommandExecutionException
	    // built from it.
	    if (projectAdminDTO == null) {
		throw new UnexpectedCommandExecutionException(new StringBuffer().append("No administrative user seems to be connected with project '").append(projectDTO.getProjectName()).append("', cannot finish order process.").toString());
	    }
	    
	    /* create orders */
	    CreateNewProjectOrdersChain chain = new CreateNewProjectOrdersChain();
	    // getAccountingConfiguration returns null when the JMX lookup fails, and that null goes
	    // into the context without a check.
	    CommonContext context = new CreateNewProjectOrdersContext(
		    projectAdminDTO,
		    projectDTO,
		    getAccountingConfiguration());
	    chain.execute(context);
	    
	    /* realize orders */
	    RealizeOrdersChain realizeOrdersChain = new RealizeOrdersChain();
	    // The right side is evaluated before the assignment, so ORDER_RECORD_DTO_ARRAY is read
	    // from the order-creation context, and only then is the variable pointed at the new
	    // realization context. Unlike the other realize steps, there is no null check: the array
	    // goes on exactly as stored.
	    context = new RealizeOrdersContext((OrderRecordDTO[]) context.get("ORDER_RECORD_DTO_ARRAY"));
	    realizeOrdersChain.execute(context);
	    
	    /* process project regulations */
	    ProcessSingleProjectRegulationsChain regulationsChain = new ProcessSingleProjectRegulationsChain();
	    // Regulations run last, after the orders are realized, and receive the same projectDTO the
	    // caller passed in.
	    regulationsChain.execute(new ProcessSingleProjectRegulationsContext(projectDTO));
	} catch (Exception e) {
	    // Also catches the missing-admin exception thrown above and every command exception, so
	    // any Exception from this method reaches callers as UnexpectedCommandExecutionException.
	    UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
	    logger.error(new ToStringBuilder(this)
		    .append("<--createOrdersForNewProject")
		    .append(ucee)
		    .toString());
	    throw ucee;
	}
	logger.debug(new ToStringBuilder(this)
		.append("<--createOrdersForNewProject")
		.toString());
    }
    
    /**
     * Applies a comment and a new state to an order, all given as strings, through
     * ReviewOrderChain. When the resulting record is in state processable, it is realized at once;
     * no settlement or rebalance runs here.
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
	    chain.execute(context);
	    
	    /* realize, etc. if needed */
	    OrderRecordDTO orderRecordDTO = (OrderRecordDTO) context.get("ORDER_RECORD_DTO");
	    // The comparison with processable is case-sensitive, and any other state leaves the order
	    // unrealized. If the chain stored no record, or the record has no state, the
	    // NullPointerException raised here is wrapped as unexpected.
	    if (orderRecordDTO.getOrderState().equals("processable")) {
		RealizeOrdersChain realizeOrdersChain = new RealizeOrdersChain();
		// Realization takes an array, so the single reviewed record is wrapped in a one-element
		// array.
		RealizeOrdersContext realizeOrdersContext = new RealizeOrdersContext(new OrderRecordDTO[] { orderRecordDTO });
		realizeOrdersChain.execute(realizeOrdersContext);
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
     * Takes every field of a received payment as a string, with the date split into day, month and
     * year, and does no parsing itself. Unlike commitTransaction, entering a transaction triggers
     * no rebalance, settlement or realization here.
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
     * Commits one transaction and then propagates it: a rebalance, settlement, a second rebalance,
     * and realization of any settled orders.
     */
    public void commitTransaction(String transactionId) throws NonrecoverableCommandException {
	logger.debug(new ToStringBuilder(this)
		.append("-->commitTransaction")
		.append("transactionId", transactionId)
		.toString());

	try {
	    CommitTransactionCommand chain = new CommitTransactionCommand();
	    CommitTransactionContext context = new CommitTransactionContext(transactionId);
	    chain.execute(context);
	    
	    /* update payment account balances... */
	    RebalanceTransactionsCommand rebalanceCommand = new RebalanceTransactionsCommand();
	    RebalanceTransactionsContext rebalanceContext = new RebalanceTransactionsContext();
	    // Here rebalancing comes before settlement, whereas concludeOrder runs settlement first.
	    rebalanceCommand.execute(rebalanceContext);

	    /* ...update order settlement /order success states ... */
	    SettledOrdersChain settledOrdersChain = new SettledOrdersChain();
	    SettledOrdersContext settledOrdersContext = new SettledOrdersContext();
	    // After settlement, the same rebalance command runs again with the same context object, so
	    // balances are recomputed once settlement has finished. Realization follows only if
	    // settlement stored an array.
	    settledOrdersChain.execute(settledOrdersContext);

	    /* ...rebalance... */
	    rebalanceCommand.execute(rebalanceContext);

	    /* ...realize appropriate orders */
	    
	    if (settledOrdersContext.get("SETTLED_ORDER_RECORD_DTO_ARRAY") != null) {
		RealizeOrdersChain realizeOrdersChain = new RealizeOrdersChain();
		RealizeOrdersContext realizeOrdersContext = new RealizeOrdersContext((OrderRecordDTO[]) settledOrdersContext.get("SETTLED_ORDER_RECORD_DTO_ARRAY"));
		realizeOrdersChain.execute(realizeOrdersContext);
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
     * Runs only DeleteTransactionCommand; unlike commitTransaction, no rebalance, settlement or
     * realization follows.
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
     * Resolves the state name to a state object first and then finds the records in that state,
     * both through one new OrderDAO. An IllegalArgumentException from either call becomes
     * InsufficientInstructionException and is logged only at debug level.
     */
    public OrderRecordDTO[] getOrderRecordsByState(String orderStateString) throws NonrecoverableCommandException {
	logger.debug(new ToStringBuilder(this)
		.append("-->getOrderRecordsByState")
		.append("orderStateString", orderStateString)
		.toString());
	
	try {
	    OrderDAO orderDAO = new OrderDAO();
	    OrderRecordDTO[] orderRecordDTOs = orderDAO.findOrderRecordsWithState(orderDAO.findOrderStateByName(orderStateString));
	    logger.debug(new ToStringBuilder(this)
		    .append("<--getOrderRecordsByState")
		    .append(orderRecordDTOs)
		    .toString());
	    return orderRecordDTOs;
	} catch (IllegalArgumentException iae) {
	    InsufficientInstructionException iie = new InsufficientInstructionException(iae);
	    logger.debug(new ToStringBuilder(this)
		    .append("<--getOrderRecordsByState")
		    .append(iie)
		    .toString());
	    throw iie;
	} catch (Exception e) {
	    UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
	    logger.error(new ToStringBuilder(this)
		    .append("<--getOrderRecordsByState")
		    .append(ucee)
		    .toString());
	    throw ucee;
	}
    }

    /**
     * Unlike getOrderRecordsByState, this passes the state name straight to the DAO without
     * resolving it first.
     */
    public PaymentTransactionDTO[] getPaymentTransactionsByState(String transactionStateString) throws NonrecoverableCommandException {
	logger.debug(new ToStringBuilder(this)
		.append("-->getPaymentTransactionsByState")
		.append("transactionStateString", transactionStateString)
		.toString());

	try {
	    OrderDAO orderDAO = new OrderDAO();
	    PaymentTransactionDTO[] transactionDTOs = orderDAO.findPaymentTransactionsByState(transactionStateString);
	    logger.debug(new ToStringBuilder(this)
		    .append("<--getPaymentTransactionsByState")
		    .append(transactionDTOs)
		    .toString());
	    return transactionDTOs;
	} catch (IllegalArgumentException iae) {
	    InsufficientInstructionException iie = new InsufficientInstructionException(iae);
	    logger.debug(new ToStringBuilder(this)
		    .append("<--getPaymentTransactionsByState")
		    .append(iie)
		    .toString());
	    throw iie;
	} catch (Exception e) {
	    UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
	    logger.error(new ToStringBuilder(this)
		    .append("<--getPaymentTransactionsByState")
		    .append(ucee)
		    .toString());
	    throw ucee;
	}
    }
    
    /**
     * Looks up a Moneybookers account by name through a new OrderDAO and returns it as the DAO
     * gives it.
     */
    public MoneybookersAccountDTO getMoneybookersAccount(String accountName) throws NonrecoverableCommandException {
	logger.debug(new ToStringBuilder(this)
		.append("-->getMoneybookersAccount")
		.append("accountName", accountName)
		.toString());
	
	try {
	    OrderDAO orderDAO = new OrderDAO();
	    MoneybookersAccountDTO mbAccount = orderDAO.findMoneybookersAccount(accountName);
	    logger.debug(new ToStringBuilder(this)
		    .append("<--getMoneybookersAccount")
		    .append(mbAccount)
		    .toString());
	    return mbAccount;
	} catch (IllegalArgumentException iae) {
	    InsufficientInstructionException iie = new InsufficientInstructionException(iae);
	    logger.debug(new ToStringBuilder(this)
		    .append("<--getMoneybookersAccount")
		    .append(iie)
		    .toString());
	    throw iie;
	} catch (Exception e) {
	    UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
	    logger.error(new ToStringBuilder(this)
		    .append("<--getMoneybookersAccount")
		    .append(ucee)
		    .toString());
	    throw ucee;
	}
    }
    
    /**
     * Follows the same lookup pattern, keyed by user name. Creating the account is a separate
     * call, createPaymentAccountForUser.
     */
    public UserPaymentAccountDTO getPaymentAccount(String userName) throws NonrecoverableCommandException {
	logger.debug(new ToStringBuilder(this)
		.append("-->getPaymentAccount")
		.append("userName", userName)
		.toString());

	try {
	    OrderDAO orderDAO = new OrderDAO();
	    UserPaymentAccountDTO accountDTO = orderDAO.findPaymentAccountForUser(userName);
	    logger.debug(new ToStringBuilder(this)
		    .append("<--getPaymentAccount")
		    .append(accountDTO)
		    .toString());
	    return accountDTO;
	} catch (IllegalArgumentException iae) {
	    InsufficientInstructionException iie = new InsufficientInstructionException(iae);
	    logger.debug(new ToStringBuilder(this)
		    .append("<--getPaymentAccount")
		    .append(iie)
		    .toString());
	    throw iie;
	} catch (Exception e) {
	    UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
	    logger.error(new ToStringBuilder(this)
		    .append("<--getPaymentAccount")
		    .append(ucee)
		    .toString());
	    throw ucee;
	}
    }

    /**
     * Takes the order id as a Long, whereas createInvoicePDF and reviewOrder take it as a String.
     */
    public OrderRecordDTO getOrderRecordById(Long orderId) throws NonrecoverableCommandException {
	logger.debug(new ToStringBuilder(this)
		.append("-->getOrderRecordById")
		.append("orderId", orderId)
		.toString());
	
	try {
	    OrderDAO orderDAO = new OrderDAO();
	    OrderRecordDTO orderRecordDTO = orderDAO.findOrderRecordById(orderId);
	    logger.debug(new ToStringBuilder(this)
		    .append("<--getOrderRecordById")
		    .append(orderRecordDTO)
		    .toString());
	    return orderRecordDTO;
	} catch (IllegalArgumentException iae) {
	    InsufficientInstructionException iie = new InsufficientInstructionException(iae);
	    logger.debug(new ToStringBuilder(this)
		    .append("<--getOrderRecordById")
		    .append(iie)
		    .toString());
	    throw iie;
	} catch (Exception e) {
	    UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
	    logger.error(new ToStringBuilder(this)
		    .append("<--getOrderRecordById")
		    .append(ucee)
		    .toString());
	    throw ucee;
	}
    }

    /**
     * Looks up a single product group by its name; IllegalArgumentException from the DAO is
     * reported as InsufficientInstructionException.
     */
    public ProductGroupDTO getProductGroup(String productGroupName) throws NonrecoverableCommandException {
	logger.debug(new ToStringBuilder(this)
		.append("-->getProductGroup")
		.append("productGroupName", productGroupName)
		.toString());
	
	try {
	    OrderDAO orderDAO = new OrderDAO();
	    ProductGroupDTO productGroupDTO = orderDAO.findProductGroupByName(productGroupName);
	    logger.debug(new ToStringBuilder(this)
		    .append("<--getProductGroup")
		    .append(productGroupDTO)
		    .toString());
	    return productGroupDTO;
	} catch (IllegalArgumentException iae) {
	    InsufficientInstructionException iie = new InsufficientInstructionException(iae);
	    logger.debug(new ToStringBuilder(this)
		    .append("<--getProductGroup")
		    .append(iie)
		    .toString());
	    throw iie;
	} catch (Exception e) {
	    UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
	    logger.error(new ToStringBuilder(this)
		    .append("<--getProductGroup")
		    .append(ucee)
		    .toString());
	    throw ucee;
	}
    }

    /**
     * Looks up a single product item by its name, with the same error mapping as the other
     * lookups.
     */
    public ProductItemDTO getProductItem(String productName) throws NonrecoverableCommandException {
	logger.debug(new ToStringBuilder(this)
		.append("-->getProductItem")
		.append("productName", productName)
		.toString());
	
	try {
	    OrderDAO orderDAO = new OrderDAO();
	    ProductItemDTO productItemDTO = orderDAO.findProductByName(productName);
	    logger.debug(new ToStringBuilder(this)
		    .append("<--getProductItem")
		    .append(productItemDTO)
		    .toString());
	    return productItemDTO;
	} catch (IllegalArgumentException iae) {
	    InsufficientInstructionException iie = new InsufficientInstructionException(iae);
	    logger.debug(new ToStringBuilder(this)
		    .append("<--getProductItem")
		    .append(iie)
		    .toString());
	    throw iie;
	} catch (Exception e) {
	    UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
	    logger.error(new ToStringBuilder(this)
		    .append("<--getProductItem")
		    .append(ucee)
		    .toString());
	    throw ucee;
	}
    }

    /**
     * The affected object is the hard-coded literal project; there is no parameter for asking
     * about other kinds.
     */
    public ProductGroupDTO[] getProjectAffectingProductGroups() throws NonrecoverableCommandException {
	logger.debug(new ToStringBuilder(this)
		.append("-->getProjectAffectingProductGroups")
		.toString());
	
	try {
	    OrderDAO orderDAO = new OrderDAO();
	    ProductGroupDTO[] productGroups = orderDAO.findProductGroupByAffectedObject("project");
	    logger.debug(new ToStringBuilder(this)
		    .append("<--getProjectAffectingProductGroups")
		    .append(productGroups)
		    .toString());
	    return productGroups;
	} catch (IllegalArgumentException iae) {
	    InsufficientInstructionException iie = new InsufficientInstructionException(iae);
	    logger.debug(new ToStringBuilder(this)
		    .append("<--getProjectAffectingProductGroups")
		    .append(iie)
		    .toString());
	    throw iie;
	} catch (Exception e) {
	    UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
	    logger.error(new ToStringBuilder(this)
		    .append("<--getProjectAffectingProductGroups")
		    .append(ucee)
		    .toString());
	    throw ucee;
	}
    }

    /**
     * One of two overloads. This one passes only the group and product names to
     * DraftProductItemContext, and the entry log records no arguments.
     * NonrecoverableCommandException has no handler of its own, so it is wrapped as unexpected.
     */
    public ProductItemDTO getProductDraft(String productGroupName, String productName) throws RecoverableCommandException, NonrecoverableCommandException {
	logger.debug(new ToStringBuilder(this)
		.append("-->getProductDraft")
		.toString());
	
	try {
	    DraftProductItemCommand command = new DraftProductItemCommand();
	    DraftProductItemContext context = new DraftProductItemContext(productGroupName, productName);
	    command.execute(context);
	    // The drafted item is read from the context under PRODUCT_ITEM_DTO and returned as is.
	    ProductItemDTO itemDTO = (ProductItemDTO)context.get("PRODUCT_ITEM_DTO");
	    logger.debug(new ToStringBuilder(this)
		    .append("<--getProductDraft", itemDTO)
		    .toString());
	    return itemDTO;
	} catch (RecoverableCommandException rce) {
	    logger.debug(new ToStringBuilder(this)
		    .append("<--getProductDraft")
		    .append(rce)
		    .toString());
	    throw rce;
	} catch (Exception e) {
	    UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
	    logger.error(new ToStringBuilder(this)
		    .append("<--getProductDraft")
		    .append(ucee)
		    .toString());
	    throw ucee;
	}
    }

    /**
     * The full overload runs the same command with all product attributes. intervalLength (a
     * Short) and monthlyPrice (a Long) are passed through unchanged, null included.
     */
    public ProductItemDTO getProductDraft(String productGroupName,
	    String productName,
	    Short intervalLength,
	    Long monthlyPrice,
	    String productEffect,
	    boolean comparable,
	    boolean bookable) throws RecoverableCommandException, NonrecoverableCommandException {
	logger.debug(new ToStringBuilder(this)
		.append("-->getProductDraft")
		.toString());
	
	try {
	    DraftProductItemCommand command = new DraftProductItemCommand();
	    DraftProductItemContext context = new DraftProductItemContext(productGroupName, productName, intervalLength, monthlyPrice, productEffect, comparable, bookable);
	    command.execute(context);
	    ProductItemDTO itemDTO = (ProductItemDTO)context.get("PRODUCT_ITEM_DTO");
	    logger.debug(new ToStringBuilder(this)
		    .append("<--getProductDraft", itemDTO)
		    .toString());
	    return itemDTO;
	} catch (RecoverableCommandException rce) {
	    logger.debug(new ToStringBuilder(this)
		    .append("<--getProductDraft")
		    .append(rce)
		    .toString());
	    throw rce;
	} catch (Exception e) {
	    UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
	    logger.error(new ToStringBuilder(this)
		    .append("<--getProductDraft")
		    .append(ucee)
		    .toString());
	    throw ucee;
	}
    }

    /**
     * Runs CreateProductItemCommand on the given DTO. RecoverableCommandException is rethrown
     * unchanged, but a NonrecoverableCommandException from the command is caught by the generic
     * handler and wrapped.
     */
    public void createProduct(ProductItemDTO productItemDTO) throws RecoverableCommandException, NonrecoverableCommandException {
	logger.debug(new ToStringBuilder(this)
		.append("-->createProduct")
		.append("productItemDTO", productItemDTO)
		.toString());
	
	try {
	    CreateProductItemCommand command = new CreateProductItemCommand();
	    CreateProductItemContext context = new CreateProductItemContext(productItemDTO);
	    command.execute(context);
	} catch (RecoverableCommandException rce) {
	    logger.debug(new ToStringBuilder(this)
		    .append("<--createProduct")
		    .append(rce)
		    .toString());
	    throw rce;
	} catch (Exception e) {
	    UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
	    logger.error(new ToStringBuilder(this)
		    .append("<--createProduct")
		    .append(ucee)
		    .toString());
	    throw ucee;
	}
	logger.debug(new ToStringBuilder(this)
		.append("<--createProduct")
		.toString());
    }

    /**
     * Only the generic handler is present, so every exception, command exceptions included, is
     * wrapped in UnexpectedCommandExecutionException.
     */
    public void modifyProduct(ProductItemDTO productItemDTO, boolean comparable, boolean bookable) throws NonrecoverableCommandException {
	logger.debug(new ToStringBuilder(this)
		.append("-->modifyProduct")
		.toString());
	
	try {
	    ModifyProductItemCommand command = new ModifyProductItemCommand();
	    // The two primitive flags are boxed into Boolean objects before they reach the context.
	    ModifyProductItemContext context = new ModifyProductItemContext(productItemDTO, new Boolean(comparable), new Boolean(bookable));
	    command.execute(context);
	} catch (Exception e) {
	    UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
	    logger.error(new ToStringBuilder(this)
		    .append("<--modifyProduct")
		    .append(ucee)
		    .toString());
	    throw ucee;
	}
	logger.debug(new ToStringBuilder(this)
		.append("<--modifyProduct")
		.toString());
    }
    
    /**
     * Runs ExpireOrderWithdrawalCommand with a context built from no arguments, then settlement,
     * rebalance and realization of settled orders, in the same sequence as concludeOrder and
     * performUserOrderReview.
     */
    public void doExpireOrderWithdrawal() throws NonrecoverableCommandException {
	logger.debug(new ToStringBuilder(this)
		.append("-->doExpireOrderWithdrawal")
		.toString());
	
	try {
	    ExpireOrderWithdrawalCommand command = new ExpireOrderWithdrawalCommand();
	    ExpireOrderWithdrawalContext context = new ExpireOrderWithdrawalContext();
	    command.execute(context);
	    
	    /* determine settled order records */
	    SettledOrdersChain settledOrdersChain = new SettledOrdersChain();
	    SettledOrdersContext settledOrdersContext = new SettledOrdersContext();
	    settledOrdersChain.execute(settledOrdersContext);
	    
	    /* update payment account balances */
	    RebalanceTransactionsCommand rebalanceCommand = new RebalanceTransactionsCommand();
	    RebalanceTransactionsContext rebalanceContext = new RebalanceTransactionsContext();
	    rebalanceCommand.execute(rebalanceContext);	    
	    
	    /* realize orders */
	    if (settledOrdersContext.get("SETTLED_ORDER_RECORD_DTO_ARRAY") != null) {
		// Realization receives exactly the array that settlement stored, which may be empty.
		RealizeOrdersChain realizeOrdersChain = new RealizeOrdersChain();
		RealizeOrdersContext realizeOrdersContext = new RealizeOrdersContext((OrderRecordDTO[]) settledOrdersContext.get("SETTLED_ORDER_RECORD_DTO_ARRAY"));
		realizeOrdersChain.execute(realizeOrdersContext);
	    }
	} catch (NonrecoverableCommandException nrce) {
	    logger.debug(new ToStringBuilder(this)
		    .append("<--doExpireOrderWithdrawal")
		    .append(nrce)
		    .toString());
	    throw nrce;
	} catch (Exception e) {
	    UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
	    logger.error(new ToStringBuilder(this)
		    .append("<--doExpireOrderWithdrawal")
		    .append(ucee)
		    .toString());
	    throw ucee;
	}
	logger.debug(new ToStringBuilder(this)
		.append("<--doExpireOrderWithdrawal")
		.toString());
    }

    /**
     * Reads eleven attributes from the configuration MBean and bundles them into an
     * AccountingConfiguration. It never throws: any failure is logged and turned into a null
     * result, which createOrdersForNewProject passes on without checking.
     */
    public AccountingConfiguration getAccountingConfiguration() {
	try {
	    logger.debug(new ToStringBuilder(this)
		.append("-->getAccountingConfiguration")
		.toString());

	    // The JMX object name of the configuration MBean. It must match the name under which that
	    // MBean is registered, or getAttribute fails and null is returned.
	    String NAG_CONF_OBJECT_NAME = "evtetro.bugwerk.naggregator:accounting.config=CommonConfigurationMBean";

	    // findMBeanServer(null) lists every MBean server in the JVM, and the first one is taken as
	    // the host of the configuration MBean. With no server, get(0) throws and the method
	    // returns null.
	    MBeanServer server = (MBeanServer) MBeanServerFactory.findMBeanServer(null).get(0);
	    ObjectName nagConfigMBeanOName = new ObjectName(NAG_CONF_OBJECT_NAME);

	    // Each attribute is cast to its expected type. A wrong type gives ClassCastException and a
	    // missing attribute a JMX exception, both ending in a null result.
	    String projectDefaultQuotaProduct = (String) server.getAttribute(nagConfigMBeanOName, "ProjectInitialQuotaProduct");
	    Integer projectDefaultQuotaProductQuantity = (Integer) server.getAttribute(nagConfigMBeanOName, "ProjectInitialQuotaProductQuantity");
	    String projectDefaultNotificationProduct = (String) server.getAttribute(nagConfigMBeanOName, "ProjectInitialNotificationProduct");
	    Integer projectDefaultNotificationProductQuantity = (Integer) server.getAttribute(nagConfigMBeanOName, "ProjectInitialNotificationProductQuantity");

	    String ossProjectDefaultQuotaProduct = (String) server.getAttribute(nagConfigMBeanOName, "OssProjectInitialQuotaProduct");
	    Integer ossProjectDefaultQuotaProductQuantity = (Integer) server.getAttribute(nagConfigMBeanOName, "OssProjectInitialQuotaProductQuantity");
	    String ossProjectDefaultNotificationProduct = (String) server.getAttribute(nagConfigMBeanOName, "OssProjectInitialNotificationProduct");
	    Integer ossProjectDefaultNotificationProductQuantity = (Integer) server.getAttribute(nagConfigMBeanOName, "OssProjectInitialNotificationProductQuantity");

	    // These three flags are unboxed below with booleanValue(), so a null value for any of them
	    // raises NullPointerException and yields null for the whole configuration. Null product
	    // names or quantities, by contrast, are passed through.
	    Boolean projectUpgradingEnabled = (Boolean) server.getAttribute(nagConfigMBeanOName, "ProjectUpgradingEnabled");
	    Boolean ossSpecialTreatment = (Boolean) server.getAttribute(nagConfigMBeanOName, "OssProjectSpecialTreatment");
	    Boolean ossSpecialTreatmentAdminApproval = (Boolean) server.getAttribute(nagConfigMBeanOName, "OssProjectSpecialTreatmentAdminApproval");
	    
	    logger.debug(new ToStringBuilder(this)
		    .append("<--getAccountingConfiguration")
		    .toString());
	    // The arguments follow the constructor's order: the four regular project defaults, the
	    // four oss-prefixed defaults, then the three flags as primitives.
	    return new AccountingConfiguration(
		projectDefaultQuotaProduct,
		projectDefaultQuotaProductQuantity,
		projectDefaultNotificationProduct,
		projectDefaultNotificationProductQuantity,
		ossProjectDefaultQuotaProduct,
		ossProjectDefaultQuotaProductQuantity,
		ossProjectDefaultNotificationProduct,
		ossProjectDefaultNotificationProductQuantity,
		projectUpgradingEnabled.booleanValue(),
		ossSpecialTreatment.booleanValue(),
		ossSpecialTreatmentAdminApproval.booleanValue());
	} catch (Exception e) {
	    // Logged with its stack trace through the two-argument error call, unlike the other
	    // methods, which append the exception to a ToStringBuilder line.
	    logger.error("<--getAccountingConfiguration", e);
	    // Null is the only failure signal; callers receive no exception from this method.
	    return null;
	}
    }

}
