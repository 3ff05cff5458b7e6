<%@ page import="org.evtetro.bugwerk.naggregator.user.bean.UserBean, org.evtetro.bugwerk.naggregator.user.bean.UserRoleReferenceBean" %><%@ include file="/WEB-INF/include/header.jspf" %><%
	UserBean userBean = (UserBean) request.getAttribute("userBean");
%>
<h1>Ihr Konto: <span id="userName"><%= h(userBean.getUserName()) %></span></h1>
<% if (userBean.getUserActivationRecord() != null) { %><p>Registriert am <%= h(userBean.getUserActivationRecord().getRegistrationDate()) %>, Zustand: <%= h(userBean.getUserActivationRecord().getUserActivationState() != null ? userBean.getUserActivationRecord().getUserActivationState().getState() : "") %></p><% } %>
<% UserRoleReferenceBean[] roles = userBean.getUserRoleReferences(); if (roles != null) { %><p>Rollen:<% for (int i = 0; i < roles.length; i++) { %> <%= h(roles[i].getUserRole() != null ? roles[i].getUserRole().getRoleName() : "") %><% } %></p><% } %>
<form method="post" action="<%= base %>/user/user/doModifyUser">
  <h2>Anmeldedaten</h2>
  <p>Aktuelles Passwort: <input type="password" name="password"/></p>
  <p>Neues Passwort: <input type="password" name="password1"/></p>
  <p>Neues Passwort wiederholen: <input type="password" name="password2"/></p>
  <p>Mailadresse: <input type="text" name="generalMailAddress" value="<%= h(userBean.getGeneralMailAddress()) %>"/></p>
  <h2>Persönliche Daten</h2>
  <p>Anrede: <select name="salutation"><option value="mr">Herr</option><option value="mrs">Frau</option><option value="com/org">Firma/Organisation</option></select></p>
  <p>Vorname: <input type="text" name="firstName"/></p>
  <p>Nachname: <input type="text" name="lastName"/></p>
  <p>Firma: <input type="text" name="companyTitle"/> Firmenkürzel: <input type="text" name="companyNick"/></p>
  <p>Straße: <input type="text" name="streetAddress"/></p>
  <p>Postleitzahl, Ort: <input type="text" name="postalCode" size="8"/> <input type="text" name="city"/></p>
  <p>Land: <select name="country"><option>AT</option><option>CH</option><option>DE</option><option>GB</option><option>US</option></select></p>
  <p>USt-IdNr.: <input type="text" name="vatId"/></p>
  <p><input type="submit" value="Speichern"/></p>
</form>
<%@ include file="/WEB-INF/include/footer.jspf" %>
