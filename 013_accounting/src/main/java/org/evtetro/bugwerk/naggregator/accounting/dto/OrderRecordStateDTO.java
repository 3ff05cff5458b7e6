/*
 * Order state bean that can be built empty, copied from any OrderRecordStateBean or named by a
 * state string. Its getters only return the bean's values.
 */
package org.evtetro.bugwerk.naggregator.accounting.dto;

import org.evtetro.bugwerk.naggregator.accounting.bean.OrderRecordStateBean;

public class OrderRecordStateDTO extends OrderRecordStateBean {

	public OrderRecordStateDTO() {}
	
	public OrderRecordStateDTO(OrderRecordStateBean originalBean) {
		super(originalBean);
	}
	
	public OrderRecordStateDTO(String stateName) {
		super(stateName);
	}
	
	public String getOrderState() {
		return super.getOrderState();
	}

	public String getL10NKey() {
		return super.getL10NKey();
	}
}
