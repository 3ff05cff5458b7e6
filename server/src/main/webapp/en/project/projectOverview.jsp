<%@ page import="org.evtetro.bugwerk.naggregator.project.bean.*, org.evtetro.bugwerk.naggregator.user.bean.SessionRecordBean, org.evtetro.bugwerk.naggregator.web.helperbeans.*" %><%@ include file="/WEB-INF/include/header.jspf" %><%
	UserProjectLinkHelper linkHelper = (UserProjectLinkHelper) request.getAttribute("projectLinkHelper");
	SessionRecordBean previousSession = (SessionRecordBean) request.getAttribute("previousSession");
	ProjectHelper projectHelper = linkHelper.getProjectHelper();
	ProjectBean project = projectHelper.getProjectBean();
	UserProjectLinkBean[] members = project.getUserProjectLinks();
	SynchronizationConnectorHelper[] connectors = projectHelper.getSynchronizationConnectorHelpers();
	String id = u(project.getProjectId());
%>
<h1>Project <span id="projectName"><%= h(project.getProjectName()) %></span></h1>
<p>Group: <%= h(project.getProjectGroupIdentifier() != null ? project.getProjectGroupIdentifier().getProjectGroupIdentifier() : "") %>,
license: <%= h(project.getSoftwareLicense() != null ? project.getSoftwareLicense().getLicenseName() : "") %>,
access: <%= h(project.getProjectAccessLevel() != null ? project.getProjectAccessLevel().getProjectAccessLevel() : "") %>,
created: <%= h(project.getCreationDate()) %></p>
<p id="description"><%= h(project.getDescription()) %></p>
<% if (project.getProjectPageURL() != null) { %><p><a href="<%= h(project.getProjectPageURL()) %>"><%= h(project.getProjectPageURL()) %></a></p><% } %>
<% if (previousSession != null) { %><p>Your last session: <%= h(previousSession.getLastAccessDate()) %></p><% } %>
<h2>Tickets</h2>
<p>All: <%= projectHelper.getAllTicketCount() %>, touched: <%= projectHelper.getTouchedTicketCount() %>
(this month <%= projectHelper.getTouchedTicketCountThisMonth() %>, this week <%= projectHelper.getTouchedTicketCountThisWeek() %>, today <%= projectHelper.getTouchedTicketCountThisDay() %>)
<a href="<%= base %>/user/ticket/viewTicketPage?projectId=<%= id %>">Ticket page</a></p>
<h2>Profiles</h2>
<ul>
<li>Quota: <%= h(projectHelper.getActiveQuotaRegulationRecordBean() != null ? projectHelper.getActiveQuotaRegulationRecordBean().getFeatureProfileName() : "-") %>
 <a href="<%= base %>/user/ticket/viewQuotationConfigurationForm?projectId=<%= id %>">configure</a></li>
<li>Notification: <%= h(projectHelper.getActiveNotificationRegulationRecordBean() != null ? projectHelper.getActiveNotificationRegulationRecordBean().getFeatureProfileName() : "-") %>
 <a href="<%= base %>/user/notification/viewNotificationConfigurationForm?projectId=<%= id %>">configure</a></li>
<li>Synchronization: <%= h(projectHelper.getActiveSynchronizationRegulationRecordBean() != null ? projectHelper.getActiveSynchronizationRegulationRecordBean().getFeatureProfileName() : "-") %>,
 connectors: <%= connectors != null ? connectors.length : 0 %>
 <a href="<%= base %>/user/sync/viewSynchronization?projectId=<%= id %>">configure</a></li>
<li><a href="<%= base %>/user/accounting/viewOrderForm?projectId=<%= id %>">Upgrade the project</a></li>
</ul>
<h2>Members</h2>
<ul id="members"><% for (int i = 0; members != null && i < members.length; i++) { %><li><%= h(members[i].getUserName()) %> (<%= h(members[i].getUserProjectRoleType() != null ? members[i].getUserProjectRoleType().getRoleName() : "") %>)</li><% } %></ul>
<p><a href="<%= base %>/user/project/viewProjectConfigurationForm?projectId=<%= id %>">Configure the project</a> |
<a href="<%= base %>/user/project/viewMemberConfigurationForm?projectId=<%= id %>">Members</a> |
<a href="<%= base %>/user/project/viewProjectDeletionForm?projectId=<%= id %>">Delete the project</a></p>
<%@ include file="/WEB-INF/include/footer.jspf" %>
