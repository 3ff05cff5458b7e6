/*
 * Changes a project's description and page URL after checking that the named user is project_admin
 * on it. The user is resolved by name through the user facade bean, the user's project links are
 * scanned for the given project id with that role, the match is stored in the context as
 * PROJECT_DTO, and then the changed project is written back through ProjectDAO.
 */
package org.evtetro.bugwerk.naggregator.project.chain.modify.common;

import java.util.Arrays;
import java.util.Iterator;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.project.ProjectDAO;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.project.dto.UserProjectLinkDTO;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.InsufficientInstructionException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocal;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

public class ModifyProjectCommand implements Command {

    
    public boolean execute(Context context) throws Exception {
        
        String userName = (String) context.get("USER_NAME");
        
        Long projectId = (Long) context.get("PROJECT_ID");
        
        String projectDescription = (String) context.get("PROJECT_DESCRIPTION");
        String projectPageURL = (String) context.get("PROJECT_PAGE_URL");
        
        ProjectDAO projectDAO = new ProjectDAO();  
        
        ProjectDTO projectDTO = null;
        
        // permission check: user is project admin?
        try {
            
            // Unlike create and delete, this command receives only a user name and looks the user
            // up through a local bean.
            UserFacadeLocalHome uhome = (UserFacadeLocalHome) ServiceLocator.getEjbLocalHome("UserFacadeLocal");
            UserFacadeLocal uflocal = uhome.create();
            UserDTO userDTO = uflocal.getUserByName(userName);
            
            UserProjectLinkDTO[] links = projectDAO.findUserProjectLinksByUser(userDTO);
            Iterator l = Arrays.asList(links).iterator();
            
            // Both the project id and the role must match; for example, with admin links on
            // projects 3 and 7 and PROJECT_ID 7, the second link is chosen.
            while (l.hasNext()) {
                UserProjectLinkDTO link = (UserProjectLinkDTO) l.next();
                if (link.getProjectId().equals(projectId) && "project_admin".equals(link.getUserProjectRoleTypeDTO().getRoleName())) projectDTO = link.getProjectDTO();
            }
            
            // No matching admin link is reported as "No such project", the same message whether
            // the project is absent or the user lacks the role.
            if (projectDTO == null) throw new InsufficientInstructionException(new InvalidCommandArgumentException("No such project: '" + projectId + "'."));
            
            // PROJECT_DTO is stored before the update, so it stays in the context even if the
            // update fails.
            context.put("PROJECT_DTO", projectDTO);
            
        } catch (IllegalArgumentException iae) {
            throw new InsufficientInstructionException(new InvalidCommandArgumentException(iae));
        } catch (DAOException daoe) {
            throw new UnexpectedCommandExecutionException(daoe);
            
        }
        
        try {
            
            // Both fields are overwritten with the context values as given, null included.
            projectDTO.setDescription(projectDescription);
            projectDTO.setProjectPageURL(projectPageURL);
            projectDAO.update(projectDTO);
            
        } catch (IllegalArgumentException iae) {
            // Here an IllegalArgumentException becomes a plain InvalidCommandArgumentException,
            // while in the permission block above it is wrapped in
            // InsufficientInstructionException.
            throw new InvalidCommandArgumentException(iae);
        } catch (DAOException daoe) {
            throw new UnexpectedCommandExecutionException(daoe);
        } 
        
        // Returning false lets any following commands in the chain run.
        return false;
        
    }
}
