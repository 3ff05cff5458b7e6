/*
 * Builds the product catalogue for one affected object by loading its product groups, wrapping
 * each in a group web bean for the locale and keeping them in query order. It also sums the
 * bookable item counts of all groups.
 */
package org.evtetro.bugwerk.naggregator.accounting.web.constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

import org.evtetro.bugwerk.naggregator.accounting.OrderDAO;
import org.evtetro.bugwerk.naggregator.accounting.dto.ProductGroupDTO;
import org.evtetro.bugwerk.naggregator.accounting.web.bean.ProductGroupWebBean;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;

public class ProductCatalogWebBean {
	
	/**
	 * Stays 0 for the no-argument constructor or when no groups are found.
	 */
	private int bookableProductItemsCount = 0;

	private ProductGroupWebBean[] productGroupBeanArray;
	
	public ProductCatalogWebBean() {
		super();
	}
	
	public ProductCatalogWebBean(Locale locale, String affectedObject) throws DAOException {

		OrderDAO orderDAO = new OrderDAO();
		ProductGroupDTO[] groupDTOs = orderDAO.findProductGroupByAffectedObject(affectedObject);

		ArrayList<ProductGroupWebBean> productGroupBeans = new ArrayList<ProductGroupWebBean>();
		Iterator<ProductGroupDTO> iter = Arrays.asList(groupDTOs).iterator();
		while(iter.hasNext()) {
			ProductGroupWebBean productGroupBean = new ProductGroupWebBean(locale, iter.next());
			// Adds each group's own bookable count, for example groups with 2 and 3 bookable items
			// total 5.
			bookableProductItemsCount += productGroupBean.getBookableProductItemsCount();
			productGroupBeans.add(productGroupBean);
		}
		
		// An empty query result gives an empty array, not null.
		this.productGroupBeanArray = productGroupBeans.toArray(new ProductGroupWebBean[0]);
		
	}

	public ProductGroupWebBean[] getProductGroupBeanArray() {
		return productGroupBeanArray;
	}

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
