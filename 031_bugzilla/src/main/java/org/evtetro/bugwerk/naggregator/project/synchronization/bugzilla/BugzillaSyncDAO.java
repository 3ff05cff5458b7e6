/*
 * Reads and writes the Hibernate-mapped records behind Bugzilla synchronization: connectors of a
 * subscription, their instance mappings, matching rules, synchronization sessions with their
 * ticket log records, and connector states looked up by name. Each method that reaches the
 * database first gets a Hibernate session from ServiceLocator under one shared factory name. It
 * then runs a single Criteria query or save, update, saveOrUpdate or delete calls, and traces
 * entry and exit at debug level. Queries answer with empty arrays or null when nothing matches,
 * and every write rejects a null argument with IllegalArgumentException. Any other failure,
 * runtime errors from Hibernate included, is logged at fatal level and rethrown as DAOException
 * carrying the cause; no method here flushes, commits or closes the session.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.dto.BugzillaConnectorDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.dto.BugzillaInstanceMappingDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.dto.BugzillaSynchronizationSessionDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.dto.BugzillaTicketSynchronizationLogRecordDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.MatchingRule;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SyncConnectorStateDTO;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.IncidentDTO;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.TicketDTO;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;

/**
 * Various methods to manipulate and obtain synchronization related data suited
 * for bugzilla.
 */
public class BugzillaSyncDAO {

    /**
     * Shared by all instances; the traces are built with ToStringBuilder over this, so each
     * message starts with the DAO's class and identity, followed by the appended labels and
     * values.
     */
    private static final Log logger = LogFactory.getLog(BugzillaSyncDAO.class);

    /**
     * The one name every method hands to ServiceLocator.getHibernateSession. Changing it moves all
     * reads and writes of this class to another session factory entry at once.
     */
    private static final String HIBERNATE_SESSION_FACTORY = "java:comp/env/hibernate/SessionFactory";

