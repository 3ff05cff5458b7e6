<%@ page import="org.evtetro.bugwerk.naggregator.web.helperbeans.*, org.evtetro.bugwerk.naggregator.project.synchronization.bean.*" %>
<%@ include file="/WEB-INF/include/header.jspf" %>
<%!
	/* the values of a property (those requiring the given value, if one is given) with their default marks, rules and the forms that change them */
	static String values(String base, Long connectorId, String propertyParameter, Long propertyId, RemotePropertyValueBean[] values, Long requiredValueId) {
		StringBuilder out = new StringBuilder("<ul>");
		for (int i = 0; i < values.length; i++) {
			RemotePropertyValueBean value = values[i];
			if (requiredValueId != null && !requiredValueId.equals(value.getRequiredRemotePropertyValueId())) {
				continue;
			}
			out.append("<li id=\"value_").append(value.getRemotePropertyValueId()).append("\"><span class=\"value\">")
					.append(h(value.getRemotePropertyValue())).append("</span>")
					.append(value.isDefaultValue() ? " <b class=\"default\">(Vorgabe)</b>" : "");
			if (!value.isDefaultValue()) {
				out.append("<form method=\"post\" action=\"").append(base).append("/user/sync/doDeclareDefaultProperty\">")
						.append("<input type=\"hidden\" name=\"connectorId\" value=\"").append(connectorId).append("\"/>")
						.append("<input type=\"hidden\" name=\"").append(propertyParameter).append("\" value=\"").append(propertyId).append("\"/>")
						.append("<input type=\"hidden\" name=\"propertyValueId\" value=\"").append(value.getRemotePropertyValueId()).append("\"/>")
						.append("<input type=\"submit\" value=\"Als Vorgabe\"/></form>");
			}
			PropertyMappingRuleBean[] rules = value.getPropertyMappingRules();
			out.append("<ul class=\"rules\">");
			for (int j = 0; j < rules.length; j++) {
				out.append("<li id=\"rule_").append(rules[j].getPropertyMappingRuleId()).append("\">")
						.append(h(rules[j].getSourcePropertyKey())).append(rules[j].isRegexFilter() ? " matches " : " = ")
						.append(h(rules[j].getSourcePropertyValue()))
						.append("<form method=\"post\" action=\"").append(base).append("/user/sync/doDeleteMappingRule\">")
						.append("<input type=\"hidden\" name=\"connectorId\" value=\"").append(connectorId).append("\"/>")
						.append("<input type=\"hidden\" name=\"ruleId\" value=\"").append(rules[j].getPropertyMappingRuleId()).append("\"/>")
						.append("<input type=\"submit\" value=\"Regel l&ouml;schen\"/></form></li>");
			}
			out.append("</ul><form method=\"post\" action=\"").append(base).append("/user/sync/doCreateMappingRule\">")
					.append("<input type=\"hidden\" name=\"connectorId\" value=\"").append(connectorId).append("\"/>")
					.append("<input type=\"hidden\" name=\"propertyValueId\" value=\"").append(value.getRemotePropertyValueId()).append("\"/>")
					.append("Vorfall-Eigenschaft <input type=\"text\" name=\"propertySourceName\"/> Wert <input type=\"text\" name=\"propertySourceValue\"/>")
					.append(" <input type=\"checkbox\" name=\"regexFilter\" value=\"true\"/> regul&auml;rer Ausdruck")
					.append(" <input type=\"submit\" value=\"Regel anlegen\"/></form></li>");
		}
		return out.append("</ul>").toString();
	}
%>
<%
	SynchronizationConnectorHelper connectorHelper = (SynchronizationConnectorHelper) request.getAttribute("connectorHelper");
	UserProjectLinkHelper linkHelper = (UserProjectLinkHelper) request.getAttribute("projectLinkHelper");
	SynchronizationConnectorBean connector = connectorHelper.getConnectorBean();
	Long connectorId = connector.getSynchronizationConnectorId();
	Long projectId = connector.getProjectId();
	SynchronizationSessionBean lastSession = connectorHelper.getMostRecentSessionBean();
