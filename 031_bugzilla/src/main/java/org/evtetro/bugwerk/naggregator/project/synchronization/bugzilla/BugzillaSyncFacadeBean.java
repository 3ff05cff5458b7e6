/*
 * Exposes Bugzilla synchronization management through an EJB session bean. Reads of connectors,
 * instance mappings, sync sessions and ticket log records go straight to a BugzillaSyncDAO.
 * Changes are handed to a command object together with its own context object: creating,
 * modifying, toggling or deleting connectors, editing mapping rules and defaults, and running a
 * sync. Most writes first resolve the connector or its mapping through getConnector and
 * getInstanceMapping. Each public method logs entry and exit at debug level, and on failure logs
 * at error level and rethrows.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.chain.DefaultBugzillaSyncActionContext;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.chain.connector.create.CreateBugzillaConnectorCommand;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.chain.connector.create.CreateBugzillaConnectorContext;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.chain.connector.modify.ModifyBugzillaConnectorCommand;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.chain.connector.modify.ModifyBugzillaConnectorContext;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.chain.connector.synchronize.SynchronizeSubscriptionsCommand;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.chain.connector.synchronize.SynchronizeSubscriptionsContext;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.chain.connector.toggle.ToggleBugzillaConnectorActivationCommand;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.chain.connector.toggle.ToggleBugzillaConnectorActivationContext;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.chain.mapping.createrule.CreateMatchingRuleCommand;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.chain.mapping.createrule.CreateMatchingRuleContext;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.chain.mapping.defaultvalue.DeclareDefaultPropertyValueCommand;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.chain.mapping.defaultvalue.DeclareDefaultPropertyValueContext;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.chain.mapping.droprule.DropMatchingRuleCommand;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.chain.mapping.droprule.DropMatchingRuleContext;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.dto.BugzillaConnectorDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.dto.BugzillaInstanceMappingDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.dto.BugzillaSynchronizationSessionDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.dto.BugzillaTicketSynchronizationLogRecordDTO;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.TicketDTO;
import org.evtetro.bugwerk.naggregator.system.util.InsufficientInstructionException;
import org.evtetro.bugwerk.naggregator.system.util.NonrecoverableCommandException;
import org.evtetro.bugwerk.naggregator.system.util.RecoverableCommandException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

/**
 * Each business method builds its own DAO or command inside the call, so nothing but the session
 * context is kept between invocations.
 */
public class BugzillaSyncFacadeBean implements SessionBean {

    /**
     * Shared by all instances; entry lines start with "-->" and exit or failure lines with "<--"
     * followed by the method name, all built with ToStringBuilder.
     */
    private static final Log logger = LogFactory.getLog( BugzillaSyncFacadeBean.class );

    /**
     * Holds the session context.
     */
    private SessionContext sessionCtx;


    /**
     * Called by the container before business methods run; the context is only stored here and
     * handed out by getSessionContext, and no other method in this class reads it.
     */
    public void setSessionContext( SessionContext sessionCtx )
            throws EJBException {
        this.sessionCtx = sessionCtx;
    }

    /**
     * Returns the context stored by setSessionContext, which is null until the container has
     * called that method.
     */
    public SessionContext getSessionContext() {
        return sessionCtx;
    }

    /**
     * The lifecycle callbacks are empty because the bean holds no resources to open, release or
     * restore; every DAO and command is created inside the method that uses it.
     */
    public void ejbCreate() throws CreateException {
    }

    public void ejbRemove() throws EJBException {
    }

    public void ejbActivate() throws EJBException {
    }

    public void ejbPassivate() throws EJBException {
    }

    /**
     * Returns the array the DAO finds for the subscription, unchanged; what comes back for an
     * unknown subscription is decided by findConnectors.
     */
    public BugzillaConnectorDTO[] getConnectors( Long subscriptionId ) throws NonrecoverableCommandException {
        logger.debug( new ToStringBuilder( this ).append( "-->getConnectors" ).append( "subscriptionDTO", subscriptionId ).toString() );
        try {
            BugzillaSyncDAO syncDAO = new BugzillaSyncDAO();
            BugzillaConnectorDTO[] connectors = syncDAO.findConnectors( subscriptionId );
            logger.debug( new ToStringBuilder( this ).append( "<--getConnectors", connectors ).toString() );
            return connectors;
        }
        catch ( Exception e ) {
            // Any failure, including one from the DAO constructor, is wrapped so callers see a
            // single exception type with the original kept as its cause.
            UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException( e );
            logger.error( new ToStringBuilder( this ).append( "<--getConnectors" ).append( ucee ).toString() );
            throw ucee;
        }
    }

