/*
 * Drives the running web application through browser sessions against rows put in the database,
 * checking the warning page, sign-in and its session check, the queue portal and the request
 * detail page. Each test makes its own user and station from Db.unique, so rows from other tests
 * don't change its counts. The helpers request and authorize insert what a page needs: a request
 * with its requester (loop 2010B), patient (2010C) and service review (2000E), and a user's
 * authorization for a new station.
 */
package va.gov.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.http.HttpResponse;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;

import org.junit.Test;

import va.gov.Db;
import va.gov.WebApp;
import va.gov.security.AESEncryption;

public class PagesTest {

	/** A request of the station in the queue, with its requester, patient and service review. */
	static int request(int queue, String station, Timestamp date) throws Exception {
		int rid = Db.insert("TransactionLog", "RequestDate", date, "QueueId", queue, "Sta3n", station);
		Db.insert("EntityName", "RequestId", rid, "LoopCode", "2010B", "LoopNumber", 1, "EntityType", "1",
				"NameFirst", "Marcus", "NameLastOrganization", "Welby", "EntityIdentificationCode", "NPI77");
		Db.insert("EntityName", "RequestId", rid, "LoopCode", "2010C", "LoopNumber", 1, "EntityType", "1", "NameFirst", "John",
				"NameMiddle", "Q", "NameLastOrganization", "Doe", "EntityIdentificationCode", "P100", "DateOfBirth", "19500102", "Gender", "M");
		// Each code is a new lookup row; the pages are expected to show the service review as the
		// three descriptions joined by hyphens.
		Db.insert("HealthServicesReview", "RequestId", rid, "LoopCode", "2000E", "LoopNumber", 1,
				"RequestCategCode", Db.code("2000E", "UM01", "Health Services Review"),
				"CertificationType", Db.code("2000E", "UM02", "Initial"), "ServicesTypeCode", Db.code("2000E", "UM03", "Medical Care"));
		return rid;
	}

	/** A user authorized for a new station; gives the station. */
	static String authorize(String user) throws Exception {
		// A fresh number on every call, so the station has only this test's requests and this
		// user's authorization.
		String station = Db.unique();
		Db.insert("UserAuthorization", "UserId", user, "Status", "A", "Station_Number", station);
		return station;
	}

	@Test
	public void warningPageCarriesTheEncryptedLoginAndPortalUrlsAndTheSession() throws Exception {
		WebApp browser = new WebApp();
		String page = browser.get("/warning").body();
		// The link points at the external capture page on port 8081 and carries the encrypted URLs
		// as parameters.
		assertTrue(page.contains("href=\"http://localhost:8081/?capturedUrl="));
		assertEquals(WebApp.base() + "/j_spring_security_check", AESEncryption.decrypt(WebApp.linkParameter(page, "capturedUrl")));
		assertEquals(WebApp.base() + "/allpatPortal", AESEncryption.decrypt(WebApp.linkParameter(page, "forwardUrl")));
		// The same session: the link's session id stays the same on the next visit.
		assertEquals(WebApp.linkParameter(page, "session"), WebApp.linkParameter(browser.get("/").body(), "session"));
	}

	@Test
	public void signInMakesTheUserAndOnlyTheRightSessionGetsTheRole() throws Exception {
		// The u and z keep the user name apart from bare station numbers, which come from the same
		// counter.
		String user = "u" + Db.unique() + "z";
		HttpResponse<String> portal = WebApp.signIn(user, true).get("/allpatPortal");
		// Signing in with the right session id reaches the portal even when the user has no
		// authorization row.
		assertEquals(200, portal.statusCode());
		// No authorization record: the message names the user name::name.
		assertTrue(portal.body().contains("User " + user + "::" + user + " does not have authorization for ARPS"));

		// The same sign-in with a session id other than the warning page's is refused with 403.
		HttpResponse<String> denied = WebApp.signIn(user, false).get("/allpatPortal");
		assertEquals(403, denied.statusCode());
		assertTrue(denied.body().contains("Access denied"));
		assertTrue(new WebApp().get("/login/failed").body().contains("id=\"failed\""));
	}

