package org.evtetro.bugwerk.naggregator.system.l10n.webservice;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.system.l10n.L10NFacadeLocal;
import org.evtetro.bugwerk.naggregator.system.l10n.L10NFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.system.l10n.bean.L10NTypeBean;
import org.evtetro.bugwerk.naggregator.system.l10n.bean.LocaleBean;
import org.evtetro.bugwerk.naggregator.system.l10n.dto.L10NTypeDTO;
import org.evtetro.bugwerk.naggregator.system.l10n.dto.LocaleDTO;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

/**
 * <p>
 * Session bean implementation class for L10N facade webservices.
 * </p>
 *
 */
public class L10NWebserviceBean implements SessionBean {

	private final static Log logger = LogFactory
		.getLog(L10NWebserviceBean.class);
	
	private final static String FACADE_NAME = "l10n-ws";
	
	/** Saved session context. */
	private SessionContext sessionCtx = null;

    /** Local interface for session bean: localization */
    private L10NFacadeLocal l10nFacadeLocal;

    /** 
     * Session bean ctor.
     */
    public L10NWebserviceBean() {
	}

	/**
	 * Sets the session context.
	 * 
	 * @param ctx 
	 *   session context
	 * @throws EJBException 
	 *   upon error
	 */
	public void setSessionContext(SessionContext ctx) throws EJBException {
		sessionCtx = ctx;
	}

	/** 
	 * Called after construction.
	 * 
	 * @throws CreateException
	 * 	 upon errors
	 */
	public void ejbCreate() throws CreateException {
        try {
            // find local facade for localization
            L10NFacadeLocalHome l10nFacadeLocalHome =
                (L10NFacadeLocalHome)ServiceLocator.getEjbLocalHome(
                    L10NFacadeLocalHome.JNDI_NAME);
            // The facade is set only here, so getLocales and getTypes depend on this create having
            // succeeded.
            l10nFacadeLocal = l10nFacadeLocalHome.create();
        }
        catch (Exception e) {
	        // Every lookup or create failure is logged and rethrown as CreateException, so bean
	        // creation fails instead of leaving l10nFacadeLocal null.
	        logger.error(e, e);
            throw new CreateException("Caught Exception: " + e);
        }
	}	

	/** 
	 * Called before removal.
	 * 
	 * @throws EJBException 
	 *  upon errors
	 */
	public void ejbRemove() throws EJBException {
	}

	/** 
	 * Called after activation.
	 * 
	 * @throws EJBException 
	 *  upon errors
	 */
	public void ejbActivate() throws EJBException {
	}

	/** 
	 * Called before passivation.
	 * 
	 * @throws EJBException 
	 *  upon errors
	 */
	public void ejbPassivate() throws EJBException {
	}

	/**
	 * Gets all locales. Empty, if no locales.
	 * 
	 * @return 
	 *  array with localization bean info objects
	 */
	public LocaleBean[] getLocales() throws UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->getLocales").toString());

		// Initialize from elements received...
		LocaleDTO localesArray[] = l10nFacadeLocal.getL10NLocales();
		LocaleBean[] result;
		// A null from the facade becomes an empty array, so callers never receive null.
		if (localesArray != null) {
			ArrayList arrayList = new ArrayList();
			Iterator iter = Arrays.asList(localesArray).iterator();
			while (iter.hasNext()) {
				LocaleBean element = (LocaleBean)iter.next();
				// Each element is copied into a new bean instead of being returned as received.
				arrayList.add(new LocaleBean(element));
			}
			// The zero-length array only fixes the runtime element type; toArray allocates one of
			// the list's size, e.g. 3 for three locales.
			result = (LocaleBean[])arrayList.toArray(new LocaleBean[0]);
		} else {
			result = new LocaleBean[0];
		}
		
		logger.debug(new ToStringBuilder(this).append("<--getLocales").append(result).toString());
		return result;
	}

	/**
	 * Gets all L10N types. Empty, if no types.
	 * 
	 * @return 
	 *  array with types
	 */
	public L10NTypeBean[] getTypes() throws UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->getTypes").toString());

        // Initialize from elements received...
		L10NTypeDTO types[] = l10nFacadeLocal.getL10NTypes();
		L10NTypeBean result[];
		// As in getLocales, a null from the facade yields an empty array, never null.
		if (types != null) {
			ArrayList arrayList = new ArrayList();
			Iterator iter = Arrays.asList(types).iterator();
			while (iter.hasNext()) {
			    L10NTypeBean element = (L10NTypeBean)iter.next();
				// Each element is copied into a new bean before it is returned.
				arrayList.add(new L10NTypeBean(element));
			}
			result = (L10NTypeBean[])arrayList.toArray(new L10NTypeBean[0]);
		} else {
			result = new L10NTypeBean[0];
		}
		
		logger.debug(new ToStringBuilder(this).append("<--getTypes").append(result).toString());
		return result;
	}
}
