/*
 * Holds the UserModuleConfigurationBean returned by getUserModuleConfiguration. The no-argument
 * constructor leaves result null, and the matching literal serializer refuses a null result when
 * writing.
 */
package org.evtetro.bugwerk.naggregator.user.webservice;

import org.evtetro.bugwerk.naggregator.user.bean.UserModuleConfigurationBean;

public class PublicUserWebserviceEndpoint_getUserModuleConfiguration_ResponseStruct {
	protected UserModuleConfigurationBean result;

	public PublicUserWebserviceEndpoint_getUserModuleConfiguration_ResponseStruct() {
	}

	public PublicUserWebserviceEndpoint_getUserModuleConfiguration_ResponseStruct(
			UserModuleConfigurationBean result) {
		this.result = result;
	}

	public UserModuleConfigurationBean getResult() {
		return result;
	}

	public void setResult(UserModuleConfigurationBean result) {
		this.result = result;
	}
}
