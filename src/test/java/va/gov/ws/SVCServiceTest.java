/*
 * Checks the service line handlers, each asked with a request id and a line number, lno. Every
 * test writes rows for one request, asks for that line and expects the stored values back, most
 * coded values coming back as their descriptions and a flag field set to 1. It then asks again for
 * a line or a request without rows and expects that flag to be 0.
 */
package va.gov.ws;

import static org.junit.Assert.assertEquals;
import static va.gov.Db.code;
import static va.gov.ws.Ws.first;
import static va.gov.ws.Ws.get;
import static va.gov.ws.Ws.request;
import static va.gov.ws.Ws.row;
import static va.gov.ws.Ws.text;

import org.junit.Test;

import com.google.gson.JsonObject;

import va.gov.Db;

/** The service line (loop 2000F) handlers: each on a request with rows, and on one with none. */
public class SVCServiceTest {

	/**
	 * Loop code of the service line rows; the provider name and contact rows use 2010FA and 2010FB
	 * instead.
	 */
	private static final String F = "2000F";

	@Test
	public void geSrvtracking() throws Exception {
		int rid = request();
		row("TrackingNumber", rid, F, 2, "TraceTypeCode", code(F, "TRN01", "Referral"), "OriginatingCompanyID", "77",
				"ReferenceId1", "T2");
		JsonObject trace = first(get("geSrvtracking?id=" + rid + "&lno=2"), "tracSInfo");
		assertEquals("Referral", text(trace, "traceCode"));
		assertEquals("77", text(trace, "orgComp"));
		assertEquals("T2", text(trace, "refer1"));
		// The asked-for line number is echoed back in each tracking entry.
		assertEquals("2", text(trace, "lno"));
		assertEquals("0", text(get("geSrvtracking?id=" + rid + "&lno=1"), "trackSFlag"));
	}

	@Test
	public void getSReviewSvc() throws Exception {
		int rid = request();
		row("HealthServicesReview", rid, F, 1, "RequestCategCode", code(F, "UM01", "Specialty Care"),
				"ServicesTypeCode", code(F, "UM03", "Consultation"), "Facility", code(F, "UM041", "Office"),
				"StateProvCode", code(F, "UM054", "Illinois"), "LevelOfServiceCode", code(F, "UM06", "Elective"));
		JsonObject answer = get("getSReviewSvc?id=" + rid + "&lno=1");
		assertEquals("1", text(answer, "servSFlag"));
		assertEquals("Specialty Care", text(answer, "rqCatalog"));
		assertEquals("Consultation", text(answer, "servTypeCode"));
		assertEquals("Office", text(answer, "facility"));
		assertEquals("Illinois", text(answer, "state"));
		assertEquals("Elective", text(answer, "lofService"));
		assertEquals("0", text(get("getSReviewSvc?id=" + rid + "&lno=2"), "servSFlag"));
	}

	@Test
	public void getSvcReferences() throws Exception {
		int rid = request();
		row("Reference", rid, F, 1, "ReferenceIdQualifier", code(F, "REF01", "Referral Number"), "ReferenceId", "RN-4");
		JsonObject answer = get("getSvcReferences?id=" + rid + "&lno=1");
		assertEquals("1", text(answer, "refSFlag"));
		// References come back as an array under refSInfo, and first reads its first entry.
		assertEquals("Referral Number", text(first(answer, "refSInfo"), "refIdQual"));
		assertEquals("RN-4", text(first(answer, "refSInfo"), "refId"));
		assertEquals("0", text(get("getSvcReferences?id=" + request() + "&lno=1"), "refSFlag"));
	}

	@Test
	public void getSvcDates() throws Exception {
		int rid = request();
		row("DateInformation", rid, F, 1, "DateTimeQualifier", code("2000E", "DTP01", "Service Date"),
				"DateTimePeriodFormat", "D8", "DateTimePeriod", "20260105");
		JsonObject answer = get("getSvcDates?id=" + rid + "&lno=1");
		assertEquals("1", text(answer, "dateSFlag"));
		assertEquals("Service Date", text(first(answer, "dateSInfo"), "dateQual"));
		// The D8 period, stored as yyyyMMdd, comes back as MM/dd/yyyy.
		assertEquals("01/05/2026", text(first(answer, "dateSInfo"), "dateTimeP"));
		assertEquals("0", text(get("getSvcDates?id=" + request() + "&lno=1"), "dateSFlag"));
	}

