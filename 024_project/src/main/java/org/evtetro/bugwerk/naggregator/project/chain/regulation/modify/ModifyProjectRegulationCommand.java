/*
 * Applies an admin decision to a regulation record that is waiting for approval. The incoming
 * record from the context carries the regulation id, the project id and the requested state. The
 * stored record is fetched through a subclass hook, set to new (approved) or rejected, and written
 * back through another hook. An approval also triggers the subclass's revalidation of the
 * project's regulations. Records in any other stored state are left untouched.
 */
package org.evtetro.bugwerk.naggregator.project.chain.regulation.modify;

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

/**
 * Changes a regulation request.
 * 
 */
public abstract class ModifyProjectRegulationCommand implements Command {

  protected static final Log logger = LogFactory.getLog(ModifyProjectRegulationCommand.class);
  
  /**
   * Any failure other than the two command exceptions is wrapped in
   * UnexpectedCommandExecutionException, so callers only ever see those two types.
   */
  public boolean execute(Context context) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
    try {
      ProjectFacadeLocal projectFacadeLocal = ((ProjectFacadeLocalHome) ServiceLocator.getEjbLocalHome(ProjectFacadeLocalHome.JNDI_NAME)).create();
      
      FeatureRegulationRecord featureRegulationRecord = (FeatureRegulationRecord) context.get(DefaultProjectActionContext.FEATURE_REGULATION_RECORD);
      if (featureRegulationRecord.getRegulationId() == null) throw new InvalidCommandArgumentException("No regulation record id given.");
      if (featureRegulationRecord.getProjectId() == null) throw new InvalidCommandArgumentException("No project id given.");
      // The project must exist according to the facade; an unknown project is treated as an
      // argument error rather than an unexpected one.
      if (projectFacadeLocal.getProject(featureRegulationRecord.getProjectId()) == null) throw new InvalidCommandArgumentException("Invalid project specified.");
      
      // The stored state, not the incoming one, decides whether anything happens: if the stored
      // record is not approval pending, the method returns false without writing anything.
      FeatureRegulationRecord storedFeatureRegulationRecord = getStoredRegulationRecord(featureRegulationRecord.getRegulationId());
      
      // in this command, we only handle approvals/rejections of records waiting for an admin approval
      if (storedFeatureRegulationRecord.getRegulationRecordState().getRegulationRecordState().equals(RegulationRecordStateBean.APPROVAL_PENDING)) {
        // Requesting the new state means approval; the state object is looked up again by name
        // through the facade instead of being taken from the incoming record.
        if (featureRegulationRecord.getRegulationRecordState().getRegulationRecordState().equals(RegulationRecordStateBean.NEW_STATE)) {
          // approved
          storedFeatureRegulationRecord.setRegulationRecordState(projectFacadeLocal.getRegulationRecordStateByName(RegulationRecordStateBean.NEW_STATE));
          storeRegulationRecord(storedFeatureRegulationRecord);
          
          // since we have a new regulation record, revalidate the project's regulations
          revalidateRegulations(projectFacadeLocal.getProject(featureRegulationRecord.getProjectId()));
          
        } else if (featureRegulationRecord.getRegulationRecordState().getRegulationRecordState().equals(RegulationRecordStateBean.REJECTED)) {
          // rejected
          storedFeatureRegulationRecord.setRegulationRecordState(projectFacadeLocal.getRegulationRecordStateByName(RegulationRecordStateBean.REJECTED));
          storeRegulationRecord(storedFeatureRegulationRecord);
        } else {
          // While approval is pending, only new or rejected are accepted; any other requested
          // state is refused.
          throw new InvalidCommandArgumentException("Regulation record is waiting for an admin approval, you cannot set the given state.");
        }
      }
      
    } catch (InvalidCommandArgumentException icae) { 
      throw icae;
    } catch (UnexpectedCommandExecutionException ucee) {
      throw ucee;
    } catch (Exception e) {
      throw new UnexpectedCommandExecutionException(e);
    }
    // Returning false lets the chain go on to later commands.
    return false;
  }

  /**
   * Subclass hook that loads the persisted record for the given id.
   */
  protected abstract FeatureRegulationRecord getStoredRegulationRecord(Long regulationRecordId) throws UnexpectedCommandExecutionException;
  
  protected abstract void storeRegulationRecord(FeatureRegulationRecord featureRegulationRecord) throws UnexpectedCommandExecutionException;

  /**
   * Called only after an approval, with the project loaded again from the facade.
   */
  protected abstract void revalidateRegulations(ProjectDTO projectDTO) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
  
}
