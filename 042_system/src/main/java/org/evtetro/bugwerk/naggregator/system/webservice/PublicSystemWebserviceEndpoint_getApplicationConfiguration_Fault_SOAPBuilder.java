/*
 * Fills in a SOAPFaultInfo while a fault is being read. The runtime passes the fault object to
 * setInstance and each decoded member to setMember, then calls initialize. initialize copies the
 * stored detail into the fault only when the last recorded index is 0.
 */
package org.evtetro.bugwerk.naggregator.system.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class
    PublicSystemWebserviceEndpoint_getApplicationConfiguration_Fault_SOAPBuilder
    implements SOAPInstanceBuilder
{
    public PublicSystemWebserviceEndpoint_getApplicationConfiguration_Fault_SOAPBuilder(){
        this.instance = null;
        // Starting at -1 means initialize changes nothing until setMember has recorded index 0.
        this.index = -1;
    }

    /**
     * Returns the same value whatever index is passed.
     */
    public int memberGateType(int index) {
        return 18;
    }

    public void construct(){}

    /**
     * Each call overwrites the previous index and detail, so only the last member set is applied
     * by initialize.
     */
    public void setMember(int index, Object member) {
        this.index = index;
        this.detail = member;
    }

    public void initialize() {
        switch(index) {
        case UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_INDEX:
            this.instance.setDetail(detail);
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

    private SOAPFaultInfo instance;

    /**
     * Member variable to store current index value 
     */
    private int index;
    /**
     * Member variable to store detail element
     */
    private Object detail;
    /**
     * Index value for unexpectedCommandExecutionException member
     */
    private final static int UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_INDEX = 0;
}
