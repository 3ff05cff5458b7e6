<%@ include file="/WEB-INF/include/header.jspf" %>
<h1>Account retrieved</h1>
<p id="retrievalConfirmed">The request is confirmed; your account data went to your mail address.
<a href="<%= base %>/user/entry/welcome">Log in</a></p>
<%@ include file="/WEB-INF/include/footer.jspf" %>
