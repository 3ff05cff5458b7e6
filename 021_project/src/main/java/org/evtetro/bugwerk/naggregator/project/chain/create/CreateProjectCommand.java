/*
 * Validates a request to create a project, builds the project with the requesting user as its
 * project_admin, and passes it to a JMS producer bean to be registered. execute reads the group,
 * user, name and license code from the context, settles the group identifier, and rejects a
 * project name already in that group or an unknown license code. createProjectDTO then checks the
 * page URL and attaches the admin link. On success the context gets INFO_MESSAGE and PROJECT_DTO
 * for the caller or later commands.
 */
package org.evtetro.bugwerk.naggregator.project.chain.create;

import java.net.MalformedURLException;
import java.net.URL;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.project.DefaultProjectActionContext;
import org.evtetro.bugwerk.naggregator.project.ProjectDAO;
import org.evtetro.bugwerk.naggregator.project.ProjectJMSProducerFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.ProjectJMSProducerFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectGroupIdentifierDTO;
import org.evtetro.bugwerk.naggregator.project.dto.SoftwareLicenseDTO;
import org.evtetro.bugwerk.naggregator.project.dto.UserProjectLinkDTO;
import org.evtetro.bugwerk.naggregator.project.dto.UserProjectRoleTypeDTO;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.InsufficientInstructionException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.RecoverableCommandException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

public class CreateProjectCommand implements Command {

    public boolean execute(Context context) throws Exception {
        
        String projectGroup = (String) context.get("PROJECT_GROUP");
        UserDTO userDTO = (UserDTO) context.get("USER_DTO");
        
        ProjectDAO dao = new ProjectDAO();
        String projectName = (String) context.get("PROJECT_NAME");
        
        ProjectGroupIdentifierDTO projectGroupIdentifierDTO;
        
        try {
        
            // If the user already has a group identifier, it is used and the requested
            // PROJECT_GROUP value is ignored.
            projectGroupIdentifierDTO = dao.findProjectGroupIdentifierByUser(userDTO);
            
            if (projectGroupIdentifierDTO == null) {
                // Only a user with no identifier yet gets here: the requested identifier must not
                // exist already, otherwise a new identifier DTO owned by this user is built.
                if (dao.findProjectGroupIdentifier(projectGroup) != null) {
                    throw new InvalidCommandArgumentException("Project Group Identifier '" + projectGroup + "' is already in use, please choose a different identifier!");
                } else {
                    projectGroupIdentifierDTO = new ProjectGroupIdentifierDTO(projectGroup, userDTO);
                }
            }
            
            // The name is only rejected if it is already known within the project's group.
            if (dao.isProjectNameKnown(projectGroupIdentifierDTO.getProjectGroupIdentifier(), projectName)) {
                throw new InvalidCommandArgumentException("Project name '" + projectName + "' is already in use, please choose a different name!");
            }
        
        } catch (IllegalArgumentException iae) {
            // IllegalArgumentException from the DAO or DTO constructor is reported to the chain
            // caller as an invalid argument.
            throw new InvalidCommandArgumentException(iae);
        }
        
        String projectLicenseCode = (String) context.get("PROJECT_LICENSE_CODE");
        
        SoftwareLicenseDTO licenseDTO;
        
        try {
            
            licenseDTO = new ProjectDAO().findSoftwareLicenseByLicenseCode(projectLicenseCode);
            
        } catch (IllegalArgumentException iae) {
            throw new InvalidCommandArgumentException(iae);
        }
        
        // An unknown license code is wrapped as InsufficientInstructionException, not thrown as a
        // bare InvalidCommandArgumentException.
        if (licenseDTO == null) {
            throw new InsufficientInstructionException(new InvalidCommandArgumentException("No such project license: '" + projectLicenseCode + "'."));
        }
                
        // The cast requires the chain to run with a DefaultProjectActionContext, such as
        // CreateProjectContext; any other Context type fails here with ClassCastException.
        ProjectDTO projectDTO = createProjectDTO(userDTO, licenseDTO, projectGroupIdentifierDTO, (DefaultProjectActionContext) context);
        
        try {
            // The bean is obtained through its local home on each call; this command only requests
            // registration, which is why both messages tell the user that finalization takes a
            // moment.
            ProjectJMSProducerFacadeLocalHome home = (ProjectJMSProducerFacadeLocalHome) ServiceLocator.getEjbLocalHome("ProjectJMSProducerFacadeLocal");
            ProjectJMSProducerFacadeLocal jmsLocal = home.create();
            jmsLocal.requestProjectRegistration(projectDTO);
            
            // The message wording depends only on the license's OSI approval flag.
            if (!projectDTO.getSoftwareLicenseDTO().isOsiOssApproved()) {
                context.put("INFO_MESSAGE", "Project '" + projectDTO.getProjectName() + "' has been registered - the system needs a moment to finalize the registration request, please be patient.");
            } else {
                context.put("INFO_MESSAGE", "Project '" + projectDTO.getProjectName() + "' has been created - " + 
                        "the system needs about a moment to finalize the registration request, please be patient. Please note: the " + 
                        "extended OSS project features are granted after a review by the administrator."
                );
            }

            context.put("PROJECT_DTO", projectDTO);
        
        } catch (IllegalArgumentException iae) {
            throw new InsufficientInstructionException(new InvalidCommandArgumentException(iae));
        } catch (DAOException daoe) {
            // DAO failures are unexpected execution errors, unlike argument problems, which are
            // wrapped as insufficient instructions.
            throw new UnexpectedCommandExecutionException(daoe);
        }
                
        // In Commons Chain, false means processing is not complete, so the next command in the
        // chain still runs.
        return false;
    }
    
    
    /**
     * Name, description and URL are read from the context rather than passed in; user, license and
     * group come from execute's checks.
     */
    private ProjectDTO createProjectDTO(UserDTO userDTO, SoftwareLicenseDTO softwareLicenseDTO, ProjectGroupIdentifierDTO projectGroupIdentifierDTO, DefaultProjectActionContext context) throws RecoverableCommandException {
        
        String projectName = (String) context.get("PROJECT_NAME");
        String projectDescription = (String) context.get("PROJECT_DESCRIPTION");
        String projectPageURL = (String) context.get("PROJECT_PAGE_URL");

        try {
            
            // A null or empty URL is allowed; otherwise the URL object is built only to check
            // syntax, so a value with no protocol, such as "project-page", fails with the message
            // below.
            if (projectPageURL != null && projectPageURL.length() > 0) {
                new URL(projectPageURL);
            }
            
            ProjectDTO projectDTO = new ProjectDTO(projectName, projectPageURL, projectDescription, projectGroupIdentifierDTO, softwareLicenseDTO);
            
            UserProjectRoleTypeDTO roleTypeDTO = new UserProjectRoleTypeDTO();
            // This role name is the string that DeleteProjectViaDAO and ModifyProjectCommand match
            // on before they allow changes.
            roleTypeDTO.setRoleName("project_admin");
           
            UserProjectLinkDTO linkDTO = new UserProjectLinkDTO(userDTO, roleTypeDTO, projectDTO);
            // The link goes into the project's own collection, so the creator's admin role travels
            // with the DTO handed to registration.
            projectDTO.getUserProjectLinks().add(linkDTO);
            
            return projectDTO;
            
        } catch (MalformedURLException iae) {
            throw new InvalidCommandArgumentException("The given project page link is not a valid URL.");
        } catch (IllegalArgumentException iae) {
            throw new InvalidCommandArgumentException(iae);
        }
        
    }
    
}
