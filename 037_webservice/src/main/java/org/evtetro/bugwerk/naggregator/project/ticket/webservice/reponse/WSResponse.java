/*
 * Holds the outcome fields the web service responses share, each set independently through its
 * setter, so nothing ties success to returnCode.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice.reponse;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Base of the web service responses: a message, a return code (see
 * {@link BasicReturnCode}) and a success flag.
 */
public class WSResponse implements Serializable {

	private String message;

	private int returnCode = 0;

	/**
	 * A fresh response reports failure with return code 0 until success is set explicitly.
	 */
	private boolean success = false;

	public WSResponse() {
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public int getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	/**
	 * A message that was never set is printed as ToStringBuilder's null marker.
	 */
	public String toString() {
		return new ToStringBuilder(this)
			.append("message", message)
			.append("returnCode", returnCode)
			.append("success", success)
			.toString();
	}
}
