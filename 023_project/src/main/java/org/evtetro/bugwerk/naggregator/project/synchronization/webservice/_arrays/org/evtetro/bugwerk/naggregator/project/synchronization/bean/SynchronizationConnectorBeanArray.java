/*
 * Wraps a SynchronizationConnectorBean array in an object with a single value property, so a list
 * of connectors can be handled as one typed value; both constructors, fromArray/toArray and
 * getValue/setValue read or assign that one field without copying it.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice._arrays.org.evtetro.bugwerk.naggregator.project.synchronization.bean;

import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationConnectorBean;

public class SynchronizationConnectorBeanArray {
    private SynchronizationConnectorBean[] value;

    public SynchronizationConnectorBeanArray()  {
    }

    public SynchronizationConnectorBeanArray(SynchronizationConnectorBean[] value) {
        this.value = value;
    }

    public void fromArray(SynchronizationConnectorBean[] value) {
        this.value = value;
    }

    public SynchronizationConnectorBean[] toArray() {
        return value;
    }

    public SynchronizationConnectorBean[] getValue() { return value; }
    public void setValue(SynchronizationConnectorBean[] value) { this.value = value; }
}
