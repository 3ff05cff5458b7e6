/*
 * Fills in the detail of a SOAPFaultInfo while a getProjectCount fault is read. The fault comes
 * from setInstance, and setMember stores a single index and value, replacing any earlier pair.
 * initialize then sets the stored value as the detail only when the index is 0, and getInstance
 * hands back the same fault object.
 */
package org.evtetro.bugwerk.naggregator.project.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class ProjectWebserviceEndpoint_getProjectCount_Fault_SOAPBuilder implements SOAPInstanceBuilder {
    
    public int memberGateType(int memberIndex) {
        // The same constant is returned for every member index.
        return 18;
    }
    
    public ProjectWebserviceEndpoint_getProjectCount_Fault_SOAPBuilder() { }
    
    public void construct() { }
    
    public void setMember(int index, Object value) {
        this.index = index;
        this.value = value;
    }
    
    public void initialize() {
        switch (index) {
            case UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_INDEX:
                instance.setDetail(value);
                break;
        }
    }
    
    public void setInstance(Object instance) {
        this.instance = (SOAPFaultInfo)instance;
    }
    
    public Object getInstance() {
        return instance;
    }
    
    private SOAPFaultInfo instance = null;
    private Object value;
    /**
     * Initial -1 matches no switch case, so initialize does nothing until setMember has supplied
     * index 0.
     */
    private int index = -1;
    private static final int UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_INDEX = 0;
}
