/*
 * Converts an order item DTO into a web bean holding its id, quantity, interval length, raw net
 * price and a two-decimal display price. It also holds a product item bean built for the given
 * locale. The no-argument constructor and the setters let the fields be filled one by one instead.
 */
package org.evtetro.bugwerk.naggregator.accounting.web.bean;

import java.math.BigDecimal;
import java.util.Locale;

import org.evtetro.bugwerk.naggregator.accounting.dto.OrderItemDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.ProductItemDTO;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;

/**
 * Web bean wrapping an order item DTO with its product item and net price.
 */
public class OrderItemWebBean {

  private Long          orderItemId;
  private Short         quantity;
  private Integer       completeIntervalLengthInDays;
  /**
   * Raw amount kept beside visibleNetPrice; setNetPrice does not update the display value, so the
   * two can drift apart after construction.
   */
  private Long          netPrice;
  private BigDecimal    visibleNetPrice;
  private ProductItemWebBean productItemBean;

  public OrderItemWebBean(
      Locale locale,
      OrderItemDTO orderItemDTO
  ) throws DAOException {
    this.orderItemId                      = orderItemDTO.getOrderItemId();
    this.quantity                         = orderItemDTO.getQuantity();
    this.completeIntervalLengthInDays     = orderItemDTO.getCompleteIntervalLengthInDays();
    this.netPrice                         = orderItemDTO.getNetPrice();
    // net price is stored in cents
    this.visibleNetPrice                  = new BigDecimal((double) netPrice.longValue());
    // Divides by 100 with scale 2 and half-up rounding, so 12345 becomes 123.45. The double
    // conversion just before is exact for amounts up to 2^53. A null net price makes longValue()
    // throw a NullPointerException before this step.
    this.visibleNetPrice                  = this.visibleNetPrice.divide(new BigDecimal(100D), 2, BigDecimal.ROUND_HALF_UP);
    // Casts the DTO's product item to ProductItemDTO, so any other type there causes a
    // ClassCastException.
    this.productItemBean                  = new ProductItemWebBean(locale, (ProductItemDTO) orderItemDTO.getProductItem());
  }

  public OrderItemWebBean() {
    ;
  }

  public Integer getCompleteIntervalLengthInDays() {
    return completeIntervalLengthInDays;
  }

  public void setCompleteIntervalLengthInDays(Integer completeIntervalLengthInDays) {
    this.completeIntervalLengthInDays = completeIntervalLengthInDays;
  }

  public Long getNetPrice() {
    return netPrice;
  }

  public void setNetPrice(Long completeNetPrice) {
    this.netPrice = completeNetPrice;
  }

  public Long getOrderItemId() {
    return orderItemId;
  }

  public void setOrderItemId(Long orderItemId) {
    this.orderItemId = orderItemId;
  }

  public Short getQuantity() {
    return quantity;
  }

  public void setQuantity(Short quantity) {
    this.quantity = quantity;
  }

  public ProductItemWebBean getProductItemBean() {
    return productItemBean;
  }
  public void setProductItemBean(ProductItemWebBean productItem) {
    this.productItemBean = productItem;
  }

  public BigDecimal getVisibleNetPrice() {
    return visibleNetPrice;
  }

  public void setVisibleNetPrice(BigDecimal visibleNetPrice) {
    this.visibleNetPrice = visibleNetPrice;
  }
}
