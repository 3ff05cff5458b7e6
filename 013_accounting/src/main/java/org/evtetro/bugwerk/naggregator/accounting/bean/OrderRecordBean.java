/*
 * Represents a placed order for a project: its lifecycle dates, VAT rate, currency, review data,
 * state, billing contact and an array of order items. Prices are never stored. getNetPrice sums
 * the items on each call, getVatPrice derives VAT from that sum and the stored percentage, and
 * getGrossPrice adds the two, so all three need items and a VAT percent to be set. The integrity
 * checks walk down into the state, the contact data and each item; the existing-entity variant
 * first runs the new-entity rules and then tightens them.
 */
package org.evtetro.bugwerk.naggregator.accounting.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.evtetro.bugwerk.naggregator.system.util.IntegrityCheckException;
import org.evtetro.bugwerk.naggregator.system.util.IntegrityRevisableBean;

public class OrderRecordBean implements Serializable, IntegrityRevisableBean {

    private Long orderRecordId;
    private Long projectId;
    private Date orderDate;
    private Date reviewDate;
    private Date executionDate;
    private Date revocationLimitDate;
    private Date revocationDate;
    private Date projectRemovedDate;
    /**
     * A percentage such as 19 for 19 percent, not a fraction, since calculateVatPrice divides the
     * net by 100 before multiplying by this value.
     */
    private Float vatPercent;
    private String priceCurrency;
    private String reviewComment;
    private String projectRemovedProjectName;
    private OrderRecordStateBean orderState;
    /**
     * Must be non-null for the price getters and the copy constructor, which all iterate it.
     */
    private OrderItemBean[] orderItems;
    private BillingContactDataBean billingContactData;


    public OrderRecordBean() {
        // NOP
    }

    /**
     * Produces a copy whose state, billing contact and items are new bean instances made by their
     * copy constructors, while the dates and other values keep the same references. Because the
     * state's copy constructor reads from its argument, the original must have an order state.
     */
    public OrderRecordBean(OrderRecordBean original) {
        setOrderRecordId(original.getOrderRecordId());
        setProjectId(original.getProjectId());
        setOrderDate(original.getOrderDate());
        setReviewDate(original.getReviewDate());
        setExecutionDate(original.getExecutionDate());
        setRevocationLimitDate(original.getRevocationLimitDate());
        setRevocationDate(original.getRevocationDate());
        setProjectRemovedDate(original.getProjectRemovedDate());
        setVatPercent(original.getVatPercent());
        setPriceCurrency(original.getPriceCurrency());
        setReviewComment(original.getReviewComment());
        setProjectRemovedProjectName(original.getProjectRemovedProjectName());
        setOrderState(new OrderRecordStateBean(original.getOrderState()));
        setBillingContactData(new BillingContactDataBean(original.getBillingContactData()));

        // Each item is copied one by one into a list and then into a fresh array, so replacing or
        // editing items of the copy leaves the original's array and items untouched.
        ArrayList orderItemDTOList = new ArrayList();
        for (Iterator i = Arrays.asList(original.getOrderItems()).iterator(); i.hasNext();) {
            orderItemDTOList.add(new OrderItemBean((OrderItemBean) i.next()));
        }
        setOrderItems((OrderItemBean[]) orderItemDTOList.toArray(new OrderItemBean[0]));
    }


    public Long getOrderRecordId() {
        return orderRecordId;
    }

    public void setOrderRecordId(Long orderRecordId) {
        this.orderRecordId = orderRecordId;
    }

    public Date getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(Date orderDate) {
        this.orderDate = orderDate;
    }

    public Date getRevocationDate() {
        return revocationDate;
    }

    public void setRevocationDate(Date revocationDate) {
        this.revocationDate = revocationDate;
    }

    public Date getRevocationLimitDate() {
        return revocationLimitDate;
    }

    public void setRevocationLimitDate(Date revocationLimitDate) {
        this.revocationLimitDate = revocationLimitDate;
    }

    public Date getExecutionDate() {
        return executionDate;
    }

    public void setExecutionDate(Date executionDate) {
        this.executionDate = executionDate;
    }

    public Date getReviewDate() {
        return reviewDate;
    }

    public void setReviewDate(Date reviewDate) {
        this.reviewDate = reviewDate;
    }

    public Long getProjectId() {
        return projectId;
    }

    public void setProjectId(Long projectId) {
        this.projectId = projectId;
    }

    /**
     * Repeats OrderItemBean.getNetPrice's formula inline rather than calling it. For items of 2 x
     * 90 days at 500 and 1 x 30 days at 200 the total is 3000 + 200 = 3200, and an empty array
     * returns 0.
     */
    public Long getNetPrice() {
        long netPrice = 0;

        for (Iterator i = Arrays.asList(getOrderItems()).iterator(); i.hasNext();) {
            OrderItemBean orderItem = (OrderItemBean) i.next();

            ProductItemBean productItem = orderItem.getProductItem();

            netPrice +=
                orderItem.getQuantity().shortValue() * (productItem.getIntervalLengthInDays().shortValue() / 30) *
                productItem.getMonthlyPrice();
        }

        return netPrice;
    }

    /**
     * Net plus VAT, which sums the items twice because getVatPrice recomputes the net; with net
     * 3200 and 19 percent the result is 3200 + 608 = 3808.
     */
    public Long getGrossPrice() {
        return new Long(getNetPrice().longValue() + getVatPrice().longValue());
    }

