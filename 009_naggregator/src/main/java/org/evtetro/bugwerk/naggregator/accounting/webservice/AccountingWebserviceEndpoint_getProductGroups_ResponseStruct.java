/*
 * Response wrapper for getProductGroups holding one ProductGroupBeanArray result, set by the
 * constructor or the setter.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

import org.evtetro.bugwerk.naggregator.accounting.webservice._arrays.org.evtetro.bugwerk.naggregator.accounting.bean.ProductGroupBeanArray;

public class AccountingWebserviceEndpoint_getProductGroups_ResponseStruct {
   /**
    * Nothing here checks for null, and the no-argument constructor leaves it null until setResult
    * is called.
    */
   protected ProductGroupBeanArray result;

   public AccountingWebserviceEndpoint_getProductGroups_ResponseStruct() {
   }

   public AccountingWebserviceEndpoint_getProductGroups_ResponseStruct(ProductGroupBeanArray result) {
      this.result = result;
   }

   public ProductGroupBeanArray getResult() {
      return this.result;
   }

   public void setResult(ProductGroupBeanArray result) {
      this.result = result;
   }
}
