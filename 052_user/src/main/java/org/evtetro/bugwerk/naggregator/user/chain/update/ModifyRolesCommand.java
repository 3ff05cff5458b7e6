/*
 * Applies a requested set of roles to a user during an update, reading the requested roles from
 * the user bean, the stored state from the user DTO and the caller from the session context.
 * Nothing changes unless the caller holds the user admin role. If the request includes the system
 * operator role and someone else holds it, that reference is first removed from the holder and
 * saved. The user DTO's live role set is then replaced by a merge of kept and newly granted
 * references, and the DTO is saved through a UserDAO.
 */
package org.evtetro.bugwerk.naggregator.user.chain.update;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.ejb.SessionContext;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.user.DefaultUserActionContext;
import org.evtetro.bugwerk.naggregator.user.UserDAO;
import org.evtetro.bugwerk.naggregator.user.bean.UserBean;
import org.evtetro.bugwerk.naggregator.user.bean.UserRoleBean;
import org.evtetro.bugwerk.naggregator.user.bean.UserRoleReferenceBean;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;
import org.evtetro.bugwerk.naggregator.user.dto.UserRoleReferenceDTO;

public class ModifyRolesCommand implements Command {

    private static final Log logger = LogFactory.getLog(ModifyRolesCommand.class);

    /**
     * Both exits return false, which in Commons Chain lets the chain go on to the next command, so
     * a caller without admin rights skips role changes silently rather than stopping the update.
     */
    public boolean execute(Context context) throws Exception {
        // The bean carries the requested roles and the DTO the stored state;
        // getFinalRoleReferences compares the two by role name.
        UserBean userBean = (UserBean) context.get(DefaultUserActionContext.USER_BEAN);
        UserDTO userDTO = (UserDTO) context.get(DefaultUserActionContext.USER_DTO);
        SessionContext sessionContext = (SessionContext) context.get(DefaultUserActionContext.SESSION_CONTEXT);

        // The rights check comes before any DAO access, so a refused caller causes no lookup or
        // write.
        if (!sessionContext.isCallerInRole(UserRoleBean.USER_ADMIN_ROLE)) {
            return false;
        }

        UserDAO uDAO = new UserDAO();
        // Finds the user who currently holds the operator role, so it can be compared with the
        // requesting user by name.
        UserDTO systemOperatorDetached = uDAO.findSpecialUserByRole(UserRoleBean.SYSTEM_OPERATOR_ROLE);

        boolean userWantsOperatorRole = userRequestsOperatorRole(userBean.getUserRoleReferences());

        // Only one user may hold the operator role: take it away from the current holder
        if (userWantsOperatorRole && !systemOperatorDetached.getUserName().equals(userBean.getUserName())) {
            UserRoleReferenceBean roleRef = null;
            // Walks the holder's references and stops with roleRef on the one whose role name is
            // the operator role.
            Iterator i = Arrays.asList(systemOperatorDetached.getUserRoleReferences()).iterator();
            while (i.hasNext()) {
                roleRef = (UserRoleReferenceBean) i.next();
                if (roleRef.getUserRole().getRoleName().equals(UserRoleBean.SYSTEM_OPERATOR_ROLE)) {
                    break;
                }
            }
            // Builds a set of all the holder's references without the operator one.
            List roleRefs = Arrays.asList(systemOperatorDetached.getUserRoleReferences());
            Set roleRefsSet = new HashSet();
            roleRefsSet.addAll(roleRefs);
            roleRefsSet.remove(roleRef);
            // Removing the set from itself empties it; since getUserRoleReferencesSet returns the
            // DTO's live set, the refill on the next line replaces the holder's references in
            // place before the update.
            systemOperatorDetached.getUserRoleReferencesSet().removeAll(systemOperatorDetached.getUserRoleReferencesSet());
            systemOperatorDetached.getUserRoleReferencesSet().addAll(roleRefsSet);
            uDAO.update(systemOperatorDetached);
        }

        // Same clear-and-refill as for the holder: the computed references become the user's whole
        // role set, so any stored role not requested is dropped.
        List finalRoleList = Arrays.asList(getFinalRoleReferences(userDTO, userBean.getUserRoleReferences()));
        userDTO.getUserRoleReferencesSet().removeAll(userDTO.getUserRoleReferencesSet());
        userDTO.getUserRoleReferencesSet().addAll(finalRoleList);

        uDAO.update(userDTO);

        return false;
    }

