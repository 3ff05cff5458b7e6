/*
 * Mutable holder for a ProductItemBean array, the object its literal serializer produces and
 * consumes. Every accessor shares one field and hands the same array reference in and out.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice._arrays.org.evtetro.bugwerk.naggregator.accounting.bean;

import org.evtetro.bugwerk.naggregator.accounting.bean.ProductItemBean;

public class ProductItemBeanArray {

	/**
	 * Null until assigned; written as no elements.
	 */
	private ProductItemBean[] value;

	public ProductItemBeanArray() {
	}

	public ProductItemBeanArray(ProductItemBean[] o) {
		this.value = o;
	}

	public void fromArray(ProductItemBean[] c) {
		value = c;
	}

	public ProductItemBean[] toArray() {
		return value;
	}

	// methods for ProductItemBeanArray
	public ProductItemBean[] getValue() {
		return value;
	}

	public void setValue(ProductItemBean[] _value) {
		value = _value;
	}

}