    /**
     * Convenience method for quickly looking up an instance mapping.
     */
    public BugzillaInstanceMappingDTO getInstanceMapping( Long subscriptionId, Long connectorId )
            throws NonrecoverableCommandException {
        // Works in two steps: the connector is resolved by subscription and id through
        // getConnector, then its mapping is fetched using the connector DTO. If no connector is
        // found, the DAO is never queried and null is returned, and the mapping operations below
        // treat null as missing configuration.
        logger.debug( new ToStringBuilder( this ).append( "-->getInstanceMapping" ).append( "connectorId", connectorId ).toString() );
        try {
            BugzillaConnectorDTO connector = getConnector( subscriptionId, connectorId );
            BugzillaInstanceMappingDTO mapping = null;
            // The mapping query takes the connector DTO rather than raw ids, so it can only run
            // once a connector has been resolved.
            if ( connector != null ) {
                BugzillaSyncDAO syncDAO = new BugzillaSyncDAO();
                mapping = syncDAO.findConnectorMapping( connector );
            }
            logger.debug( new ToStringBuilder( this ).append( "<--getInstanceMapping", mapping ).toString() );
            return mapping;
        }
        catch ( Exception e ) {
            UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException( e );
            logger.error( new ToStringBuilder( this ).append( "<--getInstanceMapping" ).append( ucee ).toString() );
            throw ucee;
        }
    }

    /**
     * Both the subscription id and the connector id go to the DAO, and the DTO it returns is
     * handed back unchanged; most of the mutating methods below depend on this lookup.
     */
    public BugzillaConnectorDTO getConnector( Long subscriptionId, Long connectorId ) throws NonrecoverableCommandException {
        logger.debug( new ToStringBuilder( this ).append( "-->getConnector" ).append( "subscriptionId", subscriptionId ).append( "connectorId", connectorId ).toString() );
        try {
            BugzillaSyncDAO syncDAO = new BugzillaSyncDAO();
            BugzillaConnectorDTO connector = syncDAO.findConnector( subscriptionId, connectorId );
            logger.debug( new ToStringBuilder( this ).append( "<--getConnectors", connector ).toString() );
            return connector;
        }
        catch ( Exception e ) {
            UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException( e );
            logger.error( new ToStringBuilder( this ).append( "<--getConnectors" ).append( ucee ).toString() );
            throw ucee;
        }
    }

    /**
     * Removes a connector and its instance mapping directly through the DAO rather than through a
     * command.
     */
    public void deleteConnector( Long subscriptionId, Long connectorId ) throws NonrecoverableCommandException {
        logger.debug( new ToStringBuilder( this ).append( "-->deleteConnector" ).append( "subscriptionId", subscriptionId ).append( "connectorId", connectorId ).toString() );
        try {
            // getInstanceMapping calls getConnector again internally, so the connector is read
            // twice here with the same ids.
            BugzillaConnectorDTO connector = getConnector( subscriptionId, connectorId );
            BugzillaInstanceMappingDTO mappingDTO = getInstanceMapping( subscriptionId, connectorId );
            BugzillaSyncDAO dao = new BugzillaSyncDAO();
            // A connector may have no mapping, so the mapping is deleted only when one was found;
            // it goes first because it was located through that connector.
            if ( mappingDTO != null ) {
                dao.delete( mappingDTO );
            }
            dao.delete( connector );
            logger.debug( new ToStringBuilder( this ).append( "<--deleteConnector", connector ).toString() );
        }
        catch ( Exception e ) {
            UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException( e );
            logger.error( new ToStringBuilder( this ).append( "<--deleteConnector" ).append( ucee ).toString() );
            throw ucee;
        }
    }

