/*
 * Turns one order record into display fields. The constructor copies ids, dates, integer prices,
 * currency, review data and project name and id, and formats two dates as text. It also takes
 * display prices from OrderRecordDTO helpers and wraps the billing contact, the order state and
 * each order item in web beans built with the same locale. The project bean, removal flag and
 * removal date text are not set by the constructor and come only through setters. Each setter
 * changes one field and never recomputes the derived visible values.
 */
package org.evtetro.bugwerk.naggregator.web.bean.accounting;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import javax.ejb.CreateException;

import org.evtetro.bugwerk.naggregator.accounting.dto.OrderItemDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.OrderRecordDTO;
import org.evtetro.bugwerk.naggregator.accounting.web.bean.BillingContactDataWebBean;
import org.evtetro.bugwerk.naggregator.accounting.web.bean.OrderRecordStateWebBean;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.web.bean.project.ProjectWebBean;

public class OrderRecordWebBean {
	
	private Long orderRecordId;
	private Long projectId;
	private Date orderDate;
	private Date revocationLimitDate;
	private Date reviewDate;
	private String visibleOrderDate;
	private String visibleRevocationLimitDate;
	private String visibleProjectRemovedDate;
	private Long netPrice;
	private Long vatPrice;
	private Long grossPrice;
	private BigDecimal visibleNetPrice;
	private BigDecimal visibleVatPrice;
	private BigDecimal visibleVatPercent;
	private BigDecimal visibleGrossPrice;
	private String priceCurrency;
	private String projectName;
	private String reviewComment;
	private boolean projectRemoved = false;
	
	private BillingContactDataWebBean userContactDataBean;
	private OrderRecordStateWebBean orderStateBean;
	private OrderItemWebBean [] orderItemBeanArray;
	private ProjectWebBean projectWebBean;
	
	/**
	 * Leaves every object field null and projectRemoved false; values then come only through
	 * setters.
	 */
	public OrderRecordWebBean() {
	}
	
	public OrderRecordWebBean(Locale locale, OrderRecordDTO orderRecordDTO) 
	  throws CreateException, DAOException, Exception {
		this.orderRecordId = orderRecordDTO.getOrderRecordId();
		this.orderDate = orderRecordDTO.getOrderDate();
		this.revocationLimitDate = orderRecordDTO.getRevocationLimitDate();
		// The review date is kept as a Date only; no text form is produced for it.
		this.reviewDate = orderRecordDTO.getReviewDate();
		this.reviewComment = orderRecordDTO.getReviewComment();
		// The revocation limit date is optional: when it is absent its text stays null. The order
		// date below is formatted without a check, so it must be present. Both use a
		// year.month.day hour:minute pattern on a 24-hour clock.
		this.visibleRevocationLimitDate = (this.revocationLimitDate != null) ? new SimpleDateFormat("yyyy.MM.dd HH:mm", locale).format(this.revocationLimitDate) : null;
		this.visibleOrderDate = new SimpleDateFormat("yyyy.MM.dd HH:mm", locale).format(this.orderDate);
		this.netPrice = orderRecordDTO.getNetPrice();
		this.vatPrice = orderRecordDTO.getVatPrice();
		this.grossPrice = orderRecordDTO.getGrossPrice();
		// Display prices come from the static OrderRecordDTO.getVisiblePrice, applied to the same
		// integer prices stored just above, so both forms start from the same values.
		this.visibleNetPrice = OrderRecordDTO.getVisiblePrice(orderRecordDTO.getNetPrice());
		this.visibleVatPrice = OrderRecordDTO.getVisiblePrice(orderRecordDTO.getVatPrice());
		// The VAT percentage is taken straight from the DTO, not computed here from the VAT and
		// net prices.
		this.visibleVatPercent = orderRecordDTO.getVatInPercentNoScale();
		this.visibleGrossPrice = OrderRecordDTO.getVisiblePrice(orderRecordDTO.getGrossPrice());
		this.priceCurrency = orderRecordDTO.getPriceCurrency();
		// The record must carry a project DTO, because both name and id are read from it without a
		// null check.
		this.projectName = orderRecordDTO.getProjectDTO().getProjectName();
		this.projectId = orderRecordDTO.getProjectDTO().getProjectId();
		// Billing contact and order state are wrapped with the same locale as the rest of the
		// record.
		this.userContactDataBean = new BillingContactDataWebBean(locale, orderRecordDTO.getBillingContactDataDTO());
		this.orderStateBean = new OrderRecordStateWebBean(locale, orderRecordDTO.getOrderStateDTO());
		// Each item becomes an OrderItemWebBean, in the item set's iteration order. An exception
		// from any item, such as a null net price, aborts construction of the whole record.
		ArrayList itemBeans = new ArrayList();
		for (Iterator iter = orderRecordDTO.getOrderItemSet().iterator(); iter.hasNext(); ) {
			itemBeans.add(new OrderItemWebBean(locale, (OrderItemDTO) iter.next()));
		}
		// An empty item set gives a zero-length array, not null, for records built by this
		// constructor; the no-argument constructor leaves it null.
		this.orderItemBeanArray = (OrderItemWebBean[]) itemBeans.toArray(new OrderItemWebBean[0]);
	}

