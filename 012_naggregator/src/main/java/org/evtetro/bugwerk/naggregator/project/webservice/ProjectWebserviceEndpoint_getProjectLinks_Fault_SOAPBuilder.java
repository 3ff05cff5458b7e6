/*
 * Fills in the detail of a getProjectLinks SOAP fault from a deserialized exception. setInstance
 * supplies the fault, and setMember records a member index and value. initialize then copies that
 * value into the fault's detail when the index is 0 or 1. Because instance starts out null,
 * setInstance must come before initialize.
 */
package org.evtetro.bugwerk.naggregator.project.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class ProjectWebserviceEndpoint_getProjectLinks_Fault_SOAPBuilder
    implements SOAPInstanceBuilder {
    private SOAPFaultInfo instance = null;

    private Object detail;
    private int index = -1;
    private final static int UnexpectedCommandExecutionException_INDEX = 0;
    private final static int InvalidCommandArgumentException_INDEX = 1;

    public ProjectWebserviceEndpoint_getProjectLinks_Fault_SOAPBuilder() {
    }

    /**
     * Returns the same value for every member index.
     */
    public int memberGateType(int memberIndex) {
        return 18;
    }

    public void construct() {
    }

    /**
     * Only the member set last is kept, along with its index.
     */
    public void setMember(int index, Object member) {
        this.index = index;
        detail = member;
    }

    public void initialize() {
        // Any index other than the two known ones leaves the fault's detail untouched.
        switch (index) {
        case UnexpectedCommandExecutionException_INDEX:
            instance.setDetail(detail);
            break;
        case InvalidCommandArgumentException_INDEX:
            instance.setDetail(detail);
            break;
        default:
            break;
        }
    }

    public void setInstance(Object instance) {
        this.instance = (SOAPFaultInfo)instance;
    }

    public Object getInstance() {
        return instance;
    }
}
