/*
 * Holds the single result bean of the getSynchronizationTarget call. The no-argument constructor
 * leaves result null until setResult is called, and the other constructor fills it at once.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationTargetTypeBean;

public class SynchronizationWebserviceEndpoint_getSynchronizationTarget_ResponseStruct {
    protected SynchronizationTargetTypeBean result;
    
    public SynchronizationWebserviceEndpoint_getSynchronizationTarget_ResponseStruct() {
    }
    
    public SynchronizationWebserviceEndpoint_getSynchronizationTarget_ResponseStruct(SynchronizationTargetTypeBean result) {
        this.result = result;
    }
    
    public SynchronizationTargetTypeBean getResult() {
        return result;
    }
    
    public void setResult(SynchronizationTargetTypeBean result) {
        this.result = result;
    }
}
