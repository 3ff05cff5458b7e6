/*
 * Applies a deserialized getTypes fault detail to its SOAPFaultInfo. setInstance supplies the
 * fault, setMember records the member index and value, and initialize copies the value into the
 * detail when the index is 0.
 */
package org.evtetro.bugwerk.naggregator.system.l10n.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class L10NWebserviceEndpoint_getTypes_Fault_SOAPBuilder implements SOAPInstanceBuilder {
    private SOAPFaultInfo instance = null;
    private Object detail;
    private int index = -1;
    private final static int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 0;

    public int memberGateType(int idx) {
        return 18;
    }

    public void construct() {
    }

    public void setMember(int memberIndex, Object memberValue) {
        index = memberIndex;
        detail = memberValue;
    }

    /**
     * An index other than 0, including the starting -1 when setMember never ran, leaves the detail
     * untouched.
     */
    public void initialize() {
        switch (index) {
            case ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX:
                instance.setDetail(detail);
                break;
        }
    }

    public void setInstance(Object inst) {
        this.instance = (SOAPFaultInfo) inst;
    }

    public Object getInstance() {
        return instance;
    }

}
