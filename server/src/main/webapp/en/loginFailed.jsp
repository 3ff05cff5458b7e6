<%@ include file="/WEB-INF/include/header.jspf" %>
<h1>Login failed</h1>
<p>The user name or the password is wrong.
<a href="<%= base %>/user/entry/welcome">Try again</a> |
<a href="<%= base %>/public/user/viewUserRetrievalForm">Forgot your account?</a></p>
<%@ include file="/WEB-INF/include/footer.jspf" %>
