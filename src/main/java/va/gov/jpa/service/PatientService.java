/*
 * Reads and writes review records through one shared JPA EntityManager, handed out as a lazily
 * built singleton. Most read methods run a named query, or native SQL in two cases, keyed by a
 * request id plus a loop code or loop number. They either return the whole list or reduce it to
 * one object only when exactly one row matches. Errors are caught and logged, so the callers see
 * an empty list, null, 0, an empty string or false instead. The write methods load the row they
 * change through findQueueByReqId or findUserByuId, then begin a resource-local transaction if
 * none is open and commit it, rolling back on failure.
 */
package va.gov.jpa.service;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceUnit;
import javax.persistence.Query;
import javax.persistence.TypedQuery;

import org.apache.log4j.Logger;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

import va.gov.jpa.dto.ARPSQueueCodes;
import va.gov.jpa.dto.AuditLog;
import va.gov.jpa.dto.CertificationInformation;
import va.gov.jpa.dto.CodeDataCodeLookUp;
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

public class PatientService  {
	/**
	 * Created when the instance is constructed and used by all the query and write methods, so
	 * they share one persistence context. Because getInstance hands out a single instance, every
	 * caller of it shares this EntityManager. Rows returned by the finders were loaded through it,
	 * which is what lets the update methods change a loaded row and have the commit write it.
	 */
	@PersistenceUnit(unitName = "vaPU")
	EntityManager em = CommonEntityManagerFactory.entityManagerFactory();
	private static final Logger LOGGER = Logger.getLogger(PatientService.class);
	/**
	 * Holds the single instance returned by getInstance; it stays null until the first call.
	 */
	private static PatientService instance = null;
	 
