/*
 * Serves the GET page "spIndPortal" for one request, whose numeric id comes from the "id"
 * parameter. The synchronized handler clears the shared modelMap field and then calls private
 * helpers in a fixed order. Each helper reads through patService and writes its own attributes
 * into that map: HTML menu fragments, JSON strings for queues, stations and denial reasons, and a
 * Gson header object for the patient. It then records an audit entry, adds the current user and
 * station number from the security context, and returns the map with the view name.
 */
package va.gov.controller;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.json.JSONArray;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.authentication.AnonymousAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

import va.gov.domain.AATGUIQueueAdapter;
import va.gov.domain.AcceptDenialReasonAdapter;
import va.gov.jpa.dto.ARPSQueueCodes;
import va.gov.jpa.dto.DateInformation;
import va.gov.jpa.dto.DenialReason;
import va.gov.jpa.dto.EntityAddress;
import va.gov.jpa.dto.EntityName;
import va.gov.jpa.dto.EventMenuItem;
import va.gov.jpa.dto.HealthServicesReview;
import va.gov.jpa.dto.Institution;
import va.gov.jpa.dto.ServicesMenuItem;
import va.gov.jpa.dto.TransactionLog;
import va.gov.jpa.dto.UserAuthorization;
import va.gov.model.AcceptDenial;
import va.gov.service.PatientServiceIntf;
import va.gov.util.Utility;

@Controller
public class NavController {

	/**
	 * Log4j logger shared by all instances; the debug calls check isDebugEnabled first so the
	 * messages are not built when debug is off.
	 */
	private static final Logger LOGGER = Logger
			.getLogger(NavController.class);
	/**
	 * Data access for every helper below; Spring injects it, and the setter lets it be set by hand
	 * outside the container.
	 */
	@Autowired
	private PatientServiceIntf patService;

	public void setPatService(PatientServiceIntf patService) {
		this.patService = patService;
	}

	

	/**
	 * Model state shared by every request this controller serves, since one Spring controller bean
	 * is a singleton by default; only the synchronized handler and the helpers it calls touch it,
	 * so one request's attributes never mix with another's.
	 */
	ModelMap modelMap = new ModelMap();

