/*
 * Exercises the accounting pages over HTTP through the session helpers of ServerTestSupport
 * (login, post, page, read, registerUser) and asserts on fragments of the returned HTML. Ids that
 * the server assigns, such as transaction, project and order ids, are scraped from one answer page
 * with a regex and posted back in the next request. Work done in the background is awaited by
 * polling, with up to 100 tries 100 ms apart, about ten seconds. Each test uses its own user,
 * project or external transaction ids.
 */
package org.evtetro.bugwerk.naggregator.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import com.icegreen.greenmail.util.GreenMailUtil;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import standin.host.NaggregatorHost;

/**
 * The accountant's pages (AccountingAccountantServlet through AccountingAdminWebFacade into the
 * accounting chains): a payment is entered for a user, committed, and the rebalance clears it
 * into the user's account balance. The user's pages (AccountingUserServlet): an order is drafted,
 * concluded, approved and billed as a PDF, and the payment for it settles and realizes it.
 */
public class AccountingPagesTest extends ServerTestSupport {

	@Test
	public void enteredPaymentIsCommittedAndRebalanced() throws Exception {
		// The returned session string is passed to every later request so that they act as the
		// logged-in administrator.
		String session = login("/accountant/accounting/overview", ADMIN, ADMIN_PASSWORD);

		HttpURLConnection entered = post("/accountant/accounting/doEnterTransaction", session,
				"receivedDateDay", "3", "receivedDateMonth", "4", "receivedDateYear", "2026", "amount", "25.00",
				"currency", "EUR", "userNameFilter", ADMIN, "paymentType", "bank_transfer_receipt",
				"externalId", "X1", "comment", "first");
		String page = read(entered);
		assertEquals(page, 200, entered.getResponseCode());
		// The new draft's id appears only as a hidden form value on the answer page, so it is
		// scraped here and posted back to commit that draft.
		Matcher transaction = Pattern.compile("name=\"transactionId\" value=\"(\\d+)\"").matcher(page);
		assertTrue(page, transaction.find());

		HttpURLConnection committed = post("/accountant/accounting/doReviewTransaction", session,
				"transactionId", transaction.group(1), "operationType", "commit", "userNameFilter", ADMIN);
		page = read(committed);
		assertEquals(page, 200, committed.getResponseCode());
		// A balance of exactly 25.00 is expected, which holds only if the administrator's balance
		// was zero before; the order test below expects to leave the balance as it found it.
		assertTrue(page, page.contains("<span id=\"accountBalance\">25.00</span>"));
		assertTrue(page, page.contains("<td class=\"transactionState\">cleared</td>"));

		page = read(post("/accountant/accounting/doEnterTransaction", session, "receivedDateDay", "3", "receivedDateMonth",
				"4", "receivedDateYear", "2026", "amount", "4.20", "currency", "EUR", "userNameFilter", ADMIN,
				"paymentType", "bank_transfer_receipt", "externalId", "X3", "comment", "cents"));
		// This second draft is found by its row in the transaction list and then deleted rather
		// than committed, so the balance stays at the committed 25.00.
		Matcher cents = Pattern.compile("<tr><td>(\\d+)</td><td>4.20 EUR</td>").matcher(page);
		assertTrue(page, cents.find());
		read(post("/accountant/accounting/doReviewTransaction", session, "transactionId", cents.group(1), "operationType", "delete"));
		// the accountant's pages are not for a plain user
		registerUser("plainuser", "secret12");
		// A fresh non-admin account can log in but is expected to get 403 on the accountant
		// overview.
		assertEquals(403, page("/accountant/accounting/overview", login("/accountant/accounting/overview", "plainuser", "secret12")).getResponseCode());
	}

	@Test
	public void unknownTransactionOperationGetsTheErrorPage() throws Exception {
		String session = login("/accountant/accounting/overview", ADMIN, ADMIN_PASSWORD);
		HttpURLConnection answer = post("/accountant/accounting/doReviewTransaction", session,
				"transactionId", "1", "operationType", "x");
		String page = read(answer);
		// An unknown operationType gives status 500 and an error page that quotes the operation
		// HTML-escaped, with the quotes written as &#39;.
		assertEquals(500, answer.getResponseCode());
		assertTrue(page, page.contains("Unknown operation on transaction draft: &#39;x&#39;."));
	}

