/*
 * Local EJB view of the public user service, for callers in the same container. It offers reading
 * the user module configuration, creating a user, requesting and confirming a user retrieval, and
 * confirming a user creation. Callers obtain it through PublicUserWebserviceLocalHome.create().
 * Its methods match PublicUserWebserviceRemote one for one but declare no RemoteException.
 */
package org.evtetro.bugwerk.naggregator.user.webservice;

import javax.ejb.EJBLocalObject;

import org.evtetro.bugwerk.naggregator.system.util.FunctionDisabledException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.bean.UserBean;
import org.evtetro.bugwerk.naggregator.user.bean.UserModuleConfigurationBean;

/**
 * EJB Local Interface
 */
public interface PublicUserWebserviceLocal 
                                extends EJBLocalObject
{
	
	/**
	 * CONFIG - request the user module configuration.
	 * 
	 * @return
	 * @throws UnexpectedCommandExecutionException
	 */
	UserModuleConfigurationBean getUserModuleConfiguration() throws UnexpectedCommandExecutionException;

	/**
	 * USER_CREATION - 
	 * 
	 * @param userBean
	 * @throws FunctionDisabledException
	 * @throws InvalidCommandArgumentException
	 * @throws UnexpectedCommandExecutionException
	 */
	void createUser(UserBean userBean) throws FunctionDisabledException,
	                                          InvalidCommandArgumentException, 
	                                          UnexpectedCommandExecutionException;

	/**
	 * Takes a user name and a mail address and returns nothing, so success is silent and problems
	 * reach the caller only as InvalidCommandArgumentException or
	 * UnexpectedCommandExecutionException.
	 */
	void requestUserRetrieval(String userName, 
	                          String userMail) throws InvalidCommandArgumentException, 
	                                                  UnexpectedCommandExecutionException;


	/**
	 * Takes a user name and a token string. It declares the same two exceptions as
	 * requestUserRetrieval and returns nothing.
	 */
	void confirmUserRetrieval(String userName, 
	                          String token) throws InvalidCommandArgumentException, 
	                                               UnexpectedCommandExecutionException;



	/**
	 * Has the same shape as confirmUserRetrieval, a name and a token with no return value, but it
	 * concerns user creation.
	 */
	void confirmUserCreation(String userName, 
	                         String token) throws InvalidCommandArgumentException, 
	                                              UnexpectedCommandExecutionException;

}
