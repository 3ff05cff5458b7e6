/*
 * Collects the detail of an issueProjectCreation SOAP fault, which may come from either of two
 * declared fault members, and copies it into a SOAPFaultInfo. The caller supplies the fault with
 * setInstance and the member with setMember, then calls initialize.
 */
package org.evtetro.bugwerk.naggregator.project.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final
class ProjectWebserviceEndpoint_issueProjectCreation_Fault_SOAPBuilder
    implements SOAPInstanceBuilder { 
    private SOAPFaultInfo instance = null;
    private java.lang.Object detail;
    private int index = -1;

    private static final int UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_INDEX = 0;

    private static final int INVALID_COMMAND_ARGUMENT_EXCEPTION_INDEX = 1;

    public int memberGateType(int index) {
                return 18;
    }

    public void construct() {
    }

    public void setMember(int index, Object o) {
                // Only the last setMember call before initialize is kept.
                this.index = index;
                this.detail = o;
    }

    public void initialize() {
            // Both known indices, 0 and 1, copy the detail the same way. Any other index,
            // including the initial -1, leaves the fault unchanged. setInstance must be called
            // first, since instance starts null.
            switch(index) {
                case UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_INDEX:
                        this.instance.setDetail(detail);
                        break;
                case INVALID_COMMAND_ARGUMENT_EXCEPTION_INDEX:
                        this.instance.setDetail(detail);
                        break;
                default:
                        break;
            }
    }

    public void setInstance(java.lang.Object o) { this.instance = (SOAPFaultInfo) o; }
    
    public java.lang.Object getInstance() { return instance; }
}
