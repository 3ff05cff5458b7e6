/*
 * Collects the fault detail read by the getBalanceForAccount fault serializer and attaches it to a
 * SOAPFaultInfo. The caller must call setInstance and setMember before initialize, since
 * initialize writes the detail into the held instance. construct does nothing.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class AccountingWebserviceEndpoint_getBalanceForAccount_Fault_SOAPBuilder
    implements SOAPInstanceBuilder
{
    private SOAPFaultInfo instance = null;
    private Object detail;
    /**
     * Stays -1 until setMember runs; in that state initialize matches no case and leaves the
     * fault's detail unset.
     */
    private int index = -1;

    private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 0;
    private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX = 1;

    public int memberGateType(int i) {
        return 18;
    }

    public void construct() {
    }

    public void setMember(int index, Object value) {
        this.index = index;
        this.detail = value;
    }

    /**
     * Both known indexes, 0 and 1, store the same detail object, so only the index decides whether
     * anything is stored.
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

    public void setInstance(Object instance) {
        this.instance = (SOAPFaultInfo)instance;
    }

    public Object getInstance() {
        return instance;
    }
}
