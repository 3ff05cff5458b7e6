<%@ page import="org.evtetro.bugwerk.naggregator.web.bean.system.*, org.evtetro.bugwerk.naggregator.web.bean.sync.*, org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationTargetTypeBean" %><%@ include file="/WEB-INF/include/header.jspf" %><%
	SyncProfileWebBean profile = (SyncProfileWebBean) request.getAttribute("synchronizationProfileBean");
	SyncConstantsWebBean syncConstants = (SyncConstantsWebBean) request.getAttribute("synchronizationConstantsBean");
	SynchronizationTargetTypeBean[] targetTypes = syncConstants.getTargetTypeBeanArray();
	String profileName = profile.getProfileName();
	L10NBundleWebBean bundle = profile.getL10nBundleBean();
	String l10nKey = bundle != null ? bundle.getL10nKey() : "nag_synchronization.synchronization_profile." + profileName;
	String[] languages = { "de", "en" };
	String[] types = { "label", "description" };
%>
<h1>Synchronisationsprofil <span id="profileName"><%= h(profileName) %></span></h1>
<% BundledLocaleWebBean current = bundle != null ? bundle.getCurrentLocaleBean() : null; %>
<p><%= h(current != null && current.getLabelTypeBean() != null && current.getLabelTypeBean().getValueBean() != null ? current.getLabelTypeBean().getValueBean().getValue() : "") %>
<small><%= h(current != null && current.getDescriptionTypeBean() != null && current.getDescriptionTypeBean().getValueBean() != null ? current.getDescriptionTypeBean().getValueBean().getValue() : "") %></small></p>
<form method="post" action="<%= base %>/admin/project/doModifySynchronizationProfile">
  <input type="hidden" name="synchronizationProfileName" value="<%= h(profileName) %>"/>
  <p>Gewicht: <input type="text" name="weight" value="<%= h(profile.getWeight()) %>"/></p>
  <p>Intervall (Minuten): <input type="text" name="syncInterval" value="<%= h(profile.getSynchronizationIntervalMinutes()) %>"/></p>
  <p>Konnektoren: <input type="text" name="connectorCount" value="<%= h(profile.getSubscriptionCount()) %>"/></p>
  <p>Systeme:<% for (int i = 0; targetTypes != null && i < targetTypes.length; i++) { %> <input type="checkbox" name="supportedBackend" value="<%= h(targetTypes[i].getTargetType()) %>"<%= profile.isTargetTypeLinked(targetTypes[i].getTargetType()) ? " checked" : "" %>/> <%= h(targetTypes[i].getL10N() != null && targetTypes[i].getL10N().getLabel() != null ? targetTypes[i].getL10N().getLabel() : targetTypes[i].getTargetType()) %><% } %></p>
  <p><input type="submit" value="Speichern"/></p>
</form>
<h2>Lokalisierung</h2>
<% if (bundle != null) { BundledLocaleWebBean[] bundled = bundle.getBundledLocalBeanArray(); %>
<table border="1" id="localisation">
<tr><th>Sprache</th><th>Bezeichnung</th><th>Beschreibung</th></tr>
<% for (int i = 0; bundled != null && i < bundled.length; i++) { %>
<tr><td><%= h(bundled[i].getLanguageCode()) %></td>
<td><%= h(bundled[i].getLabelTypeBean() != null && bundled[i].getLabelTypeBean().getValueBean() != null ? bundled[i].getLabelTypeBean().getValueBean().getValue() : "") %></td>
<td><%= h(bundled[i].getDescriptionTypeBean() != null && bundled[i].getDescriptionTypeBean().getValueBean() != null ? bundled[i].getDescriptionTypeBean().getValueBean().getValue() : "") %></td></tr>
<% } %>
</table>
<% } %>
<form method="post" action="<%= base %>/admin/project/doModifySynchronizationProfileLocalisation">
  <input type="hidden" name="synchronizationProfileName" value="<%= h(profileName) %>"/>
  <input type="hidden" name="l10nKey" value="<%= h(l10nKey) %>"/>
  <p>Sprache: <select name="languageCode"><% for (int i = 0; i < languages.length; i++) { %><option><%= languages[i] %></option><% } %></select>
  Art: <select name="type"><% for (int i = 0; i < types.length; i++) { %><option><%= types[i] %></option><% } %></select>
  Text: <input type="text" name="value"/>
  <input type="submit" value="Speichern"/></p>
</form>
<p><a href="<%= base %>/admin/project/overview">Zurück zu den Projekten</a></p>
<%@ include file="/WEB-INF/include/footer.jspf" %>
