<%@ page import="org.evtetro.bugwerk.naggregator.system.util.ApplicationConfigurationBean" %><%@ include file="/WEB-INF/include/header.jspf" %><%
	ApplicationConfigurationBean systemControl = (ApplicationConfigurationBean) request.getAttribute("systemControlBean");
%>
<h1>Report an issue</h1>
<p>Programs report their incidents to Naggregator through the BugTrap library and the public ticket web service:
<code><%= h(request.getScheme() + "://" + request.getServerName() + ":" + request.getServerPort()) %>/ticket/PublicTicketWebservice</code>.</p>
<p>An issue of Naggregator itself goes to its operators<% if (systemControl != null && systemControl.getWebContextUrl() != null) { %> (see <a href="<%= h(systemControl.getWebContextUrl()) %>"><%= h(systemControl.getWebContextUrl()) %></a>)<% } %>.</p>
<% if (systemControl != null) { %><p><small>Naggregator <%= h(systemControl.getProjectVersion()) %></small></p><% } %>
<%@ include file="/WEB-INF/include/footer.jspf" %>
