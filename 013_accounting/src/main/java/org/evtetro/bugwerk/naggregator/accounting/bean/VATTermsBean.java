package org.evtetro.bugwerk.naggregator.accounting.bean;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * A VAT rate with the date it applies from. Neither field is validated, so both may be null.
 */
public class VATTermsBean implements Serializable {

	private Float vatInPercent;
	private Date validityStartDate;

	/**
	 * Creates an empty instance
	 */
	public VATTermsBean() {
	}

	/**
	 * Clone constructor
	 */
	public VATTermsBean( final VATTermsBean bean ) {
		
		// The Date is shared with the source, not copied. Date is mutable, so changing it through
		// one bean shows in the other.
		this.setVatInPercent( bean.getVatInPercent() );
		this.setValidityStartDate( bean.getValidityStartDate() );

	}

	/**
	 * @return the validityStartDate
	 */
	public Date getValidityStartDate() {
		return validityStartDate;
	}

	/**
	 * @param validityStartDate_
	 *            the validityStartDate to set
	 */
	public void setValidityStartDate(final Date validityStartDate_) {
		validityStartDate = validityStartDate_;
	}

	/**
	 * @return the vatInPercent
	 */
	public Float getVatInPercent() {
		return vatInPercent;
	}

	/**
	 * @param vatInPercent_
	 *            the vatInPercent to set
	 */
	public void setVatInPercent(final Float vatInPercent_) {
		vatInPercent = vatInPercent_;
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this).append("validityStartDate", getValidityStartDate())
				.append("vatInPercent", getVatInPercent()).toString();
	}
}
