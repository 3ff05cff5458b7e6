package org.evtetro.bugwerk.naggregator.project.synchronization.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.evtetro.bugwerk.naggregator.system.util.IntegrityCheckException;
import org.evtetro.bugwerk.naggregator.system.util.IntegrityRevisableBean;

/**
 * One value of a remote property. In a dependent property, requiredRemotePropertyValueId names the
 * root value it belongs to. An independent property's checks do not require that id.
 */
public class RemotePropertyValueBean implements Serializable, IntegrityRevisableBean {

	private Long remotePropertyValueId;
	// Id of the parent property's value this value depends on.
	private Long requiredRemotePropertyValueId;
	private String remotePropertyValue;
	// One can define a default value for a dependent required value. 
	// For each required parent value exactly one of the dependent values
	// requiring it is marked as the default value.
	// Example:
	// Independent property: State
	// Dependent Property: Type
	// 1. Required for State: New; Type: Inter-Department 
	// 2. Required for State: New; Type: Client <- is default
	// 3. Required for State: Closed; Type: INVOICING <- is default
	// 4. Required for State: Closed; Type: RENEWAL
	//
	// This allows the situation that if the property "State" gets set to "New"
	// the default type should be CLIENT. If State gets set to "Closed" the 
	// default of type should be INVOICING.
	private boolean defaultValue;
	private PropertyMappingRuleBean[] propertyMappingRules = new PropertyMappingRuleBean[0];
	
	/**
	 * The mapping rules are copied one by one, so the copy gets its own rule beans.
	 */
	public RemotePropertyValueBean(RemotePropertyValueBean blueprint) {
		setRemotePropertyValueId(blueprint.getRemotePropertyValueId());
		setRequiredRemotePropertyValueId(blueprint.getRequiredRemotePropertyValueId());
		setRemotePropertyValue(blueprint.getRemotePropertyValue());
		setDefaultValue(blueprint.isDefaultValue());
		List<PropertyMappingRuleBean> propertyMappingRules = new ArrayList<PropertyMappingRuleBean>();
		for(PropertyMappingRuleBean blueprintsPropertyMappingRule : Arrays.asList(blueprint.getPropertyMappingRules())) {
			propertyMappingRules.add(new PropertyMappingRuleBean(blueprintsPropertyMappingRule));
		}
		setPropertyMappingRules(propertyMappingRules.toArray(new PropertyMappingRuleBean[0]));
	}
	
	public RemotePropertyValueBean() {
	}
	
	/**
	 * The form used for dependent values: the id of the required root value plus the value text.
	 */
	public RemotePropertyValueBean(Long requiredRemotePropertyValueId,
			String remotePropertyValue) {
		setRequiredRemotePropertyValueId(requiredRemotePropertyValueId);
		setRemotePropertyValue(remotePropertyValue);
	}
	
	/**
	 * Leaves requiredRemotePropertyValueId null, which
	 * DependentRemotePropertyBean.checkNewEntityIntegrity rejects.
	 */
	public RemotePropertyValueBean(String remotePropertyValue) {
		setRemotePropertyValue(remotePropertyValue);
	}

	public boolean isDefaultValue() {
		return defaultValue;
	}

	public void setDefaultValue(boolean independentPropertyDefaultValue) {
		this.defaultValue = independentPropertyDefaultValue;
	}

	public Long getRequiredRemotePropertyValueId() {
		return requiredRemotePropertyValueId;
	}

	public void setRequiredRemotePropertyValueId(
			Long requiredRemotePropertyValueId) {
		this.requiredRemotePropertyValueId = requiredRemotePropertyValueId;
	}

	public Long getRemotePropertyValueId() {
		return remotePropertyValueId;
	}

	public void setRemotePropertyValueId(Long remotePropertyValueId) {
		this.remotePropertyValueId = remotePropertyValueId;
	}

	public String getRemotePropertyValue() {
		return remotePropertyValue;
	}

	public void setRemotePropertyValue(String remotePropertyValue) {
		this.remotePropertyValue = remotePropertyValue;
	}

	public PropertyMappingRuleBean[] getPropertyMappingRules() {
		return propertyMappingRules;
	}

	public void setPropertyMappingRules(
			PropertyMappingRuleBean[] propertyMappingRules) {
		this.propertyMappingRules = propertyMappingRules;
	}
	
	/**
	 * Adds the id requirement for this value. Its mapping rules face the same checks as for a new
	 * entity, which is all their own existing-entity check runs.
	 */
	public void checkExistingEntityIntegrity() throws IntegrityCheckException {
		checkNewEntityIntegrity();
		if(getRemotePropertyValueId() == null) {
			throw new IntegrityCheckException("Remote property value: no property value id specified.");
		}
	}
	
	public void checkNewEntityIntegrity() throws IntegrityCheckException {
		if(getRemotePropertyValue() == null || getRemotePropertyValue().length() == 0) {
			throw new IntegrityCheckException("Remote property value: no remote property value specified.");
		}		
		// A null or empty rule array is accepted, so a value needs no mapping rules.
		if(getPropertyMappingRules() != null && getPropertyMappingRules().length > 0) {
			for(PropertyMappingRuleBean propertyMappingRule : Arrays.asList(getPropertyMappingRules())) {
				propertyMappingRule.checkNewEntityIntegrity();
			}
		}
	}

	@Override
	public boolean equals(Object o) {
		// If only one side has an id, the text and required id decide, so a saved value equals an
		// unsaved one with the same content. Example: "Client" requiring #2 equals "Client"
		// requiring #2, but not "Client" with no required id.
		if(!(o instanceof RemotePropertyValueBean)) {
			return false;
		}
		// if both values have an id, only the ids are compared
		if(getRemotePropertyValueId() != null && 
		   ((RemotePropertyValueBean)o).getRemotePropertyValueId() != null) {
			return getRemotePropertyValueId().equals(((RemotePropertyValueBean)o).getRemotePropertyValueId());
		} 
		// if the value to compare does not have an id or is a transient object
		return getRemotePropertyValue().equals(((RemotePropertyValueBean)o).getRemotePropertyValue()) &&
			   (getRequiredRemotePropertyValueId() == null ? ((RemotePropertyValueBean)o).getRequiredRemotePropertyValueId() == null : getRequiredRemotePropertyValueId().equals(((RemotePropertyValueBean)o).getRequiredRemotePropertyValueId()));
	}
	
	@Override
	public String toString() {
		return new ToStringBuilder(this)
				.append("remotePropertyValueId", getRemotePropertyValueId())
				.append("requiredRemotePropertyValueId", getRequiredRemotePropertyValueId())
				.append("remotePropertyValue", getRemotePropertyValue())
				.append("defaultValue", isDefaultValue())
				.append("propertyMappingRules", getPropertyMappingRules())
				.toString();
	}
	
}
