<%@ page import="org.evtetro.bugwerk.naggregator.web.bean.UserWebBean, org.evtetro.bugwerk.naggregator.web.bean.accounting.*, org.evtetro.bugwerk.naggregator.accounting.web.bean.OrderItemWebBean, org.evtetro.bugwerk.naggregator.accounting.web.bean.ProductGroupWebBean, org.evtetro.bugwerk.naggregator.accounting.web.bean.MoneybookersAccountWebBean, org.evtetro.bugwerk.naggregator.accounting.web.bean.BankAccountWebBean, org.evtetro.bugwerk.naggregator.accounting.web.bean.PaymentTransactionWebBean, org.evtetro.bugwerk.naggregator.accounting.web.bean.management.EnteredPaymentTransactionWebBean" %>
<%@ include file="/WEB-INF/include/header.jspf" %>
<h1>Accounting</h1>
<%
	OrderRecordWebBean[] reviewOrders = (OrderRecordWebBean[]) request.getAttribute("reviewOrderRecordBeanArray");
	String[] transactionUsers = (String[]) request.getAttribute("draftedTransactionUserNames");
	ProductCatalogWebBean catalog = (ProductCatalogWebBean) request.getAttribute("catalogBean");
	AccountingConfigurationWebBean accountingControl = (AccountingConfigurationWebBean) request.getAttribute("accountingControl");
	UserWebBean filteredUser = (UserWebBean) request.getAttribute("filteredUserBean");
	String userNameFilter = (String) request.getAttribute("userNameFilter");
%>
<p>Project upgrading enabled: <%= accountingControl.isProjectUpgradingEnabled() %></p>
<h2>Orders to review (<span id="reviewOrderCount"><%= request.getAttribute("reviewOrderRecordBeanArraySize") %></span>)</h2>
<table id="reviewOrders" border="1">
<% for (int i = 0; i < reviewOrders.length; i++) { %>
<tr><td><a href="<%= base %>/accountant/accounting/doViewOrderSummary?orderRecordId=<%= reviewOrders[i].getOrderRecordId() %>"><%= reviewOrders[i].getOrderRecordId() %></a></td><td><%= h(reviewOrders[i].getProjectName()) %></td><td><%= reviewOrders[i].getVisibleGrossPrice() %> <%= h(reviewOrders[i].getPriceCurrency()) %></td>
<td><form method="post" action="<%= base %>/accountant/accounting/doReviewOrder"><input type="hidden" name="orderId" value="<%= reviewOrders[i].getOrderRecordId() %>"/>
<input type="text" name="orderComment"/> <select name="orderState"><option value="processable">accept</option><option value="rejected">reject</option></select> <input type="submit" value="Review"/></form></td></tr>
<% } %>
</table>
<h2>Entered transactions (<span id="enteredTransactionCount"><%= request.getAttribute("enteredTransactionBeanArraySize") %></span>)</h2>
<p><% for (int i = 0; i < transactionUsers.length; i++) { %><a href="<%= base %>/accountant/accounting/doFilterUserTransactionView?userNameFilter=<%= u(transactionUsers[i]) %>"><%= h(transactionUsers[i]) %></a> <% } %></p>
<h2>Enter a transaction</h2>
<form method="post" action="<%= base %>/accountant/accounting/doEnterTransaction">
<p>Received (day, month, year): <input type="text" name="receivedDateDay" size="2"/> <input type="text" name="receivedDateMonth" size="2"/> <input type="text" name="receivedDateYear" size="4"/></p>
<p>Amount: <input type="text" name="amount"/> <input type="text" name="currency" value="EUR" size="3"/></p>
<p>User: <input type="text" name="userNameFilter" value="<%= h(userNameFilter) %>"/></p>
<p>Type: <select name="paymentType"><option>bank_transfer_receipt</option><option>moneybookers_receipt</option></select></p>
<p>External id: <input type="text" name="externalId"/> Comment: <input type="text" name="comment"/></p>
<p><input type="submit" value="Enter"/></p>
</form>
<h2>Transactions of a user</h2>
<form method="get" action="<%= base %>/accountant/accounting/doFilterUserTransactionView">
<p><input type="text" name="userNameFilter" value="<%= h(userNameFilter) %>"/> <input type="submit" value="Filter"/></p>
</form>
<% if (filteredUser != null) { PaymentAccountWebBean account = filteredUser.getPaymentAccountBean(); %>
<p id="filteredUser"><%= h(filteredUser.getUserName()) %>: balance <span id="accountBalance"><%= account.getAccountBalance() %></span>, unsettled orders <%= account.getUnsettledOrderBalance() %></p>
<table id="enteredTransactions" border="1">
<% EnteredPaymentTransactionWebBean[] entered = account.getEnteredTransactionBeans(); for (int i = 0; i < entered.length; i++) { %>
<tr><td><%= entered[i].getPaymentTransactionId() %></td><td><%= entered[i].getAmount() %> <%= h(entered[i].getCurrency()) %></td><td><%= h(entered[i].getComment()) %></td>
<td><form method="post" action="<%= base %>/accountant/accounting/doReviewTransaction"><input type="hidden" name="transactionId" value="<%= entered[i].getPaymentTransactionId() %>"/><input type="hidden" name="userNameFilter" value="<%= h(filteredUser.getUserName()) %>"/>
<select name="operationType"><option>commit</option><option>delete</option></select> <input type="submit" value="OK"/></form></td></tr>
<% } %>
</table>
<table id="transactions" border="1">
<% PaymentTransactionWebBean[] transactions = account.getPaymentTransactionBeans(); for (int i = 0; i < transactions.length; i++) { %>
<tr><td><%= transactions[i].getPaymentTransactionId() %></td><td><%= transactions[i].getAmount() %> <%= h(transactions[i].getCurrency()) %></td><td class="transactionState"><%= h(transactions[i].getTransactionStateBean().getPaymentTransactionState()) %></td></tr>
<% } %>
</table>
<table id="userOrders" border="1">
<% org.evtetro.bugwerk.naggregator.accounting.web.bean.OrderRecordWebBean[] orders = account.getAllOrderRecordBeanArray(); for (int i = 0; i < orders.length; i++) { %>
<tr><td><%= orders[i].getOrderRecordId() %></td><td class="orderState"><%= h(orders[i].getOrderStateBean().getOrderState()) %></td><td><%= orders[i].getVisibleGrossPrice() %></td></tr>
<% } %>
</table>
<% } %>
<h2>Products</h2>
<% ProductGroupWebBean[] groups = catalog.getProductGroupBeanArray(); for (int g = 0; g < groups.length; g++) { %>
<h3><%= h(groups[g].getProductGroupName()) %></h3>
<ul><% org.evtetro.bugwerk.naggregator.accounting.web.bean.ProductItemWebBean[] products = groups[g].getProductItemBeanArray(); for (int p = 0; p < products.length; p++) { %>
<li><a href="<%= base %>/accountant/accounting/doViewProductDetails?productName=<%= u(products[p].getProductName()) %>"><%= h(products[p].getProductName()) %></a> (<%= products[p].getMonthlyPrice() %>)</li>
<% } %></ul>
<form method="post" action="<%= base %>/accountant/accounting/doDraftProduct"><input type="hidden" name="productGroup" value="<%= h(groups[g].getProductGroupName()) %>"/>
New product: <input type="text" name="productName"/> <input type="submit" value="Draft"/></form>
<% } %>
<%@ include file="/WEB-INF/include/footer.jspf" %>
