<%@ page import="org.evtetro.bugwerk.naggregator.web.helperbeans.*, org.evtetro.bugwerk.naggregator.project.ticket.bean.*" %>
<%@ include file="/WEB-INF/include/header.jspf" %>
<%
	UserProjectLinkHelper linkHelper = (UserProjectLinkHelper) request.getAttribute("projectLinkHelper");
	ProjectHelper projectHelper = linkHelper.getProjectHelper();
	Long projectId = projectHelper.getProjectBean().getProjectId();
	QuotaRegulationRecordBean active = projectHelper.getActiveQuotaRegulationRecordBean();
	QuotaRegulationRecordBean[] records = projectHelper.getQuotaRegulationRecordBeans();
%>
<h1>Quota of project <span id="projectName"><%= h(projectHelper.getProjectBean().getProjectName()) %></span></h1>
<% if (active != null) {
	QuotaProfileBean profile = active.getQuotaProfile(); %>
<table id="activeQuota" border="1">
<tr><th>Profile</th><td class="profileName"><%= h(profile.getProfileName()) %></td></tr>
<tr><th>Tickets</th><td class="ticketSlots"><%= profile.getTicketSlots() %></td></tr>
<tr><th>Incidents per ticket</th><td class="incidentSlots"><%= profile.getIncidentSlots() %></td></tr>
<tr><th>Properties per incident</th><td class="propertySlots"><%= profile.getPropertySlots() %></td></tr>
<tr><th>Attachment bytes per incident</th><td class="attachmentQuota"><%= profile.getAttachmentQuota() %></td></tr>
</table>
<% } else { %><p id="noActiveQuota">The project has no active quota.</p><% } %>
<h2>Quota records</h2>
<table id="quotaRecords" border="1">
<tr><th>Record</th><th>Profile</th><th>State</th><th>Created</th><th>Activated</th><th>Days valid</th></tr>
<% for (int i = 0; records != null && i < records.length; i++) { %>
<tr id="record_<%= records[i].getQuotaRegulationRecordId() %>">
<td>#<%= records[i].getQuotaRegulationRecordId() %></td>
<td class="profileName"><%= h(records[i].getFeatureProfileName()) %></td>
<td class="state"><%= h(records[i].getRegulationRecordState().getRegulationRecordState()) %></td>
<td class="creationDate"><%= h(records[i].getCreationDate()) %></td>
<td class="activationDate"><%= h(records[i].getActivationDate()) %></td>
<td class="validityInDays"><%= records[i].getValidityInDays() == null || records[i].getValidityInDays().shortValue() == -1 ? "unlimited" : h(records[i].getValidityInDays()) %></td>
</tr>
<% } %>
</table>
<p><a id="ticketPage" href="<%= base %>/user/ticket/viewTicketPage?projectId=<%= projectId %>">Tickets of the project</a></p>
<%@ include file="/WEB-INF/include/footer.jspf" %>
