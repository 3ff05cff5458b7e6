package org.evtetro.bugwerk.naggregator.project.chain.regulation.regulate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.ejb.CreateException;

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
import org.evtetro.bugwerk.naggregator.project.dto.RegulationRecordStateDTO;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

/**
 * Cleanup operation to flag expired regulations and determine the active one.
 * 
 * Note: This class is meant to be subclassed for each kind of regulation.
 */
public abstract class AbstractRevalidateRegulationRecords implements Command {
  
  /**
   * Log instance.
   */
  private static final Log logger = LogFactory.getLog(AbstractRevalidateRegulationRecords.class);
  
  /**
   * Loaded at the start of every execute. processProjectRegulations relies on them, so calling it
   * before execute leaves them null.
   */
  private RegulationRecordStateDTO activeState, fallbackState, expiredState; 
      
  /**
   * Reads in the context parameter 'PROJECT_DTO_ARRAY' that specifes the set of projects to
   * regulate and does the cleanup stuff.
   * 
   * For each project specified, i will determine the most prioritized regulation and flag
   * the other ones as fallbacks.
   * The active regulation is determined by its weight across all non-expired regulations. If a regulation
   * has already expired (e.g. set to ,,expired'') so it will not considered in this process.
   * If the regulation that is currently set as 'active' has been active for its maximum weights valitidy
   * period and a fallback regulation exists, the fallback regulation will be swapped in instead.
   * 
   */
  @SuppressWarnings("unchecked")
  public boolean execute(Context context) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException, UnexpectedCommandExecutionException {
    try {
      ProjectDTO[] projectDTOArray = (ProjectDTO[]) context.get(DefaultProjectActionContext.PROJECT_DTO_ARRAY);
      logger.debug("Starting to process " + (projectDTOArray == null ? 0 : projectDTOArray.length) + " projects.");
      
      // the database values for the possible states
      // (we can do this once, it is not gonna change anyway during processing)
      ProjectFacadeLocal projectFacadeLocal = ((ProjectFacadeLocalHome) ServiceLocator.getEjbLocalHome(ProjectFacadeLocalHome.JNDI_NAME)).create();
      
      // Looked up once per execute, before the loop, and shared by every project processed.
      activeState = 
        projectFacadeLocal.getRegulationRecordStateByName(RegulationRecordStateBean.ACTIVE_STATE);
      fallbackState = 
        projectFacadeLocal.getRegulationRecordStateByName(RegulationRecordStateBean.FALLBACK_STATE);
      expiredState = 
        projectFacadeLocal.getRegulationRecordStateByName(RegulationRecordStateBean.EXPIRED_STATE);
      
      // for each project specified, get highest valued regulation request
      Iterator projectDTOs = Arrays.asList(projectDTOArray).iterator();
      while (projectDTOs.hasNext()) {
        ProjectDTO projectDTO = (ProjectDTO) projectDTOs.next();
        logger.debug("...i will now have a look at the regulations of project '" + projectDTO.getProjectName() + "'.");
        
        // get all regulation requests from the subclass implementation
        FeatureRegulationRecord[] allRegulationRecords = getRegulationRecords(projectDTO.getProjectId());
        
        // get currently active request (we will use this as input for processProjectRegulations())
        FeatureRegulationRecord currentActiveRegulationRecord = getActiveRegulationRecord(projectDTO.getProjectId());
        
        // skip this block if it has no regulations at all
        if (allRegulationRecords.length == 0) {
          // A project with no records is skipped entirely, so nothing is merged, expired or
          // activated for it.
          logger.debug("Project '" + projectDTO.getProjectName() + "' has no regulations at all so it must be new. " +
                       "Skipping processing until it has a quota regulation."); continue;
        }
        
        // Runs before activation so that a new record for a profile that is already active or
        // fallback extends that record instead of competing with it.
        // The merged new records are deleted, so they leave the array too.
        ArrayList remainingRegulations = new ArrayList(Arrays.asList(allRegulationRecords));
        remainingRegulations.removeAll(mergeSiblings(filterActiveAndFallbackRegulations(allRegulationRecords), filterNewRegulations(allRegulationRecords)));
        allRegulationRecords = (FeatureRegulationRecord[]) remainingRegulations.toArray(new FeatureRegulationRecord[0]);
        
        // call helper
        processProjectRegulations(allRegulationRecords, currentActiveRegulationRecord);
        saveChangedRegulationRecords(allRegulationRecords);
      }
      
    } catch (InvalidCommandArgumentException icae) { 
      // Argument errors and wrapped errors are passed on unchanged. Anything else is wrapped in
      // UnexpectedCommandExecutionException.
      throw icae;
    } catch (UnexpectedCommandExecutionException ucee) {
      throw ucee;
    } catch (Exception e) {
      throw new UnexpectedCommandExecutionException(e);
    }
    return false;
  }
  
  
  /* Actual data access methods for the regulation records. */
  protected abstract FeatureRegulationRecord[] getRegulationRecords(Long projectId)throws CreateException, InvalidCommandArgumentException, UnexpectedCommandExecutionException;
  
