/*
 * Stateful session bean that backs the public system web service. On creation it obtains a local
 * system facade through ServiceLocator and keeps it for the bean's lifetime. Its one business
 * method forwards to that facade and logs entry and exit at debug level, so ejbCreate must succeed
 * before any business call can work.
 */
package org.evtetro.bugwerk.naggregator.system.webservice;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.system.SystemFacadeLocal;
import org.evtetro.bugwerk.naggregator.system.SystemFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.system.util.ApplicationConfigurationBean;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

public class PublicSystemWebserviceBean
    implements SessionBean {

    private static final Log logger = LogFactory.getLog(PublicSystemWebserviceBean.class);
    private static final String FACADE_NAME = "public-system-webfacade";

    private SessionContext sessionCtx;
    private SystemFacadeLocal systemFacadeLocal;

    /**
     * @see javax.ejb.SessionBean#setSessionContext
     */
    public void setSessionContext(SessionContext sessionCtx)
        throws EJBException {

        // Kept as the container supplied it; nothing in this class reads it afterwards.
        this.sessionCtx = sessionCtx;
    }

    /**
     * Looks up the facade's local home by its JNDI name and creates a facade instance. Any failure
     * during lookup, cast or create is turned into a CreateException, so the container never uses
     * a bean whose facade is null.
     */
    public void ejbCreate()
        throws CreateException {

        try {
            systemFacadeLocal = ((SystemFacadeLocalHome)ServiceLocator.getEjbLocalHome(SystemFacadeLocalHome.JNDI_NAME)).create();
        }
        catch (Exception e) {
            // Logs the cause with its stack trace before rethrowing, because the CreateException
            // keeps only the cause's text.
            logger.error(e, e);
            throw new CreateException("Caught Exception: " + e);
        }
    }

    /**
     * The bean holds nothing but the facade reference and the context, so the remove, activate and
     * passivate callbacks have no work to do.
     */
    public void ejbRemove()
        throws EJBException {
    }

    public void ejbActivate()
        throws EJBException {
    }

    public void ejbPassivate()
        throws EJBException {
    }

    // Business Methods
    public ApplicationConfigurationBean getApplicationConfiguration()
        throws UnexpectedCommandExecutionException {

        // Builds the debug strings even when debug output is off. The result is passed on
        // unchanged, and any UnexpectedCommandExecutionException from the facade propagates to the
        // caller.
        logger.debug(new ToStringBuilder(this).append("-->getApplicationConfiguration").toString());
        ApplicationConfigurationBean result = systemFacadeLocal.getApplicationConfiguration();
        logger.debug(new ToStringBuilder(this).append("<--getSystemControl").append(result).toString());
        return result;
    }
}
