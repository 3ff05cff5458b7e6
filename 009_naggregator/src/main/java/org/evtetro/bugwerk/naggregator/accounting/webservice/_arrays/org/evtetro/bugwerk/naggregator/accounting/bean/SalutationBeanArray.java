/*
 * Mutable holder for a SalutationBean array, passed whole to and from its serializer. Every
 * accessor shares one field and stores or returns the caller's array itself.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice._arrays.org.evtetro.bugwerk.naggregator.accounting.bean;

import org.evtetro.bugwerk.naggregator.accounting.bean.SalutationBean;

public class SalutationBeanArray {

	/**
	 * Null until set by a constructor, fromArray or setValue.
	 */
	private SalutationBean[] value;

	public SalutationBeanArray() {
	}

	public SalutationBeanArray(SalutationBean[] o) {
		this.value = o;
	}

	public void fromArray(SalutationBean[] c) {
		value = c;
	}

	public SalutationBean[] toArray() {
		return value;
	}

	// methods for SalutationBeanArray
	public SalutationBean[] getValue() {
		return value;
	}

	public void setValue(SalutationBean[] _value) {
		value = _value;
	}

}
