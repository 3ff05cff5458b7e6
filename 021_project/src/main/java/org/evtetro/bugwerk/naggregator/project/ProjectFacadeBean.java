/*
 * Exposes project operations as a session bean facade. Each business method logs its arguments and
 * then takes one of two routes: it builds a fresh command or chain over a context made from those
 * arguments and reads the resulting project back from the context under the key "PROJECT_DTO", or
 * it calls a new ProjectDAO directly for lookups and inserts. Besides the static logger and the
 * container-supplied session context, no state is kept between calls, so callers need no
 * particular call order. Failures end in a few fixed ways: command exceptions pass through
 * unchanged, an IllegalArgumentException becomes InsufficientInstructionException, and any other
 * exception is wrapped in UnexpectedCommandExecutionException and logged at error level. The two
 * user-link lookups search the per-user link listing instead of querying the DAO.
 */
package org.evtetro.bugwerk.naggregator.project;

import java.util.Arrays;
import java.util.Iterator;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.project.chain.create.CreateProjectCommand;
import org.evtetro.bugwerk.naggregator.project.chain.create.CreateProjectContext;
import org.evtetro.bugwerk.naggregator.project.chain.modify.common.ModifyProjectCommand;
import org.evtetro.bugwerk.naggregator.project.chain.modify.common.ModifyProjectContext;
import org.evtetro.bugwerk.naggregator.project.chain.modify.notification.control.ModifyNotificationSubscriptionsCommand;
import org.evtetro.bugwerk.naggregator.project.chain.modify.notification.control.ModifyNotificationSubscriptionsContext;
import org.evtetro.bugwerk.naggregator.project.chain.modify.notification.recipient.ModifyUserNotificationSubscriptionRecipientsCommand;
import org.evtetro.bugwerk.naggregator.project.chain.modify.notification.recipient.ModifyUserNotificationSubscriptionRecipientsContext;
import org.evtetro.bugwerk.naggregator.project.chain.regulate.global.ProcessGlobalProjectRegulationsChain;
import org.evtetro.bugwerk.naggregator.project.chain.regulate.global.ProcessGlobalProjectRegulationsContext;
import org.evtetro.bugwerk.naggregator.project.dto.NotificationProfileDTO;
import org.evtetro.bugwerk.naggregator.project.dto.NotificationRegulationRecordDTO;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectGroupIdentifierDTO;
import org.evtetro.bugwerk.naggregator.project.dto.QuotaProfileDTO;
import org.evtetro.bugwerk.naggregator.project.dto.QuotaRegulationRecordDTO;
import org.evtetro.bugwerk.naggregator.project.dto.RegulationRecordStateDTO;
import org.evtetro.bugwerk.naggregator.project.dto.UserProjectLinkDTO;
import org.evtetro.bugwerk.naggregator.system.util.InsufficientInstructionException;
import org.evtetro.bugwerk.naggregator.system.util.NonrecoverableCommandException;
import org.evtetro.bugwerk.naggregator.system.util.RecoverableCommandException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

/** 
 * Session bean implementation of the project facade.
 */
public class ProjectFacadeBean implements SessionBean {

    /** log instance */
    private static final Log logger = LogFactory.getLog(ProjectFacadeBean.class);

    /**
     * The session context
     */
    private SessionContext sessionCtx;

    /**
     * @see javax.ejb.SessionBean#setSessionContext(javax.ejb.SessionContext)
     */
    public void setSessionContext(SessionContext sessionCtx) throws EJBException {
        // The container calls this before any business method. The business methods here never
        // read the stored context; only getSessionContext hands it back.
        this.sessionCtx = sessionCtx;
    }

    /**
     * Returns the EJB context
     *
     * @return SessionContext
     */
    public SessionContext getSessionContext() {
        return sessionCtx;
    }
    
    /**
     * @throws CreateException
     */    
    public void ejbCreate() throws CreateException { 
        // Do nothing.
    }
    
    /** 
     * @see javax.ejb.SessionBean#ejbRemove()
     */    
    public void ejbRemove() throws EJBException { 
        // Do nothing.
    }
    
    /** 
     * @see javax.ejb.SessionBean#ejbActivate() 
     */    
    public void ejbActivate() throws EJBException {
        // Do nothing.
    }
    
