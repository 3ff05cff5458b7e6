/*
 * Completes a setConfiguration SOAPFaultInfo once its detail value is known. The order of calls
 * is: setInstance supplies the fault, setMember records the index and value, and initialize copies
 * that value into the fault as its detail. Indexes 0 and 1 copy the value the same way, and any
 * other index leaves the fault unchanged.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;

public final class SynchronizationWebserviceEndpoint_setConfiguration_Fault_SOAPBuilder
    implements SOAPInstanceBuilder {

    private com.sun.xml.rpc.soap.message.SOAPFaultInfo instance = null;
    private Object detail;
    /**
     * Starts at -1, so calling initialize before setMember matches no case and changes nothing.
     */
    private int memberIndex = -1;
    private static final int UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_INDEX = 0;
    private static final int INVALID_COMMAND_ARGUMENT_EXCEPTION_INDEX = 1;

    public int memberGateType(int memberIndex) {
        return 18;
    }

    public void construct() {
    }

    public void setMember(int memberIndex, Object member) {
        this.memberIndex = memberIndex;
        // Only the most recent member is kept; a second call overwrites the first.
        this.detail = member;
    }

    public void initialize() {
        // setInstance must have been called first; otherwise instance is null and either known
        // index throws NullPointerException.
        switch (memberIndex) {
        case UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_INDEX:
            instance.setDetail(detail);
            break;
        case INVALID_COMMAND_ARGUMENT_EXCEPTION_INDEX:
            instance.setDetail(detail);
            break;
        default:
            break;
        }
    }

    public void setInstance(Object instance) {
        this.instance = (com.sun.xml.rpc.soap.message.SOAPFaultInfo)instance;
    }

    public Object getInstance() {
        return (Object)instance;
    }
}
