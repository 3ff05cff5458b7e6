package org.evtetro.bugwerk.naggregator.project.ticket.webservice.reponse;

/**
 * This is a fairly unintelligent bitfield class. It allows to
 * set return code bits, thereby collecting multiple errors/warnings
 * in one small concise return code.
 */
public class BasicReturnCode {
	
	/**
	 * Each flag is its own bit, so flags combine with OR and are tested with AND. For example,
	 * INTERNAL_ERROR with NOT_FULLY_ACCEPTED gives 0x14. Subclass flags start at 0x20 and must not
	 * reuse these bits.
	 */
	public static final int INTERNAL_ERROR 		= 0x04;
	public static final int INVALID_DATA			= 0x08;
	public static final int NOT_FULLY_ACCEPTED	= 0x10;
	
	/**
	 * Zero means no flag set, which counts as error free.
	 */
	protected int code = 0;
	
	public BasicReturnCode() {
		super();
	}
	
	public BasicReturnCode(final int code) {
		super();
		this.code = code;
	}
	
	public int getCode() {
		return code;
	}
	
	/**
	 * Replaces every bit at once, unlike the set methods, which only add one.
	 */
	public void setCode(final int code) {
		this.code = code;
	}
	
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
	
	/**
	 * This flag is a warning only and does not affect isErrorFree.
	 */
	public boolean isNotFullyAccepted() {
		return (code & NOT_FULLY_ACCEPTED) == NOT_FULLY_ACCEPTED;
	}
	
	/**
	 * @return true unless the internal error or invalid data bit is set.
	 */
	public boolean isErrorFree() {
		return !isInternalErrorSet() && !isInvalidDataSet();
	}
}
