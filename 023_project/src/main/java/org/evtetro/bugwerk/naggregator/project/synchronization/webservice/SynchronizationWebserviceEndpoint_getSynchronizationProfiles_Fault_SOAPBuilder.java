/*
 * Fills in the detail of a SOAPFaultInfo while a getSynchronizationProfiles fault is deserialized.
 * setInstance supplies the fault object and setMember records the latest member with its index.
 * initialize then copies that member into the fault, but only when the index is 0.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

public final class SynchronizationWebserviceEndpoint_getSynchronizationProfiles_Fault_SOAPBuilder implements com.sun.xml.rpc.encoding.SOAPInstanceBuilder {
            
            private com.sun.xml.rpc.soap.message.SOAPFaultInfo instance = null;
            private java.lang.Object detail;
            /**
             * Stays -1 until setMember is called, and in that case initialize does nothing.
             */
            private int index = -1;
            
            private static final int UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_INDEX = 0;
            
            public SynchronizationWebserviceEndpoint_getSynchronizationProfiles_Fault_SOAPBuilder() { }
            
            public int memberGateType(int memberIndex) {
                // Returns the same value for every member index.
                return 18;
            }
            /**
             * Does nothing, because the fault object comes in through setInstance.
             */
            public void construct() { }
            public void setMember(int index, Object member) {
                // Only the most recent call is kept, since each call overwrites both fields.
                this.index = index; detail = member;            
            }
            public void initialize() {
                switch(index) {
            case 0: // detail
                // setInstance has to have been called first, otherwise instance is still null
                // here.
                instance.setDetail((java.lang.Object)detail);
                break;
            default:
                break;
                }            
            }
            public void setInstance(Object instance) { this.instance = (com.sun.xml.rpc.soap.message.SOAPFaultInfo)instance; }
            public Object getInstance() { return instance; }
        }
