/*
 * Collects a fault detail and its member index through setMember, then on initialize stores the
 * detail in the SOAPFaultInfo given to setInstance when the index is 0. setInstance must come
 * before initialize; construct does nothing.
 */
package org.evtetro.bugwerk.naggregator.project.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class ProjectWebserviceEndpoint_getAllProjectRoles_Fault_SOAPBuilder implements SOAPInstanceBuilder{
    
    private SOAPFaultInfo instance = null;
    private Object detail;
    /**
     * Stays -1 until setMember runs, so initialize without a member leaves the fault untouched.
     */
    private int index = -1;
        
    private static final int UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_INDEX = 0;
    
    public ProjectWebserviceEndpoint_getAllProjectRoles_Fault_SOAPBuilder(){
    }
    
    public int memberGateType(int memberIndex){
        return 18;
    }
        
    public void construct(){
    }
    
    /**
     * A later call replaces the earlier index and detail.
     */
    public void setMember(int index, Object obj) {
        this.index = index;
        detail = obj;
    }
    
    
    public void initialize(){
        switch ( index ) {
        case UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_INDEX:
            
            instance.setDetail(detail);
        default:
            break;
        }	
    }

    public void setInstance(Object detail) {
        this.instance = (SOAPFaultInfo)detail;
    }

    public Object getInstance() {
        return instance;
    }

}