    private boolean userRequestsOperatorRole(UserRoleReferenceBean[] roleRefBeans) {
        UserRoleReferenceBean roleRef = null;
        Iterator i = Arrays.asList(roleRefBeans).iterator();
        while (i.hasNext()) {
            roleRef = (UserRoleReferenceBean) i.next();
            if (roleRef.getUserRole().getRoleName().equals(UserRoleBean.SYSTEM_OPERATOR_ROLE)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Matches stored and requested references by role name only. Example: stored {A, B}, requested
     * {B, C} gives the stored B object plus a new DTO for C, and A is left out.
     */
    private UserRoleReferenceDTO[] getFinalRoleReferences(UserDTO currentDatabaseImage, UserRoleReferenceBean[] requestedRoles) {

        ArrayList removableRoles = new ArrayList();
        ArrayList grantableRoles = new ArrayList();

        // Keep the existing references that are still requested
        boolean roleToBeIncluded = false;
        // A stored reference is kept as the same object when any requested reference has its role
        // name, and otherwise goes to removableRoles.
        Iterator i = currentDatabaseImage.getUserRoleReferencesSet().iterator();
        while (i.hasNext()) {
            UserRoleReferenceDTO currentRoleRef = (UserRoleReferenceDTO) i.next();
            Iterator j = Arrays.asList(requestedRoles).iterator();
            while (j.hasNext()) {
                UserRoleReferenceBean requestedRoleRef = (UserRoleReferenceBean) j.next();
                if (requestedRoleRef.getUserRole().getRoleName().equals(currentRoleRef.getUserRole().getRoleName())) {
                    roleToBeIncluded = true;
                    break;
                }
            }
            if (roleToBeIncluded) {
                grantableRoles.add(currentRoleRef);
                // The flag is reset after each stored reference so one match does not carry over
                // to the next.
                roleToBeIncluded = false;
            } else {
                removableRoles.add(currentRoleRef);
            }
        }

        // Add the requested references the user does not have yet
        boolean roleAlreadyPresent = false;
        Iterator i2 = Arrays.asList(requestedRoles).iterator();
        while (i2.hasNext()) {
            UserRoleReferenceBean requestedRoleRef = (UserRoleReferenceBean) i2.next();
            Iterator j2 = currentDatabaseImage.getUserRoleReferencesSet().iterator();
            while (j2.hasNext()) {
                UserRoleReferenceDTO currentRoleRef = (UserRoleReferenceDTO) j2.next();
                if (requestedRoleRef.getUserRole().getRoleName().equals(currentRoleRef.getUserRole().getRoleName())) {
                    roleAlreadyPresent = true;
                    break;
                }
            }
            if (!roleAlreadyPresent) {
                // A new reference is built with the stored DTO as its owner.
                grantableRoles.add(new UserRoleReferenceDTO(currentDatabaseImage, requestedRoleRef));
            }
            roleAlreadyPresent = false;
        }

        // Copying into a HashSet collapses references that UserRoleReferenceDTO's equals and
        // hashCode treat as equal.
        HashSet presentRoles = new HashSet();
        Iterator grantableRolesIterator = grantableRoles.iterator();
        while (grantableRolesIterator.hasNext()) {
            presentRoles.add(grantableRolesIterator.next());
        }

        return (UserRoleReferenceDTO[]) presentRoles.toArray(new UserRoleReferenceDTO[0]);
    }
}