    /** 
     * @see javax.ejb.SessionBean#ejbPassivate() 
     */    
    public void ejbPassivate() throws EJBException {
        // Do nothing.
    }
    
    /**
     * Modifies an existing project and returns the updated project.
     */
    public ProjectDTO modifyProject(String userName, Long projectId, String projectDescription, String projectUrl, String licenseCode) throws RecoverableCommandException, NonrecoverableCommandException {
        // Entry log. The "-->" prefix marks the start of a call and the matching "<--" lines below
        // mark its end, so in the debug log each call shows as a bracketed pair. ToStringBuilder
        // writes each argument as name=value using the value's toString.
        logger.debug(new ToStringBuilder(this).append("-->modifyProject")
                .append("userName", userName).append("projectId", projectId)
                .append("projectDescription", projectDescription).append("projectUrl", projectUrl)
                .append("licenseCode", licenseCode)
                .toString());
        
        ModifyProjectContext context = null;
        
        try {
            
            // A new command is built on every call, so no command state carries over between
            // requests or needs resetting.
            ModifyProjectCommand command = new ModifyProjectCommand();
            context = new ModifyProjectContext(userName, projectId, projectDescription, projectUrl);
            // The command stores its result in the context instead of returning it. The read below
            // therefore only works after execute has finished.
            command.execute(context);

            // The cast assumes the command stored a ProjectDTO under this key. A
            // ClassCastException would not escape raw: the generic clause below would wrap it.
            ProjectDTO projectDTO = (ProjectDTO) context.get("PROJECT_DTO");
            logger.debug(new ToStringBuilder(this).append("<--modifyProject", projectDTO).toString());
            return projectDTO;
        
        } catch(RecoverableCommandException rce) {
            
            // Command exceptions are rethrown unchanged and logged only at debug level, so callers
            // can still tell a recoverable failure from a nonrecoverable one and react to each.
            logger.debug(new ToStringBuilder(this).append("<--modifyProject").append(rce).toString());
            throw rce;
            
        } catch(NonrecoverableCommandException nrce) {

            // This clause exists so that the generic Exception clause below does not catch and
            // wrap a nonrecoverable command exception.
            logger.debug(new ToStringBuilder(this).append("<--modifyProject").append(nrce).toString());
            throw nrce;
            
        } catch(Exception e) {
            
            // Any other exception, checked or unchecked, is wrapped with the original as its cause
            // and logged at error level, because it is an unexpected failure and not a reported
            // command outcome. The throws clause accepts this throw, so the wrapper is either a
            // subtype of a declared command exception or unchecked.
            UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
            logger.error(new ToStringBuilder(this).append("<--modifyProject").append(ucee).toString());
            throw ucee;            
        }
    }
    
    /**
     * Creates a new project and returns it.
     */
    public ProjectDTO createProject(UserDTO userDTO, String projectGroupIdentifier, String projectName,
            String projectDescription, String projectUrl, String licenseCode) throws RecoverableCommandException, NonrecoverableCommandException {
        // The UserDTO is logged through its own toString, so what appears here depends on that
        // class.
        logger.debug(new ToStringBuilder(this).append("-->createProject")
                .append("userDTO", userDTO).append("projectName", projectName)
                .append("projectGroupIdentifier", projectGroupIdentifier)
                .append("projectDescription", projectDescription)
                .append("projectUrl", projectUrl)
                .append("licenseCode", licenseCode)
                .toString());
              
        try {
            
            CreateProjectCommand command = new CreateProjectCommand();
            // The context carries all six inputs, with the creating user as a full DTO. The
            // command reads them back out of the context.
            CreateProjectContext context = new CreateProjectContext(userDTO, 
                    projectGroupIdentifier, projectName, projectDescription, projectUrl, licenseCode);
             
            command.execute(context);
            
            // The contract matches modifyProject: the created project is left in the context under
            // "PROJECT_DTO" and returned from there.
            ProjectDTO projectDTO = (ProjectDTO) context.get("PROJECT_DTO");
            logger.debug(new ToStringBuilder(this).append("<--createProject", projectDTO).toString());   
            return projectDTO;
        
        } catch(RecoverableCommandException rce) {
            
            // Exception handling is the same three-way split as in modifyProject; only the log
            // label differs.
            logger.debug(new ToStringBuilder(this).append("<--createProject").append(rce).toString());
            throw rce;
            
        } catch(NonrecoverableCommandException nrce) {

            logger.debug(new ToStringBuilder(this).append("<--createProject").append(nrce).toString());
            throw nrce;
            
        } catch(Exception e) {
            
            // Unexpected failures during creation, including a bad cast of the stored result, are
            // wrapped and logged at error level.
            UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
            logger.error(new ToStringBuilder(this).append("<--createProject").append(ucee).toString());
            throw ucee;            
        }        
    }