	public NavController() {

		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in NavSpController:-NavSpController");
		}
	}

	/**
	 * Needs both "sno" and "qname"; "sno" must parse as an integer because getStationList converts
	 * it, and "id" must also be numeric because every helper parses it with new Integer.
	 */
	@RequestMapping(value = "/patIndPortal", method = RequestMethod.GET)
	public synchronized ModelAndView navspIndPortal(HttpServletRequest request,
			HttpServletResponse response,
			@RequestParam("sno") String sno,
			@RequestParam("qname") String qname) throws Exception {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in NavController:patIndPortal");
		}
		// Clearing first removes the previous request's attributes, such as depMenu or
		// uerNotAuthorized, which would otherwise stay when this request does not set them.
		modelMap.clear();
		String rid = request.getParameter("id");
		// getDependentInfo parses rid before anything else, so a missing or non-numeric id throws
		// NumberFormatException here, before the null check in patientIndHeaderPart is reached.
		String depFlag = getDependentInfo(rid);
		if (depFlag.equals("1")) {
			String depMenu = getDepMenuByReq(rid);
			modelMap.addAttribute("depMenu", depMenu);
		}
		String lmenu = getLeftMenuItem2000EByReq(rid);
		modelMap.addAttribute("l2000EMenu", lmenu);
		String l2000Fmenu = getLeft2000FMenuItemByReq(rid);
		modelMap.addAttribute("l2000FMenu", l2000Fmenu);
		
		getQueueList(rid,sno);
		getStationList(rid,sno);
		getDenialReasonList(rid);
		patientIndHeaderPart(request, rid);
		modelMap.addAttribute("patid", request.getParameter("id"));
		modelMap.addAttribute("qname", qname);
		// Runs after the header is built, so an audit entry is posted only when the record lookups
		// above did not throw.
		writeToAuditLog(rid);
		UserDetails  udetail = null;
		Authentication auth = SecurityContextHolder.getContext().getAuthentication();
		if (!(auth instanceof AnonymousAuthenticationToken)) {
			udetail = (UserDetails) auth.getPrincipal();
		}
		
		if (udetail!=null && udetail.getUsername() != null
				&& udetail.getUsername().length() > 0) {
			// The username is expected in the form "prefix::name" and only the part after the
			// first "::" is kept, for example "domain::name" gives "name"; a username without "::"
			// makes index 1 throw.
			String user = udetail.getUsername().split("::")[1];
			
			modelMap.addAttribute("user", user);
			UserAuthorization uath=patService.getUserAuth(user);
			// A user with no UserAuthorization row still gets the page, but with flag "n" and a
			// message for the view instead of a station number.
			if(uath!=null){
				modelMap.addAttribute("stationNo", uath.getStation_number());
			}else{
				String msg = new StringBuilder("User ").append(udetail.getUsername()).append(" does not have authorization for ARPS").toString();
				modelMap.addAttribute("uerNotAuthorizedFlag", "n");
				modelMap.addAttribute("uerNotAuthorized", msg);
			}	
			
		}
		
		
		return new ModelAndView("spIndPortal", modelMap);
	}

	/**
	 * Sets the "depFlag" attribute and returns the same "1" or "0", "1" when any entity rows of
	 * type "2010D" exist for the request; the handler adds the dependent menu only on "1".
	 */
	private String getDependentInfo(String rid) {
		List<EntityName> dent = patService.getEntityInfo(new Integer(rid),
				"2010D");
		 
		if (dent.size()>0) {
			modelMap.addAttribute("depFlag", "1");
			return "1";
		} else {
			modelMap.addAttribute("depFlag", "0");
			return "0";
		}
		
	}

	/**
	 * Builds the "Patient" JsonObject for the page header from several lookups; the "2010B" and
	 * "2010C" entity lists must each hold at least one row because get(0) is called without a size
	 * check.
	 */
	private void patientIndHeaderPart(HttpServletRequest request, String rid) {
		if (rid != null) {
			Integer rId = new Integer(rid);
			JsonObject patientjson = new JsonObject();
			
			List<EntityName> entN = patService
					.getEntityInfo(rId, "2010B");
			EntityName entm = entN.get(0);

			patientjson.addProperty("rname", Utility.buildName(entm));
			patientjson.addProperty("rId", entm.getEntityIdentificationCode());
			
			DateInformation dinfo = patService.getDateInfo(rId,"AAH","1");
			if (dinfo!=null){
				String aFromto=dinfo.getDateTimePeriod();
				
				// The period holds a from and a to value joined by "-"; when there is no "-",
				// atokens has one element and "authTo" is formatted from an empty string.
				String[] atokens=aFromto.split("-");
				patientjson.addProperty("authFrom",Utility.conStrToMMDDYY("D8",atokens[0]));
				patientjson.addProperty("authTo",Utility.conStrToMMDDYY("D8",atokens.length > 1 ? atokens[1] : ""));
			}
			else{
				patientjson.addProperty("authFrom"," ");
				patientjson.addProperty("authTo", " ");
				
			}
			// Admission date uses qualifier "435"; when it is absent, no "admissionDat" property
			// is added at all, unlike the auth dates which fall back to a blank.
			DateInformation adinfo = patService.getDateInfo(rId,"435","1");
			if (adinfo!=null){
						patientjson.addProperty("admissionDat",Utility.conStrToMMDDYY("D8",adinfo.getDateTimePeriod()));
				
			}
			TransactionLog quRow = patService.getARPSQueue(rId);
			if(quRow!=null && quRow.getRequestDate()!=null) {
				String reqDate=quRow.getRequestDate().toString();
				// A request date the utility cannot reformat becomes an empty string rather than
				// failing the page.
				try{
					patientjson.addProperty("requestDate",Utility.convertMMDDYYDate(reqDate) );
				}catch(Exception e){
					patientjson.addProperty("requestDate","" );
				}
				patientjson.addProperty("queueName",quRow.getQueueId());
			}else{
				patientjson.addProperty("requestDate","" );
				patientjson.addProperty("queueName","");
			}
			 List<EntityName> ent=patService.getEntityInfo(new Integer(rid), "2010C");
			 EntityName et = ent.get(0);
			 patientjson.addProperty("pname",Utility.buildName(et));
			 
			 
			 patientjson.addProperty("pId",et.getEntityIdentificationCode());
			 try{
			 patientjson.addProperty("pdob",Utility.convertMMDDYYFromyyyyMMDD(et.getDateOfBirth()));
			 }catch(Exception e){
				 patientjson.addProperty("pdob","");
			 }
			 patientjson.addProperty("pgender",et.getGender());
			 
			 EntityAddress add=	patService.getAddress(rId, "2010C");
			 if(add!=null){
				 String reqAdd;
				// With a second address line the result is "addr1, addr2, city, state zip";
				// without one it is "addr1, city,state zip".
				if(add.getAddress2()!=null && !add.getAddress2().equals("")){
					 reqAdd=add.getAddress1()+", "+add.getAddress2()+", "+add.getCity()+", "+add.getStateProvCode()+" "+add.getPostalCode();
				 }else{
					 reqAdd=add.getAddress1()+", "+add.getCity()+","+add.getStateProvCode()+" "+add.getPostalCode();
				 }
				patientjson.addProperty("paddress", reqAdd);
			 }else{
				 patientjson.addProperty("paddress", "");
			 }
			 patientjson.addProperty("pId",et.getEntityIdentificationCode());
			 HealthServicesReview hrev = patService.getHealthServicesInfo(rId,"2000E","1");
			 if(hrev!=null){
				// The three UM element codes are decoded and joined with hyphens as
				// "UM01-UM02-UM03"; when a review row exists but its category code is null, no
				// "service" property is written.
				if(hrev.getRequestCategCode()!=null){
				 String strUM01 = patService.getDecodedDescription("2000E",
							"UM01", hrev.getRequestCategCode());

					String strUM02 = patService.getDecodedDescription("2000E",
							 "UM02", hrev.getCertificationType());

					String strUM03 = patService.getDecodedDescription("2000E",
							 "UM03", hrev.getServicesTypeCode());

					String scodedesc = strUM01
							+ "-" + strUM02 + "-" + strUM03;
					patientjson.addProperty("service",scodedesc);
				}
			 }
			else
			{
				patientjson.addProperty("service","");
			}
			 patService.getEntityInfo(new Integer(rid), "2010C");
			 // Reuses the "2010C" row read earlier into ent; the full name puts the middle name
			 // between first and last only when it is non-null.
			 EntityName etnm = ent.get(0);
			 if(etnm.getNameMiddle() !=null){
				 patientjson.addProperty("name",etnm.getNameFirst()+' '+etnm.getNameMiddle()+' '+etnm.getNameLastOrganization());
			 }else{
				 patientjson.addProperty("name",etnm.getNameFirst()+' '+etnm.getNameLastOrganization());
			 }
			 patientjson.addProperty("qname",request.getParameter("qname"));
			modelMap.addAttribute("Patient",patientjson);
			modelMap.addAttribute("reqId",rId);
		}
	}

	/**
	 * Posts an "accessed by" entry against rid for the signed-in user and also sets "user" in the
	 * model; the same "::" split rule as the handler applies to the username.
	 */
	private void writeToAuditLog(String rid) {
		UserDetails  udetail = null;
		Authentication auth = SecurityContextHolder.getContext().getAuthentication();
		if (!(auth instanceof AnonymousAuthenticationToken)) {
			udetail = (UserDetails) auth.getPrincipal();
			if(udetail.getUsername()!=null){
				String user = udetail.getUsername().split("::")[1];
			modelMap.addAttribute("user", user);
			patService.postAuditLog(user, "accessed by", "","",rid);
			
			}
		}
	}

	/**
	 * Serializes every denial reason with Gson and wraps the array as {"dr": [...]} for
	 * "DenialRList"; nothing is added when the service returns null.
	 */
	private void getDenialReasonList(String rid) {
		GsonBuilder gsonBuilder = new GsonBuilder();
		List<DenialReason> dnList = patService.getAllDenialReason();
		Gson gsondr = gsonBuilder.registerTypeAdapter(AcceptDenial.class,
				new AcceptDenialReasonAdapter()).create();
		
		if(dnList!=null){
			String drjson = gsondr.toJson(dnList);
			drjson = new StringBuilder(" {\"dr\": ").append(drjson).append(
					"}").toString();
			modelMap.addAttribute("DenialRList",drjson);
		}
		
		
	}
	/**
	 * Serializes the queue codes for station sno through AATGUIQueueAdapter and wraps them as
	 * {"queue": [...]} under "queueList".
	 */
	private void getQueueList(String rid, String sno){

		String feeds=null;
		List<ARPSQueueCodes> qList=patService.getQueueList(sno);
		if(qList!=null){
			GsonBuilder gsonaaque = new GsonBuilder();
			Gson gsonq = gsonaaque.registerTypeAdapter(ARPSQueueCodes.class,new AATGUIQueueAdapter()).create();
			feeds = gsonq.toJson(qList);
			feeds = new StringBuilder(" {\"queue\": ").append(feeds).append("}").toString();
			modelMap.addAttribute("queueList",feeds);
				
		}
	}
	private void getStationList(String rid, String sno){
		String feeds=null;
		List<Institution> qList=patService.getStationList(new Integer(sno));
		if(qList!=null){
		// org.json builds one object per Institution from its bean getters; the array is wrapped
		// as {"station": [...]} under "stationList".
		JSONArray stationArray= new JSONArray(qList);
		      feeds=new StringBuilder(" {\"station\": ").append(stationArray).append("}").toString();	
		
		modelMap.addAttribute("stationList",feeds);
	}
	}
	
	/**
	 * Emits one accordion block per service request index, from 1 to the largest of the eleven
	 * counts. Block i lists an item only when that item's count is at least i: with a Trace No
	 * count of "1" and a Service Review count of "2", block 1 shows both and block 2 shows only
	 * Service Review. A largest count of 0 skips the loop and returns "".
	 */
	private String getLeft2000FMenuItemByReq(String rid) {
		ServicesMenuItem dMenu=patService.getServiceMenuItemByreqId(new Integer(rid));
		int maxval=getHighestFromColumns(dMenu);
		String out = "";
		String endst="";
			
		int i;
		// Built from the highest index down; each finished block is prepended so the result is in ascending order
		for(i=maxval;i>0;i--){
			// On each pass the block built on the previous pass (index i+1) is prepended, and the
			// block for index 1 is prepended after the loop.
			endst=out+endst;
			
		    out = "<div class=\"accordion-group\">"+
			"<div class=\"accordion-heading servaccorddiv\""+" data-loopNo=\""+i+"\"" +" id=\"servaccorddiv\"> <a class=\"accordion-toggle incolor\" data-toggle=\"collapse\" data-parent=\"#leftMenu1\" href=\"#servicesDiv"+i+"\">"+"Service Request-"+" "+i+" </a>" 
			+ "  </div>"; 
			
	    out=out+"<div id=\"servicesDiv" + i + "\" class=\"accordion-body \" > " + "<div class=\"accordion-inner\"> "
			+ "<ul>";
	
	// Counts arrive as numeric strings; "0" skips the item in every block, and any other value
	// must parse or new Integer throws.
	if(!dMenu.getLtncount().equals("0")){
		if(i<=new Integer(dMenu.getLtncount())){
	out=out + " <li id='tracesli' ><a  id='traceS'"+" data-loopNo=\""+i+"\""+">Trace No</a></li>";
	 }
   }
	if(!dMenu.getLhsrcount().equals("0")){
		if(i<=new Integer(dMenu.getLhsrcount())){
	out=out + " <li id='sreviewSli'><a  id='sReviewS'"+" data-loopNo=\""+i+"\""+">Service Review </a></li>";
	 }
   }
	if(!dMenu.getLrefcount().equals("0")){
		if(i<=new Integer(dMenu.getLrefcount())){
	out=out + " <li id='srefSli'><a  id='referenceS'" +" data-loopNo=\""+i+"\""+"> Reference </a></li>";
	 }
   }
	if(!dMenu.getLdatecount().equals("0")){
		if(i<=new Integer(dMenu.getLdatecount())){
	out=out + "\n <li id=\"dateSli\"><a  id='datesS'>Dates</a></li>";
	 }
   }
	if(!dMenu.getLspcount().equals("0")){
		if(i<=new Integer(dMenu.getLspcount())){
	out=out + "<li id='profSli'><a  id='profService'" +" data-loopNo=\""+i+"\""+">Professional Service </a></li>";
	 }
   }
	if(!dMenu.getLiclaimcount().equals("0")){
		if(i<=new Integer(dMenu.getLiclaimcount())){
	out=out + "\n <li id='instSli'><a  id='instServS'" +" data-loopNo=\""+i+"\""+">Institutional Service </a></li>";
	 }
   }
	if(!dMenu.getLsdcount().equals("0")){
		if(i<=new Integer(dMenu.getLsdcount())){
	out=out + " <li id='dentSli'><a  id='dental'" +" data-loopNo=\""+i+"\""+">Dental Service</a></li>";	
	 }
   }
	if(!dMenu.getLstcount().equals("0")){
		if(i<=new Integer(dMenu.getLstcount())){
	out=out + " <li id='tootSli'><a  id='toothInfo'" +" data-loopNo=\""+i+"\""+">Tooth Information</a></li>";
	 }
   }
	if(!dMenu.getLhcsdcount().equals("0")){
		if(i<=new Integer(dMenu.getLhcsdcount())){
	out=out + " <li id='serdli'><a  id='serDelivery'"+" data-loopNo=\""+i+"\""+">HealthCare Service Delivery </a></li>";
	 }
   }
	if(!dMenu.getLmsgcount().equals("0")){
		if(i<=new Integer(dMenu.getLmsgcount())){
	out=out + "  <li id=\"msgSli\"><a  id='msgTxtS'"+" data-loopNo=\""+i+"\""+">Message Text</a></li>";
	 }
   }
	
	if(!dMenu.getLentcount().equals("0")){
		if(i<=new Integer(dMenu.getLentcount())){
	out=out + "  <li id=\"serProvSli\"><a  id='sProvsvcS'"+" data-loopNo=\""+i+"\""+">Service Provider Name</a></li>";
	 }
   }

	
	// Closes the list, the body div, and the accordion-group div opened at the start of this
	// block.
	out=out + "</ul></div></div></div>";
	}
		endst=out+endst;
		return endst;

}

	/**
	 * Returns the maximum of the eleven count strings in dMenu, starting from 0, so all-zero or
	 * all-negative counts give 0; every count must be a parsable integer.
	 */
	private int getHighestFromColumns(ServicesMenuItem dMenu) {
		int retvalu = 0;
		 
			if (new Integer(dMenu.getLdatecount()).intValue() > retvalu) {
				retvalu = new Integer(dMenu.getLdatecount());
			}
			if (new Integer(dMenu.getLhsrcount()).intValue() > retvalu) {
				retvalu = new Integer(dMenu.getLhsrcount());
			}
			if (new Integer(dMenu.getLhcsdcount()).intValue() > retvalu) {
				retvalu = new Integer(dMenu.getLhcsdcount());
			}
			if (new Integer(dMenu.getLrefcount()).intValue() > retvalu) {
				retvalu = new Integer(dMenu.getLrefcount());
			}
			if (new Integer(dMenu.getLiclaimcount()).intValue() > retvalu) {
				retvalu = new Integer(dMenu.getLiclaimcount());
			}
			if (new Integer(dMenu.getLstcount()).intValue() > retvalu) {
				retvalu = new Integer(dMenu.getLstcount());
			}
			if (new Integer(dMenu.getLsdcount()).intValue() > retvalu) {
				retvalu = new Integer(dMenu.getLsdcount());
			}
			if (new Integer(dMenu.getLspcount()).intValue() > retvalu) {
				retvalu = new Integer(dMenu.getLspcount());
			}
			if (new Integer(dMenu.getLmsgcount()).intValue() > retvalu) {
				retvalu = new Integer(dMenu.getLmsgcount());
			}
			if (new Integer(dMenu.getLtncount()).intValue() > retvalu) {
				retvalu = new Integer(dMenu.getLtncount());
			}
			if (new Integer(dMenu.getLentcount()).intValue() > retvalu) {
				retvalu = new Integer(dMenu.getLentcount());
			}
		 
		return retvalu;
	
	}

	

	/**
	 * Returns fixed markup for a single "Dependent" link under a collapsible "Dependent
	 * Information" heading; the handler calls it only when depFlag is "1".
	 */
	private String getDepMenuByReq(String rid) {
		String out = "<div class=\"accordion-group\">"
				+ "<div class=\"accordion-heading\"> <a class=\"accordion-toggle\" data-toggle=\"collapse\" data-parent=\"#leftMenu\""
				+ " href=\"#collapseThree\"><i class=\"icon-th-list\"></i> Dependent Information</a>"
				+ "</div>";
		out = out
				+ "<div id=\"collapseThree\" class=\"accordion-body\" >"
				+ "<div class=\"accordion-inner\">"
				+ "<ul>";

		out=out + "<li><a  id=\"dependent\">Dependent</a></li>";
		
		out=out + "</ul></div></div></div>";

		return out;
	
	}
	
	
	
	/**
	 * Builds a single accordion body with no heading, with id "serviceDiv0". Because i stays 0,
	 * the check i <= count passes for any non-negative count, so each item appears exactly when
	 * its count is positive.
	 */
	private String getLeftMenuItem2000EByReq(String rid) {
		
		EventMenuItem dMenu=patService.getEventMenuItemByreqId(new Integer(rid));
		String out = "";
		String endst="";	
		int i;
		   i=0;
			// Both strings are empty at this point, so endst stays "" and the final value is just
			// the one block built below.
			endst=out+endst;
		    out = "<div class=\"accordion-group\">";
			
	    out=out+"<div id=\"serviceDiv" + i + "\" class=\"accordion-body \" > " + "<div class=\"accordion-inner\"> "
			+ "<ul>";
	
	if(!dMenu.getLcertcount().equals("0")){
		if(i<=new Integer(dMenu.getLcertcount())){
	out=out + "<li id='certli'><a  id='certificate'>Certificate Info </a></li>";
	 }
   }
	if(!dMenu.getLdatecount().equals("0")){
		if(i<=new Integer(dMenu.getLdatecount())){
	out=out + "\n <li id=\"datesli\"><a  id=\"dates\">Dates</a></li>";
	 }
   }
	if(!dMenu.getLdiagcount().equals("0")){
		if(i<=new Integer(dMenu.getLdiagcount())){
	out=out + "\n <li id='diagnosisli'><a  id='diagnosis'>Diagnosis </a></li>";
	 }
   }
	if(!dMenu.getLhcarecount().equals("0")){
		if(i<=new Integer(dMenu.getLhcarecount())){
	out=out + " <li id='hcareli'><a  id='homeCare'>Home Health Care</a></li>";
	 }
   }
	if(!dMenu.getLhcsdcount().equals("0")){
		if(i<=new Integer(dMenu.getLhcsdcount())){
	out=out + " <li id='SerDli'><a  id='careSerDelivery'>Health Services Delivery</a></li>";
	  }
	}
	if(!dMenu.getLhsrcount().equals("0")){
		if(i<=new Integer(dMenu.getLhsrcount())){
	out=out + " <li id='sReviewli'><a  id='sReview'>Service Review </a></li>";
	 }
	}
	if(!dMenu.getLiclaimcount().equals("0")){
		if(i<=new Integer(dMenu.getLiclaimcount())){
	out=out + " <li id='instli'><a  id='institution'>Institution Claim </a></li>";
	 }
	}
	if(!dMenu.getLoxycount().equals("0")){
		if(i<=new Integer(dMenu.getLoxycount())){
	out=out + "  <li id='oxyli'><a  id='oxygen'>Home Oxygen </a></li>";
	 }
	}
	if(!dMenu.getLrefcount().equals("0")){
		if(i<=new Integer(dMenu.getLrefcount())){
	out=out + " <li id='refli'><a  id='reference'>Reference </a></li>";
	 }
	}
	if(!dMenu.getLspinalcount().equals("0")){
		if(i<=new Integer(dMenu.getLspinalcount())){
	out=out + " <li id='spinalli'><a  id='spinal'>Spinal Info</a></li>";
	 }
	}
	
	if(!dMenu.getLtncount().equals("0")){
		if(i<=new Integer(dMenu.getLtncount())){
	out=out + " <li id='trackli' ><a  id='traceN'>Trace No</a></li>";
	 }
   }
	if(!dMenu.getLtransportcount().equals("0")){
		if(i<=new Integer(dMenu.getLtransportcount())){
	out=out + " <li id='transtli'><a  id='transport'>Transportation</a></li>";
	 }
	}
	if(!dMenu.getLpInfocount().equals("0")){
		if(i<=new Integer(dMenu.getLpInfocount())){
	out=out + "  <li id=\"addli\"><a  id=\"addCareInfo\">Additional Info</a></li>";
	 }
   }
	if(!dMenu.getLmsgcount().equals("0")){
		if(i<=new Integer(dMenu.getLmsgcount())){
	out=out + "  <li id=\"msgli\"><a  id=\"msgCareTxt\">Message Text</a></li>";
	 }
   }
	
	if(!dMenu.getLentcount().equals("0")){
		if(i<=new Integer(dMenu.getLentcount())){
	out=out + "  <li id=\"eProvli\"><a  id=\"evtProvider\">Event Provider Name</a></li>";
	 }
   }
	if(!dMenu.getLumocount().equals("0")){
		if(i<=new Integer(dMenu.getLumocount())){
	out=out + "  <li id=\"umoli\"><a  id=\"umo\">Other UMO</a></li>";
	 }
   }
	
	if(!dMenu.getLevtTranscount().equals("0")){
		if(i<=new Integer(dMenu.getLevtTranscount())){
	out=out + "  <li id=\"transpli\"><a  id=\"evtTransport\">Event Transport</a></li>";
	 }
   }
	
	// The last of the three closing divs closes the accordion-group opened with the first string.
	out=out + "</ul></div></div></div>";
	
		endst=out+endst;
		return endst;

}
}
