/*
 * Tests the JSON handlers of the event, loop 2000E and its entity loops 2010EA to 2010EC. For each
 * handler a request gets one or more rows whose coded columns point at new lookup codes, the
 * handler is called with the request id, and the answer's fields are checked. Coded values are
 * expected back as their lookup descriptions and D8 and RD8 dates as MM/dd/yyyy. The last check of
 * each test calls the handler on a request with no rows: all but getHomeHealthCare answer with
 * their flag at 0. Db.code makes every code new to the run, so a lookup can only hit the row just
 * made.
 */
package va.gov.ws;

import static org.junit.Assert.assertEquals;
import static va.gov.Db.code;
import static va.gov.ws.Ws.first;
import static va.gov.ws.Ws.get;
import static va.gov.ws.Ws.list;
import static va.gov.ws.Ws.request;
import static va.gov.ws.Ws.row;
import static va.gov.ws.Ws.text;

import org.junit.Test;

import com.google.gson.JsonObject;

import va.gov.Db;

/** The event (loop 2000E) handlers: each on a request with rows, and on one with none. */
public class CareReqServiceTest {

	/**
	 * The event's loop code; most rows and codes here belong to it.
	 */
	private static final String E = "2000E";

	@Test
	public void getracking() throws Exception {
		int rid = request();
		// TraceTypeCode holds a lookup code and is answered by its description; the other columns
		// come back as stored.
		row("TrackingNumber", rid, E, 1, "TraceTypeCode", code(E, "TRN01", "Current Transaction"),
				"OriginatingCompanyID", "9012345678", "ReferenceId1", "TRACE1", "ReferenceId2", "SUB2");
		JsonObject answer = get("getracking?id=" + rid);
		assertEquals("1", text(answer, "trackFlag"));
		assertEquals("1", text(answer, "trackCount"));
		JsonObject trace = first(answer, "trackInfo");
		assertEquals("Current Transaction", text(trace, "traceCode"));
		assertEquals("9012345678", text(trace, "orgComp"));
		assertEquals("TRACE1", text(trace, "refer1"));
		assertEquals("SUB2", text(trace, "refer2"));
		// A fresh request has no tracking row, so trackFlag is 0.
		assertEquals("0", text(get("getracking?id=" + request()), "trackFlag"));
	}

	@Test
	public void getSReview() throws Exception {
		int rid = request();
		row("HealthServicesReview", rid, E, 1, "RequestCategCode", code(E, "UM01", "Admission Review"),
				"CertificationType", code(E, "UM02", "Initial"), "ServicesTypeCode", code(E, "UM03", "Surgical"),
				"Facility", "21", "FacilityQualifier", code(E, "UM042", "Place of Service"),
				"RelatedCauseCode1", code(E, "UM05", "Accident"), "StateProvCode", "IL", "CountryCode", "US",
				"LevelOfServiceCode", code(E, "UM06", "Urgent"), "DelayReasonCode", code(E, "UM10", "Late"));
		JsonObject answer = get("getSReview?id=" + rid);
		assertEquals("1", text(answer, "sReviewFlag"));
		// The UM01, UM02 and UM03 descriptions, joined by hyphens.
		assertEquals("Admission Review-Initial-Surgical", text(answer, "service"));
		// The facility as stored, then its qualifier's description: 21-Place of Service.
		assertEquals("21-Place of Service", text(answer, "facility"));
		// Three cause slots, then state and country, joined by ", "; causes 2 and 3 weren't set,
		// so they show as empty between the commas.
		assertEquals("Accident, , , IL, US", text(answer, "relCauseCode1"));
		// The level of service and delay reason come back as descriptions alone, with no code in
		// front.
		assertEquals("Urgent", text(answer, "lofService"));
		assertEquals("Late", text(answer, "delayReasonCode"));
		assertEquals("0", text(get("getSReview?id=" + request()), "sReviewFlag"));
	}