  protected abstract FeatureRegulationRecord getActiveRegulationRecord(Long projectId) throws CreateException, InvalidCommandArgumentException, UnexpectedCommandExecutionException;
  
  protected abstract void saveChangedRegulationRecords(FeatureRegulationRecord[] featureRegulationRecords) throws DAOException;

  /**
   * Merges each new regulation into an active or fallback regulation of the same feature profile
   * by adding up the validity, and deletes the merged new regulations.
   * 
   * @param activatableRegulationRecords
   * @param newRegulationRecords
   * @return the merged, deleted new regulations
   * @throws DAOException
   */
  private List mergeSiblings(FeatureRegulationRecord[] activatableRegulationRecords, FeatureRegulationRecord[] newRegulationRecords) throws DAOException {
    // Deletion waits until every new record has been matched.
    ArrayList deletableRegulations = new ArrayList();
    FeatureRegulationRecord newRegulation = null,
                            existingRegulation = null;
    Iterator newRegulationIt = Arrays.asList(newRegulationRecords).iterator();
    while (newRegulationIt.hasNext()) {
      newRegulation = (FeatureRegulationRecord) newRegulationIt.next();

      Iterator regulations = Arrays.asList(activatableRegulationRecords).iterator();
      while (regulations.hasNext()) {
        existingRegulation = (FeatureRegulationRecord) regulations.next();
        // The first active or fallback record with the same profile name takes the new record.
        // Profile names are compared with equals, so a null name on an existing record throws.
        if (existingRegulation.getFeatureProfileName().equals(newRegulation.getFeatureProfileName())) break;
        existingRegulation = null;
      }
      if (existingRegulation != null) {

        // merge 'em
        if (existingRegulation.getValidityInDays().intValue() != -1) {
          if (newRegulation.getValidityInDays().shortValue() == -1) {
            // make existing active regulation unlimited
            existingRegulation.setValidityInDays(new Short((short)-1));
          } else {
            existingRegulation.setValidityInDays(new Short((short) Math.min(existingRegulation.getValidityInDays().shortValue() + newRegulation.getValidityInDays().shortValue(), Short.MAX_VALUE)));
          }
        }
        logger.info("found something to merge: " + existingRegulation.getFeatureProfileName() + " (" + existingRegulation.getValidityInDays() + ")");
        deletableRegulations.add(newRegulation);
      }
    }
    
    // delete new regulations reduced by existing records
    Iterator deletableIt = deletableRegulations.iterator();
    while (deletableIt.hasNext()) {
      deleteRegulation((FeatureRegulationRecord) deletableIt.next());
    }
    return deletableRegulations;
  }
  
  protected abstract void deleteRegulation(FeatureRegulationRecord featureRegulationRecord) throws DAOException;
  