    /**
     * Sets a default property value on the connector's instance mapping. For example, with
     * syncConnectorId 7 and no mapping, the call fails with "No mapping found for connector #7."
     * before any command is built.
     */
    public void declareDefaultProperty( Long syncSubscriptionId, Long syncConnectorId, String propertyName, String propertyValue ) throws NonrecoverableCommandException {
        logger.debug( new ToStringBuilder( this ).append( "-->declareDefaultProperty" ).
                append( "syncSubscriptionId", syncSubscriptionId ).
                append( "syncConnectorId", syncConnectorId ).
                append( "propertyName", propertyName ).
                append( "propertyValue", propertyValue ).
                toString() );
        try {
            BugzillaInstanceMappingDTO mappingDTO = getInstanceMapping( syncSubscriptionId, syncConnectorId );
            // A missing mapping, whether from an unknown connector or a connector without one,
            // becomes an InsufficientInstructionException here instead of reaching the command.
            if ( mappingDTO == null ) {
                throw new InsufficientInstructionException( "No mapping found for connector #" + syncConnectorId + "." );
            }

            // The command gets everything through its context; the facade neither inspects the
            // outcome nor returns anything.
            DeclareDefaultPropertyValueCommand command = new DeclareDefaultPropertyValueCommand();
            DeclareDefaultPropertyValueContext context =
                    new DeclareDefaultPropertyValueContext( mappingDTO, propertyName, propertyValue );
            command.execute( context );
            logger.debug( new ToStringBuilder( this ).
                    append( "<--declareDefaultProperty" ).
                    toString() );
        }
        catch ( NonrecoverableCommandException nrce ) {
            // A NonrecoverableCommandException is logged and rethrown as is, so its specific type
            // reaches the caller; only other exceptions fall to the wrapping clause below.
            logger.error( new ToStringBuilder( this ).
                    append( "<--declareDefaultProperty" ).
                    append( nrce ).
                    toString() );
            throw nrce;
        }
        catch ( Exception e ) {
            // The InsufficientInstructionException thrown above ends up here unless it is itself a
            // NonrecoverableCommandException, in which case the previous clause passes it on
            // unchanged.
            UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException( e );
            logger.error( new ToStringBuilder( this ).
                    append( "<--declareDefaultProperty" ).
                    append( ucee ).
                    toString() );
            throw ucee;
        }
    }

    /**
     * Adds a matching rule to the connector's mapping; both property names, both values and the
     * regex flag are passed unchanged into the command context.
     */
    public void createMatchingRule( Long syncSubscriptionId, Long syncConnectorId, String sourcePropertyName, String targetPropertyName, String propertySourceValue, String propertyTargetValue, boolean regex ) throws RecoverableCommandException, NonrecoverableCommandException {
        logger.debug( new ToStringBuilder( this ).append( "-->createMatchingRule" ).
                append( "syncSubscriptionId", syncSubscriptionId ).
                append( "syncConnectorId", syncConnectorId ).
                append( "sourcePropertyName", sourcePropertyName ).
                append( "targetPropertyName", targetPropertyName ).
                append( "propertySourceValue", propertySourceValue ).
                append( "propertyTargetValue", propertyTargetValue ).
                append( "regex", regex ).
                toString() );
        try {
            // Same guard as in declareDefaultProperty: the rule belongs to a mapping, so without
            // one there is nothing to add it to.
            BugzillaInstanceMappingDTO mappingDTO = getInstanceMapping( syncSubscriptionId, syncConnectorId );
            if ( mappingDTO == null ) {
                throw new InsufficientInstructionException( "No mapping found for connector #" + syncConnectorId + "." );
            }

            CreateMatchingRuleCommand command = new CreateMatchingRuleCommand();
            CreateMatchingRuleContext context =
                    new CreateMatchingRuleContext( mappingDTO, sourcePropertyName, targetPropertyName, propertySourceValue, propertyTargetValue, regex );
            command.execute( context );
            logger.debug( new ToStringBuilder( this ).
                    append( "<--createMatchingRule" ).
                    toString() );
        }
        catch ( NonrecoverableCommandException nrce ) {
            logger.error( new ToStringBuilder( this ).
                    append( "<--createMatchingRule" ).
                    append( nrce ).
                    toString() );
            throw nrce;
        }
        catch ( Exception e ) {
            UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException( e );
            logger.error( new ToStringBuilder( this ).
                    append( "<--createMatchingRule" ).
                    append( ucee ).
                    toString() );
            throw ucee;
        }

    }

