/*
 * Country bean whose copy constructor copies the country code and localization key through setters
 * from any CountryBean, not only from another DTO.
 */
package org.evtetro.bugwerk.naggregator.accounting.dto;

import org.evtetro.bugwerk.naggregator.accounting.bean.CountryBean;

public class CountryDTO extends CountryBean {

	public CountryDTO() {}
	
	public CountryDTO(CountryBean countryBean) {
		this.setCountryCode(countryBean.getCountryCode());
		this.setL10NKey(countryBean.getL10NKey());
	}

	public String getCountryCode() {
		return super.getCountryCode();
	}
	
	public String getL10NKey() {
		return super.getL10NKey();
	}
}
