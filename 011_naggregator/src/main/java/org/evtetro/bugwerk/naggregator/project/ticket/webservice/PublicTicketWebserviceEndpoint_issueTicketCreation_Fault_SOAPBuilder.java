/*
 * Places a decoded fault detail onto a SOAP fault being read, for an operation with four possible
 * custom fault details. setInstance supplies the SOAPFaultInfo, setMember records one index and
 * value, initialize copies the value into the fault's detail, and getInstance returns the same
 * object.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice;

import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class PublicTicketWebserviceEndpoint_issueTicketCreation_Fault_SOAPBuilder implements com.sun.xml.rpc.encoding.SOAPInstanceBuilder {
    
    public PublicTicketWebserviceEndpoint_issueTicketCreation_Fault_SOAPBuilder() {
    }

    public int memberGateType(int memberIndex) {
        // Returns the same constant for every member index.
        return 18;
    }
    
    public void construct() { 
    }

    public void setMember(int index, Object value) {
        this.index = index;
        this.value = value;
    }

    public void initialize() {
        // Indexes 0 to 3 all take the same action and set the value as the detail, so which
        // exception arrived is carried only by the value's own class. Any other index, including
        // the starting -1, changes nothing.
        switch (index) {
            case ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX: {
                instance.setDetail(value); 
                break;
            }
            case ORG_EVTETRO_BUGWERK_NAGGREGATOR_PROJECT_UTIL_RESOURCEREGULATIONVIOLATIONEXCEPTION_INDEX: {
                instance.setDetail(value); 
                break;
            }
            case ORG_EVTETRO_BUGWERK_NAGGREGATOR_PROJECT_UTIL_PROJECTACCESSEXCEPTION_INDEX: {
                instance.setDetail(value); 
                break;
            }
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

    /**
     * Starts at -1, which matches no case, so calling initialize before setMember does nothing.
     */
    private int index = -1;

    private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX = 0;
    private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_PROJECT_UTIL_RESOURCEREGULATIONVIOLATIONEXCEPTION_INDEX = 1;
    private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_PROJECT_UTIL_PROJECTACCESSEXCEPTION_INDEX = 2;
    private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 3;


}
