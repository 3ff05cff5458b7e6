package org.evtetro.bugwerk.naggregator.accounting.webservice;

/**
 * Empty response, because modifyOrder returns no values.
 */
public class AccountingWebserviceEndpoint_modifyOrder_ResponseStruct {
  
    
    public AccountingWebserviceEndpoint_modifyOrder_ResponseStruct() {
        // Do nothing. This constructor is for use by deserializer.
    }
    
}