	@Test
	public void getDates() throws Exception {
		int rid = request();
		// One qualifier shared by all three rows, so the first entry's dateQual reads "Service
		// Period -- " followed by its period.
		String qualifier = code(E, "DTP01", "Service Period");
		row("DateInformation", rid, E, 1, "DateTimeQualifier", qualifier, "DateTimePeriodFormat", "RD8",
				"DateTimePeriod", "20260101-20260131");
		row("DateInformation", rid, E, 1, "DateTimeQualifier", qualifier, "DateTimePeriodFormat", "D8", "DateTimePeriod", "20260215");
		// Three rows over loop numbers 1 and 2; the answer is expected to report dateCount 2 and
		// dloop 2, not the three rows.
		row("DateInformation", rid, E, 2, "DateTimeQualifier", qualifier, "DateTimePeriodFormat", "D8", "DateTimePeriod", "20260301");
		JsonObject answer = get("getDates?id=" + rid);
		assertEquals("1", text(answer, "dateFlag"));
		assertEquals("2", text(answer, "dateCount"));
		assertEquals("2", text(answer, "dloop"));
		JsonObject range = list(answer, "dateInfo").get(0).getAsJsonObject();
		// Both halves of the RD8 range are converted and rejoined with a hyphen.
		assertEquals("01/01/2026-01/31/2026", text(range, "dateTimeP"));
		assertEquals("Service Period -- 01/01/2026-01/31/2026", text(range, "dateQual"));
		// The second entry is the loop-1 D8 date, so both loop-1 rows are expected ahead of loop
		// 2.
		assertEquals("02/15/2026", text(list(answer, "dateInfo").get(1).getAsJsonObject(), "dateTimeP"));
		assertEquals("0", text(get("getDates?id=" + request()), "dateFlag"));
	}

	@Test
	public void getReferences() throws Exception {
		int rid = request();
		// The qualifier comes back as its description and the id as stored.
		row("Reference", rid, E, 1, "ReferenceIdQualifier", code(E, "REF01", "Prior Authorization"), "ReferenceId", "PA-7");
		JsonObject answer = get("getReferences?id=" + rid);
		assertEquals("1", text(answer, "refFlag"));
		assertEquals("1", text(answer, "refCount"));
		assertEquals("Prior Authorization", text(first(answer, "refInfo"), "refIdQual"));
		assertEquals("PA-7", text(first(answer, "refInfo"), "refId"));
		assertEquals("0", text(get("getReferences?id=" + request()), "refFlag"));
	}

	@Test
	public void getCertificateInfo() throws Exception {
		int rid = request();
		// Condition codes 1 and 6 are set, and each is answered by its description in condnInd1
		// and condnInd6.
		row("CertificationInformation", rid, E, 1, "CategoryCode", code(E, "CRC01", "Ambulance"),
				"CoditionIndicatorCode1", code(E, "CRC03", "Bed Confined"), "CoditionIndicatorCode6", code(E, "CRC08", "Stretcher"));
		JsonObject answer = get("getCertificateInfo?id=" + rid);
		assertEquals("1", text(answer, "certFlag"));
		assertEquals("1", text(answer, "certCount"));
		JsonObject cert = first(answer, "certInfo");
		assertEquals("Ambulance", text(cert, "categoryCode"));
		assertEquals("Bed Confined", text(cert, "condnInd1"));
		assertEquals("Stretcher", text(cert, "condnInd6"));
		assertEquals("0", text(get("getCertificateInfo?id=" + request()), "certFlag"));
	}

	@Test
	public void getCareSerDelivery() throws Exception {
		int rid = request();
		// The HSD01, HSD07 and HSD08 codes come back as descriptions; quantity, frequency and
		// number of periods come back as stored.
		row("HealthCareServicesDelivery", rid, E, 1, "QuantityQualifierCode", code(E, "HSD01", "Visits"), "Quantity", "12",
				"UnitCode", "DA", "Frequency", "3", "NumberofPeriods", "4", "TimePeriodCode", "7",
				"DeliveryCode", code(E, "HSD08", "Daytime"), "DeliveryPatternCode", code(E, "HSD07", "First Week"));
		JsonObject answer = get("getCareSerDelivery?id=" + rid);
		assertEquals("1", text(answer, "hsdevFlag"));
		assertEquals("Daytime", text(answer, "delcode"));
		assertEquals("First Week", text(answer, "delpatCode"));
		assertEquals("Visits", text(answer, "quanqual"));
		assertEquals("12", text(answer, "quantity"));
		assertEquals("3", text(answer, "freq"));
		assertEquals("4", text(answer, "noOfPeriod"));
		assertEquals("0", text(get("getCareSerDelivery?id=" + request()), "hsdevFlag"));
	}

