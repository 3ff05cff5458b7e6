/*
 * Holds one deserialized fault detail value until it can be stored as the detail of a
 * SOAPFaultInfo.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class AccountingWebserviceEndpoint_getProductGroups_Fault_SOAPBuilder implements SOAPInstanceBuilder {
   private SOAPFaultInfo instance = null;
   private Object myUnexpectedCommandExecutionException;
   private int memberIndex = -1;
   private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 0;

   public int memberGateType(int memberIndex_) {
      return 18;
   }

   public void construct() {
   }

   /**
    * Stores the value for any index, and initialize decides whether it is used.
    */
   public void setMember(int memberIndex, Object member) {
      this.memberIndex = memberIndex;
      this.myUnexpectedCommandExecutionException = member;
   }

   /**
    * Copies the value into the fault only when the recorded index is 0. setInstance must be called
    * first, since instance starts as null.
    */
   public void initialize() {
      switch(this.memberIndex) {
      case 0:
         this.instance.setDetail(this.myUnexpectedCommandExecutionException);
      default:
      }
   }

   public void setInstance(Object instance) {
      this.instance = (SOAPFaultInfo)instance;
   }

   public Object getInstance() {
      return this.instance;
   }
}
