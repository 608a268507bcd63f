/*
 * Read-only JSON endpoints for one record's service-level data: each GET parses the numeric id,
 * fetches one object or a list from the injected PatientServiceIntf under a fixed section key
 * ("2000F", "2010FA" or "2010FB"), and builds a Gson JsonObject by hand. Coded values are not sent
 * raw; most go through patService.getDecodedDescription with the section key, an element code such
 * as "UM01" and the stored value, and the returned text is what the client sees. Single-record
 * endpoints put their fields straight into the response object, while list endpoints wrap each row
 * in its own object and store the whole array as one string property. Every branch sets a flag and
 * count pair, except where noted, so an empty lookup still returns valid JSON. The only state the
 * methods share is the injected service, and no call order is required between them.
 */
package va.gov.ws;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.UriInfo;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;
import org.springframework.ui.ModelMap;

import va.gov.jpa.dto.ContactInformation;
import va.gov.jpa.dto.DateInformation;
import va.gov.jpa.dto.EntityName;
import va.gov.jpa.dto.HealthCareServicesDelivery;
import va.gov.jpa.dto.HealthServicesReview;
import va.gov.jpa.dto.MessageText;
import va.gov.jpa.dto.PatientInformation;
import va.gov.jpa.dto.References;
import va.gov.jpa.dto.ServicesDental;
import va.gov.jpa.dto.ServicesInstitution;
import va.gov.jpa.dto.ServicesProfessional;
import va.gov.jpa.dto.ServicesTooth;
import va.gov.jpa.dto.TrackingNumber;
import va.gov.service.PatientServiceIntf;
import va.gov.util.Utility;

/**
 * Mounted under /ws/sp. Every method returns the JSON text as a String, so JAX-RS sends the body
 * as built and the declared application/json type only sets the response header.
 */
@Path("/ws/sp")
public class SVCService {
	/**
	 * The debug entry messages are built only when debug logging is enabled, so normal traffic
	 * pays for one level check per call.
	 */
	private static final Logger LOGGER = Logger.getLogger(SVCService.class);
	@Context
	UriInfo uriInfo;
	@Context
	HttpServletRequest req;
	@Context
	HttpServletResponse res;
	ModelMap modelMap = new ModelMap();
	/**
	 * Source of all data and of every decoded description. It must be injected, by autowiring or
	 * the setter below, before the first request; otherwise the first lookup in each method throws
	 * NullPointerException.
	 */
	@Autowired
	private PatientServiceIntf patService;

	@Autowired
	protected MessageSource messages;

	/**
	 * Lets the service be wired explicitly, for example by XML configuration or a test, instead of
	 * by annotation.
	 */
	public void setPatService(PatientServiceIntf patService) {
		this.patService = patService;
	}

	public void setMessages(MessageSource messages) {
		this.messages = messages;
	}

