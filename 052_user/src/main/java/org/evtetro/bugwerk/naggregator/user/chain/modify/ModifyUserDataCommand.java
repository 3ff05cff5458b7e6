/*
 * Applies a profile edit to a user: it checks that the user is present and that the mail address
 * is free, updates password and mail on the user, creates contact data on the first edit, rewrites
 * the contact fields and saves the user through UserDAO. Input arrives only through the chain
 * context. Problems with the user's input surface as InvalidCommandArgumentException, and other
 * failures while changing password or mail are wrapped in UnexpectedCommandExecutionException.
 * execute returns false, so a chain keeps running the commands after it.
 */
package org.evtetro.bugwerk.naggregator.user.chain.modify;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.RecoverableCommandException;
import org.evtetro.bugwerk.naggregator.system.util.Tools;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.DefaultUserActionContext;
import org.evtetro.bugwerk.naggregator.user.UserDAO;
import org.evtetro.bugwerk.naggregator.user.dto.SalutationDTO;
import org.evtetro.bugwerk.naggregator.user.dto.UserContactDataDTO;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

public class ModifyUserDataCommand implements Command {

  public boolean execute(Context context) throws Exception {
    String generalMailAddress = (String)context.get(DefaultUserActionContext.REQ_GEN_MAIL);
    UserDTO userDTO = (UserDTO)context.get(DefaultUserActionContext.USER_DTO);
    
    if(userDTO == null) {
      throw new InvalidCommandArgumentException(
          "Unknown user specified (no matching UserDTO found).");
    }
    UserDAO userDAO = new UserDAO();
    
    // Runs before any field of userDTO is changed, so a rejected address leaves the user as it
    // was.
    if (userDAO.isGeneralMailAddressInUseByOtherUser(userDTO.getUserName(), generalMailAddress)) {
      throw new InvalidCommandArgumentException(
          "Given general address '" + generalMailAddress + "' is already in use by another user, "
              + "please choose a different mail address.");
    }
    
    modifyUserDTO(userDTO, context);
    UserContactDataDTO userContactDataDTO = userDTO.getUserContactData();
    if (userContactDataDTO == null) {
      // a user registered by name and mail address only gets his contact data with the first change
      userContactDataDTO = createUserContactData(userDTO, context);
    }
    // Also runs right after creation: the constructor takes no company nick or VAT id, so those
    // two are only set here.
    modifyUserContactData(userContactDataDTO, context);
    
    // Only reached when every step above succeeded; an exception from a later step can still leave
    // userDTO changed in memory, but it is not saved here.
    userDAO.update(userDTO);
    return false;
  }
  
  private void modifyUserDTO(UserDTO userDTO, Context context) throws RecoverableCommandException, UnexpectedCommandExecutionException {
    String currentPassword = (String)context.get(DefaultUserActionContext.CURRENT_PASSWORD);
    String newPassword1 = (String)context.get(DefaultUserActionContext.REQ_PASSWORD1);
    String newPassword2 = (String)context.get(DefaultUserActionContext.REQ_PASSWORD2);
    String generalMailAddress = (String)context.get(DefaultUserActionContext.REQ_GEN_MAIL);
      
    try {
      // Password cases: both null skips the change, one null is an error, both empty keeps the
      // password, and otherwise both must match and the scrambled current password must equal the
      // stored one. Example: "abc" and "abc" with the right current password stores
      // scramblePassword("abc"), while "abc" and "" fails the match.
      if(newPassword1 != null || newPassword2 != null) {
        if(newPassword1 == null || newPassword2 == null) {
          throw new InvalidCommandArgumentException(
              "Please provide the designated new password 2 times to avoid " +
              "typing errors.");
        }
        // two empty fields mean the password stays unchanged
        if(newPassword1.length() != 0 || newPassword2.length() !=0) { 
          if(newPassword1.equals(newPassword2)) {
            if(userDTO.getPassword().equals(Tools.scramblePassword(currentPassword))) {
              userDTO.setPassword(
                  Tools.scramblePassword(newPassword1));
            } else {
              throw new InvalidCommandArgumentException(
                  "Wrong current password stated.");
            }
          } else {
            throw new InvalidCommandArgumentException(
                "The designated new password does not match, please re-type!");
          }
        }
      }
      // Set whether or not the password changed; the value from the context is passed on as is.
      userDTO.setGeneralMailAddress(generalMailAddress);
    } catch (InvalidCommandArgumentException icae) {
      // Rethrown unchanged so the specific message reaches the caller; any other exception, for
      // instance from scramblePassword, is wrapped below.
      throw icae;
    } catch (Exception e) {
      throw new UnexpectedCommandExecutionException(e);
    }
  }

  /**
   * The salutation tells the account type: "com/org" is a corporate account, any other a consumer.
   */
  private UserContactDataDTO createUserContactData(UserDTO userDTO, Context context) throws RecoverableCommandException {
    String salutation = (String)context.get(DefaultUserActionContext.SALUTATION);
    try {
      UserContactDataDTO userContactDataDTO = new UserContactDataDTO(salutation, (String)context.get(DefaultUserActionContext.FIRST_NAME),
          (String)context.get(DefaultUserActionContext.LAST_NAME), (String)context.get(DefaultUserActionContext.COMPANY_TITLE), (String)context.get(DefaultUserActionContext.STREET_ADDRESS),
          (String)context.get(DefaultUserActionContext.POSTAL_CODE), (String)context.get(DefaultUserActionContext.CITY), (String)context.get(DefaultUserActionContext.COUNTRY),
          Boolean.valueOf(!SalutationDTO.COM_ORG_SALUTATION.equals(salutation)));
      // Links record and user both ways and attaches the record to userDTO, so it is reachable
      // from the user that execute later hands to update.
      userContactDataDTO.setUserName(userDTO.getUserName());
      userContactDataDTO.setUserDTO(userDTO);
      userDTO.setUserContactData(userContactDataDTO);
      return userContactDataDTO;
    } catch (IllegalArgumentException iae) {
      throw new InvalidCommandArgumentException(iae);
    }
  }

  private void modifyUserContactData(UserContactDataDTO userContactDataDTO, Context context) throws RecoverableCommandException {
    String firstName = (String)context.get(DefaultUserActionContext.FIRST_NAME);
    String lastName = (String)context.get(DefaultUserActionContext.LAST_NAME);
    String companyTitle = (String)context.get(DefaultUserActionContext.COMPANY_TITLE);
    String companyNick = (String)context.get(DefaultUserActionContext.COMPANY_NICK);
    String streetAddress = (String)context.get(DefaultUserActionContext.STREET_ADDRESS);
    String postalCode = (String)context.get(DefaultUserActionContext.POSTAL_CODE);
    String city = (String)context.get(DefaultUserActionContext.CITY);
    String country = (String)context.get(DefaultUserActionContext.COUNTRY);
    String vatId = (String)context.get(DefaultUserActionContext.VAT_ID);

    try {
      
      // City is passed before postalCode here, unlike the constructor call in
      // createUserContactData; keep each call matched to its own parameter order.
      userContactDataDTO.alterData(
          firstName,
          lastName,
          companyTitle,
          companyNick,
          streetAddress,
          city,
          postalCode,
          country,
          vatId);
      
    } catch (IllegalArgumentException iae) {
      // Same conversion as in createUserContactData, so invalid field values are reported as bad
      // input rather than as an unexpected failure.
      throw new InvalidCommandArgumentException(iae);
    }
  }
  
}
