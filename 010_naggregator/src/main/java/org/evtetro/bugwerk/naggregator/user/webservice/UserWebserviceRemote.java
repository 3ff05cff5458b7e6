/*
 * Remote EJB interface offering the same user operations as UserWebserviceLocal, apart from the
 * two previous-session queries. Each method declares the same checked exceptions as its local
 * counterpart plus RemoteException, which EJBObject methods must declare. Callers must therefore
 * handle communication failures as well as the operation's own errors.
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
 * Class UserWebserviceRemote
 */

public interface UserWebserviceRemote extends EJBObject
{

   void issueUserDeletionByName(String username)
      throws
         InvalidCommandArgumentException,
         UnexpectedCommandExecutionException,
         RemoteException;

   void issueUserDeletion()
      throws
         InvalidCommandArgumentException,
         UnexpectedCommandExecutionException,
         RemoteException;

   int getUserCount() throws UnexpectedCommandExecutionException, RemoteException;

   UserBean[] getUsersByFilter(String userName, String userMail, String state)
      throws
         InvalidCommandArgumentException,
         UnexpectedCommandExecutionException,
         RemoteException;

   UserBean getUser() throws UnexpectedCommandExecutionException, RemoteException;

   UserBean getUserByName(String username)
      throws
         InvalidCommandArgumentException,
         UnexpectedCommandExecutionException,
         RemoteException;

   UserModuleConfigurationBean getUserModuleConfiguration()
      throws UnexpectedCommandExecutionException, RemoteException;

   void setUserModuleConfiguration(UserModuleConfigurationBean configuration)
      throws
         InvalidCommandArgumentException,
         UnexpectedCommandExecutionException,
         RemoteException;

   /**
    * createUser alone declares FunctionDisabledException, here as in the local interface.
    */
   void createUser(UserBean userBean)
      throws
         FunctionDisabledException,
         InvalidCommandArgumentException,
         UnexpectedCommandExecutionException,
         RemoteException;

   /**
    * Its two application exceptions are the same types the updateUser fault serializer carries in
    * a SOAP fault detail.
    */
   void updateUser(UserBean userBean)
      throws
         InvalidCommandArgumentException,
         UnexpectedCommandExecutionException,
         RemoteException;

   void sanitizeUserRecords()
      throws UnexpectedCommandExecutionException, RemoteException;
}
