/*
 * Holds one fault detail and its member index, then copies the detail onto a SOAPFaultInfo. Calls
 * must come in the order setInstance, setMember, initialize, because initialize dereferences the
 * fault info. The detail is copied only when the index is one of the two known values.
 */
package org.evtetro.bugwerk.naggregator.project.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class ProjectWebserviceEndpoint_issueProjectDeletion_Fault_SOAPBuilder implements
        SOAPInstanceBuilder {
    private SOAPFaultInfo instance = null;
    private Object detail;
    private int index = -1;

    private static final int UNEXPECTED_EXCEPTION_INDEX = 0;
    private static final int INVALID_ARGUMENT_INDEX = 1;

    public int memberGateType(int id) {
        return 18;
    }

    public void construct() {
    }

    public void setMember(int index, Object detail) {
        this.index = index;
        this.detail = detail;
    }

    /**
     * Indexes 0 and 1 set the same detail. The starting -1, or any other index, leaves the fault
     * unchanged.
     */
    public void initialize() {
        switch (index) {
        case UNEXPECTED_EXCEPTION_INDEX:
            instance.setDetail(detail);
            break;

        case INVALID_ARGUMENT_INDEX:
            instance.setDetail(detail);
            break;

        default:
        }
    }

    public void setInstance(Object instance) {
        this.instance = (SOAPFaultInfo) instance;
    }

    public Object getInstance() {
        return instance;
    }
}
