package org.evtetro.bugwerk.naggregator.system.webservice;

/**
 * A setApplicationConfiguration response has no business data.
 */
public class SystemWebserviceEndpoint_setApplicationConfiguration_ResponseStruct {

}
