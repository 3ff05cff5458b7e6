/*
 * Builds the web view of a user's payment account from accounting DTOs. The balance is turned from
 * a whole number of hundredths into a two-decimal BigDecimal. The cache profile's features decide
 * whether payment transactions and order records are also turned into web beans. Order records are
 * sorted by state into several arrays, and a running balance of unsettled orders is kept. The
 * issuer-aware constructor also adds bank and Moneybookers account beans for both the subject
 * account and the invoice issuer. Every array field starts empty, so the count getters return 0
 * when a feature is off.
 */
package org.evtetro.bugwerk.naggregator.accounting.web.bean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import org.evtetro.bugwerk.naggregator.accounting.bean.OrderRecordStateBean;
import org.evtetro.bugwerk.naggregator.accounting.dto.BillingContactDataDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.OrderRecordDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.PaymentTransactionDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.UserPaymentAccountDTO;
import org.evtetro.bugwerk.naggregator.accounting.web.profile.AccountingBeanCachingFeatures;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.user.web.AbstractWebBeanCacheProfile;

public class PaymentAccountWebBean {

    /**
     * Stays null after the no-arg constructor and after the order-record constructor, since only
     * the account constructors set it.
     */
    private BigDecimal accountBalance;
    /**
     * Starts at zero and keeps that value unless LINK_ORDER_RECORDS is enabled and
     * resolveAllOrderRecords runs.
     */
    private BigDecimal unsettledOrderBalance = new BigDecimal(0);
    /**
     * Empty arrays rather than null let the length-based count getters return 0 when the matching
     * resolve step is skipped.
     */
    private PaymentTransactionWebBean paymentTransactionBeans[] = new PaymentTransactionWebBean[0];
    private OrderRecordWebBean allOrderRecordBeanArray[] = new OrderRecordWebBean[0];
    private OrderRecordWebBean paymentPendingOrderRecordBeanArray[] = new OrderRecordWebBean[0];
    private OrderRecordWebBean nonReviewedOrderRecordBeanArray[] = new OrderRecordWebBean[0];
    private OrderRecordWebBean nonAcknowledgedOrderRecordBeanArray[] = new OrderRecordWebBean[0];

    /**
     * Set either by the order-record constructor or by resolveAllOrderRecords when an order's id
     * matches; otherwise it stays null.
     */
    private OrderRecordWebBean selectedOrderRecordBean;

    /**
     * These four are filled only by the issuer-aware constructor, and only when the bank or the
     * Moneybookers feature is enabled.
     */
    private MoneybookersAccountWebBean moneybookersAccountBean;
    private MoneybookersAccountWebBean invoiceMoneybookersAccountBean;
    private BankAccountWebBean bankAccountBean;
    private BankAccountWebBean invoiceBankAccountBean;

    public PaymentAccountWebBean() {
    }

    /**
     * orderRecordId picks which order record becomes selected; with null, no Long id equals it, so
     * nothing is selected.
     */
    public PaymentAccountWebBean(Locale l, UserPaymentAccountDTO userPaymentAccountDTO, AbstractWebBeanCacheProfile cacheProfile, Long orderRecordId) throws DAOException {
	// longValue drops any fraction before the division by 100 at scale 2, half-up. For example,
	// 12345 becomes 12345.0 and then 123.45.
	BigDecimal accountBalance = new BigDecimal((double) userPaymentAccountDTO.getAccountBalance().longValue());
	accountBalance = accountBalance.divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP);
	this.accountBalance = accountBalance;

