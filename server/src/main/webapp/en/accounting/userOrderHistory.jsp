<%@ page import="org.evtetro.bugwerk.naggregator.web.bean.UserWebBean, org.evtetro.bugwerk.naggregator.web.bean.accounting.*, org.evtetro.bugwerk.naggregator.accounting.web.bean.OrderItemWebBean, org.evtetro.bugwerk.naggregator.accounting.web.bean.ProductGroupWebBean, org.evtetro.bugwerk.naggregator.accounting.web.bean.MoneybookersAccountWebBean, org.evtetro.bugwerk.naggregator.accounting.web.bean.BankAccountWebBean, org.evtetro.bugwerk.naggregator.accounting.web.bean.PaymentTransactionWebBean, org.evtetro.bugwerk.naggregator.accounting.web.bean.management.EnteredPaymentTransactionWebBean" %>
<%@ include file="/WEB-INF/include/header.jspf" %>
<% UserWebBean userBean = (UserWebBean) request.getAttribute("userBean"); %>
<h1>Order history</h1>
<% PaymentAccountWebBean account = userBean.getPaymentAccountBean(); %>
<p>Balance: <span id="accountBalance"><%= account.getAccountBalance() %></span>, unsettled orders: <span id="unsettledOrderBalance"><%= account.getUnsettledOrderBalance() %></span></p>
<table id="orders" border="1">
<tr><th>Order</th><th>Project</th><th>Date</th><th>State</th><th>Gross</th><th></th></tr>
<% org.evtetro.bugwerk.naggregator.accounting.web.bean.OrderRecordWebBean[] orders = account.getAllOrderRecordBeanArray(); for (int i = 0; i < orders.length; i++) { %>
<tr><td><a href="<%= base %>/user/accounting/viewOrderSummary?orderRecordId=<%= orders[i].getOrderRecordId() %>"><%= orders[i].getOrderRecordId() %></a></td><td><%= h(orders[i].getProjectName()) %></td><td><%= h(orders[i].getVisibleOrderDate()) %></td><td class="orderState"><%= h(orders[i].getOrderStateBean().getOrderState()) %></td><td><%= orders[i].getVisibleGrossPrice() %> <%= h(orders[i].getPriceCurrency()) %></td><td><a href="<%= base %>/user/accounting/viewOrderBill?orderRecordId=<%= orders[i].getOrderRecordId() %>">PDF</a></td></tr>
<% } %>
</table>
<h2>Payments</h2>
<table id="transactions" border="1">
<tr><th>Received</th><th>Amount</th><th>State</th></tr>
<% PaymentTransactionWebBean[] transactions = account.getPaymentTransactionBeans(); for (int i = 0; i < transactions.length; i++) { %>
<tr><td><%= h(transactions[i].getReceivedDate()) %></td><td><%= transactions[i].getAmount() %> <%= h(transactions[i].getCurrency()) %></td><td><%= h(transactions[i].getTransactionStateBean().getPaymentTransactionState()) %></td></tr>
<% } %>
</table>
<p><a href="<%= base %>/user/accounting/viewPaymentConfigurationForm">Payment configuration</a></p>
<%@ include file="/WEB-INF/include/footer.jspf" %>
