/*
 * Declares the remote EJB component interface for user accounts: creation and modification, token
 * confirmation, lookups by name or role, session touching and reference-data lists. Because it
 * extends EJBObject, every method declares java.rmi.RemoteException, and non-remote arguments and
 * results are passed by serialization, as copies. Most operations also declare both command
 * exceptions; the lookups, sanitizeUserRecords and touchSession declare only
 * NonrecoverableCommandException, and getUserControl declares neither.
 */
package org.evtetro.bugwerk.naggregator.user;

import java.net.InetAddress;
import java.util.Date;

import javax.ejb.EJBObject;

import org.evtetro.bugwerk.naggregator.system.util.NonrecoverableCommandException;
import org.evtetro.bugwerk.naggregator.system.util.RecoverableCommandException;
import org.evtetro.bugwerk.naggregator.user.dto.CountryDTO;
import org.evtetro.bugwerk.naggregator.user.dto.SalutationDTO;
import org.evtetro.bugwerk.naggregator.user.dto.SessionRecordDTO;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

/**
 * RMI interface.
 * 
*/
public interface UserFacadeRemote extends EJBObject 
{
   /**
    * The password arrives twice, as password1 and password2. tosAccepted is a primitive and must
    * be supplied, while isConsumer is a Boolean wrapper and so may be passed as null.
    */
   UserDTO createUser ( String userName, 
                        String password1,
                        String password2,
                        String emailAddress, 
                        String salutation,
                        String firstName,
                        String lastName,
                        String company,
                        String streetAddress,
                        String city,
                        String postalCode,
                        String countryCode,
                        boolean tosAccepted,
                        Boolean isConsumer ) 
   throws RecoverableCommandException, NonrecoverableCommandException, java.rmi.RemoteException;
   
   /**
    * Takes the existing UserDTO with currentPassword and the replacement values, again with the
    * new password twice. Because RMI passes the DTO as a copy and the method returns nothing,
    * changes made on the server do not reach the caller's object.
    */
   void modifyUser ( UserDTO userDTO, 
                     String currentPassword,
                     String password1,
                     String password2,
                     String newEmailAddress,
                     String salutation,
                     String firstName,
                     String lastName,
                     String company,
                     String streetAddress,
                     String city,
                     String postalCode,
                     String countryCode )
   throws RecoverableCommandException, NonrecoverableCommandException, java.rmi.RemoteException;

   UserDTO getUser ( String userName ) 
   throws NonrecoverableCommandException, java.rmi.RemoteException;
   
   void markUserForRetrieval ( String userName, String emailAddress ) 
   throws RecoverableCommandException, NonrecoverableCommandException, java.rmi.RemoteException;
   
   void confirmUserCreation ( String userName, String token ) 
   throws RecoverableCommandException, NonrecoverableCommandException, java.rmi.RemoteException;

   void confirmUserRetrieval ( String userName, String token ) 
   throws RecoverableCommandException, NonrecoverableCommandException, java.rmi.RemoteException;

   void sanitizeUserRecords() 
   throws NonrecoverableCommandException, java.rmi.RemoteException;
   
   /**
    * Date and InetAddress are both Serializable, so the session's times and the caller's address
    * can cross the RMI boundary.
    */
   SessionRecordDTO touchSession ( String userName, 
                                   String sessionId, 
                                   String facadeName,
                                   Date creationTime, 
                                   Date lastAccessTime,
                                   InetAddress sessionCaller )
   throws NonrecoverableCommandException, java.rmi.RemoteException;
   
   SalutationDTO[] getAllSalutations() 
   throws NonrecoverableCommandException, java.rmi.RemoteException;

   CountryDTO[] getAllCountries()
   throws NonrecoverableCommandException, java.rmi.RemoteException;

   UserDTO getUserByName ( String userName )
   throws NonrecoverableCommandException, java.rmi.RemoteException;

   UserDTO getSpecialUserByRole ( String roleName )
   throws NonrecoverableCommandException, java.rmi.RemoteException;

   /**
    * Returns a type nested in UserFacadeBean, so a remote client needs that class available to
    * deserialize the result.
    */
   UserFacadeBean.UserControlSettings getUserControl()
   throws java.rmi.RemoteException;
}
