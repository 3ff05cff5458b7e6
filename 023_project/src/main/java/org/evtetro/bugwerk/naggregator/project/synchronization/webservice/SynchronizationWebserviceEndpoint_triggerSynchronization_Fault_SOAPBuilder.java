/*
 * Collects the detail object of a triggerSynchronization fault while it is being read and attaches
 * it to a SOAPFaultInfo. The fault must be handed over with setInstance and the detail recorded
 * with setMember before initialize runs. initialize copies the detail into the fault only for
 * index 0 or 1.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class SynchronizationWebserviceEndpoint_triggerSynchronization_Fault_SOAPBuilder
        implements SOAPInstanceBuilder {
    private SOAPFaultInfo instance = null;
    private Object detail;

    /**
     * Stays -1 until setMember runs. -1 matches no case in initialize, so in that case the fault
     * gets no detail.
     */
    private int index = -1;
    private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 0;
    private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX = 1;

    @Override
    public int memberGateType(int idx) {
        return 18;
    };

    @Override
    public void construct() {}

    @Override
    public void setMember(int idx, Object member) {

        // Only the latest member is kept; an earlier call is overwritten.
        index = idx;
        detail = member;
    }

    @Override
    public void initialize() {

        switch (index) {
            case ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX: {
                instance.setDetail(detail);
                break;
            }

            case ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX: {
                instance.setDetail(detail);
                break;
            }

            default:
                break;
        }
    }

    @Override
    public void setInstance(Object obj) {
        instance = (SOAPFaultInfo) obj;
    };

    @Override
    public Object getInstance() {
        return instance;
    }
}
