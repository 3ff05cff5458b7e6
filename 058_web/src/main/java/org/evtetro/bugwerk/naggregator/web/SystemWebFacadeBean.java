/*
 * Builds system constants for web pages. For a given locale, it asks the local system facade for
 * all locales and localisation types and wraps them in a SystemConstantsWebBean. The container
 * first passes the session context and then calls ejbCreate, which resolves the facade through
 * ServiceLocator; getSystemConstantsWebBean can run only after that. The other lifecycle callbacks
 * do nothing, and any failure while building the bean is wrapped, logged at error level and
 * rethrown.
 */
package org.evtetro.bugwerk.naggregator.web;

import java.util.Locale;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.system.SystemFacadeLocal;
import org.evtetro.bugwerk.naggregator.system.SystemFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.system.util.NonrecoverableCommandException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.web.bean.system.SystemConstantsWebBean;

public class SystemWebFacadeBean
    implements SessionBean
{

    private final static Log logger = LogFactory.getLog( //NOPMD
                                                         SystemWebFacadeBean.class );

    private SessionContext   sessionCtx;

    /**
     * Set only by ejbCreate and read by getSystemConstantsWebBean, so it stays null until the
     * container has called ejbCreate on this instance.
     */
    private SystemFacadeLocal systemFacadeLocal;

    /**
     * {@inheritDoc}
     */
    public void setSessionContext( final SessionContext sessionCtx )
        throws EJBException {
        this.sessionCtx = sessionCtx;
    }

    /**
     * @return the session context
     */
    public SessionContext getSessionContext() {
        return sessionCtx;
    }

    /**
     * Looks up the local system facade.
     */
    public void ejbCreate()
        throws CreateException {
        // The located home is cast to SystemFacadeLocalHome and create() is called at once, so
        // each instance holds its own facade reference; an exception from create() leaves
        // ejbCreate.
        systemFacadeLocal = ( ( SystemFacadeLocalHome ) ServiceLocator
                .getEjbLocalHome( SystemFacadeLocalHome.JNDI_NAME ) ).create();
    }

    /**
     * {@inheritDoc}
     */
    public void ejbRemove()
        throws EJBException {
    }

    /**
     * {@inheritDoc}
     */
    public void ejbActivate()
        throws EJBException {
    }

    /**
     * {@inheritDoc}
     */
    public void ejbPassivate()
        throws EJBException {
    }

    /**
     * Constructs the sys constants bean for web content usage.
     * 
     * @param locale
     *            locale
     * @return bean
     * @throws NonrecoverableCommandException
     *             exception
     */
    public SystemConstantsWebBean getSystemConstantsWebBean( final Locale locale )
        throws NonrecoverableCommandException {
        // The debug message is assembled with ToStringBuilder on every call, whether or not debug
        // logging is enabled.
        logger.debug( new ToStringBuilder( this ).append( "-->getSystemConstantsWebBean" )
                                  .append( "locale", locale ).toString() );
        try {
            // Both facade calls run before the constructor, which then turns each array into
            // sorted web beans; a failure in any of these steps lands in the catch below.
            return new SystemConstantsWebBean( locale, systemFacadeLocal
                    .getAllLocales(), systemFacadeLocal.getL10NTypes() );
        } catch ( Exception e ) {
            // Every exception, checked or runtime, is wrapped here, so the caller receives an
            // UnexpectedCommandExecutionException whatever went wrong.
            final UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException( e );
            logger.error( new ToStringBuilder( this ).append( "<--getSystemConstantsWebBean" )
                                  .append( ucee ).toString() );
            throw ucee;
        }
    }

}
