package org.evtetro.bugwerk.naggregator.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.HttpURLConnection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/**
 * The accountant's pages (AccountingAccountantServlet through AccountingAdminWebFacade into the
 * accounting chains): a payment is entered for a user, committed, and the rebalance clears it
 * into the user's account balance.
 */
public class AccountingPagesTest extends ServerTestSupport {

	@Test
	public void enteredPaymentIsCommittedAndRebalanced() throws Exception {
		String session = login("/accountant/accounting/overview", ADMIN, ADMIN_PASSWORD);

		HttpURLConnection entered = post("/accountant/accounting/doEnterTransaction", session,
				"receivedDateDay", "3", "receivedDateMonth", "4", "receivedDateYear", "2026", "amount", "25.00",
				"currency", "EUR", "userNameFilter", ADMIN, "paymentType", "bank_transfer_receipt",
				"externalId", "X1", "comment", "first");
		String page = read(entered);
		assertEquals(page, 200, entered.getResponseCode());
		Matcher transaction = Pattern.compile("name=\"transactionId\" value=\"(\\d+)\"").matcher(page);
		assertTrue(page, transaction.find());

		HttpURLConnection committed = post("/accountant/accounting/doReviewTransaction", session,
				"transactionId", transaction.group(1), "operationType", "commit", "userNameFilter", ADMIN);
		page = read(committed);
		assertEquals(page, 200, committed.getResponseCode());
		assertTrue(page, page.contains("<span id=\"accountBalance\">25.00</span>"));
		assertTrue(page, page.contains("<td class=\"transactionState\">cleared</td>"));
	}

	@Test
	public void unknownTransactionOperationGetsTheErrorPage() throws Exception {
		String session = login("/accountant/accounting/overview", ADMIN, ADMIN_PASSWORD);
		HttpURLConnection answer = post("/accountant/accounting/doReviewTransaction", session,
				"transactionId", "1", "operationType", "x");
		String page = read(answer);
		assertEquals(500, answer.getResponseCode());
		assertTrue(page, page.contains("Unknown operation on transaction draft: &#39;x&#39;."));
	}
}
