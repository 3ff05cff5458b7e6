<%@ page import="org.evtetro.bugwerk.naggregator.web.bean.system.*" %><%@ include file="/WEB-INF/include/header.jspf" %><%
	String profileName = request.getParameter("synchronizationProfileName");
	String l10nKey = "nag_synchronization.synchronization_profile." + profileName;
	String[] languages = { "de", "en" };
	String[] types = { "label", "description" };
%>
<h1>Synchronization profile <span id="profileName"><%= h(profileName) %></span></h1>
<form method="post" action="<%= base %>/admin/project/doModifySynchronizationProfile">
  <input type="hidden" name="synchronizationProfileName" value="<%= h(profileName) %>"/>
  <p>Weight: <input type="text" name="weight"/></p>
  <p>Interval (minutes): <input type="text" name="syncInterval"/></p>
  <p>Connectors: <input type="text" name="connectorCount"/></p>
  <p>Backends: <input type="checkbox" name="supportedBackend" value="bugzilla"/> Bugzilla <input type="checkbox" name="supportedBackend" value="trac"/> Trac</p>
  <p><input type="submit" value="Save"/></p>
</form>
<h2>Localisation</h2>
<form method="post" action="<%= base %>/admin/project/doModifySynchronizationProfileLocalisation">
  <input type="hidden" name="synchronizationProfileName" value="<%= h(profileName) %>"/>
  <input type="hidden" name="l10nKey" value="<%= h(l10nKey) %>"/>
  <p>Language: <select name="languageCode"><% for (int i = 0; i < languages.length; i++) { %><option><%= languages[i] %></option><% } %></select>
  Type: <select name="type"><% for (int i = 0; i < types.length; i++) { %><option><%= types[i] %></option><% } %></select>
  Text: <input type="text" name="value"/>
  <input type="submit" value="Save"/></p>
</form>
<p><a href="<%= base %>/admin/project/overview">Back to the projects</a></p>
<%@ include file="/WEB-INF/include/footer.jspf" %>
