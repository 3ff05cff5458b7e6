/*
 * Holds the single argument of a createSynchronizationConnector call, the connector bean, which
 * the request literal serializer reads from or writes into the SOAP body. The no-argument
 * constructor lets the deserializer create the struct empty and fill it through the setter.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

public class SynchronizationWebserviceEndpoint_createSynchronizationConnector_RequestStruct {
    /**
     * The _1 suffix matches the SynchronizationConnectorBean_1 element name that the request
     * serializer reads and writes.
     */
    protected org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationConnectorBean SynchronizationConnectorBean_1;

    public SynchronizationWebserviceEndpoint_createSynchronizationConnector_RequestStruct() {
    }

    public SynchronizationWebserviceEndpoint_createSynchronizationConnector_RequestStruct(
            org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationConnectorBean SynchronizationConnectorBean_1) {
        this.SynchronizationConnectorBean_1 = SynchronizationConnectorBean_1;
    }

    public org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationConnectorBean getSynchronizationConnectorBean_1() {
        return SynchronizationConnectorBean_1;
    }

    public void setSynchronizationConnectorBean_1(
            org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationConnectorBean SynchronizationConnectorBean_1) {
        this.SynchronizationConnectorBean_1 = SynchronizationConnectorBean_1;
    }
}
