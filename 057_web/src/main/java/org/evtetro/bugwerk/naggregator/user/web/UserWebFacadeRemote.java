package org.evtetro.bugwerk.naggregator.user.web;

import java.net.InetAddress;
import java.rmi.RemoteException;
import java.util.Date;
import java.util.Locale;

import javax.ejb.EJBObject;

import org.evtetro.bugwerk.naggregator.system.util.NonrecoverableCommandException;
import org.evtetro.bugwerk.naggregator.system.util.RecoverableCommandException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.system.web.bean.SystemControlWebBean;
import org.evtetro.bugwerk.naggregator.user.web.bean.constants.UserConstantsWebBean;
import org.evtetro.bugwerk.naggregator.user.web.bean.user.UserControlWebBean;
import org.evtetro.bugwerk.naggregator.user.web.bean.user.UserWebBean;

public interface UserWebFacadeRemote extends EJBObject {

	/**
	 * Modifies the user's configuration and returns a UserWebBean that contains 
	 * the user's configuration.
	 *
	 * @return A more tasteful data storage than a simple UserDTO.
	 * @exception RemoteException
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
		UnexpectedCommandExecutionException, 
		RemoteException;
	
	
	/**
	 * Creates a UserWebBean that contains the user's current configuration.
	 *
	 * @param theUserName The user's Principal name.
	 * @return A more tasteful data storage than a simple UserDTO.
	 * @exception RemoteException
	 */
	public UserWebBean doViewUserConfigForm(
			String theUserName, 
			String theExternalSessionId, 
			InetAddress theClientInetAddress,
			String theInterfaceName, 
			Date theSessionCreationDate,
			Date theSessionLastTouchedDate	
	) throws NonrecoverableCommandException, RemoteException;
	
	
	/**
	 * Creates a new user and sets the password.
	 * @param theUserName The user's ID.
	 * @param thePassword1 The password.
	 * @param thePassword2 The same password, for confirmation reasons (entered twice in 
	 *        registration form).
	 * @param theGeneralMailAddress The user's e-mail address.
	 * @param theFirstName
	 * @param theLastName
	 * @param theCompanyName
	 * @param theStreetAddress
	 * @param thePostalCode
	 * @param theCity
	 * @param theCountry
	 * @exception RecoverableCommandException
	 * @exception RemoteException
	 * @exception NonrecoverableCommandException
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
	) throws RecoverableCommandException, NonrecoverableCommandException, RemoteException;
	
	
	/**
	 * Marks the user's account for retrieval.
	 * @param theUserName
	 * @param theMailAddress
	 * @throws RecoverableCommandException
	 * @throws NonrecoverableCommandException
	 * @throws RemoteException
	 */
	public void requestUserRetrieval(String theUserName, String theMailAddress) throws RecoverableCommandException, NonrecoverableCommandException, RemoteException;

	
	/**
	 * Confirms a registration token.
	 * @param theUserName
	 * @param theConfirmationToken
	 * @throws RecoverableCommandException
	 * @throws NonrecoverableCommandException
	 * @throws RemoteException
	 */
	public void confirmUserRegistration(String theUserName, String theConfirmationToken) throws RecoverableCommandException, NonrecoverableCommandException, RemoteException;


	/**
	 * Confirms a user retrieval.
	 * @param theUserName
	 * @param theRetrievalToken
	 * @throws RecoverableCommandException
	 * @throws NonrecoverableCommandException
	 * @throws RemoteException
	 */
	public void confirmUserRetrieval(String theUserName, String theRetrievalToken) throws RecoverableCommandException, NonrecoverableCommandException, RemoteException;
	

	/**
	 * Creates a UserWebBean that contains the user's current configuration.
	 *
	 * @param theUserName The user's Principal name. If null, the caller's principal 
	 *        name is used.
	 * @return A more tasteful data storage than a simple UserDTO.
	 * @exception RemoteException
	 */
	public UserWebBean getUserWebBean(
			String theUserName, 
			String theExternalSessionId, 
			InetAddress theClientInetAddress,
			String theInterfaceName, 
			Date theSessionCreationDate,
			Date theSessionLastTouchedDate	
	) throws NonrecoverableCommandException, RemoteException;
	

	/**
	 * Looks up the user's locale.
	 *
	 * @param theUserName The user's Principal name. If null, the caller's principal 
	 *        name is used.
	 * @return The user's locale, or null.
	 * @exception RemoteException
	 */	
	public Locale getUserLocale(String theUserName) throws NonrecoverableCommandException, RemoteException;


	/**
	 * Use this method to obtain a representation of the system's current configuration.	
	 * @return A system configuration bean.
	 * @throws NonrecoverableCommandException
	 * @throws RemoteException
	 */
	public SystemControlWebBean getSystemControlWebBean() throws NonrecoverableCommandException, RemoteException;	

	
	/**
	 * Use this method to obtain a representation of administrative relevance for the
	 * particular user group.
	 * @return A control bean.
	 * @throws NonrecoverableCommandException
	 * @throws RemoteException
	 */
	public UserControlWebBean getUserControlWebBean() throws NonrecoverableCommandException, RemoteException;
	

	/**
	 * Retrieves the salutation and country constants.
	 * @param theLocale The desired language.
	 * @throws NonrecoverableCommandException
	 * @throws RemoteException
	 */
	public UserConstantsWebBean getUserConstantsWebBean(Locale theLocale) throws NonrecoverableCommandException, RemoteException;
}
