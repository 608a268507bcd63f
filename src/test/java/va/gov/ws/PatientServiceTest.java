/*
 * Exercises the patient service's web handlers against the database: each test writes rows with Db
 * and the Ws helpers, calls a handler over HTTP, then checks the JSON or text answer. Handlers
 * that write are checked by reading the changed rows back with Db.one. Request ids come from
 * request() or patientRequest, and station, user and patient values come from Db.unique, so
 * lookups by those values find only the rows the test made. The getAdmininfo test clears all of
 * App.UserAuthorization, so the test that needs the current user's authorization deletes and
 * inserts its own row first.
 */
package va.gov.ws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static va.gov.Db.code;
import static va.gov.ws.Ws.answer;
import static va.gov.ws.Ws.browser;
import static va.gov.ws.Ws.get;
import static va.gov.ws.Ws.list;
import static va.gov.ws.Ws.request;
import static va.gov.ws.Ws.row;
import static va.gov.ws.Ws.text;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Test;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import va.gov.Db;

/** The request, audit, queue and user handlers of ws.PatientService. */
public class PatientServiceTest {

	/** A request of the station with its requester (2010B) and patient (2010C) in the queue. */
	private static int patientRequest(int queue, String station, String patientId) throws Exception {
		// The new TransactionLog row's id is the request id that both entity rows are tied to and
		// that callers compare with reqId.
		int rid = Db.insert("TransactionLog", "QueueId", queue, "Sta3n", station);
		row("EntityName", rid, "2010B", 1, "EntityType", "1", "NameFirst", "Marcus", "NameLastOrganization", "Welby");
		row("EntityName", rid, "2010C", 1, "EntityType", "1", "NameFirst", "John", "NameLastOrganization", "Doe",
				"EntityIdentificationCode", patientId, "DateOfBirth", "19500102");
		return rid;
	}

	/**
	 * Sends form as alternating name and value pairs to the handler under /rest/ws/sp/ and returns
	 * the body as text, for handlers that answer with plain messages.
	 */
	private static String post(String handler, String... form) throws Exception {
		return browser().post("/rest/ws/sp/" + handler, form).body();
	}

	@Test
	public void getPatientInfoByIdListsThePatientsRequestsOfTheWorkingQueuesOfTheUsersStation() throws Exception {
		String patient = "P" + Db.unique();
		String station = Db.unique();
		// Replaces the current user's authorization so the handler sees one station, the unique
		// one made above.
		Db.exec("delete from App.UserAuthorization where UserId = ?", Ws.user);
		Db.insert("UserAuthorization", "UserId", Ws.user, "Status", "A", "Station_Number", station);
		int queue = Db.insert("ARPSQueueCodes", "QueueName", "Working " + patient, "MenuOrder", 2);
		int rid = patientRequest(queue, station, patient);
		// The service field joins the three 2000E descriptions with hyphens, giving
		// Review-Initial-Surgery.
		row("HealthServicesReview", rid, "2000E", 1, "RequestCategCode", code("2000E", "UM01", "Review"),
				"CertificationType", code("2000E", "UM02", "Initial"), "ServicesTypeCode", code("2000E", "UM03", "Surgery"));
		// Two more requests for the same patient that must not be listed: one in a queue of menu
		// order 9, and one in the working queue but at station 442.
		patientRequest(Db.insert("ARPSQueueCodes", "QueueName", "Elsewhere", "MenuOrder", 9), station, patient);
		patientRequest(queue, "442", patient);
		JsonArray found = answer("getPatientInfoById?id=" + patient).getAsJsonArray();
		assertEquals(1, found.size());
		JsonObject one = found.get(0).getAsJsonObject();
		// The name joins the 2010C first and last names with a space; the requester is built the
		// same way from the 2010B row.
		assertEquals("John Doe", text(one, "name"));
		assertEquals("19500102", text(one, "dob"));
		assertEquals("Marcus Welby", text(one, "requester"));
		assertEquals("Review-Initial-Surgery", text(one, "service"));
		assertEquals("Working " + patient, text(one, "qName"));
		// reqId must be the TransactionLog id of the one request that matched both station and
		// queue.
		assertEquals(rid, one.get("reqId").getAsInt());
	}

