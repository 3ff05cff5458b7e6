package org.evtetro.bugwerk.naggregator.project.synchronization;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.project.bean.RegulationRecordStateBean;
import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.evtetro.bugwerk.naggregator.project.dto.RegulationRecordStateDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.DependentRemotePropertyDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.IndependentRemotePropertyDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.RemotePropertyValueDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SyncSubscriptionDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SynchronizationConnectorDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SynchronizationConnectorStateDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SynchronizationProfileDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SynchronizationRegulationRecordDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SynchronizationSessionDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SynchronizationSessionItemDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SynchronizationTargetTypeDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SynchronizationTargetTypeProfileLinkDTO;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.IncidentDTO;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.TicketDTO;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;

/**
 * Data access for synchronization records. Every method fetches the Hibernate session from
 * ServiceLocator under a single JNDI name. No method here closes that session or begins or commits
 * a transaction. Find methods wrap every failure, argument checks included, in a DAOException.
 * Write methods pass IllegalArgumentException through unchanged.
 */
public class SyncDAO {

	private static final Log logger = LogFactory.getLog(SyncDAO.class);

	/**
	 * This is a java:comp/env name, so the lookup resolves against the calling component's JNDI
	 * environment.
	 */
	private static final String HIBERNATE_SESSION_FACTORY = "java:comp/env/hibernate/SessionFactory";

	public SyncDAO() {
	}

	/**
	 * Returns all active sync regulation records.
	 * @return All active sync regulation records.
	 * @throws DAOException Something's wrong on the system level.
	 */
	public SynchronizationRegulationRecordDTO[] findAllActiveSyncRegulationRecords()
			throws DAOException {
		logger.debug(new ToStringBuilder(this).append(
				"-->findAllActiveSyncRegulationRecords").toString());
		SynchronizationRegulationRecordDTO[] records = new SynchronizationRegulationRecordDTO[] {};
		try {
			List list = new ArrayList();
			Session session = null;
			session = ServiceLocator.getHibernateSession(
					HIBERNATE_SESSION_FACTORY);
			Criteria criteria = session.createCriteria(
					RegulationRecordStateDTO.class).add(
					Restrictions.eq("regulationRecordState",
							RegulationRecordStateBean.ACTIVE_STATE));
			// uniqueResult fails when more than one state row is named "active", and that failure
			// reaches the caller as a DAOException. So exactly one such state row is expected.
			RegulationRecordStateDTO activeState = (RegulationRecordStateDTO) criteria
					.uniqueResult();

			criteria = session.createCriteria(
					SynchronizationRegulationRecordDTO.class).add(
					Restrictions.eq("regulationRecordState", activeState));
			// Ordering by id gives callers a stable order across calls.
			criteria
					.addOrder(Order.asc("synchronizationRegulationRecordId"));
			list = criteria.list();
			records = (SynchronizationRegulationRecordDTO[]) list
					.toArray(new SynchronizationRegulationRecordDTO[] {});
			logger.debug(new ToStringBuilder(this).append(
					"<--findAllActiveSyncRegulationRecords").append(records)
					.toString());
			return records;
		} catch (Exception e) {
			DAOException daoe = new DAOException(
					"Problem finding all active sync regulation records.", e);
			logger
					.fatal(new ToStringBuilder(this).append(
							"<--findAllActiveSyncRegulationRecords")
							.append(daoe).toString());
			throw daoe;
		}
	}

	/**
	 * Returns the sync regulation record specified by the given id.
	 * @param recordId The regulation record id.
	 * @return The regulation record specified by the given id.
	 * @throws DAOException Something's wrong on the system level.
	 */
	public SynchronizationRegulationRecordDTO findSyncRegulationRecord(long recordId)
			throws DAOException {
		logger.debug(new ToStringBuilder(this).append(
				"-->findSyncRegulationRecord").append("projectId", recordId)
				.toString());
		try {
			List list = new ArrayList();
			Session session = null;
			session = ServiceLocator.getHibernateSession(
					HIBERNATE_SESSION_FACTORY);
			Criteria criteria = session.createCriteria(
					SynchronizationRegulationRecordDTO.class).add(
					Restrictions.eq("synchronizationRegulationRecordId",
							recordId));
			// The id selects at most one record. No match yields null.
			SynchronizationRegulationRecordDTO profile = (SynchronizationRegulationRecordDTO) criteria
					.uniqueResult();
			logger.debug(new ToStringBuilder(this).append(
					"<--findSyncRegulationRecord").append(profile).toString());
			return profile;
		} catch (Exception e) {
			DAOException daoe = new DAOException(
					"Problem finding a sync regulation record.", e);
			logger.fatal(new ToStringBuilder(this).append(
					"<--findSyncRegulationRecord").append(daoe).toString());
			throw daoe;
		}
	}

	/**
	 * Returns all sync regulation records which match the given project id.
	 * @param projectId The project record id.
	 * @return An array of record items matching the given project id or an
	 *         empty array if no items could be found.
	 */
	public SynchronizationRegulationRecordDTO[] findSyncRegulationRecords(
			long projectId) throws DAOException {
		logger.debug(new ToStringBuilder(this).append(
				"-->findSyncRegulationRecords").append("projectId", projectId)
				.toString());
		SynchronizationRegulationRecordDTO[] profiles = new SynchronizationRegulationRecordDTO[] {};
		try {
			List list = new ArrayList();
			Session session = null;
			session = ServiceLocator.getHibernateSession(
					HIBERNATE_SESSION_FACTORY);
			Criteria criteria = session.createCriteria(
					SynchronizationRegulationRecordDTO.class).add(
					Restrictions.eq("projectId", projectId));
			// Ordering by id gives callers a stable order across calls.
			criteria
					.addOrder(Order.asc("synchronizationRegulationRecordId"));
			list = criteria.list();
			profiles = (SynchronizationRegulationRecordDTO[]) list
					.toArray(new SynchronizationRegulationRecordDTO[] {});
			logger.debug(new ToStringBuilder(this).append(
					"<--findSyncRegulationRecords").append(profiles).toString());
			return profiles;
		} catch (Exception e) {
			DAOException daoe = new DAOException(
					"Problem finding sync regulation records for a project.", e);
			logger
					.fatal(new ToStringBuilder(this).append(
							"<--findSyncRegulationRecords").append(daoe)
							.toString());
			throw daoe;
		}
	}

