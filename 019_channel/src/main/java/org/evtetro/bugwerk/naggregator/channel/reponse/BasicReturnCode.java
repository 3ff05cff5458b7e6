/*
 * Keeps a result code as an int bit mask in which each error kind has its own bit, so several can
 * be set together and tested one at a time. A code of zero means no flag is set.
 */
package org.evtetro.bugwerk.naggregator.channel.reponse;

/**
 * Return code using bit mapping so we can deal with multiple errors.
 */
public class BasicReturnCode {

	/**
	 * These bits have the values 4, 8 and 16; ReportingReturnCode continues from 32.
	 */
	public static final int INTERNAL_ERROR = 1 << 2;
	public static final int INVALID_DATA = 1 << 3;
	public static final int NOT_FULLY_ACCEPTED = 1 << 4; // zero is accepted === OK
	
	protected int code = 0x0; // set all flags to false

	
	
	public BasicReturnCode() {
		
	}
	
	/**
	 * Takes a raw mask; for example, 12 sets both INTERNAL_ERROR (4) and INVALID_DATA (8).
	 */
	public BasicReturnCode(int code) {
		this.code = code;
	}
	
	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	/**
	 * OR adds this bit and leaves every other bit unchanged; no method here clears a single flag.
	 */
	public void setInternalError() {
		code |= INTERNAL_ERROR;
	}
	
	public boolean isInternalErrorSet() {
		return (code & INTERNAL_ERROR) == INTERNAL_ERROR;
	}
	
	public void setInvalidData() {
		code |= INVALID_DATA;
	}
	
	public boolean isInvalidDataSet() {
		return (code & INVALID_DATA) == INVALID_DATA;
	}
	
	public void setNotFullyAccepted() {
		code |= NOT_FULLY_ACCEPTED;
	}
	
	public boolean isNotFullyAccepted() {
		return (code & BasicReturnCode.NOT_FULLY_ACCEPTED) == NOT_FULLY_ACCEPTED;
	}
	
	/**
	 * NOT_FULLY_ACCEPTED is not checked here, so a code of 16 still counts as free of errors.
	 */
	public boolean isErrorFree() {
		return !isInternalErrorSet() && !isInvalidDataSet();
	}

}
