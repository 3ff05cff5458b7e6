/*
 * Builds the SOAP fault for getTicketBySignature while it is read: the fault object arrives
 * through setInstance, one detail value with its index through setMember, and initialize then
 * stores that value as the detail. Both known indices do the same thing, so the index only decides
 * whether the detail is set at all.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice;

public final class TicketWebserviceEndpoint_getTicketBySignature_Fault_SOAPBuilder
        implements
        com.sun.xml.rpc.encoding.SOAPInstanceBuilder {
    private com.sun.xml.rpc.soap.message.SOAPFaultInfo instance = null;
    private Object member;
    /**
     * -1 matches no case, so without a setMember call initialize leaves the fault unchanged.
     */
    private int memberIndex = -1;

    //  state type const
    private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX = 0;
    private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 1;

    public int memberGateType(int index) {
        return 18;
    }

    public void construct() {
    }

    public void setMember(int index, Object member) {
        memberIndex = index;
        this.member = member;
    }

    public void initialize() {
        switch (memberIndex) {
            case ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX:
                instance.setDetail(member);
                break;
            case ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX:
                instance.setDetail(member);
                break;
        }
    }

    public void setInstance(Object o) {
        instance = (com.sun.xml.rpc.soap.message.SOAPFaultInfo) o;
    }

    public Object getInstance() {
        return instance;
    }
}
