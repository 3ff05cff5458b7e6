/*
 * Asks for a project's deletion on behalf of a user, provided the user is linked to that project
 * as a maintainer. The command reads the user name and project id from the context and fetches the
 * user's project link through the project facade. It checks the link's role, then calls
 * requestProjectDeletion on the JMS producer facade rather than deleting anything itself.
 * Validation failures surface as InvalidCommandArgumentException, and every other failure as
 * UnexpectedCommandExecutionException.
 */
package org.evtetro.bugwerk.naggregator.project.chain.delete.project.issue;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.project.DefaultProjectActionContext;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.ProjectJMSProducerFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.ProjectJMSProducerFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.bean.UserProjectRoleTypeBean;
import org.evtetro.bugwerk.naggregator.project.dto.UserProjectLinkDTO;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.DefaultUserActionContext;

public class IssueProjectDeletionCommand implements Command {

    public boolean execute(final Context ctx) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
        final Long projectId = (Long)ctx.get(DefaultProjectActionContext.PROJECT_ID);
        final String userName = (String)ctx.get(DefaultUserActionContext.USER_NAME);
        
        try {
            final ProjectFacadeLocal projectFacadeLocal = ((ProjectFacadeLocalHome)ServiceLocator.getEjbLocalHome(ProjectFacadeLocalHome.JNDI_NAME)).create();

            final ProjectJMSProducerFacadeLocal projectManagementJMS = ((ProjectJMSProducerFacadeLocalHome)ServiceLocator.getEjbLocalHome(ProjectJMSProducerFacadeLocalHome.JNDI_NAME)).create();
            
            // A null link means the user has no association with this project, so the request is
            // rejected.
            final UserProjectLinkDTO memberLinkDTO = projectFacadeLocal.getUserProjectLink(userName,projectId);
            if(memberLinkDTO == null) {
                throw new InvalidCommandArgumentException("User '" + userName +
                "' is not associated with project #" + projectId + ".");
            }
            // Only the maintainer role may request deletion; any other role name fails here.
            if(!memberLinkDTO.getUserProjectRoleType().getRoleName().equals(UserProjectRoleTypeBean.PROJECT_MAINTAINER)) {
                throw new InvalidCommandArgumentException("User '" + userName +
                "' is not a project maintainer at project #" + projectId + ".");
            }
            // The id comes from the link that was looked up for the given project id.
            projectManagementJMS.requestProjectDeletion(memberLinkDTO.getProjectId());

        } catch (final IllegalArgumentException iae) {
            // The IllegalArgumentException is wrapped in one InvalidCommandArgumentException,
            // which is itself wrapped in another.
            throw new InvalidCommandArgumentException(new InvalidCommandArgumentException(iae));
        } catch(final InvalidCommandArgumentException icae) {
            // Rethrown unchanged so that the catch-all below does not turn validation errors into
            // unexpected failures.
            throw icae;
        } catch (final DAOException daoe) {
            throw new UnexpectedCommandExecutionException(daoe);
        } catch(final Exception e) {
            throw new UnexpectedCommandExecutionException(e);
        }
        // Returning false lets the chain continue.
        return false;
    }
}
