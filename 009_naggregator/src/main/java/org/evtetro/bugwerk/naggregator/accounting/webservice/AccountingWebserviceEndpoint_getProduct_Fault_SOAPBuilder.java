/*
 * Holds the detail chosen for a getProduct SOAP fault and copies it onto a SOAPFaultInfo.
 * setInstance must supply the fault before initialize runs, and setMember records both the detail
 * and its member index.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class AccountingWebserviceEndpoint_getProduct_Fault_SOAPBuilder implements SOAPInstanceBuilder {

    private SOAPFaultInfo instance;
    private Object detail;
    private int index;
    /**
     * Index 0 stands for the unexpected-execution detail and index 1 for the invalid-argument
     * detail.
     */
    private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 0;
    private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX = 1;
    public int memberGateType(int member){
        return 18;
    }

    public AccountingWebserviceEndpoint_getProduct_Fault_SOAPBuilder(){
        instance = null;
        // Starts at -1, so initialize matches no case and changes nothing until setMember is
        // called.
        index = -1;
    }

    public void construct(){
    }

    /**
     * Each call replaces the earlier index and value, so only the last member set is kept.
     */
    public void setMember(int index, Object value){
        this.index = index;
        detail = value;
    }

    public void initialize(){
        // Both known indexes store the same detail; any other index leaves the fault untouched.
        // With index 0 or 1 and no prior setInstance, instance is null and this throws
        // NullPointerException.
        switch(index) {
        case ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX:
            instance.setDetail(detail);
            break;
        case ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX:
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
