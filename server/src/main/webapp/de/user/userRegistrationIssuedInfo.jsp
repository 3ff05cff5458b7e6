<%@ page import="org.evtetro.bugwerk.naggregator.user.bean.UserBean, org.evtetro.bugwerk.naggregator.user.bean.UserModuleConfigurationBean" %><%@ include file="/WEB-INF/include/header.jspf" %><%
	UserBean userBean = (UserBean) request.getAttribute("userBean");
	UserModuleConfigurationBean userControl = (UserModuleConfigurationBean) request.getAttribute("userControlBean");
%>
<h1>Registrierung eingegangen</h1>
<p>Der Benutzer <span id="userName"><%= h(userBean.getUserName()) %></span> wurde registriert.</p>
<% if (userControl != null && userControl.getUserRegistrationConfirmationRequired()) { %>
<p id="confirmationRequired">Eine Mail mit einem Bestätigungslink ging an <%= h(userBean.getGeneralMailAddress()) %>.
Folgen Sie dem Link innerhalb von <%= userControl.getPendingUserRegistrationTTLInHours() %> Stunden.</p>
<% } %>
<% if (userControl != null && userControl.getUserRegistrationAdminApproved()) { %><p>Ein Administrator wird die Registrierung freigeben.</p><% } %>
<%@ include file="/WEB-INF/include/footer.jspf" %>
