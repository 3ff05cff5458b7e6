<%@ include file="/WEB-INF/include/header.jspf" %>
<h1>Error</h1>
<% if (request.getAttribute("errorMessage") == null) { %><p id="errorMessage">The request could not be served.</p><% } %>
<%@ include file="/WEB-INF/include/footer.jspf" %>
