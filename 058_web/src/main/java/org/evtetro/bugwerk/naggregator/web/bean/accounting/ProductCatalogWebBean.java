package org.evtetro.bugwerk.naggregator.web.bean.accounting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

import org.evtetro.bugwerk.naggregator.accounting.dto.ProductGroupDTO;
import org.evtetro.bugwerk.naggregator.accounting.web.bean.ProductGroupWebBean;

/**
 * Web-layer view of the product catalog. It holds one ProductGroupWebBean per group DTO, in input
 * order, plus the number of bookable items summed over all groups.
 */
public class ProductCatalogWebBean {
	
	/**
	 * Starts at zero and is only summed by the locale constructor. A bean built with the default
	 * constructor reports zero until the setter is called.
	 */
	private int bookableProductItemsCount = 0;
	
    /**
     * All available product groups
     */
    private ProductGroupWebBean[] productGroupBeanArray;

    /**
     * Default constructor
     */
    public ProductCatalogWebBean() {
        // Intentionally left blank
    }

    /**
     * Constructor
     * @param locale The requested locale
     * @param productGroupDTOs the ProductGroupDTOs this DTO is based on
     */
    public ProductCatalogWebBean(Locale locale, ProductGroupDTO[] productGroupDTOs) throws Exception {
        // Filling the available product groups
        ArrayList productGroupBeanList = new ArrayList();
        // A null DTO array throws NullPointerException from Arrays.asList. An empty array yields
        // an empty group array and a count of zero.
        Iterator productGroupDtoIterator = Arrays.asList(productGroupDTOs).iterator();
        while(productGroupDtoIterator.hasNext()) {
        	ProductGroupWebBean productGroupBean = new ProductGroupWebBean(locale, (ProductGroupDTO)productGroupDtoIterator.next());
        	// The catalog total is the sum of the per-group counts. For example, groups with 2 and
        	// 3 bookable items give 5.
        	bookableProductItemsCount += productGroupBean.getBookableProductItemsCount();
        	productGroupBeanList.add(productGroupBean);
        }
        // Groups keep the order of the DTO array, because nothing is sorted here.
        this.productGroupBeanArray = (ProductGroupWebBean[])productGroupBeanList.toArray(new ProductGroupWebBean[0]);
    }
        
    /**
     * The product groups of this catalog
     * @return The product groups of this catalog
     */
    public ProductGroupWebBean[] getProductGroupBeanArray() {
        return productGroupBeanArray;
    }

    /**
     * The product groups of this catalog
     * @param productGroupBeanArray The product groups of this catalog
     */
    public void setProductGroupBeanArray(ProductGroupWebBean[] productGroupBeanArray) {
        this.productGroupBeanArray = productGroupBeanArray;
    }

	public int getBookableProductItemsCount() {
		return bookableProductItemsCount;
	}

	public void setBookableProductItemsCount(int bookableProductItemsCount) {
		this.bookableProductItemsCount = bookableProductItemsCount;
	}
	
}
