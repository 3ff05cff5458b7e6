/*
 * Attaches a decoded deleteProduct fault detail to a SOAPFaultInfo. setMember records the fault
 * index and detail, setInstance supplies the fault, and initialize joins the two.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class AccountingWebserviceEndpoint_deleteProduct_Fault_SOAPBuilder implements SOAPInstanceBuilder {
    private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX = 1;
    private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 0;
    private Object detail;
    private SOAPFaultInfo instance = null;
    private int index = -1;

    /**
     * Returns the same value for every member index.
     */
    public int memberGateType(int i) {
        return 18;
    }

    public void construct() {
    }

    public void setMember(int index, Object detail) {
        this.index = index;
        this.detail = detail;
    }

    /**
     * Indices 0 and 1 both store the detail. Any other index, including the initial -1 when
     * setMember never ran, leaves the fault unchanged. For 0 or 1, setInstance must have run
     * first.
     */
    public void initialize() {
        switch (this.index) {
            case 0:
                this.instance.setDetail(this.detail);
                return;
            case 1:
                this.instance.setDetail(this.detail);
                return;
            default:
                return;
        }
    }

    public void setInstance(Object o) {
        this.instance = (SOAPFaultInfo) o;
    }

    public Object getInstance() {
        return this.instance;
    }
}
