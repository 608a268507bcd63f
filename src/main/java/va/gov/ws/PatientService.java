/*
 * Exposes a JAX-RS resource that reads patient, requester, subscriber, dependent, queue and user
 * records through the injected PatientServiceIntf and returns them as JSON text, plus POST
 * endpoints that write audit entries, move requests between queues or stations and maintain user
 * authorization rows. Read endpoints build Gson JsonObject/JsonArray trees (org.json JSONObject in
 * getQueue), store the tree in the shared modelMap field and return its string form. Coded values
 * are turned into text by passing a section code, an element code and the raw value to
 * getDecodedDescription. Write endpoints always answer HTTP 200 with a plain-text message, so
 * callers must read the text to tell success from failure.
 */
package va.gov.ws;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.Principal;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.ws.rs.FormParam;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.UriInfo;

import org.apache.log4j.Logger;
import org.json.JSONObject;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;
import org.springframework.ui.ModelMap;

import va.gov.domain.AuditLogAdapter;
import va.gov.jpa.dto.ARPSQueueCodes;
import va.gov.jpa.dto.AuditLog;
import va.gov.jpa.dto.ContactInformation;
import va.gov.jpa.dto.DemographicInformation;
import va.gov.jpa.dto.EntityAddress;
import va.gov.jpa.dto.EntityName;
import va.gov.jpa.dto.HealthServicesReview;
import va.gov.jpa.dto.InsuranceInformation;
import va.gov.jpa.dto.ProviderInformation;
import va.gov.jpa.dto.References;
import va.gov.jpa.dto.SearchPatientById;
import va.gov.jpa.dto.UserAuthorization;
import va.gov.service.PatientServiceIntf;
import va.gov.util.Utility;

/**
 * Every endpoint path below is appended to this root.
 */
@Path("/ws/sp")
public class PatientService {
	private static final Logger LOGGER = Logger.getLogger(PatientService.class);

	/**
	 * Injected per request by the JAX-RS runtime; only the servlet request is read, to get the
	 * caller's principal.
	 */
	@Context
	UriInfo uriInfo;
	
	@Context
	HttpServletRequest req;
	
	@Context
	HttpServletResponse res;

	/**
	 * A single map held by the resource instance; each read endpoint puts its JSON under a fixed
	 * key, so a later call replaces the earlier value under the same key. Nothing in this class
	 * reads it back.
	 */
	ModelMap modelMap = new ModelMap();

	/**
	 * All data access and updates go through this service; the setters below allow it to be wired
	 * by setter as well as by field injection.
	 */
	@Autowired
	private PatientServiceIntf patService;

	@Autowired
	protected MessageSource messages;

