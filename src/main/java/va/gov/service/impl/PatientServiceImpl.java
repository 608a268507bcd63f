/*
 * Patient-request service layer that forwards each lookup and update to the singleton returned by
 * PatientService.getInstance(); apart from its static logger, this class holds no state. The read
 * methods write an entry message when debug logging is on. They pass their request id, loop code
 * or loop number arguments through unchanged and return whatever the singleton returns. The write
 * methods postAuditLog, updateQueue and updateResponsewithStation first build an AuditLog or
 * TransactionLog from string arguments, converting ids with new Integer, and then hand that object
 * to the singleton. Callers learn from the returned boolean whether a write took effect.
 */
package va.gov.service.impl;

import java.util.List;

import org.apache.log4j.Logger;

import va.gov.jpa.dto.ARPSQueueCodes;
import va.gov.jpa.dto.AuditLog;
import va.gov.jpa.dto.CertificationInformation;
import va.gov.jpa.dto.ContactInformation;
import va.gov.jpa.dto.DateInformation;
import va.gov.jpa.dto.DemographicInformation;
import va.gov.jpa.dto.DenialReason;
import va.gov.jpa.dto.DetailMenuItemList;
import va.gov.jpa.dto.DiagnosisInformation;
import va.gov.jpa.dto.EntityAddress;
import va.gov.jpa.dto.EntityName;
import va.gov.jpa.dto.EventMenuItem;
import va.gov.jpa.dto.HealthCareServicesDelivery;
import va.gov.jpa.dto.HealthServicesReview;
import va.gov.jpa.dto.HomeHealthCare;
import va.gov.jpa.dto.HomeOxygenTherapy;
import va.gov.jpa.dto.Institution;
import va.gov.jpa.dto.InstitutionClaim;
import va.gov.jpa.dto.InsuranceInformation;
import va.gov.jpa.dto.MessageText;
import va.gov.jpa.dto.PatientInformation;
import va.gov.jpa.dto.ProviderInformation;
import va.gov.jpa.dto.References;
import va.gov.jpa.dto.SearchPatientById;
import va.gov.jpa.dto.ServicesDental;
import va.gov.jpa.dto.ServicesInstitution;
import va.gov.jpa.dto.ServicesMenuItem;
import va.gov.jpa.dto.ServicesProfessional;
import va.gov.jpa.dto.ServicesTooth;
import va.gov.jpa.dto.SpinalInformation;
import va.gov.jpa.dto.TrackingNumber;
import va.gov.jpa.dto.TranportInformation;
import va.gov.jpa.dto.TransactionLog;
import va.gov.jpa.dto.UserAuthorization;
import va.gov.jpa.service.PatientService;
import va.gov.service.PatientServiceIntf;
import va.gov.util.Utility;

/**
 * Every instance shares the static LOGGER and the same PatientService singleton, so one instance
 * behaves exactly like another.
 */
public class PatientServiceImpl implements PatientServiceIntf {

	private static final Logger LOGGER = Logger.getLogger(PatientServiceImpl.class);

