/*
 * Exposes the accounting module to remote callers as an EJB 2.x session bean. ejbCreate obtains a
 * local user facade and a local accounting facade through ServiceLocator, and every business
 * method then delegates its real work to the accounting facade. Each business method except
 * getAccountingConfiguration first calls touchSession on the user facade with the caller
 * principal's name and FACADE_NAME, so an exception there stops the accounting call. Array results
 * are rebuilt element by element into new bean instances or cloneType results, and most list
 * methods turn a null facade result into an empty array. Entry and exit of every call are logged
 * at debug level.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.accounting.AccountingFacadeLocal;
import org.evtetro.bugwerk.naggregator.accounting.AccountingFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.accounting.bean.BankAccountBean;
import org.evtetro.bugwerk.naggregator.accounting.bean.CountryBean;
import org.evtetro.bugwerk.naggregator.accounting.bean.MoneybookersAccountBean;
import org.evtetro.bugwerk.naggregator.accounting.bean.OrderRecordBean;
import org.evtetro.bugwerk.naggregator.accounting.bean.OrderRecordStateBean;
import org.evtetro.bugwerk.naggregator.accounting.bean.PaymentTransactionBean;
import org.evtetro.bugwerk.naggregator.accounting.bean.PaymentTransactionStateBean;
import org.evtetro.bugwerk.naggregator.accounting.bean.PaymentTransactionTypeBean;
import org.evtetro.bugwerk.naggregator.accounting.bean.ProductGroupBean;
import org.evtetro.bugwerk.naggregator.accounting.bean.ProductItemBean;
import org.evtetro.bugwerk.naggregator.accounting.bean.SalutationBean;
import org.evtetro.bugwerk.naggregator.accounting.dto.BankAccountDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.CountryDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.MoneybookersAccountDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.OrderRecordDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.OrderRecordStateDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.PaymentTransactionDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.ProductGroupDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.SalutationDTO;
import org.evtetro.bugwerk.naggregator.accounting.util.AccountingConfigurationBean;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocal;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocalHome;

/**
 * EJB for utilizing the accounting module via webservice.
 */
public class AccountingWebserviceBean implements SessionBean {
    // logging
    private static final Log logger = LogFactory.getLog(AccountingWebserviceBean.class);
    // facade name passed to touchSession
    private static final String FACADE_NAME = "accounting-ws";
    // facades
    private UserFacadeLocal userFacadeLocal;
    /**
     * Both facade references are written only in ejbCreate and then shared by every business
     * method; they are null until ejbCreate has completed, so no business method can run correctly
     * before it.
     */
    private AccountingFacadeLocal accountingFacadeLocal;
    // session context
    private SessionContext sessionCtx;

    /**
     * Under the EJB 2.x lifecycle the container calls this before ejbCreate; the stored context
     * supplies getCallerPrincipal() for every touchSession call and supplies the account name used
     * by getBalance.
     */
    public void setSessionContext(final SessionContext ctx) throws EJBException {
        this.sessionCtx = ctx;
    }

    /**
     * The EJB container invokes this method immediately after instantiating the bean instance. The
     * method performs the initialization required by the bean.
     */
    public void ejbCreate() throws CreateException {
        // The user facade is created first, so if its lookup or create() fails, the accounting
        // facade is never looked up and the catch below runs with accountingFacadeLocal still
        // unset.
        try {
            // usage of local homes
            userFacadeLocal =
                ((UserFacadeLocalHome) ServiceLocator.getEjbLocalHome(UserFacadeLocalHome.JNDI_NAME))
                    .create();
            // Each home is fetched by its JNDI_NAME and cast to the local home type before
            // create() is called; a binding of the wrong type surfaces here as a
            // ClassCastException, which the catch also handles.
            accountingFacadeLocal =
                ((AccountingFacadeLocalHome) ServiceLocator
                    .getEjbLocalHome(AccountingFacadeLocalHome.JNDI_NAME)).create();
        } catch (Exception e) {
            // Any exception, checked or unchecked, is first logged with its stack trace, because
            // the CreateException built next carries only the exception's toString text and not
            // the exception itself.
            logger.error(e, e);
            throw new CreateException("Caught Exception: " + e);
        }
    }

    /**
     * Removal, activation and passivation release nothing; the facade references and session
     * context simply stay in their fields.
     */
    public void ejbRemove() throws EJBException {
    }

    public void ejbActivate() throws EJBException {
    }

    public void ejbPassivate() throws EJBException {
    }

