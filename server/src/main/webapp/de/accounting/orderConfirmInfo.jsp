<%@ page import="org.evtetro.bugwerk.naggregator.web.bean.UserWebBean, org.evtetro.bugwerk.naggregator.web.bean.accounting.*, org.evtetro.bugwerk.naggregator.accounting.web.bean.OrderItemWebBean, org.evtetro.bugwerk.naggregator.accounting.web.bean.ProductGroupWebBean, org.evtetro.bugwerk.naggregator.accounting.web.bean.MoneybookersAccountWebBean, org.evtetro.bugwerk.naggregator.accounting.web.bean.BankAccountWebBean, org.evtetro.bugwerk.naggregator.accounting.web.bean.PaymentTransactionWebBean, org.evtetro.bugwerk.naggregator.accounting.web.bean.management.EnteredPaymentTransactionWebBean" %>
<%@ include file="/WEB-INF/include/header.jspf" %>
<% UserWebBean userBean = (UserWebBean) request.getAttribute("userBean"); %>
<h1>Ihre Bestellung ist eingegangen</h1>
<%
	org.evtetro.bugwerk.naggregator.accounting.web.bean.OrderRecordWebBean order = userBean.getPaymentAccountBean() != null ? userBean.getPaymentAccountBean().getSelectedOrderRecordBean() : null;
	if (order != null) {
%>
<table id="order" border="1">
<tr><th>Bestellung</th><td id="orderRecordId"><%= order.getOrderRecordId() %></td></tr>
<tr><th>Projekt</th><td><%= h(order.getProjectName()) %></td></tr>
<tr><th>Datum</th><td><%= h(order.getVisibleOrderDate()) %></td></tr>
<tr><th>Status</th><td id="orderState"><%= h(order.getOrderStateBean().getOrderState()) %></td></tr>
<tr><th>Widerruf möglich bis</th><td><%= h(order.getVisibleRevocationLimitDate()) %></td></tr>
<tr><th>Netto</th><td><%= order.getVisibleNetPrice() %> <%= h(order.getPriceCurrency()) %></td></tr>
<tr><th>MwSt. (<%= order.getVisibleVatPercent() %>%)</th><td><%= order.getVisibleVatPrice() %> <%= h(order.getPriceCurrency()) %></td></tr>
<tr><th>Brutto</th><td id="grossPrice"><%= order.getVisibleGrossPrice() %> <%= h(order.getPriceCurrency()) %></td></tr>
</table>
<table id="orderItems" border="1">
<tr><th>Produkt</th><th>Menge</th><th>Tage</th><th>Netto</th></tr>
<% OrderItemWebBean[] items = order.getOrderItemBeanArray(); for (int i = 0; i < items.length; i++) { %>
<tr><td><%= h(items[i].getProductItemBean().getProductName()) %></td><td><%= items[i].getQuantity() %></td><td><%= items[i].getCompleteIntervalLengthInDays() %></td><td><%= items[i].getVisibleNetPrice() %></td></tr>
<% } %>
</table>
<p><a id="billLink" href="<%= base %>/user/accounting/viewOrderBill?orderRecordId=<%= order.getOrderRecordId() %>">Rechnung (PDF)</a> |
<a href="<%= base %>/user/accounting/viewOrderHistory">Bestellübersicht</a></p>
<% if ("user_confirmation_pending".equals(order.getOrderStateBean().getOrderState())) { %>
<form method="post" action="<%= base %>/user/accounting/doUserOrderReview">
<input type="hidden" name="orderRecordId" value="<%= order.getOrderRecordId() %>"/>
<input type="submit" name="withdrawal" value="Approve"/> <input type="submit" name="withdrawal" value="Withdraw"/>
</form>
<% } %>
<% } %>
<%@ include file="/WEB-INF/include/footer.jspf" %>