	/**
	 * Returns the current active regulation record for the specified project id.  
	 * @param projectId The project id.
	 * @return The current active synchronization regulation record.
	 * @throws DAOException Something's wrong on the system level.
	 */
	public SynchronizationRegulationRecordDTO findActiveSynchronizationRegulationRecord(
			long projectId) throws DAOException {
		logger.debug(new ToStringBuilder(this).append(
				"-->findActiveSynchronizationRegulationRecord").append(
				"projectId", projectId).toString());
		try {
			Session session = ServiceLocator.getHibernateSession(
					HIBERNATE_SESSION_FACTORY);
			Criteria criteria = session.createCriteria(
					RegulationRecordStateDTO.class).add(
					Restrictions.eq("regulationRecordState",
							RegulationRecordStateBean.ACTIVE_STATE));
			// The same lookup of the single "active" state as in
			// findAllActiveSyncRegulationRecords.
			RegulationRecordStateDTO activeState = (RegulationRecordStateDTO) criteria
					.uniqueResult();

			criteria = session.createCriteria(
					SynchronizationRegulationRecordDTO.class).add(
					Restrictions.eq("projectId", projectId)).add(
					Restrictions.eq("regulationRecordState", activeState));

			// uniqueResult fails if a project has more than one active record, so at most one
			// active regulation record per project is expected. A project with none yields null.
			SynchronizationRegulationRecordDTO regulationRecord = (SynchronizationRegulationRecordDTO) criteria
					.uniqueResult();
			logger.debug(new ToStringBuilder(this).append(
					"<--findActiveSynchronizationRegulationRecord").append(
					regulationRecord).toString());
			return regulationRecord;
		} catch (Exception e) {
			DAOException daoe = new DAOException(
					"Problem finding the active synchronization regulation record for a project.",
					e);
			logger.fatal(new ToStringBuilder(this).append(
					"<--findActiveSynchronizationRegulationRecord")
					.append(daoe).toString());
			throw daoe;
		}
	}

	/**
	 * Returns all registered sync profiles in an order by weight ascending.
	 * @return All profiles which are available for selection in a array.
	 * @throws DAOException Something's wrong on the system level.
	 */
	public SynchronizationProfileDTO[] findAllSyncProfiles() throws DAOException {
		logger.debug(new ToStringBuilder(this).append(
				"-->findAllSyncProfiles").toString());
		SynchronizationProfileDTO[] profiles = new SynchronizationProfileDTO[] {};
		try {
			List list = new ArrayList();
			Session session = null;
			session = ServiceLocator
					.getHibernateSession(HIBERNATE_SESSION_FACTORY);
			Criteria criteria = session.createCriteria(SynchronizationProfileDTO.class);
			// Ascending weight decides the order in which the profiles are offered.
			criteria.addOrder(Order.asc("weight"));
			list = criteria.list();
			profiles = (SynchronizationProfileDTO[]) list.toArray(new SynchronizationProfileDTO[] {});
			logger.debug(new ToStringBuilder(this)
					.append("<--findAllSyncProfiles").append(profiles).toString());
			return profiles;
		} catch (Exception e) {
			DAOException daoe = new DAOException(
					"Problem finding all sync profiles in database.", e);
			logger.fatal(new ToStringBuilder(this)
					.append("<--findAllSyncProfiles").append(daoe).toString());
			throw daoe;
		}
	}

	/**
	 * Returns the sync profile specified by the given name or null if no
	 * profile could be found using the given name.
	 * @param profileName The sync profile name.
	 * @return The sync profile matching the given name.
	 * @throws DAOException Something's wrong on the system level.
	 */
	public SynchronizationProfileDTO findSyncProfile(String profileName)
			throws DAOException {
		logger.debug(new ToStringBuilder(this).append(
				"-->findSyncProfile").append("profileName", profileName)
				.toString());
		SynchronizationProfileDTO profile = null;
		try {
			Session session = null;
			session = ServiceLocator
					.getHibernateSession(HIBERNATE_SESSION_FACTORY);
			Criteria criteria = session.createCriteria(
					SynchronizationProfileDTO.class).add(
					Restrictions.eq("profileName", profileName));
			// A profile name is expected to match at most one row, or uniqueResult fails with a
			// DAOException. No match yields null.
			profile = (SynchronizationProfileDTO) criteria.uniqueResult();
			logger.debug(new ToStringBuilder(this).append(
					"<--findSyncProfile").append(profile).toString());
			return profile;
		} catch (Exception e) {
			DAOException daoe = new DAOException(
					"Problem finding a sync profile by name.", e);
			logger.fatal(new ToStringBuilder(this).append(
					"<--findSyncProfile").append(daoe).toString());
			throw daoe;
		}
	}

	/**
	 * Returns a synchronization connector state which matches the given one.
	 * @param stateName The state to lookup.
	 * @return The found synchronization connector state or null if no state
	 *         could be found matching the given one.
	 * @throws DAOException Something's wrong on the system level.
	 */
	public SynchronizationConnectorStateDTO findSynchronizationConnectorState(
			String stateName) throws DAOException {
		logger.debug(new ToStringBuilder(this).append(
				"-->findSynchronizationConnectorState").append("stateName",
				stateName).toString());
		SynchronizationConnectorStateDTO state = null;
		try {
			Session session = null;
			session = ServiceLocator
					.getHibernateSession(HIBERNATE_SESSION_FACTORY);
			Criteria criteria = session.createCriteria(
					SynchronizationConnectorStateDTO.class).add(
					Restrictions.eq("synchronizationConnectorState", stateName));
			// The state name is expected to be unique. No match yields null.
			state = (SynchronizationConnectorStateDTO) criteria.uniqueResult();
			logger.debug(new ToStringBuilder(this).append(
					"<--findSynchronizationConnectorState")
					.append(state).toString());
			return state;
		} catch (Exception e) {
			DAOException daoe = new DAOException(
					"Problem finding a synchronization connector state by name.", e);
			logger.fatal(new ToStringBuilder(this).append(
							"<--findSynchronizationConnectorState")
							.append(daoe).toString());
			throw daoe;
		}
	}

