<%@ page import="org.evtetro.bugwerk.naggregator.web.bean.project.QuotaProfileWebBean, org.evtetro.bugwerk.naggregator.web.bean.notification.*, org.evtetro.bugwerk.naggregator.web.bean.system.*, org.evtetro.bugwerk.naggregator.system.web.bean.L10NTypeWebBean" %><%@ include file="/WEB-INF/include/header.jspf" %><%
	QuotaProfileWebBean profile = (QuotaProfileWebBean) request.getAttribute("quotaProfileBean");
	L10NConstantsWebBean systemConstants = (L10NConstantsWebBean) request.getAttribute("systemConstantsBean");
	LocaleWebBean[] locales = systemConstants.getLocaleBeanArray();
	L10NTypeWebBean[] types = systemConstants.getL10NTypeBeanArray();
%>
<h1>Quota profile <span id="profileName"><%= h(profile.getProfileName()) %></span></h1>
<p><%= h(profile.getLabel()) %> <small><%= h(profile.getDescription()) %></small></p>
<form method="post" action="<%= base %>/admin/project/doModifyQuotaProfile">
  <input type="hidden" name="profileName" value="<%= h(profile.getProfileName()) %>"/>
  <p>Weight: <input type="text" name="weight" value="<%= h(profile.getWeight()) %>"/></p>
  <p>Tickets: <input type="text" name="ticketQuota" value="<%= h(profile.getTicketQuota()) %>"/></p>
  <p>Incidents per ticket: <input type="text" name="incidentQuota" value="<%= h(profile.getIncidentQuota()) %>"/></p>
  <p>Properties per incident: <input type="text" name="propertyQuota" value="<%= h(profile.getPropertyQuota()) %>"/></p>
  <p>Attachments: <input type="text" name="attachmentQuota" value="<%= h(profile.getAttachmentQuota()) %>"/></p>
  <p><input type="submit" value="Save"/></p>
</form>
<h2>Localisation</h2>
<% L10NBundleWebBean bundle = profile.getL10nBundleBean();
	if (bundle != null) { BundledLocaleWebBean[] bundled = bundle.getBundledLocalBeanArray(); %>
<table border="1" id="localisation">
<tr><th>Language</th><th>Label</th><th>Description</th></tr>
<% for (int i = 0; bundled != null && i < bundled.length; i++) { %>
<tr><td><%= h(bundled[i].getLanguageCode()) %></td>
<td><%= h(bundled[i].getLabelTypeBean() != null && bundled[i].getLabelTypeBean().getValueBean() != null ? bundled[i].getLabelTypeBean().getValueBean().getValue() : "") %></td>
<td><%= h(bundled[i].getDescriptionTypeBean() != null && bundled[i].getDescriptionTypeBean().getValueBean() != null ? bundled[i].getDescriptionTypeBean().getValueBean().getValue() : "") %></td></tr>
<% } %>
</table>
<% } %>
<form method="post" action="<%= base %>/admin/project/doModifyQuotaProfileLocalisation">
  <input type="hidden" name="profileName" value="<%= h(profile.getProfileName()) %>"/>
  <input type="hidden" name="l10nKey" value="<%= h(profile.getL10nBundleBean() != null ? profile.getL10nBundleBean().getL10nKey() : "nag_ticket.quota_profile." + profile.getProfileName()) %>"/>
  <p>Language: <select name="languageCode"><% for (int i = 0; i < locales.length; i++) { %><option><%= h(locales[i].getLanguageCode()) %></option><% } %></select>
  Type: <select name="type"><% for (int i = 0; i < types.length; i++) { %><option><%= h(types[i].getL10NType()) %></option><% } %></select>
  Text: <input type="text" name="value"/>
  <input type="submit" value="Save"/></p>
</form>
<p><a href="<%= base %>/admin/project/overview">Back to the projects</a></p>
<%@ include file="/WEB-INF/include/footer.jspf" %>
