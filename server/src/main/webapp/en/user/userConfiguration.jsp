<%@ page import="org.evtetro.bugwerk.naggregator.user.bean.UserBean, org.evtetro.bugwerk.naggregator.user.bean.UserRoleReferenceBean" %><%@ include file="/WEB-INF/include/header.jspf" %><%
	UserBean userBean = (UserBean) request.getAttribute("userBean");
%>
<h1>Your account: <span id="userName"><%= h(userBean.getUserName()) %></span></h1>
<% if (userBean.getUserActivationRecord() != null) { %><p>Registered on <%= h(userBean.getUserActivationRecord().getRegistrationDate()) %>, state: <%= h(userBean.getUserActivationRecord().getUserActivationState() != null ? userBean.getUserActivationRecord().getUserActivationState().getState() : "") %></p><% } %>
<% UserRoleReferenceBean[] roles = userBean.getUserRoleReferences(); if (roles != null) { %><p>Roles:<% for (int i = 0; i < roles.length; i++) { %> <%= h(roles[i].getUserRole() != null ? roles[i].getUserRole().getRoleName() : "") %><% } %></p><% } %>
<form method="post" action="<%= base %>/user/user/doModifyUser">
  <h2>Login data</h2>
  <p>Current password: <input type="password" name="password"/></p>
  <p>New password: <input type="password" name="password1"/></p>
  <p>New password again: <input type="password" name="password2"/></p>
  <p>Mail address: <input type="text" name="generalMailAddress" value="<%= h(userBean.getGeneralMailAddress()) %>"/></p>
  <h2>Personal data</h2>
  <p>Salutation: <select name="salutation"><option value="mr">Mr</option><option value="mrs">Mrs</option><option value="com/org">Company/organisation</option></select></p>
  <p>First name: <input type="text" name="firstName"/></p>
  <p>Last name: <input type="text" name="lastName"/></p>
  <p>Company: <input type="text" name="companyTitle"/> Company nick: <input type="text" name="companyNick"/></p>
  <p>Street: <input type="text" name="streetAddress"/></p>
  <p>Postal code, city: <input type="text" name="postalCode" size="8"/> <input type="text" name="city"/></p>
  <p>Country: <select name="country"><option>AT</option><option>CH</option><option>DE</option><option>GB</option><option>US</option></select></p>
  <p>VAT id: <input type="text" name="vatId"/></p>
  <p><input type="submit" value="Save"/></p>
</form>
<%@ include file="/WEB-INF/include/footer.jspf" %>