	@Test
	public void getSvcProfService() throws Exception {
		int rid = request();
		row("ServicesProfessional", rid, F, 1, "DiagnosisCodePointer1", code(F, "SV107", "First diagnosis"),
				"Description", "Office visit", "LevelOfCareCode", code(F, "SV120", "Outpatient"), "MonetaryAmount", "120.00");
		JsonObject answer = get("getSvcProfService?id=" + rid + "&lno=1");
		assertEquals("1", text(answer, "profSFlag"));
		assertEquals("First diagnosis", text(answer, "diagCPointer1"));
		assertEquals("Office visit", text(answer, "descr1"));
		assertEquals("Outpatient", text(answer, "locCode"));
		assertEquals("120.00", text(answer, "mAmount"));
		assertEquals("0", text(get("getSvcProfService?id=" + request() + "&lno=1"), "profSFlag"));
	}

	@Test
	public void getSvcInstServS() throws Exception {
		int rid = request();
		row("ServicesInstitution", rid, F, 1, "ProcedureServiceID", code(F, "SV201", "Room and board"),
				"ProductServiceID1", code(F, "SV202-2", "HCPCS"), "ProcedureModifier1", "22", "UnitCode", code(F, "SV204", "Days"),
				"Quantity", "3", "UnitRate", code(F, "SV206", "Daily"), "LevelOfCareCode", code(F, "SV210", "Skilled"));
		JsonObject answer = get("getSvcInstServS?id=" + rid + "&lno=1");
		assertEquals("1", text(answer, "instSFlag"));
		assertEquals("Room and board", text(answer, "productId"));
		assertEquals("HCPCS", text(answer, "prodQual"));
		// ProductServiceID1 is read twice: prodQual gives its description and prodid the raw
		// stored value, which is read back with Db.one because Db.code made it.
		assertEquals(Db.one("select ProductServiceID1 from App.ServicesInstitution where RequestId = ?", rid), text(answer, "prodid"));
		assertEquals("22", text(answer, "procMod1"));
		assertEquals("Days", text(answer, "unitMeaCode"));
		assertEquals("Daily", text(answer, "unitRate"));
		assertEquals("Skilled", text(answer, "lofCareCodeCode"));
		JsonObject none = get("getSvcInstServS?id=" + request() + "&lno=1");
		assertEquals("0", text(none, "instSFlag"));
		// With no rows the count is 0 as well as the flag.
		assertEquals("0", text(none, "instSCount"));
	}

	@Test
	public void getSvcdentalServS() throws Exception {
		int rid = request();
		row("ServicesDental", rid, F, 1, "ProductServiceIDQualifier", code(F, "SV301-1", "ADA code"), "ProductServiceID1", "D2740",
				"ProcedureModifier2", code(F, "SV301", "Bilateral"), "OralCavityDesignationCode1", "01",
				"ProsrhesisCrownInlayCode", code(F, "SV305", "Replacement"), "Quantity", "1");
		JsonObject answer = get("getSvcdentalServS?id=" + rid + "&lno=1");
		assertEquals("1", text(answer, "dentSFlag"));
		assertEquals("ADA code", text(answer, "proServIdQual"));
		assertEquals("D2740", text(answer, "proServ1"));
		assertEquals("Bilateral", text(answer, "procMod2"));
		// Tooth cavity values are answered as stored, with no description lookup.
		assertEquals("01", text(answer, "cav1"));
		assertEquals("Replacement", text(answer, "proCrownCode"));
		assertEquals("0", text(get("getSvcdentalServS?id=" + request() + "&lno=1"), "dentSFlag"));
	}

	@Test
	public void getSvcToothInfo() throws Exception {
		int rid = request();
		row("ServicesTooth", rid, F, 1, "CodeListQualifier", code(F, "TOO01", "ADA tooth"), "IndustryCode", "14",
				"SurfaceCode1", code(F, "TOO03-1", "Mesial"), "SurfaceCode3", code(F, "TOO03-3", "Distal"));
		JsonObject answer = get("getSvcToothInfo?id=" + rid + "&lno=1");
		assertEquals("1", text(answer, "toothSFlag"));
		JsonObject tooth = first(answer, "toothSInfo");
		assertEquals("ADA tooth", text(tooth, "codeListQual"));
		assertEquals("14", text(tooth, "indCode"));
		// Only surfaces 1 and 3 are set, and each comes back under its own numbered key.
		assertEquals("Mesial", text(tooth, "tsurf1"));
		assertEquals("Distal", text(tooth, "tsurf3"));
		assertEquals("0", text(get("getSvcToothInfo?id=" + request() + "&lno=1"), "toothSFlag"));
	}

