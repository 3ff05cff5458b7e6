/*
 * Provides a session-bean facade over synchronization data: connectors, their sessions and session
 * items, regulation records, profiles, target types and a shared configuration kept in a JMX
 * MBean. Most business methods log an entry mark, then either query a new SyncDAO directly or
 * build a command with a matching context and call execute on it. Exceptions are mapped the same
 * way throughout: InvalidCommandArgumentException passes through, IllegalArgumentException from a
 * lookup becomes InvalidCommandArgumentException in several fetchers, and anything else is wrapped
 * in UnexpectedCommandExecutionException. The ProjectFacade reference made in ejbCreate is the
 * shared state behind every caller-access check. Several methods build on
 * getSynchronizationConnector, which hides connectors of projects the caller cannot read by
 * returning null.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.management.Attribute;
import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.bean.RegulationRecordStateBean;
import org.evtetro.bugwerk.naggregator.project.bean.UserProjectRoleTypeBean;
import org.evtetro.bugwerk.naggregator.project.chain.regulation.create.CreateResourceRegulationContext;
import org.evtetro.bugwerk.naggregator.project.chain.regulation.modify.ModifyProjectRegulationContext;
import org.evtetro.bugwerk.naggregator.project.chain.regulation.regulate.RevalidateRegulationsContext;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.project.dto.UserProjectLinkDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationConnectorBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationConnectorStateBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationProfileBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationRegulationRecordBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.chain.connector.create.CreateSynchronizationConnectorCommand;
import org.evtetro.bugwerk.naggregator.project.synchronization.chain.connector.create.CreateSynchronizationConnectorContext;
import org.evtetro.bugwerk.naggregator.project.synchronization.chain.connector.modify.ModifySynchronizationConnectorCommand;
import org.evtetro.bugwerk.naggregator.project.synchronization.chain.connector.modify.ModifySynchronizationConnectorContext;
import org.evtetro.bugwerk.naggregator.project.synchronization.chain.connector.synchronize.global.TriggerGlobalSynchronizationCommand;
import org.evtetro.bugwerk.naggregator.project.synchronization.chain.connector.synchronize.global.TriggerGlobalSynchronizationContext;
import org.evtetro.bugwerk.naggregator.project.synchronization.chain.connector.synchronize.single.TriggerSynchronizationCommand;
import org.evtetro.bugwerk.naggregator.project.synchronization.chain.connector.synchronize.single.TriggerSynchronizationContext;
import org.evtetro.bugwerk.naggregator.project.synchronization.chain.profile.create.CreateSynchronizationProfileCommand;
import org.evtetro.bugwerk.naggregator.project.synchronization.chain.profile.create.CreateSynchronizationProfileContext;
import org.evtetro.bugwerk.naggregator.project.synchronization.chain.profile.modify.ModifySynchronizationProfileCommand;
import org.evtetro.bugwerk.naggregator.project.synchronization.chain.profile.modify.ModifySynchronizationProfileContext;
import org.evtetro.bugwerk.naggregator.project.synchronization.chain.regulation.create.RegulateProjectCommand;
import org.evtetro.bugwerk.naggregator.project.synchronization.chain.regulation.create.RegulateProjectContext;
import org.evtetro.bugwerk.naggregator.project.synchronization.chain.regulation.issue.CreateResourceRegulationCommand;
import org.evtetro.bugwerk.naggregator.project.synchronization.chain.regulation.modify.ModifyProjectRegulationCommand;
import org.evtetro.bugwerk.naggregator.project.synchronization.chain.regulation.revalidate.RevalidateRegulationRecords;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SynchronizationConnectorDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SynchronizationConnectorStateDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SynchronizationProfileDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SynchronizationRegulationRecordDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SynchronizationSessionDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SynchronizationSessionItemDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SynchronizationTargetTypeDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.util.SynchronizationConfigurationBean;
import org.evtetro.bugwerk.naggregator.project.ticket.TicketFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.ticket.TicketFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.system.util.IntegrityCheckException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

/**
 * The container calls setSessionContext and then ejbCreate before any business method runs, so
 * both fields are set by the time the methods below are reached.
 */
public class SyncFacadeBean implements SessionBean 
{
    /**
     * One logger for the class. Entry logs are marked "-->" and exit or failure logs "<--".
     * Validation failures are mostly logged at debug level and wrapped failures at error level.
     */
    private static final Log logger = LogFactory.getLog(SyncFacadeBean.class); 

    /**
     * Supplied by the container. It is read for the caller principal in createRegulationRecord and
     * passed into the context built by requestRegulation.
     */
    private SessionContext sessionCtx;
    /**
     * Null until ejbCreate assigns it. It is then used for project access checks, for the
     * maintainer-role lookup and for listing projects during global revalidation.
     */
    private ProjectFacadeLocal projectFacade = null;
    
    /**
     * Only stores the context; nothing else in the bean depends on when this runs beyond its being
     * called before ejbCreate.
     */
    public void setSessionContext(SessionContext sessionCtx) throws EJBException 
    {
    	this.sessionCtx = sessionCtx;
    }

    public SessionContext getSessionContext() 
    {
        return this.sessionCtx;
    }

    /**
     * Looks up the ProjectFacade local home through ServiceLocator by its JNDI name and creates
     * one local reference, which this instance keeps for its lifetime. There is no try block, so a
     * failure in the lookup or the create leaves ejbCreate by whatever exception those calls
     * throw.
     */
    public void ejbCreate() throws CreateException {

        ProjectFacadeLocalHome ejbHome =
            (ProjectFacadeLocalHome) ServiceLocator.getEjbLocalHome(ProjectFacadeLocalHome.JNDI_NAME);
        this.projectFacade = ejbHome.create(); 
             
    }

    /**
     * The remove, activate and passivate hooks do nothing, so projectFacade is neither cleared nor
     * looked up again here.
     */
    public void ejbRemove() throws javax.ejb.EJBException {
    }

    public void ejbActivate() throws javax.ejb.EJBException {
    }

    public void ejbPassivate() throws javax.ejb.EJBException {
    }

    /**
     * Answers whether a project may be deleted by scanning its connectors, without any
     * caller-access check because it asks the DAO directly. The answer is false as soon as one
     * connector is in LOOKUP_RUNNING or SYNC_RUNNING state, and true otherwise. For example, with
     * three connectors where the second is SYNC_RUNNING, the loop stops at the second one and
     * returns false. A project with no connectors returns true.
     */
    public boolean checkProjectDeletable(long projectId) throws UnexpectedCommandExecutionException 
    {
        logger.debug(new ToStringBuilder(this).
        		append("-->isProjectDeletable").
        		append("projectId", projectId).
        		toString());
        
        try {

        	// Starts as true, so an empty connector array, or one with no running connector,
        	// leaves the answer as deletable.
        	boolean deletable = true;
        	
            SyncDAO dao = new SyncDAO();

            // Check if any active sync connectors exist.
            SynchronizationConnectorDTO[] connectors = dao.findSynchronizationConnectors(projectId);
            if(connectors.length > 0) {

            	for(Iterator it = Arrays.asList(connectors).iterator(); it.hasNext(); ) {
            		
            		SynchronizationConnectorDTO connector = (SynchronizationConnectorDTO) it.next();
            		
            		// Compares the state name held in the connector's nested state object with the
            		// two running-state constants. A connector whose state object or state name is
            		// null makes this line throw, and the catch below turns that into
            		// UnexpectedCommandExecutionException.
            		if(connector.getSynchronizationConnectorState().getSynchronizationConnectorState().equals(SynchronizationConnectorStateBean.LOOKUP_RUNNING) ||
                       connector.getSynchronizationConnectorState().getSynchronizationConnectorState().equals(SynchronizationConnectorStateBean.SYNC_RUNNING)) {

            			logger.info("Project #" + projectId + " cannot be deleted, connector " + connector + " is still active.");
            			deletable = false;
            			// One running connector is enough to refuse deletion, so the rest are not
            			// inspected.
            			break;
            			
            		}
            	}
            }
            
            logger.debug(new ToStringBuilder(this).
            		append("<--isProjectDeletable").
            		toString());
            
            return deletable;
            
        } catch(Exception e) {
        	
            // Any failure, including one from the DAO, is wrapped once and rethrown. The caller
            // therefore never receives a raw runtime exception from this method.
            UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
            
            logger.error(new ToStringBuilder(this).
            		append("<--isProjectDeletable").
            		append(ucee).toString());
            
            throw ucee;
            
        }    	
    }
    
