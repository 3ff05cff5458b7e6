/*
 * Local EJB contract for the synchronization subsystem. It covers managing connectors, profiles
 * and regulation records, starting synchronizations, reading session history, and reading or
 * setting the shared configuration. Callers get it from SyncFacadeLocalHome.create() in the same
 * JVM, as SyncTriggerJMSBean does in ejbCreate. Because it is a local interface, arguments and
 * results are passed by reference rather than serialized by the container.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization;

import java.util.Date;

import javax.ejb.EJBLocalObject;

import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationConnectorBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationProfileBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationRegulationRecordBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SynchronizationConnectorDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SynchronizationConnectorStateDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SynchronizationProfileDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SynchronizationRegulationRecordDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SynchronizationSessionDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SynchronizationSessionItemDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SynchronizationTargetTypeDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.util.SynchronizationConfigurationBean;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

/**
 * Every method except getCommonConfiguration declares UnexpectedCommandExecutionException, so
 * callers must handle it on nearly every call. InvalidCommandArgumentException appears only on a
 * subset of the methods that take input.
 */
public interface SyncFacadeLocal extends EJBLocalObject {

    /**
     * @param projectId
     * @return
     * @throws UnexpectedCommandExecutionException
     */
    boolean checkProjectDeletable(long projectId) throws UnexpectedCommandExecutionException;
    
    /**
     * @param projectId
     * @throws UnexpectedCommandExecutionException
     */
    void deleteProjectAspects(Long projectId) throws UnexpectedCommandExecutionException;
    
	/**
	 * The id is a boxed Long, unlike the primitive long in checkProjectDeletable, so a null id can
	 * reach the implementing bean; the interface does not say how null is handled.
	 */
	void deleteSynchronizationConnector(Long connectorId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

	/**     
	 * @throws InvalidCommandArgumentException 
     */
    void requestRegulation(SynchronizationRegulationRecordBean regulationRecord) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
      
    /**
     * Creation and modification take the mutable SynchronizationRegulationRecordBean, while the
     * read methods return SynchronizationRegulationRecordDTO. Changes go in as beans and come back
     * out as DTOs.
     */
    void createRegulationRecord(SynchronizationRegulationRecordBean regulationRecord) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
    
    /**
     * Takes the same bean type as createRegulationRecord, so the two differ only in the operation
     * the implementation performs, not in the data shape.
     */
    void modifyRegulationRecord(SynchronizationRegulationRecordBean regulationRecord) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
    
    /**
     * The parameter is an ordinary array declared in C style. An empty array is a legal Java
     * value, and the interface leaves it to the implementation to accept or reject null or empty
     * input.
     */
    void revalidateRegulationRecords(ProjectDTO projects[]) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
    
    /**
     * Global counterpart of revalidateRegulationRecords. It has no argument and declares only
     * UnexpectedCommandExecutionException.
     */
    void revalidateGlobalRegulationRecords() throws UnexpectedCommandExecutionException;
    
    /**     
	 * @throws InvalidCommandArgumentException 
	 * @throws UnexpectedCommandExecutionException 
     */
    void createSynchronizationProfile(SynchronizationProfileBean profile) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

    /**     
	 * @throws InvalidCommandArgumentException 
	 * @throws UnexpectedCommandExecutionException 
     */
    void modifySynchronizationProfile(SynchronizationProfileBean profile) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

	/**
	 * Returns every record for the project as an array, whereas getActiveRegulationRecord returns
	 * a single record. The primitive long parameter here cannot be null.
	 */
	SynchronizationRegulationRecordDTO[] getRegulationRecords(long projectId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
	SynchronizationRegulationRecordDTO getActiveRegulationRecord(long projectId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
	
    /**
     * Both this method and the next take a boxed project id. The next one narrows the result to
     * successful sessions, so for the same project the two calls can yield different sessions.
     */
    SynchronizationSessionDTO getMostRecentSynchronizationSession(Long projectId) throws UnexpectedCommandExecutionException;
    
    SynchronizationSessionDTO getMostRecentSuccessfulSynchronizationSession(Long projectId) throws UnexpectedCommandExecutionException;
    
    /**     
	 * @throws UnexpectedCommandExecutionException 
	 * @throws InvalidCommandArgumentException 
     */
    SynchronizationConnectorDTO getSynchronizationConnector(Long connectorId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
    
	/**
	 * Keyed by project id and returning an array, whereas getSynchronizationConnector is keyed by
	 * a connector id and returns one DTO.
	 */
	SynchronizationConnectorDTO[] getSynchronizationConnectors(Long projectId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

    /**     
     * Retrieves the session history, paged in groups of up to 'count' sessions, starting at 'start'.
     * 
     * @throws InvalidCommandArgumentException 
     */
    SynchronizationSessionDTO[] getSynchronizationSessionsPaged(Long projectId, Date since, int start, int count) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
    
    /**
     * The list method and the single lookup both work with DTOs. The single lookup is keyed by a
     * name string, not a numeric id.
     */
    SynchronizationTargetTypeDTO[] getSynchronizationTargetTypes() throws UnexpectedCommandExecutionException;
    SynchronizationTargetTypeDTO getSynchronizationTargetType(String targetTypeName) throws UnexpectedCommandExecutionException;
    
    /**
     * Profiles follow the same pattern as target types: a full array, or one profile looked up by
     * its name. Neither declares InvalidCommandArgumentException.
     */
    SynchronizationProfileDTO[] getSynchronizationProfiles() throws UnexpectedCommandExecutionException;
    SynchronizationProfileDTO getSynchronizationProfile(String profileName) throws UnexpectedCommandExecutionException;
    
    /**     
	 * @throws InvalidCommandArgumentException 
	 * @throws UnexpectedCommandExecutionException 
     */
    void createSynchronizationConnector(SynchronizationConnectorBean connector) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
    /**     
	 * @throws InvalidCommandArgumentException 
	 * @throws UnexpectedCommandExecutionException 
     */
    void modifySynchronizationConnector(SynchronizationConnectorBean connector) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
    
    /**     
	 * @throws UnexpectedCommandExecutionException 
     */
    SynchronizationConnectorStateDTO getSynchronizationConnectorState(String connectorName) throws UnexpectedCommandExecutionException;
    
    /**
     * Trigger Synchronization for a specific connector.
     * 
	 * @throws InvalidCommandArgumentException 
     */
    void triggerSynchronization(Long connectorId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

    /**
     * Trigger a global synchronization.
     */
    void triggerGlobalSynchronization() throws UnexpectedCommandExecutionException;
    
    /**
     * Get all session items matching the specified ticket.
     * 
     * @throws InvalidCommandArgumentException 
     */
    SynchronizationSessionItemDTO[] getSessionItemsForTicket(Long projectId, Long forTicketId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
	/**
	 * Returns whole sessions for a ticket, alongside getSessionItemsForTicket, which returns the
	 * individual items. Both need the project id as well as the ticket id.
	 */
	SynchronizationSessionDTO[] getSessionsForTicket(Long projectId, Long ticketId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
	
    /**
     * Get the common configuration parameters as used by the synchronization subsystem
     * 
     */
    SynchronizationConfigurationBean getCommonConfiguration();
    
    /**
     * Set the common configuration parameters as used by the synchronization subsystem
     * 
     * @throws InvalidCommandArgumentException 
     * 
     */
    void setCommonConfiguration(SynchronizationConfigurationBean configuration) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
	
}
