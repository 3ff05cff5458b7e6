/*
 * Fills in a SOAPFaultInfo for a confirmUserCreation fault. The caller supplies the fault with
 * setInstance and the detail with setMember, then calls initialize, which copies the detail into
 * the fault when the member index is 0 or 1.
 */
package org.evtetro.bugwerk.naggregator.user.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class PublicUserWebserviceEndpoint_confirmUserCreation_Fault_SOAPBuilder 
    implements SOAPInstanceBuilder 
{
    /**
     * Starts null, so setInstance must come before initialize.
     */
    private SOAPFaultInfo instance = null;
    private Object detail;
    /**
     * -1 means no member has been set; initialize then matches no case and leaves the fault
     * unchanged.
     */
    private int index = -1;
    private final static int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 0;
    private final static int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX = 1;

    public int memberGateType(int memberIndex) {
        return 18;
    }

    public void construct() {
    }

    /**
     * Only the most recent index and value are kept.
     */
    public void setMember(int index, Object value) {
        this.index = index;
        this.detail = value;
    }

    public void initialize() {
        switch (index) {
        case ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX:
            instance.setDetail(detail);
            break;
        case ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX:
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
