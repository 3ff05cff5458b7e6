/*
 * Assembles the SOAPFaultInfo for a setConfiguration fault, whose detail is one of two exception
 * types told apart by index. The runtime supplies the fault through setInstance and the decoded
 * detail with its index through setMember, then calls initialize to copy the detail into the
 * fault.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

/**
 * A SOAPBuilder that assembles a SOAPFaultInfo object.
 */
                                                   @SuppressWarnings("unused")
public final class TicketWebserviceEndpoint_setConfiguration_Fault_SOAPBuilder implements SOAPInstanceBuilder {

    // SOAP fault instance
    private SOAPFaultInfo instance = null;
    private Object detail;
    /**
     * -1 matches neither case, so initialize changes nothing if setMember was never called.
     */
    private int index = -1;

    private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX = 0;
    private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 1;

    public int memberGateType(int memberIndex) {
        return 18;
    }

    public void construct() {

    }
    public void setMember(int memberIndex, Object member) {
        index = memberIndex;
        detail = member;
    }
    public void initialize() {

        // Both known indexes store the detail the same way; any other index leaves the fault as it
        // was.
        switch (index) {

        case ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX:
            // instance must already be set through setInstance, since it starts null.
            instance.setDetail(detail);
            break;

        case ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX:
            instance.setDetail(detail);
            break;

        }
    }

    // Set the instance being built.
    public void setInstance(Object instance) {
        this.instance = (SOAPFaultInfo)instance;
    }
    // Get the instance being built.
    public Object getInstance() {
        return instance;
    }
}
