<%@ include file="/WEB-INF/include/header.jspf" %>
<h1>Zugangsdaten angefordert</h1>
<p id="retrievalConfirmed">Die Anfrage ist bestätigt; Ihre Zugangsdaten gingen an Ihre Mailadresse.
<a href="<%= base %>/user/entry/welcome">Anmelden</a></p>
<%@ include file="/WEB-INF/include/footer.jspf" %>
