/*
 * Builds a SOAP fault during deserialization by attaching a decoded detail object to a
 * SOAPFaultInfo. The fault must arrive through setInstance and the detail through setMember before
 * initialize copies the detail into the fault. If initialize runs with no fault set, it meets a
 * null instance.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class AccountingWebserviceEndpoint_createMoneybookersAccount_Fault_SOAPBuilder implements SOAPInstanceBuilder {

    private SOAPFaultInfo instance = null;
    private Object detail = null;
    /**
     * Stays -1 until setMember is called, so initialize run without a detail matches no case and
     * leaves the fault unchanged.
     */
    private int index = -1;
    private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 0;
    private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX = 1;

    @Override
    public int memberGateType(int memberIndex) {
        return 18;
    }

    @Override
    public void construct() {
    }

    @Override
    public void setMember(int index, Object value) {
        this.index = index;
        this.detail = value;
    }

    @Override
    public void initialize() {
        // Indexes 0 and 1 take the same action. Any other index leaves the detail unset.
        switch(index) {
            case ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX:
                instance.setDetail(detail);
                break;
            case ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX:
                instance.setDetail(detail);
                break;
        }
    }

    @Override
    public void setInstance(Object o) {
        instance = (SOAPFaultInfo)o;
    }

    @Override
    public Object getInstance() {
        return instance;
    }
}