	@Test
	public void failedInitialOrderOfANewProjectIsRedeliveredUntilItSucceeds() throws Exception {
		registerUser("latebiller", "secret12");
		String session = login("/user/accounting/viewOrderHistory", "latebiller", "secret12");
		issueProjectRegistration(session, "latebillergroup", "lateproject", "apache2");
		// Polls the project's ticket description for up to about ten seconds until it lists a
		// ticket slot count, which the test uses as the sign that the registration has been
		// processed.
		for (int i = 0; i < 100 && !aboutTicket("latebillergroup", "lateproject", "none").contains("<ticketSlotCount>"); i++) {
			Thread.sleep(100);
		}
		// the project's initial order fails while its owner has no contact data; then he enters it
		Thread.sleep(1000);
		String page = read(post("/admin/user/doModifyUserContactData", login("/admin/user/overview", ADMIN, ADMIN_PASSWORD),
				"userName", "latebiller", "generalMailAddress", "latebiller@example.org", "salutation", "mr", "firstName", "Lou",
				"lastName", "Late", "companyTitle", "", "streetAddress", "Main Street 2", "postalCode", "10115", "city", "Berlin",
				"country", "DE"));
		assertTrue(page, page.contains("User data successfully modified."));
		// Reloads the order history until the project appears, which shows that the order went
		// through once the owner had contact data.
		for (int i = 0; i < 100 && !page.contains("<td>lateproject</td>"); i++) {
			Thread.sleep(100);
			page = read(page("/user/accounting/viewOrderHistory", session));
		}
		assertTrue(page, page.contains("<td>lateproject</td>"));
	}

