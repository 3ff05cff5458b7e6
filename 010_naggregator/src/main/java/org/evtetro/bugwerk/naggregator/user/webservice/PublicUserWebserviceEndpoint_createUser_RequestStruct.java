/*
 * Holds the single UserBean argument of a createUser request, read and written by its literal
 * serializer.
 */
package org.evtetro.bugwerk.naggregator.user.webservice;

import org.evtetro.bugwerk.naggregator.user.bean.UserBean;

public class PublicUserWebserviceEndpoint_createUser_RequestStruct {
	protected UserBean UserBean_1;

	public PublicUserWebserviceEndpoint_createUser_RequestStruct() {
	}

	public PublicUserWebserviceEndpoint_createUser_RequestStruct(
			UserBean UserBean_1) {
		this.UserBean_1 = UserBean_1;
	}

	public UserBean getUserBean_1() {
		return UserBean_1;
	}

	public void setUserBean_1(UserBean UserBean_1) {
		this.UserBean_1 = UserBean_1;
	}
}
