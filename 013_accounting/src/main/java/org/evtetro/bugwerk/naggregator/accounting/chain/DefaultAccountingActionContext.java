package org.evtetro.bugwerk.naggregator.accounting.chain;

import org.evtetro.bugwerk.naggregator.system.util.CommonContext;

/**
 * Options for Accounting-Action Commands
 */
public class DefaultAccountingActionContext extends CommonContext
{

    /**
     * String Array of the Names of Products selected by the User
     */
    public static final String SELECTED_PRODUCT_NAMES = "SELECTED_PRODUCT_NAMES";

    /**
     * Integer Array of the Quantities of chosen Products. The values must match the Order (Size, Names) of the SELECTED_PRODUCT_NAMES-Array.
     */
    public static final String SELECTED_PRODUCT_QUANTITIES = "SELECTED_PRODUCT_QUANTITIES";

    /**
     * Array of ModifiedPaymentBean Instances for UploadPaymentDataCommand
     */
    public static final String UNLCLEARED_PAYMENTS_ARRAY = "UNLCLEARED_PAYMENTS_ARRAY";

    /**
     * Array of modified PaymentAccount Objects
     */
    public static final String MODIFIED_PAYMENT_ACCOUNTS_ARRAY = "MODIFIED_PAYMENT_ACCOUNTS_ARRAY";

    /**
     * mBean with data related to the Moneybookers Account Info-Interface
     */
    public static final String MONEYBOOKERS_ACCOUNT_BEAN = "MONEYBOOKERS_ACCOUNT_BEAN";

    /**
     * DTO with Contact Data of the User, who creates an OrderRecord/BillingAddress
     */
    public static final String BILLING_USER_CONTACT_DATA = "USER_BILLING_DATA";

    /**
     * Array of OrderRecordDTO Instances
     */
    public static final String ORDER_RECORD_DTO_ARRAY = "ORDER_RECORD_DTO_ARRAY";
    /**
     * The string value equals the constant's name, but several keys in this class do not
     * (BILLING_USER_CONTACT_DATA is stored as "USER_BILLING_DATA"). Always read and write entries
     * through the constant, never through a literal spelled like the name.
     */
    public static final String SETTLED_ORDER_RECORD_DTO_ARRAY = "SETTLED_ORDER_RECORD_DTO_ARRAY";

    /**
     * Name of the Quota-Product ordered
     */
    public static final String ORDERED_QUOTA_PRODUCT_NAME = "ORDERED_QUOTA_PROFILE_NAME";

    /**
     * Number ordered of the selected Quota-Product
     */
    public static final String ORDERED_QUOTA_PRODUCT_QUANTITY = "QUOTA_UPGRADE_ORDER_QUANTITY";

    /**
     * Name of the Notification Product ordered
     */
    public static final String ORDERED_NOTIFICATION_PRODUCT_NAME = "ORDERED_NOTIFICATION_PRODUCT_NAME";

    /**
     * Number ordered of the selected Notification Product
     */
    public static final String ORDERED_NOTIFICATION_PRODUCT_QUANTITY = "ORDERED_NOTIFICATION_PRODUCT_QUANTITY";

    /**
     * Name of the Sync Product ordered
     */
    public static final String ORDERED_SYNC_PRODUCT_NAME = "ORDERED_SYNC_PRODUCT_NAME";

    /**
     * Number ordered of the selected Sync Product
     */
    public static final String ORDERED_SYNC_PRODUCT_QUANTITY = "ORDERED_SYNC_PRODUCT_QUANTITY";

    /**
     * Long Value with an Order Record Id
     */
    public static final String ORDER_RECORD_ID = "ORDER_RECORD_ID";
    
    /**
     * Instance of an OrderRecordDTO
     */
    public static final String ORDER_RECORD_DTO = "ORDER_RECORD_DTO";
    
    /**
     * An Instance of an OrderRecordBean
     */
    public static final String ORDER_RECORD_BEAN = "ORDER_RECORD_BEAN";
    
    /**
     * OrderRecordWebBean[]
     */
    public static final String ORDER_RECORD_WEB_BEAN_ARRAY = "ORDER_RECORD_WEB_BEAN_ARRAY";
    
    /**
     * The future Order Record State
     */
    public static final String ORDER_RECORD_STATE = "ORDER_RECORD_STATE";
    
    /**
     * String with an Order Record Comment
     */
    public static final String ORDER_RECORD_COMMENT = "ORDER_RECORD_COMMENT";
    
    /**
     * An Instance of a TransactionBean from the webtier
     */
    public static final String TRANSACTION_BEAN = "TRANSACTION_BEAN";
    
    /**
     * Creation Date of the Transaction
     */
    public static final String TRANSACTION_RECEIVED_DATE = "TRANSACTION_RECEIVED_DATE";
    
    /**
     * The amount of EURO-CENTs to debit/deposit.
     */
    public static final String TRANSACTION_CENT_AMOUNT = "TRANSACTION_CENT_AMOUNT";
    
    /**
     * The currency of the Transaction
     */
    public static final String TRANSACTION_CURRENCY = "TRANSACTION_CURRENCY";
    
