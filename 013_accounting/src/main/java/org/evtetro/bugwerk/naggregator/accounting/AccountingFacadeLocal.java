/*
 * Declares the local business interface of the accounting session facade, covering orders, payment
 * transactions, bank and Moneybookers account data, products, lookup lists, deletability checks
 * and accounting configuration. Two call styles sit side by side. The upper group takes beans, ids
 * or names and declares InvalidCommandArgumentException and UnexpectedCommandExecutionException.
 * The lower group takes the caller's UserDTO and raw strings and declares
 * RecoverableCommandException and NonrecoverableCommandException. Three operations exist in both
 * styles as overloads (modifyMoneybookersAccount, modifyBankAccount and createInvoicePDF), so a
 * change to one form usually needs a matching change to the other. Most reads return DTOs or DTO
 * arrays.
 */
package org.evtetro.bugwerk.naggregator.accounting;

import javax.ejb.EJBLocalObject;

import org.evtetro.bugwerk.naggregator.accounting.bean.BankAccountBean;
import org.evtetro.bugwerk.naggregator.accounting.bean.MoneybookersAccountBean;
import org.evtetro.bugwerk.naggregator.accounting.bean.OrderRecordBean;
import org.evtetro.bugwerk.naggregator.accounting.bean.PaymentTransactionBean;
import org.evtetro.bugwerk.naggregator.accounting.bean.PaymentTransactionStateBean;
import org.evtetro.bugwerk.naggregator.accounting.bean.PaymentTransactionTypeBean;
import org.evtetro.bugwerk.naggregator.accounting.bean.ProductItemBean;
import org.evtetro.bugwerk.naggregator.accounting.dto.BankAccountDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.CountryDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.MoneybookersAccountDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.OrderRecordDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.OrderRecordStateDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.PaymentTransactionDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.ProductGroupDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.ProductItemDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.SalutationDTO;
import org.evtetro.bugwerk.naggregator.accounting.util.AccountingConfiguration;
import org.evtetro.bugwerk.naggregator.accounting.util.AccountingConfigurationBean;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.NonrecoverableCommandException;
import org.evtetro.bugwerk.naggregator.system.util.RecoverableCommandException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

/**
 * As an EJBLocalObject it is implemented by the container and called within the same JVM, and
 * local calls pass arguments and results by reference, so beans handed in are not copied on the
 * way.
 */
public interface AccountingFacadeLocal extends EJBLocalObject
{
    void createOrder(OrderRecordBean order) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
    /**
     * Same as the single-argument form, but the order is placed for the user named
     * affectedUserName.
     */
    void createOrder(OrderRecordBean order, String affectedUserName) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
    void modifyOrder(OrderRecordBean order) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
    /**
     * Unlike createOrder and modifyOrder, which take an OrderRecordBean, this takes the read-side
     * OrderRecordDTO.
     */
    void processOrder(OrderRecordDTO order) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
    void settleUserPaymentsAndOrders(String userName) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

    /**
     * Returns a boxed Long, so the declared type allows null and callers that unbox it must allow
     * for that.
     */
    Long getAccountantBalance(String username) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
    /**
     * Both this no-argument form and the overload taking a name further down return a
     * MoneybookersAccountDTO, but only the named form declares InvalidCommandArgumentException.
     */
    MoneybookersAccountDTO getMoneybookersAccount() throws UnexpectedCommandExecutionException;
    void createMoneybookersAccount(MoneybookersAccountBean account) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
    void modifyMoneybookersAccount(MoneybookersAccountBean account) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
    BankAccountDTO getBankAccount() throws UnexpectedCommandExecutionException;
    void createBankAccount(BankAccountBean account) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
    void modifyBankAccount(BankAccountBean account) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

