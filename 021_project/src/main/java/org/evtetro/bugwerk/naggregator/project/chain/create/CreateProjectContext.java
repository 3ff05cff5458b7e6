/*
 * Fills a project-action context with the requesting user and the five creation inputs under the
 * inherited key constants for the create chain to read.
 */
package org.evtetro.bugwerk.naggregator.project.chain.create;

import org.evtetro.bugwerk.naggregator.project.DefaultProjectActionContext;
import org.evtetro.bugwerk.naggregator.user.DefaultUserActionContext;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

public class CreateProjectContext extends DefaultProjectActionContext {
    
    /**
     * Values are stored as given, nulls included; no checks happen here, as CreateProjectCommand
     * does the validation.
     */
    public CreateProjectContext(UserDTO userDTO, String projectGroupIdentifier, String projectName, String projectDescription, String projectPageURL, String projectLicenseCode) {
        
        put(DefaultUserActionContext.USER_DTO, userDTO);
        
        put(PROJECT_NAME, projectName);
        put(PROJECT_DESCRIPTION, projectDescription);
        put(PROJECT_GROUP, projectGroupIdentifier);
        put(PROJECT_PAGE_URL, projectPageURL);
        put(PROJECT_LICENSE_CODE, projectLicenseCode);
    }
    
}
