/*
 * Holds one SynchronizationSessionBean array so the literal serializer can treat it as a single
 * object; fromArray and setValue replace the held reference, while toArray and getValue return it.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice._arrays.org.evtetro.bugwerk.naggregator.project.synchronization.bean;

public class SynchronizationSessionBeanArray{

    /**
     * Kept and returned as the same reference the caller passed, so later changes to that array
     * show through; null until set.
     */
    private org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationSessionBean[] value;

    public SynchronizationSessionBeanArray() {
    }

    public SynchronizationSessionBeanArray(org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationSessionBean[] initialValue){
        this.value = initialValue;
    }

    public void fromArray(org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationSessionBean[] initialValue){
        this.value = initialValue;
    }

    public org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationSessionBean[] toArray(){
        return value;
    }

    public org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationSessionBean[] getValue() {
        return value;
    }

 public void setValue(org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationSessionBean[] value) {
        this.value = value;
    }
}
