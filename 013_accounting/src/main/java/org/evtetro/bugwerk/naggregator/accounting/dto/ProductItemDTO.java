/*
 * Product item bean whose product group and localization key are held as DTOs. The copy
 * constructor replaces both with DTO copies of the original's. The creating constructor takes the
 * group as given and derives the key from the product name, and the getters only return the bean's
 * values.
 */
package org.evtetro.bugwerk.naggregator.accounting.dto;

import org.evtetro.bugwerk.naggregator.accounting.bean.ProductGroupBean;
import org.evtetro.bugwerk.naggregator.accounting.bean.ProductItemBean;
import org.evtetro.bugwerk.naggregator.system.l10n.bean.L10NKeyBean;
import org.evtetro.bugwerk.naggregator.system.l10n.dto.L10NKeyDTO;

public class ProductItemDTO extends ProductItemBean {
	
	public ProductItemDTO() {}
	
	public ProductItemDTO(ProductItemBean originalBean) {
		super(originalBean);
		
		// Group and key become fresh DTO copies, so the copy and the original do not share them.
		this.setProductGroup(new ProductGroupDTO(originalBean.getProductGroup()));
		this.setL10NKey(new L10NKeyDTO(originalBean.getL10NKey()));
	}
	
	public ProductItemDTO(ProductGroupDTO productGroupDTO, String productName, String productDescription, 
			Short intervalLengthInDays, Long monthlyPrice, Boolean comparable, Boolean isBookable, 
			Boolean needsApproval) {
		
		super(productName, productDescription, intervalLengthInDays,
				monthlyPrice, comparable, isBookable, needsApproval);
		
		this.setProductGroup(productGroupDTO);
		// The key is the fixed prefix plus the product name, so a product named banner gets
		// nag_accounting.product.banner.
		this.setL10NKey(new L10NKeyDTO("nag_accounting.product." + productName));
	}

	public String getProductName() {
		return super.getProductName();
	}

	public boolean getApprovalRequired() {
		return super.getApprovalRequired();
	}

	public boolean getBookable() {
		return super.getBookable();
	}

	public boolean getComparable() {
		return super.getComparable();
	}

	public String getProductEffect() {
		return super.getProductEffect();
	}

	public Short getIntervalLengthInDays() {
		return super.getIntervalLengthInDays();
	}

	public Long getMonthlyPrice() {
		return super.getMonthlyPrice();
	}

	public L10NKeyBean getL10NKey() {
		return super.getL10NKey();
	}

	public ProductGroupBean getProductGroup() {
		return super.getProductGroup();
	}
	
}