	public void setPatService(PatientServiceIntf patService) {
		this.patService = patService;
	}
	public void setMessages(MessageSource messages) {
		this.messages = messages;
	}
	/**
	 * Returns a JSON array with one object per row that matches the id, each carrying name, dob,
	 * requester, service text, request date, queue name and request id.
	 */
	@GET
	@Path("/getPatientInfoById")
	public String getPatientInfoById(@QueryParam("id") String id, @QueryParam("chkArc") String arhFlag) throws Exception {
		if(LOGGER.isDebugEnabled())
			LOGGER.debug("Enter  in getPatientInfoById");
		JsonObject patientjson = new JsonObject();
		
		JsonArray refjarray = new JsonArray();
		
		// The principal name must contain "::"; the user id is the part after the first "::" (for
		// "A::B" it is "B"), and a name without "::" throws ArrayIndexOutOfBoundsException.
		UserAuthorization uath = patService.getUserAuth(req.getUserPrincipal().getName().split("::")[1]);
		// The caller's station number narrows the search; when the user has no authorization row,
		// null is passed instead.
		List<SearchPatientById> entlo=patService.getPatientById(id, uath != null ? uath.getStation_number() : null);
		for (int i = 0; i < entlo.size(); i++) {
			JsonObject reqRefjson = new JsonObject();
			SearchPatientById indref = entlo.get(i);
			reqRefjson.addProperty("name", Utility.buildName(indref));
			reqRefjson.addProperty("id",indref.getId());
			reqRefjson.addProperty("dob",indref.getDob());
			// The requester is the first "2010B" entity row of the request; an empty list makes
			// get(0) throw, failing the whole search.
			List<EntityName> ent=patService.getEntityInfo(indref.getRequestId(), "2010B");
			EntityName entnm = ent.get(0);
			reqRefjson.addProperty("requester", Utility.buildName(entnm));
			// The service text is filled only when a review row exists and has a request category
			// code; both other paths write an empty string so the key is always present.
			HealthServicesReview hrev =patService.getHealthServicesInfo(indref.getRequestId(), "2000E","1");
			if (hrev != null) {
				if(hrev.getRequestCategCode()!= null){
				String strUM01 = patService.getDecodedDescription("2000E", "UM01", hrev.getRequestCategCode());
				String strUM02 = patService.getDecodedDescription("2000E", "UM02", hrev.getCertificationType());
				String strUM03 = patService.getDecodedDescription("2000E", "UM03", hrev.getServicesTypeCode());
				// Joins the three decoded descriptions with hyphens, e.g. "A", "B" and "C" give
				// "A-B-C".
				String scodedesc = strUM01+"-"+strUM02+"-"+strUM03;
				reqRefjson.addProperty("service", scodedesc);
			} else {
				reqRefjson.addProperty("service","");
			}}
			else {
				reqRefjson.addProperty("service","");
			}
			reqRefjson.addProperty("reqDate",indref.getReqDate());
			reqRefjson.addProperty("qName",indref.getQueueName());
			reqRefjson.addProperty("reqId",indref.getRequestId());
			refjarray.add(reqRefjson);
			 

		}
		// The model copy wraps the array under "refer", while the response body is the bare array.
		patientjson.add("refer", refjarray);
		modelMap.addAttribute("patSearchList", patientjson);
		return refjarray.toString();
	}

	/**
	 * Returns one JSON object for the dependent of the request id, or "{}" when no dependent
	 * entity row exists.
	 */
	@GET
	@Path("/getDependentInfo")
	public String  getDependentInfo(@QueryParam("rid") String id) throws Exception {
	if(LOGGER.isDebugEnabled())
		LOGGER.debug("Enter  in NavController:getDependentInfo");
	// A null or non-numeric rid throws NumberFormatException before any lookup is made.
	Integer rId = new Integer(id);
	JsonObject djson = new JsonObject();
	List<EntityName> entlo = patService.getEntityInfo(rId, "2010D");
	if (null != entlo && entlo.size() > 0) {
		EntityName ent = entlo.get(0);
		djson.addProperty("depEntId", patService.getDecodedDescription("2010D", "NM101", ent.getEntityIdCode()));
		djson.addProperty("depEntIdQual", patService.getDecodedDescription("2010D", "NM102", ent.getEntityType()));
		djson.addProperty("depLnameOrg", ent.getNameLastOrganization());
		djson.addProperty("depFname", ent.getNameFirst());
		djson.addProperty("depMname", ent.getNameMiddle());
		djson.addProperty("depnameP", ent.getNamePrefix());
		djson.addProperty("depnameS", ent.getNameSuffix());
		EntityAddress add = patService.getAddress(rId, "2010D");
		if (add != null) {
			// The second address line is appended only when it is neither null nor empty, e.g. "1
			// Main St" and "Apt 2" give "1 Main St, Apt 2"; without an address row only "address"
			// is written, as an empty string.
			String reqAdd = "";
			if (add.getAddress2() != null && !add.getAddress2().equals("")) {
				reqAdd = add.getAddress1() + ", " + add.getAddress2();
			} else {
				reqAdd = add.getAddress1();
			}

			djson.addProperty("address", reqAdd);
			djson.addProperty("city", add.getCity());
			djson.addProperty("state", add.getStateProvCode());
			djson.addProperty("zip", add.getPostalCode());
			djson.addProperty("country", add.getCountryCode());
		} else {
			djson.addProperty("address", "");
		}
		List<References> refs = patService.getReferences(rId, "2010D");
		// The "ref" key is added only when references exist; each reference becomes one line of
		// id, a tab and the decoded qualifier.
		if (refs.size() > 0) {
			StringBuilder tmp = new StringBuilder();
			for (int i = 0; i < refs.size(); i++) {
				References indref = refs.get(i);
				String ref = patService.getDecodedDescription("2010D", "REF01", indref.getReferenceIdQualifier());
				tmp.append(indref.getReferenceId() + '\t' + ref + '\n');
			}
			djson.addProperty("ref", tmp.toString());
		}
		DemographicInformation demo = patService.getDOBInfo(rId, "2010D");
		if (demo != null) {
			// A date that cannot be converted gives an empty "ddob" instead of failing the
			// request.
			try {
				djson.addProperty("ddob", Utility.convertMMDDYYDate(demo.getDateTimePeriod()));
			} catch (Exception e) {
				djson.addProperty("ddob", "");
			}
			djson.addProperty("dgender", demo.getGenderCode());
		} else {
			djson.addProperty("ddob", "");
			djson.addProperty("dgender", "");
		}
		// The three insurance keys are left out of the JSON when no insurance row exists.
		InsuranceInformation sinfo = patService.getInsuranceInfo(rId, "2010D");
		if (sinfo != null) {
			djson.addProperty("insYN", sinfo.getYesNoCode());
			djson.addProperty("insRcode",
					patService.getDecodedDescription("2010D", "INS01", sinfo.getIndividualRelationshipCode()));
			djson.addProperty("empScode",
					patService.getDecodedDescription("2010D", "INS02", sinfo.getEmploymentStatusCode()));
		}
	}
	modelMap.addAttribute("dependentjson", djson);
	return djson.toString();
	}
	
	

