<%@ page import="org.evtetro.bugwerk.naggregator.web.helperbeans.*, org.evtetro.bugwerk.naggregator.project.ticket.bean.*" %>
<%@ include file="/WEB-INF/include/header.jspf" %>
<%
	UserProjectLinkHelper linkHelper = (UserProjectLinkHelper) request.getAttribute("projectLinkHelper");
	ProjectHelper projectHelper = linkHelper.getProjectHelper();
	Long projectId = projectHelper.getProjectBean().getProjectId();
	QuotaRegulationRecordBean active = projectHelper.getActiveQuotaRegulationRecordBean();
	QuotaRegulationRecordBean[] records = projectHelper.getQuotaRegulationRecordBeans();
%>
<h1>Kontingent des Projekts <span id="projectName"><%= h(projectHelper.getProjectBean().getProjectName()) %></span></h1>
<% if (active != null) {
	QuotaProfileBean profile = active.getQuotaProfile(); %>
<table id="activeQuota" border="1">
<tr><th>Profil</th><td class="profileName"><%= h(profile.getProfileName()) %></td></tr>
<tr><th>Tickets</th><td class="ticketSlots"><%= profile.getTicketSlots() %></td></tr>
<tr><th>Vorfälle je Ticket</th><td class="incidentSlots"><%= profile.getIncidentSlots() %></td></tr>
<tr><th>Eigenschaften je Vorfall</th><td class="propertySlots"><%= profile.getPropertySlots() %></td></tr>
<tr><th>Anhang-Bytes je Vorfall</th><td class="attachmentQuota"><%= profile.getAttachmentQuota() %></td></tr>
</table>
<% } else { %><p id="noActiveQuota">Das Projekt hat kein aktives Kontingent.</p><% } %>
<h2>Kontingenteinträge</h2>
<table id="quotaRecords" border="1">
<tr><th>Eintrag</th><th>Profil</th><th>Zustand</th><th>Angelegt</th><th>Aktiviert</th><th>Gültige Tage</th></tr>
<% for (int i = 0; records != null && i < records.length; i++) { %>
<tr id="record_<%= records[i].getQuotaRegulationRecordId() %>">
<td>#<%= records[i].getQuotaRegulationRecordId() %></td>
<td class="profileName"><%= h(records[i].getFeatureProfileName()) %></td>
<td class="state"><%= h(records[i].getRegulationRecordState().getRegulationRecordState()) %></td>
<td class="creationDate"><%= h(records[i].getCreationDate()) %></td>
<td class="activationDate"><%= h(records[i].getActivationDate()) %></td>
<td class="validityInDays"><%= records[i].getValidityInDays() == null || records[i].getValidityInDays().shortValue() == -1 ? "unbegrenzt" : h(records[i].getValidityInDays()) %></td>
</tr>
<% } %>
</table>
<p><a id="ticketPage" href="<%= base %>/user/ticket/viewTicketPage?projectId=<%= projectId %>">Tickets des Projekts</a></p>
<%@ include file="/WEB-INF/include/footer.jspf" %>
