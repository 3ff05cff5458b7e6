/*
 * Fills in a SOAPFaultInfo while a createSynchronizationConnector fault is being read. setInstance
 * supplies the fault object, setMember records the member index and the decoded exception, and
 * initialize copies that exception into the fault detail. setInstance must come before initialize,
 * because initialize dereferences instance.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;

public final class SynchronizationWebserviceEndpoint_createSynchronizationConnector_Fault_SOAPBuilder implements SOAPInstanceBuilder {
    private com.sun.xml.rpc.soap.message.SOAPFaultInfo instance = null;
    private Object detail;
    /**
     * Starts at -1, which matches no case in initialize, so without a setMember call the detail is
     * left untouched.
     */
    private int index = -1;

    /**
     * Ignores idx and returns the same constant for every member.
     */
    public int memberGateType(int idx) {
        return 18;
    }

    private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 0;
    private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX = 1;

    public void construct() {
    }

    public void setMember(int idx, Object value) {
        index = idx;
        detail = value;
    }

    /**
     * Both known indexes do the same thing, and any index other than 0 or 1 is ignored. If
     * setInstance was never called, setDetail throws NullPointerException.
     */
    public void initialize() {
        switch (index) {
        case ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX:
            instance.setDetail(detail);
            break;
        case ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX:
            instance.setDetail(detail);
            break;
        }
    }

    public void setInstance(Object detail) {
        instance = (com.sun.xml.rpc.soap.message.SOAPFaultInfo) detail;
    }

    public Object getInstance() {
        return instance;
    }
}