    /**
     * Modifies the notification subscriptions of a project.
     */
    public ProjectDTO modifyNotificationSubscriptions(UserDTO userDTO, Long projectId, String[] selectedReports)
            throws RecoverableCommandException, NonrecoverableCommandException {
        // ToStringBuilder renders the selectedReports array element by element and not as an
        // identity hash, so the debug line shows which reports were chosen.
        logger.debug(new ToStringBuilder(this).append("-->modifyNotificationSubscriptions")
                .append("userDTO", userDTO).append("projectId", projectId)
                .append("selectedReports", selectedReports)
                .toString());
                
        try {
            
            ModifyNotificationSubscriptionsCommand command = new ModifyNotificationSubscriptionsCommand();
            // The selected report identifiers are passed on as given. This method does not check
            // for a null or empty array; that is left to the command.
            ModifyNotificationSubscriptionsContext context = new ModifyNotificationSubscriptionsContext(userDTO, projectId, selectedReports);
            command.execute(context);
            // Returns the project as the command stored it after applying the subscription change.
            ProjectDTO projectDTO = (ProjectDTO) context.get("PROJECT_DTO");
            logger.debug(new ToStringBuilder(this).append("<--modifyNotificationSubscriptions", projectDTO).toString());
            return projectDTO;
                    
        } catch(RecoverableCommandException rce) {
            
            // A recoverable command failure leaves unwrapped so the caller can handle it, for
            // example by asking for different input.
            logger.debug(new ToStringBuilder(this).append("<--modifyNotificationSubscriptions").append(rce).toString());
            throw rce;
            
        } catch(NonrecoverableCommandException nrce) {

            logger.debug(new ToStringBuilder(this).append("<--modifyNotificationSubscriptions").append(nrce).toString());
            throw nrce;
            
        } catch(Exception e) {
            
            // Unexpected failures, including one from the cast above, are wrapped with their cause
            // and logged at error level.
            UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
            logger.error(new ToStringBuilder(this).append("<--modifyNotificationSubscriptions").append(ucee).toString());
            throw ucee;            
        }
    }

    /**
     * Modifies the recipients of the notification subscriptions of a project.
     */
    public ProjectDTO modifyNotificationSubscriptionsRecipients(UserDTO userDTO, Long projectId, String[] selectedReports, String[] mailAddresses)
            throws RecoverableCommandException, NonrecoverableCommandException {
        // Both arrays are logged with their elements, which lets the reports and recipient
        // addresses of a call be matched in the log.
        logger.debug(new ToStringBuilder(this).append("-->modifyNotificationSubscriptionsRecipients")
                .append("userDTO", userDTO).append("projectId", projectId)
                .append("selectedReports", selectedReports)
                .append("mailAddresses", mailAddresses)
                .toString());
                
        try {
            
            // This uses the same command and context classes as
            // registerNotificationSubscriptionRecipient, so the two methods behave alike and
            // differ only in their log labels.
            ModifyUserNotificationSubscriptionRecipientsCommand command = new ModifyUserNotificationSubscriptionRecipientsCommand();
            // selectedReports and mailAddresses are two separate arrays. Any pairing of their
            // elements, and any check on their lengths, is left to the command.
            ModifyUserNotificationSubscriptionRecipientsContext context = new ModifyUserNotificationSubscriptionRecipientsContext(userDTO, projectId, selectedReports, mailAddresses);
            command.execute(context);
            // The updated project is read back from the shared "PROJECT_DTO" key, like in the
            // other command-based methods.
            ProjectDTO projectDTO = (ProjectDTO) context.get("PROJECT_DTO");
            logger.debug(new ToStringBuilder(this).append("<--modifyNotificationSubscriptionsRecipients", projectDTO).toString());
            return projectDTO;
                    
        } catch(RecoverableCommandException rce) {
            
            logger.debug(new ToStringBuilder(this).append("<--modifyNotificationSubscriptionsRecipients").append(rce).toString());
            throw rce;
            
        } catch(NonrecoverableCommandException nrce) {

            logger.debug(new ToStringBuilder(this).append("<--modifyNotificationSubscriptionsRecipients").append(nrce).toString());
            throw nrce;
            
        } catch(Exception e) {
            
            // Unexpected failures are wrapped and logged at error level, as in the other command
            // methods.
            UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
            logger.error(new ToStringBuilder(this).append("<--modifyNotificationSubscriptionsRecipients").append(ucee).toString());
            throw ucee;            
        }
    }

