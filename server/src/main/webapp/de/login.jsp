<%@ page import="org.evtetro.bugwerk.naggregator.system.util.ApplicationConfigurationBean, org.evtetro.bugwerk.naggregator.user.bean.UserModuleConfigurationBean" %><%@ include file="/WEB-INF/include/header.jspf" %><%
	ApplicationConfigurationBean systemControl = (ApplicationConfigurationBean) request.getAttribute("systemControlBean");
	UserModuleConfigurationBean userControl = (UserModuleConfigurationBean) request.getAttribute("userControlBean");
%>
<h1>Naggregator - Anmeldung</h1>
<% if (systemControl != null && systemControl.getMessageOfTheDay() != null) { %><p id="messageOfTheDay"><%= h(systemControl.getMessageOfTheDay()) %></p><% } %>
<% if (systemControl != null && !systemControl.getLoginAllowed()) { %><p>Die Anmeldung ist zur Zeit gesperrt.</p><% } %>
<form method="post" action="<%= base %>/j_security_check">
  <p>Benutzername: <input type="text" name="j_username"/></p>
  <p>Passwort: <input type="password" name="j_password"/></p>
  <p><input type="submit" value="Anmelden"/></p>
</form>
<p>
<% if (userControl != null && userControl.getUserRegistrationEnabled()) { %><a href="<%= base %>/public/user/viewUserRegistrationForm">Als neuer Benutzer registrieren</a> |<% } %>
<a href="<%= base %>/public/user/viewUserRetrievalForm">Zugangsdaten vergessen?</a> |
<a href="<%= base %>/public/user/viewIssueReportingForm">Ein Problem melden</a>
</p>
<% if (systemControl != null) { %><p><small>Naggregator <%= h(systemControl.getProjectVersion()) %></small></p><% } %>
<%@ include file="/WEB-INF/include/footer.jspf" %>
