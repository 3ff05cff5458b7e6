/*
 * Turns an order record DTO into a display-ready web bean. Dates are formatted as text for the
 * given locale, and raw amounts are kept alongside decimal display values from
 * OrderRecordDTO.getVisiblePrice. The billing contact, the order state and every order item are
 * wrapped in their own web beans. All conversion happens once in the constructor. The setters only
 * replace single fields and never recompute derived values, so setting orderDate leaves
 * visibleOrderDate unchanged.
 */
package org.evtetro.bugwerk.naggregator.accounting.web.bean;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.evtetro.bugwerk.naggregator.accounting.dto.OrderItemDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.OrderRecordDTO;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;

/**
 * Web bean wrapping an order record DTO with its items, state and billing contact data.
 */
public class OrderRecordWebBean {

  private Long                        orderRecordId;
  private Long                        projectId;
  private Date                        orderDate;
  private Date                        revocationLimitDate;
  private String                      visibleOrderDate;
  private String                      visibleRevocationLimitDate;
  /**
   * Raw amounts as held by the DTO; the visible fields below are derived from them only in the
   * constructor.
   */
  private Long                        netPrice;
  private Long                        vatPrice;
  private Long                        grossPrice;
  private BigDecimal                  visibleNetPrice;
  private BigDecimal                  visibleVatPrice;
  /**
   * Filled from getVatInPercentNoScale, so unlike the three visible prices it does not pass
   * through getVisiblePrice.
   */
  private BigDecimal                  visibleVatPercent;
  private BigDecimal                  visibleGrossPrice;
  private String                      priceCurrency;
  private String                      projectName;
  private BillingContactDataWebBean   userContactDataBean;
  private OrderRecordStateWebBean     orderStateBean;
  private OrderItemWebBean[]          orderItemBeanArray;

  public OrderRecordWebBean(
      Locale locale,
      OrderRecordDTO orderRecordDTO
  ) throws DAOException {
    this.orderRecordId                    = orderRecordDTO.getOrderRecordId();
    this.orderDate                        = orderRecordDTO.getOrderDate();
    this.revocationLimitDate              = orderRecordDTO.getRevocationLimitDate();
    // The revocation limit date may be absent, in which case its text stays null. The pattern
    // gives year.month.day followed by hour:minute on a 24-hour clock, because it uses HH.
    this.visibleRevocationLimitDate       = (this.revocationLimitDate != null) ? new SimpleDateFormat("yyyy.MM.dd HH:mm", locale).format(this.revocationLimitDate) : null;
    // Unlike the revocation date there is no null check here, so a null order date makes format
    // throw.
    this.visibleOrderDate                 = new SimpleDateFormat("yyyy.MM.dd HH:mm", locale).format(this.orderDate);
    this.netPrice                         = orderRecordDTO.getNetPrice();
    this.vatPrice                         = orderRecordDTO.getVatPrice();
    this.grossPrice                       = orderRecordDTO.getGrossPrice();
    // The static helper on OrderRecordDTO is applied to the net, VAT and gross amounts alike,
    // whereas OrderItemWebBean divides by 100 itself.
    this.visibleNetPrice                  = OrderRecordDTO.getVisiblePrice(orderRecordDTO.getNetPrice());
    this.visibleVatPrice                  = OrderRecordDTO.getVisiblePrice(orderRecordDTO.getVatPrice());
    this.visibleVatPercent                = orderRecordDTO.getVatInPercentNoScale();
    this.visibleGrossPrice                = OrderRecordDTO.getVisiblePrice(orderRecordDTO.getGrossPrice());
    this.priceCurrency                    = orderRecordDTO.getPriceCurrency();
    // Both project fields are read from the linked project DTO, which must be non-null at this
    // point.
    this.projectName                      = orderRecordDTO.getProjectDTO().getProjectName();
    this.projectId                        = orderRecordDTO.getProjectDTO().getProjectId();
    this.userContactDataBean              = new BillingContactDataWebBean(locale, orderRecordDTO.getBillingContactDataDTO());
    // Child beans get the same locale as the date texts above.
    this.orderStateBean                   = new OrderRecordStateWebBean(locale, orderRecordDTO.getOrderStateDTO());

    // Uses a raw List and Iterator with casts, so each element of the order item set must be an
    // OrderItemDTO or a ClassCastException is thrown. The array order follows the set's iteration
    // order.
    List itemBeans = new ArrayList();
    Iterator iter = orderRecordDTO.getOrderItemSet().iterator();
    while (iter.hasNext()) {
      OrderItemDTO orderItemDTO = (OrderItemDTO) iter.next();
      itemBeans.add(new OrderItemWebBean(locale, orderItemDTO));
    }
    // toArray with a zero-length typed array allocates an OrderItemWebBean array of the right
    // size; an empty item set gives an empty array, not null.
    orderItemBeanArray = (OrderItemWebBean[]) itemBeans.toArray(new OrderItemWebBean[0]);
  }

  /**
   * Leaves every field null, so a bean built this way has no item array until
   * setOrderItemBeanArray is called.
   */
  public OrderRecordWebBean() {
    ;
  }

  public Date getOrderDate() {
    return orderDate;
  }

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
  public void setOrderStateBean(OrderRecordStateWebBean orderState) {
    this.orderStateBean = orderState;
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
  public void setUserContactDataBean(BillingContactDataWebBean userContactDataBean) {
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

  /**
   * Returns the stored array itself, so a caller that changes its elements changes this bean.
   */
  public OrderItemWebBean[] getOrderItemBeanArray() {
    return orderItemBeanArray;
  }

  public void setOrderItemBeanArray(OrderItemWebBean[] productArray) {
    this.orderItemBeanArray = productArray;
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
}
