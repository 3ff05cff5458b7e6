<%@ include file="/WEB-INF/include/header.jspf" %>
<h1>Registrierung bestätigt</h1>
<p>Die Registrierung von <span id="userName"><%= h(request.getAttribute("userName")) %></span> ist bestätigt.
<a href="<%= base %>/user/entry/welcome">Anmelden</a></p>
<%@ include file="/WEB-INF/include/footer.jspf" %>
