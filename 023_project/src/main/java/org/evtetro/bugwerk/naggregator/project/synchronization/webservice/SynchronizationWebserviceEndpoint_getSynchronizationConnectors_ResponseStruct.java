/*
 * Holds the result of getSynchronizationConnectors, a SynchronizationConnectorBeanArray.
 * ResponseStruct_LiteralSerializer sets this value on read and takes it through getResult on
 * write.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

public class SynchronizationWebserviceEndpoint_getSynchronizationConnectors_ResponseStruct {
    /**
     * Stored exactly as passed and may be null in the struct. However, the literal serializer
     * throws when writing a null result and never sets null when reading.
     */
    protected org.evtetro.bugwerk.naggregator.project.synchronization.webservice._arrays.org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationConnectorBeanArray result;
    
    public SynchronizationWebserviceEndpoint_getSynchronizationConnectors_ResponseStruct() {
    }
    
    public SynchronizationWebserviceEndpoint_getSynchronizationConnectors_ResponseStruct(
        org.evtetro.bugwerk.naggregator.project.synchronization.webservice._arrays.org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationConnectorBeanArray result) {
        this.result = result;
    }
    
    public org.evtetro.bugwerk.naggregator.project.synchronization.webservice._arrays.org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationConnectorBeanArray getResult() {
        return result;
    }
    
    public void setResult(org.evtetro.bugwerk.naggregator.project.synchronization.webservice._arrays.org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationConnectorBeanArray result) {
        this.result = result;
    }
}