    public String getPriceCurrency() {
        return priceCurrency;
    }

    public void setPriceCurrency(String priceCurrency) {
        this.priceCurrency = priceCurrency;
    }

    public Float getVatPercent() {
        return vatPercent;
    }

    public void setVatPercent(Float vatInPercent) {
        this.vatPercent = vatInPercent;
    }

    /**
     * Cuts the BigDecimal from calculateVatPrice down to a whole number with longValue, dropping
     * any fraction; a null VAT percent throws a NullPointerException.
     */
    public Long getVatPrice() {
        return new Long(calculateVatPrice(getNetPrice().longValue(), getVatPercent().floatValue()).longValue());
    }

    public OrderRecordStateBean getOrderState() {
        return orderState;
    }

    public void setOrderState(OrderRecordStateBean orderState) {
        this.orderState = orderState;
    }

    public String getReviewComment() {
        return reviewComment;
    }

    public void setReviewComment(String reviewComment) {
        this.reviewComment = reviewComment;
    }

    /**
     * Formats day, month and year separated by dots without leading zeros, using the JVM's default
     * time zone and locale.
     */
    public String getOrderDateFormatted() {
        return new SimpleDateFormat("d.M.yyyy").format(orderDate);
    }

    public String getProjectRemovedProjectName() {
        return projectRemovedProjectName;
    }

    public void setProjectRemovedProjectName(String deletionProjectName) {
        this.projectRemovedProjectName = deletionProjectName;
    }

    public Date getProjectRemovedDate() {
        return projectRemovedDate;
    }

    public void setProjectRemovedDate(Date projectDeletionDate) {
        this.projectRemovedDate = projectDeletionDate;
    }

    public OrderItemBean[] getOrderItems() {
        return orderItems;
    }

    public void setOrderItems(OrderItemBean[] orderItems) {
        this.orderItems = orderItems;
    }

    /**
     * Divides the net by 100 to a scale of two decimals, rounding half up, then multiplies by the
     * exact binary value of the float rate. For example, net 1234 at 19 percent gives 12.34 * 19 =
     * 234.46, which getVatPrice cuts to 234. A rate such as 7.7 is not exact as a float, so the
     * product carries a long tail of digits before that cut.
     */
    private static BigDecimal calculateVatPrice(long totalNetPrice, float vatInPercent) {
        BigDecimal dec = new BigDecimal(totalNetPrice);

        dec = dec.divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP);
        dec = dec.multiply(new BigDecimal(vatInPercent));

        return dec;
    }

    public BillingContactDataBean getBillingContactData() {
        return billingContactData;
    }

    public void setBillingContactData(BillingContactDataBean billingContactData) {
        this.billingContactData = billingContactData;
    }

    /**
     * For a new record the project id, at least one item and billing contact data are mandatory,
     * while the order state is optional and validated only if present. Checks run in this order,
     * so the first missing part decides the message.
     */
    public void checkNewEntityIntegrity()
        throws IntegrityCheckException {
        if (getProjectId() == null) {
            throw new IntegrityCheckException("Order record: no project id specified.");
        }

        if (getOrderItems() == null || getOrderItems().length == 0) {
            throw new IntegrityCheckException("Order record: no order items specified.");
        }
        if (getOrderState() != null) {
            getOrderState().checkNewEntityIntegrity();
        }

        if (getBillingContactData() == null) {
            throw new IntegrityCheckException("Order record: no billing contact data specified.");
        }
        getBillingContactData().checkNewEntityIntegrity();

        for (Iterator i = Arrays.asList(getOrderItems()).iterator(); i.hasNext();) {
            OrderItemBean orderItem = (OrderItemBean) i.next();
            orderItem.checkNewEntityIntegrity();
        }
    }

    /**
     * Runs all the new-entity rules first, then also requires the record id and a state. It
     * validates the billing contact data with its existing-entity rules and every item with its
     * own existing-entity check, which demands item ids.
     */
    public void checkExistingEntityIntegrity()
        throws IntegrityCheckException {
        checkNewEntityIntegrity();

        if (getOrderRecordId() == null) {
            throw new IntegrityCheckException("Order record: no order record id specified.");
        }

        if (getOrderState() == null) {
            throw new IntegrityCheckException("Order record: no order state specified.");
        }
        getOrderState().checkNewEntityIntegrity();

        if (getBillingContactData() == null) {
            throw new IntegrityCheckException("Order record: no billing contact data specified.");
        }
        getBillingContactData().checkExistingEntityIntegrity();

        for (Iterator i = Arrays.asList(getOrderItems()).iterator(); i.hasNext();) {
            OrderItemBean orderItem = (OrderItemBean) i.next();
            orderItem.checkExistingEntityIntegrity();
        }
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("orderRecordId", getOrderRecordId())
            .append("projectId", getProjectId())
            .append("orderDate", getOrderDate())
            .append("reviewDate", getReviewDate())
            .append("executionDate", getExecutionDate())
            .append("revocationLimitDate", getRevocationLimitDate())
            .append("revocationDate", getRevocationDate())
            .append("projectRemovedDate", getProjectRemovedDate())
            .append("vatPercent", getVatPercent())
            .append("priceCurrency", getPriceCurrency())
            .append("reviewComment", getReviewComment())
            .append("projectRemovedProjectName", getProjectRemovedProjectName())
            .append("billingContactData", getBillingContactData())
            .append("orderState", getOrderState())
            .append("orderItems", getOrderItems())
            .toString();
    }
}
