<%@ page import="org.evtetro.bugwerk.naggregator.web.bean.UserWebBean, org.evtetro.bugwerk.naggregator.web.bean.accounting.*, org.evtetro.bugwerk.naggregator.accounting.web.bean.OrderItemWebBean, org.evtetro.bugwerk.naggregator.accounting.web.bean.ProductGroupWebBean, org.evtetro.bugwerk.naggregator.accounting.web.bean.MoneybookersAccountWebBean, org.evtetro.bugwerk.naggregator.accounting.web.bean.BankAccountWebBean, org.evtetro.bugwerk.naggregator.accounting.web.bean.PaymentTransactionWebBean, org.evtetro.bugwerk.naggregator.accounting.web.bean.management.EnteredPaymentTransactionWebBean" %>
<%@ include file="/WEB-INF/include/header.jspf" %>
<h1>Produkt</h1>
<%
	ProductItemWebBean product = (ProductItemWebBean) request.getAttribute("productBean");
	ProductGroupWebBean group = (ProductGroupWebBean) request.getAttribute("productGroupBean");
	boolean draft = "true".equals(request.getAttribute("isDraft"));
	// the effect is a profile of the product's group
	java.util.List effects = new java.util.ArrayList();
	if ("project_quota_regulation".equals(product.getProductCategory())) {
		org.evtetro.bugwerk.naggregator.web.bean.project.QuotaProfileWebBean[] profiles = ((org.evtetro.bugwerk.naggregator.web.bean.ticket.TicketConstantsWebBean) request.getAttribute("ticketConstantsBean")).getQuotaProfileBeanArray();
		for (int i = 0; profiles != null && i < profiles.length; i++) effects.add(profiles[i].getProfileName());
	} else if ("project_notification_regulation".equals(product.getProductCategory())) {
		org.evtetro.bugwerk.naggregator.web.bean.notification.NotificationProfileWebBean[] profiles = ((org.evtetro.bugwerk.naggregator.web.bean.notification.NotificationConstantsWebBean) request.getAttribute("notificationConstantsBean")).getNotificationProfileBeanArray();
		for (int i = 0; profiles != null && i < profiles.length; i++) effects.add(profiles[i].getProfileName());
	} else if ("project_synchronization_regulation".equals(product.getProductCategory())) {
		org.evtetro.bugwerk.naggregator.web.bean.sync.SyncProfileWebBean[] profiles = ((org.evtetro.bugwerk.naggregator.web.bean.sync.SyncConstantsWebBean) request.getAttribute("synchronizationConstantsBean")).getSyncProfileBeanArray();
		for (int i = 0; profiles != null && i < profiles.length; i++) effects.add(profiles[i].getProfileName());
	}
%>
<p>Gruppe: <span id="productGroup"><%= h(group.getProductGroupName()) %></span>, Produkt: <span id="productName"><%= h(product.getProductName()) %></span><%= draft ? " (Entwurf)" : "" %></p>
<% if (draft) { %>
<form method="post" action="<%= base %>/accountant/accounting/doModifyProductDraft">
<input type="hidden" name="productGroup" value="<%= h(product.getProductCategory()) %>"/><input type="hidden" name="productName" value="<%= h(product.getProductName()) %>"/>
<p>Intervall in Tagen: <input type="text" name="intervalLength" value="<%= product.getIntervalLengthInDays() != null ? product.getIntervalLengthInDays().toString() : "" %>"/></p>
<p>Monatspreis: <input type="text" name="monthlyPrice" value="<%= product.getMonthlyPrice() != null ? product.getMonthlyPrice().toString() : "" %>"/></p>
<p>Wirkung: <select name="productEffect"><% for (int i = 0; i < effects.size(); i++) { String effect = (String) effects.get(i); %><option<%= effect.equals(product.getProductEffect()) ? " selected=\"selected\"" : "" %>><%= h(effect) %></option><% } %></select></p>
<p><input type="checkbox" name="bookable"<%= product.isBookable() ? " checked=\"checked\"" : "" %>/> buchbar <input type="checkbox" name="comparable"<%= product.isComparable() ? " checked=\"checked\"" : "" %>/> vergleichbar</p>
<p><input type="submit" name="draft" value="Neu entwerfen"/> <input type="submit" name="save" value="Speichern"/></p>
</form>
<% } else { %>
<p>Intervall: <%= product.getIntervalLengthInDays() %> Tage, monatlich <span id="monthlyPrice"><%= product.getMonthlyPrice() %></span>, pro Intervall <%= product.getIntervalPrice() %></p>
<form method="post" action="<%= base %>/accountant/accounting/doModifyProduct">
<input type="hidden" name="productName" value="<%= h(product.getProductName()) %>"/>
<p><input type="checkbox" name="bookable"<%= product.isBookable() ? " checked=\"checked\"" : "" %>/> buchbar <input type="checkbox" name="comparable"<%= product.isComparable() ? " checked=\"checked\"" : "" %>/> vergleichbar</p>
<p><input type="submit" value="Speichern"/></p>
</form>
<% if (product.getL10nBundleBean() != null) { %>
<h2>Lokalisierung</h2>
<form method="post" action="<%= base %>/accountant/accounting/doModifyProductLocalisation">
<input type="hidden" name="productName" value="<%= h(product.getProductName()) %>"/><input type="hidden" name="l10nKey" value="<%= h(product.getL10nBundleBean().getL10nKey()) %>"/>
<p><select name="languageCode"><option>en</option><option>de</option></select> <select name="type"><option>label</option><option>description</option></select> <input type="text" name="value"/> <input type="submit" value="Speichern"/></p>
</form>
<% } %>
<% } %>
<p><a href="<%= base %>/accountant/accounting/overview">Übersicht</a></p>
<%@ include file="/WEB-INF/include/footer.jspf" %>
