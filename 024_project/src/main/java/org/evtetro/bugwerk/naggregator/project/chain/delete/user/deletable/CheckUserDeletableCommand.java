/*
 * Decides whether a user may be deleted, based on the user's project links, and writes a Boolean
 * verdict into the chain context under USER_DELETABLE. The UserDTO is read from the context, where
 * CheckUserDeletableContext stores it. The links come from ProjectDAO, and the project facade
 * supplies each maintained project's full link set.
 */
package org.evtetro.bugwerk.naggregator.project.chain.delete.user.deletable;

import java.util.Arrays;
import java.util.Iterator;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.project.ProjectDAO;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.bean.UserProjectRoleTypeBean;
import org.evtetro.bugwerk.naggregator.project.dto.UserProjectLinkDTO;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.user.DefaultUserActionContext;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

/**
 * Checks if the given user can be removed, based on his project settings.
 *
 */
public class CheckUserDeletableCommand implements Command {
  
  public boolean execute(Context context) throws Exception {
    // extract user dto
    UserDTO userDTO = (UserDTO) context.get(DefaultUserActionContext.USER_DTO);
    
    // get the facades/daos needed
    ProjectFacadeLocal projectFacadeLocal = ((ProjectFacadeLocalHome) ServiceLocator.getEjbLocalHome(ProjectFacadeLocalHome.JNDI_NAME)).create();
    ProjectDAO projectDAO = new ProjectDAO();
    
    UserProjectLinkDTO[] userProjectLinkDTOs = projectDAO.findUserProjectLinksByUser(userDTO.getUserName());
    boolean blockingProjectFound = false;
    
    Iterator links = Arrays.asList(userProjectLinkDTOs).iterator();
    while (links.hasNext()) {
      UserProjectLinkDTO userProjectLinkDTO = (UserProjectLinkDTO) links.next();
      // Only maintainer links can block deletion; links with any other role are skipped.
      if (!userProjectLinkDTO.getUserProjectRoleType().getRoleName().equals(UserProjectRoleTypeBean.PROJECT_MAINTAINER)) continue;
      // A maintained project blocks deletion when its link set has more than one entry: a size of
      // 1 does not block, a size of 2 does, and the loop stops at the first such project.
      if (projectFacadeLocal.getProject(userProjectLinkDTO.getProjectId()).getUserProjectLinkSet().size() > 1) {
        blockingProjectFound = true;
        break;
      }
    }
    
    // With no links at all the flag stays false, so the user is reported deletable.
    context.put(DefaultUserActionContext.USER_DELETABLE, new Boolean(!blockingProjectFound));
    
    return false;
  }
}
