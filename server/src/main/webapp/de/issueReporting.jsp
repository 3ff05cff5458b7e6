<%@ page import="org.evtetro.bugwerk.naggregator.system.util.ApplicationConfigurationBean" %><%@ include file="/WEB-INF/include/header.jspf" %><%
	ApplicationConfigurationBean systemControl = (ApplicationConfigurationBean) request.getAttribute("systemControlBean");
%>
<h1>Ein Problem melden</h1>
<p>Programme melden ihre Vorfälle über die BugTrap-Bibliothek und den öffentlichen Ticket-Webservice an Naggregator:
<code><%= h(request.getScheme() + "://" + request.getServerName() + ":" + request.getServerPort()) %>/ticket/PublicTicketWebservice</code>.</p>
<p>Ein Problem von Naggregator selbst geht an seine Betreiber<% if (systemControl != null && systemControl.getWebContextUrl() != null) { %> (siehe <a href="<%= h(systemControl.getWebContextUrl()) %>"><%= h(systemControl.getWebContextUrl()) %></a>)<% } %>.</p>
<% if (systemControl != null) { %><p><small>Naggregator <%= h(systemControl.getProjectVersion()) %></small></p><% } %>
<%@ include file="/WEB-INF/include/footer.jspf" %>
