/*
 * Reports a project's tickets, modified since the connector's last successful session, to Bugzilla
 * through a Mylyn client as new bugs or comments. execute reads the project id and connector from
 * the chain context and asks the ticket facade for modified ticket ids. It then walks each
 * ticket's incidents, using the per-connector log records from getReportedIncidents to skip
 * incidents already sent. A first incident is turned into Bugzilla task data by createTaskData,
 * which picks mapped values through selectMapping and ruleApplies. Each run's outcome and its log
 * records end up in one stored session.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.chain.connector.synchronize;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.eclipse.mylyn.internal.bugzilla.core.BugzillaClient;
import org.eclipse.mylyn.internal.bugzilla.core.BugzillaReportElement;
import org.eclipse.mylyn.tasks.core.RepositoryTaskData;
import org.evtetro.bugwerk.naggregator.project.DefaultProjectActionContext;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.BugzillaSyncDAO;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.chain.DefaultBugzillaSyncActionContext;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.dto.BugzillaConnectorDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.dto.BugzillaInstanceMappingDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.dto.BugzillaInstanceProjectMappingDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.dto.BugzillaSynchronizationSessionDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.dto.BugzillaTicketSynchronizationLogRecordDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.MatchingRule;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.PropertyMapping;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SyncConnectorStateDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SyncSessionCreationException;
import org.evtetro.bugwerk.naggregator.project.ticket.TicketFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.ticket.TicketFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.IncidentDTO;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.TicketDTO;
import org.evtetro.bugwerk.naggregator.system.util.InsufficientInstructionException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;

/**
 * Reports the tickets of a project that changed since the connector's last successful session to
 * its Bugzilla instance. An incident not yet reported through this connector becomes a new bug, or
 * a comment on the bug its ticket was reported as before. Product, component, version, os and
 * platform are taken from the instance mapping: the first entry whose matching rules all apply to
 * the incident, else the default entry. Every run is stored as a session with one log record per
 * reported incident.
 */
public class SynchronizeSubscriptionsCommand implements Command {

    private static final Log logger = LogFactory.getLog( SynchronizeSubscriptionsCommand.class );

    public SynchronizeSubscriptionsCommand() {
        super();
    }

