<%@ page import="org.evtetro.bugwerk.naggregator.web.helperbeans.*, org.evtetro.bugwerk.naggregator.project.synchronization.bean.*" %>
<%@ include file="/WEB-INF/include/header.jspf" %>
<%
	UserProjectLinkHelper linkHelper = (UserProjectLinkHelper) request.getAttribute("projectLinkHelper");
	SynchronizationConnectorBean prototype = (SynchronizationConnectorBean) request.getAttribute("prototypeConnectorBean");
	ProjectHelper projectHelper = linkHelper.getProjectHelper();
	Long projectId = projectHelper.getProjectBean().getProjectId();
	SynchronizationRegulationRecordBean activeRecord = projectHelper.getActiveSynchronizationRegulationRecordBean();
%>
<h1>Synchronization of project <span id="projectName"><%= h(projectHelper.getProjectBean().getProjectName()) %></span></h1>
<p>Synchronization profile: <span id="synchronizationProfile"><%= activeRecord != null && activeRecord.getSynchronizationProfile() != null ? h(activeRecord.getSynchronizationProfile().getProfileName()) : "none" %></span></p>
<h2>Connectors</h2>
<table id="connectors" border="1">
<tr><th>Connector</th><th>Type</th><th>Tracker</th><th>State</th><th>Message</th><th>Last synchronization</th></tr>
<%
	SynchronizationConnectorHelper[] connectors = projectHelper.getSynchronizationConnectorHelpers();
	for (int i = 0; connectors != null && i < connectors.length; i++) {
		SynchronizationConnectorBean connector = connectors[i].getConnectorBean();
		SynchronizationSessionBean lastSession = connectors[i].getMostRecentSessionBean();
%>
<tr id="connector_<%= connector.getSynchronizationConnectorId() %>">
<td><a href="<%= base %>/user/sync/viewConnector?connectorId=<%= connector.getSynchronizationConnectorId() %>">#<%= connector.getSynchronizationConnectorId() %></a></td>
<td class="targetType"><%= h(connector.getSynchronizationTargetType().getTargetType()) %></td>
<td class="trackerURL"><%= h(connector.getTrackerURL()) %></td>
<td class="state"><%= h(connector.getSynchronizationConnectorState().getSynchronizationConnectorState()) %></td>
<td class="message"><%= h(connector.getErrorMessage()) %></td>
<td class="lastSession"><%= lastSession == null ? "never" : h(lastSession.getSynchronizationDate()) + (lastSession.isSuccess() ? " (successful)" : " (failed: " + h(lastSession.getMessage()) + ")") %></td>
</tr>
<% } %>
</table>
<h2>New connector</h2>
<form id="createConnector" method="post" action="<%= base %>/user/sync/doCreateConnector">
<input type="hidden" name="projectId" value="<%= projectId %>"/>
<p>Type: <select name="targetType"><option value="bugzilla">Bugzilla</option><option value="trac">Trac</option></select></p>
<p>Tracker URL: <input type="text" name="trackerURL" value="<%= h(prototype.getTrackerURL()) %>"/></p>
<p>Tracker user: <input type="text" name="trackerUserName" value="<%= h(prototype.getTrackerUserName()) %>"/></p>
<p>Tracker password: <input type="password" name="trackerPassword" value=""/></p>
<p>HTTP user: <input type="text" name="htUser" value="<%= h(prototype.getHtUser()) %>"/></p>
<p>HTTP password: <input type="password" name="htPassword" value=""/></p>
<input type="submit" value="Create connector"/>
</form>
<p><a href="<%= base %>/user/project/viewProjectOverviewForm?projectId=<%= projectId %>">Back to the project</a></p>
<%@ include file="/WEB-INF/include/footer.jspf" %>