    /**
     * Removes the rule given by ruleId; ruleId and targetPropertyName both go into the context,
     * and the mapping must exist first.
     */
    public void dropMatchingRule( Long syncSubscriptionId, Long syncConnectorId, String targetPropertyName, Long ruleId ) throws RecoverableCommandException, NonrecoverableCommandException {
        logger.debug( new ToStringBuilder( this ).append( "-->dropMatchingRule" ).
                append( "syncSubscriptionId", syncSubscriptionId ).
                append( "syncConnectorId", syncConnectorId ).
                append( "targetPropertyName", targetPropertyName ).
                append( "ruleId", ruleId ).
                toString() );
        try {
            BugzillaInstanceMappingDTO mappingDTO = getInstanceMapping( syncSubscriptionId, syncConnectorId );
            if ( mappingDTO == null ) {
                throw new InsufficientInstructionException( "No mapping found for connector #" + syncConnectorId + "." );
            }

            DropMatchingRuleCommand command = new DropMatchingRuleCommand();
            // The drop command works on the resolved mapping DTO, not on the subscription or
            // connector ids.
            DropMatchingRuleContext context = new DropMatchingRuleContext( mappingDTO, targetPropertyName, ruleId );
            command.execute( context );

            logger.debug( new ToStringBuilder( this ).
                    append( "<--dropMatchingRule" ).
                    toString() );

        }
        catch ( NonrecoverableCommandException nrce ) {
            logger.error( new ToStringBuilder( this ).
                    append( "<--dropMatchingRule" ).
                    append( nrce ).
                    toString() );
            throw nrce;
        }
        catch ( Exception e ) {
            UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException( e );
            logger.error( new ToStringBuilder( this ).
                    append( "<--dropMatchingRule" ).
                    append( ucee ).
                    toString() );
            throw ucee;
        }

    }

    /**
     * Updates the connector's URL and its two credential pairs through
     * ModifyBugzillaConnectorCommand.
     */
    public void modifyConnector( Long syncSubscriptionId, Long syncConnectorId, String connectorUrl, String connectorUser, String connectorPass, String connectorHtUser, String connectorHtPass ) throws RecoverableCommandException, NonrecoverableCommandException {
        // passwords are masked in the log output
        logger.debug( new ToStringBuilder( this ).append( "-->modifyConnector" ).
                append( "syncSubscriptionId", syncSubscriptionId ).
                append( "syncConnectorId", syncConnectorId ).
                append( "connectorUrl", connectorUrl ).
                append( "connectorUser", connectorUser ).
                append( "connectorPass", connectorPass == null ? null : "***" ).
                append( "connectorHtUser", connectorHtUser ).
                append( "connectorHtPass", connectorHtPass == null ? null : "***" ).
                toString() );
        // The masking above keeps null as null, so the debug line still shows whether each
        // password was supplied without revealing it.
        try {
            // There is no null check here, unlike the mapping operations: whatever getConnector
            // returns goes into the context as is.
            BugzillaConnectorDTO connectorDTO = getConnector( syncSubscriptionId, syncConnectorId );
            ModifyBugzillaConnectorCommand command = new ModifyBugzillaConnectorCommand();
            ModifyBugzillaConnectorContext context =
                    new ModifyBugzillaConnectorContext( connectorDTO, connectorUrl, connectorUser, connectorPass, connectorHtUser, connectorHtPass );
            command.execute( context );
            logger.debug( new ToStringBuilder( this ).
                    append( "<--modifyConnector" ).
                    toString() );
        }
        catch ( NonrecoverableCommandException nrce ) {
            logger.error( new ToStringBuilder( this ).
                    append( "<--modifyConnector" ).
                    append( nrce ).
                    toString() );
            throw nrce;
        }
        catch ( Exception e ) {
            UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException( e );
            logger.error( new ToStringBuilder( this ).
                    append( "<--modifyConnector" ).
                    append( ucee ).
                    toString() );
            throw ucee;
        }
    }

