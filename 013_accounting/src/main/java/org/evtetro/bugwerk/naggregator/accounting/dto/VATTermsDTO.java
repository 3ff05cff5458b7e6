/*
 * VAT terms bean exposing the validity start date and VAT percent; OrderRecordDTO reads the
 * percent when it creates an order.
 */
package org.evtetro.bugwerk.naggregator.accounting.dto;

import java.util.Date;

import org.evtetro.bugwerk.naggregator.accounting.bean.VATTermsBean;

public class VATTermsDTO extends VATTermsBean {

	public VATTermsDTO() {}

	public Date getValidityStartDate() {
		return super.getValidityStartDate();
	}
	
	public Float getVatInPercent() {
		return super.getVatInPercent();
	}
	
}
