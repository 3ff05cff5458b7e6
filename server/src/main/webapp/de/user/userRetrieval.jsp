<%@ include file="/WEB-INF/include/header.jspf" %>
<h1>Zugangsdaten anfordern</h1>
<p>Geben Sie den Benutzernamen und die Mailadresse Ihres Kontos an; Sie erhalten eine Mail mit einem Link.</p>
<form method="post" action="<%= base %>/public/user/doRequestUserRetrieval">
  <p>Benutzername: <input type="text" name="userName" value="<%= h(request.getAttribute("userName") != null ? request.getAttribute("userName") : request.getParameter("userName")) %>"/></p>
  <p>Mailadresse: <input type="text" name="generalMailAddress" value="<%= h(request.getAttribute("generalMailAddress") != null ? request.getAttribute("generalMailAddress") : request.getParameter("generalMailAddress")) %>"/></p>
  <p><input type="submit" value="Senden"/></p>
</form>
<%@ include file="/WEB-INF/include/footer.jspf" %>
