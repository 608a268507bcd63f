/*
 * Hands out one shared EntityManager proxy that forwards every call to an EntityManager owned by
 * the calling thread. That thread's EntityManager is created on first use from the
 * PersistenceManager factory and kept in a ThreadLocal. As a ServletRequestListener, the class
 * closes and clears the thread's EntityManager when a request ends, so a pooled thread starts its
 * next request with a new one.
 */
package va.gov.jpa.service;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.PersistenceContext;
import javax.servlet.ServletRequestEvent;
import javax.servlet.ServletRequestListener;

import va.gov.util.PersistenceManager;

/**
 * The EntityManager handed out stands for the calling thread's own, made on the thread's first
 * use, so threads never share one; a request's own is closed when the request ends (a listener of
 * web.xml).
 */
public class CommonEntityManagerFactory implements ServletRequestListener {
	/**
	 * Holds the single proxy; it is built once and reused by every caller.
	 */
	@PersistenceContext
     private static EntityManager em;
     /**
      * Keeps each thread's own EntityManager apart from other threads'.
      */
     private static final ThreadLocal<EntityManager> current = new ThreadLocal<>();
     /**
      * Synchronized so that concurrent first calls cannot build two proxies.
      */
     public static synchronized EntityManager entityManagerFactory(){
            if(em == null){
                em = (EntityManager) Proxy.newProxyInstance(EntityManager.class.getClassLoader(),
                        new Class<?>[] { EntityManager.class }, (proxy, method, args) -> {
                            try {
                                return method.invoke(threadEntityManager(), args);
                            } catch (InvocationTargetException e) {
                                // Unwraps the reflection wrapper so callers see the
                                // EntityManager's own exception.
                                throw e.getCause();
                            }
                        });
            }
            return em;
    }

     /**
      * Runs inside each proxied call, so the EntityManager is created only when the thread first
      * uses the proxy.
      */
     private static EntityManager threadEntityManager() {
            if(current.get() == null){
                EntityManagerFactory entityManagerFactory = PersistenceManager.getInstance().getEntityManagerFactory();
                current.set(entityManagerFactory.createEntityManager());
            }
            return current.get();
    }

     @Override
     public void requestInitialized(ServletRequestEvent event) {
    }

     @Override
     public void requestDestroyed(ServletRequestEvent event) {
            EntityManager threadEm = current.get();
            if(threadEm != null){
                // Removing before closing leaves no stale EntityManager on the thread even if
                // close throws.
                current.remove();
                threadEm.close();
            }
    }
}
