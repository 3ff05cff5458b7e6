/*
 * Product group bean that also holds a typed set of its product items. The copy constructor copies
 * only the bean fields, so a copy starts with an empty item set. The setter replaces the set
 * reference rather than copying the set.
 */
package org.evtetro.bugwerk.naggregator.accounting.dto;

import java.util.HashSet;
import java.util.Set;

import org.evtetro.bugwerk.naggregator.accounting.bean.ProductGroupBean;

public class ProductGroupDTO extends ProductGroupBean {

	// the product items of this group, the other side of each item's product group
	private Set<ProductItemDTO> productItems = new HashSet<ProductItemDTO>();

	public ProductGroupDTO() {}
	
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

	public Set<ProductItemDTO> getProductItems() {
		return productItems;
	}

	public void setProductItems(Set<ProductItemDTO> productItems) {
		this.productItems = productItems;
	}
}