	/**
	 * Returns the tracking rows for one record. Unlike the other list endpoints, the success
	 * branch writes only "tracSInfo" and no flag or count, so a client has to test for that key to
	 * know whether rows came back.
	 */
	@GET
	@Path("/geSrvtracking")
	@Produces("application/json")
	public String getSvctracking(@QueryParam("id") String id,
			@QueryParam("lno") String lno) throws Exception {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in geSrvtracking");
		}
		// A missing or non-numeric id throws NumberFormatException here, before any lookup, and
		// the exception leaves the method through its throws clause.
		Integer rId = new Integer(id);
		JsonArray jarray = new JsonArray();
		JsonObject servjson = new JsonObject();
		// This lookup is filtered by lno as well as by id and section key; most other endpoints
		// pass only id and key.
		List<TrackingNumber> dinfo = patService.getTrackList(rId,
				"2000F", lno);
		// A null list and an empty list both take the else branch, so callers never see an empty
		// array.
		if (dinfo != null && dinfo.size() > 0) {

			for (int i = 0; i < dinfo.size(); i++) {
				JsonObject carejson = new JsonObject();
				TrackingNumber dd = dinfo.get(i);
				// The trace type is sent as decoded text from the "TRN01" element, not as its
				// stored code. The other three fields are copied raw, and Gson writes a null
				// getter value as JSON null rather than dropping the key.
				carejson.addProperty(
						"traceCode",
						patService.getDecodedDescription(
								"2000F",
								"TRN01", dd.getTraceTypeCode()));
				carejson.addProperty("orgComp", dd.getOriginatingCompanyID());
				carejson.addProperty("refer1", dd.getReferenceId1());
				carejson.addProperty("refer2", dd.getReferenceId2());
				carejson.addProperty("lno", lno);
				jarray.add(carejson);
			}

			// The array is added as a string, so the client gets nested JSON text, e.g.
			// {"tracSInfo":"[{\"traceCode\":...}]"}, and must parse it a second time.
			servjson.addProperty("tracSInfo", jarray.toString());
		}
		else {
			servjson.addProperty("trackSFlag", "0");
			servjson.addProperty("trackSCount", "0");
		}
		return servjson.toString();
	}

	@GET
	@Path("/getSReviewSvc")
	@Produces("application/json")
	public String getSvcSReview(@QueryParam("id") String id,
			@QueryParam("lno") String lno) throws Exception {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in getSReviewSvc");
		}
		// Same id parsing rule as above: bad input fails before the service is called.
		Integer rId = new Integer(id);

		JsonObject carejson = new JsonObject();
		// One review row, selected by id, section key and lno; a null result means no review
		// exists.
		HealthServicesReview hrev = patService.getHealthServicesInfo(rId,
				"2000F", lno);
		// "servSFlag" is the string "1" or "0". This endpoint sets no count, because at most one
		// object is returned.
		if (hrev != null) {
			carejson.addProperty("servSFlag", "1");

			// Each review code is decoded against its own element code ("UM01" through "UM10").
			// The "UM04x" and "UM05x" sub-elements use the composite element code plus a position
			// digit, so the field and its lookup key must be changed together.
			carejson.addProperty(
					"rqCatalog",
					patService.getDecodedDescription(
							"2000F",
							"UM01", hrev.getRequestCategCode()));
			carejson.addProperty(
					"servTypeCode",
					patService.getDecodedDescription(
							"2000F",
							"UM03", hrev.getServicesTypeCode()));
			carejson.addProperty(
					"facility",
					patService.getDecodedDescription(
							"2000F",
							"UM041", hrev.getFacility()));
			carejson.addProperty(
					"facilityqual",
					patService.getDecodedDescription(
							"2000F",
							"UM042", hrev.getFacilityQualifier()));
			carejson.addProperty(
					"relCauseCode1",
					patService.getDecodedDescription(
							"2000F",
							"UM051", hrev.getRelatedCauseCode1()));
			carejson.addProperty(
					"relCauseCode2",
					patService.getDecodedDescription(
							"2000F",
							"UM052", hrev.getRelatedCauseCode2()));
			carejson.addProperty(
					"relCauseCode3",
					patService.getDecodedDescription(
							"2000F",
							"UM053", hrev.getRelatedCauseCode3()));

			carejson.addProperty(
					"state",
					patService.getDecodedDescription(
							"2000F",
							"UM054", hrev.getStateProvCode()));
			carejson.addProperty(
					"country",
					patService.getDecodedDescription(
							"2000F",
							"UM055", hrev.getCountryCode()));
			carejson.addProperty(
					"lofService",
					patService.getDecodedDescription(
							"2000F",
							"UM06", hrev.getLevelOfServiceCode()));
			carejson.addProperty(
					"curHealthcode",
					patService.getDecodedDescription(
							"2000F",
							"UM07", hrev.getCurrentHealthConditionCode()));
			carejson.addProperty(
					"progcode",
					patService.getDecodedDescription(
							"2000F",
							"UM08", hrev.getPrognosisCode()));
			carejson.addProperty(
					"relInfoCode",
					patService.getDecodedDescription(
							"2000F",
							"UM09", hrev.getReleaseOfInformationCode()));
			carejson.addProperty(
					"delayReasonCode",
					patService.getDecodedDescription(
							"2000F",
							"UM10", hrev.getDelayReasonCode()));
			// lno is echoed unchanged into the result, as every success branch in this class does.
			carejson.addProperty("lno", lno);
		}
		else {
			carejson.addProperty("servSFlag", "0");

		}
		return carejson.toString();

	}

	@GET
	@Path("/getSvcReferences")
	@Produces("application/json")
	public String getSvcReferences(@QueryParam("id") String id,
			@QueryParam("lno") String lno) throws Exception {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in getSvcReferences");
		}
		Integer rId = new Integer(id);
		JsonArray jarray = new JsonArray();
		JsonObject servjson = new JsonObject();
		// References are fetched by id and section key only. Every row in the result gets the same
		// lno echoed back, whatever the row.
		List<References> refs = patService.getReferences(rId,
				"2000F");
		if (refs != null && refs.size() > 0) {
			servjson.addProperty("refSFlag", "1");
			// The count is added as a JSON number here, but as the string "0" in the else branch.
			// Clients comparing it should accept both forms.
			servjson.addProperty("refSCount", refs.size());
			for (int i = 0; i < refs.size(); i++) {
				JsonObject carejson = new JsonObject();
				References indref = refs.get(i);
				// Only the qualifier is decoded (element "REF01"); the reference id itself is
				// passed through as stored.
				carejson.addProperty(
						"refIdQual",
						patService.getDecodedDescription(
								"2000F",
								"REF01", indref.getReferenceIdQualifier()));
				carejson.addProperty("refId", indref.getReferenceId());
				carejson.addProperty("lno", lno);
				jarray.add(carejson);
			}

			// As with tracking, the per-row objects travel as one JSON string inside "refSInfo".
			servjson.addProperty("refSInfo", jarray.toString());
		}
		else {
			servjson.addProperty("refSFlag", "0");
			servjson.addProperty("refSCount", "0");
		}
		return servjson.toString();
	}

	@GET
	@Path("/getSvcDates")
	@Produces("application/json")
	public String getSvcDates(@QueryParam("id") String id,
			@QueryParam("lno") String lno) throws Exception {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in getSvcDates");
		}
		Integer rId = new Integer(id);
		JsonArray jarray = new JsonArray();
		JsonObject servjson = new JsonObject();
		// Date rows for the section are fetched with the fixed third argument "1"; lno is not part
		// of this lookup.
		List<DateInformation> dinfo = patService.getDateList(rId,
				"2000F", "1");
		if (dinfo != null && dinfo.size() > 0) {
			servjson.addProperty("dateSFlag", dinfo.size());

			for (int i = 0; i < dinfo.size(); i++) {
				JsonObject carejson = new JsonObject();
				DateInformation dd = dinfo.get(i);
				carejson.addProperty(
						"dateQual",
						patService.getDecodedDescription("2000E", "DTP01",
								dd.getDateTimeQualifier()));
				// Holds the converted start of a range period. It stays empty when the period is
				// not a range.
				String strStrg="";
				 // RD8 periods hold a start-end range of D8 dates
				 if (dd.getDateTimePeriodFormat().equals(
							"RD8")) {
					 // A range period has the form start-end. For a value "A-B", token 0 is "A"
					 // and token 1 is "B"; each is converted separately as a "D8" date and the
					 // results are joined again with "-".
					 String[] atokens=dd.getDateTimePeriod().split("-");
					 	
					 		strStrg=Utility.conStrToMMDDYY("D8",atokens[0]);
							String endStrg=Utility.conStrToMMDDYY("D8", atokens[1]);
					 
					   carejson.addProperty("dateTimeP",strStrg+"-"+endStrg);
				 }else{
						// Any other format code is handed straight to Utility.conStrToMMDDYY
						// together with the period, so that utility decides how the format is
						// handled.
						carejson.addProperty(
								"dateTimeP",
								Utility.conStrToMMDDYY(dd.getDateTimePeriodFormat(), dd.getDateTimePeriod()));	
				 }
								carejson.addProperty("lno", lno);
				jarray.add(carejson);
			}

			servjson.addProperty("dateSInfo", jarray.toString());
		}
		else {
			servjson.addProperty("dateSFlag", "0");
			servjson.addProperty("dateSCount", "0");
		}
		return servjson.toString();
	}

	
	
	@GET
	@Path("/getSvcProfService")
	@Produces("application/json")
	public String getSvcProfService(@QueryParam("id") String id,
			@QueryParam("lno") String lno) throws Exception {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in getSvcdentalServS");
		}
		Integer rId = new Integer(id);

		JsonObject carejson = new JsonObject();
		// Only one professional-service row is expected per id and section key. A null result
		// yields flag and count "0".
		ServicesProfessional hrev = patService.getProfessionalServicesInfo(rId,
				"2000F");
		if (hrev != null) {
			carejson.addProperty("profSFlag", "1");
			carejson.addProperty("profSCount", "1");
			// All four diagnosis pointers are decoded against the same element code "SV107"; only
			// the pointer value differs.
			carejson.addProperty(
					"diagCPointer1",
					patService.getDecodedDescription(
							"2000F",
							"SV107", hrev.getDiagnosisCodePointer1()));

			carejson.addProperty(
					"diagCPointer2",
					patService.getDecodedDescription(
							"2000F",
							"SV107", hrev.getDiagnosisCodePointer2()));
			carejson.addProperty(
					"diagCPointer3",
					patService.getDecodedDescription(
							"2000F",
							"SV107", hrev.getDiagnosisCodePointer3()));

			carejson.addProperty(
					"diagCPointer4",
					patService.getDecodedDescription(
							"2000F",
							"SV107", hrev.getDiagnosisCodePointer4()));

			carejson.addProperty("descr1", hrev.getDescription1());
			carejson.addProperty(
					"locCode",
					patService.getDecodedDescription(
							"2000F",
							"SV120", hrev.getLevelOfCareCode()));
			// The monetary amount is added as returned by the getter, with no formatting applied
			// here.
			carejson.addProperty("mAmount", hrev.getMonetaryAmount());
			carejson.addProperty("lno", lno);
		}
		else {
			carejson.addProperty("profSFlag", "0");
			carejson.addProperty("profSCount", "0");
		}
		return carejson.toString();

	}

	
	@GET
	@Path("/getSvcInstServS")
	@Produces("application/json")
	public String getSvcInstServS(@QueryParam("id") String id,
			@QueryParam("lno") String lno) throws Exception {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in getSvcdentalServS");
		}
		Integer rId = new Integer(id);

		JsonObject carejson = new JsonObject();
		// Institutional service line for the id. The response carries flag and count "1" on
		// success, "0" otherwise.
		ServicesInstitution hrev = patService.getServiceInstitutionInfo(rId,
				"2000F");
		if (hrev != null) {
			carejson.addProperty("instSFlag", "1");
			carejson.addProperty("instSCount", "1");
			// The procedure id is decoded through "SV201", and the qualifier through "SV202-2".
			// The raw qualifier is also sent under "prodid", so a client can read both the decoded
			// text and the stored value.
			carejson.addProperty(
					"productId",
					patService.getDecodedDescription(
							"2000F",
							"SV201", hrev.getProcedureServiceID()));
			carejson.addProperty(
					"prodQual",
					patService
							.getDecodedDescription(
									"2000F",
									"SV202-2",
									hrev.getProductServiceIDQualifier()));
			carejson.addProperty(
					"prodid",
					hrev.getProductServiceIDQualifier());

			// The modifiers, description, second product id and amount are raw values; only the
			// unit, rate and care level below are decoded.
			carejson.addProperty("procMod1", hrev.getProcedureModifier1());
			carejson.addProperty("procMod2", hrev.getProcedureModifier2());
			carejson.addProperty("procMod3", hrev.getProcedureModifier3());
			carejson.addProperty("procMod4", hrev.getProcedureModifier4());
			carejson.addProperty("description", hrev.getDescription1());
			carejson.addProperty("prodid2", hrev.getProductServiceID2());
			carejson.addProperty("amount", hrev.getMonetaryAmount());
			carejson.addProperty(
					"unitMeaCode",
					patService.getDecodedDescription(
							"2000F",
							"SV204", hrev.getUnitCode()));
			carejson.addProperty("quantity", hrev.getQuantity());

			carejson.addProperty(
					"unitRate",
					patService.getDecodedDescription(
							"2000F",
							"SV206", hrev.getUnitRate()));
			carejson.addProperty(
					"lofCareCodeCode",
					patService.getDecodedDescription(
							"2000F",
							"SV210", hrev.getLevelOfCareCode()));
			carejson.addProperty("lno", lno);
		}
		else {
			carejson.addProperty("instSFlag", "0");
			carejson.addProperty("instSCount", "0");
		}
		return carejson.toString();

	}

	
	@GET
	@Path("/getSvcdentalServS")
	@Produces("application/json")
	public String getSvcdentalServS(@QueryParam("id") String id,
			@QueryParam("lno") String lno) throws Exception {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in getSvcdentalServS");
		}
		Integer rId = new Integer(id);

		JsonObject carejson = new JsonObject();
		// The dental service row is fetched by id and section key. As in the other single-row
		// endpoints, null means "0" flags and no data fields.
		ServicesDental hrev = patService.getDentalServicesInfo(rId,
				"2000F");
		if (hrev != null) {
			carejson.addProperty("dentSFlag", "1");
			carejson.addProperty("dentSCount", "1");
			// The five cavity designation codes are sent raw, without a decode step.
			carejson.addProperty("cav1", hrev.getCavityDesignationCode1());
			carejson.addProperty("cav2", hrev.getCavityDesignationCode2());
			carejson.addProperty("cav3", hrev.getCavityDesignationCode3());
			carejson.addProperty("cav4", hrev.getCavityDesignationCode4());
			carejson.addProperty("cav5", hrev.getCavityDesignationCode5());
			carejson.addProperty("descr1", hrev.getDescription1());
			carejson.addProperty("monAmount", hrev.getMonetaryAmount());
			// Modifier 1 is decoded with "SV301-1", while modifiers 2 to 4 use "SV301". The same
			// "SV301-1" key is used again for the product service id qualifier further down.
			carejson.addProperty(
					"procMod1",
					patService.getDecodedDescription(
							"2000F",
							"SV301-1", hrev.getProcedureModifier1()));
			carejson.addProperty(
					"procMod2",
					patService.getDecodedDescription(
							"2000F",
							"SV301", hrev.getProcedureModifier2()));
			carejson.addProperty(
					"procMod3",
					patService.getDecodedDescription(
							"2000F",
							"SV301", hrev.getProcedureModifier3()));
			carejson.addProperty(
					"procMod4",
					patService.getDecodedDescription(
							"2000F",
							"SV301", hrev.getProcedureModifier4()));
			carejson.addProperty("proServ1", hrev.getProductServiceID1());
			carejson.addProperty(
					"proServIdQual",
					patService
							.getDecodedDescription(
									"2000F",
									"SV301-1",
									hrev.getProductServiceIDQualifier()));

			carejson.addProperty(
					"proCrownCode",
					patService.getDecodedDescription(
							"2000F",
							"SV305", hrev.getProsrhesisCrownInlayCode()));
			carejson.addProperty("quan", hrev.getQuantity());
			carejson.addProperty("lno", lno);
		}
		else {
			carejson.addProperty("dentSFlag", "0");
			carejson.addProperty("dentSCount", "0");
		}
		return carejson.toString();

	}

	
	@GET
	@Path("/getSvcToothInfo")
	@Produces("application/json")
	public String getSvcToothInfo(@QueryParam("id") String id,
			@QueryParam("lno") String lno) throws Exception {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in getSvcToothInfo");
		}
		Integer rId = new Integer(id);
		JsonArray jarray = new JsonArray();
		JsonObject servjson = new JsonObject();
		// Tooth rows can be several per record. The count is the list size, and each row becomes
		// one object in "toothSInfo".
		List<ServicesTooth> refs = patService.getToothInfo(rId,
				"2000F");
		if (refs != null && refs.size() > 0) {
			servjson.addProperty("toothSFlag", "1");
			servjson.addProperty("toothSCount", refs.size());
			for (int i = 0; i < refs.size(); i++) {
				JsonObject carejson = new JsonObject();
				ServicesTooth indref = refs.get(i);
				carejson.addProperty(
						"codeListQual",
						patService.getDecodedDescription(
								"2000F",
								"TOO01", indref.getCodeListQualifier()));
				carejson.addProperty("indCode", indref.getIndustryCode());
				// Each of the five surface codes has its own decode key, "TOO03-1" through
				// "TOO03-5", matching its position.
				carejson.addProperty(
						"tsurf1",
						patService
								.getDecodedDescription(
										"2000F",
										"TOO03-1", indref.getSurfaceCode1()));
				carejson.addProperty(
						"tsurf2",
						patService
								.getDecodedDescription(
										"2000F",
										"TOO03-2", indref.getSurfaceCode2()));
				carejson.addProperty(
						"tsurf3",
						patService
								.getDecodedDescription(
										"2000F",
										"TOO03-3", indref.getSurfaceCode3()));
				carejson.addProperty(
						"tsurf4",
						patService
								.getDecodedDescription(
										"2000F",
										"TOO03-4", indref.getSurfaceCode4()));
				carejson.addProperty(
						"tsurf5",
						patService
								.getDecodedDescription(
										"2000F",
										"TOO03-5", indref.getSurfaceCode5()));
				carejson.addProperty("lno", lno);
				jarray.add(carejson);
			}

			servjson.addProperty("toothSInfo", jarray.toString());
		}
		else {
			servjson.addProperty("toothSFlag", "0");
			servjson.addProperty("toothSCount", "0");
		}
		return servjson.toString();

	}

	@GET
	@Path("/getSvcSerDelivery")
	@Produces("application/json")
	public String getSvcSerDelivery(@QueryParam("id") String id,
			@QueryParam("lno") String lno) throws Exception {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in getSReviewSvc");
		}
		Integer rId = new Integer(id);

		JsonObject carejson = new JsonObject();
		// The delivery row is fetched with the fixed extra argument "1", as the date lookup is. A
		// null result produces "0" flag and count.
		HealthCareServicesDelivery hrev = patService.getHealthCareServicesDelivery(rId,
				"2000F","1");
		if (hrev != null) {
			carejson.addProperty("svcDelSFlag", "1");
			carejson.addProperty("svcDelSCount", "1");
			carejson.addProperty(
					"delcode",
					patService.getDecodedDescription(
							"2000F",
							"HSD08", hrev.getDeliveryCode()));
			carejson.addProperty(
					"delpatCode",
					patService.getDecodedDescription(
							"2000F",
							"HSD07", hrev.getDeliveryPatternCode()));
			// Frequency, period count, quantity and unit code are copied raw; only the delivery
			// code, the pattern code and the quantity qualifier are decoded.
			carejson.addProperty("freq", hrev.getFrequency());
			carejson.addProperty("noOfPeriod", hrev.getNumberofPeriods());
			carejson.addProperty("quantity", hrev.getQuantity());
			carejson.addProperty("unit", hrev.getUnitCode());
			carejson.addProperty(
					"quanqual",
					patService.getDecodedDescription(
							"2000F",
							"HSD01", hrev.getQuantityQualifierCode()));
			carejson.addProperty("lno", lno);
		}
		else {
			carejson.addProperty("svcDelSFlag", "0");
			carejson.addProperty("svcDelSCount", "0");
		}
		return carejson.toString();

	}

	
	@GET
	@Path("/getAdditionalSer")
	@Produces("application/json")
	public String getAdditionalSer(@QueryParam("id") String id,
			@QueryParam("lno") String lno) throws Exception {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in getAdditionalSer");
		}
		Integer rId = new Integer(id);

		JsonObject carejson = new JsonObject();
		// The additional-service data comes back as a PatientInformation object, which is read
		// through its report and identifier getters.
		PatientInformation hrev = patService.getAdditionalServices(rId,
				"2000F");
		if (hrev != null) {
			carejson.addProperty("addnSFlag", "1");
			carejson.addProperty("addnSCount", "1");
			carejson.addProperty(
					"rTypeCode",
					patService.getDecodedDescription(
							"2000F",
							"PWK01", hrev.getReportTypeCode()));
			carejson.addProperty(
					"rTransCode",
					patService.getDecodedDescription(
							"2000F",
							"PWK02", hrev.getReportTransmCode()));
			// Report type, transmission and id qualifier codes are decoded via "PWK01", "PWK02"
			// and "PWK05"; the identifier and description are copied as stored.
			carejson.addProperty(
					"idCodeQual",
					patService.getDecodedDescription(
							"2000F",
							"PWK05", hrev.getiDCodeQualifier()));
			carejson.addProperty("id", hrev.getIdentifier());
			carejson.addProperty("descr", hrev.getDescription());
			carejson.addProperty("lno", lno);
		}
		else {
			carejson.addProperty("addnSFlag", "0");
			carejson.addProperty("addnSCount", "0");
		}
		return carejson.toString();

	}

	@GET
	@Path("/getMessage")
	@Produces("application/json")
	public String getMessage(@QueryParam("id") String id,
			@QueryParam("lno") String lno) throws Exception {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in getMessage");
		}
		Integer rId = new Integer(id);

		JsonObject carejson = new JsonObject();
		// At most one free-text message is returned for the id and section key.
		MessageText hrev = patService.getMessges(rId,
				"2000F");
		if (hrev != null) {
			carejson.addProperty("msgSFlag", "1");
			carejson.addProperty("msgSCount", "1");
			// The message text is copied as stored, and Gson escapes any quotes or control
			// characters when the object is turned into a string.
			carejson.addProperty("freMesg", hrev.getMessage());
			carejson.addProperty("lno", lno);
		}
		else {
			carejson.addProperty("msgSFlag", "0");
			carejson.addProperty("msgSCount", "0");
		}
		return carejson.toString();

	}

	
	@GET
	@Path("/getServiceProvNameSvc")
	@Produces("application/json")
	public String getServiceProvNameSvc(@QueryParam("id") String id,
			@QueryParam("lno") String lno) throws Exception {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in getServiceProvNameSvc");
		}
		Integer rId = new Integer(id);
		JsonObject servjson = new JsonObject();
		JsonArray jarray = new JsonArray();
		// Provider name rows are read under the "2010FA" key, which is also the key passed to each
		// decode call below.
		List<EntityName> entlo = patService.getEntityInfo(rId,
				"2010FA");
		if (entlo != null && entlo.size() > 0) {
			servjson.addProperty("sProvNameSFlag", "1");
			servjson.addProperty("sProvNameSCount", entlo.size());

			for (int i = 0; i < entlo.size(); i++) {
				EntityName ent = entlo.get(i);
				JsonObject djson = new JsonObject();
				// The display name comes from Utility.buildNameorOrg applied to the whole entity,
				// not from a single getter.
				djson.addProperty("reqLnameOrg", Utility.buildNameorOrg(ent));
				djson.addProperty(
						"reqEntIdQual",
						patService.getDecodedDescription(
								"2010FA", "NM102",
								ent.getEntityType()));
				djson.addProperty("reqEntIdCode", ent.getEntityIdCode());

				// The entity type is decoded through "NM102" and the id qualifier through "NM108";
				// the entity id code and identification code are sent raw.
				djson.addProperty(
						"IdQual",
						patService.getDecodedDescription(
								"2010FA", "NM108",
								ent.getEntityIdCodeQualifier()));
				djson.addProperty("IdCode",
						ent.getEntityIdentificationCode());
				djson.addProperty("lno", lno);

				jarray.add(djson);
			}

			// The provider rows are stored as one JSON string, so clients parse "servProvSInfo" a
			// second time, as with the other list endpoints.
			servjson.addProperty("servProvSInfo", jarray.toString());
		}
		else {
			servjson.addProperty("sProvNameSFlag", "0");
			servjson.addProperty("sProvNameSCount", "0");

		}
		return servjson.toString();

	}

	
	@GET
	@Path("/getAddServInfoContactSvc")
	@Produces("application/json")
	public String getAddServInfoContactSvc(@QueryParam("id") String id,
			@QueryParam("lno") String lno) throws Exception {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in getServiceProvNameSvc");
		}
		Integer rId = new Integer(id);
		JsonObject djson = new JsonObject();
		// One contact record is read under the "2010FB" key. None of its fields is decoded; all
		// are sent as stored.
		ContactInformation nfo = patService.getContactnfoI(rId,
				"2010FB");
		if (nfo != null) {
			djson.addProperty("aServContSFlag", "1");
			djson.addProperty("aServContSCount", "1");
			djson.addProperty("name", nfo.getContactName());
			djson.addProperty("functionCode", nfo.getContactFunctionId());
			// The three communication number and qualifier pairs are written under separate keys.
			// Gson writes a null getter value as JSON null, so unused slots appear with a null
			// value rather than being left out.
			djson.addProperty("Com1Qual", nfo.getCommNumberQualifier1());
			djson.addProperty("Com1num", nfo.getCommNumber1());
			djson.addProperty("Com1Qua2", nfo.getCommNumberQualifier2());
			djson.addProperty("Com1num2", nfo.getCommNumber2());
			djson.addProperty("Com1Qua3", nfo.getCommNumberQualifier3());
			djson.addProperty("Com1num3", nfo.getCommNumber3());
			djson.addProperty("lno", lno);

		}
		else {
			// As everywhere in this class, the empty case still sends a flag and count, here "0",
			// so the client can tell "no contact" apart from a failed request.
			djson.addProperty("aServContSFlag", "0");
			djson.addProperty("aServContSCount", "0");

		}
		return djson.toString();

	}

}
