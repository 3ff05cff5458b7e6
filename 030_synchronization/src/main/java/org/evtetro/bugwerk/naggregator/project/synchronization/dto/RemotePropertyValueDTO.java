/*
 * Holds one remote property value, the ids of the dependent and independent properties it may
 * belong to, and its set of property mapping rules. The copy constructor deep-copies every rule
 * through PropertyMappingRuleDTO's copy constructor. mergeMapping is the last step of the merge
 * that SynchronizationConnectorDTO starts and the property DTOs pass down. It copies the
 * default-value flag, adds rules without an id as new DTOs, and updates rules whose id matches a
 * stored one. Then it drops stored rules that the given bean no longer lists.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.dto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.PropertyMappingRuleBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.RemotePropertyValueBean;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;

/**
 * The DTO of RemotePropertyValueBean.
 */
public class RemotePropertyValueDTO extends RemotePropertyValueBean {

    static Log logger = LogFactory.getLog(RemotePropertyValueDTO.class);

    private Long dependentRemotePropertyId;

    private Long independentRemotePropertyId;

    private Set propertyMappingRuleSet = new HashSet();

    /**
     * Default constructor.
     */
    public RemotePropertyValueDTO() {
    }

    /**
     * Every rule returned by the source must be a PropertyMappingRuleDTO, or the cast throws
     * ClassCastException.
     */
    public RemotePropertyValueDTO(RemotePropertyValueDTO remotePropertyValueBean) {
        super(remotePropertyValueBean);
        setDependentRemotePropertyId(remotePropertyValueBean.getDependentRemotePropertyId());
        setIndependentRemotePropertyId(remotePropertyValueBean.getIndependentRemotePropertyId());
        List ruleValues = new ArrayList();
        for (Iterator iterator = Arrays.asList(remotePropertyValueBean.getPropertyMappingRules()).iterator(); iterator.hasNext();) {
            ruleValues.add(new PropertyMappingRuleDTO((PropertyMappingRuleDTO) iterator.next()));
        }
        setPropertyMappingRules((PropertyMappingRuleDTO[]) ruleValues.toArray(new PropertyMappingRuleDTO[0]));
    }

    public RemotePropertyValueDTO(Long requiredRemotePropertyValueId, String remotePropertyValue) {
        super(requiredRemotePropertyValueId, remotePropertyValue);
    }

    public RemotePropertyValueDTO(String remotePropertyValue) {
        super(remotePropertyValue);
    }

    public boolean isDefaultValue() {
        return super.isDefaultValue();
    }

    public Long getRequiredRemotePropertyValueId() {
        return super.getRequiredRemotePropertyValueId();
    }

    public Long getRemotePropertyValueId() {
        return super.getRemotePropertyValueId();
    }

    public Long getDependentRemotePropertyId() {
        return dependentRemotePropertyId;
    }

    public void setDependentRemotePropertyId(Long remotePropertyId) {
        this.dependentRemotePropertyId = remotePropertyId;
    }

    public Long getIndependentRemotePropertyId() {
        return independentRemotePropertyId;
    }

    public void setIndependentRemotePropertyId(Long independentRemotePropertyId) {
        this.independentRemotePropertyId = independentRemotePropertyId;
    }

    public String getRemotePropertyValue() {
        return super.getRemotePropertyValue();
    }

    /**
     * Returns a new array snapshot; if the rule set has been set to null, an empty array is
     * returned instead.
     */
    public PropertyMappingRuleBean[] getPropertyMappingRules() {
        return propertyMappingRuleSet == null ? new PropertyMappingRuleBean[0] : (PropertyMappingRuleBean[]) propertyMappingRuleSet
                .toArray(new PropertyMappingRuleBean[0]);
    }

    /**
     * Clears and refills the current set, so rules equal under equals and hashCode keep only one
     * entry.
     */
    public void setPropertyMappingRules(PropertyMappingRuleBean[] propertyMappingRules) {
        propertyMappingRuleSet.clear();
        propertyMappingRuleSet.addAll(Arrays.asList(propertyMappingRules));
    }

    public Set getPropertyMappingRuleSet() {
        return propertyMappingRuleSet;
    }

