/*
 * Serves the login warning page and the main work-queue page of a Spring MVC application. The
 * warning handler fills the model with encrypted, URL-encoded callback addresses built from the
 * server's own host and port. The portal handler takes the signed-in user from the security
 * context and looks up that user's station authorization through the patient service. For the
 * requested queue, it turns each transaction record into a JSON row of requester, patient, service
 * and age details for the "welcome" view. Queue counts are serialized with Gson and wrapped in a
 * small JSON object in the same model.
 */
package va.gov.controller;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.URLEncoder;
import java.security.Principal;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.security.authentication.AnonymousAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

import va.gov.domain.ARPSQueueAdapter;
import va.gov.domain.QueueListAdapter;
import va.gov.jpa.dto.ARPSQueueCodes;
import va.gov.jpa.dto.EntityName;
import va.gov.jpa.dto.HealthServicesReview;
import va.gov.jpa.dto.TransactionLog;
import va.gov.jpa.dto.UserAuthorization;
import va.gov.jpa.service.GeneralService;
import va.gov.model.QueueList;
import va.gov.security.AESEncryption;
import va.gov.service.PatientServiceIntf;
import va.gov.util.Utility;

/**
 * ARPS HomeController
 * 
 * 
 */
@Controller
public class HomeController {
	private static final Logger LOGGER = Logger
			.getLogger(HomeController.class);

	/**
	 * Injected by Spring; the setter below lets it be replaced without injection.
	 */
	@Autowired
	private PatientServiceIntf patService;

	public void setPatService(PatientServiceIntf patService) {
		this.patService = patService;
	}

	/**
	 * Only groupQueues writes to this field; patPortal builds and returns its own local map
	 * instead.
	 */
	ModelMap modelMap = new ModelMap();
	
	/**
	 * capturedUrl and forwardUrl are MessageFormat patterns that receive the host:port string as
	 * argument 0.
	 */
	@Value("${login.aspCheck}")
	private String aspCheck;
	@Value("${login.capturedUrl}")
	private String capturedUrl;
	@Value("${login.forwardUrl}")
	private String forwardUrl;
	
	
	
