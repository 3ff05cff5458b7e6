<%@ page import="org.evtetro.bugwerk.naggregator.web.helperbeans.*, org.evtetro.bugwerk.naggregator.project.ticket.bean.*, org.evtetro.bugwerk.naggregator.user.bean.SessionRecordBean" %>
<%@ include file="/WEB-INF/include/header.jspf" %>
<%
	UserProjectLinkHelper linkHelper = (UserProjectLinkHelper) request.getAttribute("projectLinkHelper");
	SessionRecordBean previousSession = (SessionRecordBean) request.getAttribute("previousSessionBean");
	ProjectHelper projectHelper = linkHelper.getProjectHelper();
	Long projectId = projectHelper.getProjectBean().getProjectId();
	int pageIndex = projectHelper.getPage();
	TicketHelper[] tickets = projectHelper.getTicketHelpers();
%>
<h1>Tickets of project <span id="projectName"><%= h(projectHelper.getProjectBean().getProjectName()) %></span></h1>
<p>Your previous visit: <span id="previousVisit"><%= previousSession == null ? "none" : h(previousSession.getLastAccessDate()) %></span></p>
<p><a id="quotation" href="<%= base %>/user/ticket/viewQuotationConfigurationForm?projectId=<%= projectId %>">Quota of the project</a></p>
<form id="ticketList" method="post" action="<%= base %>/user/ticket/doTicketPageAction">
<input type="hidden" name="projectId" value="<%= projectId %>"/>
<input type="hidden" name="page" value="<%= pageIndex %>"/>
<table id="tickets" border="1">
<tr><th></th><th>Ticket</th><th>Signature</th><th>Component</th><th>Type</th><th>Incidents</th><th>Latest incident</th><th>Reported</th></tr>
<%
	for (int i = 0; tickets != null && i < tickets.length; i++) {
		TicketBean ticket = tickets[i].getTicket();
		IncidentHelper latest = tickets[i].getLatestIncidentHelper();
%>
<tr id="ticket_<%= ticket.getTicketId() %>">
<td><input type="checkbox" name="selectedTicketId" value="<%= ticket.getTicketId() %>"/></td>
<td><a href="<%= base %>/user/ticket/viewTicket?ticketId=<%= ticket.getTicketId() %>&amp;page=<%= pageIndex %>">#<%= ticket.getTicketId() %></a></td>
<td class="signature"><%= h(ticket.getSignature()) %></td>
<td class="component"><%= h(ticket.getComponent()) %></td>
<td class="type"><%= ticket.getTicketType() == null ? "" : h(ticket.getTicketType().getTicketType()) %></td>
<td class="incidentCount"><%= ticket.getIncidentCount() %></td>
<td class="latestMessage"><%= h(latest.getIncident().getMessage()) %></td>
<td class="reportedDate"><%= h(latest.getReportedDate()) %></td>
</tr>
<% } %>
</table>
<% if (tickets == null || tickets.length == 0) { %><p id="noTickets">No tickets have been reported for this project.</p><% } %>
<p>Selected tickets: <select name="ticketListAction"><option value="delete">delete</option></select>
<input type="submit" value="Perform"/></p>
</form>
<p id="pages">Page <%= pageIndex + 1 %> of <%= Math.max(projectHelper.getPageCount(), 1) %>:
<% for (int p = 0; p < projectHelper.getPageCount(); p++) { %>
<a href="<%= base %>/user/ticket/viewTicketPage?projectId=<%= projectId %>&amp;page=<%= p %>"><%= p + 1 %></a>
<% } %>
</p>
<%@ include file="/WEB-INF/include/footer.jspf" %>