    public void setPropertyMappingRuleSet(Set propertyMappingRuleSet) {
        this.propertyMappingRuleSet = propertyMappingRuleSet;
        this.propertyMappingRuleSet.addAll(propertyMappingRuleSet);
    }

    /**
     * For each rule with an id set we search the appropriate DTO and apply the changes.
     * For rules with id null, a new DTO is created and added to the current set.
     * 
     * A rule the set which is absent in the new set is deleted.
     * @param remotePropertyValueBean
     * @throws InvalidCommandArgumentException
     */
    public void mergeMapping(RemotePropertyValueBean remotePropertyValueBean) throws InvalidCommandArgumentException {
        // A null bean means the caller found no match for this value, so the flag and the rules
        // are left untouched.
        if (remotePropertyValueBean == null) {
            return;
        }

        PropertyMappingRuleDTO propertyMappingRule = null;
        // The default-value flag is taken from the given bean before any rule is processed, so it
        // changes even if a rule lookup below throws.
        setDefaultValue(remotePropertyValueBean.isDefaultValue());

        // update existing and create new
        for (Iterator iterator = Arrays.asList(remotePropertyValueBean.getPropertyMappingRules()).iterator(); iterator.hasNext();) {
            PropertyMappingRuleBean propertyMappingRuleBean = (PropertyMappingRuleBean) iterator.next();
            // A rule without an id is new. It is wrapped in a DTO linked to this value's id and
            // added, with no check against stored rules.
            if (propertyMappingRuleBean.getPropertyMappingRuleId() == null) {
                propertyMappingRule = new PropertyMappingRuleDTO(propertyMappingRuleBean);
                propertyMappingRule.setRemotePropertyValueId(getRemotePropertyValueId());
                getPropertyMappingRuleSet().add(propertyMappingRule);
            } else {
                for (Iterator ruleIterator = getPropertyMappingRuleSet().iterator(); ruleIterator.hasNext();) {
                    propertyMappingRule = (PropertyMappingRuleDTO) ruleIterator.next();
                    if (propertyMappingRuleBean.getPropertyMappingRuleId().equals(propertyMappingRule.getPropertyMappingRuleId())) {
                        break;
                    }
                    // Reset on each miss so that, after the loop, a non-null variable means the
                    // break found a stored rule with the same id.
                    propertyMappingRule = null;
                }
                if (propertyMappingRule == null) {
                    // An id that names no stored rule stops the merge with this exception; changes
                    // already made to earlier rules in the loop remain.
                    throw new InvalidCommandArgumentException("Given rule (#" + propertyMappingRuleBean.getPropertyMappingRuleId()
                            + ") could not be found.");
                }
                // Only the regex flag, source key and source value are updated; the rule id and
                // its remote property value id are kept.
                propertyMappingRule.setRegexFilter(propertyMappingRuleBean.isRegexFilter());
                propertyMappingRule.setSourcePropertyKey(propertyMappingRuleBean.getSourcePropertyKey());
                propertyMappingRule.setSourcePropertyValue(propertyMappingRuleBean.getSourcePropertyValue());
            }
        }
        // delete those we do not have anymore
        List givenPropertyMappingRules = new ArrayList();
        givenPropertyMappingRules.addAll(Arrays.asList(remotePropertyValueBean.getPropertyMappingRules()));
        // Copied to an array first so that rules can be removed from the set while looping.
        PropertyMappingRuleDTO[] propertyMappingRuleDTOs = (PropertyMappingRuleDTO[]) getPropertyMappingRuleSet()
                .toArray(new PropertyMappingRuleDTO[0]);
        for (int i = 0; i < propertyMappingRuleDTOs.length; i++) {
            propertyMappingRule = propertyMappingRuleDTOs[i];
            // Rules with a null id, including those just added above, are never removed here. A
            // stored rule is dropped when the given list holds no element equal to it under the
            // rules' equals.
            if (propertyMappingRule.getPropertyMappingRuleId() != null && !givenPropertyMappingRules.contains(propertyMappingRule)) {
                getPropertyMappingRuleSet().remove(propertyMappingRule);
            }
        }
    }

}
