package org.evtetro.bugwerk.naggregator.accounting.dto;

import org.evtetro.bugwerk.naggregator.accounting.bean.ProductGroupBean;

public class ProductGroupDTO extends ProductGroupBean {

	public ProductGroupDTO() {}
	
	/**
	 * Accepts any ProductGroupBean. ProductItemDTO uses it to give each copied item its own group.
	 */
	public ProductGroupDTO(ProductGroupBean originalBean) {
		super(originalBean);
	}

	public String getProductGroupName() {
		return super.getProductGroupName();
	}
	
	public String getL10NKey() {
		return super.getL10NKey();
	}

	public String getEffectTarget() {
		return super.getEffectTarget();
	}

	public String getEffectType() {
		return super.getEffectType();
	}
}