	@Test
	public void getDependentInfo() throws Exception {
		int rid = request();
		row("EntityName", rid, "2010D", 1, "EntityIdCode", code("2010D", "NM101", "Dependent"), "NameFirst", "Jane",
				"NameLastOrganization", "Doe");
		Db.insert("EntityAddress", "RequestId", rid, "LoopCode", "2010D", "Address1", "1 Main St", "Address2", "Apt 2",
				"City", "Springfield", "PostalCode", "62701");
		row("Reference", rid, "2010D", 1, "ReferenceIdQualifier", code("2010D", "REF01", "Member Id"), "ReferenceId", "M9");
		// The yyyyMMdd DateTimePeriod comes back in ddob as MM/dd/yyyy.
		row("DemographicInformation", rid, "2010D", 1, "DateTimePeriod", "20100304", "GenderCode", "F");
		row("InsuranceInformation", rid, "2010D", 1, "YesNo", "N", "IndiviualRelationshipCode", code("2010D", "INS01", "Child"));
		JsonObject answer = get("getDependentInfo?rid=" + rid);
		assertEquals("Dependent", text(answer, "depEntId"));
		assertEquals("Jane", text(answer, "depFname"));
		// Address1 and Address2 are joined with a comma and a space.
		assertEquals("1 Main St, Apt 2", text(answer, "address"));
		assertEquals("62701", text(answer, "zip"));
		// Each reference is rendered as the id, a tab, the qualifier description and a newline.
		assertEquals("M9\tMember Id\n", text(answer, "ref"));
		assertEquals("03/04/2010", text(answer, "ddob"));
		assertEquals("F", text(answer, "dgender"));
		assertEquals("Child", text(answer, "insRcode"));
		// A request with no 2010D rows answers an empty object, not one with empty fields.
		assertEquals(0, get("getDependentInfo?rid=" + request()).size());
	}

	@Test
	public void getRequesterInfo() throws Exception {
		int rid = request();
		row("EntityName", rid, "2010B", 1, "EntityIdCode", code("2010B", "NM101", "Provider"), "EntityType", "2", "NameLastOrganization", "Acme Clinic",
				"EntityIdCodeQualifier", code("2010B", "NM108", "NPI"), "EntityIdentificationCode", "1234");
		row("Reference", rid, "2010B", 1, "ReferenceIdQualifier", code("2010B", "REF01", "Tax Id"), "ReferenceId", "T1");
		Db.insert("EntityAddress", "RequestId", rid, "LoopCode", "2010B", "Address1", "9 Elm", "City", "Peoria");
		row("ContactInformation", rid, "2010B", 1, "ContactFunctionId", "IC", "ContactName", "Front desk",
				"CommNumberQualifier1", code("2010B", "PER03", "Phone"), "CommNumber1", "5550100");
		row("ProviderInformation", rid, "2010B", 1, "ProviderCode", code("2010B", "PRV01", "Admitting"));
		JsonObject answer = get("getRequesterInfo?id=" + rid);
		assertEquals("Provider", text(answer, "reqEntIdCode"));
		assertEquals("Acme Clinic", text(answer, "reqLnameOrg"));
		// With entity type 2 and no first name stored, the test expects 0 in reqLnameM.
		assertEquals("0", text(answer, "reqLnameM"));
		// IdQual joins the NM108 description and the id with a space, while comQual1 below joins
		// the PER03 description and the number with two hyphens.
		assertEquals("NPI 1234", text(answer, "IdQual"));
		// References come back here as an array of objects, unlike the tab-joined ref text of the
		// dependent and subscriber handlers.
		assertEquals("Tax Id", text(answer.getAsJsonArray("refer").get(0).getAsJsonObject(), "refIdCodQual"));
		assertEquals("9 Elm", text(answer, "address"));
		assertEquals("Peoria", text(answer, "city"));
		assertEquals("Front desk", text(answer, "contactName"));
		assertEquals("Phone--5550100", text(answer, "comQual1"));
		assertEquals("Admitting", text(answer, "providerType"));
	}

	@Test
	public void getSubscriberInfo() throws Exception {
		int rid = request();
		row("EntityName", rid, "2010C", 1, "EntityIdCode", code("2010C", "NM101", "Insured"), "EntityType", code("2010C", "NM102", "Person"),
				"NameFirst", "John", "NameLastOrganization", "Doe", "EntityIdCodeQualifier", code("2010C", "NM108", "Member"),
				"EntityIdentificationCode", "M55");
		Db.insert("EntityAddress", "RequestId", rid, "LoopCode", "2010C", "Address1", "1 Main St", "City", "Springfield",
				"StateProvCode", "IL");
		row("DemographicInformation", rid, "2010C", 1, "DateTimePeriod", "19500102", "GenderCode", "M");
		row("InsuranceInformation", rid, "2010C", 1, "YesNo", "Y", "EmploymentStatusCode", code("2010C", "INS02", "Retired"));
		row("Reference", rid, "2010C", 1, "ReferenceIdQualifier", code("2010C", "REF01", "Group"), "ReferenceId", "G5");
		JsonObject answer = get("getSubscriberInfo?id=" + rid);
		assertEquals("Insured", text(answer, "sEntIdCode"));
		assertEquals("Person", text(answer, "sEntType"));
		assertEquals("Doe", text(answer, "subLname"));
		assertEquals("Member", text(answer, "sEntIdCodequal"));
		assertEquals("M55", text(answer, "sEntIdentCode"));
		assertEquals("1 Main St", text(answer, "address"));
		// The stored yyyyMMdd birth date is answered as MM/dd/yyyy.
		assertEquals("01/02/1950", text(answer, "sdob"));
		assertEquals("Y", text(answer, "insYN"));
		assertEquals("Retired", text(answer, "empScode"));
		assertEquals("G5\tGroup\n", text(answer, "ref"));
	}