	/**
	 * Builds the requester's detail object from the name, references, address, contact and
	 * provider rows of the request.
	 */
	@GET
	@Path("/getRequesterInfo")
	public String getRequesterInfo(@QueryParam("id") String id) throws Exception {
		if(LOGGER.isDebugEnabled())
			LOGGER.debug("Enter  in getRequesterInfo");
		JsonObject patientjson = new JsonObject();
		Integer rId = new Integer(id);
		// At least one "2010B" entity row is required; an empty list makes get(0) throw.
		List<EntityName> entlo = patService.getEntityInfo(rId, "2010B");
		EntityName ent = entlo.get(0);
		patientjson.addProperty("reqEntIdCode",patService.getDecodedDescription("2010B", "NM101", ent.getEntityIdCode()));
		patientjson.addProperty("reqEntIdQual",patService.getDecodedDescription("2010B", "NM102", ent.getEntityType()));
		patientjson.addProperty("reqLnameOrg", Utility.buildNameorOrg(ent));
		if (ent.getNameFirst() != null)
			patientjson.addProperty("reqLnameF", ent.getNameFirst());
		// A missing middle name is sent as the literal "0", whereas a missing first name, prefix
		// or suffix leaves its key out.
		if (ent.getNameMiddle() != null)
			patientjson.addProperty("reqLnameM", ent.getNameMiddle());
		else
			patientjson.addProperty("reqLnameM","0");
		if (ent.getNamePrefix() != null)
			patientjson.addProperty("reqLnameP", ent.getNamePrefix());
		if (ent.getNameSuffix() != null)
			patientjson.addProperty("reqLnameS", ent.getNameSuffix());

		String strNM108 =patService.getDecodedDescription("2010B", "NM108", ent.getEntityIdCodeQualifier());
		String strNM109 = ent.getEntityIdentificationCode();
		// Combines the decoded qualifier and the identification code with a single space between
		// them.
		String strNM = strNM108+" "+strNM109;
		patientjson.addProperty("IdQual", strNM);

		JsonArray refjarray = new JsonArray();
		List<References> refs = patService.getReferences(rId, "2010B");
		for (int i = 0; i < refs.size(); i++) {
			JsonObject reqRefjson = new JsonObject();
			
			References indref = refs.get(i);
			reqRefjson.addProperty("refIdCodQual",patService.getDecodedDescription("2010B", "REF01", indref.getReferenceIdQualifier()));
			reqRefjson.addProperty("refId",indref.getReferenceId());
			refjarray.add(reqRefjson);
		}
		patientjson.add("refer", refjarray);
		// The same JsonObject is stored here and keeps changing, so the model entry also shows the
		// address, contact and provider keys added below.
		modelMap.addAttribute("requestRefer", patientjson);
		
		// Reads the address with getEntityAddress, while the dependent and subscriber endpoints
		// use getAddress.
		EntityAddress add = patService.getEntityAddress(rId, "2010B");
		String reqAdd = "";
		if (add != null) {
			// Only null is checked here, so an empty second line still gives a trailing ", ".
			if (add.getAddress2() != null) {
				reqAdd = add.getAddress1() + ", " + add.getAddress2();
			} else {
				reqAdd = add.getAddress1();
			}

			patientjson.addProperty("address",reqAdd);
			patientjson.addProperty("city", add.getCity());
			patientjson.addProperty("state",add.getStateProvCode());
			patientjson.addProperty("zip",add.getPostalCode());
			patientjson.addProperty("country",add.getCountryCode());
		}

		// Each of the three contact pairs becomes "decoded qualifier--number" under comQual1 to
		// comQual3; all contact keys are absent when no contact row exists.
		ContactInformation nfo = patService.getContactnfoI(rId, "2010B");
		if (nfo != null) {
			patientjson.addProperty("contactName", nfo.getContactName());
			patientjson.addProperty("contactFnId",nfo.getContactFunctionId());
			String strper03 =patService.getDecodedDescription("2010B", "PER03", nfo.getCommNumberQualifier1());
			String strper04 = nfo.getCommNumber1();
			patientjson.addProperty("comQual1", strper03 + "--" + strper04);
			String strper05 =patService.getDecodedDescription("2010B", "PER05", nfo.getCommNumberQualifier2());
			String strper06 = nfo.getCommNumber2();
			patientjson.addProperty("comQual2", strper05 + "--" + strper06);

			String strper07 =patService.getDecodedDescription("2010B", "PER07", nfo.getCommNumberQualifier3());
			String strper08 = nfo.getCommNumber3();
			patientjson.addProperty("comQual3", strper07 + "--" + strper08);

		}
		ProviderInformation pinfo = patService.getProviderInfo(rId, "2010B");
		if (pinfo != null) {
			String ptype =patService.getDecodedDescription("2010B", "PRV01", pinfo.getProviderCode());
			patientjson.addProperty("providerType", ptype);
		} 
		 // Also stored under "dependentjson", replacing whatever another endpoint put there.
		 modelMap.addAttribute("dependentjson",patientjson);
		return patientjson.toString();
	}

