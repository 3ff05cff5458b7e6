/*
 * Collects a fault detail during deserialization and attaches it to a SOAPFaultInfo. setMember
 * records the detail and its index, and setInstance supplies the fault. initialize then copies the
 * detail into the fault, so setInstance has to come before initialize.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class TicketWebserviceEndpoint_getActiveRegulationRecord_Fault_SOAPBuilder implements SOAPInstanceBuilder {

    private SOAPFaultInfo instance = null;

    private Object detail;

    private int index = -1;

    private static final int INVALID_COMMAND_ARGUMENT_EXCEPTION_INDEX = 0;

    private static final int UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_INDEX = INVALID_COMMAND_ARGUMENT_EXCEPTION_INDEX + 1;

    public int memberGateType(int index) {
        return 18;
    }

    public void construct() {
    }

    /**
     * Keeps only the last member passed; any earlier member and its index are overwritten.
     */
    public void setMember(int index, Object member) {
        this.index = index;
        detail = member;
    }

    public void initialize() {
        // Indexes 0 and 1 both set the detail in the same way. Any other index, including the
        // initial -1, leaves the fault unchanged.
        switch (index) {
            case INVALID_COMMAND_ARGUMENT_EXCEPTION_INDEX:
                instance.setDetail(detail);
                break;
            case UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_INDEX:
                instance.setDetail(detail);
                break;
            default:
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
