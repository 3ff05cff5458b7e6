/*
 * Builds the SOAPFaultInfo for a lookupProjectId fault by attaching a deserialized detail object
 * to it. The caller supplies the fault through setInstance and the detail through setMember, then
 * calls initialize. initialize copies the detail only when the recorded index matches one of the
 * two exception slots, and it needs setInstance to have run first, since instance starts as null.
 */
package org.evtetro.bugwerk.naggregator.project.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class ProjectWebserviceEndpoint_lookupProjectId_Fault_SOAPBuilder implements SOAPInstanceBuilder {

    private SOAPFaultInfo instance = null;
    private Object detail;
    /**
     * Starts at -1, which matches no slot, so initialize does nothing until setMember has been
     * called.
     */
    private int index = -1;

    /**
     * Slot numbers for the two exception kinds, the same values the fault serializer declares.
     */
    private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 0;

    private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX = 1;


    public ProjectWebserviceEndpoint_lookupProjectId_Fault_SOAPBuilder() {
    }

    public int memberGateType(int infoIndex) {
        return 18;
    }

    public void construct() {
    }

    /**
     * Only the last member is kept, because each call overwrites both index and detail.
     */
    public void setMember(int infoIndex, Object member) {
        this.index = infoIndex;
        this.detail = member;
    }

    /**
     * Both known slots store the detail the same way. An index of -1 or any other value leaves the
     * fault untouched.
     */
    public void initialize() {
        switch (index) {
        case ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX:
            instance.setDetail(detail);
            break;
        case ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX:
            instance.setDetail(detail);
            break;
        default:
            break;
        }
    }

    public void setInstance(Object instance) {
        this.instance = (SOAPFaultInfo) instance;
    }

    public Object getInstance() {
        return instance;
    }
}