	/**
	 * Builds the subscriber's detail object; unlike the dependent endpoint it needs an entity row
	 * and fails with an exception when there is none.
	 */
	@GET
	@Path("/getSubscriberInfo")
	public String getSubscriberInfo(@QueryParam("id") String id) throws Exception {
		if(LOGGER.isDebugEnabled())
			LOGGER.debug("Enter  in getSubscriberInfo");
		JsonObject patientjson = new JsonObject();
		Integer rId = new Integer(id);
		List<EntityName> entlo = patService.getEntityInfo(rId, "2010C");
		// get(0) throws when no "2010C" entity row exists.
		EntityName ent = entlo.get(0);
		patientjson.addProperty("sEntIdCode",patService.getDecodedDescription("2010C", "NM101", ent.getEntityIdCode()));
		patientjson.addProperty("sEntType",patService.getDecodedDescription("2010C", "NM102", ent.getEntityType()));
		if (ent.getNameLastOrganization() != null)
			patientjson.addProperty("subLname", ent.getNameLastOrganization());
		if (ent.getNameFirst() != null)
			patientjson.addProperty("subFname", ent.getNameFirst());
		if (ent.getNameMiddle() != null)
			patientjson.addProperty("subMname", ent.getNameMiddle());
		if (ent.getNamePrefix() != null)
			patientjson.addProperty("subnameP", ent.getNamePrefix());
		if (ent.getNameSuffix() != null)
			patientjson.addProperty("subnameS", ent.getNameSuffix());
		patientjson.addProperty("sEntIdCodequal", patService.getDecodedDescription("2010C", "NM108", ent.getEntityIdCodeQualifier()));
		patientjson.addProperty("sEntIdentCode",ent.getEntityIdentificationCode());

		 // Without an address row only "address" is written, as an empty string; city, state, zip
		 // and country are then absent.
		 EntityAddress add = patService.getAddress(rId, "2010C");
		 if (add != null) {
		String reqAdd = "";
		if (add.getAddress2() != null) {
			reqAdd = add.getAddress1() + ", " + add.getAddress2();
		} else {
			reqAdd = add.getAddress1();
		}
		
		patientjson.addProperty("address",reqAdd);
		patientjson.addProperty("city", add.getCity());
		patientjson.addProperty("state", add.getStateProvCode());
		patientjson.addProperty("zip",add.getPostalCode());
		patientjson.addProperty("country",add.getCountryCode());
		 }
		 else 
		 {
				patientjson.addProperty("address","");
			 
		 } 

		DemographicInformation demo = patService.getDOBInfo(rId, "2010C");
		if (demo != null) {
			// A conversion failure writes an empty "sdob" so the rest of the object is still
			// returned.
			try
			{
			patientjson.addProperty("sdob", Utility.convertMMDDYYDate(demo.getDateTimePeriod()));
			 }catch(Exception e) {
				 patientjson.addProperty("sdob","");
			 }
			patientjson.addProperty("sgender",demo.getGenderCode());
			 } 
			 else {
			 patientjson.addProperty("sdob","");
			patientjson.addProperty("sgender", "");
			 }
		InsuranceInformation sinfo = patService.getInsuranceInfo(rId, "2010C");
		if (sinfo != null) {
			patientjson.addProperty("insYN",sinfo.getYesNoCode());
			patientjson.addProperty("insRcode",patService.getDecodedDescription("2010C", "INS01", sinfo.getIndividualRelationshipCode()));
			patientjson.addProperty("empScode",patService.getDecodedDescription("2010C", "INS02", sinfo.getEmploymentStatusCode()));
		}
		List<References> refs = patService.getReferences(rId, "2010C");
		// The "ref" key is always written here, as an empty string when there are no references,
		// unlike the dependent endpoint which leaves it out.
		StringBuilder tmp = new StringBuilder();

		for (int i = 0; i < refs.size(); i++) {
			References indref = refs.get(i);
			String ref = patService.getDecodedDescription("2010C", "REF01",indref.getReferenceIdQualifier());
			tmp.append(indref.getReferenceId()+ '\t' + ref + '\n');
		}
		patientjson.addProperty("ref", tmp.toString());
		modelMap.addAttribute("dependentjson", patientjson);
		return patientjson.toString();
	}
	
	
	/**
	 * Returns two different shapes: a JSON array of user rows when any exist, otherwise an object
	 * with adminFlag and adminCount both "0".
	 */
	@GET
	@Path("/getAdmininfo")
	public String  getAdmininfo() throws Exception {
	if(LOGGER.isDebugEnabled())
			LOGGER.debug("Enter  in getAdmininfo");
		List<UserAuthorization> pList = patService.getUserList();
		JsonArray jarray = new JsonArray();		
		JsonObject patjson = new JsonObject();		
		if (null!=pList && pList.size()>0){
			for (int i=0;i<pList.size();i++)
			{
				JsonObject carejson = new JsonObject();		
				UserAuthorization indref = pList.get(i);
				carejson.addProperty("UserId", indref.getUserId());
				carejson.addProperty("Domain",indref.getDomain());
				carejson.addProperty("Admin",indref.getAdmin());
				carejson.addProperty("Status", indref.getStatus());
				carejson.addProperty("Station", indref.getStation_number());
				jarray.add(carejson);
			}
			return jarray.toString();	
		}
		else
		{
			patjson.addProperty("adminFlag", "0");	
			patjson.addProperty("adminCount", "0");	
			return patjson.toString();	
		}
	}
	
