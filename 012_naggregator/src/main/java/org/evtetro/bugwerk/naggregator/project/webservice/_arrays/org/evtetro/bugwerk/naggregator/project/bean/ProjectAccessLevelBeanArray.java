/*
 * Wraps a ProjectAccessLevelBean array as a bean with a single value property, which the literal
 * serializer beside it reads and writes. fromArray and setValue store the same reference, toArray
 * and getValue return it uncopied, and the no-argument constructor leaves it null.
 */
package org.evtetro.bugwerk.naggregator.project.webservice._arrays.org.evtetro.bugwerk.naggregator.project.bean;

public class ProjectAccessLevelBeanArray {

	private org.evtetro.bugwerk.naggregator.project.bean.ProjectAccessLevelBean[] value;
	
	public ProjectAccessLevelBeanArray() {
	}
	
	public ProjectAccessLevelBeanArray(org.evtetro.bugwerk.naggregator.project.bean.ProjectAccessLevelBean[] value) {
		this.value=value;
	}
	
	public void fromArray(org.evtetro.bugwerk.naggregator.project.bean.ProjectAccessLevelBean[] value) {
		this.value=value;
	}
	
	public org.evtetro.bugwerk.naggregator.project.bean.ProjectAccessLevelBean[] toArray() {
		return this.value;
	}
	
	public void setValue(org.evtetro.bugwerk.naggregator.project.bean.ProjectAccessLevelBean[] value) {
		this.value=value;
	}
	
	public org.evtetro.bugwerk.naggregator.project.bean.ProjectAccessLevelBean[] getValue() {
		return this.value;
	}
}
