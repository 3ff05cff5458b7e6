<%@ page import="org.evtetro.bugwerk.naggregator.web.bean.UserWebBean, org.evtetro.bugwerk.naggregator.web.bean.user.UserConstantsWebBean, org.evtetro.bugwerk.naggregator.web.bean.user.UserRoleWebBean, org.evtetro.bugwerk.naggregator.web.bean.user.SalutationWebBean, org.evtetro.bugwerk.naggregator.user.web.bean.user.CountryWebBean, org.evtetro.bugwerk.naggregator.user.web.bean.user.UserActivationStateWebBean" %><%@ include file="/WEB-INF/include/header.jspf" %><%
	UserWebBean user = (UserWebBean) request.getAttribute("filteredUserBean");
	UserConstantsWebBean constants = (UserConstantsWebBean) request.getAttribute("constantsBean");
	UserActivationStateWebBean[] transitions = (UserActivationStateWebBean[]) request.getAttribute("transitionStateBeanArray");
	UserRoleWebBean[] roles = user.getUserRoleBeanArray();
	SalutationWebBean[] salutations = constants.getSalutationBeanArray();
	CountryWebBean[] countries = constants.getCountryBeanArray();
%>
<h1>Benutzer <span id="userName"><%= h(user.getUserName()) %></span></h1>
<p>Zustand: <span id="activationState"><%= h(user.getUserActivationRecordBean().getActivationStateBean().getStateName()) %></span> (<%= h(user.getUserActivationRecordBean().getActivationStateBean().getLabel()) %>),
registriert am <%= h(user.getUserActivationRecordBean().getRegistrationDate()) %></p>

<h2>Kontaktdaten</h2>
<form method="post" action="<%= base %>/admin/user/doModifyUserContactData">
  <input type="hidden" name="userName" value="<%= h(user.getUserName()) %>"/>
  <p>Mailadresse: <input type="text" name="generalMailAddress" value="<%= h(user.getGeneralMailAddress()) %>"/></p>
  <p>Anrede: <select name="salutation"><% for (int i = 0; i < salutations.length; i++) { %><option value="<%= h(salutations[i].getSalutation()) %>"><%= h(salutations[i].getLabel()) %></option><% } %></select></p>
  <p>Vorname: <input type="text" name="firstName"/> Nachname: <input type="text" name="lastName"/></p>
  <p>Firma: <input type="text" name="companyTitle"/></p>
  <p>Straße: <input type="text" name="streetAddress"/></p>
  <p>Postleitzahl, Ort: <input type="text" name="postalCode" size="8"/> <input type="text" name="city"/></p>
  <p>Land: <select name="country"><% for (int i = 0; i < countries.length; i++) { %><option value="<%= h(countries[i].getCountryCode()) %>"><%= h(countries[i].getLabel()) %></option><% } %></select></p>
  <p><input type="submit" value="Kontaktdaten speichern"/></p>
</form>

<h2>Rollen</h2>
<form method="post" action="<%= base %>/admin/user/doToggleUserRole">
  <input type="hidden" name="userName" value="<%= h(user.getUserName()) %>"/>
  <% for (int i = 0; roles != null && i < roles.length; i++) { %>
  <p><input type="checkbox" name="roleNames" value="<%= h(roles[i].getRoleName()) %>"<%= roles[i].isRoleReferenced() ? " checked" : "" %>/> <%= h(roles[i].getLabel()) %> <small><%= h(roles[i].getDescription()) %></small></p>
  <% } %>
  <p><input type="submit" value="Rollen speichern"/></p>
</form>

<h2>Aktivierungszustand</h2>
<% if (transitions != null && transitions.length > 0) { %>
<form method="post" action="<%= base %>/admin/user/doChangeActivationState">
  <input type="hidden" name="userName" value="<%= h(user.getUserName()) %>"/>
  <p>Neuer Zustand: <select name="stateName"><% for (int i = 0; i < transitions.length; i++) { %><option value="<%= h(transitions[i].getStateName()) %>"><%= h(transitions[i].getLabel()) %></option><% } %></select></p>
  <p>Kommentar: <input type="text" name="comment"/></p>
  <p><input type="submit" value="Zustand ändern"/></p>
</form>
<% } else { %><p>Keine Zustandsänderung möglich.</p><% } %>
<p><a href="<%= base %>/admin/user/overview">Zurück zu den Benutzern</a></p>
<%@ include file="/WEB-INF/include/footer.jspf" %>
