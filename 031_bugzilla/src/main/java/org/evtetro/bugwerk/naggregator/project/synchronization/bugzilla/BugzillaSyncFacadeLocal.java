/*
 * Local client view of the Bugzilla synchronization facade, whose methods match the bean's public
 * business methods signature for signature; callers obtain an instance through
 * BugzillaSyncFacadeLocalHome.create().
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla;

import javax.ejb.EJBLocalObject;

import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.dto.BugzillaConnectorDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.dto.BugzillaInstanceMappingDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.dto.BugzillaSynchronizationSessionDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.dto.BugzillaTicketSynchronizationLogRecordDTO;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.TicketDTO;
import org.evtetro.bugwerk.naggregator.system.util.NonrecoverableCommandException;
import org.evtetro.bugwerk.naggregator.system.util.RecoverableCommandException;

/**
 * As a local EJB view, callers run in the same JVM, and DTOs and ids are passed by reference
 * rather than serialized.
 */
public interface BugzillaSyncFacadeLocal extends EJBLocalObject {

    /**
     * getInstanceMapping returns null when the connector can't be resolved, and getConnector is
     * the lookup most other operations build on.
     */
    BugzillaConnectorDTO[] getConnectors( Long subscriptionId ) throws NonrecoverableCommandException;
    BugzillaInstanceMappingDTO getInstanceMapping( Long subscriptionId, Long connectorId ) throws NonrecoverableCommandException;
    BugzillaConnectorDTO getConnector( Long subscriptionId, Long connectorId ) throws NonrecoverableCommandException;
    void deleteConnector( Long subscriptionId, Long connectorId ) throws NonrecoverableCommandException;
    /**
     * The three mapping operations fail with an exception when the connector has no instance
     * mapping; createMatchingRule and dropMatchingRule also declare RecoverableCommandException.
     */
    void declareDefaultProperty( Long syncSubscriptionId, Long syncConnectorId, String propertyName, String propertyValue ) throws NonrecoverableCommandException;
    void createMatchingRule( Long syncSubscriptionId, Long syncConnectorId, String sourcePropertyName, String targetPropertyName, String propertySourceValue, String propertyTargetValue, boolean regex ) throws RecoverableCommandException, NonrecoverableCommandException;
    void dropMatchingRule( Long syncSubscriptionId, Long syncConnectorId, String targetPropertyName, Long ruleId ) throws RecoverableCommandException, NonrecoverableCommandException;
    void modifyConnector( Long syncSubscriptionId, Long syncConnectorId, String connectorUrl, String connectorUser, String connectorPass, String connectorHtUser, String connectorHtPass ) throws RecoverableCommandException, NonrecoverableCommandException;
    /**
     * Returns the newly created connector DTO that the creation command left in its context.
     */
    BugzillaConnectorDTO createConnector( Long syncSubscriptionId ) throws NonrecoverableCommandException;
    void toggleConnectorActivation( Long syncSubscriptionId, Long syncConnectorId ) throws NonrecoverableCommandException;
    void synchronizeSubscription( Long projectId, Long syncSubscriptionId, Long syncConnectorId ) throws NonrecoverableCommandException;
    /**
     * These three take DTOs instead of ids, so callers first fetch the connector or ticket.
     */
    BugzillaSynchronizationSessionDTO getMostRecentSyncSession( BugzillaConnectorDTO bugzillaConnectorDTO ) throws NonrecoverableCommandException;
    BugzillaSynchronizationSessionDTO getMostRecentSuccessfulSyncSession( BugzillaConnectorDTO bugzillaConnectorDTO ) throws NonrecoverableCommandException;
    BugzillaTicketSynchronizationLogRecordDTO[] getTicketLogRecords( TicketDTO ticketDTO ) throws NonrecoverableCommandException;
}
