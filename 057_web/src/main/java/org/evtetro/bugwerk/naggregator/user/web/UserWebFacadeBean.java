/*
 * A session-bean front through which web callers reach user matters. ejbCreate obtains a user
 * facade and a system facade once, and each business method then delegates to one of them and
 * wraps the result in a web bean. The session-aware methods follow one order: touch the session
 * record, load the user by name, and build a UserWebBean from the user, that record and a fresh
 * SessionContactDataUserBeanCaching. Each method logs on entry and on exit. It rethrows the
 * command exceptions it catches by name unchanged and wraps every other exception in
 * UnexpectedCommandExecutionException.
 */
package org.evtetro.bugwerk.naggregator.user.web;

import java.net.InetAddress;
import java.util.Date;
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
import org.evtetro.bugwerk.naggregator.system.util.RecoverableCommandException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.system.web.bean.SystemControlWebBean;
import org.evtetro.bugwerk.naggregator.user.UserFacadeBean;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocal;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.user.dto.SessionRecordDTO;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;
import org.evtetro.bugwerk.naggregator.user.web.bean.constants.UserConstantsWebBean;
import org.evtetro.bugwerk.naggregator.user.web.bean.user.UserControlWebBean;
import org.evtetro.bugwerk.naggregator.user.web.bean.user.UserWebBean;
import org.evtetro.bugwerk.naggregator.user.web.profile.SessionContactDataUserBeanCaching;

/**
 * This is the web front to user-related matters. It contains business 
 * logic particular to web representation.
 */
public class UserWebFacadeBean implements SessionBean {

	/**
	 * Static, so one logger serves every pooled instance of the bean.
	 */
	private static final Log logger = LogFactory.getLog(org.evtetro.bugwerk.naggregator.user.web.UserWebFacadeBean.class);
	
	/**
	 * The container sets this before ejbCreate, following the EJB session-bean lifecycle.
	 * getUserWebBean and getUserLocale read the caller principal from it when they get a null user
	 * name.
	 */
	private SessionContext sessionCtx;
	/**
	 * Created in ejbCreate and used by every business method except getSystemControlWebBean.
	 */
	private UserFacadeLocal userFacadeLocal;
	/**
	 * Created in ejbCreate; only getSystemControlWebBean uses it.
	 */
	private SystemFacadeLocal systemFacadeLocal;


	/* %%%% EJB interface implementation %%%% */

	
	public void setSessionContext(SessionContext theCtx) throws EJBException {
		this.sessionCtx = theCtx;
	}
	
	
	public SessionContext getSessionContext() {
		return this.sessionCtx;
	}
	
	
	public void ejbCreate() throws CreateException {
		// Each facade is made by looking up its local home through ServiceLocator by JNDI name and
		// calling create(). A CreateException from either call leaves ejbCreate, so the instance
		// does not come into service.
		this.userFacadeLocal = ((UserFacadeLocalHome)ServiceLocator.getEjbLocalHome(UserFacadeLocalHome.JNDI_NAME)).create();
		this.systemFacadeLocal = ((SystemFacadeLocalHome)ServiceLocator.getEjbLocalHome(SystemFacadeLocalHome.JNDI_NAME)).create();
	}
	

	/**
	 * Nothing is released or restored on removal, activation or passivation, so the facade
	 * references stay as created.
	 */
	public void ejbRemove() throws EJBException {}
	public void ejbActivate() throws EJBException {}
	public void ejbPassivate() throws EJBException {}
	
	
	/* %%%% interface implementation %%%% */