    /**
     * Creates a new connector for the subscription and returns it as a DTO.
     */
    public BugzillaConnectorDTO createConnector( Long syncSubscriptionId ) throws NonrecoverableCommandException {
        logger.debug( new ToStringBuilder( this ).append( "-->createConnector" ).
                append( "syncSubscriptionId", syncSubscriptionId ).
                toString() );
        try {
            CreateBugzillaConnectorCommand command = new CreateBugzillaConnectorCommand();
            CreateBugzillaConnectorContext context =
                    new CreateBugzillaConnectorContext( syncSubscriptionId );
            command.execute( context );
            // The command leaves its result in the context, so the new connector must be read back
            // under DefaultBugzillaSyncActionContext.CONNECTOR after execute has run.
            BugzillaConnectorDTO connectorDTO = ( BugzillaConnectorDTO ) context.get( DefaultBugzillaSyncActionContext.CONNECTOR );
            logger.debug( new ToStringBuilder( this ).
                    append( "<--modifyConnector", connectorDTO ).
                    toString() );
            return connectorDTO;
        }
        catch ( NonrecoverableCommandException nrce ) {
            logger.error( new ToStringBuilder( this ).
                    append( "<--modifyConnector" ).
                    append( nrce ).
                    toString() );
            throw nrce;
        }
        catch ( Exception e ) {
            UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException( e );
            logger.error( new ToStringBuilder( this ).
                    append( "<--modifyConnector" ).
                    append( ucee ).
                    toString() );
            throw ucee;
        }
    }

    /**
     * Hands both the connector and its instance mapping to the toggle command; there is no guard,
     * so the mapping passed in may be null.
     */
    public void toggleConnectorActivation( Long syncSubscriptionId, Long syncConnectorId ) throws NonrecoverableCommandException {
        logger.debug( new ToStringBuilder( this ).append( "-->toggleConnectorActivation" ).
                append( "syncSubscriptionId", syncSubscriptionId ).
                append( "syncConnectorId", syncConnectorId ).
                toString() );

        try {
            ToggleBugzillaConnectorActivationCommand command =
                    new ToggleBugzillaConnectorActivationCommand();
            ToggleBugzillaConnectorActivationContext context =
                    new ToggleBugzillaConnectorActivationContext(
                            getConnector( syncSubscriptionId, syncConnectorId ),
                            getInstanceMapping( syncSubscriptionId, syncConnectorId ) );
            command.execute( context );
            logger.debug( new ToStringBuilder( this ).
                    append( "<--toggleConnectorActivation" ).
                    toString() );
        }
        catch ( Exception e ) {
            // This method has a single catch clause, so every exception, including a
            // NonrecoverableCommandException from the lookups or the command, is wrapped in a new
            // UnexpectedCommandExecutionException rather than rethrown as is.
            UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException( e );
            logger.error( new ToStringBuilder( this ).
                    append( "<--toggleConnectorActivation" ).
                    append( ucee ).
                    toString() );
            throw ucee;
        }
    }

    /**
     * Runs a synchronization through one connector. The connector is resolved first, and projectId
     * and syncSubscriptionId go into the context unchanged alongside it.
     */
    public void synchronizeSubscription( Long projectId, Long syncSubscriptionId, Long syncConnectorId ) throws NonrecoverableCommandException {
        logger.debug( new ToStringBuilder( this ).append( "-->synchronizeSubscription" ).
                append( "projectId", projectId ).
                append( "syncSubscriptionId", syncSubscriptionId ).
                append( "syncConnectorId", syncConnectorId ).
                toString() );
        try {
            BugzillaConnectorDTO connector = getConnector( syncSubscriptionId, syncConnectorId );
            SynchronizeSubscriptionsCommand command = new SynchronizeSubscriptionsCommand();
            SynchronizeSubscriptionsContext context =
                    new SynchronizeSubscriptionsContext( projectId, syncSubscriptionId, connector );
            command.execute( context );
            logger.debug( new ToStringBuilder( this ).
                    append( "<--synchronizeSubscription" ).
                    toString() );
        }
        catch ( Exception e ) {
            // As in toggleConnectorActivation, one catch wraps every failure, so a command's own
            // nonrecoverable error is seen only as the wrapped cause, not by its type.
            UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException( e );
            logger.error( new ToStringBuilder( this ).
                    append( "<--synchronizeSubscription" ).
                    append( ucee ).
                    toString() );
            throw ucee;
        }
    }

