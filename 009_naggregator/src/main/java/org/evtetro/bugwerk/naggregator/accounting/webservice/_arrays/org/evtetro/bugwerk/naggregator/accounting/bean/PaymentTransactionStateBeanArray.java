/*
 * Mutable holder for a PaymentTransactionStateBean array, the object its literal serializer reads
 * and writes. Every accessor shares one field and stores or returns the caller's array reference
 * itself, with no copy.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice._arrays.org.evtetro.bugwerk.naggregator.accounting.bean;

import org.evtetro.bugwerk.naggregator.accounting.bean.PaymentTransactionStateBean;

public class PaymentTransactionStateBeanArray {

	/**
	 * Null until set; the serializer writes no elements for null.
	 */
	private PaymentTransactionStateBean[] value;

	public PaymentTransactionStateBeanArray() {
	}

	public PaymentTransactionStateBeanArray(PaymentTransactionStateBean[] o) {
		this.value = o;
	}

	public void fromArray(PaymentTransactionStateBean[] c) {
		value = c;
	}

	public PaymentTransactionStateBean[] toArray() {
		return value;
	}

	// methods for PaymentTransactionStateBeanArray
	public PaymentTransactionStateBean[] getValue() {
		return value;
	}

	public void setValue(PaymentTransactionStateBean[] _value) {
		value = _value;
	}

}
