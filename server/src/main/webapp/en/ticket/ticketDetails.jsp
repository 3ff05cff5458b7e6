<%@ page import="org.evtetro.bugwerk.naggregator.web.helperbeans.*, org.evtetro.bugwerk.naggregator.project.ticket.bean.*" %>
<%@ include file="/WEB-INF/include/header.jspf" %>
<%
	UserProjectLinkHelper linkHelper = (UserProjectLinkHelper) request.getAttribute("projectLinkHelper");
	ProjectHelper projectHelper = linkHelper.getProjectHelper();
	Long projectId = projectHelper.getProjectBean().getProjectId();
	int pageIndex = projectHelper.getPage();
	TicketHelper ticketHelper = projectHelper.getSelectedTicketHelper();
	TicketBean ticket = ticketHelper.getTicket();
	IncidentHelper[] incidents = ticketHelper.getIncidentHelpers();
	IncidentHelper selected = ticketHelper.getSelectedIncidentHelper();
	TicketAnnotationBean[] annotations = ticket.getTicketAnnotations();
%>
<h1>Ticket <span id="ticketId">#<%= ticket.getTicketId() %></span> of project <span id="projectName"><%= h(projectHelper.getProjectBean().getProjectName()) %></span></h1>
<p>Signature: <span id="signature"><%= h(ticket.getSignature()) %></span></p>
<p>Component: <span id="component"><%= h(ticket.getComponent()) %></span></p>
<p>Type: <span id="type"><%= ticket.getTicketType() == null ? "" : h(ticket.getTicketType().getTicketType()) %></span></p>
<% if (annotations.length > 0) { %>
<h2>Notes</h2>
<ul id="ticketAnnotations">
<% for (int i = 0; i < annotations.length; i++) { %>
<li><%= h(annotations[i].getAnnotationType().getAnnotationType()) %>: <%= annotations[i].getAffectedItems() %> <%= h(annotations[i].getMessage()) %></li>
<% } %>
</ul>
<% } %>
<h2>Incidents</h2>
<table id="incidents" border="1">
<tr><th>Incident</th><th>Message</th><th>Version</th><th>Occurred</th><th>Reported</th><th>Properties</th><th>Attachments</th></tr>
<% for (int i = 0; i < incidents.length; i++) {
	IncidentBean incident = incidents[i].getIncident(); %>
<tr id="incident_<%= incident.getIncidentId() %>">
<td><a href="<%= base %>/user/ticket/viewTicket?ticketId=<%= ticket.getTicketId() %>&amp;incidentId=<%= incident.getIncidentId() %>&amp;page=<%= pageIndex %>">#<%= incident.getIncidentId() %></a></td>
<td class="message"><%= h(incident.getMessage()) %></td>
<td class="version"><%= h(incident.getProjectVersion()) %></td>
<td class="occurrenceDate"><%= h(incident.getOccurrenceDate()) %></td>
<td class="reportedDate"><%= h(incidents[i].getReportedDate()) %></td>
<td class="propertyCount"><%= incidents[i].getPropertyCount() %></td>
<td class="attachmentCount"><%= incidents[i].getAttachmentCount() %></td>
</tr>
<% } %>
</table>
<% if (selected != null) {
	IncidentBean incident = selected.getIncident();
	IncidentPropertyBean[] properties = incident.getIncidentProperties();
	AttachmentBean[] attachments = incident.getAttachments(); %>
<h2>Incident <span id="selectedIncident">#<%= incident.getIncidentId() %></span></h2>
<p id="selectedMessage"><%= h(incident.getMessage()) %></p>
<table id="properties" border="1">
<tr><th>Property</th><th>Value</th></tr>
<% for (int i = 0; i < properties.length; i++) { %>
<tr><td class="key"><%= h(properties[i].getKey()) %></td><td class="value"><%= h(properties[i].getValue()) %></td></tr>
<% } %>
</table>
<table id="attachments" border="1">
<tr><th>Attachment</th><th>Type</th><th>Size</th></tr>
<% for (int i = 0; i < attachments.length; i++) { %>
<tr><td><a href="<%= base %>/user/ticket/viewAttachment?projectId=<%= projectId %>&amp;ticketId=<%= ticket.getTicketId() %>&amp;incidentId=<%= incident.getIncidentId() %>&amp;attachmentId=<%= attachments[i].getAttachmentId() %>&amp;page=<%= pageIndex %>"><%= h(attachments[i].getPath()) %></a></td>
<td class="mimetype"><%= h(attachments[i].getMimetype()) %></td><td class="size"><%= attachments[i].getDataLength() %></td></tr>
<% } %>
</table>
<% } %>
<p><a id="ticketPage" href="<%= base %>/user/ticket/viewTicketPage?projectId=<%= projectId %>&amp;page=<%= pageIndex %>">Back to the tickets</a></p>
<%@ include file="/WEB-INF/include/footer.jspf" %>
