/*
 * Places the detail of a SOAP fault from the getSynchronizationTargets call into a SOAPFaultInfo.
 * setMember records the member index and value, and setInstance supplies the fault info.
 * initialize then copies the detail in when the index is 0, the only index defined here.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class SynchronizationWebserviceEndpoint_getSynchronizationTargets_Fault_SOAPBuilder implements SOAPInstanceBuilder {
    private SOAPFaultInfo instance = null;
    private Object detail;
    /**
     * -1 means no member has been set yet, so initialize changes nothing.
     */
    private int index = -1;
    private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 0;
    
    public int memberGateType(int memberIndex) {
        return 18;
    }
    
    public void construct() {
    }
    
    public void setMember(int memberIndex, Object obj) {
        index = memberIndex;
        detail = obj;
    }
    
    public void initialize() {
        switch (index) {
            case ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX:
                // setInstance must have been called beforehand, since instance starts out null.
                instance.setDetail(detail);
                break;
        }
    }
    
    public void setInstance(Object obj) {
        this.instance = (com.sun.xml.rpc.soap.message.SOAPFaultInfo)obj;
    }
    
    public Object getInstance() {
        return instance;
    }
}
