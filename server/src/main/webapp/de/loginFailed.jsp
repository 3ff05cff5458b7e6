<%@ include file="/WEB-INF/include/header.jspf" %>
<h1>Anmeldung fehlgeschlagen</h1>
<p>Der Benutzername oder das Passwort ist falsch.
<a href="<%= base %>/user/entry/welcome">Erneut versuchen</a> |
<a href="<%= base %>/public/user/viewUserRetrievalForm">Zugangsdaten vergessen?</a></p>
<%@ include file="/WEB-INF/include/footer.jspf" %>
