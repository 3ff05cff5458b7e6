<%@ page import="org.evtetro.bugwerk.naggregator.web.bean.UserWebBean, org.evtetro.bugwerk.naggregator.web.bean.accounting.*, org.evtetro.bugwerk.naggregator.accounting.web.bean.OrderItemWebBean, org.evtetro.bugwerk.naggregator.accounting.web.bean.ProductGroupWebBean, org.evtetro.bugwerk.naggregator.accounting.web.bean.MoneybookersAccountWebBean, org.evtetro.bugwerk.naggregator.accounting.web.bean.BankAccountWebBean, org.evtetro.bugwerk.naggregator.accounting.web.bean.PaymentTransactionWebBean, org.evtetro.bugwerk.naggregator.accounting.web.bean.management.EnteredPaymentTransactionWebBean" %>
<%@ include file="/WEB-INF/include/header.jspf" %>
<h1>Buchhaltung</h1>
<%
	OrderRecordWebBean[] reviewOrders = (OrderRecordWebBean[]) request.getAttribute("reviewOrderRecordBeanArray");
	String[] transactionUsers = (String[]) request.getAttribute("draftedTransactionUserNames");
	ProductCatalogWebBean catalog = (ProductCatalogWebBean) request.getAttribute("catalogBean");
	AccountingConfigurationWebBean accountingControl = (AccountingConfigurationWebBean) request.getAttribute("accountingControl");
	UserWebBean filteredUser = (UserWebBean) request.getAttribute("filteredUserBean");
	String userNameFilter = (String) request.getAttribute("userNameFilter");
%>
<p>Projekt-Upgrades eingeschaltet: <%= accountingControl.isProjectUpgradingEnabled() %></p>
<h2>Zu prüfende Bestellungen (<span id="reviewOrderCount"><%= request.getAttribute("reviewOrderRecordBeanArraySize") %></span>)</h2>
<table id="reviewOrders" border="1">
<% for (int i = 0; i < reviewOrders.length; i++) { %>
<tr><td><a href="<%= base %>/accountant/accounting/doViewOrderSummary?orderRecordId=<%= reviewOrders[i].getOrderRecordId() %>"><%= reviewOrders[i].getOrderRecordId() %></a></td><td><%= h(reviewOrders[i].getProjectName()) %></td><td><%= reviewOrders[i].getVisibleGrossPrice() %> <%= h(reviewOrders[i].getPriceCurrency()) %></td>
<td><form method="post" action="<%= base %>/accountant/accounting/doReviewOrder"><input type="hidden" name="orderId" value="<%= reviewOrders[i].getOrderRecordId() %>"/>
<input type="text" name="orderComment"/> <select name="orderState"><option value="processable">annehmen</option><option value="rejected">ablehnen</option></select> <input type="submit" value="Prüfen"/></form></td></tr>
<% } %>
</table>
<h2>Erfasste Zahlungen (<span id="enteredTransactionCount"><%= request.getAttribute("enteredTransactionBeanArraySize") %></span>)</h2>
<p><% for (int i = 0; i < transactionUsers.length; i++) { %><a href="<%= base %>/accountant/accounting/doFilterUserTransactionView?userNameFilter=<%= u(transactionUsers[i]) %>"><%= h(transactionUsers[i]) %></a> <% } %></p>
<h2>Zahlung erfassen</h2>
<form method="post" action="<%= base %>/accountant/accounting/doEnterTransaction">
<p>Eingang (Tag, Monat, Jahr): <input type="text" name="receivedDateDay" size="2"/> <input type="text" name="receivedDateMonth" size="2"/> <input type="text" name="receivedDateYear" size="4"/></p>
<p>Betrag: <input type="text" name="amount"/> <input type="text" name="currency" value="EUR" size="3"/></p>
<p>Benutzer: <input type="text" name="userNameFilter" value="<%= h(userNameFilter) %>"/></p>
<p>Art: <select name="paymentType"><option>bank_transfer_receipt</option><option>moneybookers_receipt</option></select></p>
<p>Externe Kennung: <input type="text" name="externalId"/> Kommentar: <input type="text" name="comment"/></p>
<p><input type="submit" value="Erfassen"/></p>
</form>
<h2>Zahlungen eines Benutzers</h2>
<form method="get" action="<%= base %>/accountant/accounting/doFilterUserTransactionView">
<p><input type="text" name="userNameFilter" value="<%= h(userNameFilter) %>"/> <input type="submit" value="Filtern"/></p>
</form>
<% if (filteredUser != null) { PaymentAccountWebBean account = filteredUser.getPaymentAccountBean(); %>
<p id="filteredUser"><%= h(filteredUser.getUserName()) %>: Kontostand <span id="accountBalance"><%= account.getAccountBalance() %></span>, offene Bestellungen <%= account.getUnsettledOrderBalance() %></p>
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
<h2>Produkte</h2>
<% ProductGroupWebBean[] groups = catalog.getProductGroupBeanArray(); for (int g = 0; g < groups.length; g++) { %>
<h3><%= h(groups[g].getProductGroupName()) %></h3>
<ul><% org.evtetro.bugwerk.naggregator.accounting.web.bean.ProductItemWebBean[] products = groups[g].getProductItemBeanArray(); for (int p = 0; p < products.length; p++) { %>
<li><a href="<%= base %>/accountant/accounting/doViewProductDetails?productName=<%= u(products[p].getProductName()) %>"><%= h(products[p].getProductName()) %></a> (<%= products[p].getMonthlyPrice() %>)</li>
<% } %></ul>
<form method="post" action="<%= base %>/accountant/accounting/doDraftProduct"><input type="hidden" name="productGroup" value="<%= h(groups[g].getProductGroupName()) %>"/>
Neues Produkt: <input type="text" name="productName"/> <input type="submit" value="Entwerfen"/></form>
<% } %>
<%@ include file="/WEB-INF/include/footer.jspf" %>
