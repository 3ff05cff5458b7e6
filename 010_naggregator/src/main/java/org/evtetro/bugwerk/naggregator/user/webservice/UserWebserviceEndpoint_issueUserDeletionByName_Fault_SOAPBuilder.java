/*
 * Keeps the member index and value passed to setMember until initialize copies that value as the
 * detail of the SOAPFaultInfo supplied through setInstance. Only the last setMember call is kept.
 * initialize copies the value for index 0 or 1 and does nothing for any other index. setInstance
 * must come before initialize with index 0 or 1, since instance starts as null.
 */
package org.evtetro.bugwerk.naggregator.user.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

/**
 * SOAP instance builder that sets the fault detail of an
 * issueUserDeletionByName fault.
 */
public final class UserWebserviceEndpoint_issueUserDeletionByName_Fault_SOAPBuilder implements SOAPInstanceBuilder {

   private SOAPFaultInfo instance = null;
   private Object detail;
   /**
    * -1 matches neither case in initialize, so it does nothing until setMember has run.
    */
   private int index = -1;
   private final static int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 0;
   private final static int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX = 1;

   public int memberGateType(int memberIndex) {
      // Returns the same flags for every member index.
      return 18;
   }

   /**
    * Nothing is created here; the fault info object arrives through setInstance.
    */
   public void construct() {
   }

   public void setMember(int memberIndex, Object value) {
      this.index = memberIndex;
      this. detail = value;
   }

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
      this.instance = (SOAPFaultInfo) instance;
   }

   public Object getInstance() {
      return this.instance;
   }
}
