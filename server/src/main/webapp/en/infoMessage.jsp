<%@ include file="/WEB-INF/include/header.jspf" %>
<h1>Information</h1>
<p><a href="<%= base %>/user/entry/welcome">Back to the start page</a></p>
<%@ include file="/WEB-INF/include/footer.jspf" %>
