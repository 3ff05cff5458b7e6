/*
 * Holds a RegulationRecordStateBean array as a bean with one value property so its literal
 * serializer can handle it. fromArray and setValue both store the given reference, toArray and
 * getValue return it uncopied, and the no-argument constructor leaves it null.
 */
package org.evtetro.bugwerk.naggregator.project.webservice._arrays.org.evtetro.bugwerk.naggregator.project.bean;

public class RegulationRecordStateBeanArray {

	private org.evtetro.bugwerk.naggregator.project.bean.RegulationRecordStateBean[] value;
	
	public RegulationRecordStateBeanArray() {
	}
	
	public RegulationRecordStateBeanArray(org.evtetro.bugwerk.naggregator.project.bean.RegulationRecordStateBean[] value) {
		this.value=value;
	}
	
	public void fromArray(org.evtetro.bugwerk.naggregator.project.bean.RegulationRecordStateBean[] value) {
		this.value=value;
	}
	
	public org.evtetro.bugwerk.naggregator.project.bean.RegulationRecordStateBean[] toArray() {
		return this.value;
	}
	
	public void setValue(org.evtetro.bugwerk.naggregator.project.bean.RegulationRecordStateBean[] value) {
		this.value=value;
	}
	
	public org.evtetro.bugwerk.naggregator.project.bean.RegulationRecordStateBean[] getValue() {
		return this.value;
	}
}
