<%@ page import="org.evtetro.bugwerk.naggregator.web.bean.project.QuotaProfileWebBean, org.evtetro.bugwerk.naggregator.web.bean.notification.*, org.evtetro.bugwerk.naggregator.web.bean.system.*, org.evtetro.bugwerk.naggregator.system.web.bean.L10NTypeWebBean" %><%@ include file="/WEB-INF/include/header.jspf" %><%
	QuotaProfileWebBean profile = (QuotaProfileWebBean) request.getAttribute("quotaProfileBean");
	L10NConstantsWebBean systemConstants = (L10NConstantsWebBean) request.getAttribute("systemConstantsBean");
	LocaleWebBean[] locales = systemConstants.getLocaleBeanArray();
	L10NTypeWebBean[] types = systemConstants.getL10NTypeBeanArray();
%>
<h1>Kontingentprofil <span id="profileName"><%= h(profile.getProfileName()) %></span></h1>
<p><%= h(profile.getLabel()) %> <small><%= h(profile.getDescription()) %></small></p>
<form method="post" action="<%= base %>/admin/project/doModifyQuotaProfile">
  <input type="hidden" name="profileName" value="<%= h(profile.getProfileName()) %>"/>
  <p>Gewicht: <input type="text" name="weight" value="<%= h(profile.getWeight()) %>"/></p>
  <p>Tickets: <input type="text" name="ticketQuota" value="<%= h(profile.getTicketQuota()) %>"/></p>
  <p>Vorfälle je Ticket: <input type="text" name="incidentQuota" value="<%= h(profile.getIncidentQuota()) %>"/></p>
  <p>Eigenschaften je Vorfall: <input type="text" name="propertyQuota" value="<%= h(profile.getPropertyQuota()) %>"/></p>
  <p>Anhänge: <input type="text" name="attachmentQuota" value="<%= h(profile.getAttachmentQuota()) %>"/></p>
  <p><input type="submit" value="Speichern"/></p>
</form>
<h2>Lokalisierung</h2>
<% L10NBundleWebBean bundle = profile.getL10nBundleBean();
	if (bundle != null) { BundledLocaleWebBean[] bundled = bundle.getBundledLocalBeanArray(); %>
<table border="1" id="localisation">
<tr><th>Sprache</th><th>Bezeichnung</th><th>Beschreibung</th></tr>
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
  <p>Sprache: <select name="languageCode"><% for (int i = 0; i < locales.length; i++) { %><option><%= h(locales[i].getLanguageCode()) %></option><% } %></select>
  Art: <select name="type"><% for (int i = 0; i < types.length; i++) { %><option><%= h(types[i].getL10NType()) %></option><% } %></select>
  Text: <input type="text" name="value"/>
  <input type="submit" value="Speichern"/></p>
</form>
<p><a href="<%= base %>/admin/project/overview">Zurück zu den Projekten</a></p>
<%@ include file="/WEB-INF/include/footer.jspf" %>
