/*
 * Declares the remote EJB component interface through which web clients count, look up and
 * administer user accounts, including role toggles, activation-state changes and contact details.
 * Instances come from the home interface's create(). Every method declares RemoteException, as EJB
 * remote interfaces require. Most take the same six leading arguments: caller id and password,
 * client address, session token and a date range.
 */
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
import org.evtetro.bugwerk.naggregator.user.web.bean.user.UserActivationStateWebBean;
import org.evtetro.bugwerk.naggregator.user.web.bean.user.UserControlWebBean;
import org.evtetro.bugwerk.naggregator.user.web.bean.user.UserWebBean;

public interface UserAdminWebFacadeRemote extends EJBObject {

	
	/**
	 * Beyond RemoteException, this count method declares only NonrecoverableCommandException, so
	 * callers get no recoverable failure path from it.
	 */
	public int getUserCount( String authUserId, String authUserPwd, InetAddress clientAddress, String sessionContextToken, Date dateFrom, Date dateTo) 
	throws NonrecoverableCommandException, RemoteException;
	
	public int getRegistrationApprovalPendingUserCount( String authUserId, String authUserPwd, InetAddress clientAddress, String sessionContextToken, Date dateFrom, Date dateTo) 
	throws NonrecoverableCommandException, RemoteException;
	
	
	
	/**
	 * Unlike the query methods, this accessor and the next take no credentials or session
	 * arguments.
	 */
	public UserControlWebBean getUserControlWebBean() 
	throws NonrecoverableCommandException, RemoteException;
	
	
	public SystemControlWebBean getSystemControlWebBean() 
	throws NonrecoverableCommandException, RemoteException;
	
	
	
	/**
	 * Roles arrive here as a single String, whereas doToggleUserRight takes them as an array.
	 */
	public UserWebBean[] getUsersFiltered( String authUserId, String authUserPwd, InetAddress clientAddress, String sessionContextToken, Date dateFrom, Date dateTo,
										   String userAlias, String userEmail, String roles)
	throws NonrecoverableCommandException, RemoteException;
													   

	
	public UserWebBean getUserFiltered( String authUserId, String authUserPwd, InetAddress clientAddress, String sessionContextToken, Date dateFrom, Date dateTo,
										String userId)
	throws NonrecoverableCommandException, RemoteException;
							  
	
	
	/**
	 * Identifies the user by email rather than userId, and adds RecoverableCommandException, which
	 * callers must handle separately from the nonrecoverable case.
	 */
	public void doToggleUserRight( String authUserId, String authUserPwd, InetAddress clientAddress, String sessionContextToken, Date dateFrom, Date dateTo,
								   String userEmail, String[] roles)
	throws RecoverableCommandException, NonrecoverableCommandException, RemoteException;


	
	public void doChangeUserActivationState( String authUserId, String authUserPwd, InetAddress clientAddress, String sessionContextToken, Date dateFrom, Date dateTo,
											 String userId, String toState, String token)
	throws RecoverableCommandException, NonrecoverableCommandException, RemoteException;	
	
	
	
	/**
	 * Needs only a locale and a userId; no credentials are passed.
	 */
	public UserActivationStateWebBean[] getValidTransitionActivationStateBeans( Locale locale, String userId) 
	throws NonrecoverableCommandException, RemoteException;
	
	

	/**
	 * The only method that also declares UnexpectedCommandExecutionException, so its callers have
	 * three checked command failures to handle.
	 */
	public void doConfigUserContactDetails( String authUserId, String authUserPwd, InetAddress clientAddress, String sessionContextToken, Date dateFrom, Date dateTo, String userId,
                                            String firstName, String lastName, String streetName, String streetNumber, String postalCode, String locality, String country,
                                            String phoneNumber, String emailAddress )
	throws RecoverableCommandException, NonrecoverableCommandException, UnexpectedCommandExecutionException,
		   RemoteException;	
	
	
	
	public UserWebBean getUserBean( String authUserId, String authUserPwd, InetAddress clientAddress, String sessionContextToken, Date dateFrom, Date dateTo)
	throws NonrecoverableCommandException, RemoteException;	
	
	
	
	public UserConstantsWebBean getUserConstantsWebBean( Locale locale)
	throws NonrecoverableCommandException, RemoteException;
	
	
	
	/**
	 * Takes just the user id, with no password, token or client address.
	 */
	public Locale getUserLocale( String authUserId)
	throws NonrecoverableCommandException, RemoteException;
}