	/**
	 * Returns a synchronization connector which matches the given id.
	 * @param connectorId The connector's id.
	 * @return The found synchronization connector or null if no connector
	 *         could be found using the given id.
	 * @throws DAOException Something's wrong on the system level.
	 */
	public SynchronizationConnectorDTO findSynchronizationConnector(
			Long connectorId) throws DAOException {
		logger.debug(new ToStringBuilder(this).append(
				"-->findSynchronizationConnector").toString());
		try {
			Session session = null;
			session = ServiceLocator
					.getHibernateSession(HIBERNATE_SESSION_FACTORY);
			Criteria criteria = session.createCriteria(
					SynchronizationConnectorDTO.class).add(
					Restrictions.eq("synchronizationConnectorId", connectorId));
			// The id selects at most one connector. No match yields null.
			SynchronizationConnectorDTO connectorDTO = (SynchronizationConnectorDTO) criteria.uniqueResult();
			logger.debug(new ToStringBuilder(this).append(
					"<--findSynchronizationConnector")
					.append(connectorDTO).toString());
			return connectorDTO;
		} catch (Exception e) {
			DAOException daoe = new DAOException(
					"Problem finding a synchronization connector by id.", e);
			logger.fatal(new ToStringBuilder(this).append(
					"<--findSynchronizationConnector").append(daoe).toString());
			throw daoe;
		}
	}

	/**
	 * Returns a bunch of synchronization connector which matches the given id.
	 * @param projectId The project id for which to lookup connector infos.
	 * @return The found synchronization connector infos or an empty array if none
	 *         could be found using the given id.
	 * @throws DAOException Something's wrong on the system level.
	 */
	public SynchronizationConnectorDTO[] findSynchronizationConnectors(
			Long projectId) throws DAOException {
		logger.debug(new ToStringBuilder(this).append(
				"-->findSynchronizationConnectors").toString());
		try {
			Session session = null;
			session = ServiceLocator
					.getHibernateSession(HIBERNATE_SESSION_FACTORY);
			Criteria criteria = session.createCriteria(
					SynchronizationConnectorDTO.class).add(
					Restrictions.eq("projectId", projectId));
			// No order is set, so the order of the connectors is whatever the database returns.
			SynchronizationConnectorDTO[] connectorDTOs = 
				(SynchronizationConnectorDTO[]) criteria.list()
					.toArray(new SynchronizationConnectorDTO[] {});
			logger.debug(new ToStringBuilder(this).append(
					"<--findSynchronizationConnectors")
					.append(connectorDTOs).toString());
			return connectorDTOs;
		} catch (Exception e) {
			DAOException daoe = new DAOException(
					"Problem finding a synchronization connector by id.", e);
			logger.fatal(new ToStringBuilder(this).append(
					"<--findSynchronizationConnectors").append(daoe).toString());
			throw daoe;
		}
	}
	
	/**
	 * Finds all sync subscriptions of a project, ordered by their ID.
	 * @param projectId The project for which to find the subscriptions.
	 * @return An array with all sync subscriptions of the project. May be
	 *         empty, but is never null.
	 * @throws DAOException Something's wrong on the system level.
	 */
	public SyncSubscriptionDTO[] findSyncSubscriptions(Long projectId) throws DAOException {
		logger.debug(new ToStringBuilder(this).append(
				"-->findSyncSubscriptions").append("projectId", projectId).toString());
		SyncSubscriptionDTO[] subscriptions = new SyncSubscriptionDTO[] {};
		try {
			List list = new ArrayList();
			Session session = null;
			session = ServiceLocator.getHibernateSession(
					HIBERNATE_SESSION_FACTORY);
			Criteria criteria = session.createCriteria(
					SyncSubscriptionDTO.class).add(
					Restrictions.eq("projectDTO.projectId", projectId));
			criteria.addOrder(Order.asc("syncSubscriptionId"));
			list = criteria.list();
			subscriptions = (SyncSubscriptionDTO[]) list
					.toArray(new SyncSubscriptionDTO[] {});
			logger.debug(new ToStringBuilder(this).append(
					"<--findSyncSubscriptions").append(subscriptions).toString());
			return subscriptions;
		} catch (Exception e) {
			DAOException daoe = new DAOException(
					"Problem finding all sync subscription for project.", e);
			logger.fatal(new ToStringBuilder(this).append(
					"<--findSyncSubscriptions").append(daoe).toString());
			throw daoe;
		}
	}

	/**
	 * Returns all synchronization target types.
	 * @return Returns all supported sync target types or an empty array in case
	 * no supported sync target types have been registered in the database.
	 */
	public SynchronizationTargetTypeDTO[] findAllSyncTargetTypes()
		throws DAOException {
		logger.debug(new ToStringBuilder(this).append(
				"-->findAllSyncTargetTypes").toString());
		SynchronizationTargetTypeDTO[] targetTypes = new SynchronizationTargetTypeDTO[] {};
		try {
			List list = new ArrayList();
			Session session = null;
			session = ServiceLocator.getHibernateSession(
					HIBERNATE_SESSION_FACTORY);
			Criteria criteria = session.createCriteria(
					SynchronizationTargetTypeDTO.class);
			// Sorting by type name gives callers a stable order.
			criteria.addOrder(Order.asc("targetType"));
			list = criteria.list();
			targetTypes = (SynchronizationTargetTypeDTO[]) list.toArray(
					new SynchronizationTargetTypeDTO[] {});
			logger.debug(new ToStringBuilder(this).append(
					"<--findAllSyncTargetTypes").append(targetTypes).toString());
			return targetTypes;
		} catch (Exception e) {
			DAOException daoe = new DAOException(
					"Problem finding all sync target types in database.", e);
			logger.fatal(new ToStringBuilder(this).append(
					"<--findAllSyncTargetTypes").append(daoe).toString());
			throw daoe;
		}
	}

	/**
	 * Returns the synchronization target type specified by the given target type
	 * name.
	 * @param typeName The target type name to lookup.
	 * @return The found synchronization target type or null if no matching
	 * type could be found.
	 * @throws DAOException Something's wrong on the system level.
	 */
	public SynchronizationTargetTypeDTO findSyncTargetType(String typeName)
		throws DAOException {
		logger.debug(new ToStringBuilder(this).append(
				"-->findSyncTargetType").toString());
		try {
			Session session = null;
			session = ServiceLocator.getHibernateSession(
					HIBERNATE_SESSION_FACTORY);
			Criteria criteria = session.createCriteria(
					SynchronizationTargetTypeDTO.class).add(
					Restrictions.eq("targetType", typeName));
			// The type name is expected to be unique. No match yields null.
			SynchronizationTargetTypeDTO targetType = (SynchronizationTargetTypeDTO) criteria.uniqueResult();
			logger.debug(new ToStringBuilder(this).append(
					"<--findSyncTargetType", targetType).toString());
			return targetType;
		} catch (Exception e) {
			DAOException daoe = new DAOException(
					"Problem finding a sync target type in database.", e);
			logger.fatal(new ToStringBuilder(this).append(
					"<--findSyncTargetType").append(daoe).toString());
			throw daoe;
		}
	}

