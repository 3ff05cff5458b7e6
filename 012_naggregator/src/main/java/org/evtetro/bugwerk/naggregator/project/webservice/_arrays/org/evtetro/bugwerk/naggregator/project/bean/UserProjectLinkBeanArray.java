/*
 * Wraps a UserProjectLinkBean array as a bean with one value property. fromArray and setValue
 * store the given reference, toArray and getValue return that same reference uncopied, and the
 * no-argument constructor leaves it null.
 */
package org.evtetro.bugwerk.naggregator.project.webservice._arrays.org.evtetro.bugwerk.naggregator.project.bean;

public class UserProjectLinkBeanArray {

	private org.evtetro.bugwerk.naggregator.project.bean.UserProjectLinkBean[] value;
	
	public UserProjectLinkBeanArray() {
	}
	
	public UserProjectLinkBeanArray(org.evtetro.bugwerk.naggregator.project.bean.UserProjectLinkBean[] value) {
		this.value=value;
	}
	
	public void fromArray(org.evtetro.bugwerk.naggregator.project.bean.UserProjectLinkBean[] value) {
		this.value=value;
	}
	
	public org.evtetro.bugwerk.naggregator.project.bean.UserProjectLinkBean[] toArray() {
		return this.value;
	}
	
	public void setValue(org.evtetro.bugwerk.naggregator.project.bean.UserProjectLinkBean[] value) {
		this.value=value;
	}
	
	public org.evtetro.bugwerk.naggregator.project.bean.UserProjectLinkBean[] getValue() {
		return this.value;
	}
}
