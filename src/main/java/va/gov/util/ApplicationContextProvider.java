/*
 * Holds the ApplicationContext that Spring hands over through setApplicationContext, so
 * getApplicationContext returns null until Spring has called that method on this same instance.
 */
package va.gov.util;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

// Spring ApplicationContextAware implementation that receives and holds the context
// @see ApplicationContextAware
public class ApplicationContextProvider implements ApplicationContextAware {

    private ApplicationContext context;

    public ApplicationContext getApplicationContext() {
        return this.context;
    }

    @Override
    public void setApplicationContext(ApplicationContext ac) throws BeansException {
        this.context = ac;
    }
    
}
