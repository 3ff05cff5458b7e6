/*
 * Tests the accounting back end through several routes: SOAP requests built as raw XML strings and
 * sent through soap(), attributes and operations of MBeans on the platform MBean server, the
 * accountant's web pages, and the mails GreenMail collects. State is shared through two static
 * fields: session, set once by login() and used by every helper that loads a page, and projectId,
 * the one project that all orders are for, registered on first use by projectId(). Orders are
 * found by scraping the getOrders answer. Because jobs and message handling run in other threads,
 * the helpers poll for up to about ten seconds rather than reading once.
 */
package org.evtetro.bugwerk.naggregator.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.management.ManagementFactory;
import java.net.HttpURLConnection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.mail.internet.MimeMessage;
import javax.management.Attribute;
import javax.management.ObjectName;

import org.evtetro.bugwerk.naggregator.accounting.chain.product.draft.DraftProductItemCommand;
import org.evtetro.bugwerk.naggregator.accounting.chain.product.draft.DraftProductItemContext;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.junit.Test;

import com.icegreen.greenmail.util.GreenMailUtil;

/**
 * The accounting web service (AccountingWebservice over SOAP), the withdrawal-expiration job
 * (through JMX and on its Quartz schedule), the user and project registration messages that reach
 * the accounting beans over JMS, and the accountant's review of an order that needs approval.
 */
public class AccountingServiceTest extends ServerTestSupport {

	private static final String NS = "http://www.evtetro.org/bugwerk/naggregator/ws/accounting";

	/**
	 * This is static because JUnit creates a new instance for each test, and the login with its
	 * contact-data setup should happen only once per class; null means not logged in yet.
	 */
	private static String session;

	/**
	 * Id of the shared order project as scraped from the order form; it is null until projectId()
	 * finds it.
	 */
	private static String projectId;

