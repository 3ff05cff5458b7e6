/*
 * Holds one line of an order: a product, how many of its booking intervals were ordered, and an
 * optional persistent id, with the total length and net price derived on each call. The validating
 * constructor checks bookability and a positive quantity before the bean is used. The integrity
 * checks re-validate the quantity and hand on to the product item, and the existing-entity check
 * adds the id requirement on top of the new-entity rules.
 */
package org.evtetro.bugwerk.naggregator.accounting.bean;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.evtetro.bugwerk.naggregator.system.util.IntegrityCheckException;
import org.evtetro.bugwerk.naggregator.system.util.IntegrityRevisableBean;

public class OrderItemBean implements Serializable, IntegrityRevisableBean {

    private Long orderItemId;
    private Short quantity;
    private ProductItemBean productItem;


    public OrderItemBean() {
        // NOP
    }

    /**
     * Wraps the original's product in a new ProductItemBean through its copy constructor, while
     * the immutable id and quantity wrappers are shared by reference.
     */
    public OrderItemBean(OrderItemBean original) {
        setOrderItemId(original.getOrderItemId());
        setQuantity(original.getQuantity());
        setProductItem(new ProductItemBean(original.getProductItem()));
    }

    /**
     * The product is stored before the checks run, so a rejected argument throws before the bean
     * is handed back. The bookable check is skipped when ignoreBookableFlagOfProducts is true, and
     * a null quantity throws a NullPointerException at shortValue.
     */
    public OrderItemBean(ProductItemBean specifiedProductItem, Short specifiedQuantity,
                         boolean ignoreBookableFlagOfProducts)
        throws IllegalArgumentException {
        setProductItem(specifiedProductItem);
        if (!ignoreBookableFlagOfProducts && !specifiedProductItem.getBookable()) {
            throw new IllegalArgumentException("Illegal product given, product is not bookable.");
        }
        if (specifiedQuantity.shortValue() < 1) {
            throw new IllegalArgumentException("Invalid quantity given: " + specifiedQuantity + ".");
        }

        // An interval length of -1 forces the quantity to 1 whatever was asked, e.g. a valid
        // request for 5 is stored as 1; the request must still have passed the positive-quantity
        // check above.
        if (specifiedProductItem.getIntervalLengthInDays().shortValue() == -1) {
            setQuantity(new Short((short) 1));
        } else {
            setQuantity(specifiedQuantity);
        }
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

    /**
     * Multiplies the quantity by the product's interval days, e.g. 3 x 30 = 90; with the -1
     * interval and its forced quantity of 1 the result is -1.
     */
    public Integer getCompleteIntervalLengthInDays() {
        return new Integer(getQuantity().shortValue() * getProductItem().getIntervalLengthInDays().shortValue());
    }

    /**
     * Interval days are divided by 30 with integer division before multiplying. So 2 items of a
     * 90-day product at monthly price 500 give 2 * 3 * 500 = 3000, a 45-day interval counts as one
     * month, and an interval under 30 days or of -1 gives 0.
     */
    public Long getNetPrice() {
        return getQuantity().shortValue() * (getProductItem().getIntervalLengthInDays().shortValue() / 30) * getProductItem().getMonthlyPrice();
    }

    public ProductItemBean getProductItem() {
        return productItem;
    }

    public void setProductItem(ProductItemBean productItem) {
        this.productItem = productItem;
    }

    /**
     * Rejects a missing or negative quantity, so zero passes here even though the validating
     * constructor refuses it; then it requires a product and runs that product's own new-entity
     * check.
     */
    public void checkNewEntityIntegrity()
        throws IntegrityCheckException {
        if (quantity == null) {
            throw new IntegrityCheckException("Order item: no quantity for product specified.");
        }
        if (quantity.shortValue() < 0) {
            throw new IntegrityCheckException("Order item: invalid quantity for product specified.");
        }

        if (getProductItem() == null) {
            throw new IntegrityCheckException("Order item: no product item specified.");
        }

        getProductItem().checkNewEntityIntegrity();
    }

    public void checkExistingEntityIntegrity()
        throws IntegrityCheckException {
        checkNewEntityIntegrity();

        if (getOrderItemId() == null) {
            throw new IntegrityCheckException("Order item: no order item id specified.");
        }
    }

    /**
     * Calls the derived getters, so printing a bean without a quantity or product throws a
     * NullPointerException instead of rendering.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("orderItemId", getOrderItemId())
            .append("quantity", getQuantity())
            .append("completeIntervalLengthInDays", getCompleteIntervalLengthInDays())
            .append("netPrice", getNetPrice())
            .append("productItem", getProductItem())
            .toString();
    }
}
