<%@ page import="org.evtetro.bugwerk.naggregator.user.bean.UserBean, org.evtetro.bugwerk.naggregator.user.bean.SessionRecordBean, org.evtetro.bugwerk.naggregator.web.helperbeans.UserProjectLinkHelper, org.evtetro.bugwerk.naggregator.project.bean.ProjectBean" %><%@ include file="/WEB-INF/include/header.jspf" %><%
	UserBean userBean = (UserBean) request.getAttribute("userBean");
	SessionRecordBean previousSession = (SessionRecordBean) request.getAttribute("previousSessionBean");
%>
<h1>Welcome, <span id="userName"><%= h(userBean.getUserName()) %></span></h1>
<% if (previousSession != null) { %><p>Your last session: <%= h(previousSession.getCreationDate()) %> - <%= h(previousSession.getLastAccessDate()) %> (from <%= h(previousSession.getAccessorAddress()) %>)</p><% } %>
<ul>
  <li><a href="<%= base %>/user/user/viewUserConfigurationForm">Configure your account</a></li>
  <li><a href="<%= base %>/user/project/viewProjectRegistrationForm">Register a project</a></li>
</ul>
<% if ("true".equals(request.getAttribute("project_user"))) {
	UserProjectLinkHelper[] links = (UserProjectLinkHelper[]) request.getAttribute("projectLinkHelperArray"); %>
<h2>Your projects (<span id="projectLinkHelperCount"><%= h(request.getAttribute("projectLinkHelperCount")) %></span>)</h2>
<table border="1">
<tr><th>Project</th><th>Your role</th><th>Tickets</th><th>Touched tickets</th></tr>
<% for (int i = 0; links != null && i < links.length; i++) {
	ProjectBean project = links[i].getProjectHelper().getProjectBean(); %>
<tr><td><a href="<%= base %>/user/project/viewProjectOverviewForm?projectId=<%= u(project.getProjectId()) %>"><%= h(project.getProjectName()) %></a></td>
<td><%= h(links[i].getUserProjectLink().getUserProjectRoleType() != null ? links[i].getUserProjectLink().getUserProjectRoleType().getRoleName() : "") %></td>
<td><%= links[i].getProjectHelper().getAllTicketCount() %></td><td><%= links[i].getProjectHelper().getTouchedTicketCount() %></td></tr>
<% } %>
</table>
<% } %>
<% if ("true".equals(request.getAttribute("accounting_user"))) { %>
<h2>Accounting</h2>
<% if (Boolean.TRUE.equals(request.getAttribute("openAccountingUserIssues"))) { %><p id="openAccountingUserIssues">Some of your orders wait for you.</p><% } %>
<ul>
  <li><a href="<%= base %>/user/accounting/viewOrderHistory">Your orders</a></li>
  <li><a href="<%= base %>/user/accounting/viewPaymentConfigurationForm">Your payment accounts</a></li>
</ul>
<% } %>
<% if ("true".equals(request.getAttribute("accounting_admin"))) { %>
<h2>Accounting administration</h2>
<p>Unconfirmed transactions: <%= h(request.getAttribute("enteredTransactionBeanArraySize")) %>,
orders to review: <%= h(request.getAttribute("reviewOrderRecordBeanArraySize")) %></p>
<p><a href="<%= base %>/accountant/accounting/overview">Accounting overview</a></p>
<% } %>
<% if ("true".equals(request.getAttribute("user_admin"))) { %>
<h2>User administration</h2>
<p>Users: <span id="userCount"><%= h(request.getAttribute("userCount")) %></span>,
awaiting approval: <span id="approvalPendingAccounts"><%= h(request.getAttribute("approvalPendingAccounts")) %></span></p>
<p><a href="<%= base %>/admin/user/overview">Administrate users</a>
| <a href="<%= base %>/admin/user/overview?userStateFilter=admin_approval_pending">Registrations awaiting approval</a></p>
<% } %>
<% if ("true".equals(request.getAttribute("project_admin"))) { %>
<h2>Project administration</h2>
<p>Projects: <span id="projectCount"><%= h(request.getAttribute("projectCount")) %></span></p>
<p><a href="<%= base %>/admin/project/overview">Administrate projects</a></p>
<% } %>
<% if ("true".equals(request.getAttribute("system_operator"))) { %>
<h2>System operation</h2>
<p>You are the system operator.</p>
<% } %>
<%@ include file="/WEB-INF/include/footer.jspf" %>