	@Test
	public void queuePortalListsTheQueuesRequestsAndCounts() throws Exception {
		String user = "u" + Db.unique() + "z";
		String station = authorize(user);
		int queue = Db.insert("ARPSQueueCodes", "QueueName", "Pending " + station, "MenuOrder", 2);
		// 49 hours back: 49 × 3600 × 1000 = 176,400,000 ms; the link text shows this date as
		// MM/dd/yyyy.
		Timestamp date = new Timestamp(System.currentTimeMillis() - 49 * 3600 * 1000L);
		int rid = request(queue, station, date);
		// Same queue, other station: this request must be left out of the list and out of the
		// count, which stays at (1).
		request(queue, "other", date);

		String page = WebApp.signIn(user, true).get("/allpatPortal?queue=" + queue).body();
		assertTrue(page.contains("<h1 id=\"queueName\">Pending " + station + "</h1>"));
		// The link's parameters are HTML-escaped (&amp;) and the queue name is URL-encoded (space
		// as +); the names follow, requester then patient, with first, middle and last joined by
		// spaces.
		assertTrue(page.contains("patIndPortal?id=" + rid + "&amp;sno=" + station + "&amp;qname=Pending+" + station + "\">"
				+ new SimpleDateFormat("MM/dd/yyyy").format(date) + "</a></td><td>Marcus Welby</td><td>John Q Doe</td>"));
		assertTrue(page.contains("<td>P100</td><td>01/02/1950</td><td>Health Services Review-Initial-Medical Care</td><td>2</td>"));
		assertTrue(page.contains(">Pending " + station + "</a> (1)</li>"));
	}

