/*
 * Bundles a user and the requested profile changes into a chain context under the keys that
 * ModifyUserDataCommand reads, so the command gets all of its input from the context rather than
 * from parameters.
 */
package org.evtetro.bugwerk.naggregator.user.chain.modify;

import org.evtetro.bugwerk.naggregator.user.DefaultUserActionContext;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

public class ModifyUserContext extends DefaultUserActionContext {
  
  public ModifyUserContext(UserDTO userDTO,
                           String generalMailAddress,
                           String currentPassword, 
                           String newPassword1, 
                           String newPassword2, 
                           String salutation, 
                           String firstName,
                           String lastName,
                           String companyTitle,
                           String companyNick,
                           String streetAddress,
                           String postalCode,
                           String city,
                           String country,
                           String vatId) throws Exception {
    
    // The user to change; the command rejects a null here before it reads any other key.
    put(USER_DTO, userDTO);
    
    put(REQ_GEN_MAIL, generalMailAddress);
    put(CURRENT_PASSWORD, currentPassword);
    // Pass null for both new passwords to leave the password alone; the command treats exactly one
    // null as an error.
    put(REQ_PASSWORD1, newPassword1);
    put(REQ_PASSWORD2, newPassword2);
    put(SALUTATION, salutation);
    put(FIRST_NAME, firstName);
    put(LAST_NAME, lastName);
    put(COMPANY_TITLE, companyTitle);
    put(COMPANY_NICK, companyNick);
    put(STREET_ADDRESS, streetAddress);
    put(POSTAL_CODE, postalCode);
    put(CITY, city);
    put(COUNTRY, country);
    put(VAT_ID, vatId);
  }

}