	/**
	 * Returns the synchronization session which matches the given session id.
	 * @param sessionId A session id.
	 * @return The found synchronization session or null if none
	 *         could be found using the given id.
	 * @throws DAOException Something's wrong on the system level.
	 */
	public SynchronizationSessionDTO findSession(Long sessionId) throws DAOException {
		logger.debug(new ToStringBuilder(this).append(
				"-->findSession").append("sessionId", sessionId).toString());
		SynchronizationSessionDTO sessionDTO = null;
		try {
			Session session = null;
			session = ServiceLocator
					.getHibernateSession(HIBERNATE_SESSION_FACTORY);
			Criteria criteria = session.createCriteria(
					SynchronizationSessionDTO.class).add(
					Restrictions.eq("synchronizationSessionId", sessionId));
			// Capping the result at one row means uniqueResult never sees two rows, so it cannot
			// fail on a duplicate id.
			criteria.setMaxResults(1);
			sessionDTO = (SynchronizationSessionDTO) criteria.uniqueResult();
			logger.debug(new ToStringBuilder(this).append(
					"<--findSession").append(sessionDTO).toString());
			return sessionDTO;
		} catch (Exception e) {
			DAOException daoe = new DAOException(
					"Problem finding a synchronization session.", e);
			logger.fatal(new ToStringBuilder(this).append(
					"<--findSession").append(daoe).toString());
			throw daoe;
		}
	}

	/**
	 * Returns the most recent synchronization session of the given connector.
	 * @param connectorId A connector id.
	 * @return The found synchronization session or null if none
	 *         could be found using the given id.
	 * @throws DAOException Something's wrong on the system level.
	 */
	public SynchronizationSessionDTO findRecentSession(Long connectorId) 
		throws DAOException {
		logger.debug(new ToStringBuilder(this).append(
				"-->findRecentSession").append("connectorId", connectorId).toString());
		SynchronizationSessionDTO sessionDTO = null;
		try {
			Session session = null;
			session = ServiceLocator
					.getHibernateSession(HIBERNATE_SESSION_FACTORY);
			Criteria criteria = session.createCriteria(
					SynchronizationSessionDTO.class).add(
					Restrictions.eq("synchronizationConnectorId", connectorId));
			// Sorting newest first and then taking one row yields the most recent session. Without
			// the order, the row picked would be arbitrary.
			criteria.addOrder(Order.desc("synchronizationDate"));
			// Needed because a connector usually has many sessions, and uniqueResult fails when
			// more than one row comes back.
			criteria.setMaxResults(1);
			sessionDTO = (SynchronizationSessionDTO) criteria.uniqueResult();
			logger.debug(new ToStringBuilder(this).append(
					"<--findRecentSession").append(sessionDTO).toString());
			return sessionDTO;
		} catch (Exception e) {
			DAOException daoe = new DAOException(
					"Problem finding a synchronization session.", e);
			logger.fatal(new ToStringBuilder(this).append(
					"<--findRecentSession").append(daoe).toString());
			throw daoe;
		}
	}

	/**
	 * Returns the most recent successful synchronization session of the
	 * given connector.
	 * @param connectorId A connector id.
	 * @return The found synchronization session or null if none could be found
	 *         using the given id.
	 * @throws DAOException Something's wrong on the system level.
	 */
	public SynchronizationSessionDTO findRecentSuccessfulSession(Long connectorId) 
		throws DAOException {
		logger.debug(new ToStringBuilder(this).append(
				"-->findRecentSuccessfulSession").append("connectorId", connectorId).toString());
		SynchronizationSessionDTO sessionDTO = null;
		try {
			Session session = null;
			session = ServiceLocator
					.getHibernateSession(HIBERNATE_SESSION_FACTORY);
			Criteria criteria = session.createCriteria(
					SynchronizationSessionDTO.class).add(
					Restrictions.eq("synchronizationConnectorId", connectorId)).
					add(Restrictions.eq("success", new Boolean(true)));
			criteria.addOrder(Order.desc("synchronizationDate"));
			criteria.setMaxResults(1);
			sessionDTO = (SynchronizationSessionDTO) criteria.uniqueResult();
			logger.debug(new ToStringBuilder(this).append(
					"<--findRecentSuccessfulSession").append(sessionDTO).toString());
			return sessionDTO;
		} catch (Exception e) {
			DAOException daoe = new DAOException(
					"Problem finding a synchronization session.", e);
			logger.fatal(new ToStringBuilder(this).append(
					"<--findRecentSuccessfulSession").append(daoe).toString());
			throw daoe;
		}
	}

	/**
	 * Returns a bunch of session items which reference the given ticket.
	 * @param ticketDTO The ticket whose session items are demanded
	 * @return The session items related to the given ticket or an empty array
	 *         if none could be found. 
	 * @throws DAOException If the given dto is null or something's wrong on
	 *         the system level.
	 */
	public SynchronizationSessionItemDTO[] findSessionItemsForTicket(TicketDTO ticketDTO) 
		throws IllegalArgumentException, DAOException {
		logger.debug(new ToStringBuilder(this).append(
				"-->findSessionsItemsForTicket").append("ticketDTO", ticketDTO).toString());
		SynchronizationSessionItemDTO[] synchronizationSessionItems = 
			new SynchronizationSessionItemDTO[] {};
		try {
			// The check sits inside the try, so a null ticket reaches the caller as a
			// DAOException, as the Javadoc states, not as a bare IllegalArgumentException.
			if (ticketDTO == null) {
				throw new IllegalArgumentException("The given ticket is null!");
			}

			Session session = null;
			List idList = new ArrayList();
			// getIncidents must not return null, since Arrays.asList rejects a null array and the
			// failure surfaces as a DAOException.
			Iterator iterator = Arrays.asList(ticketDTO.getIncidents()).iterator();
			while (iterator.hasNext()) {
				IncidentDTO incidentDTO = (IncidentDTO) iterator.next();
				idList.add(incidentDTO.getIncidentId());
			}
			if (idList.isEmpty()) {
				return synchronizationSessionItems;
			}
			
			session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
			
			Criteria criteria = session.createCriteria(
					SynchronizationSessionItemDTO.class).add(
					Restrictions.in("incidentId", idList));
			synchronizationSessionItems = (SynchronizationSessionItemDTO[]) criteria.list()
					.toArray(new SynchronizationSessionItemDTO[] {});
			logger.debug(new ToStringBuilder(this).append(
					"<--findSessionsItemsForTicket").append(synchronizationSessionItems).toString());
			return synchronizationSessionItems;
		} catch (Exception e) {
			DAOException daoe = new DAOException(
					"Problem finding ticket related synchronization session items.", e);
			logger.fatal(new ToStringBuilder(this).append(
					"<--findSessionsItemsForTicket").append(daoe).toString());
			throw daoe;
		}
	}

