/*
 * Collects the detail object decoded for a modifyOrder fault and places it in a SOAPFaultInfo.
 * setMember records the member index and its value, and setInstance supplies the fault info.
 * initialize then copies the detail into the fault info, but only when the index is 0 or 1.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class AccountingWebserviceEndpoint_modifyOrder_Fault_SOAPBuilder
    implements SOAPInstanceBuilder
{

    public AccountingWebserviceEndpoint_modifyOrder_Fault_SOAPBuilder()
    {
        instance = null;
        // An index of -1 means no member has arrived yet, so initialize leaves the instance
        // unchanged.
        index = -1;
    }

    public int memberGateType(int memberIndex)
    {
        return 18;
    }

    public void construct()
    {
    }

    /**
     * Each call replaces the index and detail from the previous one, so only the last member set
     * is kept.
     */
    public void setMember(int index, Object src)
    {
        this.index = index;
        detail = src;
    }

    /**
     * Indexes 0 and 1 take the same action. setInstance must be called first, because instance
     * starts out null.
     */
    public void initialize()
    {
        switch(index)
        {
        case 0:
            instance.setDetail(detail);
            break;

        case 1:
            instance.setDetail(detail);
            break;

        default:
            break;
        }
    }

    public void setInstance(Object inst)
    {
        instance = (SOAPFaultInfo)inst;
    }

    public Object getInstance()
    {
        return instance;
    }

    private SOAPFaultInfo instance;
    private Object detail;
    private int index;
    private static final int UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_INDEX = 0;
    private static final int INVALID_COMMAND_ARGUMENT_EXCEPTION_INDEX = 1;
}
