/*
 * Carries the result of a channel2 signature query: an array of signature strings, plus the
 * message, return code and success flag inherited from WSResponse.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel2;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.evtetro.bugwerk.naggregator.project.ticket.webservice.reponse.BasicReturnCode;
import org.evtetro.bugwerk.naggregator.project.ticket.webservice.reponse.WSResponse;

public class Channel2SignatureResponse extends WSResponse {
	
	private String[] signatureArray;

	public Channel2SignatureResponse() {
				
	}
	
	/**
	 * Sets success from the return code's isErrorFree and leaves signatureArray null.
	 */
	public Channel2SignatureResponse(String message, BasicReturnCode returnCode) {
		super.setReturnCode(returnCode.getCode());
		super.setMessage(message);
		super.setSuccess(returnCode.isErrorFree());	
	}

	/**
	 * Sets only the array and leaves the inherited fields untouched.
	 */
	public Channel2SignatureResponse(String[] signatureArray) {
		this.signatureArray = signatureArray;
	}

	public String[] getSignatureArray() {
		return signatureArray;
	}

	public void setSignatureArray(String[] signatureArray) {
		this.signatureArray = signatureArray;
	}

	@Override
	public int getReturnCode() {
		return super.getReturnCode();
	}
	
	/**
	 * Prints the array contents before the WSResponse fields.
	 */
	@Override
	public String toString() {
		return new ToStringBuilder(this)
			.append("signatures", signatureArray)
			.appendSuper(super.toString())
			.toString();
	}
	
}
