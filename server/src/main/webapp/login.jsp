<%@ page contentType="text/html; charset=UTF-8" %>
<html>
<head><title>Naggregator - Login</title></head>
<body>
<h1>Naggregator</h1>
<form method="post" action="j_security_check">
  <p>User name: <input type="text" name="j_username"/></p>
  <p>Password: <input type="password" name="j_password"/></p>
  <p><input type="submit" value="Login"/></p>
</form>
</body>
</html>
