<%@ page import="org.evtetro.bugwerk.naggregator.web.bean.UserWebBean, org.evtetro.bugwerk.naggregator.web.bean.accounting.*, org.evtetro.bugwerk.naggregator.accounting.web.bean.OrderItemWebBean, org.evtetro.bugwerk.naggregator.accounting.web.bean.ProductGroupWebBean, org.evtetro.bugwerk.naggregator.accounting.web.bean.MoneybookersAccountWebBean, org.evtetro.bugwerk.naggregator.accounting.web.bean.BankAccountWebBean, org.evtetro.bugwerk.naggregator.accounting.web.bean.PaymentTransactionWebBean, org.evtetro.bugwerk.naggregator.accounting.web.bean.management.EnteredPaymentTransactionWebBean" %>
<%@ include file="/WEB-INF/include/header.jspf" %>
<h1>Order summary</h1>
<% OrderRecordWebBean order = (OrderRecordWebBean) request.getAttribute("orderRecordBean"); %>
<table id="order" border="1">
<tr><th>Order</th><td id="orderRecordId"><%= order.getOrderRecordId() %></td></tr>
<tr><th>Project</th><td><%= h(order.getProjectName()) %></td></tr>
<tr><th>Date</th><td><%= h(order.getVisibleOrderDate()) %></td></tr>
<tr><th>State</th><td id="orderState"><%= h(order.getOrderStateBean().getOrderState()) %></td></tr>
<tr><th>Review</th><td><%= h(order.getReviewComment()) %></td></tr>
<tr><th>Gross</th><td><%= order.getVisibleGrossPrice() %> <%= h(order.getPriceCurrency()) %></td></tr>
</table>
<table border="1">
<% org.evtetro.bugwerk.naggregator.web.bean.accounting.OrderItemWebBean[] items = order.getOrderItemBeanArray(); for (int i = 0; i < items.length; i++) { %>
<tr><td><%= h(items[i].getProductItemBean().getProductName()) %></td><td><%= items[i].getQuantity() %></td><td><%= items[i].getVisibleNetPrice() %></td></tr>
<% } %>
</table>
<p><a href="<%= base %>/accountant/accounting/overview">Overview</a></p>
<%@ include file="/WEB-INF/include/footer.jspf" %>
