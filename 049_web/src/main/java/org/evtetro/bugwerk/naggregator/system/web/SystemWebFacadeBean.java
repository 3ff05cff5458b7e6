/*
 * Exposes one business call that returns the locale and localization-type lists as a
 * SystemConstantsWebBean for web pages. ejbCreate must run before that call, because it obtains
 * the local SystemFacade that the business method reads from. getSystemConstantsWebBean fetches
 * all locales and all localization types from that facade and passes them to the
 * SystemConstantsWebBean constructor. Any exception on that path is wrapped in an
 * UnexpectedCommandExecutionException, logged, and rethrown.
 */
package org.evtetro.bugwerk.naggregator.system.web;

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
import org.evtetro.bugwerk.naggregator.system.web.bean.SystemConstantsWebBean;

public class SystemWebFacadeBean implements SessionBean {
	/**
	 * Shared by all instances; it records method entry at debug level and failures at error level.
	 */
	private static final Log logger = LogFactory.getLog(SystemWebFacadeBean.class);

	/**
	 * Kept only so getSessionContext can return it; no business method reads it.
	 */
	private SessionContext sessionCtx;

	/**
	 * Null until ejbCreate runs; getSystemConstantsWebBean reads it through this field.
	 */
	private SystemFacadeLocal systemFacadeLocal;

	// ---------------------------------------------------------------------------
	// EJB callback methods
	// ---------------------------------------------------------------------------

	public void setSessionContext(SessionContext sessionCtx) throws EJBException {
		this.sessionCtx = sessionCtx;
	}

	public SessionContext getSessionContext() {
		return sessionCtx;
	}

	public void ejbCreate() throws CreateException {
		// Looks up the local home under its JNDI name and creates the facade once per bean
		// instance, so later business calls skip the lookup.
		systemFacadeLocal = ((SystemFacadeLocalHome) ServiceLocator
				.getEjbLocalHome(SystemFacadeLocalHome.JNDI_NAME)).create();

	}

	public void ejbRemove() throws EJBException {
	}

	public void ejbActivate() throws EJBException {
	}

	public void ejbPassivate() throws EJBException {
	}

	// ---------------------------------------------------------------------------
	// Business methods
	// ---------------------------------------------------------------------------

	public SystemConstantsWebBean getSystemConstantsWebBean(Locale locale)
			throws NonrecoverableCommandException {
		logger.debug(new ToStringBuilder(this)
				.append("-->getSystemConstantsWebBean").append("locale", locale)
				.toString());
		try {
			// Both facade calls run before the constructor. If either call throws, no partial bean
			// is returned.
			return new SystemConstantsWebBean(locale, systemFacadeLocal
					.getAllLocales(), systemFacadeLocal.getL10NTypes());
		} catch (Exception e) {
			// Catching Exception also wraps runtime failures, such as a null facade when ejbCreate
			// has not run. Callers therefore see one exception type.
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(
					e);
			logger.error(new ToStringBuilder(this).append(
					"<--getSystemConstantsWebBean").append(ucee).toString());
			throw ucee;
		}
	}

}
