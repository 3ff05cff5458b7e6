/*
 * Order record bean that keeps its order items in a HashSet and its project as a ProjectDTO. The
 * copy constructor deep-copies the state, the billing contact and every item as DTOs, and the
 * creating constructor fills in a new order priced in EUR. Items go in through setOrderItems,
 * which refills the set in place, and come out of getOrderItems as an array in set order, so
 * insertion order is lost. The DTO getters near the end cast the stored state and billing contact
 * back to their DTO types.
 */
package org.evtetro.bugwerk.naggregator.accounting.dto;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.evtetro.bugwerk.naggregator.accounting.bean.BillingContactDataBean;
import org.evtetro.bugwerk.naggregator.accounting.bean.OrderItemBean;
import org.evtetro.bugwerk.naggregator.accounting.bean.OrderRecordBean;
import org.evtetro.bugwerk.naggregator.accounting.bean.OrderRecordStateBean;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;

public class OrderRecordDTO extends OrderRecordBean {

	// data
	
	private Set orderItemSet = new HashSet();

	private ProjectDTO projectDTO;

	// constructors
	
	public OrderRecordDTO() {}
	
	public OrderRecordDTO(OrderRecordDTO originalBean) {
		super(originalBean);
		
		// State and billing contact become new DTO copies, which getOrderStateDTO and
		// getBillingContactDataDTO depend on for their casts.
		setOrderState(new OrderRecordStateDTO(originalBean.getOrderState()));
		setBillingContactData(new BillingContactDataDTO(originalBean.getBillingContactData()));
		
		// copy all the items
		ArrayList orderItemList = new ArrayList();
		Iterator i = originalBean.getOrderItemSet().iterator();
		while(i.hasNext()) {
			// Each item must be an OrderItemDTO, or the cast throws ClassCastException. Each item
			// is copied together with its product item, so the new order shares no item with the
			// original.
			orderItemList.add(new OrderItemDTO((OrderItemDTO)i.next()));
		}
		setOrderItems((OrderItemBean[]) orderItemList.toArray(new OrderItemBean[0]));
	}
	
	/**
	 * New order of the given items for the given project, priced in EUR at the given VAT terms.
	 * Throws IllegalArgumentException for a null initial state or project. Consumers get a
	 * revocation limit date one month after tomorrow.
	 */
	public OrderRecordDTO(BillingContactDataDTO billingContactData, OrderRecordStateDTO initialState,
			ProjectDTO affectedProject, OrderItemDTO[] orderItems, VATTermsDTO vatTerms) throws IllegalArgumentException {
		if (initialState == null)
			throw new IllegalArgumentException("Given initial order state is null.");
		if (affectedProject == null)
			throw new IllegalArgumentException("No project given.");

		setPriceCurrency("EUR");
		setVatPercent(vatTerms.getVatInPercent());
		setOrderDate(new Date());
		setProjectDTO(affectedProject);
		setOrderState(initialState);
		setOrderItems(orderItems);
		setBillingContactData(billingContactData);

		if (billingContactData.getPaymentAccountDTO().getUserDTO().getUserContactData().isConsumer()) {
			Calendar revocationLimitCalendar = Calendar.getInstance();
			// Adding the day before the month matters at month ends. If today is the 30th of a
			// 31-day month followed by a 30-day month, one day gives the 31st and one month then
			// clamps to the 30th of the next month. Adding the month first would end on the 1st of
			// the month after that.
			revocationLimitCalendar.add(Calendar.DAY_OF_YEAR, 1); // start with tomorrow
			revocationLimitCalendar.add(Calendar.MONTH, 1);
			setRevocationLimitDate(revocationLimitCalendar.getTime());
		}
	}

	// class methods
	
	public static BigDecimal getVisiblePrice(Long price) {
		// Reads the long as hundredths and moves the point two places, so 1999 gives 19.99 and 500
		// gives 5.00. A whole number divided by 100 is exact at scale 2, so HALF_UP never changes
		// a digit.
		BigDecimal decimal;
		
		decimal = new BigDecimal(price.longValue());
		decimal = decimal.divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP);
		return decimal;
	}

	// business methods

	public BigDecimal getVatInPercentNoScale() {
		// longValue drops the fraction of the VAT percent, so 19.5 becomes 19. A BigDecimal built
		// from a long already has scale 0.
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
		// A null set, which setOrderItemSet(null) allows, yields an empty array. Otherwise the
		// array follows HashSet iteration order, not the order the items were set in.
		return orderItemSet == null 
					? new OrderItemBean[]{} 
					: (OrderItemBean[]) orderItemSet.toArray(new OrderItemBean[0]);
	}
	
	public void setOrderItems(OrderItemBean[] orderItemsArray) {
		// Refills the existing set instead of replacing it, so a set obtained earlier from
		// getOrderItemSet sees the new items. Items that are equal by equals are kept only once.
		orderItemSet.clear();
		orderItemSet.addAll(Arrays.asList(orderItemsArray));
	}
	
	public Set getOrderItemSet() {
		return orderItemSet;
	}
	
	public void setOrderItemSet(Set orderItems) {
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
		// A new formatter per call avoids sharing a SimpleDateFormat, which is not thread-safe.
		// The pattern has no leading zeros, so the fifth day of the third month prints as 5.3.
		// followed by the four-digit year.
		return new SimpleDateFormat("d.M.yyyy").format(this.getOrderDate());
	}

	public String getProjectRemovedProjectName() {
		return super.getProjectRemovedProjectName();
	}

	public Date getProjectRemovedDate() {
		return super.getProjectRemovedDate();
	}

	/** Returns the billing contact as its DTO. */
	public BillingContactDataDTO getBillingContactDataDTO() {
		return (BillingContactDataDTO) getBillingContactData();
	}

	public void setBillingContactDataDTO(BillingContactDataDTO billingContactData) {
		setBillingContactData(billingContactData);
	}

	/** Returns the order state as its DTO. */
	public OrderRecordStateDTO getOrderStateDTO() {
		return (OrderRecordStateDTO) getOrderState();
	}

	public void setOrderStateDTO(OrderRecordStateDTO orderState) {
		setOrderState(orderState);
	}

	public ProjectDTO getProjectDTO() {
		return projectDTO;
	}

	/**
	 * Sets the project dto and takes over its id. A null project leaves projectId as it is: orders
	 * made by project id alone (and Hibernate, which sets the unloaded project) hand in null.
	 */
	public void setProjectDTO(ProjectDTO affectedProject) {
		this.projectDTO = affectedProject;
		if (affectedProject != null)
			setProjectId(affectedProject.getProjectId());
	}

}
