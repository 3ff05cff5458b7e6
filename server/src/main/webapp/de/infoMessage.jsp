<%@ include file="/WEB-INF/include/header.jspf" %>
<h1>Information</h1>
<p><a href="<%= base %>/user/entry/welcome">Zurück zur Startseite</a></p>
<%@ include file="/WEB-INF/include/footer.jspf" %>
