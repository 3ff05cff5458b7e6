<%@ page import="org.evtetro.bugwerk.naggregator.web.bean.project.*, org.evtetro.bugwerk.naggregator.web.bean.ticket.TicketConstantsWebBean, org.evtetro.bugwerk.naggregator.web.bean.notification.*, org.evtetro.bugwerk.naggregator.web.bean.sync.*, org.evtetro.bugwerk.naggregator.web.bean.system.L10NBundleWebBean, org.evtetro.bugwerk.naggregator.project.web.bean.ProjectGroupIdentifierWebBean" %><%@ include file="/WEB-INF/include/header.jspf" %><%!
	static String label(L10NBundleWebBean bundle) {
		return bundle != null && bundle.getCurrentLocaleBean() != null && bundle.getCurrentLocaleBean().getLabelTypeBean() != null
				&& bundle.getCurrentLocaleBean().getLabelTypeBean().getValueBean() != null
				? bundle.getCurrentLocaleBean().getLabelTypeBean().getValueBean().getValue() : null;
	}
%><%
	ProjectGroupIdentifierWebBean[] groups = (ProjectGroupIdentifierWebBean[]) request.getAttribute("projectGroupBeanArray");
	ProjectWebBean[] projects = (ProjectWebBean[]) request.getAttribute("projectBeanArray");
	TicketConstantsWebBean ticketConstants = (TicketConstantsWebBean) request.getAttribute("ticketConstantsBean");
	NotificationConstantsWebBean notificationConstants = (NotificationConstantsWebBean) request.getAttribute("notificationConstantsBean");
	QuotaProfileWebBean[] quotaProfiles = ticketConstants.getQuotaProfileBeanArray();
	NotificationProfileWebBean[] notificationProfiles = notificationConstants.getNotificationProfileBeanArray();
	SyncConstantsWebBean syncConstants = (SyncConstantsWebBean) request.getAttribute("synchronizationConstantsBean");
	SyncProfileWebBean[] syncProfiles = syncConstants.getSyncProfileBeanArray();
	String groupFilter = (String) request.getAttribute("projectGroupFilter");
%>
<h1>Projektverwaltung</h1>
<form method="get" action="<%= base %>/admin/project/overview">
  Nr.: <input type="text" name="projectIdFilter" size="5" value="<%= h(request.getAttribute("projectIdFilter")) %>"/>
  Gruppe: <select name="projectGroupFilter"><option value="">alle</option>
  <% for (int i = 0; i < groups.length; i++) { %><option<%= groups[i].getProjectGroupIdentifier().equals(groupFilter) ? " selected" : "" %>><%= h(groups[i].getProjectGroupIdentifier()) %></option><% } %></select>
  Name: <input type="text" name="projectNameFilter" value="<%= h(request.getAttribute("projectNameFilter")) %>"/>
  <input type="submit" value="Filtern"/>
</form>
<table border="1" id="projects">
<tr><th>Nr.</th><th>Gruppe</th><th>Name</th><th>Mitglieder</th></tr>
<% for (int i = 0; projects != null && i < projects.length; i++) { %>
<tr><td><%= projects[i].getProjectId() %></td><td><%= h(projects[i].getProjectGroupIdentifier()) %></td>
<td><a href="<%= base %>/admin/project/doViewProjectDetails?projectId=<%= projects[i].getProjectId() %>"><%= h(projects[i].getProjectName()) %></a></td>
<td><%= projects[i].getProjectMemberCount() %></td></tr>
<% } %>
</table>

<h2>Kontingentprofile</h2>
<ul id="quotaProfiles"><% for (int i = 0; quotaProfiles != null && i < quotaProfiles.length; i++) { %><li><a href="<%= base %>/admin/project/doViewQuotaProfileDetails?profileName=<%= u(quotaProfiles[i].getProfileName()) %>"><%= h(quotaProfiles[i].getProfileName()) %></a> <%= h(label(quotaProfiles[i].getL10nBundleBean())) %></li><% } %></ul>
<form method="post" action="<%= base %>/admin/project/doCreateQuotaProfile">
  <p>Neues Profil: <input type="text" name="profileName"/> Gewicht <input type="text" name="weight" size="4"/>
  Tickets <input type="text" name="ticketQuota" size="4"/> Vorfälle <input type="text" name="incidentQuota" size="4"/>
  Eigenschaften <input type="text" name="propertyQuota" size="4"/> Anhänge <input type="text" name="attachmentQuota" size="4"/>
  <input type="submit" value="Anlegen"/></p>
</form>

<h2>Benachrichtigungsprofile</h2>
<ul id="notificationProfiles"><% for (int i = 0; notificationProfiles != null && i < notificationProfiles.length; i++) { %><li><a href="<%= base %>/admin/project/doViewNotificationProfileDetails?notificationProfileName=<%= u(notificationProfiles[i].getProfileName()) %>"><%= h(notificationProfiles[i].getProfileName()) %></a> <%= h(notificationProfiles[i].getLinkedReportTypesAsString()) %></li><% } %></ul>

<h2>Synchronisationsprofile</h2>
<ul id="synchronizationProfiles"><% for (int i = 0; syncProfiles != null && i < syncProfiles.length; i++) { %><li><a href="<%= base %>/admin/project/doViewSynchronizationProfileDetails?synchronizationProfileName=<%= u(syncProfiles[i].getProfileName()) %>"><%= h(syncProfiles[i].getProfileName()) %></a> <%= h(label(syncProfiles[i].getL10nBundleBean())) %></li><% } %></ul>
<form method="post" action="<%= base %>/admin/project/doCreateSynchronizationProfile">
  <p>Neues Profil: <input type="text" name="synchronizationProfileName"/> Gewicht <input type="text" name="weight" size="4"/>
  Intervall (Minuten) <input type="text" name="syncInterval" size="4"/> Konnektoren <input type="text" name="connectorCount" size="4"/>
  <input type="checkbox" name="supportedBackend" value="bugzilla"/> Bugzilla <input type="checkbox" name="supportedBackend" value="trac"/> Trac
  <input type="submit" value="Anlegen"/></p>
</form>
<%@ include file="/WEB-INF/include/footer.jspf" %>
