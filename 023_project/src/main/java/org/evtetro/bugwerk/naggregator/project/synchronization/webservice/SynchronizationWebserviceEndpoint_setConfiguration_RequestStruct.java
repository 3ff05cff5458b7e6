/*
 * Holds the single SynchronizationConfigurationBean argument of setConfiguration. The argument can
 * be supplied through the one-argument constructor or through the setter, and is read back with
 * the getter.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

/**
 * The Struct that represents the WebServiceMethod SynchronizationWebserviceEndpoint:setConfiguration.
 */
public class SynchronizationWebserviceEndpoint_setConfiguration_RequestStruct {
    /**
     * Null until assigned, since the no-argument constructor leaves it unset; the accessors below
     * use the same _1 suffix.
     */
    protected org.evtetro.bugwerk.naggregator.project.synchronization.util.SynchronizationConfigurationBean SynchronizationConfigurationBean_1;

    /**
     * Allows an empty struct to be created and filled in later through the setter.
     */
    public SynchronizationWebserviceEndpoint_setConfiguration_RequestStruct() {
    }

    public SynchronizationWebserviceEndpoint_setConfiguration_RequestStruct(
        org.evtetro.bugwerk.naggregator.project.synchronization.util.SynchronizationConfigurationBean synchronizationConfigurationBean) {
        // Stores the reference as given, with no null check.
        this.SynchronizationConfigurationBean_1 = synchronizationConfigurationBean;
    }

    public org.evtetro.bugwerk.naggregator.project.synchronization.util.SynchronizationConfigurationBean getSynchronizationConfigurationBean_1() {
        return SynchronizationConfigurationBean_1;
    }

    public void setSynchronizationConfigurationBean_1(
        org.evtetro.bugwerk.naggregator.project.synchronization.util.SynchronizationConfigurationBean synchronizationConfigurationBean) {
        this.SynchronizationConfigurationBean_1 = synchronizationConfigurationBean;
    }
}