    /**
     * Synchronized so that two threads racing on the first call cannot each build an instance with
     * its own EntityManager; later calls return the stored object unchanged.
     */
    public static synchronized PatientService  getInstance() {
        if (instance == null)
            instance = new PatientService ();
        return instance;
    }
	/**
	 * Lists the log rows for queue qid at one station by binding the named query's Id and sid
	 * parameters. On any failure, such as a parameter name the named query does not declare
	 * (setParameter then throws IllegalArgumentException), the error is logged at info and the
	 * empty list created beforehand is returned. Callers therefore cannot tell a failure from a
	 * queue with no rows.
	 */
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public List<TransactionLog> findAllPatientByQueueId(Integer qid,String stationno) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in PatientService:-findAllPatientByQueueId");
		}
		List<TransactionLog> resultList = new ArrayList<TransactionLog>();
		try {

			TypedQuery<TransactionLog> query = em.createNamedQuery("TransactionLog.findQueueNameById",
					TransactionLog.class);
			query.setParameter("Id", qid);
		
			query.setParameter("sid", stationno);
			
			resultList = query.getResultList();
		} catch (Exception e) {
			LOGGER.info("\n === Exception in PatientService:-findAllPatientByQueueId:===" + e.getMessage() + "\n"
					+ e.getCause());
		}
		return resultList;
	}
	/**
	 * Looks up request rows by an id passed as a String and a station number, both bound
	 * unchanged. An empty list is returned both when nothing matches and when the query fails.
	 */
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public List<SearchPatientById> findPatientById(String qid,String stationno) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in PatientService:-findPatientById");
		}
		List<SearchPatientById> resultList = new ArrayList<SearchPatientById>();
		try {

			TypedQuery<SearchPatientById> query = em.createNamedQuery("AllRequestById.findbyid",
					SearchPatientById.class);
			query.setParameter("id", qid);
			query.setParameter("sid", stationno);
					// A fixed three-element list is bound to selectedValues, so the named query
					// receives a collection value here rather than a single string.
					query.setParameter("selectedValues", Arrays.asList("1", "2", "3"));
			
			resultList = query.getResultList();
		} catch (Exception e) {
			LOGGER.info("\n === Exception in PatientService:-findPatientById:===" + e.getMessage() + "\n"
					+ e.getCause());
		}
		return resultList;
	}
	/**
	 * Returns the event menu row for a request id only when the named query yields exactly one
	 * row. Zero rows, two or more rows and any exception all give null, so a null result does not
	 * say which of these happened.
	 */
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public EventMenuItem findEventMenuByRid(Integer rid) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in PatientService:-findEventMenuByRid");
		}
		List<EventMenuItem> resultList = new ArrayList<EventMenuItem>();
		EventMenuItem  result=null;
		try {

			TypedQuery<EventMenuItem> query = em.createNamedQuery("DetailServiceMenuItem.findbyRid",
					EventMenuItem.class);
			query.setParameter("rid", rid);
					
		
			
			resultList = query.getResultList();
			// The test is an exact size of one rather than non-empty, so a duplicate match is
			// treated the same as no match.
			if(resultList.size()==1) {
				result=resultList.get(0);
			}
		} catch (Exception e) {
			LOGGER.info("\n === Exception in PatientService:-findEventMenuByRid:===" + e.getMessage() + "\n"
					+ e.getCause());
		}
		return result;
	}
	/**
	 * Follows the same single-row rule against its own named query and type. For rid 7 with one
	 * matching row, that row is returned; with two matching rows the method returns null rather
	 * than picking one of them.
	 */
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public ServicesMenuItem findServiceMenuByRid(Integer rid) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in PatientService:-findServiceMenuByRid");
		}
		List<ServicesMenuItem> resultList = new ArrayList<ServicesMenuItem>();
		ServicesMenuItem  result=null;
		try {

			TypedQuery<ServicesMenuItem> query = em.createNamedQuery("ServicesMenuItem.findbyRid",
					ServicesMenuItem.class);
			query.setParameter("rid", rid);
					
		
			
			resultList = query.getResultList();
			if(resultList.size()==1) {
				result=resultList.get(0);
			}
		} catch (Exception e) {
			LOGGER.info("\n === Exception in PatientService:-findServiceMenuByRid:===" + e.getMessage() + "\n"
					+ e.getCause());
		}
		return result;
	}
	/**
	 * Binds the request id as rid and returns the row only when exactly one comes back; otherwise,
	 * or on error, it returns null.
	 */
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public DetailMenuItemList findLeftMenuByRidLoopCodeLoopNo(Integer reqId,String loopCode,Integer loopNo) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in PatientService:-findLeftMenuByRidLoopCodeLoopNo");
		}
		List<DetailMenuItemList> resultList = new ArrayList<DetailMenuItemList>();
		DetailMenuItemList  result=null;
		try {

			TypedQuery<DetailMenuItemList> query = em.createNamedQuery("DetailMenuView.findbyRidLCodeLNo",
					DetailMenuItemList.class);
			query.setParameter("rid", reqId);
					
		
			
			resultList = query.getResultList();
			if(resultList.size()==1) {
				result=resultList.get(0);
			}
		} catch (Exception e) {
			LOGGER.info("\n === Exception in PatientService:-findLeftMenuByRidLoopCodeLoopNo:===" + e.getMessage() + "\n"
					+ e.getCause());
		}
		return result;
	}
	
	/**
	 * Builds one count per queue code for a station from native SQL. The station filter sits in
	 * the join condition rather than the WHERE clause, so a queue with no log rows at that station
	 * still yields a row, with count 0, because count over the joined queueId skips nulls. The
	 * queueName test drops log rows that have no matching queue code. Example: queue A with three
	 * rows at station 500 and two at 600 gives 3 for sid 500, and queue B with no rows gives 0.
	 */
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public List<ARPSQueueCodes> getCountQueue(String stationNo) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in PatientService:-getCountQueue");
		}
		List<Object[]> resultList = new ArrayList<Object[]>();
		
		List<ARPSQueueCodes> qList=new ArrayList<ARPSQueueCodes>();
		try {
			String q="SELECT  AQC.queueId, AQC.queueName, AQC.MenuOrder, count(AQ.queueId) count FROM App.ARPSQueueCodes AQC"
					+ "  FULL OUTER JOIN App.TransactionLog AQ on AQC.queueId=AQ.queueId and aq.Sta3n=:sid"
					+ " where AQC.queueName is not NULL"
					+ "  Group By AQC.queueId, AQC.queueName, AQC.MenuOrder order by AQC.MenuOrder";
			// A native query returns untyped Object[] rows, which the loop below converts by hand;
			// the output keeps the MenuOrder sort.
			Query query =em.createNativeQuery(q);
			query.setParameter("sid", stationNo);
		
			
			resultList = query.getResultList();
			for(int i=0;i<resultList.size();i++) {
				ARPSQueueCodes aque=new ARPSQueueCodes();
				aque.setQueueId((i+1));
				Object[] row=resultList.get(i);
				// Columns are read by position in SELECT order: 0 queueId, 1 queueName, 2
				// MenuOrder, 3 count. The count is read as any integral Number, since the driver
				// may return it as a Long.
				aque.setQueueId((Integer)row[0]);
				aque.setQueueName((String)row[1]);
				aque.setMenuOrder((Integer)row[2]);
				aque.setqCount(((Number)row[3]).intValue());
			
				qList.add(aque);
				
			}
			
			// Successful runs return here. If a cast fails partway through, the catch logs it and
			// the rows built before that point are still returned below: a failure on the third
			// row returns the first two.
			return qList;
		} catch (Exception e) {
			LOGGER.info("\n === Exception in PatientService:-getCountQueue:===" + e.getMessage() + "\n"
					+ e.getCause());
		}
		return qList;
	}
	/**
	 * Returns every denial reason from a named query that takes no parameters; an empty list on
	 * error.
	 */
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public List<DenialReason> findAllDenialReason() {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in PatientService:-findSPById");
		}
		List<DenialReason> resultList = new ArrayList<DenialReason>();
		try {

			TypedQuery<DenialReason> query = em.createNamedQuery("DenialReason.findAllDenialReason",
					DenialReason.class);
		
			
			resultList = query.getResultList();
		} catch (Exception e) {
			LOGGER.info("\n === Exception in PatientService:-findAllPatient:===" + e.getMessage() + "\n"
					+ e.getCause());
		}
		return resultList;
	}

	/**
	 * The named query returns raw Object[] rows instead of entities, so each row is copied by
	 * position into a new Institution: 0 code, 1 name, 2 station number. A column of another Java
	 * type makes its cast throw, and the catch then returns the institutions built so far.
	 */
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public List<Institution> findAllStationList(int sta) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in PatientService:-findAllStationList");
		}
		List<Institution> resultList = new ArrayList<Institution>();
		try {

			 Query query = em.createNamedQuery("Institution.findAllStation"
					 );
			 // The int argument is boxed and bound as the station parameter.
			 query.setParameter("station", new Integer(sta));
					
		
			List<Object[]> rows =  query.getResultList();
			for(int i=0;i<rows.size();i++) {
				Object[] row=rows.get(i);
				Institution inst=	new Institution();
				inst.setInstitutionCode(((String)row[0]));
				inst.setInstitutionName(((String)row[1]));
				inst.setStation(((Integer)row[2]));
				resultList.add(inst);
			}
		} catch (Exception e) {
			LOGGER.info("\n === Exception in PatientService:-findAllStationList:===" + e.getMessage() + "\n"
					+ e.getCause());
		}
		return resultList;
	}
	/**
	 * Returns the audit rows for one record id, or null on failure, not an empty list, so callers
	 * must check for null. Failures are logged only when debug logging is enabled.
	 */
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public List<AuditLog> findAuditLog(Long id)   {
		if(LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in PatientService:-findAuditLog");
		}
		List<AuditLog> resultList=null;
		try {
			
		TypedQuery<AuditLog> query =em.createNamedQuery("AuditLog.findAuditLogByPatID",
				AuditLog.class);
		// The Long is converted through its decimal text, so a value beyond Integer range, such as
		// 3000000000, throws NumberFormatException, and a null id throws NullPointerException;
		// either way the result is null.
		query.setParameter("rid", new Integer(id.toString()));
		
		resultList= query.getResultList();
		}catch(Exception e) {
			if(LOGGER.isDebugEnabled()) {
				LOGGER.debug("\n === Exception in PatientService:-findAuditLog:=== "+e.getMessage()+"\n"+e.getCause());
			}
		}
		return resultList;
		
	}

	/**
	 * Returns every row of the user-authorization named query, or null on failure, with the error
	 * logged only at debug level.
	 */
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public List<UserAuthorization> findUserList()   {
		if(LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in PatientService:-findUserList");
		}
		List<UserAuthorization> resultList=null;
		
		try {
			
		TypedQuery<UserAuthorization> query =em.createNamedQuery("UserAuthorization.findUserList",
				UserAuthorization.class);
		
		resultList= query.getResultList();
		}catch(Exception e) {
			if(LOGGER.isDebugEnabled()) {
				LOGGER.debug("\n === Exception in PatientService:-findAuditLog:=== "+e.getMessage()+"\n"+e.getCause());
			}
		}
		return resultList;
		
	}

	/**
	 * Writes one audit record and reports the outcome as a boolean; failures come back through
	 * this flag instead of being thrown, so callers must check it.
	 */
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public boolean  postAuditLog(AuditLog alog)   {
		boolean succ=false;
		try {
		// Begins a resource-local transaction only if none is open on this thread's EntityManager.
		// Otherwise it joins that one, and the commit below also writes any other pending changes
		// in it.
		if(!em.getTransaction().isActive()) {
			em.getTransaction().begin();
		}
		// merge copies alog's state onto a managed instance; a record with no existing row is
		// inserted on commit. Any exception from merge or commit rolls the transaction back, is only
		// logged at debug level and reported as false.
		em.merge(alog);
		em.getTransaction().commit();
		// Reached only after commit returns, so true means the record was written.
		succ=true;
		}catch(Exception ex) {
			// Rollback runs only while the transaction is still active, because rollback on an
			// inactive transaction throws IllegalStateException, and that would escape from inside
			// this catch.
			if(em.getTransaction().isActive()) {
				em.getTransaction().rollback();
			}
			if(LOGGER.isDebugEnabled()) {
				LOGGER.debug("\n === Exception in PatientService:-postAuditLog:=== "+ex.getMessage()+"\n"+ex.getCause());
			}
		}
		return succ;
		
	}

	/**
	 * Moves a request's log row to another queue: it loads the stored row by the argument's
	 * request id, copies only the queue id onto it and commits. The argument itself is never
	 * saved. Returns false when no single row matches, since the loaded value is then null and the
	 * setter throws.
	 */
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public boolean updateResponseLog(TransactionLog alog)   {
		boolean succ=false;
		try {
			TransactionLog aqueue=	findQueueByReqId(alog.getRequestId());
			
			aqueue.setQueueId(alog.getQueueId());
		
		if(!em.getTransaction().isActive()) {
			em.getTransaction().begin();
		}
		// The row was loaded through this same EntityManager and is already managed, so persist
		// adds nothing new; the commit writes the changed queue id.
		em.persist(aqueue);
		em.getTransaction().commit();
		succ=true;
		}catch(Exception ex) {
			if(em.getTransaction().isActive()) {
				em.getTransaction().rollback();
			}
			if(LOGGER.isDebugEnabled()) {
				LOGGER.debug("\n === Exception in PatientService:-updateResponseLog:=== "+ex.getMessage()+"\n"+ex.getCause());
			}
		}
		return succ;
		
	}

	/**
	 * Runs the same load, change and commit steps as updateResponseLog but copies the station id
	 * instead of the queue id. All other fields of the stored row stay as they were loaded.
	 */
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public boolean updateResponseLogWithStation(TransactionLog alog)   {
		boolean succ=false;
		try {
			// Returns false when no single log row exists for the request id, because aqueue is
			// then null and the next line throws. Only the station is taken from the argument.
			TransactionLog aqueue=	findQueueByReqId(alog.getRequestId());
			aqueue.setStationId(alog.getStationId());
		
		
		if(!em.getTransaction().isActive()) {
			em.getTransaction().begin();
		}
		// As in updateResponseLog, the loaded row is already managed, so the commit is what writes
		// the new station id.
		em.persist(aqueue);
		em.getTransaction().commit();
		succ=true;
		}catch(Exception ex) {
			if(em.getTransaction().isActive()) {
				em.getTransaction().rollback();
			}
			if(LOGGER.isDebugEnabled()) {
				LOGGER.debug("\n === Exception in PatientService:-updateResponseLogWithStation:=== "+ex.getMessage()+"\n"+ex.getCause());
			}
		}
		return succ;
		
	}


	/**
	 * A flag of "u", in any case, edits the user found by userId; any other non-null flag builds a
	 * new UserAuthorization, which persist schedules for insert. With "u" and no single existing
	 * match, usernew stays null and the first setter throws, so the method returns false; a null
	 * flag fails the same way. An edit overwrites admin, domain, station number, status and user
	 * id together from the arguments, so callers must pass the current values of the fields they
	 * do not mean to change.
	 */
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public boolean updateUser(String flag,String userId,String domain,String status,String station,String admin) {
		boolean succ=false;
		UserAuthorization usernew=null;
		try {
			if(flag.equalsIgnoreCase("u")) {
			usernew=findUserByuId(userId);
			}else {
				usernew=new UserAuthorization();
			}
		usernew.setAdmin(admin);
		usernew.setDomain(domain);
		usernew.setStation_number(station);
		usernew.setStatus(status);
		usernew.setAdmin(admin);
		usernew.setUserId(userId);
		
		if(!em.getTransaction().isActive()) {
			em.getTransaction().begin();
		}
		em.persist(usernew);
		em.getTransaction().commit();
		succ=true;
		}catch(Exception ex) {
			if(em.getTransaction().isActive()) {
				em.getTransaction().rollback();
			}
			if(LOGGER.isDebugEnabled()) {
				LOGGER.debug("\n === Exception in PatientService:-updateUser:=== "+ex.getMessage()+"\n"+ex.getCause());
			}
		}
		return succ;
		
	}
	/**
	 * Exact lookup by user id through the uid parameter. It returns the user only when exactly one
	 * row matches and null otherwise, which updateUser turns into a false result in its edit
	 * branch.
	 */
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public UserAuthorization  findUserByuId(String uId) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in PatientService:-findUserByuId");
		}
		List<UserAuthorization> resultList = new ArrayList<UserAuthorization>();
		UserAuthorization result=null;
		try {
		
		TypedQuery<UserAuthorization> query = em.createNamedQuery(
				"UserAuthorization.findUserByuId",	UserAuthorization.class);
		query.setParameter("uid", uId);
		
		
		resultList = query.getResultList();
		if (resultList.size() == 1) {
			result = resultList.get(0);
		}
		
		} catch (Exception e) {
			LOGGER.info(
					"\n === Exception in PatientService:-findUserByuId:===" + e.getMessage() + "\n" + e.getCause());
		}
		return result;
	}

	/**
	 * Loads the row that both response-log update methods modify. It returns null on zero rows,
	 * several rows or an error, and those callers turn that null into false. getARPSQueue runs the
	 * same named query under the same rule.
	 */
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public TransactionLog findQueueByReqId(int reqId) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in PatientService:-findQueueByReqId");
		}
		List<TransactionLog> resultList = new ArrayList<TransactionLog>();
		TransactionLog result=null;
		try {
		
		TypedQuery<TransactionLog> query = em.createNamedQuery(
				"TransactionLog.findARPSQueueByReqId",	TransactionLog.class);
		query.setParameter("rId", reqId);
		
		
		resultList = query.getResultList();
		if (resultList.size() == 1) {
			result = resultList.get(0);
		}
		
		} catch (Exception e) {
			LOGGER.info(
					"\n === Exception in PatientService:-findQueueByReqId:===" + e.getMessage() + "\n" + e.getCause());
		}
		return result;
	}



	/**
	 * Loads all rows of the AAT queue named query as ARPSQueueCodes, with no per-station counts as
	 * in getCountQueue; returns null on failure.
	 */
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public List<ARPSQueueCodes> findAATQueue()   {
		if(LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in PatientService:-findAATQueue");
		}
		List<ARPSQueueCodes> resultList=null;
		
		try {
			
		TypedQuery<ARPSQueueCodes> query =em.createNamedQuery("AATQueue.findAATQueue",
				ARPSQueueCodes.class);
		
		resultList= query.getResultList();
		}catch(Exception e) {
			if(LOGGER.isDebugEnabled()) {
				LOGGER.debug("\n === Exception in PatientService:-findAuditLog:=== "+e.getMessage()+"\n"+e.getCause());
			}
		}
		return resultList;
		
	}
	/**
	 * Returns every name row stored for the request and loop code, in the named query's order; an
	 * empty list covers both no match and an error.
	 */
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public List<EntityName> getEntityInfo(int reqId,String loopcode) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in PatientService:-getEntityInfo");
		}
		List<EntityName> resultList = new ArrayList<EntityName>();
		try {

			TypedQuery<EntityName> query = em.createNamedQuery("EntityName.findEntityByReqIDLoopCode",
					EntityName.class);
			query.setParameter("rid", reqId);
					query.setParameter("lcode", loopcode);
			
			resultList = query.getResultList();
		} catch (Exception e) {
			LOGGER.info("\n === Exception in PatientService:-findAllPatient:===" + e.getMessage() + "\n"
					+ e.getCause());
		}
		return resultList;
	}
	/**
	 * Single-address lookup by request id and loop code, returning null unless exactly one row
	 * matches. getAddressInfo runs the same named query with the same parameters and rule, so the
	 * two give the same result for the same arguments.
	 */
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public  EntityAddress getEntityAddress(int reqId,String loopcode) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in PatientService:-getEntityInfo");
		}
		List<EntityAddress> resultList = new ArrayList<EntityAddress>();
		EntityAddress result=null;
		try {

			TypedQuery<EntityAddress> query = em.createNamedQuery("EntityAddress.findDAddByReqIdLoopCode",
					EntityAddress.class);
			query.setParameter("rid", reqId);
					query.setParameter("lcode", loopcode);
			
			resultList = query.getResultList();
			if(resultList.size()==1) {
				result=resultList.get(0);
			}
		} catch (Exception e) {
			LOGGER.info("\n === Exception in PatientService:-findAllPatient:===" + e.getMessage() + "\n"
					+ e.getCause());
		}
		return result;
	}
	/**
	 * Returns the demographics row for the request and loop code only when it is the sole match;
	 * null otherwise or on error.
	 */
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public DemographicInformation getDemoInfo(int reqId,String loopcode) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in PatientService:-getEntityInfo");
		}
		List<DemographicInformation> resultList = new ArrayList<DemographicInformation>();
		DemographicInformation result=null;
		try {

			TypedQuery<DemographicInformation> query = em.createNamedQuery("DemographicInformation.findDemoByReqId",
					DemographicInformation.class);
			query.setParameter("rid", reqId);
					query.setParameter("lcode", loopcode);
			
			resultList = query.getResultList();
			if(resultList.size()==1) {
				result=resultList.get(0);
			}
		} catch (Exception e) {
			LOGGER.info("\n === Exception in PatientService:-findAllPatient:===" + e.getMessage() + "\n"
					+ e.getCause());
		}
		return result;
	}
	/**
	 * Returns the insurance row for the request and loop code under the exactly-one rule; null
	 * when none, several or an error.
	 */
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public InsuranceInformation getInsuranceInfo(int reqId,String loopcode) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in PatientService:-getInsuranceInfo");
		}
		List<InsuranceInformation> resultList = new ArrayList<InsuranceInformation>();
		InsuranceInformation result=null;
		try {

			TypedQuery<InsuranceInformation> query = em.createNamedQuery("InsuranceInformation.findInsByReqId",
					InsuranceInformation.class);
			query.setParameter("rid", reqId);
					query.setParameter("lcode", loopcode);
			
			resultList = query.getResultList();
			if(resultList.size()==1) {
				result=resultList.get(0);
			}
		} catch (Exception e) {
			LOGGER.info("\n === Exception in PatientService:-getInsuranceInfo:===" + e.getMessage() + "\n"
					+ e.getCause());
		}
		return result;
	}
	/**
	 * Keyed by three values: the request id, the loop code and a loop number passed as a String
	 * and bound as lno. The loop number lets one occurrence of a repeated loop be picked; without
	 * it, several occurrences would match and the result would be null.
	 */
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public HealthServicesReview getHealthServicesInfo(Integer reqId,String loopcode,String lnumber) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in PatientService:-getEntityInfo");
		}
		List<HealthServicesReview> resultList = new ArrayList<HealthServicesReview>();
		HealthServicesReview result=null;
		try {

			TypedQuery<HealthServicesReview> query = em.createNamedQuery("HealthServicesReview.findHealthReviewByReqId",
					HealthServicesReview.class);
			query.setParameter("rid", reqId);
					query.setParameter("lcode", loopcode);
					query.setParameter("lno", lnumber);
			
			resultList = query.getResultList();
			if(resultList.size()==1) {
				result=resultList.get(0);
			}
		} catch (Exception e) {
			LOGGER.info("\n === Exception in PatientService:-HealthServicesReview:===" + e.getMessage() + "\n"
					+ e.getCause());
		}
		return result;
	}
	/**
	 * Same named query, parameters and exactly-one rule as getEntityAddress.
	 */
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public  EntityAddress getAddressInfo(int reqId,String lcode) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in PatientService:-getEntityInfo");
		}
		List<EntityAddress> resultList = new ArrayList<EntityAddress>();
		EntityAddress result=null;
		try {

			
			TypedQuery<EntityAddress> query = em.createNamedQuery("EntityAddress.findDAddByReqIdLoopCode",
					EntityAddress.class);
			query.setParameter("rid", reqId);
					query.setParameter("lcode", lcode);
			
			resultList = query.getResultList();
			if(resultList.size()==1) {
				result=resultList.get(0);
			}
		} catch (Exception e) {
			LOGGER.info("\n === Exception in PatientService:-findAllPatient:===" + e.getMessage() + "\n"
					+ e.getCause());
		}
		return result;
	}
	/**
	 * Returns the provider row for the request and loop code, or null when there is not exactly
	 * one.
	 */
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public ProviderInformation  getProviderInfo(int reqId,String lcode) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in PatientService:-getProviderInfo");
		}
		List<ProviderInformation> resultList = new ArrayList<ProviderInformation>();
		ProviderInformation result=null;
		try {

			
			TypedQuery<ProviderInformation> query = em.createNamedQuery("ProviderInformation.findProviderByReqIdLoopCode",
					ProviderInformation.class);
			query.setParameter("rid", reqId);
					query.setParameter("lcode", lcode);
			
			resultList = query.getResultList();
			if(resultList.size()==1) {
				result=resultList.get(0);
			}
		} catch (Exception e) {
			LOGGER.info("\n === Exception in PatientService:-findAllPatient:===" + e.getMessage() + "\n"
					+ e.getCause());
		}
		return result;
	}
	/**
	 * The loop code is bound here under the name loopCode, not lcode as in the nearby lookups.
	 * Each binding must use the name its named query declares, or setParameter throws and the
	 * empty list comes back.
	 */
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public List<References>  getReferences(int reqId,String lcode) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in PatientService:-getProviderInfo");
		}
		List<References> resultList = new ArrayList<References>();
		
		try {

			
			TypedQuery<References> query = em.createNamedQuery("References.findReferencesByReqIdLoopCode",
					References.class);
			query.setParameter("rid", reqId);
					query.setParameter("loopCode", lcode);
			
			resultList = query.getResultList();
		
		} catch (Exception e) {
			LOGGER.info("\n === Exception in PatientService:-findAllPatient:===" + e.getMessage() + "\n"
					+ e.getCause());
		}
		return resultList;
	}
	/**
	 * Returns the contact row for the request and loop code under the exactly-one rule, or null.
	 */
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public ContactInformation  getContactInfo(int reqId,String lcode) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in PatientService:-ContactInformation");
		}
		List<ContactInformation> resultList = new ArrayList<ContactInformation>();
		ContactInformation result=null;
		try {

			
			TypedQuery<ContactInformation> query = em.createNamedQuery("ContactInformation.findDAddByReqIdLoopCode",
					ContactInformation.class);
			query.setParameter("rid", reqId);
					query.setParameter("lcode", lcode);
			
			resultList = query.getResultList();
			if(resultList.size()==1) {
				result=resultList.get(0);
			}
		} catch (Exception e) {
			LOGGER.info("\n === Exception in PatientService:-ContactInformation:===" + e.getMessage() + "\n"
					+ e.getCause());
		}
		return result;
	}
	/**
	 * Selects one date row by request id, date qualifier and loop number. The qualifier is bound
	 * as dateQual and the number as a String under lno; the result is null unless exactly one row
	 * matches all three.
	 */
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public DateInformation getDateInfo(int reqId,String dateQual,String loopnumber) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in PatientService:-getEntityInfo");
		}
		List<DateInformation> resultList = new ArrayList<DateInformation>();
		DateInformation result=null;
		try {

			TypedQuery<DateInformation> query = em.createNamedQuery("DateInformation.findDateInforByReqIDDqteQual",
					DateInformation.class);
			query.setParameter("rid", reqId);
					query.setParameter("dateQual", dateQual);
			query.setParameter("lno", loopnumber);
			
			resultList = query.getResultList();
			if(resultList.size()==1) {
				result=resultList.get(0);
			}
		} catch (Exception e) {
			LOGGER.info("\n === Exception in PatientService:-findAllPatient:===" + e.getMessage() + "\n"
					+ e.getCause());
		}
		return result;
	}
	/**
	 * Native SQL returning the highest loop number stored for a request id and loop code; the
	 * second argument is matched against loopCode. Example: stored loop numbers 1, 2 and 4 give 4.
	 * With no matching rows, max yields SQL NULL, unboxing the null into the int result throws,
	 * and 0 is returned. A driver returning a numeric type other than Integer also ends at 0, so 0
	 * means either no loops or a failure.
	 */
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public int getLoopDateInfo(int reqId,String dateQual) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in PatientService:-getEntityInfo");
		}
		
		int result=0;
		try {
			String q="select max(alog.loopNumber) from App.DateInformation alog where alog.requestId=:rid and alog.loopCode=:lcode";
			Query query = em.createNativeQuery(q); 
					
			query.setParameter("rid", reqId);
					query.setParameter("lcode", dateQual);
			
			
			result = (Integer)(query.getSingleResult());
			
		} catch (Exception e) {
			LOGGER.info("\n === Exception in PatientService:-findAllPatient:===" + e.getMessage() + "\n"
					+ e.getCause());
		}
		return result;
	}
	/**
	 * List form of the date lookup, keyed by request id, loop code and loop number, unlike
	 * getDateInfo, which filters by qualifier and keeps only a sole match.
	 */
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public List<DateInformation> getDateList(int reqId,String lcode,String lno) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in PatientService:-getEntityInfo");
		}
		List<DateInformation> resultList = new ArrayList<DateInformation>();
		try {

			TypedQuery<DateInformation> query = em.createNamedQuery("DateInformation.findDateInforByReqIdlcode",
					DateInformation.class);
			query.setParameter("rid", reqId);
					query.setParameter("lcode", lcode);
					query.setParameter("lno", lno);
			
			resultList = query.getResultList();
		
		} catch (Exception e) {
			LOGGER.info("\n === Exception in PatientService:-findAllPatient:===" + e.getMessage() + "\n"
					+ e.getCause());
		}
		return resultList;
	}

	/**
	 * Returns every tooth row for the request and loop code; an empty list on no match or error.
	 */
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public List<ServicesTooth> getToothList(int reqId,String lcode) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in PatientService:-getToothList");
		}
		List<ServicesTooth> resultList = new ArrayList<>();
		try {

			TypedQuery<ServicesTooth> query = em.createNamedQuery("ServicesTooth.findToothByReqIdlcode",
					ServicesTooth.class);
			query.setParameter("rid", reqId);
					query.setParameter("lcode", lcode);
				
		
			resultList = query.getResultList();
		
		} catch (Exception e) {
			LOGGER.info("\n === Exception in PatientService:-getToothList:===" + e.getMessage() + "\n"
					+ e.getCause());
		}
		return resultList;
	}
	/**
	 * The loop number is bound under lnumber here, while other queries use lno. Returns the single
	 * matching delivery row or null.
	 */
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public HealthCareServicesDelivery getHealthCareServicesDelivery(int reqId,String lcode,String loopnumber) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in PatientService:-getToothList");
		}
		List<HealthCareServicesDelivery> resultList = new ArrayList<>();
		HealthCareServicesDelivery result=null;
		try {

			TypedQuery<HealthCareServicesDelivery> query = em.createNamedQuery("HealthCareServicesDelivery.findToothByReqIdlcode",
					HealthCareServicesDelivery.class);
			query.setParameter("rid", reqId);
					query.setParameter("lcode", lcode);
					query.setParameter("lnumber", loopnumber);
			resultList = query.getResultList();
			if(resultList.size()==1) {
				result=resultList.get(0);
			}
		} catch (Exception e) {
			LOGGER.info("\n === Exception in PatientService:-getToothList:===" + e.getMessage() + "\n"
					+ e.getCause());
		}
		return result;
	}
	/**
	 * Returns the dental service row for the request and loop code only when exactly one exists.
	 */
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public ServicesDental getDentalServices(int reqId,String lcode) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in PatientService:-getDentalServices");
		}
		List<ServicesDental> resultList = new ArrayList<>();
		ServicesDental result=null;
		try {

			TypedQuery<ServicesDental> query = em.createNamedQuery("ServicesDental.findToothByReqIdlcode",
					ServicesDental.class);
			query.setParameter("rid", reqId);
					query.setParameter("lcode", lcode);
				
		
			resultList = query.getResultList();
			if(resultList.size()==1) {
				result=resultList.get(0);
			}
		} catch (Exception e) {
			LOGGER.info("\n === Exception in PatientService:-getDentalServices:===" + e.getMessage() + "\n"
					+ e.getCause());
		}
		return result;
	}
	/**
	 * Returns the professional service row for the request and loop code under the exactly-one
	 * rule, or null.
	 */
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public ServicesProfessional getProfesnalServices(int reqId,String lcode) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in PatientService:-getProfesnalServices");
		}
		List<ServicesProfessional> resultList = new ArrayList<>();
		ServicesProfessional result=null;
		try {

			TypedQuery<ServicesProfessional> query = em.createNamedQuery("ServicesProfessional.findToothByReqIdlcode",
					ServicesProfessional.class);
			query.setParameter("rid", reqId);
					query.setParameter("lcode", lcode);
				
		
			resultList = query.getResultList();
			if(resultList.size()==1) {
				result=resultList.get(0);
			}
		} catch (Exception e) {
			LOGGER.info("\n === Exception in PatientService:-getDentalServices:===" + e.getMessage() + "\n"
					+ e.getCause());
		}
		return result;
	}
	/**
	 * Returns the institutional service row for the request and loop code, or null when there is
	 * not exactly one.
	 */
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public ServicesInstitution getServicesInstituion(int reqId,String lcode) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in PatientService:-getProfesnalServices");
		}
		List<ServicesInstitution> resultList = new ArrayList<>();
		ServicesInstitution result=null;
		try {

			TypedQuery<ServicesInstitution> query = em.createNamedQuery("ServicesInstitution.findInstInfoByReqIdlcode",
					ServicesInstitution.class);
			query.setParameter("rid", reqId);
					query.setParameter("lcode", lcode);
				
		
			resultList = query.getResultList();
			if(resultList.size()==1) {
				result=resultList.get(0);
			}
		} catch (Exception e) {
			LOGGER.info("\n === Exception in PatientService:-getDentalServices:===" + e.getMessage() + "\n"
					+ e.getCause());
		}
		return result;
	}
	/**
	 * Looks a user up by a pattern built from the id rather than by exact value, unlike
	 * findUserByuId.
	 */
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public UserAuthorization getUserAuthbyUid(String uid) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in PatientService:-getUserAuthbyUid");
		}
		List<UserAuthorization> resultList = new ArrayList<>();
		UserAuthorization result=null;
		try {

			TypedQuery<UserAuthorization> query = em.createNamedQuery("UserAuthorization.findUUid",
					UserAuthorization.class);
			// A percent sign is appended, so "jdoe" is bound as "jdoe%". If the named query
			// applies it with LIKE, "jdoe" and "jdoe2" both match and the result is null. A null
			// uid is bound as the text "null%", because string concatenation turns null into
			// "null".
			query.setParameter("uid", uid+'%');
					
				
		
			resultList = query.getResultList();
			if(resultList.size()==1) {
				result=resultList.get(0);
			}
		} catch (Exception e) {
			LOGGER.info("\n === Exception in PatientService:-getUserAuthbyUid:===" + e.getMessage() + "\n"
					+ e.getCause());
		}
		return result;
	}

	/**
	 * Reads a PatientInformation row for the request and loop code, returning it only when it is
	 * the sole match.
	 */
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public PatientInformation getAdditionalServices(Integer rid,String loop) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in PatientService:-getAdditionalServices");
		}
		List<PatientInformation> resultList = new ArrayList<>();
		PatientInformation result=null;
		try {

			TypedQuery<PatientInformation> query = em.createNamedQuery("PatientInformation.findAdditionalByRidLcode",
					PatientInformation.class);
			query.setParameter("rid", rid);
					query.setParameter("lcode", loop);
				
		
			resultList = query.getResultList();
			if(resultList.size()==1) {
				result=resultList.get(0);
			}
		} catch (Exception e) {
			LOGGER.info("\n === Exception in PatientService:-getAdditionalServices:===" + e.getMessage() + "\n"
					+ e.getCause());
		}
		return result;
	}
	/**
	 * Returns the message text row for the request and loop code, or null when none, several or an
	 * error.
	 */
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public MessageText getMessages(Integer rid,String loop) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in PatientService:-getUserAuthbyUid");
		}
		List<MessageText> resultList = new ArrayList<>();
		MessageText result=null;
		try {

			TypedQuery<MessageText> query = em.createNamedQuery("MessageText.findAuditLogByrIDLcode",
					MessageText.class);
			query.setParameter("rid", rid);
					query.setParameter("lcode", loop);
				
		
			resultList = query.getResultList();
			if(resultList.size()==1) {
				result=resultList.get(0);
			}
		} catch (Exception e) {
			LOGGER.info("\n === Exception in PatientService:-MessageText:===" + e.getMessage() + "\n"
					+ e.getCause());
		}
		return result;
	}
	/**
	 * Returns every diagnosis row for the request, loop code and loop number, the last bound as
	 * lnumber; an empty list on no match or error.
	 */
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public List<DiagnosisInformation>  getDiagnosis(Integer rid,String loop,String loopnumber) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in PatientService:-getUserAuthbyUid");
		}
		List<DiagnosisInformation> resultList = new ArrayList<>();
		try {

			TypedQuery<DiagnosisInformation> query = em.createNamedQuery("DiagnosisInformation.findByrIDLcode",
					DiagnosisInformation.class);
			query.setParameter("rid", rid);
					query.setParameter("lcode", loop);
					query.setParameter("lnumber", loopnumber);
				
		
			resultList = query.getResultList();
		
		} catch (Exception e) {
			LOGGER.info("\n === Exception in PatientService:-MessageText:===" + e.getMessage() + "\n"
					+ e.getCause());
		}
		return resultList;
	}
	/**
	 * Returns all tracking rows for the request, loop code and loop number, the last bound as lno.
	 */
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public List<TrackingNumber> getTrackList(int reqId,String lcode,String lnumber) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in PatientService:-getTrackList");
		}
		List<TrackingNumber> resultList = new ArrayList<>();
		try {

			TypedQuery<TrackingNumber> query = em.createNamedQuery("TrackingNumber.findTrackInforByReqIdlcode",
					TrackingNumber.class);
			query.setParameter("rid", reqId);
					query.setParameter("lcode", lcode);
					query.setParameter("lno", lnumber);
			
			resultList = query.getResultList();
		
		} catch (Exception e) {
			LOGGER.info("\n === Exception in PatientService:-getTrackList:===" + e.getMessage() + "\n"
					+ e.getCause());
		}
		return resultList;
	}
	/**
	 * Returns all certification rows for the request and loop code; an empty list covers both no
	 * match and failure.
	 */
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public List<CertificationInformation> getCertificateList(int reqId,String lcode) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in PatientService:-getCertificateList");
		}
		List<CertificationInformation> resultList = new ArrayList<>();
		try {

			TypedQuery<CertificationInformation> query = em.createNamedQuery("CertificationInformation.findDateInforByReqIdlcode",
					CertificationInformation.class);
			query.setParameter("rid", reqId);
					query.setParameter("lcode", lcode);
			
			resultList = query.getResultList();
		
		} catch (Exception e) {
			LOGGER.info("\n === Exception in PatientService:-getCertificateList:===" + e.getMessage() + "\n"
					+ e.getCause());
		}
		return resultList;
	}

	/**
	 * Returns the institutional claim row for the request and loop code only when exactly one
	 * matches.
	 */
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public InstitutionClaim getInstitutionClaim(int reqId,String lcode) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in PatientService:-getCertificateList");
		}
		List<InstitutionClaim> resultList = new ArrayList<>();
		InstitutionClaim result=null;
		try {

			TypedQuery<InstitutionClaim> query = em.createNamedQuery("InstitutionClaim.findInstitutionClaimByReqIdlcode",
					InstitutionClaim.class);
			query.setParameter("rid", reqId);
					query.setParameter("lcode", lcode);
					
			
			resultList = query.getResultList();
			if(resultList.size()==1) {
				result=resultList.get(0);
			}
		} catch (Exception e) {
			LOGGER.info("\n === Exception in PatientService:-getCertificateList:===" + e.getMessage() + "\n"
					+ e.getCause());
		}
		return result;
	}
	

	/**
	 * Returns the transport row for the request and loop code under the exactly-one rule, or null.
	 */
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public TranportInformation getTransport(int reqId,String lcode) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in PatientService:-getCertificateList");
		}
		List<TranportInformation> resultList = new ArrayList<>();
		TranportInformation result=null;
		try {

			TypedQuery<TranportInformation> query = em.createNamedQuery("TranportInformation.findTranportInformationByReqIdlcode",
					TranportInformation.class);
			query.setParameter("rid", reqId);
					query.setParameter("lcode", lcode);
					
			
			resultList = query.getResultList();
			if(resultList.size()==1) {
				result=resultList.get(0);
			}
		} catch (Exception e) {
			LOGGER.info("\n === Exception in PatientService:-getCertificateList:===" + e.getMessage() + "\n"
					+ e.getCause());
		}
		return result;
	}
	/**
	 * Runs the same named query as findQueueByReqId under the same exactly-one rule, so both
	 * return the same row or null for a given request id.
	 */
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public TransactionLog getARPSQueue(int reqId) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in PatientService:-getEntityInfo");
		}
		List<TransactionLog> resultList = new ArrayList<>();
		TransactionLog result=null;
		try {

			TypedQuery<TransactionLog> query = em.createNamedQuery("TransactionLog.findARPSQueueByReqId",
					TransactionLog.class);
			query.setParameter("rId", reqId);
		
			
			resultList = query.getResultList();
			if(resultList.size()==1) {
				result=resultList.get(0);
			}
		} catch (Exception e) {
			LOGGER.info("\n === Exception in PatientService:-HealthServicesReview:===" + e.getMessage() + "\n"
					+ e.getCause());
		}
		return result;
	}
	/**
	 * Maps a loop code, segment id and code to its stored description. Zero matches, several
	 * matches and failures all return the empty string set at the start, not null. A single match
	 * whose description is null does return null.
	 */
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public String getDecodedDescr(String loopcode,String segId,String code) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in PatientService:-getEntityInfo");
		}
		List<CodeDataCodeLookUp> resultList = new ArrayList<>();
		CodeDataCodeLookUp result=null;
		String descr="";
		try {

			TypedQuery<CodeDataCodeLookUp> query = em.createNamedQuery("CodeDataCodeLookUp.findByCodeDescr",
					CodeDataCodeLookUp.class);
			query.setParameter("lcode", loopcode);
					query.setParameter("sid", segId);
					query.setParameter("cde", code);
			
			resultList = query.getResultList();
			// Only a sole match is decoded, so a code listed twice for the same loop and segment
			// yields the empty string.
			if (resultList.size()==1) {
				result=resultList.get(0);
				descr=result.getDescription();
			}
		} catch (Exception e) {
			LOGGER.info("\n === Exception in PatientService:-getDecodedDescr:===" + e.getMessage() + "\n"
					+ e.getCause());
		}
		return descr;
	}
	/**
	 * Returns the spinal information row for the request and loop code, or null when there is not
	 * exactly one.
	 */
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public SpinalInformation getSpinalInfo(int reqId,String lcode) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in PatientService:-getSpinalInfo");
		}
		List<SpinalInformation> resultList = new ArrayList<>();
		SpinalInformation result=null;
		try {

			TypedQuery<SpinalInformation> query = em.createNamedQuery("SpinalInformation.findDateInforByReqIdlcode",
					SpinalInformation.class);
			query.setParameter("rid", reqId);
					query.setParameter("lcode", lcode);
			
			resultList = query.getResultList();
			if(resultList.size()==1) {
				result=resultList.get(0);
			}
		} catch (Exception e) {
			LOGGER.info("\n === Exception in PatientService:-getSpinalInfo:===" + e.getMessage() + "\n"
					+ e.getCause());
		}
		return result;
	}
	/**
	 * Returns the home oxygen therapy row for the request and loop code under the exactly-one
	 * rule.
	 */
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public HomeOxygenTherapy getHomeOxygenTherapyInfo(int reqId,String lcode) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in PatientService:-getHomeOxygenTherapyInfo");
		}
		List<HomeOxygenTherapy> resultList = new ArrayList<>();
		HomeOxygenTherapy result=null;
		try {

			TypedQuery<HomeOxygenTherapy> query = em.createNamedQuery("HomeOxygenTherapy.findHomeOxygenByReqIdlcode",
					HomeOxygenTherapy.class);
			query.setParameter("rid", reqId);
					query.setParameter("lcode", lcode);
			
			resultList = query.getResultList();
			if(resultList.size()==1) {
				result=resultList.get(0);
			}
		} catch (Exception e) {
			LOGGER.info("\n === Exception in PatientService:-getHomeOxygenTherapyInfo:===" + e.getMessage() + "\n"
					+ e.getCause());
		}
		return result;
	}
	/**
	 * Adds the loop number, bound as lnumber, to the request id and loop code, so that one home
	 * health care occurrence can be selected; null unless exactly one row matches.
	 */
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public HomeHealthCare getHomeHealthCareInfo(int reqId,String lcode,String loopnumber) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in PatientService:-getHomeOxygenTherapyInfo");
		}
		List<HomeHealthCare> resultList = new ArrayList<>();
		HomeHealthCare result=null;
		try {

			TypedQuery<HomeHealthCare> query = em.createNamedQuery("HomeHealthCare.findHomeHealthCareByReqIdlcode",
					HomeHealthCare.class);
			query.setParameter("rid", reqId);
					query.setParameter("lcode", lcode);
					query.setParameter("lnumber", loopnumber);
			resultList = query.getResultList();
			if(resultList.size()==1) {
				result=resultList.get(0);
			}
		} catch (Exception e) {
			LOGGER.info("\n === Exception in PatientService:-getHomeOxygenTherapyInfo:===" + e.getMessage() + "\n"
					+ e.getCause());
		}
		return result;
	}
	
}
