/*
 * Declares the remote operations of the synchronization web service as a java.rmi.Remote
 * interface, so every method also declares RemoteException for transport failures. Callers
 * identify projects, tickets and connectors by primitive long ids and pass or receive whole beans
 * for connectors, regulation records and configuration. Most methods also declare
 * InvalidCommandArgumentException next to UnexpectedCommandExecutionException; six take no id or
 * argument bean to check and declare only the latter: getConfiguration,
 * getSynchronizationProfiles, getSynchronizationTarget, getSynchronizationTargets,
 * isProjectDeletable and revalidateGlobalRegulationRecords. Results that hold many items come back
 * as dedicated array wrapper beans rather than Java arrays.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings;

public interface SynchronizationWebserviceEndpoint extends java.rmi.Remote {
    /**
     * Takes the whole connector bean and returns nothing, so a caller learns of a rejected or
     * failed create only through the declared exceptions.
     */
    public void createSynchronizationConnector(org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.SynchronizationConnectorBean synchronizationConnector) throws java.rmi.RemoteException, org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.InvalidCommandArgumentException, org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.UnexpectedCommandExecutionException;
    /**
     * Identifies the connector by a primitive long, so no null id can be passed.
     */
    public void deleteSynchronizationConnector(long synchronizationConnectorId) throws java.rmi.RemoteException, org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.InvalidCommandArgumentException, org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.UnexpectedCommandExecutionException;
    /**
     * Returns a single record bean for the project, whereas getRegulationRecords returns an array
     * wrapper bean for the same kind of id.
     */
    public org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.SynchronizationRegulationRecordBean getActiveRegulationRecord(long projectId) throws java.rmi.RemoteException, org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.InvalidCommandArgumentException, org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.UnexpectedCommandExecutionException;
    /**
     * Takes no argument and so declares no InvalidCommandArgumentException; setConfiguration is
     * its counterpart and does declare it.
     */
    public org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.SynchronizationConfigurationBean getConfiguration() throws java.rmi.RemoteException, org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.UnexpectedCommandExecutionException;
    public org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.SynchronizationSessionBean getMostRecentSynchronizationSession(long projectId) throws java.rmi.RemoteException, org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.InvalidCommandArgumentException, org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.UnexpectedCommandExecutionException;
    public org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.SynchronizationRegulationRecordBeanArray getRegulationRecords(long projectId) throws java.rmi.RemoteException, org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.InvalidCommandArgumentException, org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.UnexpectedCommandExecutionException;
    /**
     * Needs both a project id and a ticket id, and returns the session items as an array wrapper
     * bean.
     */
    public org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.SynchronizationSessionItemBeanArray getSessionItemsForTicket(long projectId, long ticketId) throws java.rmi.RemoteException, org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.InvalidCommandArgumentException, org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.UnexpectedCommandExecutionException;
    public org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.SynchronizationConnectorBean getSynchronizationConnector(long synchronizationConnectorId) throws java.rmi.RemoteException, org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.InvalidCommandArgumentException, org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.UnexpectedCommandExecutionException;
    /**
     * Lists connectors per project id, while getSynchronizationConnector fetches one by connector
     * id.
     */
    public org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.SynchronizationConnectorBeanArray getSynchronizationConnectors(long projectId) throws java.rmi.RemoteException, org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.InvalidCommandArgumentException, org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.UnexpectedCommandExecutionException;
    /**
     * Takes no argument and returns all profiles as an array wrapper bean, whose entries are beans
     * like SynchronizationProfileBean.
     */
    public org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.SynchronizationProfileBeanArray getSynchronizationProfiles() throws java.rmi.RemoteException, org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.UnexpectedCommandExecutionException;
    /**
     * since is a Calendar reference and can be null at the Java level, while firstResultIndex and
     * numberOfResults are primitive ints that always carry a value; a caller pages by advancing
     * firstResultIndex by numberOfResults.
     */
    public org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.SynchronizationSessionBeanArray getSynchronizationSessionsPaged(long projectId, java.util.Calendar since, int firstResultIndex, int numberOfResults) throws java.rmi.RemoteException, org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.InvalidCommandArgumentException, org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.UnexpectedCommandExecutionException;
    /**
     * Looks up one target type by a String key instead of a numeric id and declares only
     * UnexpectedCommandExecutionException.
     */
    public org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.SynchronizationTargetTypeBean getSynchronizationTarget(java.lang.String synchronizationTargetImplementationClass) throws java.rmi.RemoteException, org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.UnexpectedCommandExecutionException;
    public org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.SynchronizationTargetTypeBeanArray getSynchronizationTargets() throws java.rmi.RemoteException, org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.UnexpectedCommandExecutionException;
    /**
     * Returns a primitive boolean, so the answer is never null.
     */
    public boolean isProjectDeletable(long projectId) throws java.rmi.RemoteException, org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.UnexpectedCommandExecutionException;
    /**
     * Takes a regulation record bean, the same type that requestRegulation accepts and
     * getActiveRegulationRecord returns.
     */
    public void modifyRegulation(org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.SynchronizationRegulationRecordBean synchronizationRegulationRecord) throws java.rmi.RemoteException, org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.InvalidCommandArgumentException, org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.UnexpectedCommandExecutionException;
    public void modifySynchronizationConnector(org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.SynchronizationConnectorBean synchronizationConnector) throws java.rmi.RemoteException, org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.InvalidCommandArgumentException, org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.UnexpectedCommandExecutionException;
    public void requestRegulation(org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.SynchronizationRegulationRecordBean synchronizationRegulationRecord) throws java.rmi.RemoteException, org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.InvalidCommandArgumentException, org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.UnexpectedCommandExecutionException;
    /**
     * Takes no arguments and returns nothing, so the operation applies across projects rather than
     * to one project id.
     */
    public void revalidateGlobalRegulationRecords() throws java.rmi.RemoteException, org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.UnexpectedCommandExecutionException;
    /**
     * Replaces the configuration with the given bean; the bean type is the one getConfiguration
     * returns, so a read, change and write round trip is possible.
     */
    public void setConfiguration(org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.SynchronizationConfigurationBean synchronizationConfiguration) throws java.rmi.RemoteException, org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.InvalidCommandArgumentException, org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.UnexpectedCommandExecutionException;
    /**
     * Takes only the project id and returns nothing, so the caller gets no session data back and
     * must query for it afterwards.
     */
    public void triggerSynchronization(long projectId) throws java.rmi.RemoteException, org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.InvalidCommandArgumentException, org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.UnexpectedCommandExecutionException;
}
