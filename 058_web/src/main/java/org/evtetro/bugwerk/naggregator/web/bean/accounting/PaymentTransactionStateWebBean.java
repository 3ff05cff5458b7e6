/*
 * Keeps a payment transaction state's code and resolves its label once, at construction, from the
 * accounting localisation using the state's key, the locale's language and the label suffix.
 */
package org.evtetro.bugwerk.naggregator.web.bean.accounting;

import java.util.Locale;

import org.evtetro.bugwerk.naggregator.accounting.bean.PaymentTransactionStateBean;
import org.evtetro.bugwerk.naggregator.system.l10n.StaticLocalizer;

public class PaymentTransactionStateWebBean {

	private String paymentTransactionState;
	private String label;
	
	public PaymentTransactionStateWebBean() {
	}
	
	public PaymentTransactionStateWebBean(Locale locale, PaymentTransactionStateBean stateDTO) {
		paymentTransactionState = stateDTO.getTransactionState();
		// Only the locale's language is passed, so its country part has no effect on the label.
		label = StaticLocalizer.localise("accounting", stateDTO.getL10NKey(), locale.getLanguage(), StaticLocalizer.LABEL_SUFFIX);
	}
	
	public String getLabel() {
		return label;
	}
	
	public void setLabel(String label) {
		this.label = label;
	}
	
	public String getPaymentTransactionState() {
		return paymentTransactionState;
	}
	
	public void setPaymentTransactionState(
			String paymentTransactionState) {
		this.paymentTransactionState = paymentTransactionState;
	}
}