	/**
	 * Parses id as a Long (a non-numeric id throws NumberFormatException) and serializes every
	 * audit entry through AuditLogAdapter, which decides the JSON form of each entry.
	 */
	@GET
	@Path("/getAuditLog")
	public Response getAuditLog(@QueryParam("id") String id) throws Exception {
	if(LOGGER.isDebugEnabled())
			LOGGER.debug("Enter  in getEventTracking");
			String feeds=null;
			List<AuditLog> pList = patService.getAuditLog(new Long(id));
			GsonBuilder gsonBuilder = new GsonBuilder();
			Gson gson = gsonBuilder.registerTypeAdapter(AuditLog.class, new AuditLogAdapter()).create();
			feeds = gson.toJson(pList);
			modelMap.addAttribute("dependentjson",feeds);
			return Response.status(Response.Status.OK).entity(feeds).build();
	}

	
	 
	/**
	 * Records a reviewer decision for a request and, for a queue change, moves the request to the
	 * given queue.
	 */
	@POST
	@Path("/postAuditLog")
	@Produces(MediaType.TEXT_PLAIN)
	public Response postAuditLog(@FormParam("decision") String decision,@FormParam("denialCode") String denialCode,@FormParam("queue") String queue,@FormParam("rid") String rid) throws Exception {
		if(LOGGER.isDebugEnabled())
			LOGGER.debug("Enter  in getEventTracking");
		String feeds=null;
		String loginName = "";
		// Without a principal the audit row is written with an empty login name; otherwise the
		// part after "::" is used, as in getPatientInfoById.
		Principal userCredentials = req.getUserPrincipal();
		if(userCredentials != null)
		{
			loginName =userCredentials.getName().split("::")[1];
		}
		// An "accept" decision in any letter case clears the denial code, so any submitted code is
		// not recorded.
		if (null !=decision && decision.equalsIgnoreCase("accept"))
		{
			denialCode="";
		}
		// The audit row is written before the queue update; updateQueue runs for "Change Queue"
		// whatever the audit result was, and its outcome is not reported.
		boolean succ=patService.postAuditLog(loginName,decision,denialCode,queue,rid);
		if (null !=decision && decision.equalsIgnoreCase("Change Queue"))
		patService.updateQueue(queue,rid);
		// Both outcomes return HTTP 200, so the client can only tell them apart by the message
		// text.
		if(succ)
		{
			feeds = "Successfully posted";
			return Response.status(Response.Status.OK).entity(feeds).build();
		}
		else
		{
			feeds = "Something wrong while posting audit";
			return Response.status(Response.Status.OK).entity(feeds).build();
		}
	}
	

