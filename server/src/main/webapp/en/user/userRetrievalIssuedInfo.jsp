<%@ include file="/WEB-INF/include/header.jspf" %>
<h1>Request received</h1>
<p id="retrievalIssued">A mail with a confirmation link went to the mail address of the account.</p>
<%@ include file="/WEB-INF/include/footer.jspf" %>
