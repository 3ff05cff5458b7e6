/*
 * Value object for a connector state, holding the state text and its L10N key from the base bean.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.dto;

import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationConnectorStateBean;

/**
 * Value Object for SynchronizationConnectorStateBean.
 */
public class SynchronizationConnectorStateDTO extends SynchronizationConnectorStateBean {
    /**
     *  Default constructor.
     */
    public SynchronizationConnectorStateDTO() {
    }

    /**
     * Copies the state text and the L10N key from any state bean; a null source throws
     * NullPointerException.
     */
    public SynchronizationConnectorStateDTO(SynchronizationConnectorStateBean synchronizationConnectorStateBean) {
        setSynchronizationConnectorState(synchronizationConnectorStateBean.getSynchronizationConnectorState());
        setL10NKey(synchronizationConnectorStateBean.getL10NKey());
    }

    public String getSynchronizationConnectorState() {
        return super.getSynchronizationConnectorState();
    }

    public String getL10NKey() {
        return super.getL10NKey();
    }

}