    /**
     * Returning false lets a Commons Chain chain go on to its next command. It returns false on
     * every path that returns, including when nothing was sent.
     */
    public boolean execute( Context context ) throws Exception {

        Long projectId = (Long) context.get( DefaultProjectActionContext.PROJECT_ID );
        BugzillaConnectorDTO connector = (BugzillaConnectorDTO) context.get( DefaultBugzillaSyncActionContext.CONNECTOR );
        if ( connector == null ) {
            throw new InsufficientInstructionException( "No connector found." );
        }
        logger.debug( "Got sync request for connector #" + connector.getSyncConnectorId() + "." );

        BugzillaSyncDAO dao = new BugzillaSyncDAO();
        BugzillaSynchronizationSessionDTO recentSuccessfulSession = dao.findRecentSuccessfulSession( connector );
        // With no earlier successful session every ticket of the project counts as modified.
        Date since = recentSuccessfulSession == null ? new Date( 0 ) : recentSuccessfulSession.getSynchronizationDate();

        TicketFacadeLocal ticketFacade = ( (TicketFacadeLocalHome) ServiceLocator.getEjbLocalHome( TicketFacadeLocalHome.JNDI_NAME ) ).create();
        Long[] ticketIds = ticketFacade.getModifiedTicketIds( projectId, since );
        // When no ticket changed, no session is stored at all, so the date of the last successful
        // session stays where it was.
        if ( ticketIds.length == 0 ) {
            logger.debug( "No tickets to be synchronized for connector #" + connector.getSyncConnectorId() + "." );
            return false;
        }

        // The session starts out as successful with an empty message and is marked failed only by
        // one of the catch blocks below.
        BugzillaSynchronizationSessionDTO session = new BugzillaSynchronizationSessionDTO( connector, new Date(), "", true );
        try {
            BugzillaClient client = connector.new BugzillaSessionFactory().getOrCreateSharedAuthenticatedClient();
            BugzillaInstanceMappingDTO mapping = dao.findConnectorMapping( connector );
            // A missing or invalid mapping throws inside the try, so it lands in the generic catch
            // and is recorded as a failed session rather than leaving execute.
            if ( mapping == null || !mapping.isValid() ) {
                throw new InsufficientInstructionException( "The property mapping is not fully configured." );
            }

            for ( Iterator ids = Arrays.asList( ticketIds ).iterator(); ids.hasNext(); ) {
                TicketDTO ticketDTO = ticketFacade.getTicket( ( (Long) ids.next() ).longValue() );
                Map reportedIncidents = getReportedIncidents( dao, connector, ticketDTO );
                // Any one bug id this connector already used for the ticket; all further incidents
                // of the ticket are posted as comments on it.
                String bugId = reportedIncidents.isEmpty() ? null : (String) reportedIncidents.values().iterator().next();

                IncidentDTO[] incidents = Arrays.asList( ticketDTO.getIncidents() ).toArray( new IncidentDTO[0] );
                for ( int i = 0; i < incidents.length; i++ ) {
                    // Incidents already logged for this connector are not sent again, which keeps
                    // reruns from duplicating bugs or comments.
                    if ( reportedIncidents.containsKey( incidents[i].getIncidentId() ) ) {
                        continue;
                    }
                    // Example: a ticket with unreported incidents 5, 6 and 7 and no bug yet.
                    // Incident 5 is posted as a new bug and its returned id, say 42, is kept in
                    // bugId. Incidents 6 and 7 are then posted as comments on 42, and all three
                    // log records name 42.
                    if ( bugId == null ) {
                        bugId = client.postTaskData( createTaskData( mapping, ticketDTO, incidents[i] ) );
                    }
                    else {
                        client.postComment( bugId, getIncidentAsString( incidents[i] ) );
                    }
                    // Records are only added to the session here and are persisted with it by
                    // dao.create below. Incidents sent before a later failure therefore still get
                    // their records, in a session marked failed.
                    BugzillaTicketSynchronizationLogRecordDTO logRecord = new BugzillaTicketSynchronizationLogRecordDTO( session );
                    logRecord.setIncidentId( incidents[i].getIncidentId() );
                    logRecord.setRemoteTicketId( bugId );
                    session.getTicketLogRecords().add( logRecord );
                }
            }
        }
        catch ( SyncSessionCreationException ssce ) {
            // A failure to set up the connection also marks the connector itself as invalidly
            // configured, stores its error message and copies that message to the session.
            logger.debug( ssce.getMessage(), ssce );
            connector.setSyncConnectorStateDTO( dao.findSyncConnectorState( SyncConnectorStateDTO.CONF_INVALID ) );
            connector.setErrorMessage( "Cannot initialize connection to the configured bugzilla instance: " + ssce.getMessage() );
            dao.update( connector );
            session.setMessage( connector.getErrorMessage() );
            session.setSuccess( false );
        }
        catch ( Exception e ) {
            // Any other failure, including an incomplete mapping, fails only the session; the
            // connector's state is left unchanged.
            logger.error( e, e );
            session.setMessage( e.getMessage() );
            session.setSuccess( false );
        }
        // Reached after either outcome, so every run that found modified tickets leaves a stored
        // session.
        dao.create( session );
        return false;
    }

    /**
     * Incident id to bug id of the incidents of the ticket already reported through this connector.
     */
    private Map getReportedIncidents( BugzillaSyncDAO dao, BugzillaConnectorDTO connector, TicketDTO ticketDTO ) throws Exception {
        Map reported = new HashMap();
        // The DAO returns the ticket's records for all connectors. Records whose session has no
        // connector, or another connector, are skipped. If one incident has several records, the
        // last one read wins.
        BugzillaTicketSynchronizationLogRecordDTO[] records = dao.findTicketRelatedSyncLogRecords( ticketDTO );
        for ( int i = 0; i < records.length; i++ ) {
            BugzillaConnectorDTO recordConnector = records[i].getBugzillaSynchronizationSessionDTO().getBugzillaConnectorDTO();
            if ( recordConnector != null && recordConnector.getSyncConnectorId().equals( connector.getSyncConnectorId() ) ) {
                reported.put( records[i].getIncidentId(), records[i].getRemoteTicketId() );
            }
        }
        return reported;
    }

    private RepositoryTaskData createTaskData( BugzillaInstanceMappingDTO mapping, TicketDTO ticketDTO, IncidentDTO incidentDTO ) {
        Map incidentData = getIncidentAsMap( ticketDTO, incidentDTO );
        RepositoryTaskData taskData = new RepositoryTaskData();

        BugzillaInstanceProjectMappingDTO product = (BugzillaInstanceProjectMappingDTO) selectMapping( mapping.getProjectMappings(), incidentData );
        taskData.setAttributeValue( BugzillaReportElement.PRODUCT.getKeyString(), product.getTargetPropertyValue() );
        // Components and versions come from the chosen product's own mapping sets, so they depend
        // on which product was selected.
        applyMapping( taskData, BugzillaReportElement.COMPONENT, product.getComponents(), incidentData );
        applyMapping( taskData, BugzillaReportElement.VERSION, product.getVersions(), incidentData );
        applyMapping( taskData, BugzillaReportElement.OP_SYS, mapping.getOsMappings(), incidentData );
        applyMapping( taskData, BugzillaReportElement.REP_PLATFORM, mapping.getPlatformMappings(), incidentData );

        // A message longer than 70 characters is cut to its first 69, as for Trac.
        String message = incidentDTO.getMessage() == null ? "" : incidentDTO.getMessage();
        // Example: a 100-character message becomes its first 69 characters; a message of exactly
        // 70 is kept whole. A null message gives an empty summary.
        taskData.setAttributeValue( BugzillaReportElement.SHORT_DESC.getKeyString(), message.length() > 70 ? message.substring( 0, 69 ) : message );
        taskData.setAttributeValue( BugzillaReportElement.LONG_DESC.getKeyString(), getIncidentAsString( incidentDTO ) );
        return taskData;
    }