	/**
	 * Returns a bunch of sessions related to the given ticket.
	 * @param ticketDTO The ticket whose session items are demanded
	 * @return The related sessions to the given ticket or an empty array if
	 *         none could be found. 
	 * @throws DAOException If the given dto is null or something's wrong on
	 *         the system level.
	 */
	public SynchronizationSessionDTO[] findSessionsForTicket(TicketDTO ticketDTO) 
		throws IllegalArgumentException, DAOException {
		logger.debug(new ToStringBuilder(this).append(
				"-->findSessionsForTicket").append("ticketDTO", ticketDTO).toString());
		SynchronizationSessionDTO[] synchronizationSessions = 
			new SynchronizationSessionDTO[] {};
		try {	
			Session session = null;
			// This call does the null check on the ticket. A null ticket arrives here as a
			// DAOException and is wrapped once more below.
			SynchronizationSessionItemDTO[] sessionItems = findSessionItemsForTicket(ticketDTO);
			List idList = new ArrayList();
			Iterator iterator = Arrays.asList(sessionItems).iterator();
			while (iterator.hasNext()) {
				SynchronizationSessionItemDTO sessionItemDTO = (SynchronizationSessionItemDTO) iterator.next();
				// Several items of one session add its id more than once. The IN restriction still
				// returns that session only once.
				idList.add(sessionItemDTO.getSynchronizationSessionId());
			}
			if (idList.isEmpty()) {
				return synchronizationSessions;
			}
			
			session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
			
			Criteria criteria = session.createCriteria(
					SynchronizationSessionDTO.class).add(
					Restrictions.in("synchronizationSessionId", idList));
			synchronizationSessions = (SynchronizationSessionDTO[]) criteria.list()
					.toArray(new SynchronizationSessionDTO[] {});
			logger.debug(new ToStringBuilder(this).append(
					"<--findSessionsForTicket").append(synchronizationSessions).toString());
			return synchronizationSessions;
		} catch (Exception e) {
			DAOException daoe = new DAOException(
					"Problem finding ticket related synchronization session items.", e);
			logger.fatal(new ToStringBuilder(this).append(
					"<--findSessionsForTicket").append(daoe).toString());
			throw daoe;
		}
	}

	/**
	 * Returns a bunch of sessions related to the specified connector.
	 * @param connectorId An existant connector id.
	 * @return The found synchronization sessions or an empty array if none
	 *         could be found using the given id.
	 * @throws DAOException Something's wrong on the system level.
	 */
	public SynchronizationSessionDTO[] findSessionsForConnectorId(Long connectorId) 
		throws IllegalArgumentException, DAOException {
		logger.debug(new ToStringBuilder(this).append(
				"-->findSessionsForConnectorId").append("connectorId", connectorId).toString());
		SynchronizationSessionDTO[] synchronizationSessionItems = 
			new SynchronizationSessionDTO[] {};
		try {
			// Inside the try like the other argument checks of the find methods, so a null id is
			// reported as a DAOException.
			if (connectorId == null) {
				throw new IllegalArgumentException("The given connector id is null!");
			}

			Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
			Criteria criteria = session.createCriteria(
					SynchronizationSessionDTO.class).add(
					Restrictions.eq("synchronizationConnectorId", connectorId));
			// No order and no limit: all sessions of the connector are returned. delete relies on
			// this to remove every one of them.
			synchronizationSessionItems = (SynchronizationSessionDTO[]) criteria.list()
					.toArray(new SynchronizationSessionDTO[] {});
			logger.debug(new ToStringBuilder(this).append(
					"<--findSessionsForConnectorId").append(synchronizationSessionItems).toString());
			return synchronizationSessionItems;
		} catch (Exception e) {
			DAOException daoe = new DAOException(
					"Problem finding session records for connector.", e);
			logger.fatal(new ToStringBuilder(this).append(
					"<--findSessionsForConnectorId").append(daoe).toString());
			throw daoe;
		}
	}

	/**
	 * Returns a bunch of sessions related to the specified connector up to the
	 * given date in a paged fashion. The whole set of found session records 
	 * will be delimited up to the referenced date. If the last page cannot 
	 * sum up to the page item count, no more sessions matching the criteria 
	 * can be found.
	 * @param connectorId An existant connector id.
	 * @param referenceDate The date on which the page should be calculated.
	 * @param page The page which should be returned starting at 0 which is
	 * the most recent one.
	 * @param pageItemCount The amount of session items per page.
	 * @return The found synchronization sessions or an empty array if none
	 *         could be found using the given id.
	 * @throws DAOException If a parameter wasn't properly initialized or
	 *         something's wrong on the system level.
	 */
	public SynchronizationSessionDTO[] findSessionsForConnectorIdPaged(
			Long connectorId, Date referenceDate, int page, int pageItemCount) 
		throws IllegalArgumentException, DAOException {
		logger.debug(new ToStringBuilder(this).append(
				"-->findSessionsForConnectorIdPaged").append("connectorId", 
						connectorId).append("referenceDate", referenceDate).append(
								"page", page).append("pageItemCount", pageItemCount).toString());
		SynchronizationSessionDTO[] synchronizationSessions = 
			new SynchronizationSessionDTO[] {};
		try {
			// The argument checks sit inside the try, so every one of them reaches the caller
			// wrapped in a DAOException.
			if (connectorId == null) {
				throw new IllegalArgumentException("The given connector id is null!");
			}
			if (referenceDate == null) {
				throw new IllegalArgumentException("The given reference date is null");
			}
			if (page < 0) {
				throw new IllegalArgumentException("The given page index is less than 0.");
			}
			// pageItemCount must be at least 1. With 0 every page would start at offset 0 and hold
			// no rows.
			if (pageItemCount < 1) {
				throw new IllegalArgumentException("The given page item count is less than 1.");
			}

			Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
			Criteria criteria = session.createCriteria(
					SynchronizationSessionDTO.class).add(
					Restrictions.eq("synchronizationConnectorId", connectorId)).add(
							Restrictions.le("synchronizationDate", referenceDate));
			// Newest first, so page 0 holds the most recent sessions up to referenceDate.
			criteria.addOrder(Order.desc("synchronizationDate"));
			// The offset is the int product page * pageItemCount. For example, page 2 with 10
			// items per page skips 20 rows and returns rows 20 to 29. Callers must keep the
			// product within int range.
			criteria.setFirstResult(page * pageItemCount);
			// A page shorter than pageItemCount, including an empty one, means no further sessions
			// match.
			criteria.setMaxResults(pageItemCount);
			synchronizationSessions = (SynchronizationSessionDTO[]) criteria.list()
					.toArray(new SynchronizationSessionDTO[] {});
			logger.debug(new ToStringBuilder(this).append(
					"<--findSessionsForConnectorIdPaged", synchronizationSessions).toString());
			return synchronizationSessions;
		} catch (Exception e) {
			DAOException daoe = new DAOException(
					"Problem finding paged session records for connector.", e);
			logger.fatal(new ToStringBuilder(this).append(
					"<--findSessionsForConnectorIdPaged").append(daoe).toString());
			throw daoe;
		}
	}