	// The two features are checked independently, so either, both or neither resolve step may run.
	if(cacheProfile.isFeatureEnabled(AccountingBeanCachingFeatures.LINK_TRANSACTIONS)) {
	    resolveTransactions(l, userPaymentAccountDTO);
	}
	if(cacheProfile.isFeatureEnabled(AccountingBeanCachingFeatures.LINK_ORDER_RECORDS)) {
	    resolveAllOrderRecords(l, userPaymentAccountDTO, orderRecordId);
	}
    }

    /**
     * Keeps every transaction except those whose state string is exactly "entered", in the order
     * the DTO collection iterates.
     */
    private void resolveTransactions(Locale l, UserPaymentAccountDTO userPaymentAccountDTO) throws DAOException {
	ArrayList<PaymentTransactionWebBean> transactionList = new ArrayList<PaymentTransactionWebBean>();
	PaymentTransactionDTO paymentTransactionDTO;
	for(Iterator<PaymentTransactionDTO> iter = userPaymentAccountDTO.getPaymentTransactions().iterator(); iter
		.hasNext();) {
	    paymentTransactionDTO = iter.next();
	    if(paymentTransactionDTO.getPaymentTransactionState().getTransactionState().equals("entered")) {
		continue;
	    }
	    transactionList.add(new PaymentTransactionWebBean(l, paymentTransactionDTO));
	}
	// Replaces the whole array, so calling this again discards the earlier beans.
	paymentTransactionBeans = transactionList.toArray(new PaymentTransactionWebBean[0]);
    }

    /**
     * Only the selected order record is set; the balance stays null, the arrays stay empty and the
     * unsettled balance stays zero.
     */
    public PaymentAccountWebBean(Locale l, OrderRecordDTO orderRecordDTO, AbstractWebBeanCacheProfile cacheProfile) throws DAOException {
	selectedOrderRecordBean = new OrderRecordWebBean(l, orderRecordDTO);
    }

    public PaymentAccountWebBean(Locale l, UserPaymentAccountDTO subjectPaymentAccountDTO, UserPaymentAccountDTO invoiceIssuerPaymentAccountDTO, AbstractWebBeanCacheProfile cacheProfile)
	throws DAOException {
	// Passes a null order id, so this constructor never selects an order record.
	this(l, subjectPaymentAccountDTO, cacheProfile, null);
	// Either feature fills all four account beans. In that case invoiceIssuerPaymentAccountDTO must be non-null.
	if(cacheProfile.isFeatureEnabled(AccountingBeanCachingFeatures.LINK_BANK_ACCOUNT_TO_PAYMENT_ACCOUNT) || cacheProfile.isFeatureEnabled(AccountingBeanCachingFeatures.LINK_MB_ACCOUNT_TO_PAYMENT_ACCOUNT)) {
	    moneybookersAccountBean = new MoneybookersAccountWebBean(subjectPaymentAccountDTO.getMoneybookersAccountDTO());
	    invoiceMoneybookersAccountBean = new MoneybookersAccountWebBean(invoiceIssuerPaymentAccountDTO.getMoneybookersAccountDTO());
	    bankAccountBean = new BankAccountWebBean(subjectPaymentAccountDTO.getBankAccountDTO());
	    invoiceBankAccountBean = new BankAccountWebBean(invoiceIssuerPaymentAccountDTO.getBankAccountDTO());
	}
    }

    /**
     * Makes a single pass over the billing contacts, and one record can land in several lists. For
     * example, a USER_CONFIRMATION_PENDING record is added to the all, payment-pending and
     * acknowledge-pending lists.
     */
    private void resolveAllOrderRecords(Locale l, UserPaymentAccountDTO userPaymentAccountDTO, Long orderRecordId) throws DAOException {
	ArrayList<OrderRecordWebBean> paymentPendingorderRecordBeanList = new ArrayList<OrderRecordWebBean>();
	ArrayList<OrderRecordWebBean> reviewPendingorderRecordBeanList = new ArrayList<OrderRecordWebBean>();
	ArrayList<OrderRecordWebBean> acknowledgePendingorderRecordBeanList = new ArrayList<OrderRecordWebBean>();
	ArrayList<OrderRecordWebBean> allOrderRecordBeanList = new ArrayList<OrderRecordWebBean>();

	BillingContactDataDTO billingContactDataDTO;
	for(Iterator<BillingContactDataDTO> billingIter = userPaymentAccountDTO.getBillingContacts().iterator(); billingIter.hasNext();) {
	    billingContactDataDTO = billingIter.next();
	    OrderRecordDTO orderRecordDTO = billingContactDataDTO.getOrderRecordDTO();
	    // A single bean is shared by every list it joins and by the selection, so a change to it
	    // shows up everywhere.
	    OrderRecordWebBean orderRecordBean = new OrderRecordWebBean(l, billingContactDataDTO.getOrderRecordDTO());
	    allOrderRecordBeanList.add(orderRecordBean);
	    if(orderRecordDTO.getOrderState().getOrderState().equals(OrderRecordStateBean.PAYMENT_PENDING_STATE) || orderRecordDTO.getOrderState().getOrderState().equals(OrderRecordStateBean.USER_CONFIRMATION_PENDING_STATE)) {
		paymentPendingorderRecordBeanList.add(orderRecordBean);
		// Gross prices are subtracted, so the total becomes negative. For example, pending gross
		// prices of 1000 and 250 give -1250 here and -12.50 after the division below.
		this.unsettledOrderBalance = unsettledOrderBalance.subtract(new BigDecimal((double) orderRecordBean.getGrossPrice().longValue()));
	    }
	    if(orderRecordDTO.getOrderState().getOrderState().equals(OrderRecordStateBean.USER_CONFIRMATION_PENDING_STATE)) {
		acknowledgePendingorderRecordBeanList.add(orderRecordBean);
	    }
	    if(orderRecordDTO.getOrderState().getOrderState().equals(OrderRecordStateBean.ADMIN_CONFIRMATION_PENDING_STATE)) {
		reviewPendingorderRecordBeanList.add(orderRecordBean);
	    }

	    // If several records carry the same id, the last one in iteration order stays selected.
	    if(orderRecordDTO.getOrderRecordId().equals(orderRecordId)) {
		this.selectedOrderRecordBean = orderRecordBean;
	    }
	}

	// The division and rounding are applied once to the total, not to each order, so per-order
	// rounding never builds up.
	unsettledOrderBalance = unsettledOrderBalance.divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP);

	// All four arrays are replaced together, so they always reflect the same pass.
	this.allOrderRecordBeanArray = allOrderRecordBeanList.toArray(new OrderRecordWebBean[0]);
	this.paymentPendingOrderRecordBeanArray = paymentPendingorderRecordBeanList.toArray(new OrderRecordWebBean[0]);
	this.nonReviewedOrderRecordBeanArray = reviewPendingorderRecordBeanList.toArray(new OrderRecordWebBean[0]);
	this.nonAcknowledgedOrderRecordBeanArray = acknowledgePendingorderRecordBeanList.toArray(new OrderRecordWebBean[0]);
    }

    /**
     * Returns 0 when LINK_TRANSACTIONS was off, because the field keeps its empty array.
     */
    public int getPaymentTransactionCount() {
	return paymentTransactionBeans.length;
    }

    public BigDecimal getAccountBalance() {
	return accountBalance;
    }

    public void setAccountBalance(BigDecimal accountBalance) {
	this.accountBalance = accountBalance;
    }

    /**
     * Returns the internal array itself, so changes a caller makes to its elements also show in
     * this bean.
     */
    public PaymentTransactionWebBean[] getPaymentTransactionBeans() {
	return paymentTransactionBeans;
    }

    public void setPaymentTransactionBeans(PaymentTransactionWebBean[] paymentTransactionBeans) {
	this.paymentTransactionBeans = paymentTransactionBeans;
    }

    public OrderRecordWebBean[] getAllOrderRecordBeanArray() {
	return this.allOrderRecordBeanArray;
    }

    public void setAllOrderRecordBeanArray(OrderRecordWebBean[] orderRecordWebBeanArray) {
	this.allOrderRecordBeanArray = orderRecordWebBeanArray;
    }

    public OrderRecordWebBean[] getPaymentPendingOrderRecordBeanArray() {
	return paymentPendingOrderRecordBeanArray;
    }

    public void setPaymentPendingOrderRecordBeanArray(OrderRecordWebBean[] pendingOrderRecordBeanArray) {
	this.paymentPendingOrderRecordBeanArray = pendingOrderRecordBeanArray;
    }

    /**
     * These counts read array lengths and are 0 for any list that was not resolved.
     */
    public int getAllOrderRecordsCount() {
	return this.allOrderRecordBeanArray.length;
    }

    public int getPaymentPendingOrderRecordsCount() {
	return this.paymentPendingOrderRecordBeanArray.length;
    }

    public int getReviewPendingOrderRecordsCount() {
	return nonReviewedOrderRecordBeanArray.length;
    }

    public int getAcknowledgePendingOrderRecordsCount() {
	return nonAcknowledgedOrderRecordBeanArray.length;
    }

    public OrderRecordWebBean getSelectedOrderRecordBean() {
	return selectedOrderRecordBean;
    }

    public void setSelectedOrderRecordBean(OrderRecordWebBean selectedOrderRecordBean) {
	this.selectedOrderRecordBean = selectedOrderRecordBean;
    }

    /**
     * Zero, or the negated sum of the pending gross prices divided by 100, depending on whether
     * order records were resolved.
     */
    public BigDecimal getUnsettledOrderBalance() {
	return unsettledOrderBalance;
    }

    public void setUnsettledOrderBalance(BigDecimal unsettledOrderBalance) {
	this.unsettledOrderBalance = unsettledOrderBalance;
    }

    public MoneybookersAccountWebBean getMoneybookersAccountBean() {
	return moneybookersAccountBean;
    }

    public void setMoneybookersAccountBean(MoneybookersAccountWebBean moneybookersAccountBean) {
	this.moneybookersAccountBean = moneybookersAccountBean;
    }

    public BankAccountWebBean getBankAccountBean() {
	return bankAccountBean;
    }

    public void setBankAccountBean(BankAccountWebBean bankAccountBean) {
	this.bankAccountBean = bankAccountBean;
    }

    public BankAccountWebBean getInvoiceBankAccountBean() {
	return invoiceBankAccountBean;
    }

    public void setInvoiceBankAccountBean(BankAccountWebBean invoiceBankAccountBean) {
	this.invoiceBankAccountBean = invoiceBankAccountBean;
    }

    public MoneybookersAccountWebBean getInvoiceMoneybookersAccountBean() {
	return invoiceMoneybookersAccountBean;
    }

    public void setInvoiceMoneybookersAccountBean(MoneybookersAccountWebBean invoiceMoneybookersAccountBean) {
	this.invoiceMoneybookersAccountBean = invoiceMoneybookersAccountBean;
    }

    public OrderRecordWebBean[] getNonAcknowledgedOrderRecordBeanArray() {
	return nonAcknowledgedOrderRecordBeanArray;
    }

    public void setNonAcknowledgedOrderRecordBeanArray(OrderRecordWebBean[] nonAcknowledgedOrderRecordBeanArray) {
	this.nonAcknowledgedOrderRecordBeanArray = nonAcknowledgedOrderRecordBeanArray;
    }

    public OrderRecordWebBean[] getNonReviewedOrderRecordBeanArray() {
	return nonReviewedOrderRecordBeanArray;
    }

    public void setNonReviewedOrderRecordBeanArray(OrderRecordWebBean[] nonReviewedOrderRecordBeanArray) {
	this.nonReviewedOrderRecordBeanArray = nonReviewedOrderRecordBeanArray;
    }

}