	@Test
	public void getHomeHealthCare() throws Exception {
		int rid = request();
		// The D8 dates are converted one by one; DateTimePeriod1 is an RD8 range answered with
		// both ends converted, and DateTimePeriod with D8 is answered as the last inpatient date.
		row("HomeHealthCare", rid, E, 1, "PrognosisCode", code(E, "CR601", "Good"), "ServiceStartDate", "20260102",
				"DateTimeQualifier1", "RD8", "DateTimePeriod1", "20260101-20260301", "YesNo", code(E, "CR607", "Yes"),
				"SurgeryDate", "20251230", "MedicalCareValue", "5", "OrdersReceivedDate", "20260103",
				"LastVisitDate", "20260104", "PhysicianContactDate", "20260105", "DateTimeQualifier", "D8", "DateTimePeriod", "20251201");
		JsonObject answer = get("getHomeHealthCare?id=" + rid);
		assertEquals("1", text(answer, "hcareFlag"));
		assertEquals("Good", text(answer, "progcode"));
		// progDate is the converted ServiceStartDate: 20260102 gives 01/02/2026.
		assertEquals("01/02/2026", text(answer, "progDate"));
		assertEquals("01/01/2026-03/01/2026", text(answer, "servPeriod"));
		assertEquals("Yes", text(answer, "yesNo"));
		assertEquals("12/30/2025", text(answer, "surgDate"));
		assertEquals("01/05/2026", text(answer, "phyContactDate"));
		assertEquals("12/01/2025", text(answer, "lastInpatient"));
		// With no row this handler answers an empty object, not a flag of 0.
		assertEquals(0, get("getHomeHealthCare?id=" + request()).size());
		int partial = request();
		// A row with only a prognosis code and a start date: every other date is expected as an
		// empty string, not an error.
		row("HomeHealthCare", partial, E, 1, "PrognosisCode", code(E, "CR601", "Fair"), "ServiceStartDate", "20260106");
		answer = get("getHomeHealthCare?id=" + partial);
		assertEquals("01/06/2026", text(answer, "progDate"));
		for (String date : new String[] { "surgDate", "orderRecvDate", "laestVisitDate", "phyContactDate" }) {
			assertEquals("", text(answer, date));
		}
	}

	@Test
	public void getSpinalInfo() throws Exception {
		int rid = request();
		// Only subluxation level 1 is set; level 2 comes back as an empty string.
		row("SpinalInformation", rid, E, 1, "SubluxAtionLevelCode1", code(E, "CR204", "C1"), "Count", "2", "Quantity", "6",
				"NatureofConditionCode", code(E, "CR208", "Acute"), "ConditionCode1", "Y", "Description1", "Neck pain");
		JsonObject answer = get("getSpinalInfo?id=" + rid);
		assertEquals("1", text(answer, "spinalFlag"));
		assertEquals("C1", text(answer, "subluxLevel1"));
		assertEquals("", text(answer, "subluxLevel2"));
		assertEquals("Acute", text(answer, "natureofCondn"));
		assertEquals("2", text(answer, "count"));
		assertEquals("Neck pain", text(answer, "descr1"));
		assertEquals("0", text(get("getSpinalInfo?id=" + request()), "spinalFlag"));
	}

	@Test
	public void getTransportInfo() throws Exception {
		int rid = request();
		// UnitBasisCode1 is stored text (LB) while UnitBasisCode2 is a lookup code; the weight,
		// codes and description are checked.
		row("TransportInformation", rid, E, 1, "UnitBasisCode1", "LB", "Weight", "180", "TransportCode", code(E, "CR103", "Ambulance"),
				"ReasonCode", code(E, "CR104", "Bed Confined"), "UnitBasisCode2", code(E, "CR105", "Miles"), "Quantity", "12",
				"Description1", "From home");
		JsonObject answer = get("getTransportInfo?id=" + rid);
		assertEquals("1", text(answer, "transFlag"));
		assertEquals("180", text(answer, "wt"));
		assertEquals("Ambulance", text(answer, "transcode"));
		assertEquals("Bed Confined", text(answer, "reasoncode"));
		assertEquals("Miles", text(answer, "unit2"));
		assertEquals("From home", text(answer, "transDescr"));
		assertEquals("0", text(get("getTransportInfo?id=" + request()), "transFlag"));
	}