    /**
     * Retrieves the current accounting configuration.
     * 
     * @return current configuration
     */
    public AccountingConfigurationBean getAccountingConfiguration()
    throws UnexpectedCommandExecutionException {
        // The ToStringBuilder text is built before logger.debug is called, so this string work
        // happens even when debug logging is disabled; the same applies to every log line in this
        // class.
        logger.debug(new ToStringBuilder(this).append("-->getAccountingConfiguration").toString());

        // This is the only business method that skips touchSession, and it returns the facade's
        // configuration object as is instead of building a new bean from it.
        AccountingConfigurationBean accConfig =
            accountingFacadeLocal.getAccountingConfiguration();

        logger.debug(new ToStringBuilder(this).append("<--getAccountingConfiguration", accConfig)
            .toString());

        return accConfig;
    }

    /**
     * Sets a new accounting configuration.
     * 
     * @param configuration configuration
     */
    public void setAccountingConfiguration(AccountingConfigurationBean configuration)
    throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
        logger.debug(new ToStringBuilder(this).append("-->setAccountingConfiguration").append(
            "configuration", configuration).toString());

        // The caller principal's name and FACADE_NAME are the only non-null arguments; the
        // remaining four are null. Running this before the facade call means an exception from
        // touchSession leaves the configuration untouched.
        userFacadeLocal.touchSession(sessionCtx.getCallerPrincipal().getName(), null, FACADE_NAME,
            null, null, null);

        // An InvalidCommandArgumentException from the facade propagates unchanged to the caller,
        // and the exit log line below is then skipped.
        accountingFacadeLocal.setAccountingConfiguration(configuration);

