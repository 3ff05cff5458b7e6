<%@ include file="/WEB-INF/include/header.jspf" %>
<h1>Registration confirmed</h1>
<p>The registration of <span id="userName"><%= h(request.getAttribute("userName")) %></span> is confirmed.
<a href="<%= base %>/user/entry/welcome">Log in</a></p>
<%@ include file="/WEB-INF/include/footer.jspf" %>
