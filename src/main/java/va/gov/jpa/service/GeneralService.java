/*
 * Looks up display descriptions for a queue id and for a denial reason code through named JPA
 * queries. A single lazily created instance is shared through getInstance. Both lookups catch any
 * exception, log it only at debug level and fall back to a default: an empty string for the queue
 * and null for the denial reason.
 */
package va.gov.jpa.service;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceUnit;
import javax.persistence.TypedQuery;

import org.apache.log4j.Logger;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

import va.gov.jpa.dto.ARPSQueueCodes;
import va.gov.jpa.dto.DenialReason;

public class GeneralService {
	/**
	 * The proxy routes each call to the calling thread's EntityManager, so this shared singleton
	 * never hands one thread's EntityManager to another.
	 */
	@PersistenceUnit(unitName = "vaPU")
	EntityManager em = CommonEntityManagerFactory.entityManagerFactory();
	private static final Logger LOGGER = Logger
			.getLogger(GeneralService.class);

	private static GeneralService instance = null;

	public static synchronized GeneralService getInstance() {
		if (instance == null) {
			instance = new GeneralService();
		}
		return instance;
	}


	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public String findQDescrebyQueueId(String code) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in GeneralService:-findQDescrebyQueueId");
		}
		List<ARPSQueueCodes> resultList = new ArrayList<ARPSQueueCodes>();
		ARPSQueueCodes result = null;
		String descr = "";
		try {
			TypedQuery<ARPSQueueCodes> query = em.createNamedQuery(
					"ARPSQueueCodes.findQueueNameById", ARPSQueueCodes.class);
			// A null or non-numeric code throws here; the catch below then makes the method return
			// "".
			query.setParameter("Id", new Integer(code));
			resultList = (query.getResultList());
			// Zero or several matches leave descr as ""; only an exact single match is used.
			if (resultList.size() == 1) {
				result = resultList.get(0);
				descr = result.getQueueName();
			}
		} catch (Exception e) {
			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug(new StringBuilder("\n === Exception in GenService:-findQDescrebyQueueId:=== ")
						.append(e.getMessage()).append("\n").append(e.getCause()).toString());
			}
		}
		return descr;
	}

	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public String findDenyReasonDescrById(String code) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Enter  in GeneralService:-findDenyReasonDescrById");
		}
		DenialReason reason = new DenialReason();
		String descr = null;
		try {
			TypedQuery<DenialReason> query = em.createNamedQuery(
					"DenialReason.findRnasoDescrpById", DenialReason.class);
			query.setParameter("Id", code);
			// getSingleResult throws when no row or more than one row matches; the catch leaves
			// descr null.
			reason = (query.getSingleResult());
			descr = reason.getName();
		} catch (Exception e) {
			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug(new StringBuilder("\n === Exception in GenService:-findDenyReasonDescrById:=== ")
						.append(e.getMessage()).append("\n").append(e.getCause()).toString());
			}
		}

		return descr;
	}

}