	public PatientServiceImpl() {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in PatientServiceImpl:- ");
		}
	}
	/**
	 * Exposes the shared class logger so other code can log under this class's category.
	 */
	public static Logger getLogger (){
		return LOGGER;
	}

	@Override
	public List<TransactionLog> getAllPatientByQueue (Integer Id,String stationNo){
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in PatientServiceImpl:-getAllPatientByQueue");
		}
		return PatientService.getInstance().findAllPatientByQueueId(Id,stationNo);
	}

	@Override
	public List<SearchPatientById> getPatientById (String id, String stationNo) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in PatientServiceImpl:-getPatientById");
		}
		return PatientService.getInstance().findPatientById(id,stationNo);
	}

	@Override
	public EventMenuItem getEventMenuItemByreqId (Integer reqId) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in PatientServiceImpl:-getEventMenuItemByreqId");
		}
		return PatientService.getInstance().findEventMenuByRid(reqId);
	}

	@Override
	public ServicesMenuItem getServiceMenuItemByreqId (Integer reqId) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in PatientServiceImpl:-getEventMenuItemByreqId");
		}
		return PatientService.getInstance().findServiceMenuByRid(reqId);
	}

	@Override
	public DetailMenuItemList getDetailLeftMenuByreqId (Integer reqId, String loopCode, Integer loopNo) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in PatientServiceImpl:-getDetailLeftMenuByreqId");
		}
		return PatientService.getInstance().findLeftMenuByRidLoopCodeLoopNo(reqId,loopCode, loopNo);
	}

	@Override
	public List<DenialReason> getAllDenialReason() {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in PatientServiceImpl:-getAllDenialReason");
		}
		return PatientService.getInstance().findAllDenialReason();
	}


	@Override
	public List<UserAuthorization> getUserList () {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in PatientServiceImpl:-getAuditLog");
		}
		return PatientService.getInstance().findUserList();
	}

	@Override
	public List<AuditLog> getAuditLog (Long id) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in PatientServiceImpl:-getAuditLog");
		}
		return PatientService.getInstance().findAuditLog(id);
	}


	@Override
	public boolean postAuditLog(String user, String decision, String code, String queue,
			String rId) {
		// Stays false unless the singleton is actually called, so a missing rId, user or decision
		// yields false.
		boolean result = false;
		AuditLog alog = new AuditLog();
		alog.setUserId(user);
		alog.setReasonCode(code);
		alog.setAuditAction(decision);
		alog.setQueue(queue);
		// Parses rId into an Integer before the null check below, so text such as "12a" throws
		// NumberFormatException here, while null simply gives a null request id.
		alog.setRequestId(rId != null ? new Integer(rId) : null);
		// Stamps the entry with the current time as text, taken when the entry is built.
		alog.setDateTimeStamp(Utility.getCurrentTimestamp().toString());
		// Posts only when request id, user and decision are all non-null; code and queue may be
		// null. Example: user "u1", decision "D", rId "42" posts an entry with request id 42,
		// while a null decision returns false without touching the singleton.
		if ((null != rId) && (null != user) && (null != decision)) {
			result = PatientService.getInstance().postAuditLog(alog);
		}
		return result;
	}


	@Override
	public boolean updateQueue(String queue, String rId) {
		TransactionLog aqueue = new TransactionLog ();
		// Both ids are parsed with new Integer, so null or non-numeric text throws
		// NumberFormatException before anything is sent; "5" and "42" become 5 and 42.
		aqueue.setQueueId(new Integer(queue));
		aqueue.setRequestId(new Integer(rId));
		// If reading the current date fails, the stack trace is printed and the request date stays
		// unset, but the update below still runs.
		try {
			aqueue.setRequestDate(Utility.getCurrentDate());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return PatientService.getInstance().updateResponseLog(aqueue);
	}

	@Override
	public boolean updateResponsewithStation(String stationCode, String spId) {
		TransactionLog rlog = new TransactionLog();
		// spId must be numeric text; otherwise NumberFormatException is thrown and no update is
		// attempted.
		rlog.setRequestId(new Integer(spId));
		rlog.setStationId(stationCode);
		return PatientService.getInstance().updateResponseLogWithStation(rlog);
	}


	@Override
	public List<ARPSQueueCodes> getQueueList (String stationNo) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in PatientServiceImpl:-getQueueList");
		}
		return PatientService.getInstance().getCountQueue(stationNo);
	}

	@Override
	public List<Institution> getStationList (int sta) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in PatientServiceImpl:-getStationList");
		}
		return PatientService.getInstance().findAllStationList(sta);
	}


	@Override
	public List<EntityName> getEntityInfo(Integer reqId, String loopcode) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in PatientServiceImpl:-getEntityInfo");
		}
		return PatientService.getInstance().getEntityInfo(reqId,loopcode);
	}

	@Override
	public EntityAddress getEntityAddress(Integer reqId, String loopcode) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in PatientServiceImpl:-getEntityInfo");
		}
		return PatientService.getInstance().getEntityAddress(reqId,loopcode);
	}


	@Override
	public DemographicInformation getDOBInfo(int reqId, String loopcode) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in PatientServiceImpl:-getDOBInfo");
		}
		return PatientService.getInstance().getDemoInfo(reqId,loopcode);
	}

	@Override
	public InsuranceInformation getInsuranceInfo(int reqId, String loopcode) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in PatientServiceImpl:-getInsuranceInfo");
		}
		return PatientService.getInstance().getInsuranceInfo(reqId,loopcode);
	}

	@Override
	public DateInformation getDateInfo(Integer reqId, String dateQualifier, String loopnumber) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in PatientServiceImpl:-getDateInfo");
		}
		return PatientService.getInstance().getDateInfo(reqId,dateQualifier,loopnumber);
	}

	@Override
	public int getLoopDateList(Integer reqId, String loopcode) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in PatientServiceImpl:-getLoopDateList");
		}
		return PatientService.getInstance().getLoopDateInfo(reqId,loopcode);

	}

	@Override
	public EntityAddress getAddress(Integer reqId, String loopCode) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in PatientServiceImpl:-getAddress");
		}
		return PatientService.getInstance().getAddressInfo(reqId,loopCode);
	}

	@Override
	public ProviderInformation getProviderInfo(Integer reqId, String lcode) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in PatientServiceImpl:-getProviderInfo");
		}
		return PatientService.getInstance().getProviderInfo(reqId,lcode);
	}

	@Override
	public List<References> getReferences(Integer reqId, String lcode) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in PatientServiceImpl:-getReferences");
		}
		return PatientService.getInstance().getReferences(reqId,lcode);
	}

	@Override
	public ContactInformation getContactnfoI(Integer reqId, String loopCode) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in PatientServiceImpl:-getContactnfoI");
		}
		return PatientService.getInstance().getContactInfo(reqId,loopCode);
	}

	@Override
	public TransactionLog getARPSQueue(Integer reqId) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in PatientServiceImpl:-getARPSQueue");
		}
		return PatientService.getInstance().getARPSQueue(reqId);
	}

	@Override
	public String getDecodedDescription(String loopcode, String segId, String code) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in PatientServiceImpl:-getDecodedDescription");
		}
		return PatientService.getInstance().getDecodedDescr(loopcode,segId,code);
	}


	@Override
	public List<TrackingNumber> getTrackList(Integer reqId, String loopcode, String lnumber) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in PatientServiceImpl:-getTrackList");
		}
		return PatientService.getInstance().getTrackList(reqId,loopcode,lnumber);
	}


	@Override
	public HealthServicesReview getHealthServicesInfo(Integer reqId, String loopcode, String lnumber) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in PatientServiceImpl:-getHealthServicesInfo");
		}
		return PatientService.getInstance().getHealthServicesInfo(reqId,loopcode,lnumber);
	}

	@Override
	public List<DateInformation> getDateList(Integer reqId, String loopcode, String lnumber) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in PatientServiceImpl:-getDateList");
		}
		return PatientService.getInstance().getDateList(reqId,loopcode,lnumber);
	}

	@Override
	public List<CertificationInformation> getCertificateList (Integer reqId, String loopcode) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in PatientServiceImpl:-getDateInfo");
		}
		return PatientService.getInstance().getCertificateList(reqId,loopcode);
	}

	@Override
	public InstitutionClaim getInstitutionClaim(Integer reqId, String loopcode) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in PatientServiceImpl:-getInstitutionClaim");
		}
		return PatientService.getInstance().getInstitutionClaim(reqId,loopcode);
	}

	@Override
	public TranportInformation getTransport(Integer reqId, String loopcode) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in PatientServiceImpl:-getTransport");
		}
		return PatientService.getInstance().getTransport(reqId,loopcode);
	}

	@Override
	public SpinalInformation getSpinalInfo(Integer reqId, String loopcode) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in PatientServiceImpl:-getSpinalInfo");
		}
		return PatientService.getInstance().getSpinalInfo(reqId,loopcode);
	}

	@Override
	public HomeOxygenTherapy getHomeOxygenTherapyInfo(Integer reqId, String loopcode) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in PatientServiceImpl:-getHomeOxygenTherapyInfo");
		}
		return PatientService.getInstance().getHomeOxygenTherapyInfo(reqId,loopcode);
	}

	@Override
	public HomeHealthCare getHomeHealthCareInfo(Integer reqId, String loopcode, String loopnumber) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in PatientServiceImpl:-getHomeHealthCareInfo");
		}
		return PatientService.getInstance().getHomeHealthCareInfo(reqId,loopcode,loopnumber);
	}

	@Override
	public List<ServicesTooth> getToothInfo(Integer reqId, String lcode) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in PatientServiceImpl:-getDateInfo");
		}
		return PatientService.getInstance().getToothList(reqId,lcode);
	}

	@Override
	public HealthCareServicesDelivery getHealthCareServicesDelivery(
			Integer reqId, String lcode, String loopnumber) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in PatientServiceImpl:-getDateInfo");
		}
		return PatientService.getInstance().getHealthCareServicesDelivery(reqId,lcode,loopnumber);
	}

	@Override
	public ServicesDental getDentalServicesInfo(Integer reqId, String loopcode) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in PatientServiceImpl:-getDentalServicesInfo");
		}
		 return PatientService.getInstance().getDentalServices(reqId,loopcode);
	}

	@Override
	public ServicesProfessional getProfessionalServicesInfo(Integer reqId, String loopcode) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in PatientServiceImpl:-getDentalServicesInfo");
		}
		// Forwards to getProfesnalServices on the singleton, a differently spelled name from this
		// method's.
		return PatientService.getInstance().getProfesnalServices(reqId,loopcode);
	}

	@Override
	public ServicesInstitution getServiceInstitutionInfo(Integer reqId, String loopcode) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in PatientServiceImpl:-getDentalServicesInfo");
		}
		// Forwards to getServicesInstituion on the singleton, whose name differs from this
		// method's.
		return PatientService.getInstance().getServicesInstituion(reqId,loopcode);
	}

	@Override
	public PatientInformation getAdditionalServices(Integer reqId,
			String loopcode) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in PatientServiceImpl:-getAdditionalServices");
		}
		return PatientService.getInstance().getAdditionalServices(reqId,loopcode);
	}

    @Override
    public MessageText getMessges (Integer reqId,
    		  String loopcode) {
    	if (LOGGER.isDebugEnabled()) {
    		LOGGER.debug("Enter  in PatientServiceImpl:-getMessges");
    	}
    	// Forwards to getMessages; this method's own name is spelled getMessges.
    	return PatientService.getInstance().getMessages(reqId,loopcode);
    }

	@Override
	public UserAuthorization getUserAuth(String uid) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in PatientServiceImpl:-getDentalServicesInfo");
		}
		return PatientService.getInstance().getUserAuthbyUid(uid);
	}

	@Override
	public List<DiagnosisInformation> getDiagnosisServices(Integer reqId, String lcode, String loopnumber) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in PatientServiceImpl:-getDateInfo");
		}
		return PatientService.getInstance().getDiagnosis(reqId,lcode,loopnumber);
	}
	
	@Override
	public boolean updateUserAuth (String flag,String userId,String domain,String status,String station,
			String admin) {
		return PatientService.getInstance().updateUser(flag,userId,domain,status,station,admin);
	}
}
