/*
 * Declares the calls that a web tier in the same container makes on the user facade. They cover
 * editing and viewing a user's configuration, registration and retrieval with their confirmations,
 * and reading user, locale, control and constant beans. As this is a local EJB interface,
 * arguments and results are passed by reference, not serialized.
 */
package org.evtetro.bugwerk.naggregator.user.web;

import java.net.InetAddress;
import java.util.Date;
import java.util.Locale;

import javax.ejb.EJBLocalObject;

import org.evtetro.bugwerk.naggregator.system.util.NonrecoverableCommandException;
import org.evtetro.bugwerk.naggregator.system.util.RecoverableCommandException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.system.web.bean.SystemControlWebBean;
import org.evtetro.bugwerk.naggregator.user.web.bean.constants.UserConstantsWebBean;
import org.evtetro.bugwerk.naggregator.user.web.bean.user.UserControlWebBean;
import org.evtetro.bugwerk.naggregator.user.web.bean.user.UserWebBean;

/**
 * Local view of the user web facade. See UserWebFacadeRemote and the bean for details.
 */
public interface UserWebFacadeLocal extends EJBLocalObject {

	/**
	 * The first six parameters describe the caller's web session and recur in doViewUserConfigForm
	 * and the session-touching getUserWebBean. The password change takes the current password plus
	 * two new entries. This is the only method here that declares
	 * UnexpectedCommandExecutionException.
	 */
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
			String theCountry
	) throws RecoverableCommandException, 
		NonrecoverableCommandException, 
		UnexpectedCommandExecutionException;

	public UserWebBean doViewUserConfigForm(
			String theUserName, 
			String theExternalSessionId, 
			InetAddress theClientInetAddress,
			String theInterfaceName, 
			Date theSessionCreationDate,
			Date theSessionLastTouchedDate	
	) throws NonrecoverableCommandException;

	/**
	 * Takes no session parameters. theTosAccepted is a primitive boolean, while theIsConsumer is a
	 * Boolean and so may be passed as null.
	 */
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
	) throws RecoverableCommandException, NonrecoverableCommandException;

	public void requestUserRetrieval(String theUserName, String theMailAddress) throws RecoverableCommandException, NonrecoverableCommandException;

	/**
	 * Each confirmation pairs the user name with a token string; like requestUserRetrieval, they
	 * take no session parameters.
	 */
	public void confirmUserRegistration(String theUserName, String theConfirmationToken) throws RecoverableCommandException, NonrecoverableCommandException;

	public void confirmUserRetrieval(String theUserName, String theRetrievalToken) throws RecoverableCommandException, NonrecoverableCommandException;

	/**
	 * Touches the session of theUserName; a null user name stands for the caller.
	 */
	public UserWebBean getUserWebBean(
			String theUserName, 
			String theExternalSessionId, 
			InetAddress theClientInetAddress,
			String theInterfaceName, 
			Date theSessionCreationDate,
			Date theSessionLastTouchedDate	
	) throws NonrecoverableCommandException;

	/**
	 * Builds the bean of the named user with his most recent session record, touching no session.
	 */
	public UserWebBean getUserWebBean(String theUserName) throws NonrecoverableCommandException;

	/**
	 * From here on, each method declares only NonrecoverableCommandException. getUserLocale needs
	 * a user name, the two control beans need no argument, and the constants bean is built for a
	 * given locale.
	 */
	public Locale getUserLocale(String theUserName) throws NonrecoverableCommandException;

	public SystemControlWebBean getSystemControlWebBean() throws NonrecoverableCommandException;	

	public UserControlWebBean getUserControlWebBean() throws NonrecoverableCommandException;

	public UserConstantsWebBean getUserConstantsWebBean(Locale theLocale) throws NonrecoverableCommandException;
}
