/*
 * Holds the single result of getApplicationConfiguration, an ApplicationConfigurationBean, which
 * the response serializer reads and writes through getResult and setResult. The no-argument
 * constructor leaves result null until setResult is called.
 */
package org.evtetro.bugwerk.naggregator.system.webservice;

import org.evtetro.bugwerk.naggregator.system.util.ApplicationConfigurationBean;

public class PublicSystemWebserviceEndpoint_getApplicationConfiguration_ResponseStruct {
    
    public PublicSystemWebserviceEndpoint_getApplicationConfiguration_ResponseStruct(
        ){
    }

    public PublicSystemWebserviceEndpoint_getApplicationConfiguration_ResponseStruct(
        ApplicationConfigurationBean result){
        this.result = result;
    }

    public ApplicationConfigurationBean getResult(){
        return result;
    }

    public void setResult(ApplicationConfigurationBean result){
        this.result = result;
    }

     /**
      * The response serializer rejects a null value here in both directions.
      */
     protected ApplicationConfigurationBean result;
}
