/*
 * Fills in the detail of a createOrder SOAP fault during deserialization. The framework passes in
 * the fault object through setInstance and the decoded detail through setMember, which also
 * records the member index. initialize then copies the detail into the fault only when that index
 * is 0 or 1.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class AccountingWebserviceEndpoint_createOrder_Fault_SOAPBuilder implements SOAPInstanceBuilder
{

    private SOAPFaultInfo instance = null;


    private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 0;
    private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX = 1;

    private Object detail;
    /**
     * Stays -1 until setMember runs, so calling initialize without a prior setMember leaves the
     * fault's detail untouched.
     */
    private int index=-1;


    
    public int memberGateType(int index) { return 18; }
    public void construct() { }

    
    public void setMember(int index, Object value) {
    	this.index = index;
    	detail = value;
    }


    public void initialize() 
    {
        switch(index) {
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
        this.instance  = (SOAPFaultInfo)instance;
    }

    public Object getInstance() {
        return instance;
    }
    
}
