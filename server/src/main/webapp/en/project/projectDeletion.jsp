<%@ page import="org.evtetro.bugwerk.naggregator.project.bean.ProjectBean, org.evtetro.bugwerk.naggregator.web.helperbeans.UserProjectLinkHelper" %><%@ include file="/WEB-INF/include/header.jspf" %><%
	UserProjectLinkHelper linkHelper = (UserProjectLinkHelper) request.getAttribute("projectLinkHelper");
	ProjectBean project = linkHelper.getProjectHelper().getProjectBean();
	boolean deletable = Boolean.TRUE.equals(request.getAttribute("accountingNoVeto")) && Boolean.TRUE.equals(request.getAttribute("synchronizationNoVeto"))
			&& Boolean.TRUE.equals(request.getAttribute("notificationNoVeto")) && Boolean.TRUE.equals(request.getAttribute("ticketNoVeto"));
%>
<h1>Delete the project <span id="projectName"><%= h(project.getProjectName()) %></span></h1>
<ul>
<li>Accounting: <%= Boolean.TRUE.equals(request.getAttribute("accountingNoVeto")) ? "no objection" : "objects" %></li>
<li>Synchronization: <%= Boolean.TRUE.equals(request.getAttribute("synchronizationNoVeto")) ? "no objection" : "objects" %></li>
<li>Notification: <%= Boolean.TRUE.equals(request.getAttribute("notificationNoVeto")) ? "no objection" : "objects" %></li>
<li>Tickets: <%= Boolean.TRUE.equals(request.getAttribute("ticketNoVeto")) ? "no objection" : "objects" %></li>
</ul>
<% if (!deletable) { %><p>The project cannot be deleted now.</p><% } %>
<form method="post" action="<%= base %>/user/project/doDeleteProject">
  <input type="hidden" name="projectId" value="<%= h(project.getProjectId()) %>"/>
  <p><input type="checkbox" name="deletionConfirmed" value="true"/> Yes, delete the project with all its data.</p>
  <p><input type="submit" value="Delete"/></p>
</form>
<p><a href="<%= base %>/user/project/viewProjectOverviewForm?projectId=<%= u(project.getProjectId()) %>">Back to the project</a></p>
<%@ include file="/WEB-INF/include/footer.jspf" %>
