/*
 * Puts one deserialized fault detail into a SOAPFaultInfo for the lookupProjectId operation.
 * setInstance supplies the target fault info and setMember records the detail together with its
 * member number. initialize then stores the detail on the fault info when the number is 0, 1 or 2.
 * Any other number, including the starting value -1 that remains when setMember is never called,
 * leaves the fault info unchanged.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice;

public final class PublicTicketWebserviceEndpoint_lookupProjectId_Fault_SOAPBuilder implements com.sun.xml.rpc.encoding.SOAPInstanceBuilder {
    private com.sun.xml.rpc.soap.message.SOAPFaultInfo instance = null;
    private Object detail;
    private int index = -1;
    private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX = 0;
    private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_PROJECT_UTIL_PROJECTACCESSEXCEPTION_INDEX = 1;
    private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 2;
    
    /**
     * Returns the same value whatever member number is passed.
     */
    public int memberGateType(int num) {
        return 18;
    }
    
    public void construct() {
    }
    
    /**
     * Each call overwrites the earlier one, so only the last member recorded is applied.
     */
    public void setMember(int index, Object member) {
        this.index = index;
        this.detail = member;
    }
    
    /**
     * instance must already be set through setInstance. Otherwise a matching index calls setDetail
     * on null.
     */
    public void initialize() {
        switch (index) {
        case ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX:
            instance.setDetail(detail);
            break;
        case ORG_EVTETRO_BUGWERK_NAGGREGATOR_PROJECT_UTIL_PROJECTACCESSEXCEPTION_INDEX:
            instance.setDetail(detail);
            break;
        case ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX:
            instance.setDetail(detail);
            break;
        }
    }
    
    public void setInstance(Object instance) {
        this.instance = (com.sun.xml.rpc.soap.message.SOAPFaultInfo)instance;
    }
    
    public Object getInstance() {
        return instance;
    }
}