%>
<h1>Konnektor #<%= connectorId %> des Projekts <span id="projectName"><%= h(linkHelper.getProjectHelper().getProjectBean().getProjectName()) %></span></h1>
<table id="connector" border="1">
<tr><th>Typ</th><td id="targetType"><%= h(connector.getSynchronizationTargetType().getTargetType()) %></td></tr>
<tr><th>Tracker</th><td id="trackerURL"><%= h(connector.getTrackerURL()) %></td></tr>
<tr><th>Zustand</th><td id="state"><%= h(connector.getSynchronizationConnectorState().getSynchronizationConnectorState()) %></td></tr>
<tr><th>Meldung</th><td id="connectorMessage"><%= h(connector.getErrorMessage()) %></td></tr>
<tr><th>Zuordnung</th><td id="mapping"><%= connectorHelper.isMappingValid() ? "g&uuml;ltig" : "unvollst&auml;ndig" + (connectorHelper.getMappingProblem() != null ? ": " + h(connectorHelper.getMappingProblem()) : "") %></td></tr>
<tr><th>Letzte Synchronisation</th><td id="lastSession"><%= lastSession == null ? "nie" : h(lastSession.getSynchronizationDate()) + (lastSession.isSuccess() ? " (erfolgreich)" : " (fehlgeschlagen: " + h(lastSession.getMessage()) + ")") %></td></tr>
</table>
<form id="activate" method="post" action="<%= base %>/user/sync/modifyConnector">
<input type="hidden" name="connectorId" value="<%= connectorId %>"/>
<input type="hidden" name="activate" value="true"/>
<input type="submit" value="<%= "active".equals(connector.getSynchronizationConnectorState().getSynchronizationConnectorState()) ? "Deaktivieren" : "Aktivieren" %>"/>
</form>
<h2>Tracker</h2>
<form id="bind" method="post" action="<%= base %>/user/sync/modifyConnector">
<input type="hidden" name="connectorId" value="<%= connectorId %>"/>
<input type="hidden" name="bind" value="true"/>
<p>Tracker URL: <input type="text" name="trackerURL" value="<%= h(connector.getTrackerURL()) %>"/></p>
<p>Tracker-Benutzer: <input type="text" name="trackerUserName" value="<%= h(connector.getTrackerUserName()) %>"/></p>
<p>Tracker-Passwort: <input type="password" name="trackerPassword" value="<%= h(connector.getTrackerPassword()) %>"/></p>
<p>HTTP-Benutzer: <input type="text" name="htUser" value="<%= h(connector.getHtUser()) %>"/></p>
<p>HTTP-Passwort: <input type="password" name="htPassword" value="<%= h(connector.getHtPassword()) %>"/></p>
<input type="submit" value="Tracker neu abfragen"/>
</form>
<h2>Zuordnung</h2>
<%
	IndependentPropertyHelper[] properties = connectorHelper.getIndependentPropertyHelpers();
	for (int i = 0; i < properties.length; i++) {
		IndependentRemotePropertyBean property = properties[i].getIndependentRemotePropertyBean();
%>
<div class="property" id="property_<%= h(property.getRemotePropertyKey()) %>">
<h3><%= h(property.getRemotePropertyKey()) %> (<%= h(property.getSourcePropertyKey()) %>)</h3>
<%= values(base, connectorId, "independentPropertyId", property.getIndependentRemotePropertyId(), property.getRemotePropertyValues(), null) %>
<%
		DependentPropertyHelper[] dependents = properties[i].getDependentPropertyHelpers();
		RemotePropertyValueBean[] required = property.getRemotePropertyValues();
		for (int j = 0; dependents != null && j < dependents.length; j++) {
			DependentRemotePropertyBean dependent = dependents[j].getDependentRemotePropertyBean();
			for (int k = 0; k < required.length; k++) {
%>
<div class="property" id="property_<%= h(dependent.getRemotePropertyKey()) %>_<%= required[k].getRemotePropertyValueId() %>">
<h4><%= h(dependent.getRemotePropertyKey()) %> (<%= h(dependent.getSourcePropertyKey()) %>) des <%= h(property.getRemotePropertyKey()) %> <%= h(required[k].getRemotePropertyValue()) %></h4>
<%= values(base, connectorId, "dependentPropertyId", dependent.getDependentRemotePropertyId(), dependent.getRemotePropertyValues(), required[k].getRemotePropertyValueId()) %>
</div>
<%			}
		} %>
</div>
<%	} %>
<form id="delete" method="post" action="<%= base %>/user/sync/modifyConnector">
<input type="hidden" name="connectorId" value="<%= connectorId %>"/>
<input type="hidden" name="projectId" value="<%= projectId %>"/>
<input type="hidden" name="delete" value="true"/>
<input type="submit" value="Konnektor l&ouml;schen"/>
</form>
<p><a href="<%= base %>/user/sync/viewSynchronization?projectId=<%= projectId %>">Zur&uuml;ck zur Synchronisation des Projekts</a></p>
<%@ include file="/WEB-INF/include/footer.jspf" %>
