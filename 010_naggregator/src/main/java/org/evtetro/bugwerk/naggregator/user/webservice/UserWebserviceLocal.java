/*
 * Local EJB interface through which callers in the same container reach the user operations:
 * deletion, counting, lookups by name or filter, module configuration, creation, update, record
 * sanitising and previous-session queries. Every method declares
 * UnexpectedCommandExecutionException, and several also declare InvalidCommandArgumentException.
 * updateUser declares exactly the two exceptions that the updateUser fault serializer writes and
 * reads.
 */
package org.evtetro.bugwerk.naggregator.user.webservice;

import javax.ejb.EJBLocalObject;

import org.evtetro.bugwerk.naggregator.system.util.FunctionDisabledException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.bean.SessionRecordBean;
import org.evtetro.bugwerk.naggregator.user.bean.UserBean;
import org.evtetro.bugwerk.naggregator.user.bean.UserModuleConfigurationBean;

public interface UserWebserviceLocal extends EJBLocalObject
{

   void issueUserDeletionByName(String userName)
      throws
         InvalidCommandArgumentException,
         UnexpectedCommandExecutionException;

   void issueUserDeletion()
      throws
         InvalidCommandArgumentException,
         UnexpectedCommandExecutionException;

   int getUserCount() throws UnexpectedCommandExecutionException;

   UserBean[] getUsersByFilter(String userName, String userMail, String state)
      throws
         InvalidCommandArgumentException,
         UnexpectedCommandExecutionException;

   UserBean getUser() throws UnexpectedCommandExecutionException;

   UserBean getUserByName(String username)
      throws
         InvalidCommandArgumentException,
         UnexpectedCommandExecutionException;

   UserModuleConfigurationBean getUserModuleConfiguration()
      throws UnexpectedCommandExecutionException;

   void setUserModuleConfiguration(UserModuleConfigurationBean configuration)
      throws
         InvalidCommandArgumentException,
         UnexpectedCommandExecutionException;

   /**
    * createUser is the only method here that declares FunctionDisabledException.
    */
   void createUser(UserBean userBean)
      throws
         FunctionDisabledException,
         InvalidCommandArgumentException,
         UnexpectedCommandExecutionException;

   void updateUser(UserBean userBean)
      throws
         InvalidCommandArgumentException,
         UnexpectedCommandExecutionException;

   void sanitizeUserRecords() throws UnexpectedCommandExecutionException;

   /**
    * The two previous-session queries exist only in this local view; UserWebserviceRemote has no
    * counterpart for them.
    */
   SessionRecordBean getPreviousSession()
      throws UnexpectedCommandExecutionException;

   SessionRecordBean getPreviousSessionForUser(String userName)
      throws UnexpectedCommandExecutionException;
}
