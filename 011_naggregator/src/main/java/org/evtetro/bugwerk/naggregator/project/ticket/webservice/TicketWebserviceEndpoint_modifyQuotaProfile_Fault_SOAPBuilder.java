/*
 * Gathers a fault detail value and places it into a SOAPFaultInfo for modifyQuotaProfile. A caller
 * hands over the fault through setInstance and the detail through setMember, and initialize then
 * copies the detail into the fault. Member index 0 or 1 leads to the same setDetail call, and any
 * other index leaves the fault unchanged.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

/**
 * SOAPBuilder for SOAPFaultInfo
 */
public final class TicketWebserviceEndpoint_modifyQuotaProfile_Fault_SOAPBuilder
    implements  SOAPInstanceBuilder {
    
    // Fields
    private SOAPFaultInfo instance = null;
    private Object detail;
    /**
     * Stays -1 until setMember runs, so calling initialize first falls to the default branch and
     * changes nothing.
     */
    private int index = -1;
    

    // Constructors
    public TicketWebserviceEndpoint_modifyQuotaProfile_Fault_SOAPBuilder() {
    }
    /**
     * Returns the same value whatever index is passed.
     */
    public int memberGateType(int localIndex) {
        // same gate flags for every member
        return 18;
    }
    public void construct() {
        
    }
    // Accessors
    public void setMember(
            int index,
            Object value) {
        // Each call overwrites the previous one, so only the last member given is kept.
        this.index = index;
        this.detail = value;
    }
    public void initialize() {
        // With index 0 or 1, setInstance must already have run, or instance is null and setDetail
        // throws a NullPointerException.
        switch (index) {
            case 0:
                instance.setDetail(detail);
                break;
            case 1:
                instance.setDetail(detail);
                break;
            default:
                break;
        }
    }
    
    // bridge to and from the serializer
    public void setInstance(Object newInstance) {
        // Throws ClassCastException if the object passed is not a SOAPFaultInfo.
        this.instance = (SOAPFaultInfo) newInstance;
    }
    public Object getInstance() {
        return instance;
    }

    // Constants
    private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX = 0;
    private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 1;
}