    /**
     * Registers recipients for the notification subscriptions of a project.
     */
    public ProjectDTO registerNotificationSubscriptionRecipient(UserDTO userDTO, Long projectId, String[] selectedReports, String[] mailAddresses)
            throws RecoverableCommandException, NonrecoverableCommandException {
        // Entry logging uses this method's own label, which is the only thing that tells its calls
        // apart from modifyNotificationSubscriptionsRecipients in the log.
        logger.debug(new ToStringBuilder(this).append("-->registerNotificationSubscriptionRecipient")
                .append("userDTO", userDTO).append("projectId", projectId)
                .append("selectedReports", selectedReports)
                .append("mailAddresses", mailAddresses)
                .toString());
                
        try {
            
            // Runs exactly the same command with the same kind of context as
            // modifyNotificationSubscriptionsRecipients, so registering and modifying recipients
            // go through one code path.
            ModifyUserNotificationSubscriptionRecipientsCommand command = new ModifyUserNotificationSubscriptionRecipientsCommand();
            ModifyUserNotificationSubscriptionRecipientsContext context = new ModifyUserNotificationSubscriptionRecipientsContext(userDTO, projectId, selectedReports, mailAddresses);
            command.execute(context);
            ProjectDTO projectDTO = (ProjectDTO) context.get("PROJECT_DTO");
            logger.debug(new ToStringBuilder(this).append("<--registerNotificationSubscriptionRecipient", projectDTO).toString());
            return projectDTO;
                    
        } catch(RecoverableCommandException rce) {
            
            logger.debug(new ToStringBuilder(this).append("<--registerNotificationSubscriptionRecipient").append(rce).toString());
            throw rce;
            
        } catch(NonrecoverableCommandException nrce) {

            logger.debug(new ToStringBuilder(this).append("<--registerNotificationSubscriptionRecipient").append(nrce).toString());
            throw nrce;
            
        } catch(Exception e) {
            
            // Any other exception is wrapped and logged at error level before being thrown.
            UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
            logger.error(new ToStringBuilder(this).append("<--registerNotificationSubscriptionRecipient").append(ucee).toString());
            throw ucee;            
        }
    }
    
    /**
     * Runs the global project regulations chain.
     */
    public void revalidateGlobalRegulations() throws NonrecoverableCommandException {
        logger.debug(new ToStringBuilder(this).append("-->revalidateGlobalRegulations").toString());
        
        try {
            // A chain is built here instead of a single command, again as a fresh instance for
            // each call.
            ProcessGlobalProjectRegulationsChain chain = new ProcessGlobalProjectRegulationsChain();
            // The variable is typed as DefaultProjectActionContext, so the regulation context is a
            // subtype of it. Its constructor takes no arguments, so the caller supplies no input
            // to the chain.
            DefaultProjectActionContext context = new ProcessGlobalProjectRegulationsContext();
            // Nothing is read back from the context; the method runs only for the effects of the
            // chain.
            chain.execute(context);
        } catch(Exception e) {
            // This is the only catch clause and it takes any Exception. Command exceptions raised
            // by the chain are therefore wrapped here too instead of passing through unchanged, so
            // the caller only ever sees the wrapper.
            UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
            logger.error(new ToStringBuilder(this).append("<--revalidateGlobalRegulations").append(ucee).toString());
            throw ucee;            
        }
        
        // The exit is logged only on success; the failure path writes its own exit line before
        // throwing.
        logger.debug(new ToStringBuilder(this).append("<--revalidateGlobalRegulations").toString());
    }

