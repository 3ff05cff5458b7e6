/*
 * Assembles the SOAPFaultInfo for a revalidateGlobalRegulationRecords fault. The runtime hands in
 * the fault through setInstance and passes the decoded detail through setMember, then calls
 * initialize to store that detail in the fault.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

/**
 * A SOAPBuilder that assembles a SOAPFaultInfo object.
 */
                                                   @SuppressWarnings("unused")
public final class TicketWebserviceEndpoint_revalidateGlobalRegulationRecords_Fault_SOAPBuilder implements SOAPInstanceBuilder {

    // SOAP fault instance
    private SOAPFaultInfo instance = null;
    private Object detail;
    /**
     * Stays -1 until setMember runs; initialize then leaves the fault untouched.
     */
    private int index = -1;

    private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 0;

    public int memberGateType(int memberIndex) {
        // The same value is returned for every member index.
        return 18;
    }

    public void construct() {

    }
    public void setMember(int memberIndex, Object member) {
        // Only the last index and member given are kept.
        index = memberIndex;
        detail = member;
    }
    public void initialize() {

        switch (index) {

        case ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX:
            // Needs setInstance to have run first, since instance starts null.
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
