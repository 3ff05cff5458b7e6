/*
 * Fills a SOAPFaultInfo with the detail read for a getUserCount fault. setInstance must supply the
 * fault before initialize runs, because instance starts as null. setMember records a member index
 * and value, and initialize copies that value into the fault's detail only when the index is 0,
 * the UnexpectedCommandExecutionException position. Any other index, including the initial -1 when
 * setMember was never called, leaves the fault unchanged.
 */
package org.evtetro.bugwerk.naggregator.user.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

@SuppressWarnings("all")
public final class UserWebserviceEndpoint_getUserCount_Fault_SOAPBuilder implements SOAPInstanceBuilder {
    
	private SOAPFaultInfo instance = null;
    private Object detail;
    private int index = -1;
    private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 0;
    
    public UserWebserviceEndpoint_getUserCount_Fault_SOAPBuilder() {}
    
    public int memberGateType(int memberIndex) {
        return 18;
    }
    
    public void construct() {
    }
    
    /**
     * A later call replaces both the index and the value from an earlier call, so only the last
     * member set reaches initialize.
     */
    public void setMember(int index, Object value) {
        this.index = index;
        detail = value;
    }
    
    public void initialize() {
        switch (index) {
        case ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX:
            instance.setDetail(detail);
            break;
        default:
            break;
        }
    }
    
    public void setInstance(Object dest) {
        instance = (SOAPFaultInfo)dest;
    }
    
    public Object getInstance() {
        return instance;
    }
    
}
