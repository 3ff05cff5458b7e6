<%@ page import="org.evtetro.bugwerk.naggregator.web.bean.system.*" %><%@ include file="/WEB-INF/include/header.jspf" %><%
	String profileName = request.getParameter("synchronizationProfileName");
	String l10nKey = "nag_synchronization.synchronization_profile." + profileName;
	String[] languages = { "de", "en" };
	String[] types = { "label", "description" };
%>
<h1>Synchronisationsprofil <span id="profileName"><%= h(profileName) %></span></h1>
<form method="post" action="<%= base %>/admin/project/doModifySynchronizationProfile">
  <input type="hidden" name="synchronizationProfileName" value="<%= h(profileName) %>"/>
  <p>Gewicht: <input type="text" name="weight"/></p>
  <p>Intervall (Minuten): <input type="text" name="syncInterval"/></p>
  <p>Konnektoren: <input type="text" name="connectorCount"/></p>
  <p>Systeme: <input type="checkbox" name="supportedBackend" value="bugzilla"/> Bugzilla <input type="checkbox" name="supportedBackend" value="trac"/> Trac</p>
  <p><input type="submit" value="Speichern"/></p>
</form>
<h2>Lokalisierung</h2>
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