  /**
   * Expires the currently active regulation if its validity has run out and determines
   * the new active regulation by weight, flagging the others as fallbacks.
   * 
   * @param allRegulationRecords  All regulation requests existent for the project.
   * @param currentActiveRecord   FeatureRegulationRecord that is currently flaged with active state.
   * @throws DAOException
   */
  protected void processProjectRegulations(FeatureRegulationRecord[] allRegulationRecords, FeatureRegulationRecord currentActiveRecord) throws DAOException {
    // first get all records that are not expired
    FeatureRegulationRecord[] nonExpiredRegulationRecords = filterExpiredRegulations(allRegulationRecords);
    
    // check, if this currently active regulation is already expired
    // note, this can never be the case for regulation records without limitation (validityInDays == -1)
    if (currentActiveRecord != null && !(currentActiveRecord.getValidityInDays().shortValue() == -1) ) {
      // Unlimited records (-1) never reach this point. The end date is the activation date plus
      // the validity plus the days returned by calculateDaysInFallbackState. For example, a record
      // activated on day 0 with validity 30 and 10 extra days expires once now is past day 40.
      Calendar validityEndCalendar = Calendar.getInstance();
      Calendar currentCalendar = Calendar.getInstance();
      
      validityEndCalendar.setTime(currentActiveRecord.getActivationDate());
      validityEndCalendar.add(Calendar.DAY_OF_YEAR, currentActiveRecord.getValidityInDays().shortValue());
      
      // add the days spent in fallback state
      validityEndCalendar.add(Calendar.DAY_OF_YEAR, calculateDaysInFallbackState(currentActiveRecord, allRegulationRecords));
      
      // Strictly after, so the record is still valid at the exact end instant.
      if (currentCalendar.getTime().after(validityEndCalendar.getTime())) {
        currentActiveRecord.setRegulationRecordState(expiredState);
        // filter the non-expired regulation records again
        nonExpiredRegulationRecords = filterExpiredRegulations(allRegulationRecords);
      }
    }
    
    // now sort all records not currently active ascendingly
    FeatureRegulationRecord[] possibleNewActiveFeatureRegulators = filterNonActiveNotExpiredRegulations(nonExpiredRegulationRecords);
    // Sorted lightest first so that each heavier candidate can take over in turn. Arrays.sort on
    // objects is stable, so records of equal weight keep their input order.
    Arrays.sort(possibleNewActiveFeatureRegulators, new RegulationRecordByWeightAscComparator());
    
    // determine what the next active feature regulator will be
    Iterator possibleNewActiveFeatureRegulatorsIt = Arrays.asList(possibleNewActiveFeatureRegulators).iterator();
    while (possibleNewActiveFeatureRegulatorsIt.hasNext()) {
      FeatureRegulationRecord regulationCandidate = (FeatureRegulationRecord) possibleNewActiveFeatureRegulatorsIt.next();
      // The current record keeps active on equal weight (>=). With current weight 5 and candidates
      // 3, 7 and 9, the 3 becomes fallback, the 7 becomes active and then falls back, and the 9
      // ends up active.
      if (
        currentActiveRecord != null
        && !RegulationRecordStateBean.EXPIRED_STATE.equals(currentActiveRecord.getRegulationRecordState().getRegulationRecordState())
        && currentActiveRecord.getFeatureProfile().getWeight().shortValue() >= regulationCandidate.getFeatureProfile().getWeight().shortValue()
      ) {
        // flag new found active candidate as fallback 
        regulationCandidate.setRegulationRecordState(fallbackState);
        // currentActive remains currentActive
      } else {
        // found a new candidate, flagging as active and the old one as fallback
        regulationCandidate.setRegulationRecordState(activeState);
        // An expired record keeps its expired state and is not turned into a fallback.
        if (currentActiveRecord != null && !currentActiveRecord.getRegulationRecordState().getRegulationRecordState().equals(RegulationRecordStateBean.EXPIRED_STATE)) {
          currentActiveRecord.setRegulationRecordState(fallbackState);
        }
        currentActiveRecord = regulationCandidate;
      }
    }
    logger.debug("...determined as active regulation: " + (currentActiveRecord != null ? currentActiveRecord.getFeatureProfileName() : "none"));
    
    // set the activation date if not yet done
    if (currentActiveRecord != null && currentActiveRecord.getActivationDate() == null) {
      currentActiveRecord.setActivationDate(new Date());
    }
  }
  
  
  /* POJO methods for filtering regulation records based on their state. */
  protected FeatureRegulationRecord[] filterNewRegulations(FeatureRegulationRecord[] allRegulationRecords) {
    ArrayList onlyNew = new ArrayList();
    Iterator allRegulationRecordsIt = Arrays.asList(allRegulationRecords).iterator();
    while (allRegulationRecordsIt.hasNext()) {
      FeatureRegulationRecord allRegulationRecord = (FeatureRegulationRecord) allRegulationRecordsIt.next();
      if (RegulationRecordStateBean.NEW_STATE.equals(allRegulationRecord.getRegulationRecordState().getRegulationRecordState())) {
        onlyNew.add(allRegulationRecord);
      }
    }
    return (FeatureRegulationRecord[]) onlyNew.toArray(new FeatureRegulationRecord[0]);
  }
  
  /**
   * Keeps every record whose state is not 'expired', including pending or rejected ones.
   */
  protected FeatureRegulationRecord[] filterExpiredRegulations(FeatureRegulationRecord[] allRegulationRecords) {
    ArrayList notExpiredRegulations = new ArrayList();
    Iterator allRegulationRecordsIt = Arrays.asList(allRegulationRecords).iterator();
    while (allRegulationRecordsIt.hasNext()) {
      FeatureRegulationRecord allRegulationRecord = (FeatureRegulationRecord) allRegulationRecordsIt.next();
      if (!RegulationRecordStateBean.EXPIRED_STATE.equals(allRegulationRecord.getRegulationRecordState().getRegulationRecordState())) {
        notExpiredRegulations.add(allRegulationRecord);
      }
    }
    return (FeatureRegulationRecord[]) notExpiredRegulations.toArray(new FeatureRegulationRecord[0]);
  }
  
