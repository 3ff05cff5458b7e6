<%@ page import="org.evtetro.bugwerk.naggregator.project.bean.ProjectBean, org.evtetro.bugwerk.naggregator.web.helperbeans.UserProjectLinkHelper" %><%@ include file="/WEB-INF/include/header.jspf" %><%
	UserProjectLinkHelper linkHelper = (UserProjectLinkHelper) request.getAttribute("projectLinkHelper");
	ProjectBean project = linkHelper.getProjectHelper().getProjectBean();
%>
<h1>Das Projekt bearbeiten <span id="projectName"><%= h(project.getProjectName()) %></span></h1>
<form method="post" action="<%= base %>/user/project/doModifyProject">
  <input type="hidden" name="projectId" value="<%= h(project.getProjectId()) %>"/>
  <p>Projektseite: <input type="text" name="projectPage" value="<%= h(project.getProjectPageURL()) %>"/></p>
  <p>Beschreibung:<br/><textarea name="description" rows="4" cols="60"><%= h(project.getDescription()) %></textarea></p>
  <p><input type="submit" value="Speichern"/></p>
</form>
<p><a href="<%= base %>/user/project/viewProjectOverviewForm?projectId=<%= u(project.getProjectId()) %>">Zurück zum Projekt</a></p>
<%@ include file="/WEB-INF/include/footer.jspf" %>
