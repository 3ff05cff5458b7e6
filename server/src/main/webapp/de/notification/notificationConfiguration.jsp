<%@ page import="org.evtetro.bugwerk.naggregator.web.helperbeans.*, org.evtetro.bugwerk.naggregator.project.notification.bean.*" %>
<%@ include file="/WEB-INF/include/header.jspf" %>
<%
	UserProjectLinkHelper linkHelper = (UserProjectLinkHelper) request.getAttribute("projectLinkHelper");
	Long projectId = linkHelper.getProjectHelper().getProjectBean().getProjectId();
	NotificationRegulationRecordBean activeRecord = linkHelper.getProjectHelper().getActiveNotificationRegulationRecordBean();
	boolean projectAdmin = linkHelper.getUserProjectLink() != null
			&& "project_admin".equals(linkHelper.getUserProjectLink().getUserProjectRoleType().getRoleName());
%>
<h1>Benachrichtigungen des Projekts <span id="projectName"><%= h(linkHelper.getProjectHelper().getProjectBean().getProjectName()) %></span></h1>
<p>Benachrichtigungsprofil: <span id="notificationProfile"><%= activeRecord != null ? h(activeRecord.getNotificationProfile().getProfileName()) : "keines" %></span></p>
<table id="reports" border="1">
<tr><th>Bericht</th><th>Verf&uuml;gbar</th><th>Bericht aktiv</th><th>Ihr Abonnement</th><th>Mail-Adresse</th><th></th></tr>
<%
	ReportRecipientHelper[] helpers = linkHelper.getReportRecipientHelpers();
	for (int i = 0; i < helpers.length; i++) {
		NotificationReportSubscriptionBean subscription = helpers[i].getSubscriptionBean();
		NotificationReportSubscriptionRecipientBean recipient = helpers[i].getRecipientBean();
		String reportType = subscription.getNotificationReportType().getNotificationReportType();
%>
<tr id="report_<%= h(reportType) %>">
<td><%= h(reportType) %></td>
<td class="available"><%= subscription.getAvailable() ? "ja" : "nein" %></td>
<td class="reportActive"><%= subscription.getActive() ? "an" : "aus" %>
<% if (projectAdmin) { %>
<form method="post" action="<%= base %>/user/notification/doConfigureNotification">
<input type="hidden" name="projectId" value="<%= projectId %>"/>
<input type="hidden" name="reportType" value="<%= h(reportType) %>"/>
<input type="submit" value="<%= subscription.getActive() ? "Ausschalten" : "Einschalten" %>"/>
</form>
<% } %>
</td>
<td class="subscribed"><%= recipient != null && recipient.getActive() ? "abonniert" : "nicht abonniert" %></td>
<td colspan="2">
<form method="post" action="<%= base %>/user/notification/doConfigureSubscription">
<input type="hidden" name="projectId" value="<%= projectId %>"/>
<input type="hidden" name="reportType" value="<%= h(reportType) %>"/>
<input type="text" name="mailAddress" value="<%= recipient != null ? h(recipient.getMailAddress()) : "" %>"/>
<input type="submit" value="<%= recipient != null && recipient.getActive() ? "Abbestellen" : "Abonnieren" %>"/>
</form>
</td>
</tr>
<% } %>
</table>
<p><a href="<%= base %>/user/project/viewProjectOverviewForm?projectId=<%= projectId %>">Zur&uuml;ck zum Projekt</a></p>
<%@ include file="/WEB-INF/include/footer.jspf" %>
