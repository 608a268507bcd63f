/*
 * Declares the patient service contract. It covers list reads for audit entries, users, queues,
 * stations and denial reasons, and detail lookups for one request, mostly keyed by request id and
 * station id and sometimes also by a tab or table name. Its writes report their outcome as a
 * boolean: audit entries, queue moves, user authorization changes and station responses.
 */
package va.gov.service;

import java.util.List;

import org.springframework.stereotype.Component;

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

@Component
public interface PatientServiceIntf {
	/**
	 * The audit id is a Long, unlike the Integer request ids used elsewhere.
	 */
	public List<AuditLog> getAuditLog(Long auditId);

	public List<UserAuthorization> getUserList();

	/**
	 * Takes the queue as an Integer together with the station id.
	 */
	public List<TransactionLog> getAllPatientByQueue(Integer queueId,String stationId);
	
	public List<SearchPatientById> getPatientById(String patientId,String stationId);
	
	/**
	 * Finds one user's authorization record by the same ntusername used during sign-in.
	 */
	public UserAuthorization getUserAuth(String ntUsername);

	public List<DenialReason> getAllDenialReason();

	public List<ARPSQueueCodes> getQueueList(String station);
	
	public List<Institution> getStationList(int stationtype);
	
	public EventMenuItem getEventMenuItemByreqId(Integer reqiId);

	public ServicesMenuItem getServiceMenuItemByreqId(Integer reqId);
	
    /**
     * Besides the request id, it needs the tab name and a service id to pick the menu.
     */
    public DetailMenuItemList getDetailLeftMenuByreqId(Integer reqId, String tabName,Integer serviceId);

	public List<EntityName> getEntityInfo(Integer reqId,String stationId);

	public EntityAddress getEntityAddress(Integer reqId,String stationId);

	/**
	 * The parameter order is code name, code, then code type, which differs from
	 * GeneralServiceIntf's type-then-code order.
	 */
	public String	getDecodedDescription(final String codeName, final String code, final String codeType  );	
	
	public EntityAddress getAddress(Integer reqId,String stationId);

	public ContactInformation getContactnfoI(Integer reqId,String stationId);
	
	public ProviderInformation getProviderInfo(Integer reqId,String stationId);

	public List<References> getReferences(Integer reqId,String stationId);

	public List<ServicesTooth> getToothInfo(Integer reqId,String stationId);

	public ServicesDental getDentalServicesInfo(Integer reqId,String stationId);
	  
	 public PatientInformation getAdditionalServices(Integer reqId,String stationId);
	  
	 /**
	  * The table name selects which date table is read.
	  */
	 public List<DateInformation> getDateList(Integer reqId,String stationId,String tableName);
	  
	 public List<DiagnosisInformation> getDiagnosisServices(Integer reqId,String stationId,String tabName);
	  
	 public HomeHealthCare getHomeHealthCareInfo(Integer reqId,String stationId,String tabName);
	  
	 public HealthCareServicesDelivery getHealthCareServicesDelivery(Integer reqId,String stationId,String tabName);
	  
	 public MessageText getMessges(Integer reqId,String stationId) ;
	   
	 public List<TrackingNumber> getTrackList(Integer reqId,String stationId,String tabName);
	  
	 public HealthServicesReview getHealthServicesInfo(Integer reqId,String stationId,String tabName);
	  
	 public DateInformation getDateInfo(Integer reqId,String stationId,String tabName);
	  
	 public List<CertificationInformation> getCertificateList(Integer reqId,String stationId);
	    
	 public ServicesProfessional getProfessionalServicesInfo(Integer reqId,String stationId);

	 public ServicesInstitution getServiceInstitutionInfo(Integer reqId,String stationId);

	 public HomeOxygenTherapy getHomeOxygenTherapyInfo(Integer reqId,String stationId);

	 public SpinalInformation getSpinalInfo(Integer reqId,String stationId);
	 
	 public TranportInformation getTransport(Integer reqId,String stationId);
	  
	 public InstitutionClaim getInstitutionClaim(Integer reqId,String stationId);
	   	
	 /**
	  * Keyed by request id alone, with no station id.
	  */
	 public TransactionLog getARPSQueue(Integer reqId);
	 
	 /**
	  * Takes a primitive int, so a null request id cannot be passed, unlike the Integer-keyed
	  * lookups.
	  */
	 public DemographicInformation getDOBInfo(int reqId,String stationId) ;
	    
	 /**
	  * Like getDOBInfo, it takes an int request id.
	  */
	 public InsuranceInformation getInsuranceInfo(int reqId,String stationId);
	 
	 /**
	  * Every argument, including the request id, is passed as a String.
	  */
	 public boolean postAuditLog(String user,String action,String patientId,String reqId,String patientActionTaken);
	 
	 /**
	  * The target queue arrives as a String, while getAllPatientByQueue takes the queue as an
	  * Integer.
	  */
	 public boolean updateQueue(String updatedQ,String reqId);
	 
	 /**
	  * The flags isActive and isNew, and every id, are passed as Strings.
	  */
	 public boolean updateUserAuth(String ntusername,String isActive,String roleId,String userId,String authUserId,String isNew) ;
	 
	 public boolean updateResponsewithStation(String stationId,String reqId);
	 
	 /**
	  * Returns a count as an int rather than a list of dates.
	  */
	 public int getLoopDateList(Integer reqId,String stationId);
}
