/*
 * Declares the remote EJB view of the accounting service, which a client calls after obtaining an
 * instance from AccountingWebserviceRemoteHome.create(). The methods cover configuration, lookup
 * lists, accounts, payment transactions, orders and products, and data crosses the interface only
 * as the bean types passed in and returned. Each method may throw RemoteException, as remote EJB
 * interfaces require, and UnexpectedCommandExecutionException. Every method with an object or
 * String argument also declares InvalidCommandArgumentException.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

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
import org.evtetro.bugwerk.naggregator.accounting.util.AccountingConfigurationBean;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

/**
 * Extending EJBObject makes each instance a container-managed remote reference, so every call
 * crosses a remote boundary and arguments and results are passed by value, not shared with the
 * server.
 */
public interface AccountingWebserviceRemote
    extends javax.ejb.EJBObject
{
    /**
     * Takes no argument, so only the unexpected-failure and remote exceptions can occur.
     */
    public AccountingConfigurationBean getAccountingConfiguration()
        throws UnexpectedCommandExecutionException, java.rmi.RemoteException;
    /**
     * The whole configuration bean is passed in; InvalidCommandArgumentException is the declared
     * channel for a rejected argument, kept apart from UnexpectedCommandExecutionException for
     * other failures.
     */
    public void setAccountingConfiguration( AccountingConfigurationBean accountingConfigurationBean )
        throws InvalidCommandArgumentException, UnexpectedCommandExecutionException, java.rmi.RemoteException;
    /**
     * Lookup lists come back as bean arrays, and the signature rules out neither an empty nor a
     * null array, so callers should handle both.
     */
    public CountryBean[] getAllCountries()
        throws UnexpectedCommandExecutionException, java.rmi.RemoteException;
    public SalutationBean[] getAllSalutations()
        throws UnexpectedCommandExecutionException, java.rmi.RemoteException;
    /**
     * Takes a primitive id, so unlike every other method with an argument it declares no
     * InvalidCommandArgumentException; the boolean result is the whole answer.
     */
    public boolean isProjectDeletable( long projectId )
        throws UnexpectedCommandExecutionException, java.rmi.RemoteException;
    public MoneybookersAccountBean getMoneybookersAccount()
        throws UnexpectedCommandExecutionException, java.rmi.RemoteException;
    /**
     * Create and modify both take a complete bean and return void, so a caller sees the outcome
     * only by reading back with getMoneybookersAccount.
     */
    public void createMoneybookersAccount( MoneybookersAccountBean moneybookersAccountBean )
        throws InvalidCommandArgumentException, UnexpectedCommandExecutionException, java.rmi.RemoteException;
    public void modifyMoneybookersAccount( MoneybookersAccountBean moneybookersAccountBean )
        throws InvalidCommandArgumentException, UnexpectedCommandExecutionException, java.rmi.RemoteException;
    public BankAccountBean getBankAccount()
        throws UnexpectedCommandExecutionException, java.rmi.RemoteException;
    /**
     * Same get, create and modify shape as the Moneybookers account methods above.
     */
    public void createBankAccount( BankAccountBean bankAccountBean )
        throws InvalidCommandArgumentException, UnexpectedCommandExecutionException, java.rmi.RemoteException;
    public void modifyBankAccount( BankAccountBean bankAccountBean )
        throws InvalidCommandArgumentException, UnexpectedCommandExecutionException, java.rmi.RemoteException;
    /**
     * Void return, so any identifier assigned to the transaction is not handed back by this call.
     */
    public void createPaymentTransaction( PaymentTransactionBean paymentTransactionBean )
        throws InvalidCommandArgumentException, UnexpectedCommandExecutionException, java.rmi.RemoteException;
    public void modifyPaymentTransaction( PaymentTransactionBean paymentTransactionBean )
        throws InvalidCommandArgumentException, UnexpectedCommandExecutionException, java.rmi.RemoteException;
    public PaymentTransactionBean[] getPaymentTransactions()
        throws UnexpectedCommandExecutionException, java.rmi.RemoteException;
    /**
     * State and user filters are plain Strings, so the type system does not check their format and
     * a bad value can only surface as InvalidCommandArgumentException.
     */
    public PaymentTransactionBean[] getPaymentTransactionsByState( java.lang.String state )
        throws InvalidCommandArgumentException, UnexpectedCommandExecutionException, java.rmi.RemoteException;
    public PaymentTransactionBean[] getPaymentTransactionsForUser( java.lang.String userId )
        throws InvalidCommandArgumentException, UnexpectedCommandExecutionException, java.rmi.RemoteException;
    public void createOrder( OrderRecordBean orderRecordBean )
        throws InvalidCommandArgumentException, UnexpectedCommandExecutionException, java.rmi.RemoteException;
    public void modifyOrder( OrderRecordBean orderRecordBean )
        throws InvalidCommandArgumentException, UnexpectedCommandExecutionException, java.rmi.RemoteException;
    public void createProduct( ProductItemBean productItemBean )
        throws InvalidCommandArgumentException, UnexpectedCommandExecutionException, java.rmi.RemoteException;
    /**
     * Takes nothing and returns nothing, so a thrown exception is the only feedback a caller gets.
     */
    public void doExpireOrderWithdrawal()
        throws UnexpectedCommandExecutionException, java.rmi.RemoteException;
    public void modifyProduct( ProductItemBean productItemBean )
        throws InvalidCommandArgumentException, UnexpectedCommandExecutionException, java.rmi.RemoteException;
    /**
     * Products are created and modified with a full bean but are deleted and fetched by a String
     * id.
     */
    public void deleteProduct( java.lang.String productId )
        throws InvalidCommandArgumentException, UnexpectedCommandExecutionException, java.rmi.RemoteException;
    public OrderRecordBean[] getOrders()
        throws UnexpectedCommandExecutionException, java.rmi.RemoteException;
    public OrderRecordBean[] getOrdersByState( java.lang.String state )
        throws InvalidCommandArgumentException, UnexpectedCommandExecutionException, java.rmi.RemoteException;
    /**
     * Balances are primitive long values, so there is never a null result; getBalanceForAccount
     * adds a String account argument that may be rejected.
     */
    public long getBalance()
        throws UnexpectedCommandExecutionException, java.rmi.RemoteException;
    public long getBalanceForAccount( java.lang.String account )
        throws InvalidCommandArgumentException, UnexpectedCommandExecutionException, java.rmi.RemoteException;
    public ProductItemBean[] getProducts()
        throws UnexpectedCommandExecutionException, java.rmi.RemoteException;
    public ProductGroupBean[] getProductGroups()
        throws UnexpectedCommandExecutionException, java.rmi.RemoteException;
    public ProductItemBean getProduct( java.lang.String productId )
        throws InvalidCommandArgumentException, UnexpectedCommandExecutionException, java.rmi.RemoteException;
    /**
     * These three state and type lookups take no argument and return arrays of their bean types.
     */
    public PaymentTransactionTypeBean[] getPaymentTypes()
        throws UnexpectedCommandExecutionException, java.rmi.RemoteException;
    public PaymentTransactionStateBean[] getPaymentStates()
        throws UnexpectedCommandExecutionException, java.rmi.RemoteException;
    public OrderRecordStateBean[] getOrderStates()
        throws UnexpectedCommandExecutionException, java.rmi.RemoteException;
}
