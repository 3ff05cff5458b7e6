/*
 * Wraps a ProjectGroupIdentifierBean array as a bean with one value property for the literal
 * serializer beside it. fromArray and setValue store the same reference, toArray and getValue
 * return it without copying, and the no-argument constructor leaves it null.
 */
package org.evtetro.bugwerk.naggregator.project.webservice._arrays.org.evtetro.bugwerk.naggregator.project.bean;

public class ProjectGroupIdentifierBeanArray {

	private org.evtetro.bugwerk.naggregator.project.bean.ProjectGroupIdentifierBean[] value;
	
	public ProjectGroupIdentifierBeanArray() {
	}
	
	public ProjectGroupIdentifierBeanArray(org.evtetro.bugwerk.naggregator.project.bean.ProjectGroupIdentifierBean[] value) {
		this.value=value;
	}
	
	public void fromArray(org.evtetro.bugwerk.naggregator.project.bean.ProjectGroupIdentifierBean[] value) {
		this.value=value;
	}
	
	public org.evtetro.bugwerk.naggregator.project.bean.ProjectGroupIdentifierBean[] toArray() {
		return this.value;
	}
	
	public void setValue(org.evtetro.bugwerk.naggregator.project.bean.ProjectGroupIdentifierBean[] value) {
		this.value=value;
	}
	
	public org.evtetro.bugwerk.naggregator.project.bean.ProjectGroupIdentifierBean[] getValue() {
		return this.value;
	}
}
