package org.evtetro.bugwerk.naggregator.accounting.dto;

/**
 * A payment transaction type name plus its l10n key. The name is one of the constants below.
 */
public class PaymentTransactionTypeDTO {
    /** Receipt of a payment via moneybookers. */
    public static final String MONEYBOOKERS_RECEIPT_TYPE = "moneybookers_receipt";
    /** Receipt of a payment per bank transfer. */
    public static final String BANK_TRANSFER_RECEIPT_TYPE = "bank_transfer_receipt";
    /** Not really a payment, but a safe type reference */
    public static final String CLEARING_TYPE = "clearing";

    private String transactionType;
    private String l10nKey;
    

    
    public PaymentTransactionTypeDTO() {
        // nop
    }
    
    
    /**
     * Leaves the l10n key null; the type string is not checked against the constants.
     */
    public PaymentTransactionTypeDTO(String type) {
        this.transactionType = type;
    }
    

    /** Returns the l10n key this type indicates. */
    public String getL10nKey() {
        return l10nKey;
    } // end getL10nKey

    /** Sets the l10n key this type indicates. */
    public void setL10nKey(String key) {
        this.l10nKey = key;
    } // end setL10nKey

    
    
    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(String transactionState) {
        this.transactionType = transactionState;
    }
    
} // end class PaymentTransactionTypeDTO
