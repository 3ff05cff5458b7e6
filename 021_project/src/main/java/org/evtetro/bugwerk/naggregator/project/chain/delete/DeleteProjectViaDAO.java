/*
 * Deletes a project by name, but only one on which the context's user holds a project_admin link.
 * The user's links are scanned, the matching project is deleted through ProjectDAO, and an
 * INFO_MESSAGE is left in the context.
 */
package org.evtetro.bugwerk.naggregator.project.chain.delete;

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
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

class DeleteProjectViaDAO implements Command {
    
    public boolean execute(Context context) throws Exception {
        
        String projectName = (String) context.get("PROJECT_NAME");
        UserDTO userDTO = (UserDTO) context.get("USER_DTO");
        
        ProjectDTO projectDTO = null;
        
        ProjectDAO dao = new ProjectDAO();

        // Projects are found only through the user's own links, so a project the user is not
        // linked to is never a candidate.
        UserProjectLinkDTO[] userLinks = dao.findUserProjectLinksByUser(userDTO);
        Iterator links = Arrays.asList(userLinks).iterator();
        
        while (links.hasNext()) {
            UserProjectLinkDTO link = (UserProjectLinkDTO) links.next();
            // A link counts only when both role and name match; if several match, the last one in
            // the array wins.
            if ("project_admin".equals(link.getUserProjectRoleTypeDTO().getRoleName()) && link.getProjectDTO().getProjectName().equals(projectName)) {
                projectDTO = link.getProjectDTO();
            }
        }
        
        // This exception is thrown outside the try below, so it reaches the caller unwrapped.
        if (projectDTO == null) throw new IllegalArgumentException("Problem accessing project: '" + projectName + "'.");
        
        try {
            
            dao.delete(projectDTO);
            
            context.put("INFO_MESSAGE", "Project '" + projectName + "' has been deleted. ");
        
        } catch (IllegalArgumentException iae) {
            throw new InsufficientInstructionException(new InvalidCommandArgumentException(iae));
        } catch (DAOException daoe) {
            // DAO failures during the delete become unexpected execution errors, while argument
            // errors are wrapped as insufficient instructions.
            throw new UnexpectedCommandExecutionException(daoe);
        }
       
        // not the end of the chain:
        return false;
    }

}
