/*
 * Declares the local EJB component interface for the synchronization service. Its read operations
 * return target types, profiles, regulation records, connectors and sessions as beans or bean
 * arrays. Its write operations create, modify, delete or trigger connectors, request or modify
 * regulation records, and read or replace the configuration. Callers obtain an instance from the
 * local home's create(). No method here declares RemoteException, so failures reach the caller
 * only through the two command exceptions.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

import java.util.Date;

import javax.ejb.EJBLocalObject;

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
 * Extends EJBLocalObject, so this interface is reached through the local home rather than across
 * JVMs.
 */
public interface SynchronizationWebserviceLocal extends EJBLocalObject {
    /**
     * Takes no argument and declares only UnexpectedCommandExecutionException, while most
     * argument-taking methods below also declare InvalidCommandArgumentException.
     */
    public SynchronizationTargetTypeBean[] getSynchronizationTargets() throws UnexpectedCommandExecutionException;

    public SynchronizationProfileBean[] getSynchronizationProfiles() throws UnexpectedCommandExecutionException;

    /**
     * projectId is a primitive long here, in getActiveRegulationRecord and in isProjectDeletable,
     * so null cannot be passed; the other id parameters are Long and can be null.
     */
    public SynchronizationRegulationRecordBean[] getRegulationRecords(long projectId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

    public SynchronizationRegulationRecordBean getActiveRegulationRecord(long projectId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

    /**
     * Selects a target by name and, unlike the id-based lookups beside it, declares no
     * InvalidCommandArgumentException.
     */
    public SynchronizationTargetTypeBean getSynchronizationTarget(String targetName) throws UnexpectedCommandExecutionException;

    public SynchronizationConnectorBean getSynchronizationConnector(Long connectorId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

    /**
     * Returns one session for the connector rather than an array.
     */
    public SynchronizationSessionBean getMostRecentSynchronizationSession(Long connectorId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

    public SynchronizationConnectorBean[] getSynchronizationConnectors(Long projectId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

    /**
     * Both ticket queries take the project id together with the ticket id.
     */
    public SynchronizationSessionBean[] getSessionsForTicket(Long projectId, Long ticketId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

    public SynchronizationSessionItemBean[] getSessionItemsForTicket(Long projectId, Long ticketId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

    public void createSynchronizationConnector(SynchronizationConnectorBean connectorBean) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

    public void modifySynchronizationConnector(SynchronizationConnectorBean connectorBean) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

    /**
     * Declared void, so a caller learns of success only from the absence of an exception.
     */
    public void triggerSynchronization(Long connectorId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

    public void deleteSynchronizationConnector(Long connectorId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

    /**
     * Combines a date bound with int offset and limit, so both paging counts are limited to the
     * int range.
     */
    public SynchronizationSessionBean[] getSynchronizationSessionsPaged(Long connectorId, Date olderThan, int offset, int limit) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

    public void requestRegulation(SynchronizationRegulationRecordBean newBean) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

    public void modifyRegulation(SynchronizationRegulationRecordBean existingBean) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

    /**
     * Takes no project id and declares no InvalidCommandArgumentException, unlike the other
     * regulation methods.
     */
    public void revalidateGlobalRegulationRecords() throws UnexpectedCommandExecutionException;

    /**
     * Returns a plain boolean and declares no InvalidCommandArgumentException even though it takes
     * a project id.
     */
    public boolean isProjectDeletable(long projectId) throws UnexpectedCommandExecutionException; 

    /**
     * getConfiguration and setConfiguration exchange the same SynchronizationConfigurationBean
     * type, which comes from the util package rather than the bean package.
     */
    public SynchronizationConfigurationBean getConfiguration() throws UnexpectedCommandExecutionException; 

    public void setConfiguration(SynchronizationConfigurationBean config) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
}