	@Test
	public void getHomeOxygen() throws Exception {
		int rid = request();
		// Quantity1 to Quantity3 build quant and Quantity4 and Quantity5 build quant45, each value
		// set into fixed phrases in order.
		row("HomeOxygenTherapy", rid, E, 1, "OxygenEquipmentCode", code(E, "CR503", "Concentrator"),
				"OxygenEquipmentCode1", code(E, "CR504", "Portable"), "OxygenTestConditionCode", code(E, "CR512", "At rest"),
				"OxygenTestCodeFind1", code(E, "CR513", "Low"), "Quantity1", "2", "Quantity2", "3", "Quantity3", "8",
				"Quantity4", "55", "Quantity5", "88", "OxygenSystemDeliveryCode", code(E, "CR517", "Cannula"));
		JsonObject answer = get("getHomeOxygen?id=" + rid);
		assertEquals("1", text(answer, "oxyFlag"));
		// The descriptions of the two equipment codes, joined by a hyphen.
		assertEquals("Concentrator-Portable", text(answer, "oxyEq"));
		assertEquals("At rest", text(answer, "oxyTest"));
		assertEquals("Low", text(answer, "oxyTestFind"));
		assertEquals("2 liters per minute 3 times per day8 number of hours per period", text(answer, "quant"));
		assertEquals("55 arterial blood gas 88 Oxygen Saturation", text(answer, "quant45"));
		assertEquals("Cannula", text(answer, "oxyDelSys"));
		assertEquals("0", text(get("getHomeOxygen?id=" + request()), "oxyFlag"));
	}

	@Test
	public void getInstituionClaim() throws Exception {
		int rid = request();
		// Each of the four CL1 codes is answered by its description.
		row("InstitutionClaim", rid, E, 1, "AddmissionTypeCode", code(E, "CL101", "Emergency"),
				"AddmissionSourceCode", code(E, "CL102", "Referral"), "PatientStatusCode", code(E, "CL103", "Discharged"),
				"ResidentialStatusCode", code(E, "CL104", "Home"));
		JsonObject answer = get("getInstituionClaim?id=" + rid);
		assertEquals("1", text(answer, "instFlag"));
		assertEquals("Emergency", text(answer, "AdminTypeCode"));
		assertEquals("Referral", text(answer, "AdminSourceCode"));
		assertEquals("Discharged", text(answer, "PatStatusCode"));
		assertEquals("Home", text(answer, "ResStatusCode"));
		assertEquals("0", text(get("getInstituionClaim?id=" + request()), "instFlag"));
	}

	@Test
	public void getAddCareSer() throws Exception {
		int rid = request();
		// The three PWK codes are answered by descriptions, and the identifier as stored.
		row("PatientInformation", rid, E, 1, "ReportTypeCode", code(E, "PWK01", "Medical Record"),
				"ReportTransCode", code(E, "PWK02", "By Fax"), "IDCodeQualifier", code(E, "PWK05", "Control Number"),
				"Identifier", "DOC-1", "Description", "Chart");
		JsonObject answer = get("getAddCareSer?id=" + rid);
		assertEquals("1", text(answer, "addFlag"));
		assertEquals("Medical Record", text(answer, "rTypeCode"));
		assertEquals("By Fax", text(answer, "rTransCode"));
		assertEquals("Control Number", text(answer, "idCodeQual"));
		assertEquals("DOC-1", text(answer, "id"));
		assertEquals("0", text(get("getAddCareSer?id=" + request()), "addFlag"));
	}

	@Test
	public void getDiagnosis() throws Exception {
		int rid = request();
		// DateTimePeriodQualifier holds the format here (D8), and the period 20260110 comes back
		// as 01/10/2026.
		row("DiagnosisInformation", rid, E, 1, "CodeListQualifierCode", code(E, "HI01-1", "ICD-10"), "IndustryCode", "J45",
				"DateTimePeriodQualifier", "D8", "DateTimePeriod", "20260110");
		JsonObject answer = get("getDiagnosis?id=" + rid);
		assertEquals("1", text(answer, "diagFlag"));
		assertEquals("1", text(answer, "diagCount"));
		JsonObject diagnosis = first(answer, "diagInfo");
		assertEquals("J45", text(diagnosis, "industryCode"));
		assertEquals("01/10/2026", text(diagnosis, "timePeriod"));
		assertEquals("ICD-10", text(diagnosis, "codeListQual"));
		assertEquals("0", text(get("getDiagnosis?id=" + request()), "diagFlag"));
	}