	@Test
	public void getSvcSerDelivery() throws Exception {
		int rid = request();
		row("HealthCareServicesDelivery", rid, F, 1, "QuantityQualifierCode", code(F, "HSD01", "Units"), "Quantity", "6",
				"Frequency", "2", "DeliveryCode", code(F, "HSD08", "Mornings"), "DeliveryPatternCode", code(F, "HSD07", "Weekly"));
		JsonObject answer = get("getSvcSerDelivery?id=" + rid + "&lno=1");
		assertEquals("1", text(answer, "svcDelSFlag"));
		assertEquals("Units", text(answer, "quanqual"));
		assertEquals("Mornings", text(answer, "delcode"));
		assertEquals("Weekly", text(answer, "delpatCode"));
		// Quantity is answered as stored, while both code fields come back as descriptions.
		assertEquals("6", text(answer, "quantity"));
		assertEquals("0", text(get("getSvcSerDelivery?id=" + request() + "&lno=1"), "svcDelSFlag"));
	}

	@Test
	public void getAdditionalSer() throws Exception {
		int rid = request();
		row("PatientInformation", rid, F, 1, "ReportTypeCode", code(F, "PWK01", "X-Ray"), "ReportTransCode", code(F, "PWK02", "By Mail"),
				"Identifier", "XR-9");
		JsonObject answer = get("getAdditionalSer?id=" + rid + "&lno=1");
		assertEquals("1", text(answer, "addnSFlag"));
		assertEquals("X-Ray", text(answer, "rTypeCode"));
		assertEquals("By Mail", text(answer, "rTransCode"));
		assertEquals("XR-9", text(answer, "id"));
		assertEquals("0", text(get("getAdditionalSer?id=" + request() + "&lno=1"), "addnSFlag"));
	}

	@Test
	public void getMessage() throws Exception {
		int rid = request();
		row("MessageText", rid, F, 1, "Message", "Second opinion");
		JsonObject answer = get("getMessage?id=" + rid + "&lno=1");
		assertEquals("1", text(answer, "msgSFlag"));
		assertEquals("Second opinion", text(answer, "freMesg"));
		assertEquals("0", text(get("getMessage?id=" + request() + "&lno=1"), "msgSFlag"));
	}

	@Test
	public void getServiceProvNameSvc() throws Exception {
		int rid = request();
		// The provider name row uses loop 2010FA, not F, yet is found by the service line's
		// request and line number.
		row("EntityName", rid, "2010FA", 1, "EntityType", code("2010FA", "NM102", "Person"), "NameFirst", "Grace", "NameLastOrganization", "Hopper",
				"EntityIdCode", "SJ", "EntityIdCodeQualifier", code("2010FA", "NM108", "NPI"), "EntityIdentificationCode", "42");
		JsonObject answer = get("getServiceProvNameSvc?id=" + rid + "&lno=1");
		assertEquals("1", text(answer, "sProvNameSFlag"));
		JsonObject provider = first(answer, "servProvSInfo");
		// First and last names are joined with a space into reqLnameOrg, and the NM102 description
		// is answered as reqEntIdQual.
		assertEquals("Grace Hopper", text(provider, "reqLnameOrg"));
		assertEquals("Person", text(provider, "reqEntIdQual"));
		assertEquals("NPI", text(provider, "IdQual"));
		assertEquals("42", text(provider, "IdCode"));
		assertEquals("0", text(get("getServiceProvNameSvc?id=" + request() + "&lno=1"), "sProvNameSFlag"));
	}

	@Test
	public void getAddServInfoContactSvc() throws Exception {
		int rid = request();
		// The qualifier TE is stored as plain text, not through Db.code, and the test expects it
		// back unchanged.
		row("ContactInformation", rid, "2010FB", 1, "ContactFunctionId", "IC", "ContactName", "Dr. Who",
				"CommNumberQualifier1", "TE", "CommNumber1", "5551234");
		JsonObject answer = get("getAddServInfoContactSvc?id=" + rid + "&lno=1");
		assertEquals("1", text(answer, "aServContSFlag"));
		assertEquals("Dr. Who", text(answer, "name"));
		assertEquals("IC", text(answer, "functionCode"));
		assertEquals("TE", text(answer, "Com1Qual"));
		assertEquals("5551234", text(answer, "Com1num"));
		assertEquals("0", text(get("getAddServInfoContactSvc?id=" + request() + "&lno=1"), "aServContSFlag"));
	}
}
