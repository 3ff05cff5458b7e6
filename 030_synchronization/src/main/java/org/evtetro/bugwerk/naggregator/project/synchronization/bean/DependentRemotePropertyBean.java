/*
 * Holds a property whose values each name a value of a parent independent property they require,
 * and validates that mapping against the parent. Copying goes deep through the value beans, and
 * identity rests on the id alone. checkMapping takes the parent as its root. It gathers which
 * parent values are referenced and enforces at most one default per parent value. It then applies
 * a strict or a relaxed rule depending on whether the parent is sticky. The integrity checks
 * mirror those of the parent bean.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.evtetro.bugwerk.naggregator.project.synchronization.util.MappingValidationException;
import org.evtetro.bugwerk.naggregator.system.util.IntegrityCheckException;
import org.evtetro.bugwerk.naggregator.system.util.IntegrityRevisableBean;

public class DependentRemotePropertyBean implements Serializable, IntegrityRevisableBean {

	private Long dependentRemotePropertyId;
	private String remotePropertyKey;
	private String sourcePropertyKey;
	/**
	 * Starts empty rather than null so the copy constructor and checkMapping can iterate a
	 * default-built bean without a guard.
	 */
	private RemotePropertyValueBean[] remotePropertyValues = new RemotePropertyValueBean[0];

	/**
	 * Deep copy: each value bean is rebuilt through its own copy constructor, which also copies
	 * its mapping rules, so editing the copy's values leaves the blueprint untouched; the id is
	 * carried over, so the copy equals the blueprint.
	 */
	public DependentRemotePropertyBean(DependentRemotePropertyBean blueprint) {
		setDependentRemotePropertyId(blueprint.getDependentRemotePropertyId());
		setRemotePropertyKey(blueprint.getRemotePropertyKey());
		setSourcePropertyKey(blueprint.getSourcePropertyKey());
		List<RemotePropertyValueBean> remotePropertyValues = new ArrayList<RemotePropertyValueBean>();
		for(RemotePropertyValueBean blueprintsPropertyValue : Arrays.asList(blueprint.getRemotePropertyValues())) {
			remotePropertyValues.add(new RemotePropertyValueBean(blueprintsPropertyValue));
		}
		setRemotePropertyValues(remotePropertyValues.toArray(new RemotePropertyValueBean[0]));
	}
	
	public DependentRemotePropertyBean() {
	}
	
	/**
	 * Leaves the id null, so the bean counts as new until an id is set.
	 */
	public DependentRemotePropertyBean(Long connectorId, String remotePropertyKey,
			String sourcePropertyKey) {
		setRemotePropertyKey(remotePropertyKey);
		setSourcePropertyKey(sourcePropertyKey);
	}

	public Long getDependentRemotePropertyId() {
		return dependentRemotePropertyId;
	}

	public void setDependentRemotePropertyId(Long remotePropertyId) {
		this.dependentRemotePropertyId = remotePropertyId;
	}

	public String getRemotePropertyKey() {
		return remotePropertyKey;
	}

	public void setRemotePropertyKey(String remotePropertyKey) {
		this.remotePropertyKey = remotePropertyKey;
	}

	public String getSourcePropertyKey() {
		return sourcePropertyKey;
	}

	public void setSourcePropertyKey(String sourcePropertyKey) {
		this.sourcePropertyKey = sourcePropertyKey;
	}

	public RemotePropertyValueBean[] getRemotePropertyValues() {
		return remotePropertyValues;
	}

	public void setRemotePropertyValues(RemotePropertyValueBean[] remotePropertyValues) {
		this.remotePropertyValues = remotePropertyValues;
	}

	@Override
	public boolean equals(Object o) {
		// Equality rests on the id alone: with a null id a bean equals only itself, so two unsaved
		// beans with the same key and values stay distinct; hashCode returns 0 for them, which
		// agrees with this.
		return o == this || (o instanceof DependentRemotePropertyBean &&
			   getDependentRemotePropertyId() != null &&
			   getDependentRemotePropertyId().equals(((DependentRemotePropertyBean)o).getDependentRemotePropertyId()));
	}

	@Override
	public int hashCode() {
		return getDependentRemotePropertyId() == null ? 0 : getDependentRemotePropertyId().hashCode();
	}
	
	/**
	 * Throws on the first breach found. Example with values (requires #1, Client, default),
	 * (requires #1, Internal) and (requires #2, Renewal): the referenced ids are {1, 2} and the
	 * ids with a default are {1}. With a non-sticky root, #2 lacks a default and the check fails.
	 * A sticky root passes only if its value #2 exists, is not its own default and has no mapping
	 * rules.
	 */
	public void checkMapping(IndependentRemotePropertyBean root) throws MappingValidationException {
		boolean defaultValueFound = false;
		// Every parent value id referenced by any value here, default or not.
		Set<Long> dependentRemotePropertyValues = new HashSet<Long>();
		// Parent value ids that already have a default; a second default for the same id is
		// rejected.
		Set<Long> dependentRemotePropertyDefaultValues = new HashSet<Long>();
		for(RemotePropertyValueBean dependentRemotePropertyValue : Arrays.asList(getRemotePropertyValues())) {
			dependentRemotePropertyValues.add(dependentRemotePropertyValue.getRequiredRemotePropertyValueId());
			if(dependentRemotePropertyValue.isDefaultValue()) {
				RemotePropertyValueBean rootsPropertyValue = root.getRemotePropertyValueById(dependentRemotePropertyValue.getRequiredRemotePropertyValueId());
				// The duplicate test runs before the existence test, so a repeated default is
				// reported even when its parent value is also missing.
				if(dependentRemotePropertyDefaultValues.contains(dependentRemotePropertyValue.getRequiredRemotePropertyValueId())) {
					throw new MappingValidationException("Property "+getRemotePropertyKey()+" (#"+getDependentRemotePropertyId()+") defines more than 1 default value for a dependent value (one of it is \""+dependentRemotePropertyValue.getRemotePropertyValue()+"\").");
				}
				dependentRemotePropertyDefaultValues.add(dependentRemotePropertyValue.getRequiredRemotePropertyValueId());
				if(rootsPropertyValue == null) {
					throw new MappingValidationException("\""+dependentRemotePropertyValue.getRemotePropertyValue()+"\" references non-existant value as requirement.");
				} 
				defaultValueFound = true;
			}
		}
		// With a sticky root, a parent value may lack a dependent default only if it exists, is
		// not the root's own default and carries no mapping rules.
		if(root.isSticky()) {
			for(Long remotePropertyValue : dependentRemotePropertyValues) {
				if(!dependentRemotePropertyDefaultValues.contains(remotePropertyValue)) {
					// the default value, and a value a mapping rule can pick, need a default here
					RemotePropertyValueBean rootsPropertyValue = root.getRemotePropertyValueById(remotePropertyValue);
					if(rootsPropertyValue == null) {
						throw new MappingValidationException("Property "+getRemotePropertyKey()+" (#"+getDependentRemotePropertyId()+") references non-existant value #"+remotePropertyValue+" as requirement.");
					}
					if(rootsPropertyValue.isDefaultValue() || (rootsPropertyValue.getPropertyMappingRules() != null && rootsPropertyValue.getPropertyMappingRules().length > 0)) {
						throw new MappingValidationException("Value #"+remotePropertyValue+" defines dependent values but none of the dependent values is marked as default.");
					}
				}
			}
		} else {
			for(Long independentPropertyValueId : dependentRemotePropertyValues) {
				if(!dependentRemotePropertyDefaultValues.contains(independentPropertyValueId)) {
					throw new MappingValidationException("Value #"+independentPropertyValueId+" defines dependent values but none of the dependent values is marked as default.");
				}
			}
			// Past the loop above, this fires only when there are no values at all, since every
			// referenced id must by then have a default.
			if(!defaultValueFound) {
				throw new MappingValidationException("No default value defined for property '"+getRemotePropertyKey()+"'.");
			}
		}
	}

	/**
	 * True if any value is flagged default, whichever parent value it requires.
	 */
	public boolean hasDefault() {
		for(RemotePropertyValueBean dependendPropertyValue : Arrays.asList(getRemotePropertyValues())) {
			if(dependendPropertyValue.isDefaultValue()) {
				return true;
			}
		}
		return false;
	}	

	/**
	 * Runs the new-entity checks first, then also requires ids on this bean and on each of its
	 * values.
	 */
	public void checkExistingEntityIntegrity() throws IntegrityCheckException {
		checkNewEntityIntegrity();
		if(getDependentRemotePropertyId() == null) {
			throw new IntegrityCheckException("Independent remote property: no property id specified.");
		}
		for(RemotePropertyValueBean remotePropertyValue : Arrays.asList(getRemotePropertyValues())) {
			remotePropertyValue.checkExistingEntityIntegrity();
		}
	}
	
	public void checkNewEntityIntegrity() throws IntegrityCheckException {
		if(getRemotePropertyKey() == null || getRemotePropertyKey().length() == 0) {
			throw new IntegrityCheckException("Independent remote property: no remote property name specified.");
		}
		if(getSourcePropertyKey() == null || getSourcePropertyKey().length() == 0) {
			throw new IntegrityCheckException("Independent remote property: no source property name specified.");
		}
		if(getRemotePropertyValues() == null || getRemotePropertyValues().length == 0) {
			throw new IntegrityCheckException("Independent remote property: has no property values.");
		}
		for(RemotePropertyValueBean remotePropertyValue : Arrays.asList(getRemotePropertyValues())) {
			remotePropertyValue.checkNewEntityIntegrity();
			// checkMapping groups values by this id, so each value must name the parent value it
			// depends on.
			if(remotePropertyValue.getRequiredRemotePropertyValueId() == null) {
				throw new IntegrityCheckException("Remote property value: no required value id specified.");
			}
		}
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this)
				.append("dependentRemotePropertyId", getDependentRemotePropertyId())
				.append("remotePropertyKey", getRemotePropertyKey())
				.append("sourcePropertyKey", getSourcePropertyKey())
				.append("remotePropertyValues", getRemotePropertyValues())
				.toString();
	}
	
}
