package org.evtetro.bugwerk.naggregator.accounting;

import javax.ejb.EJBLocalObject;

import org.evtetro.bugwerk.naggregator.accounting.dto.MoneybookersAccountDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.OrderRecordDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.PaymentTransactionDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.ProductGroupDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.ProductItemDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.UserPaymentAccountDTO;
import org.evtetro.bugwerk.naggregator.accounting.util.AccountingConfiguration;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.system.util.NonrecoverableCommandException;
import org.evtetro.bugwerk.naggregator.system.util.RecoverableCommandException;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

/**
 * Local facade for payment functionality.
 */
public interface AccountingFacadeLocal extends EJBLocalObject {

	/**
	 * @ejb.interface-method
	 */
	public void modifyMoneybookersAccount(UserDTO userDto, String moneybookersEmail)
		throws RecoverableCommandException, NonrecoverableCommandException;
	
	/**
	 * @ejb.interface-method
	 */
	public void modifyBankAccount(UserDTO userDto, String bankName, String accountNumber,
			String bankCode, String iban, String bic, String accountHolder)
		throws RecoverableCommandException, NonrecoverableCommandException;

	/**
	 * @ejb.interface-method
	 */
	public OrderRecordDTO createOrderDraft(UserDTO user, Long productItemId, String productGroupId,
			String orderComment, String billingInterval, String autoWithdrawal)
		throws RecoverableCommandException, NonrecoverableCommandException;
	
	/**
	 * @ejb.interface-method
	 */
	public byte[] createInvoicePDF(UserDTO user, String orderNumber) 
		throws NonrecoverableCommandException;
	
	/**
	 * @ejb.interface-method
	 */
	public OrderRecordDTO concludeOrder(UserDTO userDto, Long orderRecordId, 
			String[] paymentOption, Integer[] amount) 
		throws RecoverableCommandException, NonrecoverableCommandException;
	
	/**
	 * @ejb.interface-method
	 */
	public OrderRecordDTO performUserOrderReview(UserDTO userDto, Long orderRecordId, 
			boolean accept) 
		throws NonrecoverableCommandException;
	
	/**
	 * Creates a payment account (all payment related user information is stored
	 * in here) for the specified user name.
	 * 
	 * @ejb.interface-method
	 */
	public void createPaymentAccountForUser(String userName) throws NonrecoverableCommandException;
	
	/**
	 * Creates initial orders for new projects.
	 * 
	 * @ejb.interface-method
	 */
	public void createOrdersForNewProject(ProjectDTO projectDto) 
		throws NonrecoverableCommandException;

	/**
	 * @ejb.interface-method
	 */
	public void reviewOrder(String orderNumber, String reviewResult, String reviewComment) 
		throws NonrecoverableCommandException;

	/**
	 * @ejb.interface-method
	 */
	public void enterTransaction(String amount, String type, String userName, String payerEmail, String transactionNumber,
			String externalInfo, String transactionDate, String executionDate, String externalNumber)
		throws RecoverableCommandException, NonrecoverableCommandException;

	/**
	 * @ejb.interface-method
	 */
	public void commitTransaction(String transactionNumber) throws NonrecoverableCommandException;
	
	/**
	 * @ejb.interface-method
	 */
	public void deleteTransaction(String transactionNumber) throws NonrecoverableCommandException;
	
	/**
	 * @ejb.interface-method
	 */
	public OrderRecordDTO[] getOrderRecordsByState(String state) throws NonrecoverableCommandException;
	
	/**
	 * @ejb.interface-method
	 */
	public PaymentTransactionDTO[] getPaymentTransactionsByState(String state) throws NonrecoverableCommandException;
	
	/**
	 * @ejb.interface-method
	 */
	public MoneybookersAccountDTO getMoneybookersAccount(String userName) throws NonrecoverableCommandException;
	
	/**
	 * @ejb.interface-method
	 */
	public UserPaymentAccountDTO getPaymentAccount(String userName) throws NonrecoverableCommandException;
	
	/**
	 * @ejb.interface-method
	 */
	public OrderRecordDTO getOrderRecordById(Long orderRecordId) throws NonrecoverableCommandException; 

	/**
	 * @ejb.interface-method
	 */
	public ProductGroupDTO getProductGroup(String groupName) throws NonrecoverableCommandException;
	
	/**
	 * @ejb.interface-method
	 */
	public ProductItemDTO getProductItem(String productName) throws NonrecoverableCommandException; 

	/**
	 * @ejb.interface-method
	 */
	public ProductGroupDTO[] getProjectAffectingProductGroups() throws NonrecoverableCommandException;
	
	/**
	 * @ejb.interface-method
	 */
	public ProductItemDTO getProductDraft(String productTitle, String productGroup)
		throws RecoverableCommandException, NonrecoverableCommandException;
	
	/**
	 * @ejb.interface-method
	 */
	public ProductItemDTO getProductDraft(String productTitle, String productDescription, Short price,
			Long currencyId, String group, boolean isSubscription, boolean isUserRestricted) 
		throws RecoverableCommandException, NonrecoverableCommandException;
	
	/**
	 * @ejb.interface-method
	 */
	public void createProduct(ProductItemDTO product)
		throws RecoverableCommandException, NonrecoverableCommandException;
	
	/**
	 * @ejb.interface-method
	 */
	public void modifyProduct(ProductItemDTO product, boolean notifyUsers, boolean recalculateOrders)
		throws NonrecoverableCommandException;

	/**
	 * Processes order withdrawals whose expiration date has been reached.
	 * @ejb.interface-method
	 */
	public void doExpireOrderWithdrawal() throws NonrecoverableCommandException;
	
	public AccountingConfiguration getAccountingConfiguration();
	
}
