/*
 * Stateless-style session bean that passes web service calls on to the system facade. ejbCreate
 * looks up the local facade home through ServiceLocator and creates one facade, which this
 * instance keeps for its whole lifetime. setApplicationConfiguration logs its entry, delegates to
 * that facade, and logs its exit. The remaining lifecycle callbacks do nothing.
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
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

public class SystemWebserviceBean implements SessionBean {
	private final static Log logger = LogFactory
			.getLog(SystemWebserviceBean.class);

	private final static String FACADE_NAME = "system-webfacade";
	
	/**
	 * Set only in ejbCreate; setApplicationConfiguration depends on ejbCreate having succeeded
	 * first.
	 */
	private SystemFacadeLocal systemFacadeLocal;
	private SessionContext sessionCtx;

	/** EJB life cycle */
	public void setSessionContext(SessionContext sessionCtx)
			throws EJBException {
		this.sessionCtx = sessionCtx;
	}

	/** EJB life cycle */
	public void ejbCreate() throws CreateException {

		// Any failure in the lookup or in create is logged with its stack trace and then rethrown
		// as a CreateException. That exception carries only the message text, which is why the log
		// call comes first.
		try {
			systemFacadeLocal = ((SystemFacadeLocalHome) ServiceLocator
					.getEjbLocalHome(SystemFacadeLocalHome.JNDI_NAME)).create();
		} catch (Exception x) {
			logger.error(x, x);
			throw new CreateException("Caught Exception: " + x);
		}
	}

	/** EJB life cycle */
	public void ejbRemove() throws EJBException {
	}

	/** EJB life cycle */
	public void ejbActivate() throws EJBException {
	}

	/** EJB life cycle */
	public void ejbPassivate() throws EJBException {
	}

	/**
	 * Changes the application configuration.
	 * 
	 * @param configuration
	 *            the update bean
	 * @throws InvalidCommandArgumentException
	 * @throws UnexpectedCommandExecutionException
	 */
	public void setApplicationConfiguration(
			ApplicationConfigurationBean configuration)
			throws InvalidCommandArgumentException,
			UnexpectedCommandExecutionException {

		// The "-->" marker tags the entry line, and the configuration is rendered through its
		// toString.
		logger.debug(new ToStringBuilder(this).append("-->" + "setApplicationConfiguration")
		    .append("configuration", configuration).toString());

		// Exceptions from the facade pass straight to the caller, in which case the exit log line
		// is not written.
		systemFacadeLocal.setApplicationConfiguration(configuration);
		
		logger.debug(new ToStringBuilder(this).append("<--" + "setApplicationConfiguration").toString());
	}
}
