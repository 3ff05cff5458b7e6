/*
 * Places a decoded fault detail onto a SOAP fault being read: setInstance supplies the
 * SOAPFaultInfo, setMember records one index and value, initialize copies the value into the
 * fault's detail, and getInstance returns the same fault object.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice;

import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class PublicTicketWebserviceEndpoint_getConfiguration_Fault_SOAPBuilder implements com.sun.xml.rpc.encoding.SOAPInstanceBuilder {
    
    public PublicTicketWebserviceEndpoint_getConfiguration_Fault_SOAPBuilder() {
    }

    public int memberGateType(int memberIndex) {
        return 18;
    }
    
    public void construct() { 
    }

    public void setMember(int index, Object value) {
        this.index = index;
        this.value = value;
    }

    public void initialize() {
        // Only index 0 is acted on. Any other index, including the starting -1 when setMember was
        // never called, leaves the fault unchanged. Index 0 with no instance set throws
        // NullPointerException.
        switch (index) {
            case ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX: {
                instance.setDetail(value); 
                break;
            }
        }
    }

    public void setInstance(Object instance) {
        this.instance = (com.sun.xml.rpc.soap.message.SOAPFaultInfo)instance;
    }

    public Object getInstance() {
        return instance;
    }

    // msgs
    private SOAPFaultInfo instance = null;

    // members
    private Object value;

    private int index = -1;

    private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 0;


}
