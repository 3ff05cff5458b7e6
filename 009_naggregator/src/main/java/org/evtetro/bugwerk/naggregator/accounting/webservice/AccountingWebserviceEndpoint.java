/*
 * Declares the remote operations of the accounting web service. They cover reading and replacing
 * the accounting configuration, managing the organisation's Moneybookers and bank accounts, and
 * recording payment transactions, orders and product items. They also query balances and list
 * lookup values such as countries, salutations, and payment and order states. Extending Remote
 * obliges every method to declare RemoteException. Methods that take an argument mostly also
 * declare InvalidCommandArgumentException, while every call without arguments declares only
 * UnexpectedCommandExecutionException next to RemoteException.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

import java.rmi.Remote;
import java.rmi.RemoteException;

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

public interface AccountingWebserviceEndpoint extends Remote {

	// Accounting configuration

	public abstract AccountingConfigurationBean getAccountingConfiguration() throws
		UnexpectedCommandExecutionException, RemoteException;

	/**
	 * Replaces the whole configuration bean in one call. Its XML form is the nine-element sequence
	 * handled by AccountingConfigurationBean_LiteralSerializer, and a rejected argument is
	 * reported as InvalidCommandArgumentException.
	 */
	public abstract void setAccountingConfiguration(
		AccountingConfigurationBean accountingConfiguration) throws InvalidCommandArgumentException,
		UnexpectedCommandExecutionException, RemoteException;

	public abstract CountryBean[] getAllCountries() throws UnexpectedCommandExecutionException, RemoteException;

	/**
	 * Collect the existing salutations in the system.
	 */
	public abstract SalutationBean[] getAllSalutations() throws UnexpectedCommandExecutionException, RemoteException;

	/**
	 * Check whether a project is allowed to be deleted.
	 */
	public abstract boolean isProjectDeletable(long projectId) throws UnexpectedCommandExecutionException, RemoteException;

	// Moneybookers account

	/**
	 * Returns the moneybookers account for the current organisation.
	 */
	public abstract MoneybookersAccountBean getMoneybookersAccount() throws UnexpectedCommandExecutionException, RemoteException;

	/**
	 * Creates the moneybookers account for the current organisation.
	 */
	public abstract void createMoneybookersAccount(MoneybookersAccountBean account) throws InvalidCommandArgumentException,
		UnexpectedCommandExecutionException, RemoteException;

	/**
	 * Counterpart to createMoneybookersAccount for an account that already exists. Both declare
	 * InvalidCommandArgumentException for a rejected bean.
	 */
	public abstract void modifyMoneybookersAccount(MoneybookersAccountBean account) throws InvalidCommandArgumentException,
		UnexpectedCommandExecutionException, RemoteException;

	// Bank account

	public abstract BankAccountBean getBankAccount() throws UnexpectedCommandExecutionException, RemoteException;

	/**
	 * Bank account creation and change mirror the Moneybookers pair above, each taking a whole
	 * bean.
	 */
	public abstract void createBankAccount(BankAccountBean account) throws InvalidCommandArgumentException,
		UnexpectedCommandExecutionException, RemoteException;

	public abstract void modifyBankAccount(BankAccountBean account) throws InvalidCommandArgumentException,
		UnexpectedCommandExecutionException, RemoteException;

	// Payment transaction

	public abstract void createPaymentTransaction(PaymentTransactionBean paymentTransaction) throws InvalidCommandArgumentException,
		UnexpectedCommandExecutionException, RemoteException;

	public abstract void modifyPaymentTransaction(PaymentTransactionBean paymentTransaction) throws InvalidCommandArgumentException,
		UnexpectedCommandExecutionException, RemoteException;

	/**
	 * Returns all payment transactions; the two methods below narrow the set by state or by user.
	 */
	public abstract PaymentTransactionBean[] getPaymentTransactions() throws UnexpectedCommandExecutionException, RemoteException;

	/**
	 * Filters transactions by a state passed as a short-name string, which can be rejected with
	 * InvalidCommandArgumentException.
	 */
	public abstract PaymentTransactionBean[]	getPaymentTransactionsByState(
			String shortName) throws InvalidCommandArgumentException,
		UnexpectedCommandExecutionException, RemoteException;

	/**
	 * Selects transactions by a user account identifier string rather than a numeric id.
	 */
	public abstract PaymentTransactionBean[] getPaymentTransactionsForUser(
		String userAccountIdentifier) throws InvalidCommandArgumentException,
		UnexpectedCommandExecutionException, RemoteException;

	// Orders

	public abstract void createOrder(OrderRecordBean orderRecord) throws InvalidCommandArgumentException,
		UnexpectedCommandExecutionException, RemoteException;

	public abstract void modifyOrder(OrderRecordBean orderRecord) throws InvalidCommandArgumentException,
		UnexpectedCommandExecutionException, RemoteException;

	/**
	 * Product creation sits among the order operations; the matching modify and delete calls
	 * follow doExpireOrderWithdrawal.
	 */
	public abstract void createProduct(ProductItemBean productItem) throws InvalidCommandArgumentException,
		UnexpectedCommandExecutionException, RemoteException;

	/**
	 * Invoke the system to check whether orders need to be expired because the
	 * withdrawal term has been passed without notice.
	 */
	public abstract void doExpireOrderWithdrawal()
			throws UnexpectedCommandExecutionException, RemoteException;

	public abstract void modifyProduct(ProductItemBean productItem) throws InvalidCommandArgumentException,
		UnexpectedCommandExecutionException, RemoteException;
	/**
	 * Products are addressed by short name for deletion and lookup, while create and modify take a
	 * whole ProductItemBean.
	 */
	public abstract void deleteProduct(String productShortName) throws InvalidCommandArgumentException,
		UnexpectedCommandExecutionException, RemoteException;

	/**
	 * Unfiltered counterpart of getOrdersByState.
	 */
	public abstract OrderRecordBean[] getOrders() throws UnexpectedCommandExecutionException, RemoteException;

	/**
	 * Same short-name selection as getPaymentTransactionsByState, here taking an order record
	 * state short name.
	 */
	public abstract OrderRecordBean[]	getOrdersByState(String orderRecordStateShortName) throws
		InvalidCommandArgumentException, UnexpectedCommandExecutionException, RemoteException;

	/**
	 * Balances come back as a long; getBalanceForAccount narrows the query to one account
	 * identifier.
	 */
	public abstract long getBalance() throws UnexpectedCommandExecutionException, RemoteException;

	public abstract long getBalanceForAccount(String accountIdentifier) throws
		InvalidCommandArgumentException, UnexpectedCommandExecutionException, RemoteException;

	// Product items

	public abstract ProductItemBean[] getProducts() throws UnexpectedCommandExecutionException, RemoteException;

	public abstract ProductGroupBean[] getProductGroups() throws UnexpectedCommandExecutionException, RemoteException;

	/**
	 * Looks up a single product by short name and returns one bean rather than an array.
	 */
	public abstract ProductItemBean getProduct(String productShortName) throws
		InvalidCommandArgumentException, UnexpectedCommandExecutionException, RemoteException;

	// Enums

	public abstract PaymentTransactionTypeBean[] getPaymentTypes() throws UnexpectedCommandExecutionException, RemoteException;

	public abstract PaymentTransactionStateBean[] getPaymentStates() throws UnexpectedCommandExecutionException, RemoteException;

	public abstract OrderRecordStateBean[] getOrderStates() throws UnexpectedCommandExecutionException, RemoteException;

}
