/*
 * Collects the detail of a getRegulationRecordStates SOAP fault and copies it into a
 * SOAPFaultInfo. The caller supplies the fault with setInstance and the detail with setMember,
 * then calls initialize. Only member index 0 is copied.
 */
package org.evtetro.bugwerk.naggregator.project.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final
class ProjectWebserviceEndpoint_getRegulationRecordStates_Fault_SOAPBuilder
    implements SOAPInstanceBuilder { 
    private SOAPFaultInfo instance = null;
    private java.lang.Object detail;
    private int index = -1;

    private static final int UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_INDEX = 0;

    public int memberGateType(int index) {
                return 18;
    }

    public void construct() {
    }

    public void setMember(int index, Object o) {
                // The index and the object are stored together, so only the last call before
                // initialize counts.
                this.index = index;
                this.detail = o;
    }

    public void initialize() {
            // If the index is still -1, nothing is copied. instance must already be set, or
            // setDetail is called on null.
            switch(index) {
                case UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_INDEX:
                        this.instance.setDetail(detail);
                        break;
                default:
                        break;
            }
    }

    public void setInstance(java.lang.Object o) { this.instance = (SOAPFaultInfo) o; }
    
    public java.lang.Object getInstance() { return instance; }
}
