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

	public synchronized EntityManagerFactory getEntityManagerFactory() {
		if (emf == null) {
			emf = Persistence.createEntityManagerFactory("vaPU");
		}
		return emf;
	}
}
