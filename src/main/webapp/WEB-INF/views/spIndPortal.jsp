<%@ page contentType="text/html;charset=UTF-8" %><%@ include file="json.jspf" %>
<!DOCTYPE html>
<html>
<head><title>Request</title></head>
<body>
<p>User: <span id="user"><%= h(request.getAttribute("user")) %></span>
	Station: <span id="station"><%= h(request.getAttribute("stationNo")) %></span></p>
<% if (request.getAttribute("uerNotAuthorized") != null) { %>
<p id="notAuthorized"><%= h(request.getAttribute("uerNotAuthorized")) %></p>
<% }
	JsonObject p = (JsonObject) request.getAttribute("Patient"); %>
<h1>Request <%= h(request.getAttribute("reqId")) %></h1>
<table id="header">
<tr><th>Requester</th><td id="rname"><%= v(p, "rname") %> (<%= v(p, "rId") %>)</td></tr>
<tr><th>Patient</th><td id="pname"><%= v(p, "pname") %> (<%= v(p, "pId") %>)</td></tr>
<tr><th>DOB</th><td id="pdob"><%= v(p, "pdob") %></td></tr>
<tr><th>Gender</th><td id="pgender"><%= v(p, "pgender") %></td></tr>
<tr><th>Address</th><td id="paddress"><%= v(p, "paddress") %></td></tr>
<tr><th>Authorization</th><td id="auth"><%= v(p, "authFrom") %> - <%= v(p, "authTo") %></td></tr>
<tr><th>Admission</th><td id="admission"><%= v(p, "admissionDat") %></td></tr>
<tr><th>Request date</th><td id="requestDate"><%= v(p, "requestDate") %></td></tr>
<tr><th>Service</th><td id="service"><%= v(p, "service") %></td></tr>
<tr><th>Queue</th><td id="qname"><%= v(p, "qname") %></td></tr>
</table>
<div id="leftMenu"><%= request.getAttribute("l2000EMenu") %></div>
<div id="leftMenu1"><%= request.getAttribute("l2000FMenu") %></div>
<% if (request.getAttribute("depMenu") != null) { %><div id="depMenu"><%= request.getAttribute("depMenu") %></div><% } %>
<h2>Queues</h2>
<ul id="queues">
<% for (JsonElement q : list(request.getAttribute("queueList"), "queue")) { JsonObject o = q.getAsJsonObject(); %>
<li value="<%= v(o, "id") %>"><%= v(o, "name") %> (<%= v(o, "count") %>)</li>
<% } %>
</ul>
<h2>Stations</h2>
<ul id="stations">
<% for (JsonElement s : list(request.getAttribute("stationList"), "station")) { JsonObject o = s.getAsJsonObject(); %>
<li><%= v(o, "station") %> <%= v(o, "institutionCode") %> <%= v(o, "institutionName") %></li>
<% } %>
</ul>
<h2>Denial reasons</h2>
<ul id="denialReasons">
<% for (JsonElement d : list(request.getAttribute("DenialRList"), "dr")) { JsonObject o = d.getAsJsonObject(); %>
<li><%= v(o, "id") %> <%= v(o, "name") %></li>
<% } %>
</ul>
</body>
</html>