    void createPaymentTransaction(PaymentTransactionBean transaction) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
    void modifyPaymentTransaction(PaymentTransactionBean transaction) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
    /**
     * The form filtered by user name can reject its argument, while the unfiltered form below
     * declares only UnexpectedCommandExecutionException.
     */
    PaymentTransactionDTO[] getPaymentTransactions(String username) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
    PaymentTransactionDTO[] getPaymentTransactions() throws UnexpectedCommandExecutionException;
    /**
     * Returns the invoice as a byte array keyed by a Long order record id, whereas the web-tier
     * overload further down takes the id as a String together with the caller's UserDTO.
     */
    byte[] createInvoicePDF(Long orderRecordId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

    /**
     * The state filter is a plain String, so the type itself does not restrict which values can be
     * passed.
     */
    OrderRecordDTO[] getOrderRecordsByState(String state) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
    PaymentTransactionDTO[] getPaymentTransactionsByState(String state) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
    MoneybookersAccountDTO getMoneybookersAccount(String name) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

    OrderRecordDTO[] getOrders() throws UnexpectedCommandExecutionException;
    OrderRecordDTO getOrderRecordById(Long id) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

    ProductGroupDTO[] getProductGroups() throws UnexpectedCommandExecutionException;
    ProductItemDTO[] getProducts() throws UnexpectedCommandExecutionException;
    ProductGroupDTO getProductGroup(String name) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

    ProductItemDTO getProduct(String name) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

    /**
     * Payment states and payment types come back as bean arrays, while order states come back as
     * DTOs.
     */
    PaymentTransactionStateBean[] getPaymentStates() throws UnexpectedCommandExecutionException;
    OrderRecordStateDTO[] getOrderStates() throws UnexpectedCommandExecutionException;
    PaymentTransactionTypeBean[] getPaymentTypes() throws UnexpectedCommandExecutionException;
    ProductGroupDTO[] getProjectAffectingProductGroups() throws UnexpectedCommandExecutionException;

    /**
     * Both checks take an argument yet declare only UnexpectedCommandExecutionException. The
     * project check takes a primitive long, so a null id cannot be passed, whereas
     * deleteProjectAspects takes a Long.
     */
    boolean checkUserDeletable(String username) throws UnexpectedCommandExecutionException;
    boolean checkProjectDeletable(long id) throws UnexpectedCommandExecutionException;

    void createProduct(ProductItemBean bean) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
    void modifyProduct(ProductItemBean bean) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
    void deleteProduct(String name) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

    void deleteProjectAspects(Long projectId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
    void deleteUserAspects(String userName) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

    void doExpireOrderWithdrawal() throws UnexpectedCommandExecutionException;

    SalutationDTO[] getAllSalutations() throws UnexpectedCommandExecutionException;
    CountryDTO[] getAllCountries() throws UnexpectedCommandExecutionException;

    /**
     * The getter and the setter exchange the same AccountingConfigurationBean type, and only the
     * setter can reject its argument.
     */
    AccountingConfigurationBean getAccountingConfiguration() throws UnexpectedCommandExecutionException;
    void setAccountingConfiguration(AccountingConfigurationBean config) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

    /**
     * The following take the caller's user DTO and plain strings from the web tier and declare
     * the recoverable and nonrecoverable command exceptions.
     */
    void modifyMoneybookersAccount(UserDTO userDto, String moneybookersEmail) throws RecoverableCommandException, NonrecoverableCommandException;
    /**
     * Bank details arrive as six strings in the order holder, number, sort code, bank name, BIC,
     * IBAN. This order differs from BankAccountBean's field order, so positional callers must
     * follow this signature.
     */
    void modifyBankAccount(UserDTO userDto, String accountHolder, String accountNumber, String sortCode, String bankName, String BIC, String IBAN) throws RecoverableCommandException, NonrecoverableCommandException;
    /**
     * Each quantity is passed as a String beside its profile or product name, so any conversion to
     * numbers happens behind this interface.
     */
    OrderRecordDTO createOrderDraft(UserDTO user, Long projectId, String quotaProfileName, String quotaOrderQuantity, String notificationProfileName, String notificationOrderQuantity, String syncProductName, String syncProductQuantity) throws RecoverableCommandException, NonrecoverableCommandException;
    byte[] createInvoicePDF(UserDTO user, String orderRecordId) throws NonrecoverableCommandException;
    /**
     * Products and quantities arrive as two separate arrays, and the types do not enforce that
     * they have equal lengths.
     */
    OrderRecordDTO concludeOrder(UserDTO userDto, Long projectId, String[] products, Integer[] quantities) throws RecoverableCommandException, NonrecoverableCommandException;
    /**
     * Declares only NonrecoverableCommandException, as do reviewOrder, commitTransaction,
     * deleteTransaction and the web-tier createInvoicePDF. The other web-tier methods may also
     * raise RecoverableCommandException.
     */
    OrderRecordDTO performUserOrderReview(UserDTO userDto, Long orderRecordId, boolean isWithdrawn) throws NonrecoverableCommandException;
    void reviewOrder(String orderRecordId, String orderRecordComment, String orderRecordState) throws NonrecoverableCommandException;
    /**
     * All nine values are raw strings, including the received date split into day, month and year
     * and the amount, so nothing in the signature constrains their format.
     */
    void enterTransaction(String receivedDateDay, String receivedDateMonth, String receivedDateYear, String amount, String currency, String account, String paymentType, String externalId, String comment) throws RecoverableCommandException, NonrecoverableCommandException;
    void commitTransaction(String transactionId) throws NonrecoverableCommandException;
    void deleteTransaction(String transactionId) throws NonrecoverableCommandException;

    /**
     * The initial products of new projects as set on the configuration MBean; null when it cannot
     * be read.
     */
    AccountingConfiguration getAccountingConfigurationMBean();
}
