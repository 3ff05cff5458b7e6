<%@ page import="org.evtetro.bugwerk.naggregator.user.bean.UserBean, org.evtetro.bugwerk.naggregator.user.bean.UserModuleConfigurationBean" %><%@ include file="/WEB-INF/include/header.jspf" %><%
	UserBean userBean = (UserBean) request.getAttribute("userBean");
	UserModuleConfigurationBean userControl = (UserModuleConfigurationBean) request.getAttribute("userControlBean");
%>
<h1>Registration</h1>
<% if (userControl != null && !userControl.getUserRegistrationEnabled()) { %><p>Registration is closed at the moment.</p><% } %>
<% if (userControl != null && userControl.getUserRegistrationConfirmationRequired()) { %><p>You will get a mail with a link to confirm the registration; it is valid for <%= userControl.getPendingUserRegistrationTTLInHours() %> hours.</p><% } %>
<% if (userControl != null && userControl.getUserRegistrationAdminApproved()) { %><p>An administrator approves each registration.</p><% } %>
<form method="post" action="<%= base %>/public/user/doRegisterUser">
  <p>User name: <input type="text" name="userName" value="<%= h(userBean.getUserName()) %>"/></p>
  <p>Mail address: <input type="text" name="generalMailAddress" value="<%= h(userBean.getGeneralMailAddress()) %>"/></p>
  <p>Password: <input type="password" name="password1"/></p>
  <p>Password again: <input type="password" name="password2"/></p>
  <p><input type="checkbox" name="tosAccepted" value="true"/> I accept the terms of service.</p>
  <p><input type="submit" value="Register"/></p>
</form>
<%@ include file="/WEB-INF/include/footer.jspf" %>
