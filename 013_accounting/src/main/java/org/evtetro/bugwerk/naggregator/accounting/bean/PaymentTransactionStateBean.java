/*
 * Wraps a payment transaction's state string, normally one of the constants below, together with a
 * localization key. Unlike the order state bean it has no integrity check and no equals override.
 */
package org.evtetro.bugwerk.naggregator.accounting.bean;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

public class PaymentTransactionStateBean implements Serializable {

    public static final String DRAFTED_STATE = "drafted";

    public static final String CLEARED_STATE = "cleared";

    public static final String REVOKED_STATE = "revoked";

    public static final String INVALID_STATE = "invalid";


    private String transactionState;
    private String l10NKey;


    public PaymentTransactionStateBean() {
        // NOP
    }

    /**
     * Leaves the localization key null; PaymentTransactionBean's constructors use this with
     * DRAFTED_STATE or CLEARED_STATE.
     */
    public PaymentTransactionStateBean(String transactionState) {
        this.transactionState = transactionState;
    }

    /**
     * Reads both fields from the argument, so passing null throws a NullPointerException.
     */
    public PaymentTransactionStateBean(PaymentTransactionStateBean original) {
        setL10NKey(original.getL10NKey());
        setTransactionState(original.getTransactionState());
    }

    public String getL10NKey() {
        return l10NKey;
    }

    public void setL10NKey(String l10NKey) {
        this.l10NKey = l10NKey;
    }

    public String getTransactionState() {
        return transactionState;
    }

    public void setTransactionState(String transactionState) {
        this.transactionState = transactionState;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("transactionState", getTransactionState())
            .append("l10NKey", getL10NKey())
            .toString();
    }
}
