/*
 * Declares the remote EJB component interface for the synchronization service. It lists the same
 * operations, in the same order and with the same argument and result types, as the local
 * interface. These cover lookups of targets, profiles, regulation records, connectors and
 * sessions, changes to connectors, regulation records and configuration, and triggering a
 * synchronization. Every method also declares RemoteException, as EJBObject methods must. Callers
 * reached through the remote home's create() must therefore handle transport failures as well as
 * the command exceptions.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

import java.rmi.RemoteException;
import java.util.Date;

import javax.ejb.EJBObject;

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
 * Extends EJBObject, so arguments and results cross a remote boundary and are passed as values.
 */
public interface SynchronizationWebserviceRemote extends EJBObject {
    public SynchronizationTargetTypeBean[] getSynchronizationTargets() throws UnexpectedCommandExecutionException, RemoteException;

    public SynchronizationProfileBean[] getSynchronizationProfiles() throws UnexpectedCommandExecutionException, RemoteException;

    /**
     * projectId is a primitive long here, in getActiveRegulationRecord and in isProjectDeletable;
     * every other id parameter is a Long and may arrive as null.
     */
    public SynchronizationRegulationRecordBean[] getRegulationRecords(long projectId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException, RemoteException;

    public SynchronizationRegulationRecordBean getActiveRegulationRecord(long projectId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException, RemoteException;

    /**
     * Looks up by name and declares no InvalidCommandArgumentException, unlike the id-based
     * lookups.
     */
    public SynchronizationTargetTypeBean getSynchronizationTarget(String targetName) throws UnexpectedCommandExecutionException, RemoteException;

    public SynchronizationConnectorBean getSynchronizationConnector(Long connectorId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException, RemoteException;

    /**
     * Returns a single session for the connector, not an array.
     */
    public SynchronizationSessionBean getMostRecentSynchronizationSession(Long connectorId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException, RemoteException;

    public SynchronizationConnectorBean[] getSynchronizationConnectors(Long projectId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException, RemoteException;

    /**
     * The ticket queries need both the project id and the ticket id.
     */
    public SynchronizationSessionBean[] getSessionsForTicket(Long projectId, Long ticketId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException, RemoteException;

    public SynchronizationSessionItemBean[] getSessionItemsForTicket(Long projectId, Long ticketId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException, RemoteException;

    /**
     * Create and modify both take a whole connector bean and return nothing.
     */
    public void createSynchronizationConnector(SynchronizationConnectorBean connectorBean) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException, RemoteException;

    public void modifySynchronizationConnector(SynchronizationConnectorBean connectorBean) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException, RemoteException;

    /**
     * Declared void, so the caller sees no result beyond the lack of an exception.
     */
    public void triggerSynchronization(Long connectorId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException, RemoteException;

    public void deleteSynchronizationConnector(Long connectorId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException, RemoteException;

    /**
     * Takes a date bound plus int offset and limit, so paging counts stay within the int range.
     */
    public SynchronizationSessionBean[] getSynchronizationSessionsPaged(Long connectorId, Date olderThan, int offset, int limit) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException, RemoteException;

    public void requestRegulation(SynchronizationRegulationRecordBean newBean) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException, RemoteException;

    public void modifyRegulation(SynchronizationRegulationRecordBean existingBean) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException, RemoteException;

    /**
     * Takes no arguments and declares only the unexpected-execution and remote exceptions.
     */
    public void revalidateGlobalRegulationRecords() throws UnexpectedCommandExecutionException, RemoteException;

    public boolean isProjectDeletable(long projectId) throws UnexpectedCommandExecutionException, RemoteException; 

    /**
     * Uses the util-package configuration bean, the same type setConfiguration accepts.
     */
    public SynchronizationConfigurationBean getConfiguration() throws UnexpectedCommandExecutionException, RemoteException;

    public void setConfiguration(SynchronizationConfigurationBean config) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException, RemoteException;
}
