/*
 * Fills in the detail of a createPaymentTransaction SOAP fault during deserialization. setInstance
 * supplies the fault, and setMember supplies the decoded detail together with its index.
 * initialize then sets the fault's detail only when the index is 0 or 1, and does nothing for -1
 * or any other value.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class AccountingWebserviceEndpoint_createPaymentTransaction_Fault_SOAPBuilder implements  SOAPInstanceBuilder
{

    /**
     * Must be set through setInstance before initialize is called with index 0 or 1, because
     * initialize then calls setDetail on it.
     */
    private SOAPFaultInfo instance = null;


    
    private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 0;
    private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX = 1;

    private Object detail;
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
		    	this.instance.setDetail(detail);
                break;
    		    case ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX:
    		    	this.instance.setDetail(detail);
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
