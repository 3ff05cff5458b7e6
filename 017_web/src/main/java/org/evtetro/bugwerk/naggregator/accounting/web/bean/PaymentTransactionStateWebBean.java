/*
 * Holds a payment transaction state code together with its localised display label, both taken
 * from a state DTO.
 */
package org.evtetro.bugwerk.naggregator.accounting.web.bean;

import java.util.Locale;

import org.evtetro.bugwerk.naggregator.accounting.dto.PaymentTransactionStateDTO;
import org.evtetro.bugwerk.naggregator.system.l10n.L10N;

public class PaymentTransactionStateWebBean {

    private String paymentTransactionState;
    private String label;

    /**
     * Leaves both fields null until the setters fill them.
     */
    public PaymentTransactionStateWebBean() {

    }

    public PaymentTransactionStateWebBean(Locale l, PaymentTransactionStateDTO dto) {
	this.paymentTransactionState = dto.getTransactionState();
	// The label is looked up with the "accounting" area, the DTO's L10N key, the locale's language
	// code and "_label".
	this.label = L10N.localise("accounting", dto.getL10NKey(), l.getLanguage(), "_label");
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

    public void setPaymentTransactionState(String paymentTransactionState) {
	this.paymentTransactionState = paymentTransactionState;
    }
}