	/**
	 * Creates a new synchronization profile.
	 * @param synchronizationProfileDTO The synchronization profile to be created or
	 * updated in the database system.
	 * @throws IllegalArgumentException if the given synchronization profile 
	 * was not property initialized. 
	 * @throws DAOException Something's wrong on the system level.
	 */
	public void createOrUpdate(
			SynchronizationProfileDTO synchronizationProfileDTO) 
		throws IllegalArgumentException, DAOException {
		logger.debug(new ToStringBuilder(this).append(
				"-->createOrUpdate").append("syncProfileDTO", 
						synchronizationProfileDTO).toString());
		try {
			if (synchronizationProfileDTO == null) {
				throw new IllegalArgumentException(
						"The given synchronization profile is null!");
			}

			// The links are taken off the profile while it is saved, then saved one by one, then
			// put back on the object. The caller's DTO thus ends with the same link set it came
			// with. A null link set fails at the iterator and reaches the caller as a
			// DAOException.
			Set profileTypeLinks = synchronizationProfileDTO.getSynchronizationTargetTypeProfileLinkSet();
			synchronizationProfileDTO.setSynchronizationTargetTypeProfileLinkSet(new HashSet());
			
			Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
			session.saveOrUpdate(synchronizationProfileDTO);

			Iterator i = 
				profileTypeLinks.iterator();
			while (i.hasNext()) {
				SynchronizationTargetTypeProfileLinkDTO typeProfileLinkDTO = 
					(SynchronizationTargetTypeProfileLinkDTO) i.next();
				session.saveOrUpdate(typeProfileLinkDTO);
			}
			
			// This is reached only if every link was saved. On a failure the DTO keeps the empty
			// set put in above.
			synchronizationProfileDTO.setSynchronizationTargetTypeProfileLinkSet(profileTypeLinks);
		} catch (IllegalArgumentException iae) {
			// A missing argument is logged at debug level and rethrown unchanged. Only other
			// failures are wrapped in DAOException and logged as fatal. Every write method in this
			// class follows the same split.
			logger.debug(new ToStringBuilder(this).append(
					"<--createOrUpdate").append(iae).toString());
			throw iae;
		} catch (Exception e) {
			DAOException daoe = new DAOException(
					"Problem creating a sync profile.", e);
			logger.fatal(new ToStringBuilder(this).append(
					"<--createOrUpdate").append(daoe).toString());
			throw daoe;
		}
		logger.debug(new ToStringBuilder(this).append(
				"<--createOrUpdate").toString());		
	}

	/**
	 * Creates a new synchronization profile type link.
	 * @param typeProfileLinkDTO The synchronization profile type link to be 
	 * created.
	 * @throws IllegalArgumentException if the given type profile link was 
	 * not property initialized. 
	 * @throws DAOException Something's wrong on the system level.
	 */
	public void createOrUpdate(
			SynchronizationTargetTypeProfileLinkDTO typeProfileLinkDTO) 
		throws IllegalArgumentException, DAOException {
		logger.debug(new ToStringBuilder(this).append(
				"-->createOrUpdate").append("typeProfileLinkDTO", 
						typeProfileLinkDTO).toString());
		try {
			if (typeProfileLinkDTO == null) {
				throw new IllegalArgumentException(
						"The given sync profile type link is null!");
			}

			Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
			session.saveOrUpdate(typeProfileLinkDTO);
		} catch (IllegalArgumentException iae) {
			logger.debug(new ToStringBuilder(this).append(
					"<--createOrUpdate").append(iae).toString());
			throw iae;
		} catch (Exception e) {
			DAOException daoe = new DAOException(
					"Problem creating a sync profile type link.", e);
			logger.fatal(new ToStringBuilder(this).append(
					"<--createOrUpdate").append(daoe).toString());
			throw daoe;
		}
		logger.debug(new ToStringBuilder(this).append(
				"<--createOrUpdate").toString());		
	}

	/**
	 * Creates or updates a synchronization regulation record.
	 * @param syncRegulationRecordDTO The synchronization regulation record
	 * to be created.
	 * @throws IllegalArgumentException if the given synchronization regulation
	 * record was not property initialized. 
	 * @throws DAOException Something's wrong on the system level.
	 */
	public void createOrUpdate(
			SynchronizationRegulationRecordDTO syncRegulationRecordDTO) 
		throws IllegalArgumentException, DAOException {
		logger.debug(new ToStringBuilder(this).append(
				"-->createOrUpdate").append("syncRegulationRecordDTO", 
						syncRegulationRecordDTO).toString());
		try {
			if (syncRegulationRecordDTO == null) {
				throw new IllegalArgumentException(
						"The given sync regulation record is null!");
			}

			Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
			session.saveOrUpdate(syncRegulationRecordDTO);
		} catch (IllegalArgumentException iae) {
			logger.debug(new ToStringBuilder(this).append(
					"<--createOrUpdate").append(iae).toString());
			throw iae;
		} catch (Exception e) {
			DAOException daoe = new DAOException(
					"Problem creating a sync regulation record.", e);
			logger.fatal(new ToStringBuilder(this).append(
					"<--createOrUpdate").append(daoe).toString());
			throw daoe;
		}
		logger.debug(new ToStringBuilder(this).append(
				"<--createOrUpdate").toString());		
	}

