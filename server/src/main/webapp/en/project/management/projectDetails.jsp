<%@ page import="org.evtetro.bugwerk.naggregator.web.bean.project.*, org.evtetro.bugwerk.naggregator.project.web.bean.UserProjectRoleTypeWebBean" %><%@ include file="/WEB-INF/include/header.jspf" %><%
	ProjectWebBean project = (ProjectWebBean) request.getAttribute("projectBean");
	ProjectConstantsWebBean constants = (ProjectConstantsWebBean) request.getAttribute("projectConstantsBean");
	UserProjectRoleTypeWebBean[] roleTypes = constants.getUserProjectRoleTypeBeanArray();
	AssociatedProjectUserWebBean[] members = project.getAssociatedUserBeanArray();
	Object projectId = request.getAttribute("projectId");
%>
<h1>Project <span id="projectName"><%= h(project.getProjectName()) %></span> (#<%= h(projectId) %>)</h1>
<p>Group: <%= h(project.getProjectGroupIdentifier()) %>,
license: <%= h(project.getSoftwareLicenseBean() != null ? project.getSoftwareLicenseBean().getLicenseName() : "") %></p>
<p><%= h(project.getDescription()) %></p>
<% if (project.getProjectPageURL() != null) { %><p><a href="<%= h(project.getProjectPageURL()) %>"><%= h(project.getProjectPageURL()) %></a></p><% } %>
<h2>Members</h2>
<table border="1" id="members">
<% for (int i = 0; members != null && i < members.length; i++) {
	String role = members[i].getProjectRoleTypeBean() != null ? members[i].getProjectRoleTypeBean().getRoleName() : ""; %>
<tr><td><%= h(members[i].getUserName()) %></td><td><%= h(role) %></td><td>
<form method="post" action="<%= base %>/admin/project/doConfigureProjectMembership">
  <input type="hidden" name="projectId" value="<%= h(projectId) %>"/>
  <input type="hidden" name="userNameFilter" value="<%= h(members[i].getUserName()) %>"/>
  <select name="roleFilter"><% for (int r = 0; r < roleTypes.length; r++) { %><option value="<%= h(roleTypes[r].getRoleName()) %>"<%= roleTypes[r].getRoleName().equals(role) ? " selected" : "" %>><%= h(roleTypes[r].getLabel()) %></option><% } %></select>
  <input type="submit" name="modify" value="Change role"/>
  <input type="submit" name="disband" value="Release"/>
</form></td></tr>
<% } %>
</table>
<form method="post" action="<%= base %>/admin/project/doAddProjectMember">
  <input type="hidden" name="projectId" value="<%= h(projectId) %>"/>
  <p>User name: <input type="text" name="userNameFilter"/>
  Role: <select name="roleFilter"><% for (int r = 0; r < roleTypes.length; r++) { %><option value="<%= h(roleTypes[r].getRoleName()) %>"><%= h(roleTypes[r].getLabel()) %></option><% } %></select>
  <input type="submit" value="Add"/></p>
</form>
<p><a href="<%= base %>/admin/project/overview">Back to the projects</a></p>
<%@ include file="/WEB-INF/include/footer.jspf" %>
