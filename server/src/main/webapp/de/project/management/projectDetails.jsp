<%@ page import="org.evtetro.bugwerk.naggregator.web.bean.project.*, org.evtetro.bugwerk.naggregator.project.web.bean.UserProjectRoleTypeWebBean" %><%@ include file="/WEB-INF/include/header.jspf" %><%
	ProjectWebBean project = (ProjectWebBean) request.getAttribute("projectBean");
	ProjectConstantsWebBean constants = (ProjectConstantsWebBean) request.getAttribute("projectConstantsBean");
	UserProjectRoleTypeWebBean[] roleTypes = constants.getUserProjectRoleTypeBeanArray();
	AssociatedProjectUserWebBean[] members = project.getAssociatedUserBeanArray();
	Object projectId = request.getAttribute("projectId");
%>
<h1>Projekt <span id="projectName"><%= h(project.getProjectName()) %></span> (#<%= h(projectId) %>)</h1>
<p>Gruppe: <%= h(project.getProjectGroupIdentifier()) %>,
Lizenz: <%= h(project.getSoftwareLicenseBean() != null ? project.getSoftwareLicenseBean().getLicenseName() : "") %></p>
<p><%= h(project.getDescription()) %></p>
<% if (project.getProjectPageURL() != null) { %><p><a href="<%= h(project.getProjectPageURL()) %>"><%= h(project.getProjectPageURL()) %></a></p><% } %>
<h2>Mitglieder</h2>
<table border="1" id="members">
<% for (int i = 0; members != null && i < members.length; i++) {
	String role = members[i].getProjectRoleTypeBean() != null ? members[i].getProjectRoleTypeBean().getRoleName() : ""; %>
<tr><td><%= h(members[i].getUserName()) %></td><td><%= h(role) %></td><td>
<form method="post" action="<%= base %>/admin/project/doConfigureProjectMembership">
  <input type="hidden" name="projectId" value="<%= h(projectId) %>"/>
  <input type="hidden" name="userNameFilter" value="<%= h(members[i].getUserName()) %>"/>
  <select name="roleFilter"><% for (int r = 0; r < roleTypes.length; r++) { %><option value="<%= h(roleTypes[r].getRoleName()) %>"<%= roleTypes[r].getRoleName().equals(role) ? " selected" : "" %>><%= h(roleTypes[r].getLabel()) %></option><% } %></select>
  <input type="submit" name="modify" value="Rolle ändern"/>
  <input type="submit" name="disband" value="Entlassen"/>
</form></td></tr>
<% } %>
</table>
<form method="post" action="<%= base %>/admin/project/doAddProjectMember">
  <input type="hidden" name="projectId" value="<%= h(projectId) %>"/>
  <p>Benutzername: <input type="text" name="userNameFilter"/>
  Rolle: <select name="roleFilter"><% for (int r = 0; r < roleTypes.length; r++) { %><option value="<%= h(roleTypes[r].getRoleName()) %>"><%= h(roleTypes[r].getLabel()) %></option><% } %></select>
  <input type="submit" value="Aufnehmen"/></p>
</form>
<p><a href="<%= base %>/admin/project/overview">Zurück zu den Projekten</a></p>
<%@ include file="/WEB-INF/include/footer.jspf" %>
