/*
 * Mutable holder for a ProductGroupBean array, used as the unit its literal serializer reads and
 * writes. Every accessor reads or replaces one shared field by reference, without copying.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice._arrays.org.evtetro.bugwerk.naggregator.accounting.bean;

import org.evtetro.bugwerk.naggregator.accounting.bean.ProductGroupBean;

public class ProductGroupBeanArray {

	/**
	 * Null until set; serialized as no elements.
	 */
	private ProductGroupBean[] value;

	public ProductGroupBeanArray() {
	}

	public ProductGroupBeanArray(ProductGroupBean[] o) {
		this.value = o;
	}

	public void fromArray(ProductGroupBean[] c) {
		value = c;
	}

	public ProductGroupBean[] toArray() {
		return value;
	}

	// methods for ProductGroupBeanArray
	public ProductGroupBean[] getValue() {
		return value;
	}

	public void setValue(ProductGroupBean[] _value) {
		value = _value;
	}

}