	/** constructor . */
	public HomeController() {

		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in HomeController:-HomeController ");
		}

	}

	
	/**
	 * Login page
	 * 
	 * @param model
	 * @return
	 */
    @RequestMapping({"/","/warning"})
	public String warning(Model model,HttpServletRequest request, HttpServletResponse response) {
		String	encryptedCapturedUrl = ""; 
    	String encryptedForwardUrl = "";
		String encodedCapturedUrl = "";
        String encodedForwardUrl = "";
        HttpSession session = request.getSession();
		// Joins the local host name and port, so host "srv" and port 8443 give "srv:8443", which
		// fills argument 0 of both URL patterns.
		String host = request.getLocalName();
		int port = request.getLocalPort();
		host = new StringBuffer(host).append(':').append(port).toString();

		LOGGER.trace("Encrypt and encode certain parameters to be posted");
		// If encryption or encoding throws, the error is logged and any value not yet computed
		// stays an empty string, so the page still renders.
		try {
			encryptedCapturedUrl = AESEncryption.encrypt(MessageFormat.format(capturedUrl, host));
			// URL-encoding lets the cipher text be placed in a posted or query value without its
			// characters being altered.
			encodedCapturedUrl = URLEncoder.encode(encryptedCapturedUrl,"UTF-8");
		    encryptedForwardUrl = AESEncryption.encrypt(MessageFormat.format(forwardUrl, host));
	        encodedForwardUrl = URLEncoder.encode(MessageFormat.format(encryptedForwardUrl, host), "UTF-8");
		} catch (Exception e) {
			LOGGER.error(e);
		}
		LOGGER.trace("Add the attributes to the model");
		model.addAttribute("aspCheck", aspCheck);
        model.addAttribute("capturedUrl", encodedCapturedUrl);
        model.addAttribute("forwardUrl", encodedForwardUrl);
        // getSession above creates a session when none exists, so an id is available here.
        model.addAttribute("session", session.getId());
        return "/warning";
	}

	/**
	 * Returns the container's principal name; callers must pass an authenticated request.
	 */
	public String currentUserNameSimple(HttpServletRequest request) {
		Principal principal = request.getUserPrincipal();

		return principal.getName();
	}	
    
	
	/**
	 * Login failed
	 */
	@RequestMapping("/login/failed")
	public String login() {
		// Reuses the warning view path with a login=failed query string appended.
		return "/warning?login=failed";
	}

	/**
	 * Error 403
	 */
	@RequestMapping("/error/403")
	public String accessDenied() {
		return "/error/403";
	}


	/**
	 * @param request
	 * @param response
	 * @return
	 * @throws ServletException
	 * @throws IOException
	 */
	@RequestMapping(value = "/allpatPortal", method = {RequestMethod.POST,RequestMethod.GET})
	public ModelAndView patPortal(HttpServletRequest request,HttpServletResponse response) throws ServletException, IOException {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in HomeController:-patPortal");
		}

		ModelMap modelMap = new ModelMap();
		UserDetails udetail=null;

		// For an anonymous token udetail stays null; otherwise the principal is cast to
		// UserDetails, which the authentication setup must supply.
		Authentication auth = SecurityContextHolder.getContext()
				.getAuthentication();
		if (!(auth instanceof AnonymousAuthenticationToken)) {
		udetail = (UserDetails) auth.getPrincipal();
		}

		if(udetail.getUsername()!=null && udetail.getUsername().length()>0)
		{
			// The username is two parts joined by "::", and the part after the separator is the
			// user id, so "ABC::u123" gives "u123". A name without "::" throws
			// ArrayIndexOutOfBoundsException.
			String user = udetail.getUsername().split("::")[1];
			modelMap.addAttribute("user",user);

			// A null authorization means the user has no station. The page then gets only the
			// not-authorized flag and message, with no queue data.
			UserAuthorization uath = patService.getUserAuth(user);
			if (uath!=null) modelMap.addAttribute("stationNo",uath.getStation_number());

			if (uath==null){
				String msg ="User "+udetail.getUsername()+" does not have authorization for ARPS";
				modelMap.addAttribute("uerNotAuthorizedFlag","n");
				modelMap.addAttribute("uerNotAuthorized",msg);
			}
			else
			{
				patService.getQueueList(uath.getStation_number());

				// The queue parameter picks the list, and queue 4 is used when it is absent. A
				// non-numeric value makes new Integer throw NumberFormatException out of this
				// handler.
				String queueId = request.getParameter("queue");
				List<TransactionLog> pList = null ;
				if(queueId == null)
				{
					queueId = "4";
					pList = patService.getAllPatientByQueue(new Integer(
							queueId), uath.getStation_number());
					
				}
				else
				{
					pList = patService.getAllPatientByQueue(new Integer(
							queueId), uath.getStation_number());

				}

				JsonArray jarray = new JsonArray();
              if(pList.size()>0)
              {
            	  for(int i=0;i < pList.size();i++)
            	  {
            		  JsonObject json = new JsonObject();
            		  TransactionLog quRow = pList.get(i);
            		  int reqId =quRow.getRequestId();
            		  json.addProperty("reqId", reqId);	
            		  // The raw string form of the request date feeds both the display date and
            		  // the queue-age parse below.
            		  String reqDate= quRow.getRequestDate().toString();
            		  
  					try {
						json.addProperty("requestDate",Utility.convertMMDDYYDate(reqDate));
					} catch (Exception e) {
	  					json.addProperty("requestDate","");

					}
            		  // Entity code 2010B supplies the requester and 2010C the patient. Only the
            		  // first match of each is used, and the properties are left out when there is
            		  // none.
            		  List<EntityName> ent = patService.getEntityInfo(reqId, "2010B");
            		  
            		  if ( ent.size()>0 ) {
            			  EntityName entnm = ent.get(0);
            			  json.addProperty("requester",Utility.buildName(entnm));
            		  }

            		  List<EntityName> entad = patService.getEntityInfo(reqId, "2010C");
            		  if ( entad.size()>0 ) {
            			  EntityName entN = entad.get(0);
            			  // The middle name is inserted only when present: first "Ann", middle
            			  // "B", last "Lee" gives "Ann B Lee", otherwise "Ann Lee".
            			  if ( entN.getNameMiddle()!=null)  json.addProperty("name",entN.getNameFirst()+' ' +entN.getNameMiddle() + ' ' +  entN.getNameLastOrganization());
            			  else 	json.addProperty("name",entN.getNameFirst()+' '+entN.getNameLastOrganization());
	  					json.addProperty("id",entN.getEntityIdentificationCode());
	  					
	  					
	  					// A date of birth that fails conversion becomes an empty string instead of
	  					// failing the row.
	  					try {
	  					json.addProperty("dob",Utility.convertMMDDYYFromyyyyMMDD(entN.getDateOfBirth()) );
	  					}
	  					catch(Exception e)
	  					{
	  					json.addProperty("dob","");

	  					}

            		  }

            		  // The service value is the decoded UM01, UM02 and UM03 descriptions joined
            		  // by hyphens. A review without a category code writes no service property at
            		  // all.
            		  HealthServicesReview hrev = patService.getHealthServicesInfo(reqId, "2000E","1");
            		  if(hrev!=null)
            		  {
            		  if ( hrev.getRequestCategCode()!=null){
  						String strUM01 = patService.getDecodedDescription("2000E", "UM01",hrev.getRequestCategCode() );
  						String strUM02 = patService.getDecodedDescription("2000E", "UM02",hrev.getCertificationType() );
  						String strUM03 = patService.getDecodedDescription("2000E", "UM03",hrev.getServicesTypeCode() );
  						String scodedesc = strUM01+"-"+strUM02+"-"+strUM03;

  						json.addProperty("service",scodedesc);
					 }
            		  }
            		  else
            		  {
        					json.addProperty("service","");

            		  }

            		  
            		  // The pattern expects six fractional-second digits; a date string that
            		  // doesn't match prints the exception and leaves queueDays out of the row.
            		  DateTimeFormatter dformat = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss.SSSSSS");
					try {

					DateTime reqd = dformat.parseDateTime(reqDate);
					DateTime today = new DateTime();

					// getStandardDays truncates to whole 24-hour days, so a request 50 hours old
					// shows 2.
					Duration duration = new Duration(reqd,today);
					Long qDays = duration.getStandardDays();
					json.addProperty("queueDays",qDays.toString());

					} catch (Exception e) {
						e.printStackTrace();
					}
            		

            		  jarray.add(json);
            	  }
            	  
            	  modelMap.addAttribute("PatientList", jarray);

              }
              else
              {
 				// For an empty queue the view receives an empty string here, not an empty array.
 				modelMap.addAttribute("PatientList", "");
              	
              }

  				String serviceList = null;
				List<ARPSQueueCodes> serviceCount = patService.getQueueList(uath.getStation_number());
				GsonBuilder gsonserviceList = new GsonBuilder();
				Gson gsonServ = gsonserviceList.registerTypeAdapter(TransactionLog.class,new ARPSQueueAdapter()).create();
				serviceList = gsonServ.toJson(serviceCount);
				// Wraps the serialized list as {"servicecount": [...]} for the view.
				serviceList = " {\"servicecount\": "+serviceList+"}";
				modelMap.addAttribute("serviceList",serviceList);
				
				if(queueId != null)
				{
					// Looks up the display name of the chosen queue, including the default 4,
					// through the GeneralService singleton.
					String qdescr = GeneralService.getInstance().findQDescrebyQueueId(queueId);

   					modelMap.addAttribute("QueueName",qdescr);
				}
			}
		}

		// When the username is empty or the user is unauthorized, the welcome view still renders
		// with only the attributes added so far.
		return new ModelAndView("welcome", modelMap);
	}

    
    /**
     * Sorts queues into three groups by menu order: 1 goes to High Priority Queue, 2 to Processing
     * Queue and 3 to Archive. Queues with any other order are dropped. Each group keeps the input
     * order of its queues.
     */
    private void groupQueues(List<ARPSQueueCodes> qList)
    {

        HashMap<String, List<ARPSQueueCodes>> queuesByMenuOrder = new HashMap<String, List<ARPSQueueCodes>>();

		ArrayList<ARPSQueueCodes> hfque = new ArrayList<ARPSQueueCodes>();
		ArrayList<ARPSQueueCodes> psque = new ArrayList<ARPSQueueCodes>();
		ArrayList<ARPSQueueCodes> refque = new ArrayList<ARPSQueueCodes>();

        // sort the queues into the three top-level groups by menu order
        for (ARPSQueueCodes p : qList){
        	if(!queuesByMenuOrder.containsKey(p.getMenuOrder())){
        		if(p.getMenuOrder() == 1)
        			hfque.add(p);
        		else if(p.getMenuOrder() == 2)
        			psque.add(p);
        		else if(p.getMenuOrder() ==3)
        			refque.add(p);
        		
            }
        }
        
		QueueList l1hfqList = new QueueList();
		l1hfqList.setL1QueueName("High Priority Queue");
		l1hfqList.setQueueList(hfque);

		QueueList l1PList = new QueueList();
		l1PList.setL1QueueName("Processing Queue");
		l1PList.setQueueList(psque);

			
		QueueList l1rList = new QueueList();
		l1rList.setL1QueueName("Archive");
		l1rList.setQueueList(refque);
			

		List<QueueList> dnList = new ArrayList<QueueList>();
		dnList.add(l1hfqList);
		dnList.add(l1PList);
		dnList.add(l1rList);	
			

		// QueueListAdapter decides how each group becomes JSON. The array keeps the group order
		// from dnList and is wrapped as {"Queues": [...]} before it is stored in the modelMap
		// field.
		GsonBuilder gsonBuilder = new GsonBuilder();
		Gson gsondr = gsonBuilder.registerTypeAdapter(QueueList.class,	new QueueListAdapter()).create();
		String qjson = gsondr.toJson(dnList);
		qjson = " {\"Queues\": "+qjson+"}";

		modelMap.addAttribute("queueList", qjson);
    }

}
