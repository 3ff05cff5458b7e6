<%@ page import="org.evtetro.bugwerk.naggregator.system.util.ApplicationConfigurationBean, org.evtetro.bugwerk.naggregator.user.bean.UserModuleConfigurationBean" %><%@ include file="/WEB-INF/include/header.jspf" %><%
	ApplicationConfigurationBean systemControl = (ApplicationConfigurationBean) request.getAttribute("systemControlBean");
	UserModuleConfigurationBean userControl = (UserModuleConfigurationBean) request.getAttribute("userControlBean");
%>
<h1>Naggregator - Login</h1>
<% if (systemControl != null && systemControl.getMessageOfTheDay() != null) { %><p id="messageOfTheDay"><%= h(systemControl.getMessageOfTheDay()) %></p><% } %>
<% if (systemControl != null && !systemControl.getLoginAllowed()) { %><p>Logging in is disabled at the moment.</p><% } %>
<form method="post" action="<%= base %>/j_security_check">
  <p>User name: <input type="text" name="j_username"/></p>
  <p>Password: <input type="password" name="j_password"/></p>
  <p><input type="submit" value="Log in"/></p>
</form>
<p>
<% if (userControl != null && userControl.getUserRegistrationEnabled()) { %><a href="<%= base %>/public/user/viewUserRegistrationForm">Register as a new user</a> |<% } %>
<a href="<%= base %>/public/user/viewUserRetrievalForm">Forgot your account?</a> |
<a href="<%= base %>/public/user/viewIssueReportingForm">Report an issue</a>
</p>
<% if (systemControl != null) { %><p><small>Naggregator <%= h(systemControl.getProjectVersion()) %></small></p><% } %>
<%@ include file="/WEB-INF/include/footer.jspf" %>