	@Test
	public void expiredWithdrawalMakesTheOrderPaymentPendingByJmxAndOnSchedule() throws Exception {
		createProduct("expiry_quota", false);
		ObjectName job = new ObjectName("evtetro.bugwerk.naggregator:accounting.job=OrderWithdrawalRightExpiration");
		// With the consumer withdrawal right set to zero days, the test expects a single run of
		// the job to move a new order from user_confirmation_pending on to payment_pending.
		ManagementFactory.getPlatformMBeanServer().setAttribute(
				new ObjectName("evtetro.bugwerk.naggregator:accounting.config=CommonConfigurationMBean"),
				new Attribute("ConsumerWithdrawalRightInDays", Integer.valueOf(0)));

		String order = createOrder("expiry_quota", "<l10NKey>nag_user.salutation.mr</l10NKey>");
		assertEquals("user_confirmation_pending", awaitOrderState(order, "user_confirmation_pending"));
		// Calls the job's perform operation directly over JMX instead of waiting for its schedule.
		ManagementFactory.getPlatformMBeanServer().invoke(job, "perform", new Object[0], new String[0]);
		assertEquals("payment_pending", awaitOrderState(order, "payment_pending"));
		// a clearing transaction drafted over SOAP binds the pending order it names
		String transaction = orderBody("expiry_quota",
				"<l10NKey>nag_user.salutation.mr</l10NKey>").replace("createOrder", "createPaymentTransaction")
				.replace("<OrderRecordBean_1>", "<PaymentTransactionBean_1><amount>-1000</amount><currency>EUR</currency>"
						+ "<externalTransactionId>bound</externalTransactionId><orderRecord>")
				.replace("<projectId>", "<orderRecordId>" + order + "</orderRecordId><projectId>")
				.replace("</OrderRecordBean_1>", "</orderRecord><paymentTransactionState><transactionState>drafted</transactionState>"
						+ "</paymentTransactionState><paymentTransactionType><transactionType>clearing</transactionType>"
						+ "</paymentTransactionType><receivedDate>2026-12-17T00:00:00Z</receivedDate><userName>admin</userName>"
						+ "</PaymentTransactionBean_1>");
		String answer = read(soap("/accounting/AccountingWebservice", ADMIN, ADMIN_PASSWORD, transaction));
		assertTrue(answer, answer.contains("createPaymentTransactionResponse"));
		answer = read(soap("/accounting/AccountingWebservice", ADMIN, ADMIN_PASSWORD, "<ns1:getPaymentTransactionsForUser xmlns:ns1=\""
				+ NS + "\"><String_1>admin</String_1></ns1:getPaymentTransactionsForUser>"));
		// The tempered part ((?!</orderRecord>).)* keeps the match inside a single orderRecord
		// element, so the order id found belongs to the transaction with external id bound.
		assertTrue(answer, Pattern.compile("<externalTransactionId>bound</externalTransactionId><orderRecord>((?!</orderRecord>).)*"
				+ "<orderRecordId>" + order + "</orderRecordId><orderState>").matcher(answer).find());
		// the drafted transaction is modified and stays bound to its order
		Matcher id = Pattern.compile("<externalTransactionId>bound</externalTransactionId><orderRecord>.*?</orderRecord>"
				+ "<paymentTransactionId>(\\d+)</paymentTransactionId>").matcher(answer);
		assertTrue(answer, id.find());
		// The modify request reuses the create body with three changes: an enteredDate is added,
		// the external id becomes rebound, and the captured transaction id is inserted. The query
		// after it expects the same order still attached.
		answer = read(soap("/accounting/AccountingWebservice", ADMIN, ADMIN_PASSWORD, transaction
				.replace("createPaymentTransaction", "modifyPaymentTransaction")
				.replace("<externalTransactionId>bound", "<enteredDate>2026-12-17T00:00:00Z</enteredDate><externalTransactionId>rebound")
				.replace("</orderRecord>", "</orderRecord><paymentTransactionId>" + id.group(1) + "</paymentTransactionId>")));
		assertTrue(answer, answer.contains("modifyPaymentTransactionResponse"));
		answer = read(soap("/accounting/AccountingWebservice", ADMIN, ADMIN_PASSWORD, "<ns1:getPaymentTransactionsForUser xmlns:ns1=\""
				+ NS + "\"><String_1>admin</String_1></ns1:getPaymentTransactionsForUser>"));
		assertTrue(answer, Pattern.compile("<externalTransactionId>rebound</externalTransactionId><orderRecord>((?!</orderRecord>).)*"
				+ "<orderRecordId>" + order + "</orderRecordId><orderState>").matcher(answer).find());

		String scheduled = createOrder("expiry_quota", "<l10NKey>nag_user.salutation.mr</l10NKey>");
		// A cron expression that fires every second lets the scheduled run pick up the second
		// order within the wait. The finally block puts the daily expression back even when the
		// wait fails.
		ManagementFactory.getPlatformMBeanServer().setAttribute(job, new Attribute("CronTab", "* * * * * ?"));
		try {
			assertEquals("payment_pending", awaitOrderState(scheduled, "payment_pending"));
		} finally {
			ManagementFactory.getPlatformMBeanServer().setAttribute(job, new Attribute("CronTab", "0 40 6 ? * *"));
		}
	}

	@Test
	public void orderWithoutLocalisedSalutationGetsTheIntegrityAnswer() throws Exception {
		createProduct("plain_quota", false);
		// An empty salutation key leaves the salutation bean without an l10NKey, and the service
		// is expected to answer with a fault message naming IntegrityCheckException.
		String answer = read(soap("/accounting/AccountingWebservice", ADMIN, ADMIN_PASSWORD,
				orderBody("plain_quota", "")));
		assertTrue(answer, answer.contains("<message>org.evtetro.bugwerk.naggregator.system.util.IntegrityCheckException: "
				+ "Salutation bean: no l10n key specified.</message>"));
		// the name of a deleted product can be given to a new one
		assertTrue(read(soap("/accounting/AccountingWebservice", ADMIN, ADMIN_PASSWORD, "<ns1:deleteProduct xmlns:ns1=\"" + NS
				+ "\"><String_1>plain_quota</String_1></ns1:deleteProduct>")).contains("deleteProductResponse"));
		answer = read(soap("/accounting/AccountingWebservice", ADMIN, ADMIN_PASSWORD, "<ns1:createProduct xmlns:ns1=\"" + NS
				+ "\"><ProductItemBean_1>" + productItem("plain_quota", false) + "</ProductItemBean_1></ns1:createProduct>"));
		assertTrue(answer, answer.contains("createProductResponse"));
	}

