/*
 * Has no fields or state; a createOrder response carries no data.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

public class AccountingWebserviceEndpoint_createOrder_ResponseStruct
 {
    
    public AccountingWebserviceEndpoint_createOrder_ResponseStruct()
    {
    }
 }
