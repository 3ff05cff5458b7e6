/*
 * Wraps one SynchronizationTargetTypeBean array for the literal serializer; the constructor,
 * fromArray and setValue store the given reference, and toArray and getValue return it.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice._arrays.org.evtetro.bugwerk.naggregator.project.synchronization.bean;

public class SynchronizationTargetTypeBeanArray{

    /**
     * Shared with the caller rather than copied, so edits to the passed array are visible through
     * getValue; null until something assigns it.
     */
    private org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationTargetTypeBean[] value;

    public SynchronizationTargetTypeBeanArray() {
    }

    public SynchronizationTargetTypeBeanArray(org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationTargetTypeBean[] initialValue){
        this.value = initialValue;
    }

    public void fromArray(org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationTargetTypeBean[] initialValue){
        this.value = initialValue;
    }

    public org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationTargetTypeBean[] toArray(){
        return value;
    }

    public org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationTargetTypeBean[] getValue() {
        return value;
    }

 public void setValue(org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationTargetTypeBean[] value) {
        this.value = value;
    }
}