    private void applyMapping( RepositoryTaskData taskData, BugzillaReportElement element, Set mappings, Map incidentData ) {
        PropertyMapping selected = selectMapping( mappings, incidentData );
        // With no matching and no default mapping, the attribute is left unset on the task data,
        // and Bugzilla's own handling of the missing field applies.
        if ( selected != null ) {
            taskData.setAttributeValue( element.getKeyString(), selected.getTargetPropertyValue() );
        }
    }

    /**
     * The first mapping with rules that all apply to the incident, else the default one (null when
     * there is none).
     */
    private PropertyMapping selectMapping( Set mappings, Map incidentData ) {
        PropertyMapping defaultMapping = null;
        for ( Iterator i = mappings.iterator(); i.hasNext(); ) {
            PropertyMapping mapping = (PropertyMapping) i.next();
            MatchingRule[] rules = mapping.getMatchingRules();
            // A mapping without rules never matches by rules; it can only be chosen as the
            // default.
            boolean applies = rules.length > 0;
            // Evaluation stops at the first rule that does not apply.
            for ( int j = 0; j < rules.length && applies; j++ ) {
                applies = ruleApplies( rules[j], incidentData );
            }
            if ( applies ) {
                return mapping;
            }
            // Each default mapping met overwrites the previous one, so with several defaults the
            // last in the set's iteration order is returned. It is returned only if no mapping
            // matched by rules.
            if ( mapping.isDefaultValue() ) {
                defaultMapping = mapping;
            }
        }
        return defaultMapping;
    }

    private boolean ruleApplies( MatchingRule rule, Map incidentData ) {
        Object value = incidentData.get( rule.getSourceProperty() );
        // An empty or null filter matches every incident, even one whose property is absent or
        // null.
        if ( rule.getValueFilter() == null || rule.getValueFilter().length() == 0 ) {
            return true;
        }
        if ( value == null ) {
            return false;
        }
        // String.matches needs the whole value to match. Example: the regex 1\..* matches "1.2"
        // but not "v1.2". Non-string values such as dates are compared through their toString
        // form.
        return rule.isRegexFilter() ? value.toString().matches( rule.getValueFilter() ) : value.toString().equals( rule.getValueFilter() );
    }

    private Map getIncidentAsMap( TicketDTO ticketDTO, IncidentDTO incidentDTO ) {
        // The keys are the source property names that matching rules can refer to. Component is
        // the only one read from the ticket rather than from the incident.
        Map map = new HashMap();
        map.put( "Incident Id", incidentDTO.getIncidentId() );
        map.put( "Message", incidentDTO.getMessage() );
        map.put( "Project Version", incidentDTO.getProjectVersion() );
        map.put( "Occurrence Date", incidentDTO.getOccurrenceDate() );
        map.put( "Report Date", incidentDTO.getReportedDate() );
        map.put( "Component", ticketDTO.getComponent() );
        return map;
    }

    private String getIncidentAsString( IncidentDTO incidentDTO ) {
        // Null fields appear as the text "null", because StringBuffer.append(Object) writes it for
        // a null argument. This text is used as the long description of a new bug and as the body
        // of each comment.
        StringBuffer buffer = new StringBuffer();
        buffer.append( "--- Incident #" ).append( incidentDTO.getIncidentId() ).append( " ---\n\n" );
        buffer.append( "[Message]\n" ).append( incidentDTO.getMessage() ).append( "\n\n" );
        buffer.append( "[Project Version]\n" ).append( incidentDTO.getProjectVersion() ).append( "\n\n" );
        buffer.append( "[Occurrence Date]\n" ).append( incidentDTO.getOccurrenceDate() ).append( "\n\n" );
        buffer.append( "[Report Date]\n" ).append( incidentDTO.getReportedDate() ).append( "\n\n" );
        return buffer.toString();
    }
}
