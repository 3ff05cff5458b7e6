/*
 * Declares the remote operations of the synchronization web service. Read operations return target
 * types, profiles, regulation records, connectors, sessions, session items and the configuration.
 * Write operations create, modify, trigger and delete connectors, request or modify regulations,
 * revalidate global regulation records and store the configuration. Every operation declares
 * RemoteException and UnexpectedCommandExecutionException. Most operations that take an argument
 * also declare InvalidCommandArgumentException; getSynchronizationTarget and isProjectDeletable do
 * not.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Date;

import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationConnectorBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationProfileBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationRegulationRecordBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationSessionBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationSessionItemBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationTargetTypeBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.util.SynchronizationConfigurationBean;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

/**
 * Extending java.rmi.Remote obliges every method to keep RemoteException in its throws clause. The
 * two command exceptions are the application errors a caller can get back, carried as SOAP fault
 * details by the fault serializers in this package.
 */
public interface SynchronizationWebserviceEndpoint extends Remote {
    public SynchronizationTargetTypeBean[] getSynchronizationTargets() 
    throws UnexpectedCommandExecutionException, RemoteException;

    public SynchronizationProfileBean[] getSynchronizationProfiles() 
    throws UnexpectedCommandExecutionException, RemoteException;
    
    /**
     * Takes a primitive long, so unlike the Long-based operations below, the project id can never
     * arrive as null.
     */
    public SynchronizationRegulationRecordBean[] getRegulationRecords(long projectId) 
    throws InvalidCommandArgumentException, UnexpectedCommandExecutionException, RemoteException;
    
    /**
     * Same primitive long project id as getRegulationRecords, but returns a single record rather
     * than an array.
     */
    public SynchronizationRegulationRecordBean getActiveRegulationRecord(long projectId) 
    throws InvalidCommandArgumentException, UnexpectedCommandExecutionException, RemoteException;
    
    /**
     * Takes a target type string yet declares no InvalidCommandArgumentException, so callers see
     * only the unexpected-execution and remote exceptions.
     */
    public SynchronizationTargetTypeBean getSynchronizationTarget(String targetType) 
    throws UnexpectedCommandExecutionException, RemoteException;

    /**
     * The boxed Long parameter means a client can pass null here, unlike the primitive long taken
     * by getRegulationRecords.
     */
    public SynchronizationConnectorBean getSynchronizationConnector(Long connectorId) 
    throws InvalidCommandArgumentException, UnexpectedCommandExecutionException, RemoteException;
    
    public SynchronizationSessionBean getMostRecentSynchronizationSession(Long connectorId) 
    throws InvalidCommandArgumentException, UnexpectedCommandExecutionException, RemoteException;
    
    public SynchronizationConnectorBean[] getSynchronizationConnectors(Long projectId) 
    throws InvalidCommandArgumentException, UnexpectedCommandExecutionException, RemoteException;
    
    public SynchronizationSessionBean[] getSessionsForTicket(Long projectId, Long ticketId)
    throws InvalidCommandArgumentException, UnexpectedCommandExecutionException, RemoteException;
    
    public SynchronizationSessionItemBean[] getSessionItemsForTicket(Long projectId, Long ticketId)
    throws InvalidCommandArgumentException, UnexpectedCommandExecutionException, RemoteException;
    
    /**
     * Returns nothing. Its argument travels in the createSynchronizationConnector RequestStruct,
     * its empty reply in the matching ResponseStruct, and its two command exceptions through the
     * matching fault serializer.
     */
    public void createSynchronizationConnector(SynchronizationConnectorBean connectorBean) 
    throws InvalidCommandArgumentException, UnexpectedCommandExecutionException, RemoteException;

    public void modifySynchronizationConnector(SynchronizationConnectorBean connectorBean) 
    throws InvalidCommandArgumentException, UnexpectedCommandExecutionException, RemoteException;
    
    public void triggerSynchronization(Long connectorId) 
    throws InvalidCommandArgumentException, UnexpectedCommandExecutionException, RemoteException;

    /**
     * Its faults are rebuilt by the deleteSynchronizationConnector fault builder in this package.
     */
    public void deleteSynchronizationConnector(Long connectorId) 
    throws InvalidCommandArgumentException, UnexpectedCommandExecutionException, RemoteException;

    /**
     * offset and limit are primitive ints and always carry a value, while connectorId and
     * beginDate are references that may be null.
     */
    public SynchronizationSessionBean[] getSynchronizationSessionsPaged(Long connectorId, Date beginDate, int offset, int limit) 
    throws InvalidCommandArgumentException, UnexpectedCommandExecutionException, RemoteException;
    
    public void requestRegulation(SynchronizationRegulationRecordBean regulationRecord)
    throws InvalidCommandArgumentException, UnexpectedCommandExecutionException, RemoteException;
    
    public void modifyRegulation(SynchronizationRegulationRecordBean regulationRecord)
    throws InvalidCommandArgumentException, UnexpectedCommandExecutionException, RemoteException;
        
    /**
     * Takes no argument, so it declares no InvalidCommandArgumentException.
     */
    public void revalidateGlobalRegulationRecords()
    throws UnexpectedCommandExecutionException, RemoteException;
    
    /**
     * Like getSynchronizationTarget, it takes an argument but declares no
     * InvalidCommandArgumentException.
     */
    public boolean isProjectDeletable(long projectId) throws  UnexpectedCommandExecutionException, RemoteException;
    
    public SynchronizationConfigurationBean getConfiguration() throws UnexpectedCommandExecutionException, RemoteException;
    
    public void setConfiguration(SynchronizationConfigurationBean configurationBean) 
    throws InvalidCommandArgumentException, UnexpectedCommandExecutionException, RemoteException;
}