	/**
	 * Moves a request to another station and logs that move as an audit entry.
	 */
	@POST
	@Path("/changeStation")
	@Produces(MediaType.TEXT_PLAIN)
	public Response changeStation(@FormParam("user") String user, @FormParam("decision") String decision,
			@FormParam("station") String station, @FormParam("rid") String rid) throws Exception {
			if(LOGGER.isDebugEnabled())
				LOGGER.debug("Enter  in changeStation");			
			String feeds = null;
			// The audit entry is written only after the station update succeeds, so a failed
			// update leaves no audit row.
			boolean succchq=patService.updateResponsewithStation(station,rid);
			if(succchq)
			{
			feeds = "Successfully changed Station to "+station+"";
			// The login name is the part of user before the first "@" ("a@b" gives "a"), and a
			// null user throws NullPointerException.
			String loginName = user.split("@")[0];
			// The audit decision reads "<decision> to <station>", with empty denial code and
			// queue.
			boolean succ=patService.postAuditLog(loginName,decision+" to "+station+"","","",rid);
			if(succ)
			{
			feeds +="\nSuccessfully updated audit log";
			}
			else
			{
				feeds +="\nSomething wrong while posting audit log";
			}
			}
			
			else {
				feeds = "Something wrong while posting changeStation";
			}
			return Response.status(Response.Status.OK).entity(feeds).build();
	}
	
