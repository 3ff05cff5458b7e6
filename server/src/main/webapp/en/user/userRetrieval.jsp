<%@ include file="/WEB-INF/include/header.jspf" %>
<h1>Retrieve your account</h1>
<p>Give the user name and the mail address of your account; a mail with a link will reach you.</p>
<form method="post" action="<%= base %>/public/user/doRequestUserRetrieval">
  <p>User name: <input type="text" name="userName" value="<%= h(request.getAttribute("userName") != null ? request.getAttribute("userName") : request.getParameter("userName")) %>"/></p>
  <p>Mail address: <input type="text" name="generalMailAddress" value="<%= h(request.getAttribute("generalMailAddress") != null ? request.getAttribute("generalMailAddress") : request.getParameter("generalMailAddress")) %>"/></p>
  <p><input type="submit" value="Send"/></p>
</form>
<%@ include file="/WEB-INF/include/footer.jspf" %>
