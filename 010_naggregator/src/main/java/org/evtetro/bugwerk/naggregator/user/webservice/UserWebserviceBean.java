/*
 * Session bean that fronts the user facade for the user web service. ejbCreate looks up the local
 * facade home through ServiceLocator and keeps one facade reference for the bean's life. Each
 * business method first calls touchSession with the caller principal's name and the fixed tag
 * "user-ws", then delegates to the matching facade operation, logging debug lines on entry and
 * exit. User beans are handed back as copies, while configuration and session records go back as
 * the facade returns them. The container must call setSessionContext before any business method,
 * because each one reads the caller principal from that context.
 */
package org.evtetro.bugwerk.naggregator.user.webservice;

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
import org.evtetro.bugwerk.naggregator.system.util.FunctionDisabledException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocal;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.user.bean.SessionRecordBean;
import org.evtetro.bugwerk.naggregator.user.bean.UserBean;
import org.evtetro.bugwerk.naggregator.user.bean.UserModuleConfigurationBean;

public class UserWebserviceBean 
            implements SessionBean
{
	private static final Log logger = LogFactory.getLog(UserWebserviceBean.class);

	/**
	 * Passed to touchSession on every call so the facade can tell this entry point apart from
	 * others.
	 */
	private static final String FACADE_NAME = "user-ws";
	
// fields
	
	private UserFacadeLocal userFacadeLocal;
	
	/**
	 * Stored here and read by every business method to name the caller; it is null until the
	 * container calls setSessionContext.
	 */
	private SessionContext sessionCtx;
	

	
	public void setSessionContext(SessionContext sessionCtx) throws EJBException 
	{
		this.sessionCtx = sessionCtx;
	}

	
	public void ejbCreate() throws CreateException
	{
		try
		{
			// Creates the facade once per bean instance; all later methods reuse this reference.
			userFacadeLocal = ((UserFacadeLocalHome) ServiceLocator.getEjbLocalHome(UserFacadeLocalHome.JNDI_NAME)).create();
		}
		catch (Exception e)
		{
			logger.error(e, e);
			// Wraps any lookup or create failure in CreateException after logging it, so the
			// container does not put a bean without a facade into service.
			throw new CreateException("Caught Exception: " + e);
		}
	}
	

	/**
	 * The bean has nothing to release or restore, so these lifecycle hooks are empty.
	 */
	public void ejbRemove() throws EJBException {  }

	public void ejbActivate() throws EJBException {  }

	public void ejbPassivate() throws EJBException {  }

	
	/**
	 * Deletes the named user through the facade. The overload with no argument lets the facade
	 * decide which user is meant.
	 */
	public void issueUserDeletionByName(String userName) throws InvalidCommandArgumentException, 
                                                                UnexpectedCommandExecutionException
	{
		logger.debug(new ToStringBuilder(this).append("-->issueUserDeletion").append("userName", userName).toString());
		// The session is touched before the delete, so a failing delete still leaves the session
		// record updated.
		userFacadeLocal.touchSession(sessionCtx.getCallerPrincipal().getName(), null, FACADE_NAME, null, null, null);
		userFacadeLocal.issueUserDeletion(userName);
		logger.debug(new ToStringBuilder(this).append("<--issueUserDeletion").toString());		
	}

	
	/**
	 * Passes no user name, leaving the choice of target to the facade's no-argument
	 * issueUserDeletion.
	 */
	public void issueUserDeletion() throws InvalidCommandArgumentException, 
                                           UnexpectedCommandExecutionException
	{
		logger.debug(new ToStringBuilder(this).append("-->issueUserDeletion").toString());
		userFacadeLocal.touchSession(sessionCtx.getCallerPrincipal().getName(), null, FACADE_NAME, null, null, null);
		userFacadeLocal.issueUserDeletion();
		logger.debug(new ToStringBuilder(this).append("<--issueUserDeletion").toString());		
	}
	
	
	/**
	 * Returns the facade's count unchanged; the exit log records it under the label
	 * "<--getUserCount".
	 */
	public int getUserCount() throws UnexpectedCommandExecutionException
	{
		logger.debug(new ToStringBuilder(this).append("-->getUserCount").toString());
		userFacadeLocal.touchSession(sessionCtx.getCallerPrincipal().getName(), null, FACADE_NAME, null, null, null);
		int userCount = userFacadeLocal.getUserCount();
		logger.debug(new ToStringBuilder(this).append("<--getUserCount", userCount).toString());
		return userCount;
	}
	
	
	/**
	 * Delegates to the facade's getUsersFiltered with the three filter strings passed through
	 * unchanged, then copies each result.
	 */
	public UserBean[] getUsersByFilter(String userName, 
	                                   String userMail, 
	                                   String state) throws InvalidCommandArgumentException, 
														   UnexpectedCommandExecutionException
	{
		
        logger.debug(new ToStringBuilder(this).append("-->getUsersByFilter").toString());
        userFacadeLocal.touchSession(sessionCtx.getCallerPrincipal().getName(), null, FACADE_NAME, null, null, null);
        UserBean[] userBeans = userFacadeLocal.getUsersFiltered(userName, userMail, state);
        // Builds a list of copies so that callers never hold the facade's own bean instances.
        ArrayList cloneList = new ArrayList();
        Iterator users = Arrays.asList(userBeans).iterator();
        while (users.hasNext())
        {
        	UserBean userBean = (UserBean) users.next();
        	// Copies are added in the facade's order, so the result keeps the order of the
        	// filtered array.
        	cloneList.add(userBean.cloneType());
        }
        // The zero-length array only supplies the element type; toArray allocates one of the right
        // size. For example, three matches give a three-element UserBean array, and no matches
        // give an empty one.
        UserBean[] clones = (UserBean[]) cloneList.toArray(new UserBean[0]);
        logger.debug(new ToStringBuilder(this).append("<--getUsersByFilter", clones).toString());
        return clones;
	}


	public UserBean getUser() throws UnexpectedCommandExecutionException
	{
		logger.debug(new ToStringBuilder(this).append("-->getUser").toString());
		userFacadeLocal.touchSession(sessionCtx.getCallerPrincipal().getName(), null, FACADE_NAME, null, null, null);
		// A null from the facade skips the copy below and is returned as null.
		UserBean userBean = userFacadeLocal.getUser();
		// hand out a copy of the bean instead of the facade's instance
		if (userBean!=null)
		{
			userBean = new UserBean(userBean);
		}
		logger.debug(new ToStringBuilder(this).append("<--getUser", userBean).toString());
		return userBean;
	}


	public UserBean getUserByName(String userName) throws InvalidCommandArgumentException, 
	                                                                       UnexpectedCommandExecutionException
	{
		logger.debug(new ToStringBuilder(this).append("-->getUserByName").toString());
		userFacadeLocal.touchSession(sessionCtx.getCallerPrincipal().getName(), null, FACADE_NAME, null, null, null);
		// Like getUser, a null result is passed through; unlike getUser, the copy is made with
		// cloneType rather than the copy constructor.
		UserBean userBean = userFacadeLocal.getUserByName(userName);
		// hand out a copy of the bean instead of the facade's instance
		if (userBean!=null)
		{
			userBean = userBean.cloneType();
		}
		logger.debug(new ToStringBuilder(this).append("<--getUserByName", userBean).toString());
		return userBean;
	}


	/**
	 * The configuration bean is returned without copying, unlike the user beans.
	 */
	public UserModuleConfigurationBean getUserModuleConfiguration() throws UnexpectedCommandExecutionException
	{
		logger.debug(new ToStringBuilder(this).append("-->getUserModuleConfiguration").toString());
		userFacadeLocal.touchSession(sessionCtx.getCallerPrincipal().getName(), null, FACADE_NAME, null, null, null);
		UserModuleConfigurationBean moduleConf = userFacadeLocal.getUserModuleConfiguration();
		logger.debug(new ToStringBuilder(this).append("<--getUserModuleConfiguration", moduleConf).toString());
		return moduleConf;
	}


	/**
	 * The bean is logged on entry and then handed to the facade unchanged. Validation failures
	 * come back from the facade as InvalidCommandArgumentException.
	 */
	public void setUserModuleConfiguration(UserModuleConfigurationBean moduleConfigurationBean) throws InvalidCommandArgumentException, 
                                                                                                      UnexpectedCommandExecutionException 
	{
		logger.debug(new ToStringBuilder(this).append("-->setUserModuleConfiguration").append("moduleConfigurationBean", moduleConfigurationBean).toString());
		userFacadeLocal.touchSession(sessionCtx.getCallerPrincipal().getName(), null, FACADE_NAME, null, null, null);
		userFacadeLocal.setUserModuleConfiguration(moduleConfigurationBean);
		logger.debug(new ToStringBuilder(this).append("<--setUserModuleConfiguration").toString());
	}


	/**
	 * The bean is passed straight to the facade; FunctionDisabledException from the facade
	 * propagates to the caller unchanged.
	 */
	public void createUser(UserBean userBean) throws FunctionDisabledException, 
	                                                 InvalidCommandArgumentException, 
	                                                 UnexpectedCommandExecutionException
	{
		logger.debug(new ToStringBuilder(this).append("-->createUser").toString());
		userFacadeLocal.touchSession(sessionCtx.getCallerPrincipal().getName(), null, FACADE_NAME, null, null, null);
		userFacadeLocal.createUser(userBean);
		logger.debug(new ToStringBuilder(this).append("<--createUser").toString());
	}
	
	
	/**
	 * The caller's bean goes to the facade as is, with no copy made on the way in.
	 */
	public void updateUser(UserBean user) throws InvalidCommandArgumentException, 
	                                             UnexpectedCommandExecutionException
	{
		logger.debug(new ToStringBuilder(this).append("-->updateUser").toString());
		userFacadeLocal.touchSession(sessionCtx.getCallerPrincipal().getName(), null, FACADE_NAME, null, null, null);
		userFacadeLocal.updateUser(user);
		logger.debug(new ToStringBuilder(this).append("<--updateUser").toString());
	}
	
	
	/**
	 * Takes no arguments and returns nothing; the whole operation is the facade's
	 * sanitizeUserRecords after the usual session touch.
	 */
	public void sanitizeUserRecords() throws UnexpectedCommandExecutionException
	{
		logger.debug(new ToStringBuilder(this).append("-->sanitizeUserRecords").toString());
		userFacadeLocal.touchSession(sessionCtx.getCallerPrincipal().getName(), null, FACADE_NAME, null, null, null);
		userFacadeLocal.sanitizeUserRecords();
		logger.debug(new ToStringBuilder(this).append("<--sanitizeUserRecords").toString());
		
	}

	
	/**
	 * Returns the facade's session record without copying. This method and
	 * getPreviousSessionForUser have no counterpart in UserWebserviceEndpoint.
	 */
	public SessionRecordBean getPreviousSession() throws UnexpectedCommandExecutionException
	{
		logger.debug(new ToStringBuilder(this).append("-->getPreviousSession").toString());
		userFacadeLocal.touchSession(sessionCtx.getCallerPrincipal().getName(), null, FACADE_NAME, null, null, null);
		SessionRecordBean sessionBean = userFacadeLocal.getPreviousSession();
		logger.debug(new ToStringBuilder(this).append("<--getPreviousSession", sessionBean).toString());
		return sessionBean;
		
	}
	
	/**
	 * Touches the caller's own session, then reads the previous session of the named user.
	 */
	public SessionRecordBean getPreviousSessionForUser(String userName) throws UnexpectedCommandExecutionException
	{
		logger.debug(new ToStringBuilder(this).append("-->getPreviousSessionForUser").toString());
		userFacadeLocal.touchSession(sessionCtx.getCallerPrincipal().getName(), null, FACADE_NAME, null, null, null);
		SessionRecordBean sessionBean = userFacadeLocal.getPreviousSessionForUser(userName);
		logger.debug(new ToStringBuilder(this).append("<--getPreviousSessionForUser", sessionBean).toString());
		return sessionBean;
	}

}
