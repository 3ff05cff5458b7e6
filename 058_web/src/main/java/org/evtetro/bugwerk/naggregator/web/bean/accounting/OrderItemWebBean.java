/*
 * Wraps one order item for display. The constructor copies id, quantity, interval length and the
 * integer net price from the DTO, derives a two-decimal net price, and wraps the product item in
 * its own bean with the given locale.
 */
package org.evtetro.bugwerk.naggregator.web.bean.accounting;

import java.math.BigDecimal;
import java.util.Locale;

import javax.ejb.CreateException;

import org.evtetro.bugwerk.naggregator.accounting.dto.OrderItemDTO;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;

public class OrderItemWebBean {

    private Long orderItemId;
    private Short quantity;
    private Integer completeIntervalLengthInDays;
    private Long netPrice;
    private BigDecimal visibleNetPrice;
    private ProductItemWebBean productItemBean;
    
    public OrderItemWebBean() {
    }
    
    public OrderItemWebBean(Locale locale, OrderItemDTO orderItemDTO)
      throws CreateException, DAOException, Exception {
      orderItemId = orderItemDTO.getOrderItemId();
      quantity = orderItemDTO.getQuantity();
      completeIntervalLengthInDays = orderItemDTO.getCompleteIntervalLengthInDays();
      netPrice = orderItemDTO.getNetPrice();
      // The net price must be non-null. Dividing by 100 at scale 2 turns 1999 into 19.99; the
      // input is whole, so the division is exact and the rounding mode never changes a value.
      visibleNetPrice = new BigDecimal(netPrice.longValue());
      visibleNetPrice = visibleNetPrice.divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP);
      // Any exception from building the product bean propagates and aborts this constructor.
      productItemBean = new ProductItemWebBean(locale, orderItemDTO.getProductItem());
    }

    public Integer getCompleteIntervalLengthInDays() {
      return completeIntervalLengthInDays;
    }

    public void setCompleteIntervalLengthInDays(
        Integer completeIntervalLengthInDays) {
      this.completeIntervalLengthInDays = completeIntervalLengthInDays;
    }

    public Long getNetPrice() {
      return netPrice;
    }

    /**
     * Setting the raw net price does not recompute visibleNetPrice; the two are tied only at
     * construction.
     */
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

    public void setProductItemBean(ProductItemWebBean productItemBean) {
      this.productItemBean = productItemBean;
    }

    public BigDecimal getVisibleNetPrice() {
      return visibleNetPrice;
    }

    public void setVisibleNetPrice(BigDecimal visibleNetPrice) {
      this.visibleNetPrice = visibleNetPrice;
    }
}