	@Test
	public void draftOfAProductNameInUseIsRefusedAsAnArgumentError() throws Exception {
		try {
			// Runs the draft command in-process, with no web or SOAP layer. basic_quota is
			// expected to exist already; registered projects get their initial order for it.
			new DraftProductItemCommand().execute(new DraftProductItemContext("project_quota_regulation", "basic_quota"));
			fail("drafted a product under a name in use");
		} catch (InvalidCommandArgumentException expected) {
			assertEquals("Given product name 'basic_quota' is already in use.", expected.getMessage());
		}
	}

	@Test
	public void accountantAcceptsAnOrderThatNeedsApproval() throws Exception {
		// Unlike the expiry test's order, which starts in user_confirmation_pending, an order for
		// a product that needs approval is expected to stop at admin_confirmation_pending.
		createProduct("review_quota", true);
		String order = createOrder("review_quota", "<l10NKey>nag_user.salutation.mr</l10NKey>");
		assertEquals("admin_confirmation_pending", awaitOrderState(order, "admin_confirmation_pending"));
		// The whitespace after the id in the pattern keeps an order such as 1 from matching the
		// mail of order 12.
		assertTrue(mails(), Pattern.compile("Order Id #" + order + "\\s").matcher(mails()).find());
		assertTrue(read(page("/accountant/accounting/overview", session)).contains("name=\"orderId\" value=\"" + order + "\""));

		// Reviewing the order as processable is expected to take it through to processed, and to
		// send a mail that names the order in its subject.
		HttpURLConnection review = post("/accountant/accounting/doReviewOrder", session, "orderId", order,
				"orderComment", "fine", "orderState", "processable");
		String page = read(review);
		assertEquals(page, 200, review.getResponseCode());
		assertEquals("processed", awaitOrderState(order, "processed"));
		String mail = null;
		// The last matching mail is kept. The space after the id in the subject check keeps order
		// 1 from matching order 12.
		for (MimeMessage message : host.getGreenMail().getReceivedMessagesForDomain("admin@example.org")) {
			if (message.getSubject().contains("order #" + order + " ")) {
				mail = GreenMailUtil.getBody(message);
			}
		}
		assertTrue(mail, mail.contains("has been accepted."));
	}

	@Test
	public void registeredUserGetsHisPaymentAccountByTheRegistrationMessage() throws Exception {
		// login() sets up the shared session that the polled page request needs.
		login();
		registerUser("bertbuyer", "secret12");
		String page = null;
		// Polls the accountant's filtered view until it shows the new user, which the test expects
		// once the registration message has created the user's payment account; the new balance is
		// expected to be 0.00.
		for (int i = 0; i < 100 && (page == null || !page.contains("id=\"filteredUser\"")); i++) {
			Thread.sleep(100);
			page = read(page("/accountant/accounting/doFilterUserTransactionView?userNameFilter=bertbuyer", session));
		}
		assertTrue(page, page.contains("bertbuyer: balance <span id=\"accountBalance\">0.00</span>"));
	}

	@Test
	public void registeredProjectGetsItsInitialOrderByTheRegistrationMessage() throws Exception {
		// projectId() registers the shared project if needed and waits for its first order, so the
		// order list read next should already hold the initial basic_quota order.
		String project = projectId();
		String orders = orders();
		// The tempered part ((?!</value>).)* keeps the match inside one order's value element, so
		// basic_quota, the processed state and the project id must all belong to the same order.
		assertTrue(orders, Pattern.compile("<productName>basic_quota</productName>((?!</value>).)*<orderState>processed"
				+ "</orderState></orderState><priceCurrency>EUR</priceCurrency><projectId>" + project + "</projectId>").matcher(orders).find());

		// an OSS project's order waits for review, and the accounting admin is told of it
		ObjectName config = new ObjectName("evtetro.bugwerk.naggregator:accounting.config=CommonConfigurationMBean");
		ManagementFactory.getPlatformMBeanServer().setAttribute(config, new Attribute("OssProjectSpecialTreatment", Boolean.TRUE));
		ManagementFactory.getPlatformMBeanServer().setAttribute(config, new Attribute("OssProjectSpecialTreatmentAdminApproval", Boolean.TRUE));
		// With both OSS settings on, this project is registered under the gpl license code, and
		// the test waits for the admin mail that names its order and project.
		issueProjectRegistration(session, "accountinggroup", "accountingoss", "gpl");
		for (int i = 0; i < 100 && !mails().contains("Project: accountingoss"); i++) {
			Thread.sleep(100);
		}
		assertTrue(mails(), Pattern.compile("Order Id #\\d+\\s+Project: accountingoss").matcher(mails()).find());
	}

