/*
 * Holds one property mapping rule plus the id of the remote property value it belongs to, which
 * this class adds to the base bean.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.dto;

import org.evtetro.bugwerk.naggregator.project.synchronization.bean.PropertyMappingRuleBean;

/**
 * The DTO of PropertyMappingRuleBean.
 */
public class PropertyMappingRuleDTO extends PropertyMappingRuleBean {

    private Long remotePropertyValueId;

    /**
     * Default constructor.
     */
    public PropertyMappingRuleDTO() {
    }

    /**
     * Copies the base fields and keeps the source's remote property value id.
     */
    public PropertyMappingRuleDTO(PropertyMappingRuleDTO propertyMappingRuleDTO) {
        super(propertyMappingRuleDTO);
        setRemotePropertyValueId(propertyMappingRuleDTO.getRemotePropertyValueId());
    }

    /**
     * A plain bean carries no remote property value id, so the id starts as null;
     * RemotePropertyValueDTO.mergeMapping sets it right after creating a rule this way.
     */
    public PropertyMappingRuleDTO(PropertyMappingRuleBean propertyMappingRuleBean) {
        super(propertyMappingRuleBean);
        setRemotePropertyValueId(null);
    }

    public Long getPropertyMappingRuleId() {
        return super.getPropertyMappingRuleId();
    }

    public Long getRemotePropertyValueId() {
        return remotePropertyValueId;
    }

    public void setRemotePropertyValueId(Long remotePropertyValueId) {
        this.remotePropertyValueId = remotePropertyValueId;
    }

    public boolean isRegexFilter() {
        return super.isRegexFilter();
    }

    public String getSourcePropertyKey() {
        return super.getSourcePropertyKey();
    }

    public String getSourcePropertyValue() {
        return super.getSourcePropertyValue();
    }

}
