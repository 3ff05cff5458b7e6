<%@ page import="org.evtetro.bugwerk.naggregator.project.bean.*" %><%@ include file="/WEB-INF/include/header.jspf" %><%
	ProjectBean project = (ProjectBean) request.getAttribute("projectBean");
	SoftwareLicenseBean[] licenses = (SoftwareLicenseBean[]) request.getAttribute("softwareLicenses");
	ProjectAccessLevelBean[] accessLevels = (ProjectAccessLevelBean[]) request.getAttribute("accessLevels");
	ProjectGroupIdentifierBean[] groups = (ProjectGroupIdentifierBean[]) request.getAttribute("projectGroups");
	String group = project.getProjectGroupIdentifier() != null ? project.getProjectGroupIdentifier().getProjectGroupIdentifier() : "";
	String license = project.getSoftwareLicense() != null ? project.getSoftwareLicense().getLicenseCode() : "";
	String accessLevel = project.getProjectAccessLevel() != null ? project.getProjectAccessLevel().getProjectAccessLevel() : "";
%>
<h1>Register a project</h1>
<form method="post" action="<%= base %>/user/project/doRegisterProject">
  <p>Project group: <input type="text" name="projectGroup" value="<%= h(group) %>"/>
  <% if (groups != null && groups.length > 0) { %>(existing:<% for (int i = 0; i < groups.length; i++) { %> <%= h(groups[i].getProjectGroupIdentifier()) %><% } %>)<% } %></p>
  <p>Project name: <input type="text" name="projectName" value="<%= h(project.getProjectName()) %>"/></p>
  <p>License: <select name="licenseCode"><% for (int i = 0; licenses != null && i < licenses.length; i++) { %><option value="<%= h(licenses[i].getLicenseCode()) %>"<%= licenses[i].getLicenseCode().equals(license) ? " selected" : "" %>><%= h(licenses[i].getLicenseName()) %></option><% } %></select></p>
  <p>Access: <select name="accessLevel"><% for (int i = 0; accessLevels != null && i < accessLevels.length; i++) { %><option value="<%= h(accessLevels[i].getProjectAccessLevel()) %>"<%= accessLevels[i].getProjectAccessLevel().equals(accessLevel) ? " selected" : "" %>><%= h(accessLevels[i].getL10N() != null ? accessLevels[i].getL10N().getLabel() : accessLevels[i].getProjectAccessLevel()) %></option><% } %></select></p>
  <p>Project page: <input type="text" name="projectPageURL" value="<%= h(project.getProjectPageURL()) %>"/></p>
  <p>Description:<br/><textarea name="description" rows="4" cols="60"><%= h(project.getDescription()) %></textarea></p>
  <p><input type="submit" value="Register"/></p>
</form>
<%@ include file="/WEB-INF/include/footer.jspf" %>
