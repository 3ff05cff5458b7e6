package org.evtetro.bugwerk.naggregator.accounting.dto;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.evtetro.bugwerk.naggregator.accounting.bean.BillingContactDataBean;
import org.evtetro.bugwerk.naggregator.accounting.bean.OrderItemBean;
import org.evtetro.bugwerk.naggregator.accounting.bean.OrderRecordBean;
import org.evtetro.bugwerk.naggregator.accounting.bean.OrderRecordStateBean;

/**
 * Items are kept in a HashSet. Equal items collapse into one, and getOrderItems returns them in no
 * fixed order.
 */
public class OrderRecordDTO extends OrderRecordBean {

	// data
	
	private Set orderItemSet = new HashSet();

	// constructors
	
	public OrderRecordDTO() {}
	
	/**
	 * Deep copy: state, billing contact and every item become new DTOs, so the copy shares none of
	 * them with the original. Every item must be an OrderItemDTO.
	 */
	public OrderRecordDTO(OrderRecordDTO originalBean) {
		super(originalBean);
		
		setOrderState(new OrderRecordStateDTO(originalBean.getOrderState()));
		setBillingContactData(new BillingContactDataDTO(originalBean.getBillingContactData()));
		
		// copy all the items
		ArrayList a = new ArrayList();
		Iterator i = originalBean.getOrderItemSet().iterator();
		while(i.hasNext()) {
			a.add(new OrderItemDTO((OrderItemDTO)i.next()));
		}
		setOrderItems((OrderItemBean[]) a.toArray(new OrderItemBean[0]));
	}
	
	// class methods
	
	public static BigDecimal getVisiblePrice(Long price) {
		BigDecimal decimal;
		
		// Prices are stored in hundredths. For example, 12345 gives 123.45 and 7 gives 0.07,
		// always with scale 2. A null price throws NullPointerException.
		decimal = new BigDecimal(price.longValue());
		decimal = decimal.divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP);
		return decimal;
	}

	// business methods

	public BigDecimal getVatInPercentNoScale() {
		// Only the whole-number part of the VAT percent is kept, so 19.6 becomes 19.
		BigDecimal valueNoScale = new BigDecimal(this.getVatPercent().longValue());
		valueNoScale.setScale(0);
		return valueNoScale;
	}
	
	// getters and setters
	
	public Long getOrderRecordId() {
		return super.getOrderRecordId();
	}

	public Date getOrderDate() {
		return super.getOrderDate();
	}
	
	public Date getRevocationDate() {
		return super.getRevocationDate();
	}

	public Date getRevocationLimitDate() {
		return super.getRevocationLimitDate();
	}

	public Date getExecutionDate() {
		return super.getExecutionDate();
	}

	public Date getReviewDate() {
		return super.getReviewDate();
	}

	public Long getProjectId() {
		return super.getProjectId();
	}

	public String getPriceCurrency() {
		return super.getPriceCurrency();
	}

	public Float getVatPercent() {
		return super.getVatPercent();
	}
	
	public OrderItemBean[] getOrderItems() {
		// A null set, possible through setOrderItemSet, yields an empty array rather than null.
		return orderItemSet == null 
					? new OrderItemBean[]{} 
					: (OrderItemBean[]) orderItemSet.toArray(new OrderItemBean[0]);
	}
	
	public void setOrderItems(OrderItemBean[] orderItemsArray) {
		// Replaces all current items. Duplicates in the array end up as one set entry.
		orderItemSet.clear();
		orderItemSet.addAll(Arrays.asList(orderItemsArray));
	}
	
	public Set getOrderItemSet() {
		return orderItemSet;
	}
	
	public void setOrderItemSet(Set orderItems) {
		// Keeps the given set itself, not a copy, so later changes to it show up here.
		this.orderItemSet = orderItems;
	}

	public OrderRecordStateBean getOrderState() {
		return super.getOrderState();
	}

	public BillingContactDataBean getBillingContactData() {
		return super.getBillingContactData();
	}
	
	public String getReviewComment() {
		return super.getReviewComment();
	}

	public String getOrderDateFormatted() {
		// Day and month without leading zeros, a four-digit year, separated by dots.
		SimpleDateFormat dateFormatter = new SimpleDateFormat("d.M.yyyy");
		return dateFormatter.format(this.getOrderDate());
	}

	public String getProjectRemovedProjectName() {
		return super.getProjectRemovedProjectName();
	}

	public Date getProjectRemovedDate() {
		return super.getProjectRemovedDate();
	}
	
}
