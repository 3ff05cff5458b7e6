/*
 * Holds one line of an order: a product item with a quantity, from which it derives the total
 * interval length in days and the net price. The validating constructor rejects unbookable
 * products (unless told to ignore the flag) and quantities below one, and it forces the quantity
 * to 1 for products whose interval length is -1. Both derived values are computed on the first
 * getter call and cached in their fields. Later changes to quantity or product do not update a
 * cached value; only the explicit setters replace it.
 */
package org.evtetro.bugwerk.naggregator.accounting.dto;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class OrderItemDTO implements Serializable {

	private static final Log logger = LogFactory.getLog(OrderItemDTO.class);
    
	private Long orderItemId;
    private Long orderRecordId;
    private Short quantity;
    /**
     * Both of these stay null until their getter first computes them or a setter stores a value;
     * null means "not yet derived".
     */
    private Integer completeIntervalLengthInDays;
    private Long netPrice;
    private String productName;
    private ProductItemDTO productItemDTO;
    
    
    
    /** Default constructor */
    public OrderItemDTO() {
        // nop
    } // end ctor
    
    
    /**
     * The product must be non-null because it is dereferenced before any check. The quantity must
     * be non-null because it is unboxed.
     */
    public OrderItemDTO(
            final ProductItemDTO productItemDTO,
            final Short quantity,
            final boolean ignoreBookableFlagOfProducts) throws IllegalArgumentException {
        this.productItemDTO = productItemDTO;
        // The product name is copied once here, so it stays as it was even if the product is later
        // replaced through setProductItemDTO.
        this.productName = productItemDTO.getProductName();
        
        if(!ignoreBookableFlagOfProducts && !productItemDTO.getBookable())
            throw new IllegalArgumentException("Illegal product given, product is not bookable.");
        // This check runs before the -1 special case, so a quantity of 0 is rejected even for
        // products whose quantity would be ignored.
        if(quantity.shortValue() < 1)
            throw new IllegalArgumentException("Invalid quantity given: "+ quantity +".");
        
        // For example, a requested quantity of 5 on a product with interval length -1 is stored as
        // 1. This keeps the derived interval length at 1 × -1 = -1 and the net price at one
        // interval price.
        if(productItemDTO.getIntervalLengthInDays().shortValue() == -1) {
        	// Exception: for items with interval length -1 the quantity is irrelevant
        	this.quantity = new Short((short)1);
        }
        else {
        	this.quantity = quantity;
        }
    } // end ctor
    
    
    public Long getOrderItemId() {
        return orderItemId;
    }
    
    public void setOrderItemId(Long orderItemId) {
        this.orderItemId = orderItemId;
    }
    
    public Long getOrderRecordId() {
        return orderRecordId;
    }
    
    public void setOrderRecordId(Long orderId) {
        this.orderRecordId = orderId;
    }
    
    public Short getQuantity() {
        return quantity;
    }
    
    public void setQuantity(Short quantity) {
        this.quantity = quantity;
    }
    
    
    /**
     * If nothing is cached and the product or quantity is missing, this returns -1 without caching
     * it, so a later call can still compute the real value. For example, quantity 3 with a 30-day
     * product yields 90, which is then cached.
     */
    public Integer getCompleteIntervalLengthInDays() {
    	if(completeIntervalLengthInDays == null) {
    		if(getProductItemDTO() == null || getQuantity() == null)
    			return new Integer(-1); // default value, only when inconsistency state is detected
    		
    		ProductItemDTO localProductItem = getProductItemDTO();
    		short localQuantity = getQuantity() == null ? (short)0 : getQuantity().shortValue();
    		this.completeIntervalLengthInDays =  new Integer(localQuantity * localProductItem.getIntervalLengthInDays().shortValue());
    	}
    
    	return completeIntervalLengthInDays;
    }
    
    public void setCompleteIntervalLengthInDays(Integer completeIntervalLengthInDays) {
    	this.completeIntervalLengthInDays = completeIntervalLengthInDays;
    }
    
    
    /** Returns the product: interval price multiplied with quantity */
    public Long getNetPrice() {
    	// The net price is the product's interval price times the quantity, for example 499 × 2 =
    	// 998. If the product or quantity is missing, this returns 0 without caching, so a later
    	// call can still compute the price.
    	if(netPrice == null) {
    		if(getProductItemDTO() == null || getQuantity() == null) 
    			return new Long(0);
    		
    		ProductItemDTO localProductItem = getProductItemDTO();
    		netPrice = new Long(localProductItem.getIntervalPrice().longValue() * getQuantity().shortValue());
    	}

        return netPrice;
    }
    
    public void setNetPrice(Long completePrice) {
        this.netPrice = completePrice;
    }
    
    
    public String getProductName() {
        return productName;
    }
    
    public void setProductName(String quotaProfileName) {
        this.productName = quotaProfileName;
    }


    public ProductItemDTO getProductItemDTO() {
        return productItemDTO;
    }


    public void setProductItemDTO(ProductItemDTO productItem) {
        this.productItemDTO = productItem;
    }
    
    
    /**
     * This reads fields directly rather than through the getters, so printing never triggers or
     * shows the lazily derived interval length or net price.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("orderItemId", orderItemId)
                .append("orderRecordId", orderRecordId)
                .append("productItem", productItemDTO)
                .append("productName", productName)
                .append("quantity", quantity)
                .toString();
    } // end toString
    
} // end class OrderItemDTO
