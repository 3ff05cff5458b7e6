<%@ page import="org.evtetro.bugwerk.naggregator.web.bean.UserWebBean, org.evtetro.bugwerk.naggregator.web.bean.accounting.*, org.evtetro.bugwerk.naggregator.accounting.web.bean.OrderItemWebBean, org.evtetro.bugwerk.naggregator.accounting.web.bean.ProductGroupWebBean, org.evtetro.bugwerk.naggregator.accounting.web.bean.MoneybookersAccountWebBean, org.evtetro.bugwerk.naggregator.accounting.web.bean.BankAccountWebBean, org.evtetro.bugwerk.naggregator.accounting.web.bean.PaymentTransactionWebBean, org.evtetro.bugwerk.naggregator.accounting.web.bean.management.EnteredPaymentTransactionWebBean" %>
<%@ include file="/WEB-INF/include/header.jspf" %>
<% UserWebBean userBean = (UserWebBean) request.getAttribute("userBean"); %>
<h1>Projekt-Upgrade bestellen</h1>
<%
	ProductCatalogWebBean catalog = (ProductCatalogWebBean) request.getAttribute("productCatalogBean");
	AccountingConfigurationWebBean configBean = (AccountingConfigurationWebBean) request.getAttribute("configBean");
	org.evtetro.bugwerk.naggregator.web.bean.project.UserProjectLinkWebBean selected = userBean.getSelectedProjectLinkBean();
	org.evtetro.bugwerk.naggregator.web.bean.project.UserProjectLinkWebBean[] links = userBean.getProjectLinkBeanArray();
	String projectId = request.getParameter("projectId");
%>
<% if (configBean != null && !configBean.isProjectUpgradingEnabled()) { %><p id="upgradingDisabled">Projekt-Upgrades sind abgeschaltet.</p><% } %>
<form method="post" action="<%= base %>/user/accounting/doConcludeOrderDraft">
<p>Projekt: <select name="projectId">
<% for (int i = 0; i < links.length; i++) { String id = String.valueOf(links[i].getProjectBean().getProjectId()); %><option value="<%= id %>"<%= id.equals(projectId) ? " selected=\"selected\"" : "" %>><%= h(links[i].getProjectBean().getProjectName()) %></option><% } %>
</select></p>
<% ProductGroupWebBean[] groups = catalog.getProductGroupBeanArray(); for (int g = 0; g < groups.length; g++) { %>
<h2><%= h(groups[g].getProductGroupName()) %></h2>
<p><select name="<%= h(groups[g].getProductGroupName()) %>">
<% org.evtetro.bugwerk.naggregator.accounting.web.bean.ProductItemWebBean[] products = groups[g].getProductItemBeanArray(); for (int p = 0; p < products.length; p++) { if (!products[p].isBookable()) continue; %>
<option value="<%= h(products[p].getProductName()) %>"><%= h(products[p].getProductName()) %> (<%= products[p].getMonthlyPrice() %> / Monat)</option>
<% } %>
</select> Monate: <input type="text" name="<%= h(groups[g].getProductGroupName()) %>" value="1" size="3"/></p>
<% } %>
<p><input type="submit" value="Bestellübersicht zeigen"/></p>
</form>
<%@ include file="/WEB-INF/include/footer.jspf" %>