    /**
     * Removes the synchronization data of a project in two passes: first every connector the DAO
     * finds for it, then every regulation record. It performs no access check and does not call
     * checkProjectDeletable, so a caller that needs the running-connector guard must call that
     * first.
     */
    public void deleteProjectAspects(Long projectId) throws UnexpectedCommandExecutionException 
    {
        logger.debug(new ToStringBuilder(this).
    		append("-->deleteProjectAspects").
    		append("projectId", projectId).
    		toString());
        
        try {

            SyncDAO dao = new SyncDAO();
            
        	// Step 1: Wipe off synchronizationConnectors
        	SynchronizationConnectorDTO[] connectorDTOs = dao.findSynchronizationConnectors(projectId);
        	// Connectors are deleted one by one. If a delete throws partway, the connectors
        	// already deleted are not restored by this method, and the regulation-record pass is
        	// never reached.
        	for(Iterator i = Arrays.asList(connectorDTOs).iterator(); i.hasNext(); ) {
        		dao.delete((SynchronizationConnectorDTO)i.next());
        	}

        	// Step 2: Wipe off regulationRecords
        	SynchronizationRegulationRecordDTO[] regulations = dao.findSyncRegulationRecords(projectId);
        	// This pass runs only after the whole connector pass has succeeded, because an
        	// exception in step 1 jumps straight to the catch.
        	for(Iterator i = Arrays.asList(regulations).iterator(); i.hasNext(); ) {
        		dao.delete((SynchronizationRegulationRecordDTO)i.next());
        	}

        	logger.debug(new ToStringBuilder(this).
                	append("<--deleteProjectAspects").
                	toString());
        } catch(Exception e) {
        	
            // A failure in either step is wrapped into the single checked exception the method
            // declares.
            UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
            
            logger.error(new ToStringBuilder(this).
            		append("<--deleteProjectAspects").
            		append(ucee).toString());
            
            throw ucee;
            
        }    	
    }
    
    /* ####################
     * CONNECTIONS METHODS 
     */
    
