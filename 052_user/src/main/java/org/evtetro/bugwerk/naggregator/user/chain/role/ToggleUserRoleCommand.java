/*
 * Brings a user's role references in line with a list of requested role names: for each role the
 * DAO knows, it grants the role if it is requested and missing, and revokes it if it is held but
 * not requested. The system operator role is handled apart: granting it moves it from the holder
 * found by findSpecialUserByRole, and that holder cannot drop it by omission. Changes made for
 * earlier roles, including DAO deletes, are not undone if a later role throws. execute returns
 * false so the chain continues.
 */
package org.evtetro.bugwerk.naggregator.user.chain.role;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.NonrecoverableCommandException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.DefaultUserActionContext;
import org.evtetro.bugwerk.naggregator.user.UserDAO;
import org.evtetro.bugwerk.naggregator.user.bean.UserRoleBean;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;
import org.evtetro.bugwerk.naggregator.user.dto.UserRoleDTO;
import org.evtetro.bugwerk.naggregator.user.dto.UserRoleReferenceDTO;

public class ToggleUserRoleCommand implements Command {

  public boolean execute(Context context) throws Exception {
    String[] enabledRoleNames = (String[])context.get(DefaultUserActionContext.ROLE_NAMES);
    UserDTO userDTO = (UserDTO)context.get(DefaultUserActionContext.USER_DTO);
    
    if(userDTO == null) {
      throw new InvalidCommandArgumentException(
          "Unknown user specified (no matching UserDTO found).");
    }
    UserDAO userDAO = new UserDAO();
    
    List enbabledRoleNamesList = Arrays.asList(enabledRoleNames);
    Set existingRoleReferences = userDTO.getUserRoleReferencesSet();
    UserRoleReferenceDTO userRoleReferenceDTO = null;
    
    boolean roleIsToBeGranted = false;
    
    // Drives the loop from all known roles, so requested names that match no role are ignored and
    // every unlisted role the user holds is revoked.
    for (Iterator roles = Arrays.asList(userDAO.findAllUserRoles()).iterator(); roles.hasNext();) {
      UserRoleDTO userRoleDTO = (UserRoleDTO)roles.next();
      
      // Linear match of each requested name against this role; for example, requested {"admin",
      // "editor"} and role "editor" sets the flag.
      for (Iterator toBeGrantedRoles = enbabledRoleNamesList.iterator(); toBeGrantedRoles.hasNext();) {
        if(toBeGrantedRoles.next().toString().equals(userRoleDTO.getRoleName())) {
          roleIsToBeGranted = true;
        }
      }
      
      // Looks for the user's reference to this role; break keeps a match, and the reset below it
      // makes the variable null when nothing matched, instead of leaving the last reference seen.
      for (Iterator currentRoleRefs = existingRoleReferences.iterator(); currentRoleRefs.hasNext();) {
        userRoleReferenceDTO = (UserRoleReferenceDTO)currentRoleRefs.next();
        
        // found equality
        if (userRoleReferenceDTO.getUserRoleDTO().equals(userRoleDTO)) break;
        userRoleReferenceDTO = null;
      }
      
      if (userRoleDTO.getRoleName().equals(UserRoleBean.SYSTEM_OPERATOR_ROLE)) {
        UserDTO systemOperator = userDAO.findSpecialUserByRole(UserRoleBean.SYSTEM_OPERATOR_ROLE);

        // Requested but not held: the reference is taken from the current operator, removed from
        // their set and deleted before the role is granted to this user.
        if (roleIsToBeGranted && userRoleReferenceDTO == null) {
          // if system operator, remove from original user and move to target user
          UserRoleReferenceDTO roleRefDTO = getUserRoleReference(systemOperator, UserRoleBean.SYSTEM_OPERATOR_ROLE);

          systemOperator.getUserRoleReferencesSet().remove(roleRefDTO);
          userDAO.delete(roleRefDTO);
          
          grantRole(userDTO, userRoleDTO);
          
        } else if (!roleIsToBeGranted && userRoleReferenceDTO != null) {
          // the current system operator cannot simply lose the role
          if(systemOperator.getUserName().equals(userDTO.getUserName())) {
          // Omitting the role for the current operator is refused; for a holder who is not the
          // user found by the DAO, nothing happens.
          throw new InvalidCommandArgumentException(
              "The system operator role cannot be revoked, instead it must be granted " +
              "to a different user thus revoking the role from the current user.");
          }
        }
      } else {
        if (roleIsToBeGranted && userRoleReferenceDTO == null) {
          grantRole(userDTO, userRoleDTO);
        } else if (!roleIsToBeGranted && userRoleReferenceDTO != null) {
          revokeRole(userDAO, userDTO, userRoleReferenceDTO);
        }
      }
      
      // Reset per role so that one role's result cannot leak into the next.
      roleIsToBeGranted = false;
      userRoleReferenceDTO = null;
    }
    
    return false;
  }
  
  /**
   * Adds the new reference to the user's set only; unlike revokeRole, it makes no DAO call.
   */
  private void grantRole(UserDTO userDTO, UserRoleDTO roleDTO) {
      UserRoleReferenceDTO roleRefDTO = new UserRoleReferenceDTO(userDTO, roleDTO);
      userDTO.getUserRoleReferencesSet().add(roleRefDTO);
  }
  
  private void revokeRole(UserDAO userDAO, UserDTO userDTO, UserRoleReferenceDTO roleRefDTO)
    throws NonrecoverableCommandException {
    try {
      userDTO.getUserRoleReferencesSet().remove(roleRefDTO);
      userDAO.delete(roleRefDTO);
    } catch (Exception e) {
      throw new UnexpectedCommandExecutionException(e.getMessage());
    }
  }
    
  
  /**
   * Returns the first of the user's references whose role name equals roleName, or null if there
   * is none.
   */
  private UserRoleReferenceDTO getUserRoleReference(UserDTO userDTO, String roleName) {
    UserRoleReferenceDTO roleRefDTO = null;
    for (Iterator roleRefs = userDTO.getUserRoleReferencesSet().iterator(); roleRefs.hasNext();) {
      roleRefDTO = (UserRoleReferenceDTO)roleRefs.next();
      if (roleRefDTO.getRoleName().equals(roleName))
        return roleRefDTO;
    }
    return null;
  }
}
