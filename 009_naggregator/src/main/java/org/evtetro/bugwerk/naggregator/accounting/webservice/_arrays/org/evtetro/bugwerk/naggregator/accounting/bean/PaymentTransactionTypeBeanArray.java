/*
 * Mutable holder for a PaymentTransactionTypeBean array, the object its literal serializer builds
 * and writes. Every accessor uses one field and passes the array reference through unchanged, so
 * the holder and caller share the same array.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice._arrays.org.evtetro.bugwerk.naggregator.accounting.bean;

import org.evtetro.bugwerk.naggregator.accounting.bean.PaymentTransactionTypeBean;

public class PaymentTransactionTypeBeanArray {

	/**
	 * Null until assigned; writing a holder in this state emits no elements.
	 */
	private PaymentTransactionTypeBean[] value;

	public PaymentTransactionTypeBeanArray() {
	}

	public PaymentTransactionTypeBeanArray(PaymentTransactionTypeBean[] o) {
		this.value = o;
	}

	public void fromArray(PaymentTransactionTypeBean[] c) {
		value = c;
	}

	public PaymentTransactionTypeBean[] toArray() {
		return value;
	}

	// methods for PaymentTransactionTypeBeanArray
	public PaymentTransactionTypeBean[] getValue() {
		return value;
	}

	public void setValue(PaymentTransactionTypeBean[] _value) {
		value = _value;
	}

}
