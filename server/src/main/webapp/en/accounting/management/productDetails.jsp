<%@ page import="org.evtetro.bugwerk.naggregator.web.bean.UserWebBean, org.evtetro.bugwerk.naggregator.web.bean.accounting.*, org.evtetro.bugwerk.naggregator.accounting.web.bean.OrderItemWebBean, org.evtetro.bugwerk.naggregator.accounting.web.bean.ProductGroupWebBean, org.evtetro.bugwerk.naggregator.accounting.web.bean.MoneybookersAccountWebBean, org.evtetro.bugwerk.naggregator.accounting.web.bean.BankAccountWebBean, org.evtetro.bugwerk.naggregator.accounting.web.bean.PaymentTransactionWebBean, org.evtetro.bugwerk.naggregator.accounting.web.bean.management.EnteredPaymentTransactionWebBean" %>
<%@ include file="/WEB-INF/include/header.jspf" %>
<h1>Product</h1>
<%
	ProductItemWebBean product = (ProductItemWebBean) request.getAttribute("productBean");
	ProductGroupWebBean group = (ProductGroupWebBean) request.getAttribute("productGroupBean");
	boolean draft = "true".equals(request.getAttribute("isDraft"));
%>
<p>Group: <span id="productGroup"><%= h(group.getProductGroupName()) %></span>, product: <span id="productName"><%= h(product.getProductName()) %></span><%= draft ? " (draft)" : "" %></p>
<% if (draft) { %>
<form method="post" action="<%= base %>/accountant/accounting/doModifyProductDraft">
<input type="hidden" name="productGroup" value="<%= h(product.getProductCategory()) %>"/><input type="hidden" name="productName" value="<%= h(product.getProductName()) %>"/>
<p>Interval in days: <input type="text" name="intervalLength" value="<%= product.getIntervalLengthInDays() != null ? product.getIntervalLengthInDays().toString() : "" %>"/></p>
<p>Monthly price: <input type="text" name="monthlyPrice" value="<%= product.getMonthlyPrice() != null ? product.getMonthlyPrice().toString() : "" %>"/></p>
<p>Effect: <input type="text" name="productEffect"/></p>
<p><input type="checkbox" name="bookable"<%= product.isBookable() ? " checked=\"checked\"" : "" %>/> bookable <input type="checkbox" name="comparable"<%= product.isComparable() ? " checked=\"checked\"" : "" %>/> comparable</p>
<p><input type="submit" name="draft" value="Redraft"/> <input type="submit" name="save" value="Save"/></p>
</form>
<% } else { %>
<p>Interval: <%= product.getIntervalLengthInDays() %> days, monthly <span id="monthlyPrice"><%= product.getMonthlyPrice() %></span>, per interval <%= product.getIntervalPrice() %></p>
<form method="post" action="<%= base %>/accountant/accounting/doModifyProduct">
<input type="hidden" name="productName" value="<%= h(product.getProductName()) %>"/>
<p><input type="checkbox" name="bookable"<%= product.isBookable() ? " checked=\"checked\"" : "" %>/> bookable <input type="checkbox" name="comparable"<%= product.isComparable() ? " checked=\"checked\"" : "" %>/> comparable</p>
<p><input type="submit" value="Save"/></p>
</form>
<% if (product.getL10nBundleBean() != null) { %>
<h2>Localisation</h2>
<form method="post" action="<%= base %>/accountant/accounting/doModifyProductLocalisation">
<input type="hidden" name="productName" value="<%= h(product.getProductName()) %>"/><input type="hidden" name="l10nKey" value="<%= h(product.getL10nBundleBean().getL10nKey()) %>"/>
<p><select name="languageCode"><option>en</option><option>de</option></select> <select name="type"><option>label</option><option>description</option></select> <input type="text" name="value"/> <input type="submit" value="Save"/></p>
</form>
<% } %>
<% } %>
<p><a href="<%= base %>/accountant/accounting/overview">Overview</a></p>
<%@ include file="/WEB-INF/include/footer.jspf" %>