    /**
	    * Deletes the synchronization connector.
	    * <br><br>
	    * <b>Exceptions:</b>
	    * <ul>
	    * 	<li><tt>InvalidCommandArgumentException</tt> if an invalid id is given.</li>
	    *  <li><tt>UnexpectedCommandExecutionException</tt> if anything goes wrong during deletion.</li>
	    * </ul>
	    * 
	    * @param connectorId The synchronization connector id.
	    */
	public void deleteSynchronizationConnector(Long connectorId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException 
	{
        logger.debug(new ToStringBuilder(this).
    		append("-->deleteSynchronizationConnector").
    		append("connectorId", connectorId).
    		toString());
        
        // The connector is fetched through getSynchronizationConnector, so it already passes the
        // caller's read-access filter before the role check below is applied.
        try {
        	
        	// Gather user information and check authorization
        	SynchronizationConnectorDTO connectorDTO = getSynchronizationConnector(connectorId);
        	// A null here covers two cases, a connector id that does not exist and a connector in
        	// a project the caller cannot read. Both cases get the same message.
        	if(connectorDTO == null) {
        		throw new InvalidCommandArgumentException("Invalid connector id given.");
        	}
        	// Asks the project facade for the user-project link on the connector's project.
        	// Deletion needs more than read access: the link's role name must equal
        	// PROJECT_MAINTAINER.
        	UserProjectLinkDTO userProjectLinkDTO = projectFacade.getUserProjectLink(connectorDTO.getProjectId());
        	// A missing link is checked first, so the role lookup never runs on null and an
        	// unlinked user is refused with the same message as a non-maintainer.
        	if(userProjectLinkDTO == null || !userProjectLinkDTO.getUserProjectRoleType().getRoleName().equals(UserProjectRoleTypeBean.PROJECT_MAINTAINER)) {
        		throw new InvalidCommandArgumentException("Current user is not a project maintainer and cannot perform this operation.");
        	}
        	
        	// Deletes whatever state the connector is in; the running-state test of
        	// checkProjectDeletable is not applied here.
        	SyncDAO dao = new SyncDAO();
        	dao.delete(connectorDTO);
        	
        } catch(InvalidCommandArgumentException icae) {
        	
            // Validation failures are only logged at debug level and are rethrown unchanged, which
            // keeps them out of the error log.
            logger.debug(new ToStringBuilder(this).
            		append("<--createSynchronizationProfile").
            		append(icae).
            		toString());
        	
            throw icae;
            
        } catch(Exception e) {
        	
            // Any other failure, including one from the project facade or the DAO, is wrapped.
            UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
            
            logger.error(new ToStringBuilder(this).
            		append("<--deleteSynchronizationConnector").
            		append(ucee).toString());
            
            throw ucee;
            
        }
        
        
	}
	
    
    /* #################################
     * SCOPE REGULATION RECORDS METHODS 
     */
    public void requestRegulation(SynchronizationRegulationRecordBean regulationRecord) 
	    throws InvalidCommandArgumentException, UnexpectedCommandExecutionException
	{
	    logger.debug(new ToStringBuilder(this).
				append("-->requestRegulation").
				append("regulationRecord", regulationRecord).
				toString());
		
		try {

			// Requests a regulation by running CreateResourceRegulationCommand. Its context is the
			// only one in this facade that also receives this bean's SessionContext.
			CreateResourceRegulationCommand command = new CreateResourceRegulationCommand();

			CreateResourceRegulationContext context = new CreateResourceRegulationContext(
			        regulationRecord, getSessionContext());

			// Validation and persistence happen inside the command. This method only maps the
			// exceptions the command throws.
			command.execute(context);

		} catch (InvalidCommandArgumentException icae) {

			logger.debug(new ToStringBuilder(this).
					append("<--requestRegulation").
					append(icae).
					toString());
			
			throw icae;

		} catch (Exception e) {
			
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			
            logger.error(new ToStringBuilder(this).
            		append("<--requestRegulation").
            		append(ucee).toString());
			
			throw ucee;
			
		}
		
		// Reached only on success, because both catch blocks rethrow.
		logger.debug(new ToStringBuilder(this).
				append("<--requestRegulation").
				toString());
	}
    
    
    /**
     * Creates a regulation record by running RegulateProjectCommand on the given record. The entry
     * log asks the session context for the caller principal's name, and that call sits outside the
     * try, so an exception raised there is not wrapped.
     */
    public void createRegulationRecord(SynchronizationRegulationRecordBean regulationRecord) 
    	throws InvalidCommandArgumentException, UnexpectedCommandExecutionException
    {
        logger.debug(new ToStringBuilder(this).
				append("-->createRegulationRecord[" + getSessionContext().getCallerPrincipal().getName() + "]").
				append("regulationRecord", regulationRecord).
				toString());
        
    	try {
    		
    		RegulateProjectCommand command = new RegulateProjectCommand();

    		RegulateProjectContext context = new RegulateProjectContext(
    				regulationRecord);
    		
    		// An InvalidCommandArgumentException from the command reaches the caller unchanged.
    		// Any other exception is wrapped in UnexpectedCommandExecutionException.
    		command.execute(context);
    		
    	} catch (InvalidCommandArgumentException icae) {
    		
            logger.debug(new ToStringBuilder(this).
            		append("<--createRegulationRecord").
            		append(icae).
            		toString());
    		
    		throw icae;
    		
    	} catch (Exception e) {
    		
    		UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
    		
            logger.error(new ToStringBuilder(this).
            		append("<--createRegulationRecord").
            		append(ucee).toString());

            throw ucee;
    	}
    	
		logger.debug(new ToStringBuilder(this).
				append("<--createRegulationRecord").
				toString());
    }

    /**
     * Modifies a regulation record through ModifyProjectRegulationCommand, with the same exception
     * mapping as createRegulationRecord: argument errors pass through and everything else is
     * wrapped.
     */
    public void modifyRegulationRecord(SynchronizationRegulationRecordBean regulationRecord) 
    	throws InvalidCommandArgumentException, UnexpectedCommandExecutionException
    {
        logger.debug(new ToStringBuilder(this).
				append("-->modifyRegulationRecord").
				append("regulationRecord", regulationRecord).
				toString());
        
    	try {
    		
    		ModifyProjectRegulationCommand command = new ModifyProjectRegulationCommand();
    		
    		ModifyProjectRegulationContext context = new ModifyProjectRegulationContext(regulationRecord);
    		
    		command.execute(context);
    		
    	} catch (InvalidCommandArgumentException icae) {
    		
            logger.debug(new ToStringBuilder(this).
            		append("<--modifyRegulationRecord").
            		append(icae).
            		toString());
    		
    		throw icae;
    		
    	} catch (Exception e) {

    		UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
    		
            logger.error(new ToStringBuilder(this).
            		append("<--modifyRegulationRecord").
            		append(ucee).toString());

            throw ucee;
    	}
    	
    	logger.debug(new ToStringBuilder(this).
				append("<--modifyRegulationRecord").
				toString());
    }

    /**
     * Revalidates the regulation records of the given projects by passing the whole array in one
     * RevalidateRegulationsContext to a single command run. No per-project access check happens
     * here; what counts as valid is decided inside the command.
     */
    public void revalidateRegulationRecords(ProjectDTO[] projects) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException 
    {
        logger.debug(new ToStringBuilder(this).
				append("-->revalidateRegulationRecords").
				append("projectId", projects).
				toString());
    	
    	try {
    		
           	RevalidateRegulationRecords command = new RevalidateRegulationRecords();
        	RevalidateRegulationsContext context = new RevalidateRegulationsContext(projects);
        	// The success exit log is inside the try, so it is written only when the command
        	// returns normally.
        	command.execute(context);
        	
            logger.debug(new ToStringBuilder(this).
            		append("<--revalidateRegulationRecords").
            		toString());
            
    	} catch(InvalidCommandArgumentException icae) {
    		
            logger.debug(new ToStringBuilder(this).
            		append("<--revalidateRegulationRecords").
            		append(icae).
            		toString());
    		
    		throw icae;
    		
    	} catch(Exception e) {
    		
    		UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
    		
            logger.error(new ToStringBuilder(this).
            		append("<--revalidateRegulationRecords").
            		append(ucee).toString());
    		
    		throw ucee;
    		
    	}
    }
    
    /**
     * Revalidates across the project list returned by the project facade. It declares only
     * UnexpectedCommandExecutionException, so an InvalidCommandArgumentException raised by the
     * inner call is wrapped.
     */
    public void revalidateGlobalRegulationRecords() throws UnexpectedCommandExecutionException 
    {
    	logger.debug(new ToStringBuilder(this).
				append("-->revalidateGlobalRegulationRecords").
				toString());
    	
    	try {
    		
    		// Calls getProjectsFiltered with three null arguments and hands whatever array comes
    		// back to revalidateRegulationRecords. That is a direct call on this instance, not a
    		// call through the bean's interface. An UnexpectedCommandExecutionException from it is
    		// wrapped a second time below, so the original cause sits one level deeper.
    		revalidateRegulationRecords(projectFacade.getProjectsFiltered(null, null, null));
    		logger.debug(new ToStringBuilder(this).
    				append("<--revalidateGlobalRegulationRecords").
    				toString());
        	
    	} catch(Exception e) {
    		
    		UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
    		
            logger.error(new ToStringBuilder(this).
            		append("<--revalidateGlobalRegulationRecords").
            		append(ucee).toString());
    		
    		throw ucee;
    	}                 
    }

    /* ################################
     * SYNCHRONIZATION PROFILE METHODS  
     */
    
    public void createSynchronizationProfile(SynchronizationProfileBean synchronizationProfileBean) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
    
    logger.debug(new ToStringBuilder(this).
				append("-->createSynchronizationProfile").
				append("synchronizationProfileBean", synchronizationProfileBean).
				toString());
    	
    // Runs the create-profile command. Both checked exception types are rethrown as they are, and
    // only other exceptions are wrapped, so a command's UnexpectedCommandExecutionException is
    // never wrapped twice.
    try {
		CreateSynchronizationProfileCommand command = new CreateSynchronizationProfileCommand();
		CreateSynchronizationProfileContext context = new CreateSynchronizationProfileContext(synchronizationProfileBean); 
		command.execute(context);		
		
	    logger.debug(new ToStringBuilder(this).
	    		append("<--createSynchronizationProfile").
	    		toString());
	    
	} catch(InvalidCommandArgumentException icae) {
		
		logger.debug(new ToStringBuilder(this).
				append("<--createSynchronizationProfile").
				append(icae).
				toString());

		throw icae;
		
	} catch(UnexpectedCommandExecutionException ucee) {
		
	    logger.debug(new ToStringBuilder(this).
	    		append("<--createSynchronizationProfile").
	    		append(ucee).
	    		toString());
		
		throw ucee;
	
	} catch(Exception e) {
		
		// Covers runtime exceptions from building the context or running the command.
		UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
		
        logger.error(new ToStringBuilder(this).
        		append("<--createSynchronizationProfile").
        		append(ucee).toString());
        
		throw ucee;
	}
    	
    }
    
