/*
 * Holds one pending detail for a getOrdersByState fault and applies it to a SOAPFaultInfo. The
 * fault comes in through setInstance and the detail with its index through setMember. initialize
 * then copies the detail onto the fault when the index is one of the two known exception indexes.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class AccountingWebserviceEndpoint_getOrdersByState_Fault_SOAPBuilder
    implements SOAPInstanceBuilder {

    public AccountingWebserviceEndpoint_getOrdersByState_Fault_SOAPBuilder() { }

    public void construct() { }

    /**
     * Returns the same value for every index.
     */
    public final int memberGateType(int index) { 
        return 18;
    }

    public final void setMember(int index, Object obj) { 

        // Only the latest call is kept; a second call overwrites the first.
        this.index = index; 
        this.obj = obj; 
    }

    public final void initialize() {

        int index = this.index; 

        // Both known indexes set the detail the same way; the default -1 or any other index leaves
        // the fault unchanged, and without a prior setInstance a known index throws.
        switch (index) {

            case ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX:
                _instance.setDetail(obj);
                break;
                
            case ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX:
                _instance.setDetail(obj);
                break;
                
        }
    }

    public final void setInstance(Object obj) { 
        _instance = (SOAPFaultInfo)obj; 
    }

    public final Object getInstance() { 
        return _instance; 
    }

    private SOAPFaultInfo _instance = null;
    private Object obj;
    private int index = -1;

    private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 0;
    private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX = 1;
}
