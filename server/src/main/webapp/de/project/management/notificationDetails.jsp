<%@ page import="org.evtetro.bugwerk.naggregator.web.bean.project.QuotaProfileWebBean, org.evtetro.bugwerk.naggregator.web.bean.notification.*, org.evtetro.bugwerk.naggregator.web.bean.system.*, org.evtetro.bugwerk.naggregator.system.web.bean.L10NTypeWebBean" %><%@ include file="/WEB-INF/include/header.jspf" %><%
	NotificationProfileWebBean profile = (NotificationProfileWebBean) request.getAttribute("notificationProfileBean");
	L10NConstantsWebBean systemConstants = (L10NConstantsWebBean) request.getAttribute("systemConstantsBean");
	LocaleWebBean[] locales = systemConstants.getLocaleBeanArray();
	L10NTypeWebBean[] types = systemConstants.getL10NTypeBeanArray();
	NotificationReportTypeWebBean[] reportTypes = profile.getLinkedReportTypeBeanArray();
%>
<h1>Benachrichtigungsprofil <span id="profileName"><%= h(profile.getProfileName()) %></span></h1>
<p>Gewicht: <%= h(profile.getWeight()) %></p>
<h2>Berichte</h2>
<ul id="reportTypes"><% for (int i = 0; reportTypes != null && i < reportTypes.length; i++) { %><li><%= h(reportTypes[i].getNotificationReportType()) %>: <%= h(reportTypes[i].getLabel()) %> (<%= h(reportTypes[i].getCronTab()) %>)</li><% } %></ul>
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
<form method="post" action="<%= base %>/admin/project/doModifyNotificationProfileLocalisation">
  <input type="hidden" name="notificationProfileName" value="<%= h(profile.getProfileName()) %>"/>
  <input type="hidden" name="l10nKey" value="<%= h(profile.getL10nBundleBean() != null ? profile.getL10nBundleBean().getL10nKey() : "nag_notification.notification_profile." + profile.getProfileName()) %>"/>
  <p>Sprache: <select name="languageCode"><% for (int i = 0; i < locales.length; i++) { %><option><%= h(locales[i].getLanguageCode()) %></option><% } %></select>
  Art: <select name="type"><% for (int i = 0; i < types.length; i++) { %><option><%= h(types[i].getL10NType()) %></option><% } %></select>
  Text: <input type="text" name="value"/>
  <input type="submit" value="Speichern"/></p>
</form>
<p><a href="<%= base %>/admin/project/overview">Zurück zu den Projekten</a></p>
<%@ include file="/WEB-INF/include/footer.jspf" %>