	/**
	 * Creates a new synchronization connector.
	 * @param connectorDTO The synchronization connector to be created.
	 * @throws IllegalArgumentException if the given connector was not property
	 * initialized. 
	 * @throws DAOException Something's wrong on the system level.
	 */
	public void create(SynchronizationConnectorDTO connectorDTO) 
	throws IllegalArgumentException, DAOException {
		logger.debug(new ToStringBuilder(this).append(
				"-->create").append("connectorDTO", 
						connectorDTO).toString());
		try {
			if (connectorDTO == null) {
				throw new IllegalArgumentException(
				"The given synchronization connector is null!");
			}

			Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
			session.saveOrUpdate(connectorDTO);
		} catch (IllegalArgumentException iae) {
			logger.debug(new ToStringBuilder(this).append(
					"<--create").append(iae).toString());
			throw iae;
		} catch (Exception e) {
			DAOException daoe = new DAOException(
					"Problem creating a synchronization connector.", e);
			logger.fatal(new ToStringBuilder(this).append(
					"<--create").append(daoe).toString());
			throw daoe;
		}
		logger.debug(new ToStringBuilder(this).append(
				"<--create").toString());	
	}

	/**
	 * Creates a new synchronization session record alongside it's associated
	 * session items.
	 * @param sessionDTO The session item to be created.
	 * @throws IllegalArgumentException if the given session record was not property
	 * initialized. 
	 * @throws DAOException Something's wrong on the system level.
	 */
	public void create(SynchronizationSessionDTO sessionDTO) 
	throws IllegalArgumentException, DAOException {
		logger.debug(new ToStringBuilder(this).append(
				"-->update").append("sessionDTO", 
						sessionDTO).toString());
		try {
			if (sessionDTO == null) {
				throw new IllegalArgumentException(
				"The given synchronization session record is null!");
			}

			Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
			
			// The items are detached so that the session row is saved first and receives its id.
			// Each item then gets that id, is added back to the set and is saved. For example, a
			// session with 3 items costs one save for the session and three for the items. The
			// item set must not be null, or this call fails and the caller sees a DAOException.
			if (sessionDTO.getSynchronizationSessionItemSet().size() > 0) {
				SynchronizationSessionItemDTO[] items = 
					(SynchronizationSessionItemDTO[]) sessionDTO.getSynchronizationSessionItems();
				// The session must be saved with no items, because the items cannot carry a
				// session id until the session has one.
				sessionDTO.setSynchronizationSessionItems(new SynchronizationSessionItemDTO[]{});
				session.saveOrUpdate(sessionDTO);
				Iterator i = Arrays.asList(items).iterator();
				while (i.hasNext()) {
					
					SynchronizationSessionItemDTO item = 
						(SynchronizationSessionItemDTO) i.next();
					
					// def. not null at this point:
					item.setSynchronizationSessionId(
							sessionDTO.getSynchronizationSessionId());
					// This refills the set emptied above, so the caller's DTO ends up holding the
					// same items, now with their session id set.
					sessionDTO.getSynchronizationSessionItemSet().add(item);
					session.saveOrUpdate(item);
				}
			} else {
				session.saveOrUpdate(sessionDTO);
			}
		} catch (IllegalArgumentException iae) {
			logger.debug(new ToStringBuilder(this).append(
					"<--update").append(iae).toString());
			throw iae;
		} catch (Exception e) {
			DAOException daoe = new DAOException(
					"Problem updating a synchronization session.", e);
			logger.fatal(new ToStringBuilder(this).append(
					"<--update").append(daoe).toString());
			throw daoe;
		}
		logger.debug(new ToStringBuilder(this).append(
				"<--update").toString());	
	}

	/**
	 * Updates a synchronization regulation record.
	 * @param regulationRecord A synchronization regulation record to be persisted.
	 * @throws IllegalArgumentException If the given regulation request was not
	 * specified propertly.
	 * @throws DAOException Something's wrong on the system level.
	 */
	public void update(SynchronizationRegulationRecordDTO regulationRecord) 
	throws IllegalArgumentException, DAOException {
		logger.debug(new ToStringBuilder(this).append(
				"-->update").append("regulationRecord", 
						regulationRecord).toString());
		try {
			if (regulationRecord == null) {
				throw new IllegalArgumentException(
				"The given synchronization regulation is null!");
			}

			Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
			session.saveOrUpdate(regulationRecord);
		} catch (IllegalArgumentException iae) {
			logger.debug(new ToStringBuilder(this).append(
					"<--update").append(iae).toString());
			throw iae;
		} catch (Exception e) {
			DAOException daoe = new DAOException(
					"Problem updating a synchronization regulation.", e);
			logger.fatal(new ToStringBuilder(this).append(
					"<--update").append(daoe).toString());
			throw daoe;
		}
		logger.debug(new ToStringBuilder(this).append(
				"<--update").toString());	
	}

