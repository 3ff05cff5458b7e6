/*
 * Wraps a SoftwareLicenseBean array as a bean with one value property for its literal serializer.
 * fromArray and setValue store the same reference, toArray and getValue hand it back uncopied, and
 * the no-argument constructor leaves it null.
 */
package org.evtetro.bugwerk.naggregator.project.webservice._arrays.org.evtetro.bugwerk.naggregator.project.bean;

public class SoftwareLicenseBeanArray {

	private org.evtetro.bugwerk.naggregator.project.bean.SoftwareLicenseBean[] value;
	
	public SoftwareLicenseBeanArray() {
	}
	
	public SoftwareLicenseBeanArray(org.evtetro.bugwerk.naggregator.project.bean.SoftwareLicenseBean[] value) {
		this.value=value;
	}
	
	public void fromArray(org.evtetro.bugwerk.naggregator.project.bean.SoftwareLicenseBean[] value) {
		this.value=value;
	}
	
	public org.evtetro.bugwerk.naggregator.project.bean.SoftwareLicenseBean[] toArray() {
		return this.value;
	}
	
	public void setValue(org.evtetro.bugwerk.naggregator.project.bean.SoftwareLicenseBean[] value) {
		this.value=value;
	}
	
	public org.evtetro.bugwerk.naggregator.project.bean.SoftwareLicenseBean[] getValue() {
		return this.value;
	}
}