	/**
	 * @return the texts of the mails the administrator got
	 */
	private static String mails() throws Exception {
		// Joins the bodies of every mail received for the administrator, so a check on the result
		// can match text from any one of them.
		StringBuilder mails = new StringBuilder();
		for (MimeMessage message : host.getGreenMail().getReceivedMessagesForDomain("admin@example.org")) {
			mails.append(GreenMailUtil.getBody(message));
		}
		return mails.toString();
	}

	/**
	 * Logs the administrator in once.
	 */
	private static void login() throws Exception {
		// The contact data set here use the com/org salutation with a company title and blank
		// first and last names.
		if (session == null) {
			session = ServerTestSupport.login("/accountant/accounting/overview", ADMIN, ADMIN_PASSWORD);
			// the administrator is the system operator, whose contact data sign the accounting mails
			read(post("/admin/user/doModifyUserContactData", session, "userName", ADMIN, "generalMailAddress",
					"admin@example.org", "salutation", "com/org", "firstName", "", "lastName", "", "companyTitle",
					"Naggregator Operations", "streetAddress", "Main Street 1", "postalCode", "10115", "city", "Berlin",
					"country", "DE"));
		}
	}

	/**
	 * Registers the project the orders are for, once, and waits for the initial order that the
	 * accounting bean gives it.
	 */
	private static String projectId() throws Exception {
		login();
		// The project is registered only on the first call; later calls return the cached id.
		if (projectId == null) {
			read(post("/user/project/doRegisterProject", session, "projectGroup", "accountinggroup", "projectName",
					"accountingproject", "licenseCode", "proprietary", "projectPageURL", "http://example.org",
					"accessLevel", "member_access", "description", "orders of the accounting tests"));
			Pattern option = Pattern.compile("<option value=\"(\\d+)\">accountingproject</option>");
			// Loads the order form up to 100 times, sleeping only after a miss, until the
			// project's option appears; if it never does, projectId stays null.
			for (int i = 0; i < 100 && projectId == null; i++) {
				Matcher matcher = option.matcher(read(page("/user/accounting/viewOrderForm", session)));
				if (matcher.find()) {
					projectId = matcher.group(1);
				} else {
					Thread.sleep(100);
				}
			}
			// Then waits until getOrders lists an order for the project, the initial order that
			// the registration gives it.
			for (int i = 0; i < 100 && !orders().contains("<projectId>" + projectId + "</projectId>"); i++) {
				Thread.sleep(100);
			}
		}
		return projectId;
	}

	/**
	 * Drafts and saves a quota product of 10.00 a month on the accountant's pages; the approval
	 * flag has no field there, so it is set through the web service.
	 */
	private static void createProduct(String name, boolean approvalRequired) throws Exception {
		login();
		read(post("/accountant/accounting/doDraftProduct", session, "productGroup", "project_quota_regulation",
				"productName", name));
		read(post("/accountant/accounting/doModifyProductDraft", session, "productGroup", "project_quota_regulation",
				"productName", name, "intervalLength", "30", "monthlyPrice", "10.00", "productEffect", "basic",
				"bookable", "on", "comparable", "on", "save", "Save"));
		// Only a product that needs approval gets a second call, a SOAP modifyProduct that sends
		// the full bean with approvalRequired set to true.
		if (approvalRequired) {
			String answer = read(soap("/accounting/AccountingWebservice", ADMIN, ADMIN_PASSWORD, "<ns1:modifyProduct xmlns:ns1=\""
					+ NS + "\"><ProductItemBean_1>" + productItem(name, true) + "</ProductItemBean_1></ns1:modifyProduct>"));
			assertTrue(answer, answer.contains("modifyProductResponse"));
		}
	}

