/*
 * Service implementation that receives a JPA EntityManager, either through container injection or
 * through its setter, and answers code-description lookups; the lookup shown returns an empty
 * string for any identifier and code.
 */
package va.gov.service.impl;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.apache.log4j.Logger;

import va.gov.service.GeneralServiceIntf;

public class GeneralServiceImpl implements GeneralServiceIntf {

    @PersistenceContext
    private EntityManager entityManager;

    public void setEntityManager(EntityManager entityManager) {
        this.entityManager = entityManager;
    }

    private static final Logger LOGGER = Logger.getLogger(GeneralServiceImpl.class);

    public GeneralServiceImpl() {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Enter  in GeneralServiceImpl:- ");
        }
    }

    @Override
    public String getCodeDescription(String identifier, String code) {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Enter  in GeneralServiceImpl:-getServiceByList");
        }
        String codedescr = "";
        return codedescr;
    }
}
