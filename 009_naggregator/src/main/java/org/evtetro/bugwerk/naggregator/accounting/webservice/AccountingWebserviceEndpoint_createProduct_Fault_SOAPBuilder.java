/*
 * Builds the fault info for createProduct from a deserialized detail. setInstance supplies the
 * SOAPFaultInfo, setMember records the detail object with its index, and initialize copies that
 * detail into the fault info. setInstance has to come before initialize, since instance starts
 * null.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

final public class AccountingWebserviceEndpoint_createProduct_Fault_SOAPBuilder implements com.sun.xml.rpc.encoding.SOAPInstanceBuilder {
        private com.sun.xml.rpc.soap.message.SOAPFaultInfo instance = null;
        private java.lang.Object detail;
        /**
         * Stays -1 until setMember runs; an index other than 0 or 1 makes initialize do nothing.
         */
        private int index = -1;
        private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 0;
        private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX = 1;
        
        public int memberGateType(int index) {
            return 18;
        }
        
        public void construct() {
        }
        
        /**
         * A later call replaces both the index and the detail, so only the last call is kept.
         */
        public void setMember(int index, java.lang.Object member) {
            this.index = index;
            this.detail = member;
        }
        
        public void initialize() {
            // Both known indices set the same detail.
            switch (this.index) {
                case ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX:
                    this.instance.setDetail(this.detail); break;
                case ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX:
                    this.instance.setDetail(this.detail); break;
            }
        }
        
        public void setInstance(java.lang.Object instance) {
            this.instance = (com.sun.xml.rpc.soap.message.SOAPFaultInfo)instance;
        }
        
        public java.lang.Object getInstance() {
            return instance;
        }
    }
