package org.evtetro.bugwerk.naggregator.project.chain.regulation.create;

import javax.ejb.SessionContext;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.project.DefaultProjectActionContext;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.bean.RegulationRecordStateBean;
import org.evtetro.bugwerk.naggregator.project.dto.FeatureRegulationRecord;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.DefaultUserActionContext;
import org.evtetro.bugwerk.naggregator.user.bean.UserRoleBean;

/**
 * Template for creating regulation records. Subclasses shape the record and persist it; this class
 * validates the input and assigns the approval state.
 */
public abstract class CreateResourceRegulationCommand implements Command {
  
  protected static final Log logger = LogFactory.getLog(CreateResourceRegulationCommand.class);
  
  /**
   * Set at the start of every execute, so subclasses can use it inside both hooks.
   */
  protected ProjectFacadeLocal projectFacadeLocal;

  /**
   * Creates a regulation record, based on the input provided.
   * 
   * Input:
   *   'FEATURE_REGULATION_RECORD' - Client specified values for the new regulation record.
   *   'SESSION_CONTEXT' - Session context.
   * 
   * Note: This command does automatically assign a 'approval_pending' state if the calling user does
   * not have a project_admin role. Feel free to assign a different state, after this command as finished,
   * in case a project_admin invoked this operation.
   */
  public boolean execute(Context context) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
    try {
      FeatureRegulationRecord featureRegulationRecord = (FeatureRegulationRecord) context.get(DefaultProjectActionContext.FEATURE_REGULATION_RECORD);
      SessionContext sessionContext = (SessionContext) context.get(DefaultUserActionContext.SESSION_CONTEXT);
      
      // The session context is not checked here. A null one fails later in isAdminApprovalRequired
      // and is rethrown wrapped.
      if (featureRegulationRecord == null) throw new InvalidCommandArgumentException("No feature regulation record given.");
      
      // get the project facade
      projectFacadeLocal = ((ProjectFacadeLocalHome) ServiceLocator.getEjbLocalHome(ProjectFacadeLocalHome.JNDI_NAME)).create();
      
      // we need a valid project context
      if (!projectFacadeLocal.isProjectContentAccessibleForCaller(featureRegulationRecord.getProjectId())) {
        // Access is checked before the project is loaded, so callers without access never reach
        // the subclass hooks.
        throw new InvalidCommandArgumentException("Cannot activate resource request for project #" + featureRegulationRecord.getProjectId() + ", project not accessible.");  
      } 
      // the project context
      ProjectDTO projectDTO = projectFacadeLocal.getProject(featureRegulationRecord.getProjectId());
      
      // check if we have the required data record
      if (featureRegulationRecord.getFeatureProfileName() == null) throw new InvalidCommandArgumentException("No feature profile name given.");
      // && binds tighter than ||. Null is rejected, and values below 1 are rejected unless they
      // are -1, which means unlimited. For example, 0 and -5 fail, while -1 and 30 pass.
      if (featureRegulationRecord.getValidityInDays() == null || featureRegulationRecord.getValidityInDays().shortValue() < 1 && featureRegulationRecord.getValidityInDays().shortValue() != -1) {
        throw new InvalidCommandArgumentException("Invalid validity in days given.");
      }
      
      // create functional request (i.e. unlimited/limited)
      featureRegulationRecord = createFunctionalRegulationRecord(featureRegulationRecord, projectDTO);
      
      // assign appropriate state
      if (isAdminApprovalRequired(sessionContext)) featureRegulationRecord.setRegulationRecordState(
        projectFacadeLocal.getRegulationRecordStateByName(RegulationRecordStateBean.APPROVAL_PENDING)
      );
      
      // call subclass implementation
      createRequest(featureRegulationRecord);
      
    } catch (InvalidCommandArgumentException icae) { 
      // Argument errors and wrapped errors are passed on unchanged. Any other exception is wrapped
      // in UnexpectedCommandExecutionException.
      throw icae;
    } catch (UnexpectedCommandExecutionException ucee) {
      throw ucee;
    } catch (Exception e) {
      throw new UnexpectedCommandExecutionException(e);
    }
    return false;
  }
  
  /**
   * Must return the record to continue with. The returned object, not the input, receives the
   * state and is passed to createRequest.
   */
  protected abstract FeatureRegulationRecord createFunctionalRegulationRecord(FeatureRegulationRecord featureRegulationRecord, ProjectDTO projectDTO) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

  protected abstract void createRequest(FeatureRegulationRecord featureRegulationRecord) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
  
  /**
   * Only project_admins and the project background job user are allowed to create
   * feature regulation records without admin approval.
   */
  protected boolean isAdminApprovalRequired(SessionContext sessionContext) {
    // Any other caller gets 'approval_pending'. These two roles leave whatever state
    // createFunctionalRegulationRecord set.
    return !(sessionContext.isCallerInRole(UserRoleBean.PROJECT_ADMIN_ROLE) || sessionContext.isCallerInRole(UserRoleBean.PROJECT_BACKGROUND_JOB));
  }
 
}
