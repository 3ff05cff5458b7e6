/*
 * Holds the single Long argument of a getSynchronizationConnectors request;
 * RequestStruct_LiteralSerializer fills and reads it through setLong_1 and getLong_1.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

public class SynchronizationWebserviceEndpoint_getSynchronizationConnectors_RequestStruct {
    /**
     * May be null in the struct, but the literal serializer refuses to write a null value.
     */
    protected java.lang.Long Long_1;
    
    public SynchronizationWebserviceEndpoint_getSynchronizationConnectors_RequestStruct() {
    }
    
    public SynchronizationWebserviceEndpoint_getSynchronizationConnectors_RequestStruct(
        java.lang.Long Long_1) {
        this.Long_1 = Long_1;
    }
    
    public java.lang.Long getLong_1() {
        return Long_1;
    }
    
    public void setLong_1(java.lang.Long Long_1) {
        this.Long_1 = Long_1;
    }
}
