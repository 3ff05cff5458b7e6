<%@ page import="org.evtetro.bugwerk.naggregator.project.bean.*, org.evtetro.bugwerk.naggregator.web.helperbeans.UserProjectLinkHelper" %><%@ include file="/WEB-INF/include/header.jspf" %><%
	UserProjectLinkHelper linkHelper = (UserProjectLinkHelper) request.getAttribute("projectLinkHelper");
	UserProjectRoleTypeBean[] roleTypes = (UserProjectRoleTypeBean[]) request.getAttribute("roleTypes");
	ProjectBean project = linkHelper.getProjectHelper().getProjectBean();
	UserProjectLinkBean[] members = project.getUserProjectLinks();
%>
<h1>Mitglieder von <span id="projectName"><%= h(project.getProjectName()) %></span></h1>
<table border="1" id="members">
<tr><th>Benutzer</th><th>Rolle</th><th></th></tr>
<% for (int i = 0; members != null && i < members.length; i++) {
	String role = members[i].getUserProjectRoleType() != null ? members[i].getUserProjectRoleType().getRoleName() : ""; %>
<tr><td><%= h(members[i].getUserName()) %></td><td>
<form method="post" action="<%= base %>/user/project/doConfigureProjectMembership">
  <input type="hidden" name="projectId" value="<%= h(project.getProjectId()) %>"/>
  <input type="hidden" name="userNameFilter" value="<%= h(members[i].getUserName()) %>"/>
  <select name="roleFilter"><% for (int r = 0; roleTypes != null && r < roleTypes.length; r++) { %><option value="<%= h(roleTypes[r].getRoleName()) %>"<%= roleTypes[r].getRoleName().equals(role) ? " selected" : "" %>><%= h(roleTypes[r].getL10N() != null ? roleTypes[r].getL10N().getLabel() : roleTypes[r].getRoleName()) %></option><% } %></select>
  <input type="submit" name="modify" value="Rolle ändern"/>
  <input type="submit" name="disband" value="Entlassen"/>
</form></td><td><%= h(role) %></td></tr>
<% } %>
</table>
<h2>Ein Mitglied aufnehmen</h2>
<form method="post" action="<%= base %>/user/project/doAddProjectMember">
  <input type="hidden" name="projectId" value="<%= h(project.getProjectId()) %>"/>
  <p>Benutzername: <input type="text" name="userNameFilter"/>
  Rolle: <select name="roleFilter"><% for (int r = 0; roleTypes != null && r < roleTypes.length; r++) { %><option value="<%= h(roleTypes[r].getRoleName()) %>"><%= h(roleTypes[r].getL10N() != null ? roleTypes[r].getL10N().getLabel() : roleTypes[r].getRoleName()) %></option><% } %></select>
  <input type="submit" value="Aufnehmen"/></p>
</form>
<p><a href="<%= base %>/user/project/viewProjectOverviewForm?projectId=<%= u(project.getProjectId()) %>">Zurück zum Projekt</a></p>
<%@ include file="/WEB-INF/include/footer.jspf" %>
