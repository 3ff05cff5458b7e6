/*
 * Holds the result of the getSynchronizationTargets call, an array wrapper of synchronization
 * target beans. The no-argument constructor leaves result null until setResult or the one-argument
 * constructor supplies it.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

import org.evtetro.bugwerk.naggregator.project.synchronization.webservice._arrays.org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationTargetTypeBeanArray;

public class SynchronizationWebserviceEndpoint_getSynchronizationTargets_ResponseStruct {
    protected SynchronizationTargetTypeBeanArray result;
    
    public SynchronizationWebserviceEndpoint_getSynchronizationTargets_ResponseStruct() {
    }
    
    public SynchronizationWebserviceEndpoint_getSynchronizationTargets_ResponseStruct(SynchronizationTargetTypeBeanArray result) {
        this.result = result;
    }
    
    public SynchronizationTargetTypeBeanArray getResult() {
        return result;
    }
    
    public void setResult(SynchronizationTargetTypeBeanArray result) {
        this.result = result;
    }
}
