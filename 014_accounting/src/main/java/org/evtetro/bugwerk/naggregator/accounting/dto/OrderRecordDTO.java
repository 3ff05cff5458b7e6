package org.evtetro.bugwerk.naggregator.accounting.dto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;

/**
 * An order over a set of OrderItemDTOs. All prices are in cents of priceCurrency.
 */
public class OrderRecordDTO implements Serializable {

	private static final Log logger = LogFactory.getLog(OrderRecordDTO.class);
    
    private Long orderRecordId;
    private Long projectId;
    private Date orderDate;
    private Date reviewDate;
    private Date executionDate;
    private Date revocationLimitDate;
    private Date revocationDate; 
    private OrderRecordStateDTO orderStateDTO;
    private ProjectDTO projectDTO;
    private BillingContactDataDTO billingContactDataDTO;
    /**
     * netPrice, grossPrice and vatPrice are cents; the constructor keeps gross = net + vat.
     */
    private Long netPrice;
    private Long grossPrice;
    private Long vatPrice;
    private Float vatPercent;
    private String priceCurrency;
    private String orderState;
    private String reviewComment;
    /**
     * Holds OrderItemDTO instances; the constructor fills it from the item array.
     */
    private Set orderItems;
    

    /** Default constructor */
    public OrderRecordDTO() throws IllegalArgumentException {
        // nop
    } // end ctor
    
    
    /**
     * Throws IllegalArgumentException for a null initial state or project. billingContactData,
     * orderItems and vatTerms are dereferenced and must be non-null. An empty item array gives
     * net, vat and gross of 0.
     */
    public OrderRecordDTO(
    		BillingContactDataDTO billingContactData,
            final OrderRecordStateDTO initialState,
            final ProjectDTO affectedProject,
            final OrderItemDTO[] orderItems,
            final VATTermsDTO vatTerms) throws IllegalArgumentException {
        if(initialState == null) 
            throw new IllegalArgumentException("Given initial order state is null.");
        if(affectedProject == null)
            throw new IllegalArgumentException("No project given.");
            
        // Every order built by this constructor is priced in EUR.
        priceCurrency = "EUR";
        vatPercent = vatTerms.getVatInPercent();
        netPrice = new Long(0);
        // The net price is the sum of each item's getNetPrice, which the item computes and caches
        // on this call if not already set.
        for(Iterator orders = Arrays.asList(orderItems).iterator(); orders.hasNext();) {
            OrderItemDTO orderItem = (OrderItemDTO)orders.next();
            netPrice = new Long(netPrice.longValue() + orderItem.getNetPrice().longValue());
        } // end foreach
        // longValue drops any fraction of a cent toward zero. For example, 999 net at 19% gives
        // 9.99 × 19 = 189.81, stored as 189.
        vatPrice = new Long(calculateVatPrice(netPrice.longValue(), vatPercent.floatValue()).longValue());
        // For example, 999 + 189 = 1188 cents gross.
        grossPrice = new Long(netPrice.longValue() + (vatPrice.longValue()));
        
        orderDate = new Date();
        // Both setters also fill the matching id or state-name field, so projectId and orderState
        // agree with the DTOs.
        setProjectDTO(affectedProject);
        setOrderStateDTO(initialState);
        // The array was summed entry by entry, but the HashSet keeps one copy of an item listed
        // twice. OrderItemDTO compares by identity, so only the same instance collapses.
        setOrderItems(new HashSet(Arrays.asList(orderItems)));
        setBillingContactDataDTO(billingContactData);

        // Consumers get a revocation limit date one month after tomorrow.
        if(billingContactData.getPaymentAccountDTO().getUserDTO().getUserContactData().isConsumer()) {
            Calendar revocationLimitCalendar = Calendar.getInstance();
            // Adding the day before the month matters. Ordered on 30 January, tomorrow is 31
            // January, and one month later Calendar clamps to the last day of February. The time
            // of day is kept.
            revocationLimitCalendar.add(Calendar.DAY_OF_YEAR, 1); // start with tomorrow
            revocationLimitCalendar.add(Calendar.MONTH, 1);
            setRevocationLimitDate(revocationLimitCalendar.getTime());
        }
    } // end ctor

    
    /** Returns the vat in cents. */
    private static BigDecimal calculateVatPrice(long totalNetPrice, float vatInPercent) {
        // The net is first scaled to euros with two decimals (half-up), then multiplied by the
        // percent, which yields cents again: 1000 → 10.00 × 19 = 190.00.
        BigDecimal dec = new BigDecimal((double) totalNetPrice);
        dec = dec.divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP);
        dec = dec.multiply(new BigDecimal(vatInPercent));
        return dec;
    } // end calculateVatPrice

    
    /**
     * rawPrice must be non-null. The result always has scale 2, e.g. 199 → 1.99 and 5 → 0.05.
     */
    public static BigDecimal getVisiblePrice(Long rawPrice) {
        // Little simple trick: the price is a cent value, i.e. "1,99" is represented as "199" 
        // for easy storage. We just divide by 100 and commit it to a nice view form.
        BigDecimal dec = new BigDecimal((double) rawPrice.longValue());
        dec = dec.divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP);
        return dec;
    } // end getVisiblePrice

    
    
    /**
     * vatPercent must be set. longValue drops the fractional part, e.g. 7.5 gives 7.
     */
    public BigDecimal getVatInPercentNoScale() {
        BigDecimal dec = new BigDecimal((double) getVatPercent().longValue());
        dec.setScale(0);
        return dec;
    }
    
    
    /** Returns the quota order id */
    public Long getOrderRecordId() {
        return orderRecordId;
    }
    
    /** Sets the quota order id */
    public void setOrderRecordId(Long quotaOrderId) {
        this.orderRecordId = quotaOrderId;
    }
    
    /** Returns the date when this order dto has been created. */
    public Date getOrderDate() {
        return orderDate;
    } // end getOrderDate
    
    /** Sets the date when this order dto has been created. */
    public void setOrderDate(Date orderDate) {
        this.orderDate = orderDate;
    } // end setOrderDate

    
    /** 
     * In case of revocation of consumer, the date the revocation has been initiated is set.
     */
    public Date getRevocationDate() {
        return revocationDate;
    }

    public void setRevocationDate(Date revocationDate) {
        this.revocationDate = revocationDate;
    }

    /** In case of consumer, the limit date is fixed at a certain date. */
    public Date getRevocationLimitDate() {
        return revocationLimitDate;
    }

    public void setRevocationLimitDate(Date revocationLimitDate) {
        this.revocationLimitDate = revocationLimitDate;
    }

    /** Returns the date when this order has been executed */
    public Date getExecutionDate() {
        return executionDate;
    }
    
    /** Sets the date when this order has been executed */
    public void setExecutionDate(Date executionDate) {
        this.executionDate = executionDate;
    }

    /** Returns the date when this order has been reviewed */
    public Date getReviewDate() {
        return reviewDate;
    }

    /** Sets the date when this order has been reviewed */
    public void setReviewDate(Date reviewDate) {
        this.reviewDate = reviewDate;
    }

    /** Returns the id of the project this order refers to */
    public Long getProjectId() {
        return projectId;
    }
    
    /**
     * Sets the id of the project this order refers to.
     * You should consider using {@link #setProjectDTO(ProjectDTO)} instead.
     */
    public void setProjectId(Long quotaProjectId) {
        this.projectId = quotaProjectId;
    }

    /** Returns the state of this order. */
    public String getOrderState() {
        return orderState;
    }

    /** Sets the state of this order. Always set the order state dto too. */
    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }
    
    /** Returns the price this order will be calculated for excluding vat */
    public Long getNetPrice() {
        return netPrice;
    }
    
    /** Sets the price this order will be calculated for excluding vat */
    public void setNetPrice(Long completePrice) {
        this.netPrice = completePrice;
    }
    
    /** Returns the price this order will be calculated for including vat */
    public Long getGrossPrice() {
        return grossPrice;
    }
    
    /** Sets the price this order will be calculated for including vat */
    public void setGrossPrice(Long totalGrossPrice) {
        this.grossPrice = totalGrossPrice;
    }
    
    /** Returns the currency type of the order price. */
    public String getPriceCurrency() {
        return this.priceCurrency;
    } // end getPriceCurrency
    
    /** Sets the currency type of the order price. */
    public void setPriceCurrency(String priceCurrency) {
        this.priceCurrency = priceCurrency;
    } // end setPriceCurrency

    /** Returns the vat in percent to be paid for this order ("19,00%"). */
    public Float getVatPercent() {
        return vatPercent;
    } // end getVatPercent
    
    public void setVatPercent(Float vatInPercent) {
        this.vatPercent = vatInPercent;
    }

    /**
     * Returns the vat price, that is the complete price the user has to pay for vat
     * charges. This complete price is the total vat of the OrderItem prices multiplied by
     * quantity configured by the according product items that belong to the OrderItems.
     */
    public Long getVatPrice() {
        return vatPrice;
    } // end getVatPrice
    
    /**
     * Sets the vat price, that is the complete price the user has to pay for vat
     * charges. This complete price is the total vat of the OrderItem prices multiplied by
     * quantity configured by the according product items that belong to the OrderItems.
     */
    public void setVatPrice(Long vatPrice) {
        this.vatPrice = vatPrice;
    } // end setVatPrice

    /** Returns the order items that belong to this order */
    public Set getOrderItems() {
        return orderItems;
    } // end getOrderItems
    
    /** Sets the order items that belong to this order */
    public void setOrderItems(Set orderItems) {
        this.orderItems = orderItems;
    } // end setOrderItems

    
    /** Returns the user data the contract associated with this order belongs to. */
    public BillingContactDataDTO getBillingContactDataDTO() {
        return billingContactDataDTO;
    }

    /** Sets the user data the contract associated with this order belongs to. */
    public void setBillingContactDataDTO(BillingContactDataDTO billingContactData) {
        this.billingContactDataDTO = billingContactData; 
    }


    /** Returns the order state dto. */
    public OrderRecordStateDTO getOrderStateDTO() {
        return this.orderStateDTO;
    }

    /** Sets the order state dto and the order state name. */
    public void setOrderStateDTO(OrderRecordStateDTO orderState) {
        // A null DTO also clears the state name, so the two fields never disagree after this call.
        this.orderStateDTO = orderState;
        if(orderState != null)
            setOrderState(orderState.getOrderState());
        else
            setOrderState(null);
    } // end setOrderStateDTO


    /** Returns the project dto. */
    public ProjectDTO getProjectDTO() {
        return projectDTO;
    }

    /** Sets the project dto. */
    public void setProjectDTO(ProjectDTO affectedProject) {
        // A null project also clears projectId.
        this.projectDTO = affectedProject;
        if(affectedProject != null)
            setProjectId(affectedProject.getProjectId());
        else
            setProjectId(null);
    } // end setProjectDTO

    public String getReviewComment() {
        return reviewComment;
    }

    public void setReviewComment(String reviewComment) {
        this.reviewComment = reviewComment;
    }

    /**
     * @return order date without any time fields
     */
    public String getOrderDateFormatted() {
        // orderDate must be set. Day and month are not zero-padded ("5.3." rather than "05.03."),
        // and the default time zone applies. A new formatter per call avoids sharing a
        // SimpleDateFormat, which is not thread-safe.
        return new SimpleDateFormat("d.M.yyyy").format(orderDate);
    } // end getOrderDateFormatted
    
    
    public String toString() {
        return new ToStringBuilder(this)
                .append("orderRecordId", orderRecordId)
                .append("orderDate", orderDate)
                .append("orderState", orderStateDTO)
                .append("affectedProject", projectDTO)
                .append("userContactData", billingContactDataDTO)
                .append("totalNetPrice", netPrice)
                .append("vatPrice", vatPrice)
                .append("vatInPercent", vatPercent)
                .append("userContactData", billingContactDataDTO)
                .append("totalGrossPrice", grossPrice)
                .append("orderItems", orderItems)
                .toString();
    } // end toString
    
} // end class OrderRecordDTO
