/*
 * Builds the display bean for a product group. The label and description are key strings made from
 * the group's L10N key plus fixed suffixes; they are not localised text. While each product item
 * is wrapped in an item bean, bookable and comparable items are counted.
 */
package org.evtetro.bugwerk.naggregator.accounting.web.bean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import org.evtetro.bugwerk.naggregator.accounting.dto.ProductGroupDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.ProductItemDTO;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;

public class ProductGroupWebBean {

    private String label;
    private String description;
    private String productGroupName;
    private int comparableProductItemsCount = 0;
    private int bookableProductItemsCount = 0;

    /**
     * Unlike the counters, this has no initial value, so it is null after the no-arg constructor
     * until setProductItemBeanArray is called.
     */
    private ProductItemWebBean productItemBeanArray[];

    public ProductGroupWebBean() {
    }

    public ProductGroupWebBean(Locale l, ProductGroupDTO productGroupDTO) throws DAOException {

	// For example, the key "GRP" yields the label "GRP-LABEL-LOC" and the description
	// "GRP-DESC-LOC".
	label = new StringBuffer().append(productGroupDTO.getL10NKey()).append("-LABEL-LOC")
		.toString();
	description = new StringBuffer().append(productGroupDTO.getL10NKey()).append("-DESC-LOC")
		.toString();

	productGroupName = productGroupDTO.getProductGroupName();
	ProductItemDTO productItemDTO;
	ArrayList<ProductItemWebBean> productItemBeanList = new ArrayList<ProductItemWebBean>();
	for(Iterator<ProductItemDTO> iter = productGroupDTO.getProductItems().iterator(); iter.hasNext();) {
	    productItemDTO = iter.next();
	    // The two flags are counted separately, so one item can add to both counters, to one or to
	    // neither.
	    if(productItemDTO.getBookable())
		this.bookableProductItemsCount++;
	    if(productItemDTO.getComparable())
		this.comparableProductItemsCount++;
	    productItemBeanList.add(new ProductItemWebBean(l, productItemDTO));
	}
	// Items keep the order in which the group's collection iterates.
	productItemBeanArray = productItemBeanList.toArray(new ProductItemWebBean[0]);
    }

    public int getComparableProductItemsCount() {
	return comparableProductItemsCount;
    }

    public int getBookableProductItemsCount() {
	return bookableProductItemsCount;
    }

    /**
     * Counts every item, whatever its bookable or comparable flags.
     */
    public int getProductItemCount() {
	return this.productItemBeanArray.length;
    }

    public String getDescription() {
	return description;
    }

    public void setDescription(String description) {
	this.description = description;
    }

    public String getLabel() {
	return label;
    }

    public void setLabel(String label) {
	this.label = label;
    }

    public ProductItemWebBean[] getProductItemBeanArray() {
	return productItemBeanArray;
    }

    public void setProductItemBeanArray(ProductItemWebBean[] productItemBeanArray) {
	this.productItemBeanArray = productItemBeanArray;
    }

    public String getProductGroupName() {
	return productGroupName;
    }

    public void setProductGroupName(String productGroupName) {
	this.productGroupName = productGroupName;
    }

}
