/*
 * Attaches a decoded fault detail to a SOAPFaultInfo during deserialization. setMember records
 * which exception index arrived and its value, setInstance supplies the fault object, and
 * initialize then stores the detail in that fault, so both calls must come before initialize.
 * Index 0 and index 1 lead to the same setDetail call, while the starting index of -1 or any other
 * value leaves the fault unchanged.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class SynchronizationWebserviceEndpoint_getSynchronizationConnector_Fault_SOAPBuilder implements SOAPInstanceBuilder{
        private SOAPFaultInfo instance = null;
        private Object detail;
        private int index = -1;
        private static final int UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_INDEX = 0;
        private static final int INVALID_COMMAND_ARGUMENT_EXCEPTION_INDEX = 1;

        public SynchronizationWebserviceEndpoint_getSynchronizationConnector_Fault_SOAPBuilder() {
        }

        public int memberGateType(int memberIndex) {
            // Returns the same value for every member index.
            return 18;
        }

        public void construct() {
        }

        public void setMember(int index, Object member) {
            this.index = index;
            this.detail = member;
        }

        public void initialize() {
            switch (index) {
                case UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_INDEX:
                    instance.setDetail(detail);
                    break;
                case INVALID_COMMAND_ARGUMENT_EXCEPTION_INDEX:
                    instance.setDetail(detail);
                    break;
                default:
                    break;
            }
        }

        public void setInstance(Object instance) {
            this.instance = (SOAPFaultInfo) instance;
        }

        public Object getInstance() {
            return instance;
        }

}