    /**
     * Takes a connector DTO rather than ids, so callers obtain it first, for example from
     * getConnector or getConnectors; the DAO chooses which session is the most recent.
     */
    public BugzillaSynchronizationSessionDTO getMostRecentSyncSession( BugzillaConnectorDTO bugzillaConnectorDTO ) throws NonrecoverableCommandException {
        logger.debug( new ToStringBuilder( this ).append( "-->getMostRecentSyncSession" ).
                append( "bugzillaConnectorDTO", bugzillaConnectorDTO ).
                toString() );
        try {
            BugzillaSyncDAO syncDAO = new BugzillaSyncDAO();
            BugzillaSynchronizationSessionDTO recentSessionDTO = syncDAO.findRecentSession( bugzillaConnectorDTO );
            logger.debug( new ToStringBuilder( this ).
                    append( "<--getMostRecentSyncSession", recentSessionDTO ).
                    toString() );
            return recentSessionDTO;
        }
        catch ( Exception e ) {
            UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException( e );
            logger.error( new ToStringBuilder( this ).
                    append( "<--getMostRecentSyncSession" ).
                    append( ucee ).
                    toString() );
            throw ucee;
        }
    }

    /**
     * Like getMostRecentSyncSession, but asks the DAO for the latest session it counts as
     * successful, so the two can differ when the latest run failed.
     */
    public BugzillaSynchronizationSessionDTO getMostRecentSuccessfulSyncSession( BugzillaConnectorDTO bugzillaConnectorDTO ) throws NonrecoverableCommandException {
        logger.debug( new ToStringBuilder( this ).append( "-->getMostRecentSuccessfulSyncSession" ).
                append( "bugzillaConnectorDTO", bugzillaConnectorDTO ).
                toString() );
        try {
            BugzillaSyncDAO syncDAO = new BugzillaSyncDAO();
            BugzillaSynchronizationSessionDTO recentSessionDTO = syncDAO.findRecentSuccessfulSession( bugzillaConnectorDTO );
            logger.debug( new ToStringBuilder( this ).
                    append( "<--getMostRecentSuccessfulSyncSession", recentSessionDTO ).
                    toString() );
            return recentSessionDTO;
        }
        catch ( Exception e ) {
            UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException( e );
            logger.error( new ToStringBuilder( this ).
                    append( "<--getMostRecentSuccessfulSyncSession" ).
                    append( ucee ).
                    toString() );
            throw ucee;
        }
    }

    /**
     * Returns the log records the DAO links to the ticket, unchanged; the whole array is written
     * into the debug exit line.
     */
    public BugzillaTicketSynchronizationLogRecordDTO[] getTicketLogRecords( TicketDTO ticketDTO ) throws NonrecoverableCommandException {
        logger.debug( new ToStringBuilder( this ).append( "-->getTicketLogRecords" ).
                append( "ticketDTO", ticketDTO ).
                toString() );
        try {
            BugzillaSyncDAO syncDAO = new BugzillaSyncDAO();
            BugzillaTicketSynchronizationLogRecordDTO[] logRecords = syncDAO.findTicketRelatedSyncLogRecords( ticketDTO );
            logger.debug( new ToStringBuilder( this ).
                    append( "<--getTicketLogRecords", logRecords ).
                    toString() );
            return logRecords;
        }
        catch ( Exception e ) {
            UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException( e );
            logger.error( new ToStringBuilder( this ).
                    append( "<--getTicketLogRecords" ).
                    append( ucee ).
                    toString() );
            throw ucee;
        }
    }
}
