/*
 * Holds a PaymentTransactionBean array so it can be passed around as a single object; fromArray
 * and toArray mirror setValue and getValue exactly.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice._arrays.org.evtetro.bugwerk.naggregator.accounting.bean;

import org.evtetro.bugwerk.naggregator.accounting.bean.PaymentTransactionBean;

public class PaymentTransactionBeanArray {
    private PaymentTransactionBean[] value;

    public PaymentTransactionBeanArray() {
    }

    /**
     * Keeps the caller's array reference, so later changes to that array show through getValue.
     */
    public PaymentTransactionBeanArray(PaymentTransactionBean[] value) {
        this.value = value;
    }

    public void fromArray(PaymentTransactionBean[] array) {
        this.value = array;
    }

    public PaymentTransactionBean[] toArray() {
        return value;
    }

    public PaymentTransactionBean[] getValue() {
        return value;
    }

    public void setValue(PaymentTransactionBean[] value) {
        this.value = value;
    }
}