	@Test
	public void getAdmininfoListsTheUsersOrFlagsThatThereAreNone() throws Exception {
		// Clears every authorization so the answer for no users can be seen.
		Db.exec("delete from App.UserAuthorization");
		JsonObject none = get("getAdmininfo");
		// With no users the answer is an object of zero flags; once a user exists it is an array
		// of user objects, so the two calls read the answer differently.
		assertEquals("0", text(none, "adminFlag"));
		assertEquals("0", text(none, "adminCount"));
		Db.insert("UserAuthorization", "UserId", "ann", "Domain", "VHA", "Admin", "Y", "Status", "A", "Station_Number", "500");
		JsonObject user = answer("getAdmininfo").getAsJsonArray().get(0).getAsJsonObject();
		assertEquals("ann", text(user, "UserId"));
		assertEquals("VHA", text(user, "Domain"));
		assertEquals("Y", text(user, "Admin"));
		// Station_Number is answered under the key Station.
		assertEquals("500", text(user, "Station"));
	}

	@Test
	public void getAuditLog() throws Exception {
		int rid = request();
		int queue = Db.insert("ARPSQueueCodes", "QueueName", "Denied", "MenuOrder", 3);
		// The reason id is built from the request id, which ties the reason row to this request.
		Db.exec("insert into App.DenialReason (Id, Name) values (?, ?)", "N" + rid, "Not a benefit");
		Db.insert("AuditLog", "RequestId", rid, "DateTimeStamp", "2026-01-02 03:04:05.0", "AuditAction", "deny",
				"UserId", "bob", "Queue", String.valueOf(queue), "ReasonCode", "N" + rid);
		JsonObject entry = answer("getAuditLog?id=" + rid).getAsJsonArray().get(0).getAsJsonObject();
		// The answer resolves ReasonCode through App.DenialReason to its name, and the queue id,
		// stored as text, to the queue's name.
		assertEquals("Not a benefit", text(entry, "reason"));
		assertEquals("deny", text(entry, "status"));
		assertEquals("Denied", text(entry, "Queue"));
		assertEquals("bob", text(entry, "user"));
		assertEquals("2026-01-02 03:04:05.0", text(entry, "time"));
	}

	@Test
	public void postAuditLogStoresTheDecisionAndChangeQueueMovesTheRequest() throws Exception {
		int rid = request();
		// A deny stores action, reason, queue and posting user in one audit row, and sets the
		// request's QueueId to 0 rather than to the posted queue 7.
		assertEquals("Successfully posted", post("postAuditLog", "decision", "deny", "denialCode", "N1", "queue", "7", "rid", "" + rid));
		assertEquals("deny|N1|7|" + Ws.user, Db.one(
				"select AuditAction || '|' || ReasonCode || '|' || Queue || '|' || UserId from App.AuditLog where RequestId = ?", rid));
		assertEquals("0", Db.one("select QueueId from App.TransactionLog where RequestId = ?", rid));

		int moved = request();
		// Change Queue needs no denial code and moves the request to the posted queue.
		post("postAuditLog", "decision", "Change Queue", "queue", "5", "rid", "" + moved);
		assertEquals("5", Db.one("select QueueId from App.TransactionLog where RequestId = ?", moved));

		int accepted = request();
		post("postAuditLog", "decision", "accept", "denialCode", "N1", "rid", "" + accepted);
		// An accept stores an empty ReasonCode even though denialCode N1 was posted.
		assertEquals("", Db.one("select ReasonCode from App.AuditLog where RequestId = ?", accepted));

		// Decisions posted at the same time are each stored.
		int busy = request();
		// 24 posts on 8 threads for one request: every answer must be the success text and 24 rows
		// must be stored, so no concurrent decision is lost.
		ExecutorService users = Executors.newFixedThreadPool(8);
		List<Future<String>> answers = new ArrayList<>();
		for (int i = 0; i < 24; i++) {
			answers.add(users.submit(() -> post("postAuditLog", "decision", "deny", "rid", "" + busy)));
		}
		// Future.get waits for each post and rethrows its failure, so all posts have finished
		// before the rows are counted.
		for (Future<String> answer : answers) {
			assertEquals("Successfully posted", answer.get());
		}
		users.shutdown();
		assertEquals("24", Db.one("select count(*) from App.AuditLog where RequestId = ?", busy));
	}