	@Test
	public void getMessageCare() throws Exception {
		int rid = request();
		// The message comes back unchanged as freMesg.
		row("MessageText", rid, E, 1, "Message", "Call the patient");
		JsonObject answer = get("getMessageCare?id=" + rid);
		assertEquals("1", text(answer, "msgFlag"));
		assertEquals("Call the patient", text(answer, "freMesg"));
		assertEquals("0", text(get("getMessageCare?id=" + request()), "msgFlag"));
	}

	@Test
	public void getPatEvtProviderName() throws Exception {
		int rid = request();
		// The qualifier code is made under loop 2010D even for a 2010EA row; the answer gives its
		// description, a space, then the id: "NPI 1234".
		String qualifier = code("2010D", "NM108", "NPI");
		// The code is fixed at 2 rather than made by Db.code: reqEntIdQual is expected to be this
		// row's description, matching the entity's EntityType of 2.
		Db.insert("CodeDataCodeLookUp", "LoopCode", "2010D", "SegId", "NM102", "Code", "2", "Description", "Organization");
		row("EntityName", rid, "2010EA", 1, "EntityType", "2", "NameLastOrganization", "Acme Clinic",
				"EntityIdCode", "FA", "EntityIdCodeQualifier", qualifier, "EntityIdentificationCode", "1234");
		JsonObject answer = get("getPatEvtProviderName?id=" + rid);
		assertEquals("1", text(answer, "evtFlag"));
		assertEquals("1", text(answer, "evtCount"));
		JsonObject provider = first(answer, "provInfo");
		assertEquals("Acme Clinic", text(provider, "reqLnameOrg"));
		assertEquals("FA", text(provider, "reqEntIdCode"));
		assertEquals("Organization", text(provider, "reqEntIdQual"));
		assertEquals("NPI 1234", text(provider, "IdQual"));
		assertEquals("0", text(get("getPatEvtProviderName?id=" + request()), "evtFlag"));
	}

	@Test
	public void getOtherUMO() throws Exception {
		int rid = request();
		// A person (EntityType 1): reqLnameOrg is the first and last name joined by a space, and
		// firstname repeats the first name.
		row("EntityName", rid, "2010EB", 1, "EntityType", "1", "NameFirst", "Ann", "NameLastOrganization", "Lee",
				"EntityIdCode", "X3", "EntityIdCodeQualifier", code("2010D", "NM108", "Tax Id"), "EntityIdentificationCode", "55");
		JsonObject answer = get("getOtherUMO?id=" + rid);
		assertEquals("1", text(answer, "umoFlag"));
		JsonObject umo = first(answer, "umoInfo");
		assertEquals("Ann Lee", text(umo, "reqLnameOrg"));
		assertEquals("Ann", text(umo, "firstname"));
		assertEquals("Tax Id", text(umo, "IdQual"));
		assertEquals("55", text(umo, "IdCode"));
		assertEquals("0", text(get("getOtherUMO?id=" + request()), "umoFlag"));
	}

	@Test
	public void getPatEvtTransport() throws Exception {
		int rid = request();
		// Here both the entity id code and its qualifier are lookup codes of loop 2010EC, and each
		// is answered by its description.
		row("EntityName", rid, "2010EC", 1, "EntityType", "2", "NameLastOrganization", "City Ambulance",
				"EntityIdCode", code("2010EC", "NM101", "Ambulance Provider"), "EntityIdCodeQualifier", code("2010EC", "NM102", "Organization"));
		JsonObject answer = get("getPatEvtTransport?id=" + rid);
		assertEquals("1", text(answer, "evtTFlag"));
		JsonObject transport = first(answer, "evtTranInfo");
		assertEquals("Ambulance Provider", text(transport, "reqEntIdCode"));
		assertEquals("Organization", text(transport, "IdQual"));
		assertEquals("City Ambulance", text(transport, "reqLnameOrg"));
		assertEquals("0", text(get("getPatEvtTransport?id=" + request()), "evtTFlag"));
	}
}