	@Test
	public void userOrdersGetsTheBillAndHisPaymentSettlesTheOrder() throws Exception {
		String session = login("/accountant/accounting/overview", ADMIN, ADMIN_PASSWORD);
		// the billing address: the administrator's contact data, set on the user administration page
		String page = read(post("/admin/user/doModifyUserContactData", session, "userName", ADMIN, "generalMailAddress",
				"admin@example.org", "salutation", "mr", "firstName", "Ada", "lastName", "Admin", "companyTitle", "",
				"streetAddress", "Main Street 1", "postalCode", "10115", "city", "Berlin", "country", "DE"));
		assertTrue(page, page.contains("User data successfully modified."));
		// his bank account: one without a holder is refused with the reason
		page = read(post("/user/accounting/doModifyBankAccount", session, "accountHolder", "", "accountNumber", "12345",
				"sortCode", "10010010", "bankName", "Bank", "BIC", "PBNKDEFF", "IBAN", "DE89370400440532013000"));
		// A blank account holder is refused with the length rule shown on the page, and the same
		// form with a holder name is then accepted.
		assertTrue(page, page.contains("Insufficient instructions: Bank account holder is invalid (length 1-256)."));
		page = read(post("/user/accounting/doModifyBankAccount", session, "accountHolder", "Ada Admin", "accountNumber", "12345",
				"sortCode", "10010010", "bankName", "Bank", "BIC", "PBNKDEFF", "IBAN", "DE89370400440532013000"));
		assertTrue(page, page.contains("Bank account details modified."));
		page = read(post("/accountant/accounting/doDraftProduct", session, "productGroup", "project_quota_regulation",
				"productName", "pro_quota"));
		// For this product group the draft form offers basic as its only product effect.
		assertTrue(page, page.contains("<select name=\"productEffect\"><option selected=\"selected\">basic</option></select>"));
		// Redraft is expected to show the draft back with the price just entered, 4.20; the save
		// that follows stores 10.00, bookable and comparable.
		page = read(post("/accountant/accounting/doModifyProductDraft", session, "productGroup", "project_quota_regulation",
				"productName", "pro_quota", "intervalLength", "30", "monthlyPrice", "4.20", "productEffect", "basic", "draft", "Redraft"));
		assertTrue(page, page.contains("name=\"monthlyPrice\" value=\"4.20\""));
		read(post("/accountant/accounting/doModifyProductDraft", session, "productGroup", "project_quota_regulation",
				"productName", "pro_quota", "intervalLength", "30", "monthlyPrice", "10.00", "productEffect", "basic",
				"bookable", "on", "comparable", "on", "save", "Save"));
		read(post("/user/project/doRegisterProject", session, "projectGroup", "ordergroup", "projectName", "orderproject",
				"licenseCode", "proprietary", "projectPageURL", "http://example.org", "accessLevel", "member_access",
				"description", "ordered for"));
		// The matcher starts on an empty string, so its first find fails and the loop loads the
		// order form. reset then binds it to each fresh page until the new project's option
		// appears, and group(1) holds its id.
		Matcher project = Pattern.compile("<option value=\"(\\d+)\">orderproject</option>").matcher("");
		for (int i = 0; i < 100 && !project.find(); i++) {
			Thread.sleep(100);
			project = project.reset(read(page("/user/accounting/viewOrderForm", session)));
		}

		// Each product group parameter is sent twice, a product name followed by a number. The
		// draft page's gross price of 35.70 is the amount the bill and the payment below are
		// checked against.
		HttpURLConnection draft = post("/user/accounting/doConcludeOrderDraft", session, "projectId", project.group(1),
				"project_quota_regulation", "pro_quota", "project_quota_regulation", "3",
				"project_notification_regulation", "basic_notification", "project_notification_regulation", "1",
				"project_synchronization_regulation", "basic_sync", "project_synchronization_regulation", "1");
		page = read(draft);
		assertTrue(page, page.contains("<td id=\"grossPrice\">35.70 EUR</td>") && page.contains("<tr><td>basic_sync</td>"));
		// Concluding the order returns its id, which is scraped for the review, bill and payment
		// steps; the order starts in user_confirmation_pending.
		page = read(post("/user/accounting/doConcludeOrder", session, "projectId", project.group(1), "selectedProduct",
				"pro_quota", "selectedProduct", "3", "selectedProduct", "basic_notification", "selectedProduct", "1"));
		Matcher order = Pattern.compile("<td id=\"orderRecordId\">(\\d+)</td>").matcher(page);
		assertTrue(page, order.find() && page.contains("<td id=\"orderState\">user_confirmation_pending</td>"));
		// the links of the order mail open the customer's pages
		Matcher link = Pattern.compile(NaggregatorHost.WEB_CONTEXT + "(/accountant/management/\\w+)>")
				.matcher(GreenMailUtil.getBody(host.getGreenMail().getReceivedMessagesForDomain("admin@example.org")[0]));
		for (int links = 0; links < 2; links++) {
			assertTrue(link.find());
			assertEquals(link.group(1), 200, page(link.group(1), session).getResponseCode());
		}
		// Approving moves the order to payment_pending, after which its bill can be fetched.
		page = read(post("/user/accounting/doUserOrderReview", session, "orderRecordId", order.group(1), "withdrawal", "Approve"));
		assertTrue(page, page.contains("<td id=\"orderState\">payment_pending</td>"));

		// The bill comes back as a PDF. Its first page is read as text so the billing name,
		// street, product and gross price can be checked.
		HttpURLConnection bill = page("/user/accounting/viewOrderBill?orderRecordId=" + order.group(1), session);
		assertEquals("application/pdf", bill.getContentType());
		InputStream in = bill.getInputStream();
		String text;
		try {
			text = new PdfTextExtractor(new PdfReader(in)).getTextFromPage(1);
		} finally {
			in.close();
		}
		assertTrue(text, text.contains("Ada Admin") && text.contains("Main Street 1") && text.contains("pro_quota")
				&& text.contains("35.70 EUR"));

		// The balance is captured now, so that the final check compares against whatever earlier
		// tests left behind rather than a fixed number.
		page = read(page("/accountant/accounting/doFilterUserTransactionView?userNameFilter=" + ADMIN, session));
		Matcher balance = Pattern.compile("<span id=\"accountBalance\">([-0-9.]+)</span>").matcher(page);
		assertTrue(page, balance.find());
		String before = balance.group(1);
		page = read(post("/accountant/accounting/doEnterTransaction", session, "receivedDateDay", "17", "receivedDateMonth",
				"12", "receivedDateYear", "2026", "amount", "35.70", "currency", "EUR", "userNameFilter", ADMIN,
				"paymentType", "bank_transfer_receipt", "externalId", "X2", "comment", "for the order"));
		Matcher transaction = Pattern.compile("name=\"transactionId\" value=\"(\\d+)\"").matcher(page);
		assertTrue(page, transaction.find());
		page = read(post("/accountant/accounting/doReviewTransaction", session, "transactionId", transaction.group(1),
				"operationType", "commit", "userNameFilter", ADMIN));
		// Committing a payment of the order's amount is expected to mark the order processed at
		// 35.70 in the user's order table.
		assertTrue(page, page.contains("<tr><td>" + order.group(1) + "</td><td class=\"orderState\">processed</td><td>35.70</td></tr>"));
		// the clearing of the order is taken off the balance again
		assertTrue(page, page.contains("<span id=\"accountBalance\">" + before + "</span>"));
	}
}
