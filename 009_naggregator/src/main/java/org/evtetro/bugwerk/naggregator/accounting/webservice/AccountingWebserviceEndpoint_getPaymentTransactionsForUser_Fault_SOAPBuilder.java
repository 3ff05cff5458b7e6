/*
 * Fills the detail of a SOAPFaultInfo while a fault is being deserialized. The caller passes the
 * fault object through setInstance and the detail value with its index through setMember.
 * initialize then stores the detail on the fault, so setInstance must be called before initialize.
 * Indices 0 and 1 store the detail the same way; any other index, including the initial -1, leaves
 * the fault's detail untouched.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

/**
 * SOAP instance builder for the fault details of getPaymentTransactionsForUser
 * (UnexpectedCommandExecutionException and InvalidCommandArgumentException).
 */
public final class AccountingWebserviceEndpoint_getPaymentTransactionsForUser_Fault_SOAPBuilder
    implements SOAPInstanceBuilder {
    private SOAPFaultInfo instance = null;
    private Object detail;

    public AccountingWebserviceEndpoint_getPaymentTransactionsForUser_Fault_SOAPBuilder() {
    }

    public int memberGateType(int index){
        // gate flags for the detail member
        return 18;
    }

    public void construct() {
    }

    public void setMember(int index, Object detail) {
        this.index = index;
        this.detail = detail;
    }

    private int index = -1;
    private final static int UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_INDEX = 0;
    private final static int INVALID_COMMAND_ARGUMENT_EXCEPTION_INDEX = 1;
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

    public void setInstance(Object instance) {
        this.instance = (SOAPFaultInfo) instance;
    }

    public Object getInstance() {
        return instance;
    }

}
