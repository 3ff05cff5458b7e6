/*
 * Assembles a getMoneybookersAccount SOAP fault while it is read. The runtime passes the fault
 * object to setInstance and the decoded detail to setMember. initialize then copies the detail
 * into the fault only when the recorded index is 0, the UnexpectedCommandExecutionException slot,
 * so setInstance must come before initialize. If setMember was never called, the index stays -1
 * and no detail is set.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class AccountingWebserviceEndpoint_getMoneybookersAccount_Fault_SOAPBuilder implements com.sun.xml.rpc.encoding.SOAPInstanceBuilder {
    private SOAPFaultInfo instance = null;
    private Object detail;
    private int index = -1;
    private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 0;

    public int memberGateType(int idx) {
        return 18;
    }

    public void construct() {
    }

    public void setMember(int idx, Object value) {
        index = idx;
        detail = value;
    }

    public void initialize() {
        switch (index) {
        case ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX:
            instance.setDetail(detail);
            break;
        }
    }

    public void setInstance(Object o) {
        instance = (SOAPFaultInfo)o;
    }

    public Object getInstance() {
        return instance;
    }
}
