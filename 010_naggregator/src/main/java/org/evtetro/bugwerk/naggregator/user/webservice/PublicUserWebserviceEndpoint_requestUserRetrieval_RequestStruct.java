/*
 * Holds the two string arguments of requestUserRetrieval. The property names String_1 and String_2
 * are also the element names the literal serializer reads and writes, and it refuses to write
 * either one while it is null.
 */
package org.evtetro.bugwerk.naggregator.user.webservice;

public class PublicUserWebserviceEndpoint_requestUserRetrieval_RequestStruct {
	protected String String_1;
	protected String String_2;

	public PublicUserWebserviceEndpoint_requestUserRetrieval_RequestStruct() {
	}

	public PublicUserWebserviceEndpoint_requestUserRetrieval_RequestStruct(
			java.lang.String string_1, java.lang.String string_2) {
		this.String_1 = string_1;
		this.String_2 = string_2;
	}

	public java.lang.String getString_1() {
		return String_1;
	}

	public void setString_1(java.lang.String string_1) {
		this.String_1 = string_1;
	}

	public java.lang.String getString_2() {
		return String_2;
	}

	public void setString_2(java.lang.String string_2) {
		this.String_2 = string_2;
	}
}
