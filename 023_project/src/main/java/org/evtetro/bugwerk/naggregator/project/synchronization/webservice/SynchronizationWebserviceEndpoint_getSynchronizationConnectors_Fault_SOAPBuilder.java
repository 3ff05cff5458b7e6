/*
 * Collects the detail of a getSynchronizationConnectors fault while it is being read and attaches
 * it to a SOAPFaultInfo. setInstance and setMember must both be called before initialize.
 * initialize copies the stored detail onto the instance only when the recorded index is 0 or 1, so
 * while the index is still -1 nothing is set.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class SynchronizationWebserviceEndpoint_getSynchronizationConnectors_Fault_SOAPBuilder implements SOAPInstanceBuilder {
    private SOAPFaultInfo instance = null;
    private Object detail;
    /**
     * -1 means setMember has not been called, and initialize then matches no case.
     */
    private int index = -1;
    private final static int UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_INDEX = 0;
    private final static int INVALID_COMMAND_ARGUMENT_EXCEPTION_INDEX = 1;


    public int memberGateType(int index) {
        return 18;
    }

    public SynchronizationWebserviceEndpoint_getSynchronizationConnectors_Fault_SOAPBuilder() {
    }

    public void construct() {
    }


    public void setMember(int index, Object member) {
        this.index = index;
        // A later call replaces both the index and the detail, so only the last member reaches the
        // fault.
        detail = member;
    }

    public void initialize() {
        switch(index) {
            case UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_INDEX:
                // setInstance must have run before this, or instance is still null when the detail
                // is set.
                instance.setDetail(detail);
                break;
            case INVALID_COMMAND_ARGUMENT_EXCEPTION_INDEX:
                instance.setDetail(detail);
                break;
        }
    }

    public void setInstance(Object instance) {
        this.instance = (SOAPFaultInfo)instance;
    }

    public Object getInstance() {
        return instance;
    }
}
