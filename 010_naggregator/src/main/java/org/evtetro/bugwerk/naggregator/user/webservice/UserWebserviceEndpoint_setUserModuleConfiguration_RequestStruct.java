/*
 * Holds the single UserModuleConfigurationBean argument of the setUserModuleConfiguration request.
 * The request serializer fills it through the setter when reading and reads it through the getter
 * when writing, and it refuses to write a null bean.
 */
package org.evtetro.bugwerk.naggregator.user.webservice;

import org.evtetro.bugwerk.naggregator.user.bean.UserModuleConfigurationBean;

public class UserWebserviceEndpoint_setUserModuleConfiguration_RequestStruct {
	/**
	 * The field name matches the local name of the element, UserModuleConfigurationBean_1, that
	 * carries the bean in the XML.
	 */
	protected UserModuleConfigurationBean UserModuleConfigurationBean_1;
	
	public UserWebserviceEndpoint_setUserModuleConfiguration_RequestStruct(){
	}
	
	public UserWebserviceEndpoint_setUserModuleConfiguration_RequestStruct(UserModuleConfigurationBean UserModuleConfigurationBean_1){
		this.UserModuleConfigurationBean_1 = UserModuleConfigurationBean_1;
	}
	
	public UserModuleConfigurationBean getUserModuleConfigurationBean_1() {
		return UserModuleConfigurationBean_1;
	}
	
	public void setUserModuleConfigurationBean_1(UserModuleConfigurationBean UserModuleConfigurationBean_1) {
		this.UserModuleConfigurationBean_1 = UserModuleConfigurationBean_1;
	}
}