  /**
   * Only 'fallback' and 'new' records are candidates. The active record is the comparison base,
   * and records in any other state, such as 'approval_pending', never become active here.
   */
  protected FeatureRegulationRecord[] filterNonActiveNotExpiredRegulations(FeatureRegulationRecord[] allRegulationRecords) {
    ArrayList nonActiveNotExpiredRegulations = new ArrayList();
    Iterator allRegulationRecordsIt = Arrays.asList(allRegulationRecords).iterator();
    while (allRegulationRecordsIt.hasNext()) {
      FeatureRegulationRecord allRegulationRecord = (FeatureRegulationRecord) allRegulationRecordsIt.next();
      if (RegulationRecordStateBean.FALLBACK_STATE.equals(allRegulationRecord.getRegulationRecordState().getRegulationRecordState())
          || RegulationRecordStateBean.NEW_STATE.equals(allRegulationRecord.getRegulationRecordState().getRegulationRecordState()) ) {
        nonActiveNotExpiredRegulations.add(allRegulationRecord);
      }
    }
    return (FeatureRegulationRecord[]) nonActiveNotExpiredRegulations.toArray(new FeatureRegulationRecord[0]);
  }
  
  /**
   * Returns the 'active' and 'fallback' records, the only merge targets in mergeSiblings.
   */
  protected FeatureRegulationRecord[] filterActiveAndFallbackRegulations(FeatureRegulationRecord[] allRegulationRecords) {
    ArrayList onlyActiveAndFallback = new ArrayList();
    Iterator allRegulationRecordsIt = Arrays.asList(allRegulationRecords).iterator();
    while (allRegulationRecordsIt.hasNext()) {
      FeatureRegulationRecord allRegulationRecord = (FeatureRegulationRecord) allRegulationRecordsIt.next();
      if (RegulationRecordStateBean.FALLBACK_STATE.equals(allRegulationRecord.getRegulationRecordState().getRegulationRecordState())
          || RegulationRecordStateBean.ACTIVE_STATE.equals(allRegulationRecord.getRegulationRecordState().getRegulationRecordState()) ) {
        onlyActiveAndFallback.add(allRegulationRecord);
      }
    }
    return (FeatureRegulationRecord[]) onlyActiveAndFallback.toArray(new FeatureRegulationRecord[0]);
  }
  
  /**
   * Adds up the validity of every record from filterExpiredRegulations that was activated after
   * the given record. For example, two such records with validity 5 and 7 add 12 days.
   */
  protected int calculateDaysInFallbackState(FeatureRegulationRecord featureRegulationRecord, FeatureRegulationRecord[] allRegulationRecords) {
    FeatureRegulationRecord[] expiredRegulations = filterExpiredRegulations(allRegulationRecords);
    
    int daysInFallbackState = 0;
    Iterator expiredRegulationsIt = Arrays.asList(expiredRegulations).iterator();
    while (expiredRegulationsIt.hasNext()) {
      FeatureRegulationRecord featureRegulationRecord2 = (FeatureRegulationRecord) expiredRegulationsIt.next();
      if (featureRegulationRecord2.getActivationDate() != null
          && featureRegulationRecord2.getActivationDate().after(featureRegulationRecord.getActivationDate())) {
        daysInFallbackState += featureRegulationRecord2.getValidityInDays().shortValue();
      }
    }
    return daysInFallbackState;
  }
  
  // this comparator sorts ascending by feature weights, this is usefull in the process of finding
  // the designated active regulation among other regulation requests
  protected static class RegulationRecordByWeightAscComparator implements Comparator {
    /**
     * Compares weights as short values, where a lower weight comes first and equal weights give 0.
     */
    public int compare(Object arg1, Object arg2) {
      FeatureRegulationRecord frr1 = (FeatureRegulationRecord) arg1,
                              frr2 = (FeatureRegulationRecord) arg2;
      return (frr1.getFeatureProfile().getWeight().shortValue() < frr2.getFeatureProfile().getWeight().shortValue()) ? -1
                                                                                                                          : 
             (frr1.getFeatureProfile().getWeight().shortValue() == frr2.getFeatureProfile().getWeight().shortValue()) ?  0
             : 1;
    }
  } 
}
