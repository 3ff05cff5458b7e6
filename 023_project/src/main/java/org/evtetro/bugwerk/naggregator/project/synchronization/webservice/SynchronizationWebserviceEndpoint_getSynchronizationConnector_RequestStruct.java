/*
 * Holds the single Long argument of the getSynchronizationConnector request; its literal
 * serializer fills it through setLong_1 when reading and reads getLong_1 when writing, rejecting
 * null in both directions.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

public class SynchronizationWebserviceEndpoint_getSynchronizationConnector_RequestStruct {    
    protected Long Long_1;
                        
    public SynchronizationWebserviceEndpoint_getSynchronizationConnector_RequestStruct() {
    }
    
    public SynchronizationWebserviceEndpoint_getSynchronizationConnector_RequestStruct(
	java.lang.Long _long_1) {
	                this.Long_1 = _long_1;
                
    }
                                    
    public Long getLong_1() {
        return Long_1;
    }
    
    public void setLong_1(Long _long_1) {
        this.Long_1 = _long_1;
    }
}
