package org.evtetro.bugwerk.naggregator.accounting.dto;

/**
 * A payment transaction state name plus its l10n key. PaymentTransactionDTO stores the name
 * alongside an instance of this class.
 */
public class PaymentTransactionStateDTO {
    /** Set when receipt has been entered but not processed */
    public static final String ENTERED_STATE = "entered";

    /** Set when clearing item has been created */
    public static final String UNCLEARED_STATE = "uncleared";
    
    public static final String CLEARED_STATE = "cleared";
    
    public static final String REVOKED_STATE = "revoked";

    public static final String INVALID_STATE = "invalid";
    
    
    private String transactionState;
    private String l10nKey;
    

    
    public PaymentTransactionStateDTO() {
        // nop
    }
    
    
    /**
     * Leaves the l10n key null; the state string is taken as given without checking it against the
     * constants.
     */
    public PaymentTransactionStateDTO(String state) {
        this.transactionState = state;
    }
    

    /** Returns the l10n key this state indicates. */
    public String getL10nKey() {
        return l10nKey;
    } // end getL10nKey

    /** Sets the l10n key this state indicates. */
    public void setL10nKey(String key) {
        this.l10nKey = key;
    } // end setL10nKey

    
    
    public String getTransactionState() {
        return transactionState;
    }

    public void setTransactionState(String transactionState) {
        this.transactionState = transactionState;
    }
    
} // end class PaymentTransactionStateDTO
