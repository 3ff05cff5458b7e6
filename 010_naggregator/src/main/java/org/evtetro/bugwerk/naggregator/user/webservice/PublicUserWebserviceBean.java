/*
 * Session bean that serves the public user operations by forwarding each one to a local user
 * facade: reading the user-module configuration, creating a user, requesting and confirming user
 * retrieval, and confirming user creation. Under the EJB lifecycle the container calls
 * setSessionContext before ejbCreate. ejbCreate then obtains the facade, so both the context and
 * the facade are ready before any business method runs. Each business method logs entry at debug
 * level, calls touchSession with the caller principal's name and the fixed facade name, delegates
 * to the facade method of the same name, and logs exit. Facade exceptions propagate unchanged, so
 * the exit log appears only on success.
 */
package org.evtetro.bugwerk.naggregator.user.webservice;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.system.util.FunctionDisabledException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocal;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.user.bean.UserBean;
import org.evtetro.bugwerk.naggregator.user.bean.UserModuleConfigurationBean;

/**
 * This is the public user webservice facade.
 *
 */
public class PublicUserWebserviceBean implements SessionBean {

	private static final Log logger = LogFactory.getLog(PublicUserWebserviceBean.class);
	
	/**
	 * Passed to touchSession as its third argument by every business method.
	 */
	private static final String FACADE_NAME = "public-user-ws";
	
	/**
	 * Set once in ejbCreate. Every business method dereferences it, so it must be non-null before
	 * any call.
	 */
	private UserFacadeLocal userFacadeLocal;
	
	/**
	 * Supplies the caller principal whose name each business method passes to touchSession.
	 */
	private SessionContext sessionCtx;
	
	public void setSessionContext(SessionContext sessionCtx)
			throws EJBException {
		this.sessionCtx = sessionCtx;
	}

	/**
	 * Looks up the local home through ServiceLocator and creates the facade from it. Any failure,
	 * lookup or creation, is logged and rethrown as CreateException, so no instance is left with a
	 * null facade.
	 */
	public void ejbCreate() throws CreateException {
		try {
			this.userFacadeLocal = ((UserFacadeLocalHome)ServiceLocator.getEjbLocalHome(UserFacadeLocalHome.JNDI_NAME)).create();
		}
		catch (Exception e) {
			logger.error(e, e);
			throw new CreateException("Caught Exception: " + e);
		}
	}
	
	public void ejbRemove() throws EJBException {
		
	}

	public void ejbActivate() throws EJBException {
		
	}

	public void ejbPassivate() throws EJBException {
		
	}

	public UserModuleConfigurationBean getUserModuleConfiguration() throws UnexpectedCommandExecutionException
	{
		logger.debug(new ToStringBuilder(this).append("-->getUserModuleConfiguration").toString());
		
		// The session is touched before the delegated call, so it is recorded even when the facade
		// call then throws. Only the principal name and the facade name are passed; the other four
		// arguments are null.
		this.userFacadeLocal.touchSession(this.sessionCtx.getCallerPrincipal().getName(), null, FACADE_NAME, null, null, null);
		
		UserModuleConfigurationBean moduleConf = this.userFacadeLocal.getUserModuleConfiguration();
		
		logger.debug(new ToStringBuilder(this).append("<--getUserModuleConfiguration", moduleConf).toString());
		
		return moduleConf;
	}

	public void createUser(UserBean user) throws FunctionDisabledException,
			InvalidCommandArgumentException,
			UnexpectedCommandExecutionException
	{
		logger.debug(new ToStringBuilder(this).append("-->createUser").toString());
		
		this.userFacadeLocal.touchSession(this.sessionCtx.getCallerPrincipal().getName(), null, FACADE_NAME, null, null, null);
		
		this.userFacadeLocal.createUser(user);
		
		logger.debug(new ToStringBuilder(this).append("<--createUser").toString());
		
	}

	public void requestUserRetrieval(String userName, String mailAddress) throws InvalidCommandArgumentException,
			UnexpectedCommandExecutionException
	{
		// Entry log includes both the user name and the mail address.
		logger.debug(new ToStringBuilder(this).append("-->requestUserRetrieval").append("userName", userName).append("mailAddress", mailAddress).toString());
		
		this.userFacadeLocal.touchSession(this.sessionCtx.getCallerPrincipal().getName(), null, FACADE_NAME, null, null, null);
		
		this.userFacadeLocal.requestUserRetrieval(userName, mailAddress);
		
		logger.debug(new ToStringBuilder(this).append("<--requestUserRetrieval").toString());
	}
	
	public void confirmUserRetrieval(String userName, String token) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException
	{
		// Only the user name is appended to the entry log; the token is not.
		logger.debug(new ToStringBuilder(this).append("-->confirmUserRetrieval").append("userName", userName).toString());
		
		this.userFacadeLocal.touchSession(this.sessionCtx.getCallerPrincipal().getName(), null, FACADE_NAME, null, null, null);
		
		this.userFacadeLocal.confirmUserRetrieval(userName, token);
		
		logger.debug(new ToStringBuilder(this).append("<--confirmUserRetrieval").toString());
	}

	public void confirmUserCreation(String userName, String token) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException
	{
		// Same sequence as the other operations: log, touch the session with the caller's name,
		// delegate, then log on success.
		logger.debug(new ToStringBuilder(this).append("-->confirmUserCreation").append("userName", userName).toString());
		
		this.userFacadeLocal.touchSession(this.sessionCtx.getCallerPrincipal().getName(), null, FACADE_NAME, null, null, null);
		
		this.userFacadeLocal.confirmUserCreation(userName, token);
		
		logger.debug(new ToStringBuilder(this).append("<--confirmUserCreation").toString());
	}
	
}