    /**
     * Modifies a profile through ModifySynchronizationProfileCommand. The three-branch catch
     * matches createSynchronizationProfile: both declared exceptions pass through unchanged and
     * only other exceptions are wrapped.
     */
    public void modifySynchronizationProfile(SynchronizationProfileBean synchronizationProfileBean) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {

    logger.debug(new ToStringBuilder(this).
			append("-->modifySynchronizationProfile").
			append("synchronizationProfileBean", synchronizationProfileBean).
			toString());

	try {
		ModifySynchronizationProfileCommand command = new ModifySynchronizationProfileCommand();
		ModifySynchronizationProfileContext context = new ModifySynchronizationProfileContext(synchronizationProfileBean);
		command.execute(context);
		
	    logger.debug(new ToStringBuilder(this).
	    		append("<--modifySynchronizationProfile").
	    		toString());
	    
	} catch(InvalidCommandArgumentException icae) {
		
		logger.debug(new ToStringBuilder(this).
				append("<--modifySynchronizationProfile").
				append(icae).
				toString());
		
		throw icae;
		
	} catch(UnexpectedCommandExecutionException nrce) {
		
	    logger.debug(new ToStringBuilder(this).
	    		append("<--modifySynchronizationProfile").
	    		append(nrce).
	    		toString());
		
		throw nrce;
	
	} catch(Exception e) {
		
		UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
		
        logger.error(new ToStringBuilder(this).
        		append("<--modifySynchronizationProfile").
        		append(ucee).toString());
        
		throw ucee;
	}

    }
    /**
     * Returns the regulation records of a project, or an empty array when the caller may not read
     * the project's content. The empty array is returned instead of an exception, so callers
     * cannot tell "no records" from "no access".
     */
    public SynchronizationRegulationRecordDTO[] getRegulationRecords(long projectId) 
    	throws InvalidCommandArgumentException, UnexpectedCommandExecutionException
    
