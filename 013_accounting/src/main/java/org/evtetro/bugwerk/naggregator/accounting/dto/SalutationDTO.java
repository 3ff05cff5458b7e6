/*
 * Salutation bean whose copy constructor copies the salutation and localization key through
 * setters from any SalutationBean, not only from another DTO.
 */
package org.evtetro.bugwerk.naggregator.accounting.dto;

import org.evtetro.bugwerk.naggregator.accounting.bean.SalutationBean;

public class SalutationDTO extends SalutationBean {

	public SalutationDTO() {}
	
	public SalutationDTO(SalutationBean salutationBean) {
		this.setSalutation(salutationBean.getSalutation());
		this.setL10NKey(salutationBean.getL10NKey());
	}

	public String getSalutation() {
		return super.getSalutation();
	}
	
	public String getL10NKey() {
		return super.getL10NKey();
	}
}
