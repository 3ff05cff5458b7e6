/*
 * Wraps a SynchronizationRegulationRecordBean array in an object with one value property, so
 * several regulation records can be passed as a single value; the constructors, fromArray/toArray
 * and getValue/setValue all assign or return that same array reference.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice._arrays.org.evtetro.bugwerk.naggregator.project.synchronization.bean;

import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationRegulationRecordBean;

public class SynchronizationRegulationRecordBeanArray {
    private SynchronizationRegulationRecordBean[] value;

    /**
     * Leaves value null until a setter or the array constructor assigns it.
     */
    public SynchronizationRegulationRecordBeanArray()  {
    }

    public SynchronizationRegulationRecordBeanArray(SynchronizationRegulationRecordBean[] value) {
        this.value = value;
    }

    public void fromArray(SynchronizationRegulationRecordBean[] value) {
        this.value = value;
    }

    public SynchronizationRegulationRecordBean[] toArray() {
        return value;
    }

    public SynchronizationRegulationRecordBean[] getValue() { return value; }
    public void setValue(SynchronizationRegulationRecordBean[] value) { this.value = value; }
}
