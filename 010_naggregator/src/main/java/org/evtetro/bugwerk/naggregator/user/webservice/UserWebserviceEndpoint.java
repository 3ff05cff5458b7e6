/*
 * Service endpoint interface for the user web service. UserWebserviceBean has a method of the same
 * name and parameters for each operation here, declared without RemoteException. The bean's two
 * previous-session methods are not exposed here. Every operation adds RemoteException to its
 * application exceptions, as java.rmi.Remote requires.
 */
package org.evtetro.bugwerk.naggregator.user.webservice;

import java.rmi.Remote;
import java.rmi.RemoteException;

import org.evtetro.bugwerk.naggregator.system.util.FunctionDisabledException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.bean.UserBean;
import org.evtetro.bugwerk.naggregator.user.bean.UserModuleConfigurationBean;

/**
 * SEI - Service Endpoint Interface
 *
 */
public interface UserWebserviceEndpoint
	   extends Remote
{

    /**
     * Names the user to delete explicitly; an invalid name is reported as
     * InvalidCommandArgumentException.
     */
    public void issueUserDeletionByName(String userName)	throws InvalidCommandArgumentException, 
                                                                           UnexpectedCommandExecutionException, 
                                                                           RemoteException;


    /**
     * Takes no user name, so the target is chosen on the server side.
     */
    public void issueUserDeletion()	throws InvalidCommandArgumentException, 
                                           UnexpectedCommandExecutionException, 
                                           RemoteException;


    /**
     * Returns a plain count, with no filter applied.
     */
    public int getUserCount() throws UnexpectedCommandExecutionException, 
                                     RemoteException;


    /**
     * Filters by name, mail and state strings, and returns an array of matching users.
     */
    public UserBean[] getUsersByFilter(String userName, 
                                       String userMail, 
                                       String state) throws InvalidCommandArgumentException, 
                                                            UnexpectedCommandExecutionException, 
                                                            RemoteException;


    /**
     * Has no parameter, so the user returned is chosen on the server side; the bean may return
     * null.
     */
    public UserBean getUser() throws UnexpectedCommandExecutionException, 
                                     RemoteException;


    /**
     * Looks a user up by name and may return null when the bean gets none from the facade.
     */
    public UserBean getUserByName(String userName) throws InvalidCommandArgumentException, 
                                                          UnexpectedCommandExecutionException, 
                                                          RemoteException;


    /**
     * Reads the user module configuration and declares no argument exception, because it takes no
     * input.
     */
    public UserModuleConfigurationBean getUserModuleConfiguration() throws UnexpectedCommandExecutionException, 
                                                                          RemoteException;


    /**
     * Replaces the module configuration with the given bean; a rejected bean is reported as
     * InvalidCommandArgumentException.
     */
    public void setUserModuleConfiguration(UserModuleConfigurationBean moduleConfigurationBean) throws InvalidCommandArgumentException, 
                                                                                                      UnexpectedCommandExecutionException, 
                                                                                                      RemoteException;
                          
	
    /**
     * The only operation here that declares FunctionDisabledException as well as the usual
     * exceptions.
     */
    public void createUser(UserBean userBean) throws FunctionDisabledException, 
                                                     InvalidCommandArgumentException, 
                                                     UnexpectedCommandExecutionException, 
                                                     RemoteException;

    
    /**
     * Sends back a changed user bean; it declares no FunctionDisabledException, unlike createUser.
     */
    public void updateUser(UserBean user) throws InvalidCommandArgumentException, 
                                                 UnexpectedCommandExecutionException, 
                                                 RemoteException;


    /**
     * Takes no arguments, returns nothing, and fails only with the unexpected-execution or remote
     * exception.
     */
    public void sanitizeUserRecords() throws UnexpectedCommandExecutionException, 
                                             RemoteException;
	


}
