<%@ page import="org.evtetro.bugwerk.naggregator.user.bean.UserBean, org.evtetro.bugwerk.naggregator.user.bean.SessionRecordBean, org.evtetro.bugwerk.naggregator.web.helperbeans.UserProjectLinkHelper, org.evtetro.bugwerk.naggregator.project.bean.ProjectBean" %><%@ include file="/WEB-INF/include/header.jspf" %><%
	UserBean userBean = (UserBean) request.getAttribute("userBean");
	SessionRecordBean previousSession = (SessionRecordBean) request.getAttribute("previousSessionBean");
%>
<h1>Willkommen, <span id="userName"><%= h(userBean.getUserName()) %></span></h1>
<% if (previousSession != null) { %><p>Ihre letzte Sitzung: <%= h(previousSession.getCreationDate()) %> - <%= h(previousSession.getLastAccessDate()) %> (von <%= h(previousSession.getAccessorAddress()) %>)</p><% } %>
<ul>
  <li><a href="<%= base %>/user/user/viewUserConfigurationForm">Ihr Konto bearbeiten</a></li>
  <li><a href="<%= base %>/user/project/viewProjectRegistrationForm">Ein Projekt anlegen</a></li>
</ul>
<% if ("true".equals(request.getAttribute("project_user"))) {
	UserProjectLinkHelper[] links = (UserProjectLinkHelper[]) request.getAttribute("projectLinkHelperArray"); %>
<h2>Ihre Projekte (<span id="projectLinkHelperCount"><%= h(request.getAttribute("projectLinkHelperCount")) %></span>)</h2>
<table border="1">
<tr><th>Projekt</th><th>Ihre Rolle</th><th>Tickets</th><th>Bearbeitete Tickets</th></tr>
<% for (int i = 0; links != null && i < links.length; i++) {
	ProjectBean project = links[i].getProjectHelper().getProjectBean(); %>
<tr><td><a href="<%= base %>/user/project/viewProjectOverviewForm?projectId=<%= u(project.getProjectId()) %>"><%= h(project.getProjectName()) %></a></td>
<td><%= h(links[i].getUserProjectLink().getUserProjectRoleType() != null ? links[i].getUserProjectLink().getUserProjectRoleType().getRoleName() : "") %></td>
<td><%= links[i].getProjectHelper().getAllTicketCount() %></td><td><%= links[i].getProjectHelper().getTouchedTicketCount() %></td></tr>
<% } %>
</table>
<% } %>
<% if ("true".equals(request.getAttribute("accounting_user"))) { %>
<h2>Abrechnung</h2>
<% if (Boolean.TRUE.equals(request.getAttribute("openAccountingUserIssues"))) { %><p id="openAccountingUserIssues">Einige Ihrer Bestellungen warten auf Sie.</p><% } %>
<ul>
  <li><a href="<%= base %>/user/accounting/viewOrderHistory">Ihre Bestellungen</a></li>
  <li><a href="<%= base %>/user/accounting/viewPaymentConfigurationForm">Ihre Zahlungskonten</a></li>
</ul>
<% } %>
<% if ("true".equals(request.getAttribute("accounting_admin"))) { %>
<h2>Abrechnungsverwaltung</h2>
<p>Unbestätigte Buchungen: <%= h(request.getAttribute("enteredTransactionBeanArraySize")) %>,
zu prüfende Bestellungen: <%= h(request.getAttribute("reviewOrderRecordBeanArraySize")) %></p>
<p><a href="<%= base %>/accountant/accounting/overview">Abrechnungsübersicht</a></p>
<% } %>
<% if ("true".equals(request.getAttribute("user_admin"))) { %>
<h2>Benutzerverwaltung</h2>
<p>Benutzer: <span id="userCount"><%= h(request.getAttribute("userCount")) %></span>,
auf Freigabe wartend: <span id="approvalPendingAccounts"><%= h(request.getAttribute("approvalPendingAccounts")) %></span></p>
<p><a href="<%= base %>/admin/user/overview">Benutzer verwalten</a>
| <a href="<%= base %>/admin/user/overview?userStateFilter=admin_approval_pending">Auf Freigabe wartende Registrierungen</a></p>
<% } %>
<% if ("true".equals(request.getAttribute("project_admin"))) { %>
<h2>Projektverwaltung</h2>
<p>Projekte: <span id="projectCount"><%= h(request.getAttribute("projectCount")) %></span></p>
<p><a href="<%= base %>/admin/project/overview">Projekte verwalten</a></p>
<% } %>
<% if ("true".equals(request.getAttribute("system_operator"))) { %>
<h2>Systembetrieb</h2>
<p>Sie sind der Systembetreiber.</p>
<% } %>
<%@ include file="/WEB-INF/include/footer.jspf" %>
