<%@ page import="org.evtetro.bugwerk.naggregator.user.bean.UserBean, org.evtetro.bugwerk.naggregator.user.bean.UserModuleConfigurationBean" %><%@ include file="/WEB-INF/include/header.jspf" %><%
	UserBean userBean = (UserBean) request.getAttribute("userBean");
	UserModuleConfigurationBean userControl = (UserModuleConfigurationBean) request.getAttribute("userControlBean");
%>
<h1>Registration received</h1>
<p>The user <span id="userName"><%= h(userBean.getUserName()) %></span> has been registered.</p>
<% if (userControl != null && userControl.getUserRegistrationConfirmationRequired()) { %>
<p id="confirmationRequired">A mail with a confirmation link went to <%= h(userBean.getGeneralMailAddress()) %>.
Follow the link within <%= userControl.getPendingUserRegistrationTTLInHours() %> hours.</p>
<% } %>
<% if (userControl != null && userControl.getUserRegistrationAdminApproved()) { %><p>An administrator will approve the registration.</p><% } %>
<%@ include file="/WEB-INF/include/footer.jspf" %>