    /**
     * Looks up a project by its group identifier and name.
     */
    public ProjectDTO getProject(String projectGroupIdentifier, String projectName) throws NonrecoverableCommandException {
        logger.debug(new ToStringBuilder(this).append("-->getProject")
                .append("projectGroupIdentifier", projectGroupIdentifier)
                .append("projectName", projectName)
                .toString());
        
        try {
            
            // Each lookup gets its own ProjectDAO, and this bean caches nothing between calls.
            ProjectDAO projectDAO = new ProjectDAO();
            // The DAO's result is returned unchanged. What comes back when no project matches the
            // group identifier and name is decided in the DAO.
            ProjectDTO projectDTO = projectDAO.findProjectByName(projectGroupIdentifier, projectName);
            logger.debug(new ToStringBuilder(this).append("<--getProject", projectDTO).toString());
            return projectDTO;
                    
        } catch(IllegalArgumentException iae) {
            
            // An IllegalArgumentException from the DAO counts as a caller error. It becomes
            // InsufficientInstructionException and is logged only at debug, while other exceptions
            // are logged at error. The throws clause accepts this throw, so
            // InsufficientInstructionException is a NonrecoverableCommandException or unchecked.
            InsufficientInstructionException iie = new InsufficientInstructionException(iae);
            logger.debug(new ToStringBuilder(this).append("<--getProject").append(iie).toString());
            throw iie;
            
        } catch(Exception e) {
            
            // Any other failure from the DAO is wrapped and logged at error level.
            UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
            logger.error(new ToStringBuilder(this).append("<--getProject").append(ucee).toString());
            throw ucee;            
        }
    }

    /**
     * Looks up a project by its id.
     */
    public ProjectDTO getProject(Long projectId) throws NonrecoverableCommandException {
        logger.debug(new ToStringBuilder(this).append("-->getProject")
                .append("projectId", projectId)
                .toString());
        
        try {
            
            ProjectDAO projectDAO = new ProjectDAO();
            // The overload is chosen at compile time by argument types: a single Long selects this
            // one, and two Strings select the name-based lookup above.
            ProjectDTO projectDTO = projectDAO.findProjectById(projectId);
                                
            logger.debug(new ToStringBuilder(this).append("<--getProject", projectDTO).toString());
            return projectDTO;
            
        } catch(IllegalArgumentException iae) {
            
            InsufficientInstructionException iie = new InsufficientInstructionException(iae);
            logger.debug(new ToStringBuilder(this).append("<--getProject").append(iie).toString());
            throw iie;
            
        } catch(Exception e) {
            
            UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
            logger.error(new ToStringBuilder(this).append("<--getProject").append(ucee).toString());
            throw ucee;            
        }
    }

    /**
     * Returns all project links of the given user.
     */
    public UserProjectLinkDTO[] getUserProjectLinksByUser(UserDTO userDTO) throws NonrecoverableCommandException {
        logger.debug(new ToStringBuilder(this).append("-->getUserProjectLinksByUser")
                .append("userDTO", userDTO)
                .toString());

        try {
            
            ProjectDAO projectDAO = new ProjectDAO();
            // Returns the DAO's array as it is. Both getUserProjectLinkForUser overloads build on
            // this result.
            UserProjectLinkDTO[] userProjectLinkDTOs = projectDAO.findUserProjectLinksByUser(userDTO);
            
            // The whole array is rendered element by element, so a user with many links produces a
            // long debug line.
            logger.debug(new ToStringBuilder(this).append("<--getUserProjectLinksByUser", userProjectLinkDTOs).toString());
            return userProjectLinkDTOs;                

        } catch(IllegalArgumentException iae) {
            
            // getUserProjectLinkForUser calls this method, so it receives this translated
            // exception and never the raw IllegalArgumentException.
            InsufficientInstructionException iie = new InsufficientInstructionException(iae);
            logger.debug(new ToStringBuilder(this).append("<--getUserProjectLinksByUser").append(iie).toString());
            throw iie;
            
        } catch(Exception e) {
            
            UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
            logger.error(new ToStringBuilder(this).append("<--getUserProjectLinksByUser").append(ucee).toString());
            throw ucee;            
        }
    }
    
