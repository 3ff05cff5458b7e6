/*
 * Collects an updateProject fault while it is read. setInstance supplies the fault info, and
 * setMember supplies the detail object and its index. initialize then copies the detail into the
 * fault info when that index is one of the two exception indexes. When an index matched,
 * initialize needs setInstance to have run first, because it writes into the fault info.
 */
package org.evtetro.bugwerk.naggregator.project.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class ProjectWebserviceEndpoint_updateProject_Fault_SOAPBuilder implements SOAPInstanceBuilder {

    private SOAPFaultInfo instance;
    private java.lang.Object detail;
    private int index;
    private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 0;
    private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX = 1;

    public ProjectWebserviceEndpoint_updateProject_Fault_SOAPBuilder() {
        instance = null;
        // -1 matches neither index, so initialize does nothing until setMember has run.
        index = -1;
    }

    @Override
    public int memberGateType(int index) {
        return 18;
    }

    @Override
    public void construct() {
    }

    @Override
    public void setMember(int index, java.lang.Object member) {
        // A second call replaces the first detail and its index.
        this.index = index;
        detail = member;
    }

    @Override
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

    @Override
    public void setInstance(java.lang.Object obj) {
        instance = (SOAPFaultInfo) obj;
    }

    @Override
    public java.lang.Object getInstance() {
        return instance;
    }
}
