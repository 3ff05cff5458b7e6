/*
 * Carries the single string argument of the getSynchronizationTarget request in String_1. It is
 * set through the constructor or setString_1 and read back with getString_1.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

public class SynchronizationWebserviceEndpoint_getSynchronizationTarget_RequestStruct {
    protected String String_1;

    public SynchronizationWebserviceEndpoint_getSynchronizationTarget_RequestStruct() {
    }

    public SynchronizationWebserviceEndpoint_getSynchronizationTarget_RequestStruct(String string1) {
        this.String_1 = string1;
    }

    public String getString_1() {
        return String_1;
    }

    public void setString_1(String string1) {
        this.String_1 = string1;
    }
}