    /**
     * Returns the user's link to the project with the given name.
     */
    public UserProjectLinkDTO getUserProjectLinkForUser(UserDTO userDTO, String projectName) throws NonrecoverableCommandException {
        logger.debug(new ToStringBuilder(this).append("-->getUserProjectLinkForUser")
                .append("userDTO", userDTO)
                .append("projectName", projectName)
                .toString());
        
        try {
            
            // This is a plain Java call on this instance and does not go through the container. It
            // logs its own entry and exit nested inside this call, and any failure it raises
            // arrives here already translated and logged.
            UserProjectLinkDTO[] userLinks = getUserProjectLinksByUser(userDTO);
            // Starting at null means an empty link array ends the search with no match.
            UserProjectLinkDTO linkToProject = null;
            
            // Linear scan over every link of the user, in the order the DAO returned them.
            Iterator userProjectLinkDTOIt = Arrays.asList(userLinks).iterator();
            while(userProjectLinkDTOIt.hasNext()) {
                
                // Each candidate is assigned before the comparison. The else branch clears it
                // again, so if the loop ends without a break the variable holds null and not the
                // last link.
                linkToProject = (UserProjectLinkDTO) userProjectLinkDTOIt.next();

                // Matching uses equals on the project name, so the first link with an exactly
                // equal, case-sensitive name wins and any later duplicates are ignored. A null
                // projectName never matches. Example: for links to "alpha" and "beta" and a search
                // for "beta", the first pass clears the variable and the second breaks holding the
                // beta link.
                if(linkToProject.getProjectDTO().getProjectName().equals(projectName)) {
                    break;
                } else {
                    linkToProject = null;
                }                    
            }
            
            // Null here means no link matched, which also covers a user with no links at all.
            if(linkToProject == null) {
                // This throw is inside the try, so it passes through the catch clauses below
                // before it leaves the method.
                throw new InsufficientInstructionException("No such project: '" + projectName + "'.");
            }
            
            logger.debug(new ToStringBuilder(this).append("<--getUserProjectLinkForUser", linkToProject).toString());
            return linkToProject;
            
        } catch(IllegalArgumentException iae) {
            
            InsufficientInstructionException iie = new InsufficientInstructionException(iae);
            logger.debug(new ToStringBuilder(this).append("<--getUserProjectLinkForUser").append(iie).toString());
            throw iie;
            
        } catch(NonrecoverableCommandException nrce) {
            
            // Any NonrecoverableCommandException, whether from the nested call or from the search,
            // is rethrown unchanged so the clause below does not wrap it a second time.
            logger.debug(new ToStringBuilder(this).append("<--getUserProjectLinkForUser").append(nrce).toString());
            throw nrce;
            
        } catch(Exception e) {
            
            // Other exceptions end up here, such as a NullPointerException from a link without a
            // project or project name, and are wrapped and logged at error level.
            UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
            logger.error(new ToStringBuilder(this).append("<--getUserProjectLinkForUser").append(ucee).toString());
            throw ucee;            
        }
    }