	@Test
	public void changeStationMovesTheRequestAndAuditsIt() throws Exception {
		int rid = request();
		// The answer has one line per step, and AuditAction is the decision followed by to and the
		// station.
		assertEquals("Successfully changed Station to 612\nSuccessfully updated audit log",
				post("changeStation", "user", "bob@va.gov", "decision", "Moved", "station", "612", "rid", "" + rid));
		assertEquals("612", Db.one("select Sta3n from App.TransactionLog where RequestId = ?", rid));
		// A user posted with an @ is stored without the part from the @ on; the second request
		// shows that a bare name is stored unchanged.
		assertEquals("bob|Moved to 612", Db.one("select UserId || '|' || AuditAction from App.AuditLog where RequestId = ?", rid));

		int plain = request();
		assertEquals("Successfully changed Station to 612\nSuccessfully updated audit log",
				post("changeStation", "user", "bob", "decision", "Moved", "station", "612", "rid", "" + plain));
		assertEquals("bob|Moved to 612", Db.one("select UserId || '|' || AuditAction from App.AuditLog where RequestId = ?", plain));
	}

	@Test
	public void getQueueGroupsTheQueuesByMenuOrder() throws Exception {
		// A unique station name keeps qCount to this test's request alone.
		String station = Db.unique();
		int high = Db.insert("ARPSQueueCodes", "QueueName", "Urgent " + station, "MenuOrder", 1);
		int archive = Db.insert("ARPSQueueCodes", "QueueName", "Closed " + station, "MenuOrder", 3);
		Db.insert("ARPSQueueCodes", "QueueName", "Working " + station, "MenuOrder", 2);
		// One request in the menu order 1 queue, none in the others.
		Db.insert("TransactionLog", "QueueId", high, "Sta3n", station);
		JsonObject answer = get("getQueue?stationNo=" + station);
		// Queues are grouped by menu order: order 1 under hcarejson titled High Priority, and
		// order 3 under rcarejson titled Archive.
		JsonObject highGroup = answer.getAsJsonObject("hcarejson");
		assertEquals("High Priority", text(highGroup, "h1queue"));
		assertEquals("Processing", text(answer.getAsJsonObject("pcarejson"), "h1queue"));
		assertEquals("Archive", text(answer.getAsJsonObject("rcarejson"), "h1queue"));
		// qCount counts this station's requests in each queue, 1 for the high queue and 0 for the
		// archive queue.
		assertEquals(1, queue(list(highGroup, "QueueList"), high).get("qCount").getAsInt());
		assertEquals(0, queue(list(answer.getAsJsonObject("rcarejson"), "QueueList"), archive).get("qCount").getAsInt());
	}

	/**
	 * Finds a queue entry by queueId and fails with the whole list in the message when it is
	 * missing, instead of a null pointer later on.
	 */
	private static JsonObject queue(JsonArray queues, int id) {
		for (JsonElement q : queues) {
			if (q.getAsJsonObject().get("queueId").getAsInt() == id) {
				return q.getAsJsonObject();
			}
		}
		throw new AssertionError("queue " + id + " not in " + queues);
	}

	@Test
	public void updateUserInfo() throws Exception {
		String user = "e" + Db.unique();
		Db.insert("UserAuthorization", "UserId", user, "Status", "A", "Station_Number", "500");
		// Sends its parameters in the query string rather than as a form.
		assertEquals("Successfully updated", browser().post("/rest/ws/sp/updateUserInfo?uid=" + user
				+ "&admin=Y&status=A&station=612&domain=VHA").body());
		assertEquals("Y|A|612|VHA", Db.one("select Admin || '|' || Status || '|' || Station_Number || '|' || Domain"
				+ " from App.UserAuthorization where UserId = ?", user));
	}

	@Test
	public void addUserInfoAddsAnActiveUser() throws Exception {
		String user = "a" + Db.unique();
		// Status X is posted but A is stored, so an added user is active whatever status is sent.
		assertEquals("Successfully updated", post("addUserInfo", "uid", user, "admin", "N", "status", "X", "station", "500", "domain", "VHA"));
		assertEquals("N|A|500|VHA", Db.one("select Admin || '|' || Status || '|' || Station_Number || '|' || Domain"
				+ " from App.UserAuthorization where UserId = ?", user));
	}

	@Test
	public void delUserInfoLeavesTheAddedUserInactive() throws Exception {
		String user = "d" + Db.unique();
		post("addUserInfo", "uid", user, "admin", "N", "station", "500", "domain", "VHA");
		assertEquals("Successfully updated", post("delUserInfo", "uid", user, "admin", "N", "station", "500", "domain", "VHA"));
		assertEquals("I", Db.one("select Status from App.UserAuthorization where UserId = ?", user));
		// An unknown uid answers text starting with Something wrong.
		assertTrue(post("delUserInfo", "uid", "nobody" + user).startsWith("Something wrong"));
	}
}