    /**
     * The identification of the account, that the amount was deposited to / debited from
     */
    public static final String TRANSACTION_ACCOUNT_IDENT = "TRANSACTION_ACCOUNT_IDENT";

    /**
     * The type of Transaction
     */
    public static final String TRANSACTION_TYPE = "TRANSACTION_TYPE";
    
    /**
     * A Transaction Id from an external Party (like Moneybookers)
     */
    public static final String TRANSACTION_EXTERNAL_ID = "TRANSACTION_EXTERNAL_ID";
    
    /**
     * A comment for an accounting transaction
     */
    public static final String TRANSACTION_COMMENT = "TRANSACTION_COMMENT";
    
    /**
     * An Transaction Id
     */
    public static final String TRANSACTION_ID = "TRANSACTION_ID";
    
    /**
     * An Instance of TransactionDTO
     */
    public static final String TRANSACTION_DTO = "TRANSACTION_DTO";
    
    /**
     * TransactionWebBean[ ]
     */
    public static final String TRANSACTION_WEB_BEAN_ARRAY = "TRANSACTION_BEAN_ARRAY";

    /**
     * ProductCatalogWebBean
     */
    public static final String PRODUCT_CATALOG_WEB_BEAN = "PRODUCT_CATALOG_WEB_BEAN";

    /**
     * PaymentAccountDTO
     */
    public static final String PAYMENT_ACCOUNT_DTO = "PAYMENT_ACCOUNT_DTO";

    /**
     * AccountingConfigurationMBean
     */
    public static final String ACCOUNTING_CONFIGURATION_MBEAN = "ACCOUNTING_CONFIGURATION_MBEAN";

    /**
     * Byte Array with raw invoice data
     */
    public static final String PDF_DATA = "PDF_DATA";

    /**
     * AccountingConfigurationBean
     */
    public static final String ACCOUNTING_CONFIGURATION_WEB_BEAN = "ACCOUNTING_CONFIGURATION_WEB_BEAN";

    /**
     * Boolean true: Order Items of OrderRecordDTO are withdrawn
     */
    public static final String ORDER_RECORD_WITHDRAWN = "ORDER_RECORD_WITHDRAWN";

    /**
     * BankAccountBean
     */
    public static final String BANK_ACCOUNT_BEAN = "BANK_ACCOUNT_ACCOUNT_BEAN";
    /**
     * These single bank account fields live in the same context map as BANK_ACCOUNT_BEAN. That
     * key's string is "BANK_ACCOUNT_ACCOUNT_BEAN", so a new key here must not reuse that string.
     * Two constants with the same string value would overwrite each other's entry.
     */
    public static final String BANK_ACCOUNT_ACCOUNT_NUMBER = "BANK_ACCOUNT_ACCOUNT_NUMBER";
    /**
     * Stored alongside the account number as a separate entry. Nothing in this class ties the two
     * values together.
     */
    public static final String BANK_ACCOUNT_SORT_CODE = "BANK_ACCOUNT_SORT_CODE";
    public static final String BANK_ACCOUNT_BANK_NAME = "BANK_ACCOUNT_BANK_NAME";
    /**
     * BIC and IBAN each have their own key. A bank account can be described by these, by the
     * account number and sort code, or by both.
     */
    public static final String BANK_ACCOUNT_BIC = "BANK_ACCOUNT_BIC";
    /**
     * Any key added after this one must also be unique across the whole class, because every
     * constant here indexes one shared context.
     */
    public static final String BANK_ACCOUNT_IBAN = "BANK_ACCOUNT_IBAN";

    /**
     * ProductItemBean
     */
    public static final String PRODUCT_ITEM_BEAN = "PRODUCT_ITEM_BEAN";

    /**
     * ProductItemDTO
     */
    public static final String PRODUCT_ITEM_DTO = "PRODUCT_ITEM_DTO";

    /**
     * The Name of a ProductGroup
     */
    public static final String PRODUCT_GROUP_NAME = "PRODUCT_GROUP_NAME";

    /**
     * The Name of a ProductItem
     */
    public static final String PRODUCT_ITEM_NAME = "PRODUCT_ITEM_NAME";

    /**
     * The length of a ProductItem interval
     */
    public static final String PRODUCT_ITEM_INTERVAL_LENGTH = "PRODUCT_ITEM_INTERVAL_LENGTH";

    /**
     * The interval price of a ProductItem
     */
    public static final String PRODUCT_ITEM_MONTHLY_PRICE = "PRODUCT_ITEM_INTERVAL_PRICE";

    /**
     * The value of a ProductItem effect
     */
    public static final String PRODUCT_ITEM_EFFECT = "PRODUCT_ITEM_EFFECT";

    /**
     * The value of a ProductItem comparable flag
     */
    public static final String PRODUCT_ITEM_COMPARABLE = "PRODUCT_ITEM_COMPARABLE";

    /**
     * The value of a ProductItem bookable flag
     */
    public static final String PRODUCT_ITEM_BOOKABLE = "PRODUCT_ITEM_BOOKABLE";

    /**
     * Project Deletable Indicator
     */
    public static final String PROJECT_DELETABLE = "PROJECT_DELETABLE";

}
