/*
 * Holds a SynchronizationProfileBean array as a single value property, so a list of profiles can
 * travel as one object; the constructors, fromArray/toArray and the getter/setter all share that
 * field by reference.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice._arrays.org.evtetro.bugwerk.naggregator.project.synchronization.bean;

import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationProfileBean;

public class SynchronizationProfileBeanArray {
    private SynchronizationProfileBean[] value;

    public SynchronizationProfileBeanArray()  {
    }

    public SynchronizationProfileBeanArray(SynchronizationProfileBean[] value) {
        this.value = value;
    }

    public void fromArray(SynchronizationProfileBean[] value) {
        this.value = value;
    }

    public SynchronizationProfileBean[] toArray() {
        return value;
    }

    public SynchronizationProfileBean[] getValue() { return value; }
    public void setValue(SynchronizationProfileBean[] value) { this.value = value; }
}
