/*
 * Carries the single ApplicationConfigurationBean argument of setApplicationConfiguration. The tie
 * reads it with getApplicationConfigurationBean_1 after the request serializer has built the
 * struct.
 */
package org.evtetro.bugwerk.naggregator.system.webservice;

import org.evtetro.bugwerk.naggregator.system.util.ApplicationConfigurationBean;

public class SystemWebserviceEndpoint_setApplicationConfiguration_RequestStruct {
	protected ApplicationConfigurationBean applicationConfigurationBean;

	/**
	 * Allows the struct to be created empty and filled later through the setter.
	 */
	public SystemWebserviceEndpoint_setApplicationConfiguration_RequestStruct() {
	}

	public SystemWebserviceEndpoint_setApplicationConfiguration_RequestStruct(
			ApplicationConfigurationBean applicationConfigurationBean) {
		this.applicationConfigurationBean = applicationConfigurationBean;
	}

	public ApplicationConfigurationBean getApplicationConfigurationBean_1() {
		return applicationConfigurationBean;
	}

	public void setApplicationConfigurationBean_1(
			ApplicationConfigurationBean applicationConfigurationBean) {
		this.applicationConfigurationBean = applicationConfigurationBean;
	}
}
