/*
 * Fills in a SOAP fault's detail while a getConfiguration fault is deserialized. setMember records
 * the decoded detail and its member index, setInstance supplies the SOAPFaultInfo, and initialize
 * copies the detail into that fault. setInstance has to come before initialize, because instance
 * starts null.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class SynchronizationWebserviceEndpoint_getConfiguration_Fault_SOAPBuilder implements SOAPInstanceBuilder {
    private SOAPFaultInfo instance = null;
    private Object detail;
    private int index = -1;
    public SynchronizationWebserviceEndpoint_getConfiguration_Fault_SOAPBuilder() {
    }

    /**
     * Returns the same fixed value for every member index.
     */
    public int memberGateType(int memberIndex) {
        return 18;
    }

    public void construct() {
    }

    /**
     * Only the index and member from the latest call are kept.
     */
    public void setMember(int index, Object member) {
        this.index = index;
        detail = member;
    }

    /**
     * Only index 0, the UnexpectedCommandExecutionException member, attaches the detail; any other
     * index, including the initial -1 when setMember was never called, leaves the fault untouched.
     */
    public void initialize() {
        switch (index) {
            case ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX:
                instance.setDetail(detail);
                break;
        }
    }

    public void setInstance(Object instance) {
        this.instance = (SOAPFaultInfo) instance;
    }

    public Object getInstance() {
        return (Object) instance;
    }

    private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 0;
}
