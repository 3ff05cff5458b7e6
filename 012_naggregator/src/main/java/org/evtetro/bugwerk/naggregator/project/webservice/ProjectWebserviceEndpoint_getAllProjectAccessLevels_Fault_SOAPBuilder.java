/*
 * Fills a SOAP fault for a failed getAllProjectAccessLevels call. setInstance supplies the fault
 * object and setMember the detail with its index; initialize then attaches the detail only for the
 * UnexpectedCommandExecutionException index. instance must be set before initialize.
 */
package org.evtetro.bugwerk.naggregator.project.webservice;

public final class ProjectWebserviceEndpoint_getAllProjectAccessLevels_Fault_SOAPBuilder implements com.sun.xml.rpc.encoding.SOAPInstanceBuilder {
    
    private com.sun.xml.rpc.soap.message.SOAPFaultInfo instance = null;
    private java.lang.Object detail;
    
    /**
     * Stays -1 until setMember runs, so initialize then matches no case.
     */
    private int index = -1;
    
    private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 0;
    
    public ProjectWebserviceEndpoint_getAllProjectAccessLevels_Fault_SOAPBuilder() {
    }
    
    /**
     * Returns the same value for every index.
     */
    public int memberGateType(int index){
        return 18;
    }
    
    public void construct(){}
    
    public void setMember(int index, java.lang.Object member){
        this.index = index;
        detail = member;
    }
    
    public void initialize(){
        
        switch (index) {
        // type: org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException
            case ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX:
            instance.setDetail(detail);
            break;
        // Any other index leaves the fault's detail unset.
        default:
        }
        return;
    }
    
    public void setInstance(java.lang.Object instance){
        this.instance = (com.sun.xml.rpc.soap.message.SOAPFaultInfo) instance;
    }
    
    public java.lang.Object getInstance(){
        return instance;
    }
}
