/*
 * Holds one independent remote property of a connector: its own remote property values and the
 * dependent remote properties attached to it, each kept in a HashSet behind array getters and
 * setters. The copy constructor builds a deep copy from any IndependentRemotePropertyBean, copying
 * values and dependents through their DTO copy constructors. mergeMapping walks down the tree. It
 * matches stored values by value text and stored dependents by remote property key against another
 * bean, then calls the matched child's mergeMapping, so rule changes reach the values at both
 * levels.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.dto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.DependentRemotePropertyBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.IndependentRemotePropertyBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.RemotePropertyValueBean;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;

/**
 * The DTO of IndependentRemotePropertyBean.
 */
public class IndependentRemotePropertyDTO extends IndependentRemotePropertyBean {

    private static final Log logger = LogFactory.getLog(IndependentRemotePropertyDTO.class);

    private Long connectorId;

    private Set remotePropertyValueSet = new HashSet();

    private Set dependentRemotePropertySet = new HashSet();

    /**
     * Default constructor.
     */
    public IndependentRemotePropertyDTO() {
    }

    /**
     * The connector id is copied only when the source is itself an IndependentRemotePropertyDTO;
     * for a plain bean it stays null. Values and dependents returned by the source must be DTO
     * instances, or the casts throw ClassCastException.
     */
    public IndependentRemotePropertyDTO(IndependentRemotePropertyBean remotePropertyBean) {
        super(remotePropertyBean);
        if (remotePropertyBean instanceof IndependentRemotePropertyDTO) {
            setConnectorId(((IndependentRemotePropertyDTO) remotePropertyBean).getConnectorId());
        }
        List remoteProperties = new ArrayList();
        for (Iterator iterator = Arrays.asList(remotePropertyBean.getRemotePropertyValues()).iterator(); iterator.hasNext();) {
            remoteProperties.add(new RemotePropertyValueDTO((RemotePropertyValueDTO) iterator.next()));
        }
        setRemotePropertyValues((RemotePropertyValueDTO[]) remoteProperties.toArray(new RemotePropertyValueDTO[0]));
        // The list is cleared and reused, so the value DTOs installed above do not end up in the
        // dependent property array.
        remoteProperties.clear();
        for (Iterator iterator = Arrays.asList(remotePropertyBean.getDependentRemoteProperties()).iterator(); iterator.hasNext();) {
            remoteProperties.add(new DependentRemotePropertyDTO((DependentRemotePropertyDTO) iterator.next()));
        }
        setDependentRemoteProperties((DependentRemotePropertyDTO[]) remoteProperties.toArray(new DependentRemotePropertyDTO[0]));
    }

    /**
     * The connector id goes to the base constructor and is also stored in this class's own field,
     * which getConnectorId reads.
     */
    public IndependentRemotePropertyDTO(Long connectorId, String remotePropertyKey, String remotePropertyName) {
        super(connectorId, remotePropertyKey, remotePropertyName);
        setConnectorId(connectorId);
    }

    public Long getConnectorId() {
        return connectorId;
    }

    public void setConnectorId(Long connectorId) {
        this.connectorId = connectorId;
    }

    public Long getIndependentRemotePropertyId() {
        return super.getIndependentRemotePropertyId();
    }

    public String getRemotePropertyKey() {
        return super.getRemotePropertyKey();
    }

    public String getSourcePropertyKey() {
        return super.getSourcePropertyKey();
    }

    public boolean isSticky() {
        return super.isSticky();
    }

    /**
     * Returns a new array on each call; elements must be RemotePropertyValueDTO instances for the
     * typed toArray to succeed.
     */
    public RemotePropertyValueBean[] getRemotePropertyValues() {
        return remotePropertyValueSet == null ? new RemotePropertyValueDTO[0] : (RemotePropertyValueDTO[]) remotePropertyValueSet
                .toArray(new RemotePropertyValueDTO[0]);
    }

    public void setRemotePropertyValues(RemotePropertyValueBean[] remotePropertyValues) {
        remotePropertyValueSet.clear();
        remotePropertyValueSet.addAll(Arrays.asList(remotePropertyValues));
    }

    public Set getRemotePropertyValueSet() {
        return remotePropertyValueSet;
    }

    public void setRemotePropertyValueSet(Set remotePropertyValueSet) {
        this.remotePropertyValueSet = remotePropertyValueSet;
    }

    /**
     * Like setRemotePropertyValues, this clears and refills the current set rather than replacing
     * it, so equal dependents keep a single entry.
     */
    public void setDependentRemoteProperties(DependentRemotePropertyBean[] dependentRemoteProperties) {
        dependentRemotePropertySet.clear();
        dependentRemotePropertySet.addAll(Arrays.asList(dependentRemoteProperties));
    }

    /**
     * Returns a new array on each call; elements must be DependentRemotePropertyDTO instances for
     * the typed toArray to succeed.
     */
    public DependentRemotePropertyBean[] getDependentRemoteProperties() {
        return dependentRemotePropertySet == null ? new DependentRemotePropertyDTO[0] : (DependentRemotePropertyDTO[]) dependentRemotePropertySet
                .toArray(new DependentRemotePropertyDTO[0]);
    }

    public Set getDependentRemotePropertySet() {
        return dependentRemotePropertySet;
    }

    public void setDependentRemotePropertySet(Set dependentRemotePropertyValueSet) {
        this.dependentRemotePropertySet = dependentRemotePropertyValueSet;
    }

    public void mergeMapping(IndependentRemotePropertyBean remotePropertyBean) throws InvalidCommandArgumentException {
        Map providedPropertyValues = new HashMap();
        for (Iterator iterator = Arrays.asList(remotePropertyBean.getRemotePropertyValues()).iterator(); iterator.hasNext();) {
            RemotePropertyValueBean remotePropertyValueBean = (RemotePropertyValueBean) iterator.next();
            // Values here are keyed by value text alone, so two given values with the same text
            // but different required ids collapse to the later one. The dependent level keys by
            // text plus required id instead.
            providedPropertyValues.put(remotePropertyValueBean.getRemotePropertyValue(), remotePropertyValueBean);
        }
        for (Iterator iterator = getRemotePropertyValueSet().iterator(); iterator.hasNext();) {
            RemotePropertyValueDTO remotePropertyValue = (RemotePropertyValueDTO) iterator.next();
            // Stored values without a match receive null and are left unchanged by
            // RemotePropertyValueDTO.mergeMapping.
            remotePropertyValue.mergeMapping((RemotePropertyValueBean) providedPropertyValues
                    .get(remotePropertyValue.getRemotePropertyValue()));
        }

        Map givenPropertyMap = new HashMap();
        for (Iterator iterator = Arrays.asList(remotePropertyBean.getDependentRemoteProperties()).iterator(); iterator.hasNext();) {
            DependentRemotePropertyBean dependentRemotePropertyBean = (DependentRemotePropertyBean) iterator.next();
            // Dependent properties are matched by remote property key; with duplicate keys the
            // last one put wins.
            givenPropertyMap.put(dependentRemotePropertyBean.getRemotePropertyKey(), dependentRemotePropertyBean);
        }
        // Iterates over an array snapshot of the dependent set, not over the set itself.
        for (Iterator iterator = Arrays.asList(getDependentRemoteProperties()).iterator(); iterator.hasNext();) {
            DependentRemotePropertyDTO dependentRemotePropertyDTO = (DependentRemotePropertyDTO) iterator.next();
            dependentRemotePropertyDTO.mergeMapping((DependentRemotePropertyBean) givenPropertyMap
                    .get(dependentRemotePropertyDTO.getRemotePropertyKey()));
        }

    }

}
