/*
 * Builds the fault info for getPaymentTransactionsByState from a deserialized detail object.
 * setInstance must supply the SOAPFaultInfo first, since instance starts null. setMember then
 * records the member index and value, and initialize copies that value into the fault's detail.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class AccountingWebserviceEndpoint_getPaymentTransactionsByState_Fault_SOAPBuilder implements com.sun.xml.rpc.encoding.SOAPInstanceBuilder {


    private final static int UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_INDEX = 0;
    private final static int INVALID_COMMAND_ARGUMENT_EXCEPTION_INDEX = 1;

    private SOAPFaultInfo instance = null;
    private Object detail;
    /**
     * Stays -1 until setMember runs; for -1, or any index other than 0 and 1, initialize leaves
     * the detail unchanged.
     */
    private int index = -1;

    public AccountingWebserviceEndpoint_getPaymentTransactionsByState_Fault_SOAPBuilder() {
    }

    public int memberGateType(int index) {
        // Returns the same value for every index.
        return 18;
    }


    public void construct() {
    }

    /**
     * Each call overwrites the previous index and value, so only the last member set reaches
     * initialize.
     */
    public void setMember(int index, Object value) {
        this.index = index;
        this.detail = value;
    }

    public void initialize() {
        switch (index) {

            case UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_INDEX:
                instance.setDetail(detail);
                break;

            case INVALID_COMMAND_ARGUMENT_EXCEPTION_INDEX:
                instance.setDetail(detail);
                break;
        }
    }

    public void setInstance(Object o) {
        instance = (SOAPFaultInfo) o;
    }

    public Object getInstance() {
        return instance;
    }

}
