<%@ page contentType="text/html;charset=UTF-8" %><%@ include file="json.jspf" %>
<!DOCTYPE html>
<html>
<head><title>Queue</title></head>
<body>
<p>User: <span id="user"><%= h(request.getAttribute("user")) %></span>
	Station: <span id="station"><%= h(request.getAttribute("stationNo")) %></span></p>
<% if (request.getAttribute("uerNotAuthorized") != null) { %>
<p id="notAuthorized"><%= h(request.getAttribute("uerNotAuthorized")) %></p>
<% } else { %>
<h1 id="queueName"><%= h(request.getAttribute("QueueName")) %></h1>
<table id="requests">
<tr><th>Request date</th><th>Requester</th><th>Patient</th><th>Id</th><th>DOB</th><th>Service</th><th>Days in queue</th></tr>
<% Object patients = request.getAttribute("PatientList");
	if (patients instanceof JsonArray) {
		for (JsonElement row : (JsonArray) patients) {
			JsonObject r = row.getAsJsonObject();
			String link = request.getContextPath() + "/patIndPortal?id=" + r.get("reqId").getAsString() + "&sno="
					+ URLEncoder.encode(String.valueOf(request.getAttribute("stationNo")), "UTF-8") + "&qname="
					+ URLEncoder.encode(String.valueOf(request.getAttribute("QueueName")), "UTF-8"); %>
<tr><td><a href="<%= h(link) %>"><%= v(r, "requestDate") %></a></td><td><%= v(r, "requester") %></td><td><%= v(r, "name") %></td>
	<td><%= v(r, "id") %></td><td><%= v(r, "dob") %></td><td><%= v(r, "service") %></td><td><%= v(r, "queueDays") %></td></tr>
<%		}
	} %>
</table>
<h2>Queues</h2>
<ul id="queues">
<% for (JsonElement q : list(request.getAttribute("serviceList"), "servicecount")) {
		JsonObject o = q.getAsJsonObject(); %>
<li><a href="<%= request.getContextPath() %>/allpatPortal?queue=<%= v(o, "queueId") %>"><%= v(o, "queueName") %></a> (<%= v(o, "qCount") %>)</li>
<% } %>
</ul>
<% } %>
</body>
</html>
