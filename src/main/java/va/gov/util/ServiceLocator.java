/*
 * Looks up resources in JNDI and returns them typed, giving back null (or false for booleans)
 * instead of throwing when a lookup fails or the bound object has another type. The static methods
 * build a fresh InitialContext on each call and resolve names under java:comp/env. The instance
 * methods reuse the context created in the constructor and take names as given. Failures are
 * written to the error log only when debug logging is enabled.
 */
package va.gov.util;

import java.net.URL;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

import org.apache.log4j.Logger;
import org.hibernate.Session;
import org.hibernate.SessionFactory;

/**
 * Service Locator pattern used to get resources
 */
public class ServiceLocator {

    /**
     * Created once in the constructor and stays null if that creation fails. Every later instance
     * lookup then fails inside its own catch and yields its fallback value.
     */
    private InitialContext ic;
    private static final Logger LOGGER = Logger.getLogger(ServiceLocator.class);

    // Obtains a handle to the default Initial Context
    public ServiceLocator() throws ServiceLocatorException {

        try {

            // Uses the default JNDI environment that the container or jndi.properties supplies,
            // since no properties are passed in.
            ic = new InitialContext();

        } catch (NamingException ne) {

            if (ServiceLocator.LOGGER.isDebugEnabled()) {

                ServiceLocator.LOGGER.error("Exception in ServiceLocator:ServiceLocator "
                        + ne.getMessage());

            }

        } catch (Exception e) {

            if (ServiceLocator.LOGGER.isDebugEnabled()) {

                ServiceLocator.LOGGER.error("Exception in ServiceLocator:ServiceLocator "
                        + e.getMessage());

            }

        }

    }

    // @param dataSourceJndiName - Name bound to JNDI
    // @return a JDBC data source
    public static DataSource getDataSource(final String dataSourceJndiName) throws ServiceLocatorException {

        // Stays null unless both lookups succeed and the bound object is a DataSource, so callers
        // must check for null.
        DataSource dataSource = null;

        try {

            final Context ctx = new InitialContext();

            // Names resolve relative to the component environment: getDataSource("jdbc/Foo") ends
            // up looking up java:comp/env/jdbc/Foo.
            final Context envCtx = (Context) ctx.lookup("java:comp/env");

            dataSource = (DataSource) envCtx.lookup(dataSourceJndiName);

        } catch (ClassCastException cce) {

            // A cast failure means the name is bound to something other than a DataSource. Like a
            // naming failure, it is logged and null is returned.
            if (ServiceLocator.LOGGER.isDebugEnabled()) {

                ServiceLocator.LOGGER.error("Exception in ServiceLocator:getDataSource "
                        + cce.getMessage());

            }

        } catch (NamingException ne) {

            if (ServiceLocator.LOGGER.isDebugEnabled()) {

                ServiceLocator.LOGGER.error("Exception in ServiceLocator:getDataSource "
                        + ne.getMessage());

            }

        }

        return dataSource;

    }

    // @return a Hibernate SessionFactory
    public static SessionFactory getHibernateSessionFactory(final String jndiSessionFactoryName)
            throws ServiceLocatorException {

        // Null is returned when either lookup fails or the binding is not a SessionFactory.
        SessionFactory sessionFactory = null;

        try {

            final Context ctx = new InitialContext();

            final Context envCtx = (Context) ctx.lookup("java:comp/env");

            // A binding of another type throws ClassCastException, which the catch below turns
            // into a null result.
            sessionFactory = (SessionFactory) envCtx.lookup(jndiSessionFactoryName);

        } catch (ClassCastException cce) {

            if (ServiceLocator.LOGGER.isDebugEnabled()) {

                ServiceLocator.LOGGER.error("Exception in ServiceLocator:getHibernateSessionFactory "
                        + cce.getMessage());

            }

        } catch (NamingException ne) {

            if (ServiceLocator.LOGGER.isDebugEnabled()) {

                ServiceLocator.LOGGER.error("Exception in ServiceLocator:getHibernateSessionFactory "
                        + ne.getMessage());

            }

        }

        return sessionFactory;

    }

    // @return a hibernate session
    public static Session getHibernateSession(final String jndiSessionFactoryName)
            throws ServiceLocatorException {

        // Null on any failure, because the single catch below handles every Exception.
        Session hibernateSess = null;

        try {

            final Context ctx = new InitialContext();

            final Context envCtx = (Context) ctx.lookup("java:comp/env");

            // A name bound to null makes the next line throw NullPointerException, and that also
            // ends in the catch-all.
            final SessionFactory sessionFactory = (SessionFactory) envCtx.lookup(jndiSessionFactoryName);

            // Asks the factory for the session tied to the current context under its
            // configuration, rather than opening a separate one.
            hibernateSess = sessionFactory.getCurrentSession();

        } catch (Exception e) {

            if (ServiceLocator.LOGGER.isDebugEnabled()) {

                ServiceLocator.LOGGER.error("Exception in ServiceLocator:getHibernateSession "
                        + e.getMessage());

            }

        }

        return hibernateSess;

    }

    // @return a URL location
    public URL getUrl(final String envName) throws ServiceLocatorException {

        URL url = null;

        try {

            // Unlike the static methods, envName is resolved against the root initial context, so
            // a component environment entry must be passed with its java:comp/env/ prefix.
            url = (URL) ic.lookup(envName);

        } catch (NamingException ne) {

            if (ServiceLocator.LOGGER.isDebugEnabled()) {

                ServiceLocator.LOGGER.error("Exception in ServiceLocator:getUrl "
                        + ne.getMessage());

            }

        } catch (Exception e) {

            if (ServiceLocator.LOGGER.isDebugEnabled()) {

                ServiceLocator.LOGGER.error("Exception in ServiceLocator:getUrl "
                        + e.getMessage());

            }

        }

        return url;

    }

    // @return a boolean
    public boolean getBoolean(final String envName) throws ServiceLocatorException {

        // Boxed so that a failed or null lookup leaves null here instead of forcing a value.
        Boolean bool = null;

        try {

            bool = (Boolean) ic.lookup(envName);

        } catch (Exception e) {

            if (ServiceLocator.LOGGER.isDebugEnabled()) {

                ServiceLocator.LOGGER.error("Exception in ServiceLocator:getBoolean "
                        + e.getMessage());

            }

        }

        // Guards the unboxing, since returning a null Boolean as boolean would throw
        // NullPointerException. Any failed, null or non-Boolean lookup therefore yields false.
        if (bool != null) {

            return bool;

        }

        return false;

    }

    // @return a String
    public String getString(final String envName) throws ServiceLocatorException {

        // Null when the lookup fails or the bound value is not a String; the failed cast is caught
        // by the general catch.
        String envEntry = null;

        try {

            envEntry = (String) ic.lookup(envName);

        } catch (NamingException ne) {

            if (ServiceLocator.LOGGER.isDebugEnabled()) {

                ServiceLocator.LOGGER.error("Exception in ServiceLocator:getString "
                        + ne.getMessage());

            }

        } catch (Exception e) {

            if (ServiceLocator.LOGGER.isDebugEnabled()) {

                ServiceLocator.LOGGER.error("Exception in ServiceLocator:getString "
                        + e.getMessage());

            }

        }

        return envEntry;

    }

}
