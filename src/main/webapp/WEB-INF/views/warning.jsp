<%@ page contentType="text/html;charset=UTF-8" %><%@ include file="json.jspf" %>
<!DOCTYPE html>
<html>
<head><title>Warning</title></head>
<body>
<h1>Back end</h1>
<p>For authorized use only.</p>
<% if ("failed".equals(request.getParameter("login"))) { %>
<p id="failed">Sign-in failed. <a href="<%= request.getContextPath() %>/warning">Try again</a></p>
<% } else { %>
<p><a id="continue" href="<%= h(request.getAttribute("aspCheck")) %>?capturedUrl=<%= h(request.getAttribute("capturedUrl")) %>&amp;forwardUrl=<%= h(request.getAttribute("forwardUrl")) %>&amp;session=<%= h(request.getAttribute("session")) %>">I agree - sign in</a></p>
<% } %>
</body>
</html>
