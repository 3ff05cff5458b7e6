/*
 * Local EJB client view of the accounting service. It declares the operations that callers in the
 * same JVM use to read and change the accounting configuration, moneybookers and bank accounts,
 * payment transactions, orders, products, balances and lookup lists. Every method declares
 * UnexpectedCommandExecutionException. Every method that takes an argument, except
 * isProjectDeletable, also declares InvalidCommandArgumentException. Because the interface extends
 * EJBLocalObject, instances come from AccountingWebserviceLocalHome.create and the methods declare
 * no RemoteException.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

import javax.ejb.EJBLocalObject;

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

public interface AccountingWebserviceLocal extends EJBLocalObject 
{
	// accounting configuration
	AccountingConfigurationBean getAccountingConfiguration() throws UnexpectedCommandExecutionException;
	/**
	 * Its two checked exceptions are the two fault types that the setAccountingConfiguration fault
	 * serializer maps to and from SOAP detail entries.
	 */
	void setAccountingConfiguration(AccountingConfigurationBean bean) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
	
	// misc
	CountryBean[] getAllCountries() throws UnexpectedCommandExecutionException;
	SalutationBean[] getAllSalutations() throws UnexpectedCommandExecutionException;
	/**
	 * Takes a numeric project id rather than a bean. It is the only method with an argument that
	 * does not declare InvalidCommandArgumentException.
	 */
	boolean isProjectDeletable(long projectId) throws UnexpectedCommandExecutionException;
	
	// moneybookers account
	MoneybookersAccountBean getMoneybookersAccount() throws UnexpectedCommandExecutionException;
	/**
	 * Create and modify take the same bean type, and either one may reject that bean with
	 * InvalidCommandArgumentException.
	 */
	void createMoneybookersAccount(MoneybookersAccountBean bean) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
	void modifyMoneybookersAccount(MoneybookersAccountBean bean) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
	
	// bank account
	BankAccountBean getBankAccount() throws UnexpectedCommandExecutionException;
	void createBankAccount(BankAccountBean bean) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
	void modifyBankAccount(BankAccountBean bean) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
	
	// payment transaction
	void createPaymentTransaction(PaymentTransactionBean bean) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
	void modifyPaymentTransaction(PaymentTransactionBean bean) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
	PaymentTransactionBean[] getPaymentTransactions() throws UnexpectedCommandExecutionException;
	/**
	 * These lookups filter by a state given as a name string or by a username, so unlike
	 * getPaymentTransactions they can reject their argument as invalid.
	 */
	PaymentTransactionBean[] getPaymentTransactionsByState(String stateName) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
	PaymentTransactionBean[] getPaymentTransactionsForUser(String username) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
	
	// order record / product items
	void createOrder(OrderRecordBean bean) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
	void modifyOrder(OrderRecordBean bean) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
	void createProduct(ProductItemBean bean) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
	
	/**
	 * Takes no argument and returns nothing, so the only outcome a caller can observe is normal
	 * return or UnexpectedCommandExecutionException.
	 */
	void doExpireOrderWithdrawal() throws UnexpectedCommandExecutionException;
	
	void modifyProduct(ProductItemBean bean) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
	void deleteProduct(String productCode) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
	
	/**
	 * getOrders returns every order as an array, and getOrdersByState narrows the result by a
	 * state name that it may reject.
	 */
	OrderRecordBean[] getOrders() throws UnexpectedCommandExecutionException;
	OrderRecordBean[] getOrdersByState(String stateName) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
	
	/**
	 * Balances are returned as long values. getBalance takes no argument, while
	 * getBalanceForAccount selects an account by username and may therefore reject that name as
	 * invalid.
	 */
	long getBalance() throws UnexpectedCommandExecutionException;
	long getBalanceForAccount(String username) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
	/**
	 * List lookups return arrays of beans. getProduct returns a single bean selected by product
	 * code, the same key that deleteProduct takes.
	 */
	ProductItemBean[] getProducts() throws UnexpectedCommandExecutionException;
	ProductGroupBean[] getProductGroups() throws UnexpectedCommandExecutionException;
	ProductItemBean getProduct(String productCode) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
	PaymentTransactionTypeBean[] getPaymentTypes() throws UnexpectedCommandExecutionException;
	PaymentTransactionStateBean[] getPaymentStates() throws UnexpectedCommandExecutionException;
	
	OrderRecordStateBean[] getOrderStates() throws UnexpectedCommandExecutionException;
}
