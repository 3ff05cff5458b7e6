/*
 * Wraps one SynchronizationSessionItemBean array for the literal serializer; fromArray and
 * setValue both assign the held field, and toArray and getValue both return it unchanged.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice._arrays.org.evtetro.bugwerk.naggregator.project.synchronization.bean;

public class SynchronizationSessionItemBeanArray{

    /**
     * The array is held by reference, not copied, so the caller and this holder share it; it is
     * null after the no-argument constructor until set.
     */
    private org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationSessionItemBean[] value;

    public SynchronizationSessionItemBeanArray() {
    }

    public SynchronizationSessionItemBeanArray(org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationSessionItemBean[] initialValue){
        this.value = initialValue;
    }

    public void fromArray(org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationSessionItemBean[] initialValue){
        this.value = initialValue;
    }

    public org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationSessionItemBean[] toArray(){
        return value;
    }

    public org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationSessionItemBean[] getValue() {
        return value;
    }

 public void setValue(org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationSessionItemBean[] value) {
        this.value = value;
    }
}
