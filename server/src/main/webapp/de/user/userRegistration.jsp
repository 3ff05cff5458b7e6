<%@ page import="org.evtetro.bugwerk.naggregator.user.bean.UserBean, org.evtetro.bugwerk.naggregator.user.bean.UserModuleConfigurationBean" %><%@ include file="/WEB-INF/include/header.jspf" %><%
	UserBean userBean = (UserBean) request.getAttribute("userBean");
	UserModuleConfigurationBean userControl = (UserModuleConfigurationBean) request.getAttribute("userControlBean");
%>
<h1>Registrierung</h1>
<% if (userControl != null && !userControl.getUserRegistrationEnabled()) { %><p>Die Registrierung ist zur Zeit geschlossen.</p><% } %>
<% if (userControl != null && userControl.getUserRegistrationConfirmationRequired()) { %><p>Sie erhalten eine Mail mit einem Link zur Bestätigung der Registrierung; er gilt <%= userControl.getPendingUserRegistrationTTLInHours() %> Stunden.</p><% } %>
<% if (userControl != null && userControl.getUserRegistrationAdminApproved()) { %><p>Ein Administrator gibt jede Registrierung frei.</p><% } %>
<form method="post" action="<%= base %>/public/user/doRegisterUser">
  <p>Benutzername: <input type="text" name="userName" value="<%= h(userBean.getUserName()) %>"/></p>
  <p>Mailadresse: <input type="text" name="generalMailAddress" value="<%= h(userBean.getGeneralMailAddress()) %>"/></p>
  <p>Passwort: <input type="password" name="password1"/></p>
  <p>Passwort wiederholen: <input type="password" name="password2"/></p>
  <p><input type="checkbox" name="tosAccepted" value="true"/> Ich akzeptiere die Nutzungsbedingungen.</p>
  <p><input type="submit" value="Registrieren"/></p>
</form>
<%@ include file="/WEB-INF/include/footer.jspf" %>
