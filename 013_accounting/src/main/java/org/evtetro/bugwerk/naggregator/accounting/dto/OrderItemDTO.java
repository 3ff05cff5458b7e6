/*
 * Order item bean plus the id of the order record it belongs to, held in a field of its own.
 */
package org.evtetro.bugwerk.naggregator.accounting.dto;

import org.evtetro.bugwerk.naggregator.accounting.bean.OrderItemBean;
import org.evtetro.bugwerk.naggregator.accounting.bean.ProductItemBean;

/**
 * This is a DTO representation of <code>OrderItemBean</code>.
 */
public class OrderItemDTO extends OrderItemBean {
	
	private Long orderRecordId;

	public OrderItemDTO() {}
	
	public OrderItemDTO(OrderItemDTO originalBean) {
		super(originalBean);
		
		// Replaces the product item with a fresh ProductItemDTO copy, so the copy and the original
		// do not share it. The original's product item must be a ProductItemDTO, or the cast
		// throws ClassCastException.
		this.setProductItem(new ProductItemDTO((ProductItemDTO) originalBean.getProductItem()));
	}
	
	public OrderItemDTO(ProductItemDTO productItemDTO, Short quantity, 
							boolean bypassRestrictions) throws IllegalArgumentException {
		super(productItemDTO, quantity, bypassRestrictions);
	}

	public Long getOrderItemId() {
		return super.getOrderItemId();
	}

	public Long getOrderRecordId() {
		return orderRecordId;
	}

	public void setOrderRecordId(Long id) {
		this.orderRecordId = id;
	}

	public Short getQuantity() {
		return super.getQuantity();
	}

	public ProductItemBean getProductItem() {
		return super.getProductItem();
	}
}