	public Date getOrderDate() {
		return orderDate;
	}

	/**
	 * Changing the date does not refresh visibleOrderDate; both must be set to keep them in step.
	 */
	public void setOrderDate(Date orderDate) {
		this.orderDate = orderDate;
	}
	
	public Long getOrderRecordId() {
		return orderRecordId;
	}
	
	public void setOrderRecordId(Long orderRecordId) {
		this.orderRecordId = orderRecordId;
	}
	
	public OrderRecordStateWebBean getOrderStateBean() {
		return orderStateBean;
	}
	
	public void setOrderStateBean(OrderRecordStateWebBean orderStateBean) {
		this.orderStateBean = orderStateBean;
	}
	
	public String getPriceCurrency() {
		return priceCurrency;
	}
	
	public void setPriceCurrency(String priceCurrency) {
		this.priceCurrency = priceCurrency;
	}
	
	public BigDecimal getVisibleGrossPrice() {
		return visibleGrossPrice;
	}
	
	/**
	 * Replaces only the display value; the integer grossPrice is left as it was.
	 */
	public void setVisibleGrossPrice(BigDecimal totalGrossPrice) {
		this.visibleGrossPrice = totalGrossPrice;
	}
	
	public BigDecimal getVisibleNetPrice() {
		return visibleNetPrice;
	}
	
	public void setVisibleNetPrice(BigDecimal totalNetPrice) {
		this.visibleNetPrice = totalNetPrice;
	}
	
	public BillingContactDataWebBean getUserContactDataBean() {
		return userContactDataBean;
	}
	
	public void setUserContactDataBean(
			BillingContactDataWebBean userContactDataBean) {
		this.userContactDataBean = userContactDataBean;
	}

	public BigDecimal getVisibleVatPercent() {
		return visibleVatPercent;
	}

	public void setVisibleVatPercent(BigDecimal vatInPercent) {
		this.visibleVatPercent = vatInPercent;
	}

	public BigDecimal getVisibleVatPrice() {
		return visibleVatPrice;
	}

	public void setVisibleVatPrice(BigDecimal vatPrice) {
		this.visibleVatPrice = vatPrice;
	}

	public OrderItemWebBean[] getOrderItemBeanArray() {
		return orderItemBeanArray;
	}

	public void setOrderItemBeanArray(OrderItemWebBean[] orderItemBeanArray) {
		this.orderItemBeanArray = orderItemBeanArray;
	}

	public String getProjectName() {
		return projectName;
	}

	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}

	public Long getGrossPrice() {
		return grossPrice;
	}

	public void setGrossPrice(Long grossPrice) {
		this.grossPrice = grossPrice;
	}

	public Long getNetPrice() {
		return netPrice;
	}

	public void setNetPrice(Long netPrice) {
		this.netPrice = netPrice;
	}

	public Long getVatPrice() {
		return vatPrice;
	}

	public void setVatPrice(Long vatPrice) {
		this.vatPrice = vatPrice;
	}

	public String getVisibleOrderDate() {
		return visibleOrderDate;
	}

	public void setVisibleOrderDate(String visibleOrderDate) {
		this.visibleOrderDate = visibleOrderDate;
	}

	public Long getProjectId() {
		return projectId;
	}

	public void setProjectId(Long projectId) {
		this.projectId = projectId;
	}

  public Date getRevocationLimitDate() {
    return revocationLimitDate;
  }

  public void setRevocationLimitDate(Date revocationLimitDate) {
    this.revocationLimitDate = revocationLimitDate;
  }

  public String getVisibleRevocationLimitDate() {
    return visibleRevocationLimitDate;
  }

  public void setVisibleRevocationLimitDate(String visibleRevocationLimitDate) {
    this.visibleRevocationLimitDate = visibleRevocationLimitDate;
  }

  public String getReviewComment() {
    return reviewComment;
  }

  public void setReviewComment(String reviewComment) {
    this.reviewComment = reviewComment;
  }

  public Date getReviewDate() {
    return reviewDate;
  }

  public void setReviewDate(Date reviewDate) {
    this.reviewDate = reviewDate;
  }

  public ProjectWebBean getProjectWebBean() {
    // Null unless a caller sets it; the constructor copies only project name and id.
    return projectWebBean;
  }

  public void setProjectWebBean(ProjectWebBean projectWebBean) {
    this.projectWebBean = projectWebBean;
  }

  public String getVisibleProjectRemovedDate() {
    return visibleProjectRemovedDate;
  }

  public void setVisibleProjectRemovedDate(String visibleProjectRemovedDate) {
    this.visibleProjectRemovedDate = visibleProjectRemovedDate;
  }

  public boolean isProjectRemoved() {
    return projectRemoved;
  }

  public void setProjectRemoved(boolean projectRemoved) {
    this.projectRemoved = projectRemoved;
  }
}
