package va.gov.util;

import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

/**
 * Holds the one EntityManagerFactory of persistence unit vaPU.
 */
public class PersistenceManager {

	private static final PersistenceManager INSTANCE = new PersistenceManager();

	private EntityManagerFactory emf;

	public static PersistenceManager getInstance() {
		return INSTANCE;
	}

	/**
	 * A system property of the same name, such as javax.persistence.jdbc.url, overrides the unit's
	 * setting.
	 */
	public synchronized EntityManagerFactory getEntityManagerFactory() {
		if (emf == null) {
			emf = Persistence.createEntityManagerFactory("vaPU", System.getProperties());
		}
		return emf;
	}
}
