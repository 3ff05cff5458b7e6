/*
 * Response wrapper for getPaymentTypes holding one PaymentTransactionTypeBeanArray result, set
 * through the constructor or the setter.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

import org.evtetro.bugwerk.naggregator.accounting.webservice._arrays.org.evtetro.bugwerk.naggregator.accounting.bean.PaymentTransactionTypeBeanArray;

public class AccountingWebserviceEndpoint_getPaymentTypes_ResponseStruct {
   /**
    * May be null here, but the literal serializer refuses to write or accept a null result.
    */
   protected PaymentTransactionTypeBeanArray result;

   public AccountingWebserviceEndpoint_getPaymentTypes_ResponseStruct() {
   }

   public AccountingWebserviceEndpoint_getPaymentTypes_ResponseStruct(PaymentTransactionTypeBeanArray result) {
      this.result = result;
   }

   public PaymentTransactionTypeBeanArray getResult() {
      return this.result;
   }

   public void setResult(PaymentTransactionTypeBeanArray result) {
      this.result = result;
   }
}