        logger.debug(new ToStringBuilder(this).append("<--setAccountingConfiguration").toString());
    }

    /**
     * Retrieves all available countries.
     * 
     * @return countries.
     */
    public CountryBean[] getAllCountries() throws UnexpectedCommandExecutionException {
        logger.debug(new ToStringBuilder(this).append("-->getAllCountries").toString());

        userFacadeLocal.touchSession(sessionCtx.getCallerPrincipal().getName(), null, FACADE_NAME,
            null, null, null);

        // This array goes straight into Arrays.asList with no null check, so the facade must
        // return a non-null array; an empty array simply yields an empty result.
        CountryDTO[] countries = accountingFacadeLocal.getAllCountries();
        List list = new ArrayList();
        for (Iterator iter = Arrays.asList(countries).iterator(); iter.hasNext();) {
            // The array is typed CountryDTO but each element is cast to CountryBean, so every
            // element must be a CountryBean at runtime, otherwise a ClassCastException ends the
            // call.
            CountryBean countryBean = ((CountryBean) iter.next());
            // The result collects what cloneType() returns for each element rather than the
            // facade's objects, keeping the facade's order.
            list.add(countryBean.cloneType());
        }

        // Passing a zero-length CountryBean array to toArray makes the runtime type CountryBean[],
        // which is what lets this cast succeed; for example, three collected countries give a new
        // CountryBean array of length 3.
        final CountryBean[] countryBeans =
            (CountryBean[]) list.toArray(new CountryBean[0]);
        logger.debug(new ToStringBuilder(this).append("<--getAllCountries", countryBeans)
            .toString());

        return countryBeans;
    }

    /**
     * Retrieves all available salutations.
     * 
     * @return salutations.
     */
    public SalutationBean[] getAllSalutations() throws UnexpectedCommandExecutionException {
        logger.debug(new ToStringBuilder(this).append("-->getAllSalutations").toString());

        userFacadeLocal.touchSession(sessionCtx.getCallerPrincipal().getName(), null, FACADE_NAME,
            null, null, null);

        // As with countries, the salutation array must be non-null and each element must be a
        // SalutationBean at runtime for the cast below to pass.
        SalutationDTO[] salutations = accountingFacadeLocal.getAllSalutations();
        List list = new ArrayList();
        for (Iterator iter = Arrays.asList(salutations).iterator(); iter.hasNext();) {
            SalutationBean salutationBean = ((SalutationBean) iter.next());
            list.add(salutationBean.cloneType());
        }

        // Same typed toArray step as for countries; an empty facade array gives a SalutationBean
        // array of length 0.
        final SalutationBean[] salutationBeans =
            (SalutationBean[]) list.toArray(new SalutationBean[0]);
        logger.debug(new ToStringBuilder(this).append("<--getAllSalutations", salutationBeans)
            .toString());

        return salutationBeans;
    }

    /**
     * Retrieves a boolean value which indicates if a project is deletable.
     * 
     * @return true iff the project is deletable.
     */
    public boolean isProjectDeletable(long projectId) throws UnexpectedCommandExecutionException {
        logger.debug(new ToStringBuilder(this).append("-->isProjectDeletable").append("projectId",
            projectId).toString());

        // The session is touched before the check, so even a read-only query like this one is
        // recorded against the caller.
        userFacadeLocal.touchSession(sessionCtx.getCallerPrincipal().getName(), null, FACADE_NAME,
            null, null, null);
        // The project id is forwarded without any range check; what counts as deletable, and the
        // answer for an unknown id, is decided entirely by checkProjectDeletable.
        boolean deletable = accountingFacadeLocal.checkProjectDeletable(projectId);

        logger.debug(new ToStringBuilder(this).append("<--isProjectDeletable", deletable).toString());
        return deletable;
    }

    /**
     * Retrieves a moneybookers account for the caller.
     * 
     * @return account.
     */
    public MoneybookersAccountBean getMoneybookersAccount()
    throws UnexpectedCommandExecutionException {
        logger.debug(new ToStringBuilder(this).append("-->getMoneybookersAccount").toString());

        userFacadeLocal.touchSession(sessionCtx.getCallerPrincipal().getName(), null, FACADE_NAME,
            null, null, null);

        // Stays null when the facade returns no account, so callers then receive null rather than
        // an empty bean.
        MoneybookersAccountBean bean = null;
        MoneybookersAccountDTO moneybookersAccountDto =
            accountingFacadeLocal.getMoneybookersAccount();
        if (moneybookersAccountDto != null) {
            // A new MoneybookersAccountBean is constructed from the DTO, so the returned object is
            // never the facade's own instance.
            bean = new MoneybookersAccountBean(moneybookersAccountDto);
        }

        logger.debug(new ToStringBuilder(this).append("<--getMoneybookersAccount", bean).toString());

        return bean;
    }

    /**
     * Creates a moneybookers account for the caller.
     * 
     * @param accountBean account.
     */
    public void createMoneybookersAccount(MoneybookersAccountBean accountBean)
    throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
        logger.debug(new ToStringBuilder(this).append("-->createMoneybookersAccount").append(
            "accountBean", accountBean).toString());

        userFacadeLocal.touchSession(sessionCtx.getCallerPrincipal().getName(), null, FACADE_NAME,
            null, null, null);

        // The bean is passed to the facade exactly as received; any validation happens in the
        // facade, which reports rejected input as InvalidCommandArgumentException.
        accountingFacadeLocal.createMoneybookersAccount(accountBean);

        logger
            .debug(new ToStringBuilder(this).append("<--createMoneybookersAccount", accountBean)
                .toString());
    }

    /**
     * Modifies a moneybookers account for the caller.
     * 
     * @param accountBean account.
     */
    public void modifyMoneybookersAccount(MoneybookersAccountBean accountBean)
    throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
        logger.debug(new ToStringBuilder(this).append("-->modifyMoneybookersAccount").append(
            "accountBean", accountBean).toString());

        userFacadeLocal.touchSession(sessionCtx.getCallerPrincipal().getName(), null, FACADE_NAME,
            null, null, null);

        // Same shape as creation: touchSession first, then the facade's modify call with the
        // unchanged bean, so a touchSession failure means no modification.
        accountingFacadeLocal.modifyMoneybookersAccount(accountBean);

        logger
            .debug(new ToStringBuilder(this).append("<--modifyMoneybookersAccount", accountBean)
                .toString());
    }

    /**
     * Retrieves a bank account for the caller.
     * 
     * @return account.
     */
    public BankAccountBean getBankAccount() throws UnexpectedCommandExecutionException {
        logger.debug(new ToStringBuilder(this).append("-->getBankAccount").toString());

        userFacadeLocal.touchSession(sessionCtx.getCallerPrincipal().getName(), null, FACADE_NAME,
            null, null, null);

        // Null is the result when the facade returns no bank account; a non-null DTO is turned
        // into a new BankAccountBean below.
        BankAccountBean bean = null;
        BankAccountDTO bankAccountDto = accountingFacadeLocal.getBankAccount();
        if (bankAccountDto != null) {
            bean = new BankAccountBean(bankAccountDto);
        }

        logger.debug(new ToStringBuilder(this).append("<--getBankAccount", bean).toString());

        return bean;
    }

    /**
     * Creates a bank account for the caller.
     * 
     * @param accountBean account.
     */
    public void createBankAccount(BankAccountBean accountBean)
    throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
        logger.debug(new ToStringBuilder(this).append("-->createBankAccount").append("accountBean",
            accountBean).toString());

        userFacadeLocal.touchSession(sessionCtx.getCallerPrincipal().getName(), null, FACADE_NAME,
            null, null, null);

        // Only the bean is handed on; no owner name is passed along, so which user the account
        // belongs to is settled inside the facade.
        accountingFacadeLocal.createBankAccount(accountBean);

        logger
            .debug(new ToStringBuilder(this).append("<--createMoneybookersAccount", accountBean)
                .toString());
    }

    /**
     * Modifies a bank account for the caller.
     * 
     * @param accountBean account.
     */
    public void modifyBankAccount(BankAccountBean accountBean)
    throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
        logger.debug(new ToStringBuilder(this).append("-->modifyBankAccount").append("accountBean",
            accountBean).toString());

        userFacadeLocal.touchSession(sessionCtx.getCallerPrincipal().getName(), null, FACADE_NAME,
            null, null, null);

        // An InvalidCommandArgumentException from the facade reaches the caller directly, skipping
        // the exit log line.
        accountingFacadeLocal.modifyBankAccount(accountBean);

        logger.debug(new ToStringBuilder(this).append("<--modifyBankAccount", accountBean)
            .toString());
    }

    /**
     * Creates a new payment transaction.
     * 
     * @param transactionBean transaction to create
     */
    public void createPaymentTransaction(final PaymentTransactionBean transactionBean)
    throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
        logger.debug(new ToStringBuilder(this).append("-->createPaymentTransaction").append(
            "transactionBean", transactionBean).toString());

        userFacadeLocal.touchSession(sessionCtx.getCallerPrincipal().getName(), null, FACADE_NAME,
            null, null, null);

        // The transaction bean is forwarded unchanged; nothing is returned, so callers learn of a
        // rejected transaction only through the declared exceptions.
        accountingFacadeLocal.createPaymentTransaction(transactionBean);

        logger.debug(new ToStringBuilder(this).append("<--createPaymentTransaction").toString());
    }

    /**
     * Modifies a paymentTransaction.
     * 
     * @param transactionBean transaction to modify
     */
    public void modifyPaymentTransaction(final PaymentTransactionBean transactionBean)
    throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
        logger.debug(new ToStringBuilder(this).append("-->modifyPaymentTransaction").append(
            "transactionBean", transactionBean).toString());

        userFacadeLocal.touchSession(sessionCtx.getCallerPrincipal().getName(), null, FACADE_NAME,
            null, null, null);

        // Mirrors createPaymentTransaction, differing only in the facade method that is called.
        accountingFacadeLocal.modifyPaymentTransaction(transactionBean);

        logger.debug(new ToStringBuilder(this).append("<--modifyPaymentTransaction").toString());
    }

    /**
     * Retrieves all payment transactions.
     * 
     * @return payment transactions.
     */
    public PaymentTransactionBean[] getPaymentTransactions()
    throws UnexpectedCommandExecutionException {
        logger.debug(new ToStringBuilder(this).append("-->getPaymentTransactions").toString());

        userFacadeLocal.touchSession(sessionCtx.getCallerPrincipal().getName(), null, FACADE_NAME,
            null, null, null);

        // All, by state and for a named user: three methods fetch payment transactions and share
        // the conversion below, differing only in which facade call supplies the array.
        final PaymentTransactionDTO[] paymentTransactions =
            accountingFacadeLocal.getPaymentTransactions();
        final PaymentTransactionBean[] paymentTransactionBeans;
        // A null facade result becomes a zero-length array, so this method never returns null; for
        // example, null gives length 0, while five elements give five new beans.
        if (paymentTransactions != null) {
            List list = new ArrayList();
            for (Iterator iter = Arrays.asList(paymentTransactions).iterator(); iter
                .hasNext();) {
                // Each element is cast to PaymentTransactionBean, so the DTO array must hold
                // PaymentTransactionBean instances at runtime or the cast throws
                // ClassCastException.
                PaymentTransactionBean paymentBean = ((PaymentTransactionBean) iter.next());
                // Each element is passed to the PaymentTransactionBean constructor, so the
                // returned array holds new objects rather than the facade's own instances.
                list.add(new PaymentTransactionBean(paymentBean));
            }
            paymentTransactionBeans =
                (PaymentTransactionBean[]) list.toArray(new PaymentTransactionBean[0]);
        } else {
            paymentTransactionBeans = new PaymentTransactionBean[0];
        }

        logger.debug(new ToStringBuilder(this).append("<--getPaymentTransactions",
            paymentTransactionBeans).toString());

        return paymentTransactionBeans;
    }

    /**
     * Retrieves all payment transactions by state
     * 
     * @return payment transactions.
     */
    public PaymentTransactionBean[] getPaymentTransactionsByState(String state)
    throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
        logger.debug(new ToStringBuilder(this).append("-->getPaymentTransactionsByState").append(
            "state", state).toString());

        userFacadeLocal.touchSession(sessionCtx.getCallerPrincipal().getName(), null, FACADE_NAME,
            null, null, null);

        // The state string is forwarded without checking; rejecting an unknown state is left to
        // the facade, whose InvalidCommandArgumentException this method declares and passes on.
        final PaymentTransactionDTO[] paymentTransactions =
            accountingFacadeLocal.getPaymentTransactionsByState(state);
        final PaymentTransactionBean[] paymentTransactionBeans;
        if (paymentTransactions != null) {
            List list = new ArrayList();
            for (Iterator iter = Arrays.asList(paymentTransactions).iterator(); iter
                .hasNext();) {
                PaymentTransactionBean paymentBean = ((PaymentTransactionBean) iter.next());
                list.add(new PaymentTransactionBean(paymentBean));
            }
            paymentTransactionBeans =
                (PaymentTransactionBean[]) list.toArray(new PaymentTransactionBean[0]);
        } else {
            paymentTransactionBeans = new PaymentTransactionBean[0];
        }

        logger.debug(new ToStringBuilder(this).append("<--getPaymentTransactionsByState",
            paymentTransactionBeans).toString());

        return paymentTransactionBeans;
    }

    /**
     * Retrieves the payment transactions of a user by name.
     * 
     * @return payment transactions.
     */
    public PaymentTransactionBean[] getPaymentTransactionsForUser(String userName)
    throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
        logger.debug(new ToStringBuilder(this).append("-->getPaymentTransactionsForUser").append(
            "userName", userName).toString());

        userFacadeLocal.touchSession(sessionCtx.getCallerPrincipal().getName(), null, FACADE_NAME,
            null, null, null);

        // Uses the userName overload of getPaymentTransactions; note that touchSession above still
        // records the caller's own name, not userName.
        final PaymentTransactionDTO[] paymentTransactions =
            accountingFacadeLocal.getPaymentTransactions(userName);
        final PaymentTransactionBean[] paymentTransactionBeans;
        // Same null-to-empty and rebuild-per-element conversion as in getPaymentTransactions.
        if (paymentTransactions != null) {
            List list = new ArrayList();
            for (Iterator iter = Arrays.asList(paymentTransactions).iterator(); iter
                .hasNext();) {
                PaymentTransactionBean paymentBean = ((PaymentTransactionBean) iter.next());
                list.add(new PaymentTransactionBean(paymentBean));
            }
            paymentTransactionBeans =
                (PaymentTransactionBean[]) list.toArray(new PaymentTransactionBean[0]);
        } else {
            paymentTransactionBeans = new PaymentTransactionBean[0];
        }

        logger.debug(new ToStringBuilder(this).append("<--getPaymentTransactionsForUser",
            paymentTransactionBeans).toString());

        return paymentTransactionBeans;
    }

    /**
     * Creates a new order.
     * 
     * @param orderBean order to create
     */
    public void createOrder(final OrderRecordBean orderBean)
    throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
        logger.debug(new ToStringBuilder(this).append("-->createOrder").append("orderBean",
            orderBean).toString());

        userFacadeLocal.touchSession(sessionCtx.getCallerPrincipal().getName(), null, FACADE_NAME,
            null, null, null);

        // The order bean is forwarded as received; the facade decides whether it is valid and
        // signals rejection with InvalidCommandArgumentException.
        accountingFacadeLocal.createOrder(orderBean);

        logger.debug(new ToStringBuilder(this).append("<--createOrder").toString());
    }

    /**
     * Modifies an order.
     * 
     * @param orderBean order to modify
     */
    public void modifyOrder(final OrderRecordBean orderBean)
    throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
        logger.debug(new ToStringBuilder(this).append("-->modifyOrder").append("transactionBean",
            orderBean).toString());

        userFacadeLocal.touchSession(sessionCtx.getCallerPrincipal().getName(), null, FACADE_NAME,
            null, null, null);

        // Same path as createOrder with the facade's modifyOrder in place of createOrder.
        accountingFacadeLocal.modifyOrder(orderBean);

        logger.debug(new ToStringBuilder(this).append("<--modifyOrder").toString());
    }

    /**
     * Creates a product.
     * 
     * @param productItemBean product
     */
    public void createProduct(ProductItemBean productItemBean)
    throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
        logger.debug(new ToStringBuilder(this).append("-->createProduct").append("productItemBean",
            productItemBean).toString());

        userFacadeLocal.touchSession(sessionCtx.getCallerPrincipal().getName(), null, FACADE_NAME,
            null, null, null);

        // Creation passes a whole ProductItemBean, while deletion further down identifies a
        // product only by its name.
        accountingFacadeLocal.createProduct(productItemBean);

        logger.debug(new ToStringBuilder(this).append("<--createProduct").toString());
    }

    /**
     * Marks all orders where the ordered withdrawal date has expired as expired.
     */
    public void doExpireOrderWithdrawal() throws UnexpectedCommandExecutionException {
        logger.debug(new ToStringBuilder(this).append("-->doExpireOrderWithdrawal").toString());

        userFacadeLocal.touchSession(sessionCtx.getCallerPrincipal().getName(), null, FACADE_NAME,
            null, null, null);

        // Takes no argument and returns nothing; which orders count as expired is decided entirely
        // by the facade at the time of the call.
        accountingFacadeLocal.doExpireOrderWithdrawal();

        logger.debug(new ToStringBuilder(this).append("<--doExpireOrderWithdrawal").toString());
    }

    /**
     * Modifies a product.
     * 
     * @param productItemBean product
     */
    public void modifyProduct(ProductItemBean productItemBean)
    throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
        logger.debug(new ToStringBuilder(this).append("-->modifyProduct").append("productItemBean",
            productItemBean).toString());

        userFacadeLocal.touchSession(sessionCtx.getCallerPrincipal().getName(), null, FACADE_NAME,
            null, null, null);

        // The bean goes to the facade unchanged; a rejection surfaces as
        // InvalidCommandArgumentException before the exit log line.
        accountingFacadeLocal.modifyProduct(productItemBean);

        logger.debug(new ToStringBuilder(this).append("<--modifyOrder").toString());
    }

    /**
     * Deletes a product.
     * 
     * @param productName product
     */
    public void deleteProduct(String productName) throws InvalidCommandArgumentException,
    UnexpectedCommandExecutionException {
        logger.debug(new ToStringBuilder(this).append("-->deleteProduct").append("productName",
            productName).toString());

        userFacadeLocal.touchSession(sessionCtx.getCallerPrincipal().getName(), null, FACADE_NAME,
            null, null, null);

        // The product name is forwarded unchecked, so null or an unknown name is for the facade to
        // handle.
        accountingFacadeLocal.deleteProduct(productName);

        logger.debug(new ToStringBuilder(this).append("<--deleteOrder").toString());
    }

    /**
     * Retrieves all orders.
     * 
     * @return orders.
     */
    public OrderRecordBean[] getOrders() throws UnexpectedCommandExecutionException {
        logger.debug(new ToStringBuilder(this).append("-->getOrders").toString());

        userFacadeLocal.touchSession(sessionCtx.getCallerPrincipal().getName(), null, FACADE_NAME,
            null, null, null);

        // Order records follow the same conversion as payment transactions: null becomes an empty
        // array, and each element is rebuilt.
        final OrderRecordDTO[] orders = accountingFacadeLocal.getOrders();
        final OrderRecordBean[] orderBeans;
        if (orders != null) {
            List list = new ArrayList();
            for (Iterator iter = Arrays.asList(orders).iterator(); iter.hasNext();) {
                // Each element is cast to OrderRecordBean, so the facade's OrderRecordDTO array
                // must hold OrderRecordBean instances at runtime.
                OrderRecordBean orderBean = ((OrderRecordBean) iter.next());
                list.add(new OrderRecordBean(orderBean));
            }
            orderBeans = (OrderRecordBean[]) list.toArray(new OrderRecordBean[0]);
        } else {
            // Returning a zero-length array on null keeps the return value non-null for every
            // outcome that does not throw.
            orderBeans = new OrderRecordBean[0];
        }

        logger.debug(new ToStringBuilder(this).append("<--getOrders", orderBeans).toString());

        return orderBeans;
    }

    /**
     * Retrieves all orders by state.
     * 
     * @return orders.
     */
    public OrderRecordBean[] getOrdersByState(String state)
    throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
        logger.debug(new ToStringBuilder(this).append("-->getOrdersByState").toString());

        userFacadeLocal.touchSession(sessionCtx.getCallerPrincipal().getName(), null, FACADE_NAME,
            null, null, null);

        // Forwards to getOrderRecordsByState; unlike getPaymentTransactionsByState, the entry log
        // line above does not include the state value.
        final OrderRecordDTO[] orders = accountingFacadeLocal.getOrderRecordsByState(state);
        final OrderRecordBean[] orderBeans;
        if (orders != null) {
            List list = new ArrayList();
            for (Iterator iter = Arrays.asList(orders).iterator(); iter.hasNext();) {
                OrderRecordBean orderBean = ((OrderRecordBean) iter.next());
                list.add(new OrderRecordBean(orderBean));
            }
            orderBeans = (OrderRecordBean[]) list.toArray(new OrderRecordBean[0]);
        } else {
            orderBeans = new OrderRecordBean[0];
        }

        logger.debug(new ToStringBuilder(this).append("<--getOrdersByState", orderBeans).toString());

        return orderBeans;
    }

    /**
     * Retrieves the balance of the logged in user.
     * 
     * @return balance
     */
    public long getBalance() throws UnexpectedCommandExecutionException {
        logger.debug(new ToStringBuilder(this).append("-->getBalance").toString());

        userFacadeLocal.touchSession(sessionCtx.getCallerPrincipal().getName(), null, FACADE_NAME,
            null, null, null);

        try {
            // The caller principal's name is used as the account name, so this returns the balance
            // of whoever is authenticated for this call.
            long balance =
                accountingFacadeLocal.getAccountantBalance(sessionCtx.getCallerPrincipal()
                    .getName());

            logger.debug(new ToStringBuilder(this).append("<--getBalance", balance).toString());

            return balance;
        } catch (InvalidCommandArgumentException icae) {
            // This method does not declare InvalidCommandArgumentException, so a rejection of the
            // caller's own name is rethrown wrapped in UnexpectedCommandExecutionException built
            // from the original exception.
            throw new UnexpectedCommandExecutionException(icae);
        }
    }

    /**
     * Retrieves the balance of the given account.
     * 
     * @param accountName the name of the account.
     * @return balance
     */
    public long getBalanceForAccount(final String accountName) throws InvalidCommandArgumentException,
    UnexpectedCommandExecutionException {
        logger.debug(new ToStringBuilder(this).append("-->getBalanceForAccount").append(
            "accountName", accountName).toString());

        userFacadeLocal.touchSession(sessionCtx.getCallerPrincipal().getName(), null, FACADE_NAME,
            null, null, null);

        // Same facade call as getBalance but with a caller-supplied account name, so here an
        // InvalidCommandArgumentException reaches the caller unwrapped.
        long balance = accountingFacadeLocal.getAccountantBalance(accountName);

        logger.debug(new ToStringBuilder(this).append("<--getBalanceForAccount", balance).toString());

        return balance;
    }

    /**
     * Retrieves all products.
     * 
     * @return products.
     */
    public ProductItemBean[] getProducts() throws UnexpectedCommandExecutionException {
        logger.debug(new ToStringBuilder(this).append("-->getProducts").toString());

        userFacadeLocal.touchSession(sessionCtx.getCallerPrincipal().getName(), null, FACADE_NAME,
            null, null, null);

        // The facade already returns ProductItemBean[], yet each element is still rebuilt through
        // the ProductItemBean constructor so the result holds new objects.
        final ProductItemBean[] productItems = accountingFacadeLocal.getProducts();
        final ProductItemBean[] productItemBeans;
        // A null product array yields a zero-length ProductItemBean array; for example, two
        // products from the facade give an array of length 2 holding two new beans.
        if (productItems != null) {
            List list = new ArrayList();
            for (Iterator iter = Arrays.asList(productItems).iterator(); iter.hasNext();) {
                ProductItemBean productItemBean = ((ProductItemBean) iter.next());
                list.add(new ProductItemBean(productItemBean));
            }
            productItemBeans = (ProductItemBean[]) list.toArray(new ProductItemBean[0]);
        } else {
            productItemBeans = new ProductItemBean[0];
        }

        logger.debug(new ToStringBuilder(this).append("<--getProducts", productItemBeans)
            .toString());

        return productItemBeans;
    }

    /**
     * Retrieves product groups.
     * 
     * @return products groups.
     */
    public ProductGroupBean[] getProductGroups() throws UnexpectedCommandExecutionException {
        logger.debug(new ToStringBuilder(this).append("-->getProductGroups").toString());

        userFacadeLocal.touchSession(sessionCtx.getCallerPrincipal().getName(), null, FACADE_NAME,
            null, null, null);

        final ProductGroupDTO[] productGroups = accountingFacadeLocal.getProductGroups();
        final ProductGroupBean[] productGroupBeans;
        if (productGroups != null) {
            List list = new ArrayList();
            for (Iterator iter = Arrays.asList(productGroups).iterator(); iter
                .hasNext();) {
                // Each element is cast to ProductGroupBean, so the facade's ProductGroupDTO array
                // must hold ProductGroupBean instances at runtime.
                ProductGroupBean productGroupBean = ((ProductGroupBean) iter.next());
                list.add(new ProductGroupBean(productGroupBean));
            }
            productGroupBeans = (ProductGroupBean[]) list.toArray(new ProductGroupBean[0]);
        } else {
            productGroupBeans = new ProductGroupBean[0];
        }

        logger.debug(new ToStringBuilder(this).append("<--getProductGroups", productGroupBeans)
            .toString());

        return productGroupBeans;
    }

    /**
     * Retrieves a product.
     * 
     * @return product.
     */
    public ProductItemBean getProduct(String name)
    throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
        logger.debug(new ToStringBuilder(this).append("-->getProduct").toString());

        userFacadeLocal.touchSession(sessionCtx.getCallerPrincipal().getName(), null, FACADE_NAME,
            null, null, null);

        // A null result from the facade is passed through as null; a non-null product is replaced
        // by a new ProductItemBean built from it.
        ProductItemBean productItem = accountingFacadeLocal.getProduct(name);
        if (productItem != null) {
            productItem = new ProductItemBean(productItem);
        }

        logger.debug(new ToStringBuilder(this).append("<--getProduct", productItem).toString());

        return productItem;
    }

    /**
     * Retrieves all available payment types.
     * 
     * @return array of available types.
     */
    public PaymentTransactionTypeBean[] getPaymentTypes()
    throws UnexpectedCommandExecutionException {
        logger.debug(new ToStringBuilder(this).append("-->getPaymentTypes").toString());

        userFacadeLocal.touchSession(sessionCtx.getCallerPrincipal().getName(), null, FACADE_NAME,
            null, null, null);

        // Payment types and payment states arrive already typed as bean arrays, but they receive
        // the same null-to-empty and rebuild-per-element treatment as transactions.
        final PaymentTransactionTypeBean[] paymentTypes =
            accountingFacadeLocal.getPaymentTypes();
        final PaymentTransactionTypeBean[] paymentTypeBeans;
        if (paymentTypes != null) {
            List list = new ArrayList();
            for (Iterator iter = Arrays.asList(paymentTypes).iterator(); iter
                .hasNext();) {
                PaymentTransactionTypeBean paymentTypeBean = ((PaymentTransactionTypeBean) iter
                    .next());
                list.add(new PaymentTransactionTypeBean(paymentTypeBean));
            }
            paymentTypeBeans =
                (PaymentTransactionTypeBean[]) list.toArray(new PaymentTransactionTypeBean[0]);
        } else {
            paymentTypeBeans = new PaymentTransactionTypeBean[0];
        }

        logger.debug(new ToStringBuilder(this).append("<--getPaymentTypes", paymentTypeBeans)
            .toString());

        return paymentTypeBeans;
    }

    /**
     * Retrieves all defined payment states.
     * 
     * @return array of payment states.
     */
    public PaymentTransactionStateBean[] getPaymentStates()
    throws UnexpectedCommandExecutionException {
        logger.debug(new ToStringBuilder(this).append("-->getPaymentStates").toString());

        userFacadeLocal.touchSession(sessionCtx.getCallerPrincipal().getName(), null, FACADE_NAME,
            null, null, null);

        // Same conversion as getPaymentTypes, using the PaymentTransactionStateBean constructor
        // for each element.
        final PaymentTransactionStateBean[] paymentStates =
            accountingFacadeLocal.getPaymentStates();
        final PaymentTransactionStateBean[] paymentStateBeans;
        if (paymentStates != null) {
            List list = new ArrayList();
            for (Iterator iter = Arrays.asList(paymentStates).iterator(); iter
                .hasNext();) {
                PaymentTransactionStateBean paymentStateBean = ((PaymentTransactionStateBean) iter
                    .next());
                list.add(new PaymentTransactionStateBean(paymentStateBean));
            }
            paymentStateBeans =
                (PaymentTransactionStateBean[]) list.toArray(new PaymentTransactionStateBean[0]);
        } else {
            paymentStateBeans = new PaymentTransactionStateBean[0];
        }

        logger.debug(new ToStringBuilder(this).append("<--getPaymentStates", paymentStateBeans)
            .toString());

        return paymentStateBeans;
    }

    /**
     * Retrieves all defined order states.
     * 
     * @return array of order states.
     */
    public OrderRecordStateBean[] getOrderStates() throws UnexpectedCommandExecutionException {
        logger.debug(new ToStringBuilder(this).append("-->getOrderStates").toString());

        userFacadeLocal.touchSession(sessionCtx.getCallerPrincipal().getName(), null, FACADE_NAME,
            null, null, null);

        // Each element of this OrderRecordStateDTO array is cast below to OrderRecordStateBean, so
        // the facade must supply instances of that type.
        final OrderRecordStateDTO[] orderStates = accountingFacadeLocal.getOrderStates();
        final OrderRecordStateBean[] orderStateBeans;
        if (orderStates != null) {
            List list = new ArrayList();
            for (Iterator iter = Arrays.asList(orderStates).iterator(); iter.hasNext();) {
                OrderRecordStateBean orderState = ((OrderRecordStateBean) iter.next());
                list.add(new OrderRecordStateBean(orderState));
            }
            orderStateBeans =
                (OrderRecordStateBean[]) list.toArray(new OrderRecordStateBean[0]);
        } else {
            // A null state array becomes a zero-length array, so callers can always iterate the
            // result.
            orderStateBeans = new OrderRecordStateBean[0];
        }

        logger.debug(new ToStringBuilder(this).append("<--getOrderStates", orderStateBeans)
            .toString());

        return orderStateBeans;
    }
}
