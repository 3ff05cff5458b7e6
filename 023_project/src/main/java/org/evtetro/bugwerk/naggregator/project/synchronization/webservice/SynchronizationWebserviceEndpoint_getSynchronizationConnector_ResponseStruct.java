/*
 * Holds the SynchronizationConnectorBean returned by getSynchronizationConnector. The response
 * literal serializer sets it through setResult after reading a non-null result element, and passes
 * getResult to the bean serializer when writing. The no-argument constructor leaves result null
 * until setResult is called.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationConnectorBean;

public class SynchronizationWebserviceEndpoint_getSynchronizationConnector_ResponseStruct {    
    protected SynchronizationConnectorBean result;
                        
    public SynchronizationWebserviceEndpoint_getSynchronizationConnector_ResponseStruct() {
    }
    
    public SynchronizationWebserviceEndpoint_getSynchronizationConnector_ResponseStruct(
	org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationConnectorBean _result) {
	                this.result = _result;
                
    }
                                    
    public SynchronizationConnectorBean getResult() {
        return result;
    }
    
    public void setResult(SynchronizationConnectorBean _result) {
        this.result = _result;
    }
}
