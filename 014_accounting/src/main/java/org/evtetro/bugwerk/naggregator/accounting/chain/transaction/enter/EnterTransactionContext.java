/*
 * Builds the input for EnterTransactionCommand. The day, month and year strings become a Date, and
 * the other values are stored as given under the key constants.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.transaction.enter;

import java.util.Calendar;

import org.evtetro.bugwerk.naggregator.system.util.CommonContext;

public class EnterTransactionContext extends CommonContext {
	
	public static final String TRANSACTION_ACCOUNT_IDENT	= "TRANSACTION_ACCOUNT_IDENT";
	public static final String TRANSACTION_RECEIVED_DATE	= "TRANSACTION_RECEIVED_DATE";
	public static final String TRANSACTION_CENT_AMOUNT		= "TRANSACTION_CENT_AMOUNT";
	public static final String TRANSACTION_CURRENCY		= "TRANSACTION_CURRENCY";
	public static final String TRANSACTION_EXTERNAL_ID		= "TRANSACTION_EXTERNAL_ID";
	public static final String TRANSACTION_COMMENT			= "TRANSACTION_COMMENT";
	public static final String TRANSACTION_TYPE			= "TRANSACTION_TYPE";				

	public EnterTransactionContext(String receivedDateDay, String receivedDateMonth, String receivedDateYear, String amount, String currency, String account, String paymentType, String externalId, String comment) throws Exception {
		
		Calendar receivedDate = Calendar.getInstance();
		// Clearing zeroes the time fields, so the date falls at midnight rather than carrying the
		// current time of day.
		receivedDate.clear();
		
		// remember: java.util.Calendar starts with 0 for january
		
		receivedDate.set(Calendar.DAY_OF_MONTH,Long.valueOf(receivedDateDay).intValue());				
		// Month "3" becomes Calendar value 2, which is March.
		receivedDate.set(Calendar.MONTH,Long.valueOf(receivedDateMonth).intValue() - 1);		
		// Each Long.valueOf throws NumberFormatException on non-numeric text, so bad input fails
		// in the constructor before any command runs.
		receivedDate.set(Calendar.YEAR,Long.valueOf(receivedDateYear).intValue());
		
		/*
		 * fill context
		 */
		put(TRANSACTION_RECEIVED_DATE,receivedDate.getTime());
		// The amount stays as raw text, for example "1.99"; the command converts it to cents.
		put(TRANSACTION_CENT_AMOUNT,amount);
		put(TRANSACTION_CURRENCY,currency);
		put(TRANSACTION_ACCOUNT_IDENT,account);
		put(TRANSACTION_TYPE,paymentType);		
		put(TRANSACTION_EXTERNAL_ID,externalId);
		put(TRANSACTION_COMMENT,comment);
	}
}
