/*
 * Session bean that runs the regulator's project and user commands. Each public method builds a
 * fresh command or chain with its own context, executes it, and turns failures into checked
 * exceptions. Apart from the stored session context no state is shared between calls, so the calls
 * need no particular order. Entry is logged at debug level through ToStringBuilder, and failures
 * are logged at error level before they are rethrown. Invalid-argument exceptions pass through
 * where a method declares them, and any other exception is wrapped in
 * UnexpectedCommandExecutionException.
 */
package org.evtetro.bugwerk.naggregator.regulator;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.project.dto.FeatureRegulationRecord;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.regulator.chain.project.delete.DeleteProjectCommand;
import org.evtetro.bugwerk.naggregator.regulator.chain.project.delete.DeleteProjectContext;
import org.evtetro.bugwerk.naggregator.regulator.chain.project.regulate.single.ProcessSingleProjectRegulationsChain;
import org.evtetro.bugwerk.naggregator.regulator.chain.project.regulate.single.ProcessSingleProjectRegulationsContext;
import org.evtetro.bugwerk.naggregator.regulator.chain.project.resource.RegulateProjectCommand;
import org.evtetro.bugwerk.naggregator.regulator.chain.project.resource.RegulateProjectContext;
import org.evtetro.bugwerk.naggregator.regulator.chain.project.setup.SetupProjectCommand;
import org.evtetro.bugwerk.naggregator.regulator.chain.project.setup.SetupProjectContext;
import org.evtetro.bugwerk.naggregator.regulator.chain.user.delete.DeleteUserCommand;
import org.evtetro.bugwerk.naggregator.regulator.chain.user.delete.DeleteUserContext;
import org.evtetro.bugwerk.naggregator.system.util.CommonContext;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

public class RegulatorFacadeBean implements SessionBean {

    private static final Log logger = LogFactory.getLog(RegulatorFacadeBean.class);

    private SessionContext sessionCtx;

    public void setSessionContext(SessionContext sessionCtx) throws EJBException {
        this.sessionCtx = sessionCtx;
    }

    public SessionContext getSessionContext() {
        return sessionCtx;
    }

    public void ejbCreate() throws CreateException {
    }

    public void ejbRemove() throws EJBException {
    }

    public void ejbActivate() throws EJBException {
    }

    public void ejbPassivate() throws EJBException {
    }

    /**
     * Removes the project.
     *
     */
    public void deleteProject(Long projectId)
            throws UnexpectedCommandExecutionException {
        logger.debug(new ToStringBuilder(this).
                append("-->deleteProject").
                append("projectId", projectId).
                toString());
        try {
            DeleteProjectCommand command = new DeleteProjectCommand();
            DeleteProjectContext context =
                    new DeleteProjectContext(projectId);
            command.execute(context);
            // This exit line is inside the try, so it is written only when the command succeeds.
            logger.debug(new ToStringBuilder(this).
                    append("<--deleteProject").
                    toString());
        } catch (Exception e) {
            // Every exception from the delete command is wrapped here, including one already of
            // the unexpected-execution type, so callers never receive
            // InvalidCommandArgumentException from this method.
            UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
            logger.error(new ToStringBuilder(this).
                    append("<--deleteProject").
                    append(ucee).
                    toString());
            throw ucee;
        }
    }

    /**
     * Removes a user.
     */
    public void deleteUser(String userName)
            throws UnexpectedCommandExecutionException {
        logger.debug(new ToStringBuilder(this).
                append("-->deleteUser").
                append("userName", userName).
                toString());
        try {
            DeleteUserCommand command = new DeleteUserCommand();
            // The context is held through its CommonContext type, which is the type the command's
            // execute receives here.
            CommonContext context =
                    new DeleteUserContext(userName);
            command.execute(context);
        } catch (Exception e) {
            UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
            logger.error(new ToStringBuilder(this).
                    append("<--deleteUser").
                    append(ucee).
                    toString());
            throw ucee;
        }
        // This is reached only on success; every failure leaves through the throw in the catch.
        logger.debug(new ToStringBuilder(this).
                append("<--deleteUser").
                toString());
    }

    /**
     * Creates a resource regulation from the given record.
     */
    public void createResourceRegulation(FeatureRegulationRecord regulationRecord)
            throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
        // The entry and exit lines carry the label "regulateProject", the same label the
        // regulateProject method uses. Only the appended field name, regulationRecord or
        // projectDTO, tells the two apart.
        logger.debug(new ToStringBuilder(this).
                append("-->regulateProject").
                append("regulationRecord", regulationRecord).
                toString());
        try {
            RegulateProjectCommand command = new RegulateProjectCommand();
            RegulateProjectContext context = new RegulateProjectContext(regulationRecord);
            command.execute(context);
        } catch (InvalidCommandArgumentException icae) {
            // A rejected argument is logged at debug level only, not as an error, and is rethrown
            // unchanged.
            logger.debug(new ToStringBuilder(this).
                    append("<--regulateProject").
                    append(icae).
                    toString());
            throw icae;
        } catch (UnexpectedCommandExecutionException ucee) {
            logger.error(new ToStringBuilder(this).
                    append("<--regulateProject").
                    append(ucee).
                    toString());
            throw ucee;
        } catch (Exception e) {
            UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
            logger.error(new ToStringBuilder(this).
                    append("<--regulateProject").
                    append(ucee).
                    toString());
            throw ucee;
        }
        logger.debug(new ToStringBuilder(this).
                append("<--regulateProject").
                toString());
    }

    /**
     * Processes the regulations of a single project.
     */
    public void regulateProject(ProjectDTO projectDTO)
            throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
        logger.debug(new ToStringBuilder(this).
                append("-->regulateProject").
                append("projectDTO", projectDTO).
                toString());
        try {
            // Unlike the other methods, this runs a chain over a context that holds the project
            // DTO.
            ProcessSingleProjectRegulationsChain chain = new ProcessSingleProjectRegulationsChain();
            ProcessSingleProjectRegulationsContext context = new ProcessSingleProjectRegulationsContext(projectDTO);
            chain.execute(context);
        } catch (InvalidCommandArgumentException icae) {
            logger.error(new ToStringBuilder(this).
                    append("<--regulateProject").
                    append(icae).
                    toString());
            throw icae;
        } catch (Exception e) {
            UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
            logger.error(new ToStringBuilder(this).
                    append("<--regulateProject").
                    append(ucee).
                    toString());
            throw ucee;
        }
    }

    /**
     * Sets up the given project.
     */
    public void setupProject(ProjectDTO projectDTO)
            throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
        logger.debug(new ToStringBuilder(this).
                append("-->setupProject").
                append("projectDTO", projectDTO).
                toString());
        try {
            SetupProjectCommand command = new SetupProjectCommand();
            // The context wraps the DTO as given. Argument checking is left to the command, which
            // reports a bad DTO through InvalidCommandArgumentException.
            SetupProjectContext context = new SetupProjectContext(projectDTO);
            command.execute(context);
        } catch (InvalidCommandArgumentException icae) {
            logger.error(new ToStringBuilder(this).
                    append("<--setupProject").
                    append(icae).
                    toString());
            throw icae;
        } catch (Exception e) {
            UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
            logger.error(new ToStringBuilder(this).
                    append("<--setupProject").
                    append(ucee).
                    toString());
            throw ucee;
        }
    }
}
