<%@ page contentType="text/html; charset=UTF-8" %>
<html>
<head><title>Naggregator - Error</title></head>
<body>
<h1>Error</h1>
<p id="errorMessage">${fn:escapeXml(errorMessage)}</p>
</body>
</html>
