/*
 * Carries one mapping rule of a remote property value: an id, a source property key, the source
 * value to match and a regexFilter flag. Value beans hold these rules in an array and copy them
 * through the copy constructor. Under a sticky parent, a value carrying any rule may not go
 * without a dependent default. Integrity checks demand only a non-empty key and value.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.bean;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.evtetro.bugwerk.naggregator.system.util.IntegrityCheckException;
import org.evtetro.bugwerk.naggregator.system.util.IntegrityRevisableBean;

public class PropertyMappingRuleBean implements Serializable, IntegrityRevisableBean {

	private Long propertyMappingRuleId;
	private String sourcePropertyKey;
	private String sourcePropertyValue;
	private boolean regexFilter;
	
	/**
	 * Copies all four fields; since they are a Long, two Strings and a boolean, the copy shares
	 * nothing mutable with the blueprint.
	 */
	public PropertyMappingRuleBean(PropertyMappingRuleBean blueprint) {
		setPropertyMappingRuleId(blueprint.getPropertyMappingRuleId());
		setSourcePropertyKey(blueprint.getSourcePropertyKey());
		setSourcePropertyValue(blueprint.getSourcePropertyValue());
		setRegexFilter(blueprint.isRegexFilter());
	}
	
	public PropertyMappingRuleBean() {
	}
	
	public Long getPropertyMappingRuleId() {
		return propertyMappingRuleId;
	}
	
	public void setPropertyMappingRuleId(Long id) {
		propertyMappingRuleId = id;
	}
	
	public boolean isRegexFilter() {
		return regexFilter;
	}
	
	public void setRegexFilter(boolean regexFilter) {
		this.regexFilter = regexFilter;
	}
	
	public String getSourcePropertyKey() {
		return sourcePropertyKey;
	}
	
	public void setSourcePropertyKey(String sourceProperty) {
		this.sourcePropertyKey = sourceProperty;
	}
	
	public String getSourcePropertyValue() {
		return sourcePropertyValue;
	}
	
	public void setSourcePropertyValue(String valueFilter) {
		this.sourcePropertyValue = valueFilter;
	}

	/**
	 * An existing rule gets the same checks as a new one; unlike the other beans, no id is
	 * demanded.
	 */
	public void checkExistingEntityIntegrity() throws IntegrityCheckException {
		checkNewEntityIntegrity();
	}
	
	public void checkNewEntityIntegrity() throws IntegrityCheckException {
		if(getSourcePropertyKey() == null || getSourcePropertyKey().length() == 0) {
			throw new IntegrityCheckException("Property mapping rule: no source property key specified.");
		}		
		if(getSourcePropertyValue() == null || getSourcePropertyValue().length() == 0) {
			throw new IntegrityCheckException("Property mapping rule: no source property value specified.");
		}		
	}

	@Override
	public boolean equals(Object o) {
		// Identity by id only: with a null id, a rule equals only itself, so two unsaved rules
		// with identical key and value stay distinct.
		return o == this || o instanceof PropertyMappingRuleBean && getPropertyMappingRuleId() != null &&
		       getPropertyMappingRuleId().equals(((PropertyMappingRuleBean)o).getPropertyMappingRuleId());
	}
	
	@Override
	public String toString() {
		return new ToStringBuilder(this)
				.append("propertyMappingRuleId", getPropertyMappingRuleId())
				.append("sourcePropertyKey", getSourcePropertyKey())
				.append("sourcePropertyValue", getSourcePropertyValue())
				.append("regexFilter", isRegexFilter())
				.toString();
	}
	
}
