/*
 * Holds a payment transaction type code together with its localised display label, both taken from
 * a type DTO.
 */
package org.evtetro.bugwerk.naggregator.accounting.web.bean;

import java.util.Locale;

import org.evtetro.bugwerk.naggregator.accounting.dto.PaymentTransactionTypeDTO;
import org.evtetro.bugwerk.naggregator.system.l10n.L10N;

public class PaymentTransactionTypeWebBean {

    private String paymentTransactionType;
    private String label;

    /**
     * Leaves both fields null until the setters fill them.
     */
    public PaymentTransactionTypeWebBean() {

    }

    public PaymentTransactionTypeWebBean(Locale l, PaymentTransactionTypeDTO dto) {
	this.paymentTransactionType = dto.getTransactionType();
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

    public String getPaymentTransactionType() {
	return paymentTransactionType;
    }

    public void setPaymentTransactionType(String paymentTransactionType) {
	this.paymentTransactionType = paymentTransactionType;
    }
}
