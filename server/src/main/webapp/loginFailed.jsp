<%@ page contentType="text/html; charset=UTF-8" %>
<html>
<head><title>Naggregator - Login failed</title></head>
<body>
<h1>Login failed</h1>
<p>The user name or the password is wrong. <a href="<%= request.getContextPath() %>/user/entry/welcome">Try again</a>.</p>
</body>
</html>
