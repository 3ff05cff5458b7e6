/*
 * Remote EJB view of the public user service. It has the same five operations as
 * PublicUserWebserviceLocal: reading the user module configuration, creating a user, requesting
 * and confirming a user retrieval, and confirming a user creation. Every method adds
 * RemoteException, so callers must handle transport failures alongside the application exceptions.
 * Clients obtain it from PublicUserWebserviceRemoteHome.create().
 */
package org.evtetro.bugwerk.naggregator.user.webservice;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import org.evtetro.bugwerk.naggregator.system.util.FunctionDisabledException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.bean.UserBean;
import org.evtetro.bugwerk.naggregator.user.bean.UserModuleConfigurationBean;

/**
 * EJB Remote Interface
 */
public interface PublicUserWebserviceRemote 
                                 extends EJBObject
{
	
	/**
	 * CONFIG - request the user module configuration.
	 * 
	 * @return
	 * @throws UnexpectedCommandExecutionException
	 */
	UserModuleConfigurationBean getUserModuleConfiguration() throws UnexpectedCommandExecutionException, 
	                                                                RemoteException;
	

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
	                                                UnexpectedCommandExecutionException, 
	                                                RemoteException;



	/**
	 * Takes a user name and a mail address and returns nothing. Argument problems arrive as
	 * InvalidCommandArgumentException, other failures as UnexpectedCommandExecutionException, and
	 * transport failures as RemoteException.
	 */
	void requestUserRetrieval(String userName, 
	                          String userMail) throws InvalidCommandArgumentException, 
	                                                  UnexpectedCommandExecutionException, 
	                                                  RemoteException;



	/**
	 * Takes a user name and a token and returns nothing. A caller can only tell success from
	 * failure by whether an exception is thrown.
	 */
	void confirmUserRetrieval(String userName, 
	                          String token) throws InvalidCommandArgumentException, 
	                                               UnexpectedCommandExecutionException, 
	                                               RemoteException;

	
	/**
	 * Takes the same name-and-token pair as confirmUserRetrieval and uses the same exception set,
	 * but it concerns user creation.
	 */
	void confirmUserCreation(String userName, 
	                         String token) throws InvalidCommandArgumentException, 
	                                              UnexpectedCommandExecutionException, 
	                                              RemoteException;
	

}
