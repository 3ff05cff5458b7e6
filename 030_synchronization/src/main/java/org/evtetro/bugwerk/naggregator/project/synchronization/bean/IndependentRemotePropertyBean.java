/*
 * Models a property whose values stand alone, together with the dependent properties whose values
 * hang off them, and validates both. The bean owns its value beans and its dependent beans, and
 * copies them deeply. When a dependent checks its mapping, this bean is passed as the root, and
 * the dependent reads its sticky flag and looks up parent values through
 * getRemotePropertyValueById. Mapping checks for the bean's own values and for its dependents run
 * in separate calls, chosen by a flag. Integrity checks walk the tree from this bean through its
 * values and dependents down to the mapping rules.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.evtetro.bugwerk.naggregator.project.synchronization.util.MappingValidationException;
import org.evtetro.bugwerk.naggregator.system.util.IntegrityCheckException;
import org.evtetro.bugwerk.naggregator.system.util.IntegrityRevisableBean;

public class IndependentRemotePropertyBean implements Serializable, IntegrityRevisableBean {

	private Long independentRemotePropertyId;
	private String remotePropertyKey;
	private String sourcePropertyKey;
	/**
	 * Read by each dependent's checkMapping: when set, a parent value may go without a dependent
	 * default as long as it is not this property's default and carries no mapping rules.
	 */
	private boolean sticky;
	private RemotePropertyValueBean[] remotePropertyValues = new RemotePropertyValueBean[0];
	/**
	 * Both arrays start empty so copying and checking a default-built bean need no null guard; the
	 * integrity checks still allow a null dependent array.
	 */
	private DependentRemotePropertyBean[] dependentRemoteProperties = new DependentRemotePropertyBean[0];

	/**
	 * Deep copy of the whole tree: values, their rules, and each dependent with its own values are
	 * rebuilt while ids are kept, so copy and blueprint are equal yet share no nested beans.
	 */
	public IndependentRemotePropertyBean(IndependentRemotePropertyBean blueprint) {
		setIndependentRemotePropertyId(blueprint.getIndependentRemotePropertyId());
		setRemotePropertyKey(blueprint.getRemotePropertyKey());
		setSourcePropertyKey(blueprint.getSourcePropertyKey());
		setSticky(blueprint.isSticky());
		List<RemotePropertyValueBean> remotePropertyValues = new ArrayList<RemotePropertyValueBean>();
		for(RemotePropertyValueBean blueprintsPropertyValue : Arrays.asList(blueprint.getRemotePropertyValues())) {
			remotePropertyValues.add(new RemotePropertyValueBean(blueprintsPropertyValue));
		}
		setRemotePropertyValues(remotePropertyValues.toArray(new RemotePropertyValueBean[0]));
		// toArray already produced a separate array, so clearing the list does not touch the
		// values just set.
		remotePropertyValues.clear();
		List<DependentRemotePropertyBean> dependentRemotePropertyValues = new ArrayList<DependentRemotePropertyBean>();
		for(DependentRemotePropertyBean blueprintsDependentProperty : Arrays.asList(blueprint.getDependentRemoteProperties())) {
			dependentRemotePropertyValues.add(new DependentRemotePropertyBean(blueprintsDependentProperty));
		}
		setDependentRemoteProperties(dependentRemotePropertyValues.toArray(new DependentRemotePropertyBean[0]));
	}

	public IndependentRemotePropertyBean() {
	}
	
	/**
	 * Starts non-sticky with a null id.
	 */
	public IndependentRemotePropertyBean(Long connectorId, String remotePropertyKey,
			String sourcePropertyKey) {
		setRemotePropertyKey(remotePropertyKey);
		setSourcePropertyKey(sourcePropertyKey);
		setSticky(false);
	}

	public Long getIndependentRemotePropertyId() {
		return independentRemotePropertyId;
	}

	public void setIndependentRemotePropertyId(Long remotePropertyId) {
		this.independentRemotePropertyId = remotePropertyId;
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

	public DependentRemotePropertyBean[] getDependentRemoteProperties() {
		return dependentRemoteProperties;
	}

	public void setDependentRemoteProperties(
			DependentRemotePropertyBean[] dependendRemoteProperties) {
		this.dependentRemoteProperties = dependendRemoteProperties;
	}

	public boolean isSticky() {
		return sticky;
	}

	public void setSticky(boolean sticky) {
		this.sticky = sticky;
	}
	
	/**
	 * Returns the first default in array order, or null if none is flagged; checkMapping(false) is
	 * what ensures there is exactly one.
	 */
	public RemotePropertyValueBean getDefaultRemotePropertyValue() {
		for(RemotePropertyValueBean dependendPropertyValue : Arrays.asList(getRemotePropertyValues())) {
			if(dependendPropertyValue.isDefaultValue()) {
				return dependendPropertyValue;
			}
		}
		return null;
	}	
	
	public boolean hasDefault() {
		for(RemotePropertyValueBean dependendPropertyValue : Arrays.asList(getRemotePropertyValues())) {
			if(dependendPropertyValue.isDefaultValue()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Linear search used by dependents to resolve the value they require; returns null when
	 * nothing matches. It calls equals on each stored id, so every value here needs an id.
	 */
	public RemotePropertyValueBean getRemotePropertyValueById(Long remotePropertyValueId) {
		for(RemotePropertyValueBean value : Arrays.asList(getRemotePropertyValues())) {
			if(value.getRemotePropertyValueId().equals(remotePropertyValueId)) {
				return value;
			}
		}
		return null;
	}
	
	/**
	 * With false, counts the defaults among this property's own values and demands exactly one: a
	 * second default fails at once, and none fails after the loop. With true, only the dependents
	 * are checked, each against this bean as root, and the own values are not looked at, so a full
	 * check takes both calls.
	 */
	public void checkMapping(boolean includeDependents) throws MappingValidationException {
		if(!includeDependents) {
			boolean defaultValueFound = false;
			for(RemotePropertyValueBean independentPropertyValue : Arrays.asList(getRemotePropertyValues())) {
				if(independentPropertyValue.isDefaultValue()) {
					if(defaultValueFound) {
						throw new MappingValidationException("Property "+getRemotePropertyKey()+" (#"+getIndependentRemotePropertyId()+") defines more than 1 default value.");
					}
					defaultValueFound = true;
				}
			}
			if(!defaultValueFound) {
				throw new MappingValidationException("No default value defined for property '"+getRemotePropertyKey()+"'.");
			}
		} else {
			for(DependentRemotePropertyBean dependentProperty : Arrays.asList(getDependentRemoteProperties())) {
				dependentProperty.checkMapping(this);
			}
		}
	}

	/**
	 * Applies the new-entity checks first, then requires ids on this bean, on each value and,
	 * through their own checks, on each dependent and its values.
	 */
	public void checkExistingEntityIntegrity() throws IntegrityCheckException {
		checkNewEntityIntegrity();
		if(getIndependentRemotePropertyId() == null) {
			throw new IntegrityCheckException("Independent remote property: no property id specified.");
		}
		for(RemotePropertyValueBean remotePropertyValue : Arrays.asList(getRemotePropertyValues())) {
			remotePropertyValue.checkExistingEntityIntegrity();
		}
		if(getDependentRemoteProperties() != null && getDependentRemoteProperties().length > 0) {
			for(DependentRemotePropertyBean dependentRemoteProperty : Arrays.asList(getDependentRemoteProperties())) {
				dependentRemoteProperty.checkExistingEntityIntegrity();
			}
		}
	}
	
	/**
	 * Unlike the dependent bean, no source property key is demanded here; a null or empty
	 * dependent array is allowed, but each dependent present must pass its own checks.
	 */
	public void checkNewEntityIntegrity() throws IntegrityCheckException {
		if(getRemotePropertyKey() == null || getRemotePropertyKey().length() == 0) {
			throw new IntegrityCheckException("Independent remote property: no remote property name specified.");
		}
		if(getRemotePropertyValues() == null || getRemotePropertyValues().length == 0) {
			throw new IntegrityCheckException("Independent remote property: has no property values.");
		}
		for(RemotePropertyValueBean remotePropertyValue : Arrays.asList(getRemotePropertyValues())) {
			remotePropertyValue.checkNewEntityIntegrity();
		}
		if(getDependentRemoteProperties() != null && getDependentRemoteProperties().length > 0) {
			for(DependentRemotePropertyBean dependentRemoteProperty : Arrays.asList(getDependentRemoteProperties())) {
				dependentRemoteProperty.checkNewEntityIntegrity();
			}
		}
	}
	
	@Override
	public boolean equals(Object o) {
		// Same id-only identity as the dependent bean. The null test is on the other bean's id,
		// but the result is the same either way, because a null id never equals a non-null one.
		return o == this || o instanceof IndependentRemotePropertyBean &&
			   ((IndependentRemotePropertyBean)o).getIndependentRemotePropertyId() != null &&
			   ((IndependentRemotePropertyBean)o).getIndependentRemotePropertyId().equals(getIndependentRemotePropertyId());
	}

	@Override
	public int hashCode() {
		return getIndependentRemotePropertyId() == null ? 0 : getIndependentRemotePropertyId().hashCode();
	}
	
	@Override
	public String toString() {
		return new ToStringBuilder(this)
				.append("independentRemotePropertyId", getIndependentRemotePropertyId())
				.append("sticky", isSticky())
				.append("remotePropertyKey", getRemotePropertyKey())
				.append("sourcePropertyKey", getSourcePropertyKey())
				.append("remotePropertyValues", getRemotePropertyValues())
				.append("dependentRemoteProperties", getDependentRemoteProperties())
				.toString();
	}		
	
}