	@GET
	@Path("/getQueue")
	public String getQueue(@QueryParam("stationNo") String stno) throws Exception {
		if(LOGGER.isDebugEnabled())
				LOGGER.debug("Enter  in getQueue");
		JSONObject carejson = new JSONObject();
		JSONObject hcarejson = new JSONObject();
		JSONObject pcarejson = new JSONObject();
		JSONObject rcarejson = new JSONObject();
		// A null list from the service gives an empty "{}" response.
		List<ARPSQueueCodes> pList = patService.getQueueList(stno);
		 List<ARPSQueueCodes> hfqList= new ArrayList<ARPSQueueCodes>();
		 List<ARPSQueueCodes> pqList= new ArrayList<ARPSQueueCodes>();
		 List<ARPSQueueCodes> rqList= new ArrayList<ARPSQueueCodes>();
		if(pList != null) {
		    // menu order 1 = high priority, 2 = processing, anything else = archive
		    for(int i = 0; i < pList.size(); i++) {
				ARPSQueueCodes ent = pList.get(i);
				// The heading keys of a group are set only when at least one queue falls into it;
				// an empty group still gets a QueueList of "[]".
				if (ent.getMenuOrder() == 1) {
					hcarejson.put("h1queue", "High Priority");	
					hcarejson.put("href", "HighPriority");	
					hfqList.add(ent);
				}
				else if (ent.getMenuOrder() == 2) { 
					pcarejson.put("h1queue", "Processing");
					pcarejson.put("href", "Processing");
					pqList.add(ent);
				}
				else {
				rcarejson.put("h1queue", "Archive");
				rcarejson.put("href","Archive");
				rqList.add(ent);

				}
			}
		    // Each group's list is serialized by Gson into a string and stored as that string, so
		    // clients must parse QueueList a second time to get the array.
		    String hjson = new Gson().toJson(hfqList);
		    String pjson = new Gson().toJson(pqList);
		    String refjson = new Gson().toJson(rqList);
		    hcarejson.put("QueueList", hjson);
		    pcarejson.put("QueueList", pjson);
		    rcarejson.put("QueueList", refjson);
		    // The three groups always appear under these fixed keys, even when empty.
		    carejson.put("hcarejson",hcarejson);
		    carejson.put("pcarejson",pcarejson);
		    carejson.put("rcarejson",rcarejson);
			}
		

		return carejson.toString();
}
/**
 * Unlike the other user endpoints, this one reads its values from query parameters; it calls
 * updateUserAuth in mode "u" with the status as given.
 */
@POST
@Produces(MediaType.TEXT_PLAIN)
@Path("/updateUserInfo")
public Response updateUserInfo(@QueryParam("uid") String uid,@QueryParam("admin") String admin,@QueryParam("status") String status,@QueryParam("station") String station,@QueryParam("domain") String domain) throws Exception 
{
	if(LOGGER.isDebugEnabled())
			LOGGER.debug("Enter  in updateUserInfo");
	String feeds=null;
	boolean succ=patService.updateUserAuth("u",uid,domain,status,station,admin);
	if(succ)
	{
		feeds = "Successfully updated";
		return Response.status(Response.Status.OK).entity(feeds).build();
	}
	else
	{
		feeds = "Something wrong while posting user";
		return Response.status(Response.Status.OK).entity(feeds).build();
	}
	}
/**
 * Uses the same update call as updateUserInfo but always sets status "I", so a user is marked with
 * that status rather than removed.
 */
@POST
@Produces(MediaType.TEXT_PLAIN)
@Path("/delUserInfo")
public Response delUserInfo(@FormParam("uid") String uid,@FormParam("admin") String admin,@FormParam("status") String status,@FormParam("station") String station,@FormParam("domain") String domain) throws Exception 
{
	if(LOGGER.isDebugEnabled())
			LOGGER.debug("Enter  in delUserInfo");
	String feeds=null;
	boolean succ=patService.updateUserAuth("u",uid,domain,"I",station,admin);
	if(succ)
	{
		feeds = "Successfully updated";
		return Response.status(Response.Status.OK).entity(feeds).build();
	}
	else
	{
		feeds = "Something wrong while posting user";
		return Response.status(Response.Status.OK).entity(feeds).build();
	}
	}

/**
 * Calls updateUserAuth in mode "a" and always sets status "A" on the new user.
 */
@POST
@Produces(MediaType.TEXT_PLAIN)
@Path("/addUserInfo")
public Response addUserInfo(@FormParam("uid") String uid,@FormParam("admin") String admin,@FormParam("status") String status,@FormParam("station") String station,@FormParam("domain") String domain) throws Exception 
{
	if(LOGGER.isDebugEnabled())
			LOGGER.debug("Enter  in addUserInfo");
	String feeds=null;
	boolean succ=patService.updateUserAuth("a",uid,domain,"A",station,admin);
	if(succ)
	{
		feeds = "Successfully updated";
		return Response.status(Response.Status.OK).entity(feeds).build();
	}
	else
	{
		feeds = "Something wrong while posting user";
		return Response.status(Response.Status.OK).entity(feeds).build();
	}
	}
    
}
