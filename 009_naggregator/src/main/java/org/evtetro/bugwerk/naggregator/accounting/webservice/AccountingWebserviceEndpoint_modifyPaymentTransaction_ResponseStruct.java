package org.evtetro.bugwerk.naggregator.accounting.webservice;

/**
 * Empty response, because modifyPaymentTransaction returns no values.
 */
public class AccountingWebserviceEndpoint_modifyPaymentTransaction_ResponseStruct {
  
    
    public AccountingWebserviceEndpoint_modifyPaymentTransaction_ResponseStruct() {
        // Do nothing. This constructor is for use by deserializer.
    }
    
}