    /**
     * Returns the user's link to the project with the given id.
     */
    public UserProjectLinkDTO getUserProjectLinkForUser(UserDTO userDTO, Long projectId) throws NonrecoverableCommandException {
        logger.debug(new ToStringBuilder(this).append("-->getUserProjectLinkForUser")
                .append("userDTO", userDTO)
                .append("projectId", projectId)
                .toString());
        
        try {
            
            // The search works like the name-based overload but matches on the project id instead
            // of the name.
            UserProjectLinkDTO[] userLinks = getUserProjectLinksByUser(userDTO);
            UserProjectLinkDTO linkToProject = null;
            
            Iterator userProjectLinkDTOIt = Arrays.asList(userLinks).iterator();
            while(userProjectLinkDTOIt.hasNext()) {
                
                linkToProject = (UserProjectLinkDTO) userProjectLinkDTOIt.next();

                // Long ids are compared with equals, so two separately boxed Longs with the same
                // number match where == would compare identities. For example, a link to project
                // 42 matches a requested id of 42 built elsewhere.
                if(linkToProject.getProjectDTO().getProjectId().equals(projectId)) {
                    break;
                } else {
                    linkToProject = null;
                }                    
            }
            
            if(linkToProject == null) {
                // The message puts "#" before the id, for example "No such project: #42.".
                throw new InsufficientInstructionException("No such project: #" + projectId + ".");
            }
            
            logger.debug(new ToStringBuilder(this).append("<--getUserProjectLinkForUser", linkToProject).toString());
            return linkToProject;
            
        } catch(IllegalArgumentException iae) {
            
            InsufficientInstructionException iie = new InsufficientInstructionException(iae);
            logger.debug(new ToStringBuilder(this).append("<--getUserProjectLinkForUser").append(iie).toString());
            throw iie;
            
        } catch(NonrecoverableCommandException nrce) {
            
            logger.debug(new ToStringBuilder(this).append("<--getUserProjectLinkForUser").append(nrce).toString());
            throw nrce;
            
        } catch(Exception e) {
            
            UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
            logger.error(new ToStringBuilder(this).append("<--getUserProjectLinkForUser").append(ucee).toString());
            throw ucee;            
        }
    }
    
    /**
     * Looks up a quota profile by its name.
     */
    public QuotaProfileDTO getQuotaProfileByName(String profileName) throws NonrecoverableCommandException {
        logger.debug(new ToStringBuilder(this).append("-->getQuotaProfileByName")
                .append("profileName", profileName)
                .toString());
        
        try {
            
            ProjectDAO projectDAO = new ProjectDAO();
            // The profile is looked up by name in the DAO and returned unchanged. Any
            // IllegalArgumentException the DAO throws is reported below as
            // InsufficientInstructionException.
            QuotaProfileDTO quotaProfileDTO = projectDAO.findQuotaProfileByName(profileName);
            logger.debug(new ToStringBuilder(this).append("<--getQuotaProfileByName", quotaProfileDTO).toString());
            return quotaProfileDTO;
            
        } catch(IllegalArgumentException iae) {
            
            InsufficientInstructionException iie = new InsufficientInstructionException(iae);
            logger.debug(new ToStringBuilder(this).append("<--getQuotaProfileByName").append(iie).toString());
            throw iie;
            
        } catch(Exception e) {
            
            UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
            logger.error(new ToStringBuilder(this).append("<--getQuotaProfileByName").append(ucee).toString());
            throw ucee;            
        }
    }
    
    /**
     * Looks up a notification profile by its name.
     */
    public NotificationProfileDTO getNotificationProfileByName(String profileName) throws NonrecoverableCommandException {
        logger.debug(new ToStringBuilder(this).append("-->getNotificationProfileByName")
                .append("profileName", profileName)
                .toString());
        
        try {
            
            ProjectDAO projectDAO = new ProjectDAO();
            // Same flow as the quota profile lookup, but for notification profiles.
            NotificationProfileDTO profileDTO = projectDAO.findNotificationProfileByName(profileName);
            logger.debug(new ToStringBuilder(this).append("<--getNotificationProfileByName", profileDTO).toString());
            return profileDTO;
            
        } catch(IllegalArgumentException iae) {
            
            InsufficientInstructionException iie = new InsufficientInstructionException(iae);
            logger.debug(new ToStringBuilder(this).append("<--getNotificationProfileByName").append(iie).toString());
            throw iie;
            
        } catch(Exception e) {
            
            UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
            logger.error(new ToStringBuilder(this).append("<--getNotificationProfileByName").append(ucee).toString());
            throw ucee;            
        }
    }
    
    /**
     * Looks up a regulation record state by its name.
     */
    public RegulationRecordStateDTO getRegulationRecordStateByName(String stateName) throws NonrecoverableCommandException {
        logger.debug(new ToStringBuilder(this).append("-->getRegulationRecordStateByName")
                .append("stateName", stateName)
                .toString());
        
        try {
            
            ProjectDAO projectDAO = new ProjectDAO();
            // Same lookup-and-translate flow as the profile lookups, keyed by state name.
            RegulationRecordStateDTO recordStateDTO = projectDAO.findRegulationRecordStateByName(stateName);
            logger.debug(new ToStringBuilder(this).append("<--getRegulationRecordStateByName", recordStateDTO).toString());
            return recordStateDTO;
            
        } catch(IllegalArgumentException iae) {
            
            InsufficientInstructionException iie = new InsufficientInstructionException(iae);
            logger.debug(new ToStringBuilder(this).append("<--getRegulationRecordStateByName").append(iie).toString());
            throw iie;
            
        } catch(Exception e) {
            
            UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
            logger.error(new ToStringBuilder(this).append("<--getRegulationRecordStateByName").append(ucee).toString());
            throw ucee;            
        }
    }
    
