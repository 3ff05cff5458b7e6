<%@ page import="org.evtetro.bugwerk.naggregator.project.bean.ProjectBean, org.evtetro.bugwerk.naggregator.web.helperbeans.UserProjectLinkHelper" %><%@ include file="/WEB-INF/include/header.jspf" %><%
	UserProjectLinkHelper linkHelper = (UserProjectLinkHelper) request.getAttribute("projectLinkHelper");
	ProjectBean project = linkHelper.getProjectHelper().getProjectBean();
	boolean deletable = Boolean.TRUE.equals(request.getAttribute("accountingNoVeto")) && Boolean.TRUE.equals(request.getAttribute("synchronizationNoVeto"))
			&& Boolean.TRUE.equals(request.getAttribute("notificationNoVeto")) && Boolean.TRUE.equals(request.getAttribute("ticketNoVeto"));
%>
<h1>Das Projekt löschen <span id="projectName"><%= h(project.getProjectName()) %></span></h1>
<ul>
<li>Abrechnung: <%= Boolean.TRUE.equals(request.getAttribute("accountingNoVeto")) ? "kein Einwand" : "widerspricht" %></li>
<li>Synchronisation: <%= Boolean.TRUE.equals(request.getAttribute("synchronizationNoVeto")) ? "kein Einwand" : "widerspricht" %></li>
<li>Benachrichtigung: <%= Boolean.TRUE.equals(request.getAttribute("notificationNoVeto")) ? "kein Einwand" : "widerspricht" %></li>
<li>Tickets: <%= Boolean.TRUE.equals(request.getAttribute("ticketNoVeto")) ? "kein Einwand" : "widerspricht" %></li>
</ul>
<% if (!deletable) { %><p>Das Projekt kann jetzt nicht gelöscht werden.</p><% } %>
<form method="post" action="<%= base %>/user/project/doDeleteProject">
  <input type="hidden" name="projectId" value="<%= h(project.getProjectId()) %>"/>
  <p><input type="checkbox" name="deletionConfirmed" value="true"/> Ja, das Projekt mit allen Daten löschen.</p>
  <p><input type="submit" value="Löschen"/></p>
</form>
<p><a href="<%= base %>/user/project/viewProjectOverviewForm?projectId=<%= u(project.getProjectId()) %>">Zurück zum Projekt</a></p>
<%@ include file="/WEB-INF/include/footer.jspf" %>