	@Test
	public void requestDetailShowsTheHeaderAndMenusAndAuditsTheAccess() throws Exception {
		String user = "u" + Db.unique() + "z";
		String station = authorize(user);
		int queue = Db.insert("ARPSQueueCodes", "QueueName", "Review " + station, "MenuOrder", 1);
		int rid = request(queue, station, new Timestamp(System.currentTimeMillis()));
		// A 2010D entity is expected to bring up the dependent menu.
		Db.insert("EntityName", "RequestId", rid, "LoopCode", "2010D", "LoopNumber", 1, "NameFirst", "Jane");
		// Expected as address1, then city,state and postal code: "1 Main St, Springfield,IL
		// 62701", with no space after the second comma.
		Db.insert("EntityAddress", "RequestId", rid, "LoopCode", "2010C", "Address1", "1 Main St", "City", "Springfield",
				"StateProvCode", "IL", "PostalCode", "62701");
		// Qualifier AAH with an RD8 period fills the auth cell with each half converted:
		// 01/01/2026 - 01/31/2026.
		Db.insert("DateInformation", "RequestId", rid, "LoopCode", "2000E", "LoopNumber", 1, "DateTimeQualifier", "AAH",
				"DateTimePeriodFormat", "RD8", "DateTimePeriod", "20260101-20260131");
		// Qualifier 435 with a D8 date fills the admission cell: 01/05/2026.
		Db.insert("DateInformation", "RequestId", rid, "LoopCode", "2000E", "LoopNumber", 1, "DateTimeQualifier", "435",
				"DateTimePeriodFormat", "D8", "DateTimePeriod", "20260105");
		Db.insert("TrackingNumber", "RequestId", rid, "LoopCode", "2000E", "LoopNumber", 1);
		Db.insert("ServicesProfessional", "RequestId", rid, "LoopCode", "2000F", "LoopNumber", 2);
		Db.insert("MessageText", "RequestId", rid, "LoopCode", "2000F", "LoopNumber", 1);
		Db.insert("HealthCareServicesDelivery", "RequestId", rid, "LoopCode", "2000F", "LoopNumber", 1);
		// The station is bound as an Integer to match the entity's column; the list item joins
		// station, code and name with spaces.
		Db.insert("Institution", "InstitutionCode", station + "A", "InstitutionName", "Main Hospital", "Station", Integer.valueOf(station));
		// Uses exec, not insert: insert reads back a generated int key, and this table's key is
		// the text Id given here.
		Db.exec("insert into App.DenialReason (Id, Name) values (?, ?)", "R" + station, "Not covered");

		WebApp session = WebApp.signIn(user, true);
		// The qname parameter here is Review, shorter than the queue's stored name, and the qname
		// cell is expected to echo the parameter.
		String page = session.get("/patIndPortal?id=" + rid + "&sno=" + station + "&qname=Review").body();
		assertTrue(page.contains("<td id=\"rname\">Marcus Welby (NPI77)</td>"));
		assertTrue(page.contains("<td id=\"pname\">John Q Doe (P100)</td>"));
		assertTrue(page.contains("<td id=\"pdob\">01/02/1950</td>"));
		assertTrue(page.contains("<td id=\"pgender\">M</td>"));
		assertTrue(page.contains("<td id=\"paddress\">1 Main St, Springfield,IL 62701</td>"));
		assertTrue(page.contains("<td id=\"auth\">01/01/2026 - 01/31/2026</td>"));
		assertTrue(page.contains("<td id=\"admission\">01/05/2026</td>"));
		assertTrue(page.contains("<td id=\"service\">Health Services Review-Initial-Medical Care</td>"));
		assertTrue(page.contains("<td id=\"qname\">Review</td>"));
		// Event menu: dates, trace number and service review; two service lines, professional
		// service on both and message text and service delivery on the first; the dependent menu.
		String eventMenu = page.substring(page.indexOf("<div id=\"leftMenu\">"), page.indexOf("<div id=\"leftMenu1\">"));
		// The page quotes these ids differently, double quotes for dates and single quotes for the
		// others, so each is matched as written.
		assertTrue(eventMenu.contains("id=\"dates\"") && eventMenu.contains("id='traceN'") && eventMenu.contains("id='sReview'"));
		assertTrue(!eventMenu.contains("id='diagnosis'"));
		String serviceMenu = page.substring(page.indexOf("<div id=\"leftMenu1\">"), page.indexOf("<div id=\"depMenu\">"));
		// Service lines are listed in loop-number order, 1 before 2.
		assertTrue(serviceMenu.indexOf("Service Request- 1") < serviceMenu.indexOf("Service Request- 2"));
		// Counts occurrences: splitting on a marker that occurs twice, with text after it, gives
		// three pieces, so length - 1 = 2.
		assertEquals(2, serviceMenu.split("id='profService'").length - 1);
		assertEquals(1, serviceMenu.split("id='msgTxtS'").length - 1);
		assertEquals(1, serviceMenu.split("id='serDelivery'").length - 1);
		assertTrue(page.contains("Dependent Information"));
		// The count is (1) because the second request of this queue is added only after these
		// checks.
		assertTrue(page.contains("<li value=\"" + queue + "\">Review " + station + " (1)</li>"));
		assertTrue(page.contains("<li>" + station + " " + station + "A Main Hospital</li>"));
		assertTrue(page.contains("<li>R" + station + " Not covered</li>"));
		// Opening the detail page writes an audit row for this request with the action "accessed
		// by" and the signed-in user.
		assertEquals(user, Db.one("select UserId from App.AuditLog where RequestId = ? and AuditAction = 'accessed by'", rid));

		// An authorization of a single date, with no range.
		int single = request(queue, station, new Timestamp(System.currentTimeMillis()));
		Db.insert("DateInformation", "RequestId", single, "LoopCode", "2000E", "LoopNumber", 1, "DateTimeQualifier", "AAH",
				"DateTimePeriodFormat", "D8", "DateTimePeriod", "20260301");
		// A D8 authorization leaves the end of the range empty: "03/01/2026 - ".
		assertTrue(session.get("/patIndPortal?id=" + single + "&sno=" + station + "&qname=Review").body()
				.contains("<td id=\"auth\">03/01/2026 - </td>"));
	}
}