	/**
	 * The fields repeat what createProduct saves on the pages (30 days, basic effect, bookable,
	 * comparable, the quota group); only the name and the approval flag vary.
	 */
	private static String productItem(String name, boolean approvalRequired) {
		return "<approvalRequired>" + approvalRequired + "</approvalRequired><bookable>true</bookable>"
				+ "<comparable>true</comparable><intervalLengthInDays>30</intervalLengthInDays><l10NKey><l10NKey>"
				+ "nag_accounting.product." + name + "</l10NKey></l10NKey><monthlyPrice>1000</monthlyPrice>"
				+ "<productEffect>basic</productEffect><productGroup><effectTarget>project</effectTarget>"
				+ "<effectType>quota</effectType><l10NKey>nag_accounting.product_group.project_quota_regulation</l10NKey>"
				+ "<productGroupName>project_quota_regulation</productGroupName></productGroup><productName>" + name
				+ "</productName>";
	}

	/**
	 * The given key fragment goes inside the salutation element ahead of the salutation value, so
	 * an empty string leaves out the l10NKey. Calling projectId() here also logs in and creates
	 * the project on first use.
	 */
	private static String orderBody(String product, String salutationKey) throws Exception {
		return "<ns1:createOrder xmlns:ns1=\"" + NS + "\"><OrderRecordBean_1><billingContactData><city>Berlin</city>"
				+ "<country><countryCode>DE</countryCode><l10NKey>nag_user.country.DE</l10NKey></country>"
				+ "<firstName>Ada</firstName><lastName>Admin</lastName><postalCode>10115</postalCode><salutation>"
				+ salutationKey + "<salutation>mr</salutation></salutation><streetAddress>Main Street 1</streetAddress>"
				+ "<userName>admin</userName></billingContactData><orderItems><productItem>" + productItem(product, false)
				+ "</productItem><quantity>1</quantity></orderItems><projectId>" + projectId()
				+ "</projectId></OrderRecordBean_1></ns1:createOrder>";
	}

	/**
	 * Orders one month of the product for the project through the web service.
	 *
	 * @return the id of the new order (the highest one getOrders lists)
	 */
	private static String createOrder(String product, String salutationKey) throws Exception {
		// The answer is only checked for success. The new id is taken as the largest orderRecordId
		// that getOrders returns, which assumes no other order is created in between.
		String answer = read(soap("/accounting/AccountingWebservice", ADMIN, ADMIN_PASSWORD, orderBody(product, salutationKey)));
		assertTrue(answer, answer.contains("createOrderResponse"));
		long last = 0;
		// Each match starts at a value that holds billingContactData, and the lazy .*? takes the
		// first orderRecordId after it, so one id is read per order.
		Matcher id = Pattern.compile("<value><billingContactData>.*?</billingContactData>.*?<orderRecordId>(\\d+)</orderRecordId>")
				.matcher(orders());
		while (id.find()) {
			last = Math.max(last, Long.parseLong(id.group(1)));
		}
		return String.valueOf(last);
	}

	private static String orders() throws Exception {
		return read(soap("/accounting/AccountingWebservice", ADMIN, ADMIN_PASSWORD, "<ns1:getOrders xmlns:ns1=\"" + NS + "\"/>"));
	}

	/**
	 * Waits up to ten seconds for the order to reach the state (the jobs run in their own threads).
	 *
	 * @return the state the order has at last
	 */
	private static String awaitOrderState(String order, String expected) throws Exception {
		// The pattern ties the state to this exact order id. Because the id is followed directly
		// by the closing tag, order 1 cannot match order 12.
		Pattern state = Pattern.compile("<orderRecordId>" + order + "</orderRecordId><orderState><l10NKey>[^<]*</l10NKey>"
				+ "<orderState>([^<]*)</orderState>");
		String found = null;
		// Reads at once and sleeps 100 ms before each later try, stopping at the expected state or
		// after 100 reads. The value returned may be another state or null, which the caller's
		// assertEquals then reports.
		for (int i = 0; i < 100 && !expected.equals(found); i++) {
			if (i > 0) {
				Thread.sleep(100);
			}
			Matcher matcher = state.matcher(orders());
			found = matcher.find() ? matcher.group(1) : null;
		}
		return found;
	}
}