    /**
     * Public api method to find all bugzilla connectors, belonging to a
     * subscription given by its primary key.
     * 
     * @param syncSubscriptionId
     */
    public BugzillaConnectorDTO[] findConnectors(Long syncSubscriptionId)
            throws DAOException {
        logger
                .debug(new ToStringBuilder(this)
                        .append("-->findConnectors").append(
                                "syncSubscriptionId", syncSubscriptionId)
                        .toString());

        /* Returned result. */
        BugzillaConnectorDTO[] connectors = new BugzillaConnectorDTO[0];

        // Everything, obtaining the session included, sits inside the try so that any failure,
        // checked or runtime, leaves this method as a DAOException rather than a raw Hibernate or
        // lookup error.
        try {
            List list = new ArrayList();
            Session session = null;
            // A null syncSubscriptionId is not rejected; Hibernate's eq restriction with a null
            // value compares with = rather than IS NULL, which matches no row, so the caller gets
            // an empty array.
            session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);

            /* Prepare criteria. */
            Criteria criteria = session.createCriteria(
                    BugzillaConnectorDTO.class).add(
                    Restrictions.eq("syncSubscriptionId", syncSubscriptionId));
            // Ascending connector key gives callers a stable, repeatable order. For example,
            // connectors with keys 12, 3 and 7 come back as 3, 7, 12.
            criteria.addOrder(Order.asc("syncConnectorId"));

            /* Execute & return. */
            list = criteria.list();
            // Passing a typed zero-length array makes toArray return a BugzillaConnectorDTO[], so
            // the cast holds. A subscription without connectors yields a zero-length array, never
            // null.
            connectors = (BugzillaConnectorDTO[]) list
                    .toArray(new BugzillaConnectorDTO[0]);
            logger.debug(new ToStringBuilder(this)
                    .append("<--findConnectors").append(connectors).toString());
            return connectors;
        } catch (Exception e) {
        	// Wraps the cause so callers handle one checked type; the fatal log records the
        	// failure before it propagates.
        	DAOException daoe = new DAOException(
                    "Problem finding connectors for a subscription.", e);
            logger.fatal(new ToStringBuilder(this)
                    .append("<--findConnectors").append(daoe).toString());
            throw daoe;
        }

    }

    /**
     * Public api method to find a connector by its primary key.
     * 
     * @param syncSubscriptionId
     * @param connectorId
     */
    public BugzillaConnectorDTO findConnector(Long syncSubscriptionId,
            Long connectorId) throws DAOException {
        logger.debug(new ToStringBuilder(this).append("-->findConnector")
                .append("syncSubscriptionId", syncSubscriptionId).toString());

        /* Returned result. */
        BugzillaConnectorDTO connector = null;

        try {
            Session session = null;
            // Both keys must match, so a connector id that exists under a different subscription
            // gives null, exactly as an unknown id does.
            session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);

            /* Prepare criteria. */
            Criteria criteria = session.createCriteria(
                    BugzillaConnectorDTO.class).add(
                    Restrictions.eq("syncSubscriptionId", syncSubscriptionId)).add(
                    Restrictions.eq("syncConnectorId", connectorId));

            /* Execute & return. */
            connector = (BugzillaConnectorDTO) criteria.uniqueResult();
            // uniqueResult above returns null when no row matches and throws when more than one
            // does; that exception, like any other here, reaches the catch and comes back as
            // DAOException.
            logger.debug(new ToStringBuilder(this)
                    .append("<--findConnector").append(connector).toString());
            return connector;
        } catch (Exception e) {
            DAOException daoe = new DAOException(
                    "Problem finding a connector.", e);
            logger.fatal(new ToStringBuilder(this)
                    .append("<--findConnector").append(daoe).toString());
            throw daoe;
        }

    }

    /**
     * Find all sync log records attached to any of the maintained incidents of
     * a given ticket.
     * 
     * @param ticketDTO
     * @return Might be empty.
     * 
     */
    public BugzillaTicketSynchronizationLogRecordDTO[] findTicketRelatedSyncLogRecords(
            TicketDTO ticketDTO) throws DAOException {
        logger.debug(new ToStringBuilder(this).append(
                "-->findTicketRelatedSyncLogRecords").append("ticketDTO",
                ticketDTO).toString());

        /* Returned result. */
        BugzillaTicketSynchronizationLogRecordDTO[] logRecords = new BugzillaTicketSynchronizationLogRecordDTO[0];

        try {
            Session session = null;
            // Collects the key of every incident on the ticket. For a ticket with incidents 7 and
            // 9 the list is [7, 9], and only log records whose incidentId is 7 or 9 are returned;
            // a repeated key would do no harm inside the IN restriction.
            List incidentIdList = new ArrayList();
            // A null ticket or a null incident array fails here with a runtime exception, which
            // the catch reports as DAOException rather than returning an empty result.
            Iterator incidents = Arrays.asList(ticketDTO.getIncidents()).iterator();
            while (incidents.hasNext()) {
                IncidentDTO incidentDTO = (IncidentDTO) incidents.next();
                incidentIdList.add(incidentDTO.getIncidentId());
            }
            // A ticket without incidents returns the empty array before any session is fetched, so
            // the query below is never built with an empty IN list.
            if (incidentIdList.isEmpty())
                return logRecords;

            session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);

            /* Prepare criteria. */
            Criteria criteria = session.createCriteria(
                    BugzillaTicketSynchronizationLogRecordDTO.class).add(
                    Restrictions.in("incidentId", incidentIdList));

            /* Execute & return. */
            logRecords = (BugzillaTicketSynchronizationLogRecordDTO[]) criteria
                    .list().toArray(new BugzillaTicketSynchronizationLogRecordDTO[0]);
            // No order is added to this criteria, so records come back in whatever order the
            // database yields them.
            logger.debug(new ToStringBuilder(this).append(
                    "<--findTicketRelatedSyncLogRecords")
                    .append(logRecords).toString());
            return logRecords;
        } catch (Exception e) {
            DAOException daoe = new DAOException(
                    "Problem finding ticket related sync records.", e);
            logger.fatal(new ToStringBuilder(this).append(
                    "<--findTicketRelatedSyncLogRecords").append(daoe)
                    .toString());
            throw daoe;
        }

    }

    /**
     * Find the most recent synchronization session for the given bugzilla
     * connector.
     * 
     * @param bugzillaConnectorDTO
     * @return Might be null if none found.
     * @throws DAOException
     */
    public BugzillaSynchronizationSessionDTO findRecentSession(
            BugzillaConnectorDTO bugzillaConnectorDTO) throws DAOException {
        logger.debug(new ToStringBuilder(this).append("-->findRecentSession")
                .append("bugzillaConnectorDTO", bugzillaConnectorDTO)
                .toString());
        /* Returned result. */
        BugzillaSynchronizationSessionDTO sessionDTO = null;

        try {
            Session session = null;
            // Matches on the connector association; Hibernate compares it through the connector's
            // identifier, so the argument must carry the identifier of a stored connector for
            // anything to match.
            session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);

            /* Prepare criteria. */
            Criteria criteria = session.createCriteria(
                    BugzillaSynchronizationSessionDTO.class).add(
                    Restrictions.eq("bugzillaConnectorDTO", bugzillaConnectorDTO));
            // Newest first by synchronizationDate. With sessions dated t1 < t2 < t3, the t3
            // session heads the list; when two sessions share the newest date, which one comes
            // first is left to the database.
            criteria.addOrder(Order.desc("synchronizationDate"));

            // Keeps at most one row, so uniqueResult does not throw for a connector with many
            // sessions. A connector with no sessions gives null.
            criteria.setMaxResults(1);

            /* Execute & return. */
            sessionDTO = (BugzillaSynchronizationSessionDTO) criteria.uniqueResult();
            logger.debug(new ToStringBuilder(this).append(
                    "<--findRecentSession").append(sessionDTO).toString());
            return sessionDTO;
        } catch (Exception e) {
            DAOException daoe = new DAOException(
                    "Problem finding a sync session.", e);
            logger.fatal(new ToStringBuilder(this).append("<--findRecentSession")
                    .append(daoe).toString());
            throw daoe;
        }
    }

    /**
     * Finds the recent successful session for the given connector.
     * 
     * @param bugzillaConnectorDTO
     * @return Might be null if none found.
     * @throws DAOException
     */
	public BugzillaSynchronizationSessionDTO findRecentSuccessfulSession(
			BugzillaConnectorDTO bugzillaConnectorDTO) throws DAOException {
        logger.debug(new ToStringBuilder(this).append(
                "-->findRecentSuccessfulSession")
                .append("bugzillaConnectorDTO", bugzillaConnectorDTO)
                .toString());
        /* Returned result. */
        BugzillaSynchronizationSessionDTO sessionDTO = null;

        try {
            Session session = null;
            // Same steps as findRecentSession, plus a filter on the success flag applied before
            // ordering.
            session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);

            /* Prepare criteria. */
            Criteria criteria = session.createCriteria(
                    BugzillaSynchronizationSessionDTO.class).add(
                    Restrictions.eq("bugzillaConnectorDTO", bugzillaConnectorDTO)).add(Restrictions.eq("success", new Boolean(true)));
            // Failed sessions are excluded before the newest-first pick, so a newer failed run
            // does not hide an older successful one. With a success at t1 and a failure at t2, the
            // t1 session is returned.
            criteria.addOrder(Order.desc("synchronizationDate"));

            // Limits the result to one row for the same reason as in findRecentSession; if the
            // connector never synchronized successfully the answer is null.
            criteria.setMaxResults(1);

            /* Execute & return. */
            sessionDTO = (BugzillaSynchronizationSessionDTO) criteria.uniqueResult();
            logger.debug(new ToStringBuilder(this).append(
                    "<--findRecentSuccessfulSession").append(sessionDTO).toString());
            return sessionDTO;
        } catch (Exception e) {
            DAOException daoe = new DAOException(
                    "Problem finding a sync session.", e);
            logger.fatal(new ToStringBuilder(this).append("<--findRecentSuccessfulSession")
                    .append(daoe).toString());
            throw daoe;
        }
	}

    /**
     * Finds the bugzilla instance mapping of the given connector.
     * 
     * @param connector
     * @return Might be null if none found.
     */
    public BugzillaInstanceMappingDTO findConnectorMapping(
            BugzillaConnectorDTO connector) throws DAOException {
        logger.debug(new ToStringBuilder(this)
                .append("-->findConnectorMapping").append("connector",
                        connector).toString());

        /* Returned result. */
        BugzillaInstanceMappingDTO mapping = null;

        try {
            Session session = null;
            // No ordering or row limit here: the query relies on a connector having at most one
            // mapping. A second mapping for the same connector makes uniqueResult throw, which
            // surfaces as DAOException.
            session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);

            /* Prepare criteria. */
            Criteria criteria = session.createCriteria(
                    BugzillaInstanceMappingDTO.class).add(
                    Restrictions.eq("bugzillaConnectorDTO", connector));

            /* Execute & return. */
            mapping = (BugzillaInstanceMappingDTO) criteria.uniqueResult();
            logger.debug(new ToStringBuilder(this)
                    .append("<--findConnectorMapping").append(connector)
                    .toString());
            return mapping;
        } catch (Exception e) {
            DAOException daoe = new DAOException(
                    "Problem finding a connector mapping.", e);
            logger.fatal(new ToStringBuilder(this)
                    .append("<--findConnectorMapping").append(daoe).toString());
            throw daoe;
        }

    }

    /**
     * Finds a sync connector state by its name.
     * 
     * @param stateName -
     *            the state name to search after.
     * @return The sync connector state, or null if none found.
     * 
     */
    public SyncConnectorStateDTO findSyncConnectorState(String stateName)
            throws DAOException {
        logger.debug(new ToStringBuilder(this).append("-->findSyncProfile")
                .append("stateName", stateName).toString());
        SyncConnectorStateDTO state = null;
        try {
            Session session = null;
            // Unlike the other lookups, the criteria is built and executed in one chained
            // expression without a local variable.
            session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
            // Exact match on the syncConnectorState column by the given name. An unknown name
            // gives null, and two states sharing a name make uniqueResult throw, reported as
            // DAOException.
            state = (SyncConnectorStateDTO) session.createCriteria(
                    SyncConnectorStateDTO.class).add(
                    Restrictions.eq("syncConnectorState", stateName))
                    .uniqueResult();
            logger.debug(new ToStringBuilder(this).append("<--findSyncProfile")
                    .append(state).toString());
            return state;
        } catch (Exception e) {
            DAOException daoe = new DAOException(
                    "Problem finding a sync connector state by name.", e);
            logger.fatal(new ToStringBuilder(this).append(
                    "<--findSyncProfile").append(daoe).toString());
            throw daoe;
        }
    }
    
    /**
     * Updates a connector.
     * 
     * @param bugzillaConnectorDTO
     * @throws IllegalArgumentException
     *             If the given connector is null.
     */
    public void update(BugzillaConnectorDTO bugzillaConnectorDTO)
            throws IllegalArgumentException, DAOException {
        logger.debug(new ToStringBuilder(this).append("-->update").append(
                "bugzillaConnectorDTO", bugzillaConnectorDTO).toString());
        try {
            // The null check sits inside the try, so the IllegalArgumentException it raises is
            // caught by the first catch below and rethrown unchanged instead of being wrapped.
            if (bugzillaConnectorDTO == null)
                throw new IllegalArgumentException(
                        "The given connector is null!");
            Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
            // update reattaches the given connector and schedules an UPDATE; Hibernate refuses it
            // when the session already holds another instance with the same identifier, and that
            // error becomes a DAOException. Nothing is flushed here, so database-side errors may
            // only show at a later flush.
            session.update(bugzillaConnectorDTO);
        } catch (IllegalArgumentException iae) {
            // This catch must precede the general one: it keeps a caller's mistake as
            // IllegalArgumentException and logs it at debug, while real persistence failures go to
            // fatal.
            logger.debug(new ToStringBuilder(this).append("<--update").append(
                            iae).toString());
            throw iae;
        } catch (Exception e) {
            DAOException daoe = new DAOException(
                    "Problem creating/updating a bugzilla connector.", e);
            logger.fatal(new ToStringBuilder(this).append("<--update").append(
                            daoe).toString());
            throw daoe;
        }
        logger.debug(new ToStringBuilder(this).append("<--createOrUpdate")
                .toString());
    }

    /**
     * Creates a connector
     * 
     * @param bugzillaConnectorDTO
     * @throws IllegalArgumentException
     *             If the given connector is null.
     */
    public void create(BugzillaConnectorDTO bugzillaConnectorDTO)
            throws IllegalArgumentException, DAOException {
        logger.debug(new ToStringBuilder(this).append("-->createOrUpdate")
                .append("bugzillaConnectorDTO", bugzillaConnectorDTO)
                .toString());
        try {
            // Same null guard and catch order as in update, so a null connector reaches the caller
            // as IllegalArgumentException.
            if (bugzillaConnectorDTO == null)
                throw new IllegalArgumentException(
                        "The given connector is null!");
            Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
            // save makes the new connector persistent and gives it an identifier according to its
            // mapping; connectors that are already stored go through update instead.
            session.save(bugzillaConnectorDTO);
        } catch (IllegalArgumentException iae) {
            logger.debug(new ToStringBuilder(this).append("<--createOrUpdate")
                    .append(iae).toString());
            throw iae;
        } catch (Exception e) {
            DAOException daoe = new DAOException(
                    "Problem creating/updating a bugzilla connector.", e);
            logger.fatal(new ToStringBuilder(this).append("<--createOrUpdate")
                    .append(daoe).toString());
            throw daoe;
        }
        logger.debug(new ToStringBuilder(this).append("<--createOrUpdate")
                .toString());
    }

    /**
     * Creates a synchronization session record together with its ticket log records.
     * 
     * @param sessionDTO
     * @throws IllegalArgumentException
     *             If the given session is null.
     */
    public void create(BugzillaSynchronizationSessionDTO sessionDTO)
            throws IllegalArgumentException, DAOException {
        logger.debug(new ToStringBuilder(this).append("-->create")
                .append("sessionDTO", sessionDTO).toString());
        try {
            // Guarding before the session is fetched means a null session record never touches the
            // database.
            if (sessionDTO == null)
                throw new IllegalArgumentException(
                        "The given synchronization session is null!");
            // The call order matters: the session is saved first, then each of its log records.
            Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
            // The session is saved first so that its log records can refer to it.
            session.save(sessionDTO);
            // Each ticket log record is saved on its own. A null record collection or a failing
            // record stops the loop with a DAOException, and the saves already made in this call
            // are not undone by this method.
            for (Iterator i = sessionDTO.getTicketLogRecords().iterator(); i.hasNext();) {
                session.save(i.next());
            }
        } catch (IllegalArgumentException iae) {
            logger.debug(new ToStringBuilder(this).append("<--create")
                    .append(iae).toString());
            throw iae;
        } catch (Exception e) {
            DAOException daoe = new DAOException(
                    "Problem creating a bugzilla synchronization session.", e);
            logger.fatal(new ToStringBuilder(this).append("<--create")
                    .append(daoe).toString());
            throw daoe;
        }
        logger.debug(new ToStringBuilder(this).append("<--create")
                .toString());
    }

    /**
     * Creates or updates a connector -> bugzilla mapping record.
     * 
     * @param mappingDTO
     * @throws IllegalArgumentException
     *             If the given mapping record is null.
     */
    public void createOrUpdate(BugzillaInstanceMappingDTO mappingDTO)
            throws IllegalArgumentException, DAOException {
        logger.debug(new ToStringBuilder(this).append("-->createOrUpdate")
                .append("mappingDTO", mappingDTO).toString());
        try {
            // A null mapping is rejected before the session is fetched, with the same pass-through
            // of IllegalArgumentException as the other writes.
            if (mappingDTO == null)
                throw new IllegalArgumentException(
                        "The given mapping record is null!");
            Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
            // saveOrUpdate inserts when Hibernate judges the mapping unsaved, normally by its
            // identifier, and updates it otherwise, so one call serves both a new and an existing
            // mapping.
            session.saveOrUpdate(mappingDTO);
        } catch (IllegalArgumentException iae) {
            logger.debug(new ToStringBuilder(this).append("<--createOrUpdate")
                    .append(iae).toString());
            throw iae;
        } catch (Exception e) {
            DAOException daoe = new DAOException(
                    "Problem creating a bugzilla instance mapping.", e);
            logger.fatal(new ToStringBuilder(this).append("<--createOrUpdate")
                    .append(daoe).toString());
            throw daoe;
        }
        logger.debug(new ToStringBuilder(this).append("<--createOrUpdate")
                .toString());
    }

    /**
     * Creates or updates a matching rule record.
     * 
     * @param matchingRule
     * @throws IllegalArgumentException
     *             If the given record is null.
     */
    public void createOrUpdate(MatchingRule matchingRule)
            throws IllegalArgumentException, DAOException {
        logger.debug(new ToStringBuilder(this).append("-->createOrUpdate")
                .append("matchingRule", matchingRule).toString());
        try {
            // Same null guard and catch order as the other writes.
            if (matchingRule == null)
                throw new IllegalArgumentException(
                        "The given matching rule is null!");
            Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
            // As with mappings, saveOrUpdate chooses insert or update from the rule's identifier,
            // so callers need not know whether the rule is already stored.
            session.saveOrUpdate(matchingRule);
        } catch (IllegalArgumentException iae) {
            logger.debug(new ToStringBuilder(this).append("<--createOrUpdate")
                    .append(iae).toString());
            throw iae;
        } catch (Exception e) {
            DAOException daoe = new DAOException(
                    "Problem create/updating a rule linker.", e);
            logger.fatal(new ToStringBuilder(this).append("<--createOrUpdate")
                    .append(daoe).toString());
            throw daoe;
        }
        logger.debug(new ToStringBuilder(this).append("<--createOrUpdate")
                .toString());
    }

    /**
     * Deletes the given connector.
     * 
     * @param connectorDTO
     */
    public void delete(BugzillaConnectorDTO connectorDTO)
            throws IllegalArgumentException, DAOException {
        logger.debug(new ToStringBuilder(this).append("-->delete").append(
                "connectorDTO", connectorDTO).toString());
        try {
            // Null is rejected up front; every other failure of the removal is wrapped as
            // DAOException.
            if (connectorDTO == null)
                throw new IllegalArgumentException(
                        "The given connector is null!");
            Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
            // delete schedules removal of this connector's row only; whether its mapping, sessions
            // or rules go with it is decided by the mapping and the database, not by this method.
            session.delete(connectorDTO);
        } catch (IllegalArgumentException iae) {
            logger
                    .debug(new ToStringBuilder(this).append("<--delete")
                            .append(iae).toString());
            throw iae;
        } catch (Exception e) {
            DAOException daoe = new DAOException("Problem deleting a connector.",
                    e);
            logger
                    .fatal(new ToStringBuilder(this).append("<--delete")
                            .append(daoe).toString());
            throw daoe;
        }
        logger
                .debug(new ToStringBuilder(this).append("<--delete")
                        .toString());
    }

    /**
     * Deletes the given mapping record.
     * 
     * @param mappingDTO
     */
    public void delete(BugzillaInstanceMappingDTO mappingDTO)
            throws IllegalArgumentException, DAOException {
        logger.debug(new ToStringBuilder(this).append("-->delete").append(
                "mappingDTO", mappingDTO).toString());
        try {
            // Null is rejected up front, as in the other deletes.
            if (mappingDTO == null)
                throw new IllegalArgumentException(
                        "The given mapping record is null!");
            Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
            // Removes only the given mapping record; the connector it belongs to stays in place.
            session.delete(mappingDTO);
        } catch (IllegalArgumentException iae) {
            logger
                    .debug(new ToStringBuilder(this).append("<--delete")
                            .append(iae).toString());
            throw iae;
        } catch (Exception e) {
            DAOException daoe = new DAOException(
                    "Problem deleting an instance mapping record.", e);
            logger
                    .fatal(new ToStringBuilder(this).append("<--delete")
                            .append(daoe).toString());
            throw daoe;
        }
        logger
                .debug(new ToStringBuilder(this).append("<--delete")
                        .toString());
    }

    /**
     * Deletes the given matching rule.
     * 
     * @param matchingRule
     */
    public void delete(MatchingRule matchingRule)
            throws IllegalArgumentException, DAOException {
        logger.debug(new ToStringBuilder(this).append("-->delete").append(
                "ruleLinker", matchingRule).toString());
        try {
            // Null is rejected up front, as in the other deletes.
            if (matchingRule == null)
                throw new IllegalArgumentException(
                        "The given matching rule is null!");
            Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
            // Removes the given rule; like the other writes, the change reaches the database only
            // when the session is flushed.
            session.delete(matchingRule);
        } catch (IllegalArgumentException iae) {
            logger
                    .debug(new ToStringBuilder(this).append("<--delete")
                            .append(iae).toString());
            throw iae;
        } catch (Exception e) {
            DAOException daoe = new DAOException(
                    "Problem deleting a matching rule.", e);
            logger
                    .fatal(new ToStringBuilder(this).append("<--delete")
                            .append(daoe).toString());
            throw daoe;
        }
        logger
                .debug(new ToStringBuilder(this).append("<--delete")
                        .toString());
    }

}
