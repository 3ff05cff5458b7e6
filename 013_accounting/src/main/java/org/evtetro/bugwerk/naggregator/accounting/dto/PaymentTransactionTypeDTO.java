/*
 * Payment transaction type bean that can be built empty, from a type name such as the clearing
 * type, or as a copy of any type bean. Its getters only return the bean's values.
 */
package org.evtetro.bugwerk.naggregator.accounting.dto;

import org.evtetro.bugwerk.naggregator.accounting.bean.PaymentTransactionTypeBean;

public class PaymentTransactionTypeDTO extends PaymentTransactionTypeBean {

	// constructors
	
	public PaymentTransactionTypeDTO() {
	}

	public PaymentTransactionTypeDTO(String transactionType) {
		super(transactionType);
	}

	public PaymentTransactionTypeDTO(
			PaymentTransactionTypeBean paymentTransactionTypeBean) {
		super(paymentTransactionTypeBean);
	}

	// getters and setters
	
	public String getL10NKey() {
		return super.getL10NKey();
	}
	
	public String getTransactionType() {
		return super.getTransactionType();
	}
}
