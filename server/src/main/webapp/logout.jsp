<%@ include file="/WEB-INF/include/header.jspf" %>
<h1>Logged out - Abgemeldet</h1>
<p id="loggedOut">Your session is closed. Ihre Sitzung ist beendet.</p>
<p><a href="<%= base %>/user/entry/welcome">Log in again - Erneut anmelden</a></p>
<%@ include file="/WEB-INF/include/footer.jspf" %>
