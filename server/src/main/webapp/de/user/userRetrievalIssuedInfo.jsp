<%@ include file="/WEB-INF/include/header.jspf" %>
<h1>Anfrage eingegangen</h1>
<p id="retrievalIssued">Eine Mail mit einem Bestätigungslink ging an die Mailadresse des Kontos.</p>
<%@ include file="/WEB-INF/include/footer.jspf" %>
