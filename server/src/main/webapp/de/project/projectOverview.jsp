<%@ page import="org.evtetro.bugwerk.naggregator.project.bean.*, org.evtetro.bugwerk.naggregator.user.bean.SessionRecordBean, org.evtetro.bugwerk.naggregator.web.helperbeans.*" %><%@ include file="/WEB-INF/include/header.jspf" %><%
	UserProjectLinkHelper linkHelper = (UserProjectLinkHelper) request.getAttribute("projectLinkHelper");
	SessionRecordBean previousSession = (SessionRecordBean) request.getAttribute("previousSession");
	ProjectHelper projectHelper = linkHelper.getProjectHelper();
	ProjectBean project = projectHelper.getProjectBean();
	UserProjectLinkBean[] members = project.getUserProjectLinks();
	SynchronizationConnectorHelper[] connectors = projectHelper.getSynchronizationConnectorHelpers();
	String id = u(project.getProjectId());
%>
<h1>Projekt <span id="projectName"><%= h(project.getProjectName()) %></span></h1>
<p>Gruppe: <%= h(project.getProjectGroupIdentifier() != null ? project.getProjectGroupIdentifier().getProjectGroupIdentifier() : "") %>,
Lizenz: <%= h(project.getSoftwareLicense() != null ? project.getSoftwareLicense().getLicenseName() : "") %>,
Zugang: <%= h(project.getProjectAccessLevel() != null ? project.getProjectAccessLevel().getProjectAccessLevel() : "") %>,
angelegt: <%= h(project.getCreationDate()) %></p>
<p id="description"><%= h(project.getDescription()) %></p>
<% if (project.getProjectPageURL() != null) { %><p><a href="<%= h(project.getProjectPageURL()) %>"><%= h(project.getProjectPageURL()) %></a></p><% } %>
<% if (previousSession != null) { %><p>Ihre letzte Sitzung: <%= h(previousSession.getLastAccessDate()) %></p><% } %>
<h2>Tickets</h2>
<p>Alle: <%= projectHelper.getAllTicketCount() %>, bearbeitet: <%= projectHelper.getTouchedTicketCount() %>
(diesen Monat <%= projectHelper.getTouchedTicketCountThisMonth() %>, diese Woche <%= projectHelper.getTouchedTicketCountThisWeek() %>, heute <%= projectHelper.getTouchedTicketCountThisDay() %>)
<a href="<%= base %>/user/ticket/viewTicketPage?projectId=<%= id %>">Ticketseite</a></p>
<h2>Profile</h2>
<ul>
<li>Kontingent: <%= h(projectHelper.getActiveQuotaRegulationRecordBean() != null ? projectHelper.getActiveQuotaRegulationRecordBean().getFeatureProfileName() : "-") %>
 <a href="<%= base %>/user/ticket/viewQuotationConfigurationForm?projectId=<%= id %>">konfigurieren</a></li>
<li>Benachrichtigung: <%= h(projectHelper.getActiveNotificationRegulationRecordBean() != null ? projectHelper.getActiveNotificationRegulationRecordBean().getFeatureProfileName() : "-") %>
 <a href="<%= base %>/user/notification/viewNotificationConfigurationForm?projectId=<%= id %>">konfigurieren</a></li>
<li>Synchronisation: <%= h(projectHelper.getActiveSynchronizationRegulationRecordBean() != null ? projectHelper.getActiveSynchronizationRegulationRecordBean().getFeatureProfileName() : "-") %>,
 Konnektoren: <%= connectors != null ? connectors.length : 0 %>
 <a href="<%= base %>/user/sync/viewSynchronization?projectId=<%= id %>">konfigurieren</a></li>
<li><a href="<%= base %>/user/accounting/viewOrderForm?projectId=<%= id %>">Das Projekt aufwerten</a></li>
</ul>
<h2>Mitglieder</h2>
<ul id="members"><% for (int i = 0; members != null && i < members.length; i++) { %><li><%= h(members[i].getUserName()) %> (<%= h(members[i].getUserProjectRoleType() != null ? members[i].getUserProjectRoleType().getRoleName() : "") %>)</li><% } %></ul>
<p><a href="<%= base %>/user/project/viewProjectConfigurationForm?projectId=<%= id %>">Das Projekt bearbeiten</a> |
<a href="<%= base %>/user/project/viewMemberConfigurationForm?projectId=<%= id %>">Mitglieder</a> |
<a href="<%= base %>/user/project/viewProjectDeletionForm?projectId=<%= id %>">Das Projekt löschen</a></p>
<%@ include file="/WEB-INF/include/footer.jspf" %>
