/*
 * Holds the two string arguments of a confirmUserRetrieval request as a plain bean; its literal
 * serializer reads and writes them as String_1 and String_2 and rejects either being null.
 */
package org.evtetro.bugwerk.naggregator.user.webservice;

@SuppressWarnings("serial")
public class PublicUserWebserviceEndpoint_confirmUserRetrieval_RequestStruct {

	protected String String_1;
	protected String String_2;

	public PublicUserWebserviceEndpoint_confirmUserRetrieval_RequestStruct() {
	}

	public PublicUserWebserviceEndpoint_confirmUserRetrieval_RequestStruct(String string_1, String string_2) {
		String_1 = string_1;
		String_2 = string_2;
	}

	public String getString_1() {
		return String_1;
	}

	public void setString_1(String value) {
		this.String_1 = value;
	}

	public String getString_2() {
		return String_2;
	}

	public void setString_2(String value) {
		this.String_2 = value;
	}

}
