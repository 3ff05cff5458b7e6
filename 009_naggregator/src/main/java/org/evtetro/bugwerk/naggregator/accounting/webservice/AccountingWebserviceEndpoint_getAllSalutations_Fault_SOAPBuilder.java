/*
 * Places the fault detail read for getAllSalutations into a SOAPFaultInfo. setInstance gives the
 * target fault and setMember stores an index with its value. initialize then assigns the value as
 * the fault's detail only when the index is 0.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class AccountingWebserviceEndpoint_getAllSalutations_Fault_SOAPBuilder
        implements SOAPInstanceBuilder {

    private SOAPFaultInfo instance = null;

    private Object detail;
    /**
     * Starts at -1, so calling initialize before setMember matches no case and does nothing.
     */
    private int index = -1;


    private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 0;

    public AccountingWebserviceEndpoint_getAllSalutations_Fault_SOAPBuilder() {
    }

    public int memberGateType(int index) {
        // The index argument has no effect; every member gets the same value.
        return 18;
    }

    public void construct() {
    }

    public void setMember(int index, Object detail) {
        this.index = index;
        this.detail = detail;
    }

    /**
     * Depends on setInstance having run, since index 0 writes through instance; other indices are
     * ignored.
     */
    public void initialize() {

        switch (index) {

            case ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX:
                instance.setDetail(detail);
                break;
        }
    }

    public void setInstance(Object obj) {
        this.instance = (SOAPFaultInfo) obj;
    }

    public Object getInstance() {
        return instance;
    }

}