    {
        logger.debug(new ToStringBuilder(this).
				append("-->getRegulationRecords").
				append("projectId", projectId).
				toString());
        
        // Starts as null, but every path through the try either assigns an array or throws, so a
        // null array is never returned from here.
        SynchronizationRegulationRecordDTO regulationRecords[] = null;
        try {
        	
            // The access check runs before the DAO is created. An inaccessible project therefore
            // triggers no record query at all.
            if(!projectFacade.isProjectContentAccessibleForCaller(projectId)) {
                
                regulationRecords = new SynchronizationRegulationRecordDTO[0];
                
            } else {

            	SyncDAO syncDAO = new SyncDAO();
            	regulationRecords = syncDAO.findSyncRegulationRecords(projectId);
                
            }

            logger.debug(new ToStringBuilder(this).
    				append("<--getRegulationRecords", regulationRecords).
    				toString());
            
            return regulationRecords;
            
        } catch(IllegalArgumentException iae) {
        	
        	// An IllegalArgumentException, raised by the access check or the DAO lookup, is
        	// reported as an invalid argument rather than as an unexpected failure.
        	InvalidCommandArgumentException icae = new InvalidCommandArgumentException(iae);
        	
            logger.debug(new ToStringBuilder(this).
            		append("<--getRegulationRecords").
            		append(icae).
            		toString());
        	
        	throw icae;
        	
        } catch(InvalidCommandArgumentException iae) {

            logger.debug(new ToStringBuilder(this).
            		append("<--getRegulationRecords").
            		append(iae).
            		toString());
        	
        	throw iae;
        	
        } catch(Exception e) {
        	
        	UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);

            logger.error(new ToStringBuilder(this).
            		append("<--getRegulationRecords").
            		append(ucee).toString());
            
            throw ucee;
            
        }
    }
    
    /**
     * Picks the first regulation record whose state name equals ACTIVE_STATE, scanning in the
     * order getRegulationRecords returns them. It returns null when none matches or when the
     * caller cannot read the project, since that case yields an empty array. For example, with
     * records [A inactive, B active, C active] the loop returns B and never looks at C.
     */
    public SynchronizationRegulationRecordDTO getActiveRegulationRecord(long projectId) 
	throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
        
    logger.debug(new ToStringBuilder(this).
			append("-->getActiveRegulationRecord").
			append("projectId", projectId).
			toString());
        
    try {
    	
        SynchronizationRegulationRecordDTO regulationRecord = null;
        // Goes through getRegulationRecords directly on this instance, so the same access filter
        // applies, and an InvalidCommandArgumentException from there reaches the first catch
        // below.
        Iterator regulationRecords = Arrays.asList(getRegulationRecords(projectId)).iterator(); 
    	while(regulationRecords.hasNext()) {
    		
    		regulationRecord = (SynchronizationRegulationRecordDTO) regulationRecords.next();
    		if(regulationRecord.getRegulationRecordState().getRegulationRecordState().equals(
    				RegulationRecordStateBean.ACTIVE_STATE)){
    			break;
    		}
    		// Clearing the variable after each miss is what makes a scan with no match return null
    		// instead of the last record inspected. With [A inactive] the loop sets A, fails the
    		// test, resets to null and ends.
    		regulationRecord = null;
    		
    	}
    	
        logger.debug(new ToStringBuilder(this).
				append("<--getActiveRegulationRecord", regulationRecord).
				toString());
        
    	return regulationRecord;
    
    } catch(InvalidCommandArgumentException iae) {
    	
    	logger.debug(new ToStringBuilder(this).
    			append("<--getActiveRegulationRecord").
    			append(iae).
    			toString());
    	
    	throw iae;
    	
    } catch(Exception e) {
		
		UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);

        logger.error(new ToStringBuilder(this).
        		append("<--getActiveRegulationRecord").
        		append(ucee).toString());
        
		throw ucee;
	}

    }

    /* ##########################################
     * SYNCHRONIZATION RESULTS/SESSIONS METHODS 
     */

    public SynchronizationSessionDTO getMostRecentSynchronizationSession(Long connectorId) 
    	throws UnexpectedCommandExecutionException
    {
        // Returns the newest session the DAO reports for a connector, or null when the connector
        // does not exist or the caller cannot read its project. On that early return the exit log
        // is skipped.
        logger.debug(new ToStringBuilder(this).
				append("-->getMostRecentSynchronizationSession").
				append("connectorId", connectorId).
				toString());

        try {
        	
        	// The call to getSynchronizationConnector can throw InvalidCommandArgumentException.
        	// This method declares only UnexpectedCommandExecutionException, so the generic catch
        	// wraps it.
        	if(getSynchronizationConnector(connectorId) == null) {
        		return null;
        	}
        	
            SyncDAO syncDAO = new SyncDAO();
            SynchronizationSessionDTO recentSessionDTO = syncDAO.findRecentSession(connectorId);
            
            logger.debug(new ToStringBuilder(this).
    				append("<--getMostRecentSynchronizationSession", recentSessionDTO).
    				toString());
            
            return recentSessionDTO;
            
        } catch(Exception e) {

        	UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);

            logger.error(new ToStringBuilder(this).
            		append("<--getMostRecentSynchronizationSession").
            		append(ucee).toString());
            
            throw ucee;
            
        }

    }

    /**
     * Works like getMostRecentSynchronizationSession but asks the DAO for the newest successful
     * session. It also returns null for unknown or inaccessible connectors and wraps every
     * failure, including invalid-argument ones.
     */
    public SynchronizationSessionDTO getMostRecentSuccessfulSynchronizationSession(Long connectorId) 
    	throws UnexpectedCommandExecutionException
    {
        logger.debug(new ToStringBuilder(this).
				append("-->getMostRecentSyncSession").
				append("connectorId", connectorId).
				toString());

        try {
        	
        	if(getSynchronizationConnector(connectorId) == null) {
        		return null;
        	}
        	
            SyncDAO syncDAO = new SyncDAO();
            SynchronizationSessionDTO recentSessionDTO = syncDAO.findRecentSuccessfulSession(connectorId);
            
            logger.debug(new ToStringBuilder(this).
    				append("<--getMostRecentSuccessfulSynchronizationSession", recentSessionDTO).
    				toString());
            
            return recentSessionDTO;
            
        } catch(Exception e) {

        	UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);

            logger.error(new ToStringBuilder(this).
            		append("<--getMostRecentSuccessfulSynchronizationSession").
            		append(ucee).toString());
            
            throw ucee;
            
        }

    	
    }

    /* ##################
     * FETCHER METHODS 
     */

    public SynchronizationConnectorDTO getSynchronizationConnector(Long connectorId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException 
    {
        logger.debug(new ToStringBuilder(this).
				append("-->getSynchronizationConnector").
				append("connectorId", connectorId).
				toString());

        // A connector is returned only when it exists and the caller may read its project's
        // content. Otherwise the result is null, and many methods above rely on that null as their
        // combined existence and access check.
        try {
            SyncDAO syncDAO = new SyncDAO();
            SynchronizationConnectorDTO synchronizationConnector = syncDAO.findSynchronizationConnector(connectorId);
            // The access check is skipped when the DAO finds nothing, so an unknown id costs one
            // query and yields null.
            if(synchronizationConnector != null && !projectFacade.isProjectContentAccessibleForCaller(synchronizationConnector.getProjectId()))
            	{ synchronizationConnector = null; }
            
            logger.debug(new ToStringBuilder(this).
    				append("<--getSynchronizationConnector", synchronizationConnector).
    				toString());
            
            return synchronizationConnector;
            
        } catch(IllegalArgumentException iae) {
        	
        	// An IllegalArgumentException from the DAO lookup or the access check becomes
        	// InvalidCommandArgumentException. Any other exception is wrapped as unexpected.
        	InvalidCommandArgumentException icae = new InvalidCommandArgumentException(iae);
        	
            logger.debug(new ToStringBuilder(this).
            		append("<--getSynchronizationConnector").
            		append(icae).
            		toString());
        	
        	throw icae;
        	
        } catch(Exception e) {
        	
        	UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);

            logger.error(new ToStringBuilder(this).
            		append("<--getSynchronizationConnector").
            		append(ucee).toString());
            
            throw ucee;
            
        }
    }
    
    /**
     * Lists a project's connectors, with the same access rule as the single-connector fetch. For
     * example, two connectors in a project the caller cannot read give an empty array, not an
     * exception.
     */
    public SynchronizationConnectorDTO[] getSynchronizationConnectors(Long projectId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException 
    {
        logger.debug(new ToStringBuilder(this).
				append("-->getSynchronizationConnectors").
				append("connectorId", projectId).
				toString());

        try {
            SyncDAO syncDAO = new SyncDAO();
            SynchronizationConnectorDTO[] synchronizationConnectors = syncDAO.findSynchronizationConnectors(projectId);
            // The access check runs only when the DAO returned at least one connector. An empty
            // result is returned as it is without asking the project facade.
            if(synchronizationConnectors.length > 0 && !projectFacade.isProjectContentAccessibleForCaller(projectId))
        		{ synchronizationConnectors = new SynchronizationConnectorDTO[0]; }
            
            logger.debug(new ToStringBuilder(this).
    				append("<--getSynchronizationConnectors", synchronizationConnectors).
    				toString());
            
            return synchronizationConnectors;
            
        } catch(IllegalArgumentException iae) {
        	
        	InvalidCommandArgumentException icae = new InvalidCommandArgumentException(iae);
        	
            logger.debug(new ToStringBuilder(this).
            		append("<--getSynchronizationConnectors").
            		append(icae).
            		toString());
        	
        	throw icae;
        	
        } catch(Exception e) {
        	
        	UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);

            logger.error(new ToStringBuilder(this).
            		append("<--getSynchronizationConnectors").
            		append(ucee).toString());
            
            throw ucee;
            
        }
    }

    /**
     * Returns one page of a connector's sessions, with lessEqualDate, page and pageItemCount
     * passed unchanged to the DAO. It rejects connectors that are unknown or unreadable by the
     * caller with an InvalidCommandArgumentException, rather than returning null or an empty
     * array.
     */
    public SynchronizationSessionDTO[] getSynchronizationSessionsPaged(Long connectorId, 
    		Date lessEqualDate, 
    		int page, 
    		int pageItemCount) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException 
    {
    	
        logger.debug(new ToStringBuilder(this).
				append("-->getSynchronizationSessionsPaged").
				append("connectorId", connectorId).
				append("lessEqualDate", lessEqualDate).
				append("page", page).
				append("pageItemCount", pageItemCount).
				toString());
        
    	try {
    		
    		SynchronizationConnectorDTO connectorDTO = getSynchronizationConnector(connectorId);
    		// A null result from the filtered lookup is turned into an argument error, so both
    		// unknown and inaccessible connectors fail with the same message.
    		if(connectorDTO == null) {
    			throw new InvalidCommandArgumentException("Invalid connector specified.");
    		}
    		
    		// Checks access once more on the connector's own project before the session query
    		// runs. This check throws instead of hiding the result.
    		if(!projectFacade.isProjectContentAccessibleForCaller(connectorDTO.getProjectId())) {
    			throw new InvalidCommandArgumentException("Invalid connector specified.");
    		}
    		
        	SyncDAO syncDAO = new SyncDAO();
        	SynchronizationSessionDTO[] sessionPage = syncDAO.findSessionsForConnectorIdPaged(connectorId, lessEqualDate, page, pageItemCount);
        	
	        logger.debug(new ToStringBuilder(this).
					append("<--getSynchronizationSessionsPaged", sessionPage).
					toString());
	        
        	return sessionPage;
        	
        } catch(IllegalArgumentException iae) {
        	
        	// An IllegalArgumentException, including one the DAO raises for its paging or date
        	// arguments, is reported as an invalid argument.
        	InvalidCommandArgumentException icae = new InvalidCommandArgumentException(iae);

	        logger.debug(new ToStringBuilder(this).
					append("<--getSynchronizationSessionsPaged").
					append(icae).
					toString());
	        
        	throw icae;
        	
        } catch(InvalidCommandArgumentException iae) {
			
	        logger.debug(new ToStringBuilder(this).
					append("<--getSynchronizationSessionsPaged").
					append(iae).
					toString());
	        
			throw iae;
        	
        } catch(Exception e) {
        	
        	UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
        	
	        logger.error(new ToStringBuilder(this).
					append("<--getSynchronizationSessionsPaged").
					append(ucee).
					toString());
	        
        	throw ucee;
        }

    }
    
    /**
     * Returns the DAO's full list of synchronization target types. There is no caller-access check
     * and no filtering.
     */
    public SynchronizationTargetTypeDTO[] getSynchronizationTargetTypes() throws UnexpectedCommandExecutionException 
    {
    	logger.debug(new ToStringBuilder(this).
				append("-->getSynchronizationTargetTypes").
				toString());
    	
    	try {

        	SyncDAO syncDAO = new SyncDAO();
        	SynchronizationTargetTypeDTO[] syncTargetTypes = syncDAO.findAllSyncTargetTypes();
        	
        	logger.debug(new ToStringBuilder(this).
    				append("<--getSynchronizationTargetTypes", syncTargetTypes).
    				toString());
    		
            return syncTargetTypes;
            
    	} catch(Exception e) {
    		UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
    		
    		logger.error(new ToStringBuilder(this).
        			append("<--getSynchronizationTargetTypes").
        			append(ucee).
        			toString());
    		
    		throw ucee;
    	}
    }

    /**
     * Looks up a single target type by name and returns whatever the DAO gives back for that name.
     */
    public SynchronizationTargetTypeDTO getSynchronizationTargetType(String typeName) throws UnexpectedCommandExecutionException 
    {
    	logger.debug(new ToStringBuilder(this).
				append("-->getSynchronizationTargetType").
				append("typeName", typeName).
				toString());
    	
    	try {
        	
        	SyncDAO projectDAO = new SyncDAO();
        	SynchronizationTargetTypeDTO syncTargetTypeDTO = projectDAO.findSyncTargetType(typeName);
        	
        	logger.debug(new ToStringBuilder(this).
    				append("<--getSynchronizationTargetType", syncTargetTypeDTO).
    				toString());
    		
            return syncTargetTypeDTO;
            
    	} catch(Exception e) {
    		UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
    		
    		logger.error(new ToStringBuilder(this).
        			append("<--getSynchronizationTargetType").
        			append(ucee).
        			toString());
    		
    		throw ucee;
    	}
        
    }
    
    /**
     * Returns the DAO's full list of synchronization profiles, with no caller-access check.
     */
    public SynchronizationProfileDTO[] getSynchronizationProfiles() throws UnexpectedCommandExecutionException 
    {
    	logger.debug(new ToStringBuilder(this).
				append("-->getSynchronizationProfiles").
				toString());
    	
    	try {

        	SyncDAO syncDAO = new SyncDAO();
        	SynchronizationProfileDTO[] syncProfileDTOs = syncDAO.findAllSyncProfiles();
        	
        	logger.debug(new ToStringBuilder(this).
    				append("<--getSynchronizationProfiles", syncProfileDTOs).
    				toString());
    		
            return syncProfileDTOs;
            
    	} catch(Exception e) {
    		
    		UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
    		
    		logger.error(new ToStringBuilder(this).
        			append("<--getSynchronizationProfiles").
        			append(ucee).
        			toString());
    		
    		throw ucee;
    	}
        
    }

    /**
     * Looks up one profile by name. setCommonConfiguration treats a null result from this method
     * as an unknown profile name.
     */
    public SynchronizationProfileDTO getSynchronizationProfile(String profileName) throws UnexpectedCommandExecutionException 
    {
    	logger.debug(new ToStringBuilder(this).
				append("-->getSynchronizationProfile").
				append("profileName", profileName).
				toString());
    	
    	try {

        	SyncDAO syncDAO = new SyncDAO();
        	SynchronizationProfileDTO syncProfileDTO = syncDAO.findSyncProfile(profileName);
        	
        	logger.debug(new ToStringBuilder(this).
    				append("<--getSynchronizationProfile", syncProfileDTO).
    				toString());
    		
            return syncProfileDTO;
            
    	} catch(Exception e) {
    		
    		UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
    		
    		logger.error(new ToStringBuilder(this).
        			append("<--getSynchronizationProfile").
        			append(ucee).
        			toString());
    		
    		throw ucee;
    	}
        
    }
    
    /* ##################
     * SETTER METHODS 
     */
    public void createSynchronizationConnector(SynchronizationConnectorBean connectorBean)
    	throws InvalidCommandArgumentException, UnexpectedCommandExecutionException 
    {
        logger.debug(new ToStringBuilder(this).
				append("-->createSynchronizationConnector").
				append("connectorBean", connectorBean).
				toString());
        
    	// Creates a connector by running CreateSynchronizationConnectorCommand on the bean. This
    	// method performs no checks of its own before the command runs.
    	try {
    		
    		CreateSynchronizationConnectorCommand command = new CreateSynchronizationConnectorCommand();
    		CreateSynchronizationConnectorContext context = new CreateSynchronizationConnectorContext(connectorBean); 
			command.execute(context);
    		
	        logger.debug(new ToStringBuilder(this).
					append("<--createSynchronizationConnector").
					toString());
	        
    	} catch(InvalidCommandArgumentException icae) {
    		
	        logger.debug(new ToStringBuilder(this).
					append("<--createSynchronizationConnector").
					append(icae).
					toString());
	        
    		throw icae;
    		
    	} catch(UnexpectedCommandExecutionException ucee) {
    		
	        // A command's UnexpectedCommandExecutionException is logged at error level and
	        // rethrown without a second wrapper.
	        logger.error(new ToStringBuilder(this).
					append("<--createSynchronizationConnector").
					append(ucee).
					toString());
	        
    		throw ucee;
    		
    	} catch(Exception e) {
    		
    		UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
    		
	        logger.error(new ToStringBuilder(this).
					append("<--createSynchronizationConnector").
					append(ucee).
					toString());
	        
    		throw ucee;
    	}
    		   
    }
    
    /**
     * Modifies a connector through ModifySynchronizationConnectorCommand, with the same three-way
     * exception mapping as createSynchronizationConnector.
     */
    public void modifySynchronizationConnector(SynchronizationConnectorBean connectorBean)
    	throws InvalidCommandArgumentException, UnexpectedCommandExecutionException 
	{
        logger.debug(new ToStringBuilder(this).
				append("-->modifySynchronizationConnector").
				append("connectorBean", connectorBean).
				toString());
        
    	try {
    		
    		ModifySynchronizationConnectorCommand command = new ModifySynchronizationConnectorCommand();
    		ModifySynchronizationConnectorContext context = new ModifySynchronizationConnectorContext(connectorBean); 
	        command.execute(context);
	        
            logger.debug(new ToStringBuilder(this).
					append("<--modifySynchronizationConnector").toString());

    	} catch(InvalidCommandArgumentException icae) {
    		
            logger.debug(new ToStringBuilder(this).
					append("<--modifySynchronizationConnector").
					append(icae).toString());

    		throw icae;
    		
    	} catch(UnexpectedCommandExecutionException ucee) {
    		
            logger.error(new ToStringBuilder(this).
					append("<--modifySynchronizationConnector").
					append(ucee).toString());

    		throw ucee;
    		
    	} catch(Exception e) {
    		
    		UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
    		
            logger.error(new ToStringBuilder(this).
					append("<--modifySynchronizationConnector").
					append(ucee).toString());

    		throw ucee;
    		
    	}
		
	}

    /**
     * Looks up a connector state record by its state name through the DAO. Any failure is wrapped
     * as unexpected.
     */
    public SynchronizationConnectorStateDTO getSynchronizationConnectorState(String state) throws UnexpectedCommandExecutionException 
    {
        logger.debug(new ToStringBuilder(this).
				append("-->getSynchronizationConnectorState").
				append("state", state).
				toString());
        
    	try {
    		
    		SyncDAO dao = new SyncDAO();
    		SynchronizationConnectorStateDTO stateDTO = dao.findSynchronizationConnectorState(state);
    		
            logger.debug(new ToStringBuilder(this).
					append("<--getSynchronizationConnectorState", stateDTO).toString());

    		return stateDTO;
    		
    	} catch(Exception e) {
    		
    		UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
    		
            logger.error(new ToStringBuilder(this).
					append("<--getSynchronizationConnectorState").
					append(ucee).toString());

    		throw ucee;
    	}
    }
    
    /**
     * Starts the synchronization of one connector by running TriggerSynchronizationCommand with a
     * context built from the connector's DTO.
     */
    public void triggerSynchronization(Long connectorId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException 
    {
        logger.debug(new ToStringBuilder(this).
				append("-->triggerSynchronization").
				append("connectorId", connectorId).
				toString());
        
    	try {
    		
    		// The DTO comes from the access-filtered lookup, so it reflects the caller's view of
    		// the connector rather than a raw DAO read.
    		SynchronizationConnectorDTO connectorDTO = getSynchronizationConnector(connectorId);
    		TriggerSynchronizationCommand command = new TriggerSynchronizationCommand();
    		TriggerSynchronizationContext context = new TriggerSynchronizationContext(connectorDTO);
    		command.execute(context);
    		
    	} catch(InvalidCommandArgumentException icae) {
    		
	        logger.debug(new ToStringBuilder(this).
					append("<--triggerSynchronization").
					append(icae).toString());
	        
    		throw icae;
    		
    	} catch(UnexpectedCommandExecutionException ucee) {
    		
	        logger.error(new ToStringBuilder(this).
					append("<--triggerSynchronization").
					append(ucee).toString());
	        
    		throw ucee;
    		
    	} catch(Exception e) {
    		
    		UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
    		
	        logger.error(new ToStringBuilder(this).
					append("<--triggerSynchronization").
					append(ucee).toString());
	        
    		throw ucee;
    	}
    	
        // Written only when the command returns normally, since every catch branch rethrows.
        logger.debug(new ToStringBuilder(this).
				append("<--triggerSynchronization").
				toString());    	
    }

    /**
     * Starts a global synchronization with an empty context. The method declares only
     * UnexpectedCommandExecutionException, so an InvalidCommandArgumentException from the command,
     * or a command's own UnexpectedCommandExecutionException, ends up wrapped.
     */
    public void triggerGlobalSynchronization() throws UnexpectedCommandExecutionException 
    {
        logger.debug(new ToStringBuilder(this).
				append("-->triggerGlobalSynchronization").
				toString());
        
        try {
	        TriggerGlobalSynchronizationCommand command = new TriggerGlobalSynchronizationCommand();
        	TriggerGlobalSynchronizationContext context = new TriggerGlobalSynchronizationContext();
	        command.execute(context);
    	} catch(Exception e) {
    		UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
    		
	        logger.error(new ToStringBuilder(this).
					append("<--getSynchronizationConnectorState").
					append(ucee).toString());

    		throw ucee;
    	}
    	
        logger.debug(new ToStringBuilder(this).
				append("<--triggerGlobalSynchronization").
				toString());    	
    }

    /**
     * Returns the session items recorded for a ticket that belong to one connector. The
     * TicketFacade local home is looked up and a reference created on each call, before the
     * connector check, and that reference is used to load the ticket.
     */
    public SynchronizationSessionItemDTO[] getSessionItemsForTicket(Long connectorId, Long ticketId) 
    	throws InvalidCommandArgumentException, UnexpectedCommandExecutionException 
    {
    	logger.debug(new ToStringBuilder(this).
				append("-->getSessionItemsForTicket").
				append("connectorId", connectorId).
				append("ticketId", ticketId).
				toString());
    	
    	try {
    		
    		TicketFacadeLocalHome ejbHome = (TicketFacadeLocalHome) ServiceLocator.getEjbLocalHome(TicketFacadeLocalHome.JNDI_NAME);
    		TicketFacadeLocal ticketFacade = ejbHome.create();
    		
    		// An unknown connector, or one the caller cannot read, is rejected before any ticket
    		// or session query.
    		SynchronizationConnectorDTO connectorDTO = getSynchronizationConnector(connectorId);
    		if(connectorDTO == null) {
    			throw new InvalidCommandArgumentException("No such connector.");
    		}
    		
    		SyncDAO syncDAO = new SyncDAO();
    		// Loads every session item linked to the ticket, whatever its connector. Filtering by
    		// connector happens in the loop below.
    		SynchronizationSessionItemDTO[] sessionItems = syncDAO.findSessionItemsForTicket(ticketFacade.getTicket(ticketId));
    		
    		ArrayList connectorMatches = new ArrayList();
	        // Each item costs one more DAO query to load its session, so n items mean n session
	        // lookups. For example, 5 items of which 2 come from sessions of the requested
	        // connector give a 2-element result, in the DAO's order, because an ArrayList is used.
	        for(Iterator i = Arrays.asList(sessionItems).iterator(); i.hasNext();) {
	        	
	        	SynchronizationSessionItemDTO sessionItem = (SynchronizationSessionItemDTO) i.next();
	        	SynchronizationSessionDTO session = syncDAO.findSession(sessionItem.getSynchronizationSessionId());
	        	// Connectors are matched by comparing their id objects with equals, so a session
	        	// whose connector id is null makes this line throw, and the catch wraps that.
	        	if(session.getSynchronizationConnectorId().equals(connectorDTO.getSynchronizationConnectorId())) {
	        		connectorMatches.add(sessionItem);
	        	}
	        }
	        
	        // The zero-length array only supplies the element type; toArray allocates an array of
	        // the right size.
	        return (SynchronizationSessionItemDTO[]) connectorMatches.toArray(new SynchronizationSessionItemDTO[0]);
	        
    	} catch(InvalidCommandArgumentException icae) {

    		logger.debug(new ToStringBuilder(this).
					append("<--getSessionItemsForTicket").
					append(icae).toString());
    		
    		throw icae;
    		
    	} catch(UnexpectedCommandExecutionException ucee) {

	        logger.error(new ToStringBuilder(this).
					append("<--getSessionItemsForTicket").
					append(ucee).toString());
	        
    		throw ucee;
    		
    	} catch(Exception e) {
    		
    		UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
    		
	        logger.error(new ToStringBuilder(this).
					append("<--getSessionItemsForTicket").
					append(ucee).toString());

    		throw ucee;
    	}
    	
    }
    
    /**
     * Returns the sessions of a ticket that belong to one connector. The access checks and the
     * ticket lookup are the same as in getSessionItemsForTicket.
     */
    public SynchronizationSessionDTO[] getSessionsForTicket(Long connectorId, Long ticketId) 
    	throws InvalidCommandArgumentException, UnexpectedCommandExecutionException 
    {
    	logger.debug(new ToStringBuilder(this).
				append("-->getSessionsForTicket").
				append("connectorId", connectorId).
				append("ticketId", ticketId).
				toString());
    	
    	try {
    		
    		TicketFacadeLocalHome ejbHome = (TicketFacadeLocalHome) ServiceLocator.getEjbLocalHome(TicketFacadeLocalHome.JNDI_NAME);
    		TicketFacadeLocal ticketFacade = ejbHome.create();
    		
    		SynchronizationConnectorDTO connectorDTO = getSynchronizationConnector(connectorId);
    		if(connectorDTO == null) {
    			throw new InvalidCommandArgumentException("No such connector.");
    		}
    		
    		SyncDAO syncDAO = new SyncDAO();
    		// The DAO returns the ticket's sessions directly, so no per-item session lookup is
    		// needed here.
    		SynchronizationSessionDTO[] sessions = syncDAO.findSessionsForTicket(ticketFacade.getTicket(ticketId));
    		
    		// A HashSet collects the matches, so sessions equal under equals collapse into one and
    		// the result order is not the DAO's order.
    		HashSet connectorMatches = new HashSet();
	        for(Iterator i = Arrays.asList(sessions).iterator(); i.hasNext();) {

	        	SynchronizationSessionDTO session = (SynchronizationSessionDTO) i.next();
	        	if(session.getSynchronizationConnectorId().equals(connectorDTO.getSynchronizationConnectorId())) {
	        		connectorMatches.add(session);
	        	}
	        }
	        
	        return (SynchronizationSessionDTO[]) connectorMatches.toArray(new SynchronizationSessionDTO[0]);
	        
    	} catch(InvalidCommandArgumentException icae) {

    		logger.debug(new ToStringBuilder(this).
					append("<--getSessionsForTicket").
					append(icae).toString());
    		
    		throw icae;
    		
    	} catch(UnexpectedCommandExecutionException ucee) {

	        logger.error(new ToStringBuilder(this).
					append("<--getSessionsForTicket").
					append(ucee).toString());
	        
    		throw ucee;
    		
    	} catch(Exception e) {
    		
    		UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
    		
	        logger.error(new ToStringBuilder(this).
					append("<--getSessionsForTicket").
					append(ucee).toString());

    		throw ucee;
    	}
    	
    }
    
	/**
	 * Reads the shared synchronization configuration from four attributes of a JMX MBean on the
	 * first MBeanServer found in this JVM. This method never throws: every failure is logged and
	 * null is returned, so callers must check for null.
	 */
	public SynchronizationConfigurationBean getCommonConfiguration() 
	{
        try {
            
            logger.debug(new ToStringBuilder(this).
            		append("-->getCommonConfiguration").
            		toString());
            	   
	        // setCommonConfiguration uses the same object name, so the two methods must be changed
	        // together.
	        String NAG_CONF_OBJECT_NAME = "evtetro.bugwerk.naggregator:synchronization.config=CommonConfigurationMBean";
	        // findMBeanServer with a null id returns every registered server, and get(0) takes the
	        // first. With no server registered, get(0) throws IndexOutOfBoundsException, which the
	        // catch turns into a null result.
	        MBeanServer server = MBeanServerFactory.findMBeanServer(null).get(0);
	        ObjectName nagConfigMBeanOName = new ObjectName(NAG_CONF_OBJECT_NAME);
	        
	        String projectDefaultSyncProduct = (String) server.getAttribute(nagConfigMBeanOName, "ProjectDefaultSynchronization");
	        String ossProjectDefaultSyncProduct = (String) server.getAttribute(nagConfigMBeanOName, "OssProjectDefaultSynchronization");
	        // The two flags are read as Boolean objects. If either attribute value is null, the
	        // booleanValue call in the return statement throws NullPointerException, and that also
	        // ends in a null result.
	        Boolean ossSpecialTreatment = (Boolean) server.getAttribute(nagConfigMBeanOName, "OssProjectSpecialTreatment");
	        Boolean ossSpecialTreatmentAdminApproval = (Boolean) server.getAttribute(nagConfigMBeanOName, "OssProjectSpecialTreatmentAdminApproval");
	        
	        logger.debug(new ToStringBuilder(this).
	        		append("<--getCommonConfiguration").
	        		toString());
	        
	        // The two profile names are passed through without checking that they exist. Only
	        // setCommonConfiguration validates them.
	        return new SynchronizationConfigurationBean(projectDefaultSyncProduct, ossProjectDefaultSyncProduct, ossSpecialTreatment.booleanValue(), ossSpecialTreatmentAdminApproval.booleanValue());
	        
	    } catch(Exception e) {
	    	// The exception goes into the log only, with its stack trace. The caller sees nothing
	    	// but the null.
	    	logger.error("<--getCommonConfiguration", e);
	        return null;
	    }

	}
	
	/**
	 * Validates a configuration and then writes it into the same MBean that getCommonConfiguration
	 * reads. The checks run in a fixed order: null, the bean's own integrity, then the existence
	 * of both default profile names. For example, a bean that passes the integrity check but names
	 * an unknown OSS profile is rejected before any attribute is written.
	 */
	public void setCommonConfiguration(SynchronizationConfigurationBean configurationBean) 
		throws InvalidCommandArgumentException, UnexpectedCommandExecutionException 
    {
	    logger.debug(new ToStringBuilder(this).
				append("-->setCommonConfiguration").
				append("configurationBean", configurationBean).
				toString());
	    
	    try{
	        // The null test has to come first, because the next line calls a method on the bean.
	        if(configurationBean == null) {
	        	throw new InvalidCommandArgumentException("Null configuration given.");
	        }
	        // An IntegrityCheckException thrown here is converted to
	        // InvalidCommandArgumentException by the first catch block.
	        configurationBean.checkNewEntityIntegrity();

	        // Both names must resolve through getSynchronizationProfile, which is a direct call on
	        // this instance. If that lookup fails, its UnexpectedCommandExecutionException reaches
	        // the generic catch and is wrapped again.
	        if(getSynchronizationProfile(configurationBean.getProjectDefaultSynchronization()) == null) {
	        	throw new InvalidCommandArgumentException("No such synchronization profile: '" + configurationBean.getProjectDefaultSynchronization() + "'.");
	        }
	        if(getSynchronizationProfile(configurationBean.getOssProjectDefaultSynchronization()) == null) {
	        	throw new InvalidCommandArgumentException("No such synchronization profile: '" + configurationBean.getOssProjectDefaultSynchronization() + "'.");	        	
	        }
		    
	        String NAG_CONF_OBJECT_NAME = "evtetro.bugwerk.naggregator:synchronization.config=CommonConfigurationMBean";
	        // Fails with IndexOutOfBoundsException when no MBeanServer is registered; the generic
	        // catch reports that as UnexpectedCommandExecutionException.
	        MBeanServer server = MBeanServerFactory.findMBeanServer(null).get(0);
	        ObjectName nagConfigMBeanOName = new ObjectName(NAG_CONF_OBJECT_NAME);

	        // The four attributes are written one call at a time, flags first and names last. If a
	        // later call fails, the attributes already written keep their new values, because this
	        // method does not restore them.
	        server.setAttribute(nagConfigMBeanOName, new Attribute("OssProjectSpecialTreatment", new Boolean(configurationBean.isOssProjectSpecialTreatment())));
	        server.setAttribute(nagConfigMBeanOName, new Attribute("OssProjectSpecialTreatmentAdminApproval", new Boolean(configurationBean.isOssProjectSpecialTreatmentAdminApproval())));
	        server.setAttribute(nagConfigMBeanOName, new Attribute("ProjectDefaultSynchronization", new String(configurationBean.getProjectDefaultSynchronization())));
	        server.setAttribute(nagConfigMBeanOName, new Attribute("OssProjectDefaultSynchronization", new String(configurationBean.getOssProjectDefaultSynchronization())));
	        
	    } catch(IntegrityCheckException ice) {
	    
		    logger.debug(new ToStringBuilder(this).
					append("<--setCommonConfiguration").
					append(ice).
					toString());
	    	
	    	// An integrity failure is reported to the caller as an invalid argument, with the
	    	// IntegrityCheckException as its cause.
	    	throw new InvalidCommandArgumentException(ice);
	    	
	    } catch(InvalidCommandArgumentException icae) {
	    
		    logger.debug(new ToStringBuilder(this).
					append("<--setCommonConfiguration").
					append(icae).
					toString());
	    	
	    	throw icae;
	    	
	    } catch(Exception e) {

	    	logger.error(new ToStringBuilder(this).
					append("<--setCommonConfiguration").
					append(e).
					toString());

	    	// JMX errors and other failures are logged at error level and then wrapped, with the
	    	// original exception as the cause.
	    	throw new UnexpectedCommandExecutionException(e);
	    	
	    }
	    
	    // Logged only after all four attribute writes have succeeded.
	    logger.debug(new ToStringBuilder(this).
				append("<--setCommonConfiguration").
				toString());
    }

}
