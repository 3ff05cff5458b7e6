/*
 * Fills in the detail of a SOAPFaultInfo for the isProjectDeletable fault. setMember records the
 * detail and its member index, and initialize copies the detail into the fault given earlier
 * through setInstance. setInstance must come before initialize for index 0, since initialize
 * otherwise dereferences null. The starting index of -1 makes initialize do nothing until
 * setMember is called.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class TicketWebserviceEndpoint_isProjectDeletable_Fault_SOAPBuilder implements SOAPInstanceBuilder{

    private SOAPFaultInfo instance = null;
    private Object detail;
    private int index = -1;
    private final static int UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_INDEX = 0;

    public int memberGateType(int memberIndex) {
        return 18;
    }

    public void construct() {
    }

    public void setMember(int memberIndex, Object member)
    {
        index = memberIndex;
        detail = member;
    }

    public void initialize() {
        switch(index){
        case UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_INDEX:
            instance.setDetail(detail);
            break;
        }
    }

    public void setInstance(Object instance)
    {
        this.instance = (SOAPFaultInfo)instance;
    }

    public Object getInstance()
    {
        return instance;
    }
}