    /**
     * Stores a new quota regulation record.
     */
    public void createRegulationRecord(QuotaRegulationRecordDTO regulationRecord) throws NonrecoverableCommandException {
        logger.debug(new ToStringBuilder(this).append("-->createRegulationRecord")
                .append("regulationRecord", regulationRecord)
                .toString());
        
        try {
            
            ProjectDAO projectDAO = new ProjectDAO();
            // The call goes to the DAO's create overload for the quota record type, chosen at
            // compile time from the parameter's declared type. Nothing is returned, so callers
            // only learn of failure through an exception.
            projectDAO.create(regulationRecord);
            
        } catch(IllegalArgumentException iae) {
            
            InsufficientInstructionException iie = new InsufficientInstructionException(iae);
            logger.debug(new ToStringBuilder(this).append("<--createRegulationRecord").append(iie).toString());
            throw iie;
            
        } catch(Exception e) {
            
            UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
            logger.error(new ToStringBuilder(this).append("<--createRegulationRecord").append(ucee).toString());
            throw ucee;            
        }
        
        // The exit is logged only after a successful insert; the failure paths write their own
        // exit line.
        logger.debug(new ToStringBuilder(this).append("<--createRegulationRecord").toString());
    }
    
    /**
     * Stores a new notification regulation record.
     */
    public void createRegulationRecord(NotificationRegulationRecordDTO regulationRecord) throws NonrecoverableCommandException {
        logger.debug(new ToStringBuilder(this).append("-->createRegulationRecord")
                .append("regulationRecord", regulationRecord)
                .toString());
        
        try {
            
            ProjectDAO projectDAO = new ProjectDAO();
            // Same flow as the quota version, routed to the DAO's overload for notification
            // records by the declared type.
            projectDAO.create(regulationRecord);
            
        } catch(IllegalArgumentException iae) {
            
            InsufficientInstructionException iie = new InsufficientInstructionException(iae);
            logger.debug(new ToStringBuilder(this).append("<--createRegulationRecord").append(iie).toString());
            throw iie;
            
        } catch(Exception e) {
            
            UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
            logger.error(new ToStringBuilder(this).append("<--createRegulationRecord").append(ucee).toString());
            throw ucee;            
        }
        
        logger.debug(new ToStringBuilder(this).append("<--createRegulationRecord").toString());
    }
    
    /**
     * Returns the project group identifier of the given user.
     */
    public ProjectGroupIdentifierDTO getProjectGroup(UserDTO userDTO) throws NonrecoverableCommandException {
        logger.debug(new ToStringBuilder(this).append("-->getProjectGroup")
                .append("userDTO", userDTO)
                .toString());
        
        try {
            
            ProjectDAO projectDAO = new ProjectDAO();
            // The user's group identifier comes from the DAO, which is passed the whole UserDTO.
            ProjectGroupIdentifierDTO identifierDTO = projectDAO.findProjectGroupIdentifierByUser(userDTO);
            // Unlike most exit logs here, the result is appended without a field name.
            logger.debug(new ToStringBuilder(this).append("<--getProjectGroup").append(identifierDTO).toString());
            return identifierDTO;
            
        } catch(IllegalArgumentException iae) {
            
            InsufficientInstructionException iie = new InsufficientInstructionException(iae);
            logger.debug(new ToStringBuilder(this).append("<--getProjectGroup").append(iie).toString());
            throw iie;
            
        } catch(Exception e) {
            
            // Unexpected failures are wrapped and logged at error level, as in the other DAO-based
            // methods.
            UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
            logger.error(new ToStringBuilder(this).append("<--getProjectGroup").append(ucee).toString());
            throw ucee;            
        }        
    }    
}
