/*
 * Holds the detail of a getProducts SOAP fault and copies it onto a SOAPFaultInfo. setInstance
 * must supply the fault before initialize runs, and only member index 0, the unexpected-execution
 * detail, is applied.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class AccountingWebserviceEndpoint_getProducts_Fault_SOAPBuilder implements SOAPInstanceBuilder {

    private SOAPFaultInfo instance;
    private Object detail;
    private int index;
    private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 0;
    public int memberGateType(int member){
        return 18;
    }

    public AccountingWebserviceEndpoint_getProducts_Fault_SOAPBuilder(){
        instance = null;
        // Starts at -1, so initialize does nothing until setMember is called.
        index = -1;
    }

    public void construct(){
    }

    /**
     * Each call replaces the earlier index and detail.
     */
    public void setMember(int index, Object value){
        this.index = index;
        detail = value;
    }

    public void initialize(){
        // Only index 0 sets the detail; any other index leaves the fault unchanged. Index 0
        // without a prior setInstance throws NullPointerException.
        switch(index) {
        case ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX:
            instance.setDetail(detail);
            break;
        }
    }

    public void setInstance(Object obj){
        instance = (SOAPFaultInfo)obj;
    }

    public Object getInstance(){
        return instance;
    }
}
