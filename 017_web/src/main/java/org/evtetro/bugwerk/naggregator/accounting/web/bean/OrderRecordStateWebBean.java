/*
 * Holds an order state code together with its label, localised for display on web pages. The
 * locale-based constructor fills both fields from the DTO. The no-argument constructor leaves both
 * fields null for filling through the setters.
 */
package org.evtetro.bugwerk.naggregator.accounting.web.bean;

import java.util.Locale;

import org.evtetro.bugwerk.naggregator.accounting.dto.OrderRecordStateDTO;
import org.evtetro.bugwerk.naggregator.system.l10n.L10N;

public class OrderRecordStateWebBean {

    private String orderState;
    private String label;

    public OrderRecordStateWebBean() {

    }

    public OrderRecordStateWebBean(Locale l, OrderRecordStateDTO dto) {
	this.orderState = dto.getOrderState();
	// Only the locale's language, not its country, is passed to the lookup.
	this.label = L10N.localise("accounting", dto.getL10NKey(), l.getLanguage(), "_label");
    }

    public String getLabel() {
	return label;
    }

    public void setLabel(String label) {
	this.label = label;
    }

    public String getOrderState() {
	return orderState;
    }

    public void setOrderState(String orderState) {
	this.orderState = orderState;
    }
}
