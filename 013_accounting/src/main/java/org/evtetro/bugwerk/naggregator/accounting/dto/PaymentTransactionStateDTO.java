/*
 * Payment transaction state bean that can be built empty, from a state name such as the drafted or
 * cleared state that PaymentTransactionDTO uses, or as a copy of any state bean. Its getters only
 * return the bean's values.
 */
package org.evtetro.bugwerk.naggregator.accounting.dto;

import org.evtetro.bugwerk.naggregator.accounting.bean.PaymentTransactionStateBean;

public class PaymentTransactionStateDTO extends PaymentTransactionStateBean {

	// constructors
	
	public PaymentTransactionStateDTO() {}
	
	public PaymentTransactionStateDTO(String transactionState) {
		super(transactionState);
	}
	

	public PaymentTransactionStateDTO(
			PaymentTransactionStateBean paymentTransactionStateBean) {
		super(paymentTransactionStateBean);
	}

	// getters and setters
	
	public String getL10NKey() {
		return super.getL10NKey();
	}
	
	public String getTransactionState() {
		return super.getTransactionState();
	}

}