	public UserWebBean doConfigUser(
			String theUserName, 
			String theExternalSessionId, 
			InetAddress theClientInetAddress,
			String theInterfaceName, 
			Date theSessionCreationDate,
			Date theSessionLastTouchedDate,
			String theGeneralMailAddress,
			String theCurrentPassword,
			String theNewPassword1,
			String theNewPassword2,
			String theSalutationName,
			String theFirstName,
			String theLastName,
			String theCompanyTitle,
			String theStreetAddress,
			String thePostalCode,
			String theCity,
			String theCountryName
		) throws RecoverableCommandException,
			NonrecoverableCommandException,
			UnexpectedCommandExecutionException {
		
		// The entry log is built only when debug is on, which avoids assembling a string from
		// eighteen arguments for nothing. None of the three password arguments is appended.
		if (logger.isDebugEnabled())
			logger.debug(new ToStringBuilder(this)
				.append("-->doConfigUser")
				.append("userName", theUserName)
				.append("externalSessionId", theExternalSessionId)
				.append("clientAddress", theClientInetAddress)
				.append("facadeName", theInterfaceName)
				.append("sessionCreationDate", theSessionCreationDate)
				.append("sessionLastTouched", theSessionLastTouchedDate)
				.append("generalMailAddress", theGeneralMailAddress)
				.append("salutation", theSalutationName)
				.append("firstName", theFirstName)
				.append("lastName", theLastName)
				.append("companyTitle", theCompanyTitle)
				.append("streetAddress", theStreetAddress)
				.append("postalCode", thePostalCode)
				.append("city", theCity)
				.append("country", theCountryName)
				.toString());

		try {
			// The session is touched before the user is loaded and modified. The record returned
			// here, not a later one, is what the result bean shows as the current session.
			SessionRecordDTO currentSessionDTO = this.userFacadeLocal.touchSession(
					theUserName, 
					theExternalSessionId, 
					theInterfaceName, 
					theSessionCreationDate, 
					theSessionLastTouchedDate, 
					theClientInetAddress);
			// The same userDTO object goes to modifyUser and then into the UserWebBean. The bean
			// therefore shows the new values only if modifyUser updates this object.
			UserDTO userDTO = this.userFacadeLocal.getUserByName(theUserName);

			// City is passed before postal code here, the reverse of this method's own parameter
			// order.
			this.userFacadeLocal.modifyUser(
					userDTO,
					theCurrentPassword,
					theNewPassword1,
					theNewPassword2,
					theGeneralMailAddress,
					theSalutationName,
					theFirstName,
					theLastName,
					theCompanyTitle,
					theStreetAddress,
					theCity,
					thePostalCode,
					theCountryName);
			
			// A new SessionContactDataUserBeanCaching is made for every bean, so no cache profile
			// is shared between calls or users.
			UserWebBean userWebBean = new UserWebBean(
					userDTO, 
					currentSessionDTO, 
					new SessionContactDataUserBeanCaching());

			if (logger.isDebugEnabled())
				logger.debug(new ToStringBuilder(this).append("<--doConfigUser").append(userWebBean).toString());
			return userWebBean;
			
		} catch (RecoverableCommandException rce) {
			logger.debug(new ToStringBuilder(this).append("<--doConfigUser").append(rce).toString());
			throw rce;
		} catch (NonrecoverableCommandException nrce) {
			logger.debug(new ToStringBuilder(this).append("<--doConfigUser").append(nrce).toString());
			throw nrce;
		} catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.debug(new ToStringBuilder(this).append("<--doConfigUser").append(ucee).toString());
			throw ucee;
		}
	}

	
	public UserWebBean doViewUserConfigForm(
			String theUserName, 
			String theExternalSessionId, 
			InetAddress theClientInetAddress,
			String theInterfaceName, 
			Date theSessionCreationDate,
			Date theSessionLastTouchedDate	
		) throws NonrecoverableCommandException {

		// Unlike in doConfigUser, this entry log is built even when debug is off.
		logger.debug(new ToStringBuilder(this)
			.append("-->doViewUserConfigForm")
			.append("userName", theUserName)
			.append("externalSessionId", theExternalSessionId)
			.append("clientAddress", theClientInetAddress)
			.append("facadeName", theInterfaceName)
			.append("sessionCreationDate", theSessionCreationDate)
			.append("sessionLastTouched", theSessionLastTouchedDate)
			.toString());
	
		// This is the same touch-then-load sequence as doConfigUser, with no modification. There
		// is no catch branch for RecoverableCommandException, so the generic branch would wrap one
		// into UnexpectedCommandExecutionException.
		try {
			SessionRecordDTO currentSessionDTO = this.userFacadeLocal.touchSession(
					theUserName, 
					theExternalSessionId, 
					theInterfaceName, 
					theSessionCreationDate, 
					theSessionLastTouchedDate, 
					theClientInetAddress);
			UserDTO userDTO = this.userFacadeLocal.getUserByName(theUserName);
			UserWebBean userWebBean = new UserWebBean(
					userDTO, 
					currentSessionDTO, 
					new SessionContactDataUserBeanCaching());

			logger.debug(new ToStringBuilder(this).append("<--doViewUserConfigForm").append(userWebBean).toString());
			return userWebBean;
			
		} catch (NonrecoverableCommandException nrce) {
			logger.debug(new ToStringBuilder(this).append("<--doViewUserConfigForm").append(nrce).toString());
			throw nrce;
		} catch (Exception e) {
			logger.debug(new ToStringBuilder(this).append("<--doViewUserConfigForm").append(e).toString());
			throw new UnexpectedCommandExecutionException(e);
		}		
	}
	
	
	public void registerUser(
			String theUserName,
			String thePassword1,
			String thePassword2,
			String theGeneralMailAddress,
			String theSalutationName,
			String theFirstName,
			String theLastName,
			String theCompanyName,
			String theStreetAddress,
			String thePostalCode,
			String theCity,
			String theCountry,
			boolean theTosAccepted,
			Boolean theIsConsumer
		) throws RecoverableCommandException, NonrecoverableCommandException {

		// The two password arguments are left out of the entry log; the terms-of-service flag and
		// the consumer flag are included.
		if (logger.isDebugEnabled())
			logger.debug(new ToStringBuilder(this)
					.append("-->registerUser")
					.append("userName", theUserName)
					.append("generalMailAddress", theGeneralMailAddress)
					.append("salutation", theSalutationName)
					.append("firstName", theFirstName)
					.append("lastName", theLastName)
					.append("companyTitle", theCompanyName)
					.append("streetAddress", theStreetAddress)
					.append("postalCode", thePostalCode)
					.append("city", theCity)
					.append("country", theCountry)
					.append("tosAccepted", theTosAccepted)
					.append("isConsumer", theIsConsumer)
					.toString());
		
		try {
			// Creation is left wholly to the user facade, and both password copies are handed on
			// as received. As with modifyUser, city comes before postal code.
			this.userFacadeLocal.createUser(
				theUserName,
				thePassword1,
				thePassword2,
				theGeneralMailAddress,
				theSalutationName,
				theFirstName,
				theLastName,
				theCompanyName,
				theStreetAddress,
				theCity,
				thePostalCode,
				theCountry,
				theTosAccepted,
				theIsConsumer);
						
		} catch (RecoverableCommandException rce) {
			logger.debug(new ToStringBuilder(this).append("<--registerUser").append(rce).toString());
			throw rce;
		} catch (NonrecoverableCommandException nrce) {
			logger.debug(new ToStringBuilder(this).append("<--registerUser").append(nrce).toString());
			throw nrce;
		} catch (Exception e) {
			// Unexpected failures are logged at error level, while the command exceptions above
			// are logged only at debug.
			logger.error(new ToStringBuilder(this).append("<--registerUser").append(e).toString());
			throw new UnexpectedCommandExecutionException(e);
		}
		
		// Reached only when createUser returns normally, because every catch branch throws.
		logger.debug(new ToStringBuilder(this).append("<--registerUser").toString());
	}
	

	public void requestUserRetrieval(String theUserName, String theMailAddress) throws
		RecoverableCommandException, 
		NonrecoverableCommandException {
		
		logger.debug(new ToStringBuilder(this)
				.append("-->requestUserRetrieval")
				.append("userName", theUserName)
				.append("mailAddress", theMailAddress)
				.toString());

		try {
			// The user name and mail address are passed through as given; this method adds only
			// logging and exception wrapping.
			this.userFacadeLocal.requestUserRetrieval(theUserName, theMailAddress);
		} catch (RecoverableCommandException rce) {
			logger.debug(new ToStringBuilder(this).append("<--requestUserRetrieval").append(rce).toString());
			throw rce;
		} catch (NonrecoverableCommandException nrce) {
			logger.debug(new ToStringBuilder(this).append("<--requestUserRetrieval").append(nrce).toString());
			throw nrce;
		} catch (Exception e) {
			logger.error(new ToStringBuilder(this).append("<--requestUserRetrieval").append(e).toString());
			throw new UnexpectedCommandExecutionException(e);
		}
		
		logger.debug(new ToStringBuilder(this).append("<--requestUserRetrieval").toString());
	}
	

	public void confirmUserRegistration(String theUserName, String theToken) throws RecoverableCommandException, NonrecoverableCommandException {
		logger.debug(new ToStringBuilder(this)
				.append("-->confirmUserRegistration")
				.append("userName", theUserName)
				.append("token", theToken)
				.toString());
		
		try {
			// The user facade names this step confirmUserCreation; the token is passed through as
			// received.
			this.userFacadeLocal.confirmUserCreation(theUserName, theToken);		
		} catch (RecoverableCommandException rce) {
			logger.debug(new ToStringBuilder(this).append("<--confirmUserRegistration").append(rce).toString());
			throw rce;
		} catch (NonrecoverableCommandException nrce) {
			logger.debug(new ToStringBuilder(this).append("<--confirmUserRegistration").append(nrce).toString());
			throw nrce;
		} catch (Exception e) {
			logger.error(new ToStringBuilder(this).append("<--confirmUserRegistration").append(e).toString());
			throw new UnexpectedCommandExecutionException(e);
		}

		logger.debug(new ToStringBuilder(this).append("<--confirmUserRegistration").toString());
	}
	
	
	public void confirmUserRetrieval(String theUserName, String theToken) throws RecoverableCommandException, NonrecoverableCommandException {
		logger.debug(new ToStringBuilder(this)
				.append("-->confirmUserRetrieval")
				.append("userName", theUserName)
				.append("token", theToken)
				.toString());

		try {
			this.userFacadeLocal.confirmUserRetrieval(theUserName, theToken);
		} catch (RecoverableCommandException rce) {
			logger.debug(new ToStringBuilder(this).append("<--confirmUserRetrieval").append(rce).toString());
			throw rce;
		} catch (NonrecoverableCommandException nrce) {
			logger.debug(new ToStringBuilder(this).append("<--confirmUserRetrieval").append(nrce).toString());
			throw nrce;
		} catch (Exception e) {
			// Here the wrapper is created before logging, so the error log shows the wrapping
			// exception rather than the raw cause, as registerUser logs it.
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--confirmUserRetrieval").append(ucee).toString());
			throw ucee;
		}

		logger.debug(new ToStringBuilder(this).append("<--confirmUserRetrieval").toString());
	}


	public UserWebBean getUserWebBean(
			String theUserName, 
			String theExternalSessionId, 
			InetAddress theClientInetAddress,
			String theInterfaceName, 
			Date theSessionCreationDate,
			Date theSessionLastTouchedDate	
		) throws NonrecoverableCommandException {			

		logger.debug(new ToStringBuilder(this)
				.append("-->getUserWebBean")
				.append("userName", theUserName)
				.append("externalSessionId", theExternalSessionId)
				.append("clientAddress", theClientInetAddress)
				.append("facadeName", theInterfaceName)
				.append("sessionCreationDate", theSessionCreationDate)
				.append("sessionLastTouched", theSessionLastTouchedDate)
				.toString());			

		try {
			// A null user name falls back to the authenticated caller's principal name, so a web
			// caller may omit the name for its own account.
			if (theUserName == null)
				theUserName = this.getSessionContext().getCallerPrincipal().getName();
			
			// The resolved name, not the original null, is used for both the session touch and the
			// user lookup.
			SessionRecordDTO currentSessionDTO = this.userFacadeLocal.touchSession(
					theUserName, 
					theExternalSessionId, 
					theInterfaceName, 
					theSessionCreationDate, 
					theSessionLastTouchedDate, 
					theClientInetAddress);
			
			UserDTO userDTO = this.userFacadeLocal.getUserByName(theUserName);
			UserWebBean userWebBean = new UserWebBean(
					userDTO, 
					currentSessionDTO, 
					new SessionContactDataUserBeanCaching());
			
			logger.debug(new ToStringBuilder(this).append("<--getUserWebBean").append(userWebBean).toString());			
			return userWebBean;
						
		} catch (NonrecoverableCommandException nrce) {
			logger.debug(new ToStringBuilder(this).append("<--getUserWebBean").append(nrce).toString());
			throw nrce;
		} catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--getUserWebBean").append(ucee).toString());
			throw ucee;
		}
	}


	/**
	 * Unlike the session-aware overload, this one touches no session and uses no principal
	 * fallback. It pairs the user with the facade's previous session record, and a null name goes
	 * straight to getUserByName.
	 */
	public UserWebBean getUserWebBean(String theUserName) throws NonrecoverableCommandException {
		logger.debug(new ToStringBuilder(this).append("-->getUserWebBean").append("userName", theUserName).toString());

		try {
			UserDTO userDTO = this.userFacadeLocal.getUserByName(theUserName);
			SessionRecordDTO recentSessionDTO = this.userFacadeLocal.getPreviousSessionForUser(theUserName);
			UserWebBean userWebBean = new UserWebBean(
					userDTO, 
					recentSessionDTO, 
					new SessionContactDataUserBeanCaching());

			logger.debug(new ToStringBuilder(this).append("<--getUserWebBean").append(userWebBean).toString());
			return userWebBean;

		} catch (NonrecoverableCommandException nrce) {
			logger.debug(new ToStringBuilder(this).append("<--getUserWebBean").append(nrce).toString());
			throw nrce;
		} catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--getUserWebBean").append(ucee).toString());
			throw ucee;
		}
	}


	public Locale getUserLocale(String theUserName) throws NonrecoverableCommandException {
		logger.debug(new ToStringBuilder(this).append("-->getUserLocale").append("userName", theUserName).toString());
		
		try {
			// Same caller-principal fallback as in getUserWebBean. This method writes no exit log
			// on success.
			if (theUserName == null)
				theUserName = this.getSessionContext().getCallerPrincipal().getName();
		
			UserDTO userDTO = this.userFacadeLocal.getUserByName(theUserName);
			
			// Returns null when no user is found. Otherwise it follows the locale link down to a
			// java.util.Locale. A missing link or locale DTO would raise a NullPointerException,
			// which the generic branch wraps.
			return (userDTO != null) ? userDTO.getLocaleLinkDTO().getLocaleDTO().getAsLocale() : null; 
			
		} catch (NonrecoverableCommandException nrce) {
			logger.debug(new ToStringBuilder(this).append("<--getUserLocale").append(nrce).toString());		
			throw nrce;
		} catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--getUserLocale").append(ucee).toString());
			throw ucee;
		}
	}


	public SystemControlWebBean getSystemControlWebBean() throws NonrecoverableCommandException {
		logger.debug(new ToStringBuilder(this).append("-->getSystemControlWebBean").toString());
		
		try {
			// There is only a generic catch here, so every failure, a command exception included,
			// becomes UnexpectedCommandExecutionException.
			SystemControlWebBean systemControlBean = new SystemControlWebBean(this.systemFacadeLocal.getSystemControl());
			logger.debug(new ToStringBuilder(this).append("<--getSystemControlWebBean").append(systemControlBean).toString());
			return systemControlBean;
		} catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--getSystemControlWebBean").append(ucee).toString());
			throw ucee;
		}	
	}


	public UserControlWebBean getUserControlWebBean() throws NonrecoverableCommandException {
		logger.debug(new ToStringBuilder(this).append("-->getUserControlWebBean").toString());

		try {
			// Only the registration-enabled flag is copied from the facade's settings object into
			// a new UserControlWebBean.
			UserFacadeBean.UserControlSettings userControl = this.userFacadeLocal.getUserControl();
			UserControlWebBean userControlBean = new UserControlWebBean();
			userControlBean.setUserRegistrationEnabled(userControl.getUserRegistrationEnabled());
			logger.debug(new ToStringBuilder(this).append("<--getUserControlWebBean").append(userControlBean).toString());
			return userControlBean;
		} catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--getUserControlWebBean").append(ucee).toString());
			throw ucee;
		}		
	}
	
	
	public UserConstantsWebBean getUserConstantsWebBean(Locale theLocale) throws NonrecoverableCommandException {
		logger.debug(new ToStringBuilder(this).append("-->getUserConstantsWebBean").append("locale", theLocale).toString());

		try {
			// Salutations and countries are fetched afresh on each call and handed with the locale
			// to the constants bean. Nothing is cached in this facade.
			return new UserConstantsWebBean(theLocale, this.userFacadeLocal.getAllSalutations(), this.userFacadeLocal.getAllCountries());
		} catch (NonrecoverableCommandException nrce) {
			logger.debug(new ToStringBuilder(this).append("<--getUserConstantsWebBean").append(nrce).toString());
			throw nrce;
		} catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--getUserConstantsWebBean").append(ucee).toString());
			throw ucee;
		}
	}
	
}
