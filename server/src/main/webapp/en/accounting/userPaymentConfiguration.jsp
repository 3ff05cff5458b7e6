<%@ page import="org.evtetro.bugwerk.naggregator.web.bean.UserWebBean, org.evtetro.bugwerk.naggregator.web.bean.accounting.*, org.evtetro.bugwerk.naggregator.accounting.web.bean.OrderItemWebBean, org.evtetro.bugwerk.naggregator.accounting.web.bean.ProductGroupWebBean, org.evtetro.bugwerk.naggregator.accounting.web.bean.MoneybookersAccountWebBean, org.evtetro.bugwerk.naggregator.accounting.web.bean.BankAccountWebBean, org.evtetro.bugwerk.naggregator.accounting.web.bean.PaymentTransactionWebBean, org.evtetro.bugwerk.naggregator.accounting.web.bean.management.EnteredPaymentTransactionWebBean" %>
<%@ include file="/WEB-INF/include/header.jspf" %>
<% UserWebBean userBean = (UserWebBean) request.getAttribute("userBean"); %>
<h1>Payment configuration</h1>
<%
	MoneybookersAccountWebBean mb = userBean.getPaymentAccountBean().getMoneybookersAccountBean();
	BankAccountWebBean bank = userBean.getPaymentAccountBean().getBankAccountBean();
	BankAccountWebBean invoiceBank = userBean.getPaymentAccountBean().getInvoiceBankAccountBean();
%>
<h2>Moneybookers</h2>
<form method="post" action="<%= base %>/user/accounting/doModifyMoneybookersAccount">
<p>Moneybookers e-mail: <input type="text" name="moneybookersAccountName" value="<%= h(mb != null ? mb.getMoneybookersAccountName() : null) %>"/></p>
<p><input type="submit" value="Save"/></p>
</form>
<h2>Bank account</h2>
<form method="post" action="<%= base %>/user/accounting/doModifyBankAccount">
<p>Account holder: <input type="text" name="accountHolder" value="<%= h(bank != null ? bank.getBankAccountHolder() : null) %>"/></p>
<p>Account number: <input type="text" name="accountNumber" value="<%= h(bank != null ? bank.getAccountNumber() : null) %>"/></p>
<p>Sort code: <input type="text" name="sortCode" value="<%= h(bank != null ? bank.getSortCode() : null) %>"/></p>
<p>Bank: <input type="text" name="bankName" value="<%= h(bank != null ? bank.getBankName() : null) %>"/></p>
<p>BIC: <input type="text" name="BIC" value="<%= h(bank != null ? bank.getBic() : null) %>"/></p>
<p>IBAN: <input type="text" name="IBAN" value="<%= h(bank != null ? bank.getIban() : null) %>"/></p>
<p><input type="submit" value="Save"/></p>
</form>
<% if (invoiceBank != null) { %><p>Payments to: <%= h(invoiceBank.getBankAccountHolder()) %>, <%= h(invoiceBank.getBankName()) %>, IBAN <%= h(invoiceBank.getIban()) %></p><% } %>
<%@ include file="/WEB-INF/include/footer.jspf" %>