	/**
	 * Updates a synchronization connector record including remote properties
	 * and their values. The record's id must not be null.
	 * @param connectorDTO A synchronization connector record to be persisted.
	 * @throws IllegalArgumentException If the given connector record was not
	 * propertly initialized.
	 * @throws DAOException Something's wrong on the system level.
	 */
	public void update(SynchronizationConnectorDTO connectorDTO) 
	throws IllegalArgumentException, DAOException {
		logger.debug(new ToStringBuilder(this).append(
				"-->update").append("connectorDTO", 
						connectorDTO).toString());
		try {
			if (connectorDTO == null) {
				throw new IllegalArgumentException(
				"The given synchronization connector record is null!");
			}

			Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);

			// The remote property tree is taken off the connector before session.update and saved
			// piece by piece afterwards, always parents before children. This way each child can
			// be given its parent's generated id before it is saved. The arrays read here are the
			// only handle on the children while the sets on the DTOs are emptied.
			IndependentRemotePropertyDTO[] remoteProperties = new IndependentRemotePropertyDTO[] {};
			// With an empty property set, remoteProperties stays at length zero, the loops below
			// are skipped and the connector is only updated.
			if (connectorDTO.getRemotePropertySet().size() > 0) {
				remoteProperties = (IndependentRemotePropertyDTO[]) connectorDTO.getRemoteProperties();
				connectorDTO.setRemoteProperties(new IndependentRemotePropertyDTO[] {});
			}
			// Hibernate's update, unlike saveOrUpdate, needs a connector that already has a
			// database id. This is where the Javadoc's rule that the id must not be null comes
			// from.
			session.update(connectorDTO);
			
			if (remoteProperties.length > 0) {
				Iterator i = Arrays.asList(remoteProperties).iterator();
				while (i.hasNext()) {
					IndependentRemotePropertyDTO iRemoteProperty = 
						(IndependentRemotePropertyDTO) i.next();
					// Values and dependent properties are copied out and cleared before this
					// property is saved, so its first save carries no children. They are attached
					// again below, once the property has an id.
					RemotePropertyValueDTO[] remotePropertyValues = 
						(RemotePropertyValueDTO[]) iRemoteProperty.getRemotePropertyValues();
					iRemoteProperty.setRemotePropertyValues(new RemotePropertyValueDTO[] {});
					// Each property is pointed at the connector and put back into the connector's
					// property set that was emptied above.
					iRemoteProperty.setConnectorId(connectorDTO.getSynchronizationConnectorId());
					connectorDTO.getRemotePropertySet().add(iRemoteProperty);
					DependentRemotePropertyDTO[] dRemoteProperties = 
						(DependentRemotePropertyDTO[]) iRemoteProperty.
						getDependentRemotePropertySet().toArray(new DependentRemotePropertyDTO[] {});
					iRemoteProperty.setDependentRemoteProperties(new DependentRemotePropertyDTO[] {});
					// This save must come before the two loops below. It gives the independent
					// property the id that the loops copy into its values and into its dependent
					// properties.
					session.saveOrUpdate(iRemoteProperty);
					Iterator i2 = Arrays.asList(remotePropertyValues).iterator();
					while (i2.hasNext()) {
						RemotePropertyValueDTO remotePropertyValue = 
							(RemotePropertyValueDTO) i2.next();
						remotePropertyValue.setIndependentRemotePropertyId(
								iRemoteProperty.getIndependentRemotePropertyId());
						iRemoteProperty.getRemotePropertyValueSet().add(remotePropertyValue);
						session.saveOrUpdate(remotePropertyValue);

					}
					Iterator i3 = Arrays.asList(dRemoteProperties).iterator();
					while (i3.hasNext()) {
						DependentRemotePropertyDTO dRemoteProperty = 
							(DependentRemotePropertyDTO) i3.next();
						// remotePropertyValues is reused here for the dependent property's own
						// values. The independent property's values were already saved by the loop
						// above, so overwriting the variable loses nothing.
						remotePropertyValues = 
							(RemotePropertyValueDTO[]) dRemoteProperty.getRemotePropertyValues();
						dRemoteProperty.setRemotePropertyValues(new RemotePropertyValueDTO[] {});
						dRemoteProperty.setIndependentRemotePropertyId(
								iRemoteProperty.getIndependentRemotePropertyId());
						iRemoteProperty.getDependentRemotePropertySet().add(dRemoteProperty);
						// Saved before its values so that getDependentRemotePropertyId yields the
						// id the values are linked to.
						session.saveOrUpdate(dRemoteProperty);
						Iterator i4 = Arrays.asList(remotePropertyValues).iterator();
						while (i4.hasNext()) {
							RemotePropertyValueDTO remotePropertyValue = 
								(RemotePropertyValueDTO) i4.next();
							remotePropertyValue.setDependentRemotePropertyId(
									dRemoteProperty.getDependentRemotePropertyId());
							dRemoteProperty.getRemotePropertyValueSet().add(remotePropertyValue);
							session.saveOrUpdate(remotePropertyValue);

						}					
					}
				}
			}
			
			// This runs after the property set has been refilled above, so the connector is saved
			// again holding all its properties.
			session.saveOrUpdate(connectorDTO);
		} catch (IllegalArgumentException iae) {
			logger.debug(new ToStringBuilder(this).append(
					"<--update").append(iae).toString());
			throw iae;
		} catch (Exception e) {
			DAOException daoe = new DAOException(
					"Problem updating a synchronization connector.", e);
			logger.fatal(new ToStringBuilder(this).append(
					"<--update").append(daoe).toString());
			throw daoe;
		}
		logger.debug(new ToStringBuilder(this).append(
				"<--update").toString());	
	}

	/**
	 * Deletes a synchronization connector alongside its synchronization
	 * session records. The record's id must not be null.
	 * @param connectorDTO A synchronizatio connector record to be deleted.
	 * @throws IllegalArgumentException If the given connector record was not
	 * propertly initialized.
	 * @throws DAOException Something's wrong on the system level.
	 */
	public void delete(SynchronizationConnectorDTO connectorDTO) 
		throws IllegalArgumentException, DAOException {
		logger.debug(new ToStringBuilder(this).append(
				"-->delete").append("connectorDTO", 
						connectorDTO).toString());
		try {
			if (connectorDTO == null) {
				throw new IllegalArgumentException(
				"The given synchronization connector record is null!");
			}
			Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
			
			// Session records are deleted before the connector, so no session row is left pointing
			// at a removed connector. A null connector id makes findSessionsForConnectorId throw a
			// DAOException. That is caught below and reaches the caller as a DAOException wrapping
			// a DAOException, not as an IllegalArgumentException.
			SynchronizationSessionDTO[] sessionRecords = 
				findSessionsForConnectorId(connectorDTO.getSynchronizationConnectorId());
			Iterator i = Arrays.asList(sessionRecords).iterator();
			while (i.hasNext()) {
				session.delete((SynchronizationSessionDTO) i.next());
			}
			// The connector itself goes last, after all of its sessions.
			session.delete(connectorDTO);
		} catch (IllegalArgumentException iae) {
			logger.debug(new ToStringBuilder(this).append(
					"<--delete").append(iae).toString());
			throw iae;
		} catch (Exception e) {
			DAOException daoe = new DAOException(
					"Problem deleting a synchronization connector.", e);
			logger.fatal(new ToStringBuilder(this).append(
					"<--delete").append(daoe).toString());
			throw daoe;
		}
		logger.debug(new ToStringBuilder(this).append(
				"<--delete").toString());			
	}


	/**
	 * Deletes a synchronization regulation record. The record's id must not be null.
	 * @param regulationRecordDTO A synchronization regulation record to be deleted.
	 * @throws IllegalArgumentException If the given regulation request was not
	 * specified properly.
	 * @throws DAOException Something's wrong on the system level.
	 */
	public void delete(SynchronizationRegulationRecordDTO regulationRecordDTO) 
	throws IllegalArgumentException, DAOException {
		logger.debug(new ToStringBuilder(this).append(
				"-->delete").append("regulationRecordDTO", 
						regulationRecordDTO).toString());
		try {
			if (regulationRecordDTO == null) {
				throw new IllegalArgumentException(
				"The given synchronization regulation record is null!");
			}
			Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
			session.delete(regulationRecordDTO);
		} catch (IllegalArgumentException iae) {
			logger.debug(new ToStringBuilder(this).append(
					"<--delete").append(iae).toString());
			throw iae;
		} catch (Exception e) {
			DAOException daoe = new DAOException(
					"Problem deleting a synchronization regulation record.", e);
			logger.fatal(new ToStringBuilder(this).append(
					"<--delete").append(daoe).toString());
			throw daoe;
		}
		logger.debug(new ToStringBuilder(this).append(
				"<--delete").toString());
		
	}

}
