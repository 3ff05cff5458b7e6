<%@ page import="org.evtetro.bugwerk.naggregator.web.bean.UserWebBean, org.evtetro.bugwerk.naggregator.web.bean.user.UserConstantsWebBean, org.evtetro.bugwerk.naggregator.web.bean.user.UserControlWebBean, org.evtetro.bugwerk.naggregator.user.web.bean.user.UserActivationStateWebBean" %><%@ include file="/WEB-INF/include/header.jspf" %><%
	UserWebBean[] users = (UserWebBean[]) request.getAttribute("filteredUserBeans");
	UserConstantsWebBean constants = (UserConstantsWebBean) request.getAttribute("constantsBean");
	UserControlWebBean userControl = (UserControlWebBean) request.getAttribute("userControlBean");
	UserActivationStateWebBean[] states = constants.getActivationStateBeanArray();
	String stateFilter = (String) request.getAttribute("userStateFilter");
%>
<h1>Benutzerverwaltung</h1>
<p>Registrierung: <%= userControl.isUserRegistrationEnabled() ? "offen" : "geschlossen" %><%= userControl.getUserRegistrationAdminApproved() ? ", mit Freigabe durch einen Administrator" : "" %></p>
<form method="get" action="<%= base %>/admin/user/overview">
  Benutzername: <input type="text" name="userNameFilter" value="<%= h(request.getAttribute("userNameFilter")) %>"/>
  Mailadresse: <input type="text" name="userMailFilter" value="<%= h(request.getAttribute("userMailFilter")) %>"/>
  Zustand: <select name="userStateFilter"><option value="">alle</option>
  <% for (int i = 0; i < states.length; i++) { %><option value="<%= h(states[i].getStateName()) %>"<%= states[i].getStateName().equals(stateFilter) ? " selected" : "" %>><%= h(states[i].getLabel()) %></option><% } %>
  </select>
  <input type="submit" value="Filtern"/>
</form>
<table border="1" id="users">
<tr><th>Benutzername</th><th>Mailadresse</th><th>Zustand</th><th>Letzte Sitzung</th></tr>
<% for (int i = 0; users != null && i < users.length; i++) { %>
<tr><td><a href="<%= base %>/admin/user/doViewUserDetails?userName=<%= u(users[i].getUserName()) %>"><%= h(users[i].getUserName()) %></a></td>
<td><%= h(users[i].getGeneralMailAddress()) %></td>
<td><%= h(users[i].getUserActivationRecordBean() != null && users[i].getUserActivationRecordBean().getActivationStateBean() != null ? users[i].getUserActivationRecordBean().getActivationStateBean().getLabel() : "") %></td>
<td><%= h(users[i].getCurrentSessionBean() != null ? users[i].getCurrentSessionBean().getLastAccessDateShort() : "") %></td></tr>
<% } %>
</table>
<%@ include file="/WEB-INF/include/footer.jspf" %>
