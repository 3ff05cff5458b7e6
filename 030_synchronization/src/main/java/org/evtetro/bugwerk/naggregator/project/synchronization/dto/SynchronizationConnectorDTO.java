/*
 * Holds a synchronization connector together with the tree of independent remote properties below
 * it, kept in a HashSet. The copying constructor builds a DTO graph from any connector bean: the
 * state and target type become their own DTOs, and each remote property is deep-copied through
 * IndependentRemotePropertyDTO. mergeMapping starts the mapping merge. It matches each stored
 * remote property to one from another connector bean by remote property key and passes the pair
 * down, so rule changes reach the values of every independent and dependent property.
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

import org.evtetro.bugwerk.naggregator.project.synchronization.bean.IndependentRemotePropertyBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationConnectorBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationConnectorStateBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationTargetTypeBean;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;

/**
 * The value object representation of a SynchronizationConnector.
 */
public class SynchronizationConnectorDTO extends SynchronizationConnectorBean {

    private Set remotePropertySet = new HashSet();

    /**
     * Default constructor.
     */
    public SynchronizationConnectorDTO() {
    }

    /**
     * Starts with the inherited duplicate call on the source, then sets the state and target type
     * to new DTOs built from the source's objects. The remote properties may be plain beans, but
     * their values and dependents must be DTOs for the nested copy constructors.
     */
    public SynchronizationConnectorDTO(SynchronizationConnectorBean synchronizationConnectorBean) {
        duplicate(synchronizationConnectorBean, null);
        setSynchronizationConnectorState(new SynchronizationConnectorStateDTO(synchronizationConnectorBean
                .getSynchronizationConnectorState()));
        setSynchronizationTargetType(new SynchronizationTargetTypeDTO(synchronizationConnectorBean
                .getSynchronizationTargetType()));

        List remotePropertyList = new ArrayList();
        for (Iterator iterator = Arrays.asList(synchronizationConnectorBean.getRemoteProperties()).iterator(); iterator.hasNext();) {
            remotePropertyList.add(new IndependentRemotePropertyDTO((IndependentRemotePropertyBean) iterator.next()));
        }
        setRemoteProperties((IndependentRemotePropertyDTO[]) remotePropertyList.toArray(new IndependentRemotePropertyDTO[0]));
    }

    public Long getSynchronizationConnectorId() {
        return super.getSynchronizationConnectorId();
    }

    public Long getProjectId() {
        return super.getProjectId();
    }

    public String getTrackerPassword() {
        return super.getTrackerPassword();
    }

    public String getTrackerURL() {
        return super.getTrackerURL();
    }

    public String getTrackerUserName() {
        return super.getTrackerUserName();
    }

    public String getErrorMessage() {
        return super.getErrorMessage();
    }

    public SynchronizationConnectorStateBean getSynchronizationConnectorState() {
        return super.getSynchronizationConnectorState();
    }

    public SynchronizationTargetTypeBean getSynchronizationTargetType() {
        return super.getSynchronizationTargetType();
    }

    public String getHtPassword() {
        return super.getHtPassword();
    }

    public String getHtUser() {
        return super.getHtUser();
    }

    /**
     * Returns a new array on each call; the set's elements must be IndependentRemotePropertyDTO
     * instances for the typed toArray to succeed.
     */
    public IndependentRemotePropertyBean[] getRemoteProperties() {
        return remotePropertySet == null ? new IndependentRemotePropertyDTO[0] : (IndependentRemotePropertyDTO[]) remotePropertySet
                .toArray(new IndependentRemotePropertyDTO[0]);
    }

    /**
     * Clears and refills the current set in place instead of replacing the set object.
     */
    public void setRemoteProperties(IndependentRemotePropertyBean[] remoteProperties) {
        remotePropertySet.clear();
        remotePropertySet.addAll(Arrays.asList(remoteProperties));
    }

    public Set getRemotePropertySet() {
        return remotePropertySet;
    }

    public void setRemotePropertySet(Set remotePropertySet) {
        this.remotePropertySet = remotePropertySet;
    }

    public void mergeMapping(SynchronizationConnectorBean synchronizationConnector) throws InvalidCommandArgumentException {
        Map providedRemoteProperties = new HashMap();
        for (Iterator iterator = Arrays.asList(synchronizationConnector.getRemoteProperties()).iterator(); iterator.hasNext();) {
            IndependentRemotePropertyBean remotePropertyBean = (IndependentRemotePropertyBean) iterator.next();
            // Given properties with the same remote property key collapse to the last one.
            providedRemoteProperties.put(remotePropertyBean.getRemotePropertyKey(), remotePropertyBean);
        }
        for (Iterator iterator = getRemotePropertySet().iterator(); iterator.hasNext();) {
            IndependentRemotePropertyDTO remotePropertyDTO = (IndependentRemotePropertyDTO) iterator.next();
            // Stored properties are merged in the set's iteration order. An exception from a
            // nested rule lookup ends the loop, and properties already merged keep their changes.
            remotePropertyDTO
                    .mergeMapping((IndependentRemotePropertyBean) providedRemoteProperties.get(remotePropertyDTO.getRemotePropertyKey()));
        }
    }
}
