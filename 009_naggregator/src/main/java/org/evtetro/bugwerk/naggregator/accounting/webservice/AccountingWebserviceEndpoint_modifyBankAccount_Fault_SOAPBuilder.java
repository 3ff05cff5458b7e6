/*
 * Collects the detail of a modifyBankAccount SOAP fault while the fault is read and attaches it to
 * a SOAPFaultInfo. The deserializer passes the fault in through setInstance, reports the detail
 * with setMember, and then calls initialize. initialize copies the detail into the fault only for
 * member index 0 or 1.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class AccountingWebserviceEndpoint_modifyBankAccount_Fault_SOAPBuilder implements SOAPInstanceBuilder {
    private SOAPFaultInfo instance = null;
    private Object detail;
    private int index = -1;
    private static final int UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_INDEX = 0;
    private static final int INVALID_COMMAND_ARGUMENT_EXCEPTION_INDEX = 1;
    
    public int memberGateType(int memberIndex) {
        return 18;
    }

    public void construct() {
    }
    /**
     * Each call overwrites the previous index and detail, so only the last member reported is
     * kept.
     */
    public void setMember(int memberIndex, Object member) {
        index = memberIndex;
        detail = member;
    }
    /**
     * instance starts null, so reaching setDetail before setInstance has been called would throw.
     */
    public void initialize() {
        switch (index) {
            case UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_INDEX:
                instance.setDetail(detail);
                break;
            case INVALID_COMMAND_ARGUMENT_EXCEPTION_INDEX:
                instance.setDetail(detail);
                break;
            default:
                // no-op
                break;
        }
    }
    @Override
    public void setInstance(Object fault) {
        instance = (SOAPFaultInfo)fault;
    }
    @Override
    public Object getInstance() {
        return instance;
    }
}
