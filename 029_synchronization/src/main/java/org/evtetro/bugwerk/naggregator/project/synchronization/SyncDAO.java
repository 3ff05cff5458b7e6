package org.evtetro.bugwerk.naggregator.project.synchronization;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.project.dto.RegulationRecordStateDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SyncConnectorStateDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SyncProfileDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SyncRegulationRecordDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SyncSubscriptionConnector;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SyncSubscriptionDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SyncTargetTypeDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SyncTargetTypeProfileLinkDTO;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;

/**
 * Data access for the synchronization entities. Each method fetches its Hibernate session from
 * ServiceLocator and never begins, commits or closes anything itself. Writes are only queued on
 * that session; Hibernate issues the SQL at flush, so a database error can surface after the call
 * returns, outside the DAOException wrapping here.
 */
public class SyncDAO {

	private static final Log logger = LogFactory.getLog(SyncDAO.class);

	/**
	 * JNDI name in the component's private java:comp/env namespace, so every component deploying
	 * this class must map this reference to the session factory.
	 */
	private static final String HIBERNATE_SESSION_FACTORY = "java:comp/env/hibernate/SessionFactory";

	/**
	 * Finds all sync regulation records whose regulation record state is
	 * "active", ordered by their ID.
	 * 
	 * @return An array with all active sync regulation records in it. May be
	 *         empty, but is never null.
	 * 
	 * @throws DAOException
	 *             In case there was a problem accessing the database
	 */
	public SyncRegulationRecordDTO[] findAllActiveSyncRegulationRecords() throws DAOException {
		logger.debug(new ToStringBuilder(this).append("-->findAllActiveSyncRegulationRecords").toString());

		SyncRegulationRecordDTO[] records = new SyncRegulationRecordDTO[0];
		try {
			List list = new ArrayList();
			Session session = null;

			session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);

			// First query resolves the state row named "active", so the record query can match on
			// the associated entity rather than on the name. uniqueResult throws if more than one
			// state row has that name; the catch below turns that into a DAOException.
			Criteria criteria = session.createCriteria(RegulationRecordStateDTO.class).add(
					Restrictions.eq("regulationRecordState", "active"));

			RegulationRecordStateDTO activeState = (RegulationRecordStateDTO) criteria.uniqueResult();

			criteria = session.createCriteria(SyncRegulationRecordDTO.class).add(
					Restrictions.eq("regulationRecordStateDTO", activeState));

			// Ordering by ID gives callers a stable, repeatable sequence across calls.
			criteria.addOrder(Order.asc("syncRegulationRecordId"));

			list = criteria.list();

			// The typed zero-length array makes toArray return a SyncRegulationRecordDTO[] sized
			// to the list; an empty result gives an empty array, not null.
			records = (SyncRegulationRecordDTO[]) ((SyncRegulationRecordDTO[]) list.toArray(new SyncRegulationRecordDTO[0]));

			logger.debug(new ToStringBuilder(this).append("<--findAllActiveSyncRegulationRecords").append(records)
					.toString());
		} catch (Exception e) {
			DAOException daoe = new DAOException("Problem finding all active sync regulation records.", e);
			logger.fatal(new ToStringBuilder(this).append("<--findAllActiveSyncRegulationRecords").append(daoe)
					.toString());

			throw daoe;
		}
		return records;

	}

	/**
	 * Finds the sync regulation records of a project.
	 * 
	 * @param projectDTO
	 *            The project
	 * 
	 * @return An array with the matching sync regulation records in it. May be
	 *         empty, but is never null.
	 * 
	 * @throws DAOException
	 *             In case there was a problem accessing the database
	 */
	public SyncRegulationRecordDTO[] findSyncRegulationRecords(ProjectDTO projectDTO) throws DAOException {
		logger.debug(new ToStringBuilder(this).append("-->findSyncRegulationRecords").append("projectDTO", projectDTO)
				.toString());

		SyncRegulationRecordDTO[] profiles = new SyncRegulationRecordDTO[0];
		try {
			List list = new ArrayList();
			Session session = null;

			session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);

			// Matches on the associated project entity, so the given DTO must refer to the same
			// persistent project the records point to.
			Criteria criteria = session.createCriteria(SyncRegulationRecordDTO.class).add(
					Restrictions.eq("projectDTO", projectDTO));

			criteria.addOrder(Order.asc("syncRegulationRecordId"));

			list = criteria.list();

			profiles = (SyncRegulationRecordDTO[]) ((SyncRegulationRecordDTO[]) list
					.toArray(new SyncRegulationRecordDTO[0]));

			logger.debug(new ToStringBuilder(this).append("<--findSyncRegulationRecords").append(profiles).toString());
		} catch (Exception e) {
			DAOException daoe = new DAOException("Problem finding sync regulation records for a project.", e);
			logger.fatal(new ToStringBuilder(this).append("<--findSyncRegulationRecords").append(daoe).toString());

			throw daoe;
		}
		return profiles;
	}

	/**
	 * Finds all sync profiles.
	 * 
	 * @return An array with all sync profile settings in it. May be empty, but
	 *         is never null.
	 * 
	 * @throws DAOException
	 *             In case there was a problem accessing the database
	 */
	public SyncProfileDTO[] findAllSyncProfiles() throws DAOException {
		logger.debug(new ToStringBuilder(this).append("-->findAllSyncProfiles").toString());

		SyncProfileDTO[] profiles = new SyncProfileDTO[0];
		try {
			List list = new ArrayList();
			Session session = null;

			session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);

			Criteria criteria = session.createCriteria(SyncProfileDTO.class);
			// Ascending weight decides the profile order. Profiles with equal weight come back in
			// no defined order relative to each other.
			criteria.addOrder(Order.asc("weight"));

			list = criteria.list();

			profiles = (SyncProfileDTO[]) ((SyncProfileDTO[]) list.toArray(new SyncProfileDTO[0]));

			logger.debug(new ToStringBuilder(this).append("<--findAllSyncProfiles").append(profiles).toString());
		} catch (Exception e) {
			DAOException daoe = new DAOException("Problem finding all sync profiles in database.", e);
			logger.fatal(new ToStringBuilder(this).append("<--findAllSyncProfiles").append(daoe).toString());

			throw daoe;
		}

		return profiles;
	}

	/**
	 * Finds a sync profile by name.
	 * 
	 * @param profileName
	 *            The name of the profile to find
	 * 
	 * @return The profile which matched or null if not found
	 * 
	 * @throws DAOException
	 *             In case there was a problem accessing the database
	 */
	public SyncProfileDTO findSyncProfile(String profileName) throws DAOException {
		logger.debug(new ToStringBuilder(this).append("-->findSyncProfile").append("profileName", profileName)
				.toString());

		SyncProfileDTO profile = null;
		try {
			Session session = null;

			session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);

			// uniqueResult returns null when no profile has this name and throws when several do.
			// A lookup by name therefore needs profile names to be unique, or the caller gets a
			// DAOException instead of a profile.
			Criteria criteria = session.createCriteria(SyncProfileDTO.class).add(
					Restrictions.eq("profileName", profileName));

			profile = (SyncProfileDTO) criteria.uniqueResult();

			logger.debug(new ToStringBuilder(this).append("<--findSyncProfile").append(profile).toString());
		} catch (Exception e) {
			DAOException daoe = new DAOException("Problem finding a sync profile by name.", e);
			logger.fatal(new ToStringBuilder(this).append("<--findSyncProfile").append(daoe).toString());

			throw daoe;
		}

		return profile;
	}

	/**
	 * Finds a sync connector state by its name.
	 * 
	 * @param stateName
	 *            The name of the state to find
	 * 
	 * @return The state which matched or null if not found
	 * 
	 * @throws DAOException
	 *             In case there was a problem accessing the database
	 */
	public SyncConnectorStateDTO findSyncConnectorState(String stateName) throws DAOException {
		logger.debug(new ToStringBuilder(this).append("-->findSyncProfile").append("stateName", stateName).toString());

		SyncConnectorStateDTO state = null;
		try {
			Session session = null;

			session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);

			// Same contract as the profile lookup: null for no match, DAOException when more than
			// one state carries this name.
			Criteria criteria = session.createCriteria(SyncConnectorStateDTO.class).add(
					Restrictions.eq("syncConnectorState", stateName));

			state = (SyncConnectorStateDTO) criteria.uniqueResult();

			logger.debug(new ToStringBuilder(this).append("<--findSyncProfile").append(state).toString());
		} catch (Exception e) {
			DAOException daoe = new DAOException("Problem finding a sync connector state by name.", e);
			logger.fatal(new ToStringBuilder(this).append("<--findSyncProfile").append(daoe).toString());

			throw daoe;
		}

		return state;
	}

	/**
	 * Finds all sync subscriptions of a project.
	 * 
	 * @return An array with all sync subscription settings in it. May be empty,
	 *         but is never null.
	 * 
	 * @param projectDTO
	 *            The project for which to find the subscriptions
	 * @throws DAOException
	 *             In case there was a problem accessing the database
	 */
	public SyncSubscriptionDTO[] findSyncSubscriptions(ProjectDTO projectDTO) throws DAOException {
		logger.debug(new ToStringBuilder(this).append("-->findSyncSubscriptions").toString());

		SyncSubscriptionDTO[] subscriptions = new SyncSubscriptionDTO[0];
		try {
			List list = new ArrayList();
			Session session = null;

			session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);

			Criteria criteria = session.createCriteria(SyncSubscriptionDTO.class).add(
					Restrictions.eq("projectDTO", projectDTO));

			// Ordered by subscription ID, so the array keeps creation order only as far as IDs
			// rise with it.
			criteria.addOrder(Order.asc("syncSubscriptionId"));

			list = criteria.list();

			subscriptions = (SyncSubscriptionDTO[]) ((SyncSubscriptionDTO[]) list
					.toArray(new SyncSubscriptionDTO[0]));

			logger.debug(new ToStringBuilder(this).append("<--findSyncSubscriptions").append(subscriptions).toString());
		} catch (Exception e) {
			DAOException daoe = new DAOException("Problem finding all sync subscription for project.", e);
			logger.fatal(new ToStringBuilder(this).append("<--findSyncSubscriptions").append(daoe).toString());

			throw daoe;
		}

		return subscriptions;
	}

	/**
	 * Finds a sync subscription by its ID.
	 * 
	 * @param subscriptorId
	 *            The id of the subscription to find
	 * @return The subscription or null if none was found
	 * @throws DAOException
	 *             In case there was a problem accessing the database
	 */
	public SyncSubscriptionDTO findSyncSubscription(Long subscriptorId) throws DAOException {
		logger.debug(new ToStringBuilder(this).append("-->findSyncSubscription").toString());

		// The result is returned from inside the try, so no default value is needed. A missing ID
		// gives null, not an exception.
		try {
			Session session = null;

			session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);

			Criteria criteria = session.createCriteria(SyncSubscriptionDTO.class).add(
					Restrictions.eq("syncSubscriptionId", subscriptorId));

			SyncSubscriptionDTO subscription = (SyncSubscriptionDTO) criteria.uniqueResult();

			logger.debug(new ToStringBuilder(this).append("<--findSyncSubscription").append(subscription).toString());
			return subscription;
		} catch (Exception e) {
			DAOException daoe = new DAOException("Problem finding a sync subscription by id.", e);
			logger.fatal(new ToStringBuilder(this).append("<--findSyncSubscription").append(daoe).toString());

			throw daoe;
		}
	}

	/**
	 * Finds all sync target types.
	 * 
	 * @return An array with all sync target type settings in it. May be empty,
	 *         but is never null.
	 * 
	 * @throws DAOException
	 *             In case there was a problem accessing the database
	 */
	public SyncTargetTypeDTO[] findAllSyncTargetTypes() throws DAOException {
		logger.debug(new ToStringBuilder(this).append("-->findAllSyncTargetTypes").toString());

		SyncTargetTypeDTO[] targetTypes = new SyncTargetTypeDTO[0];
		try {
			List list = new ArrayList();
			Session session = null;

			session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);

			Criteria criteria = session.createCriteria(SyncTargetTypeDTO.class);
			// Target types are sorted by their name field, which is also the key
			// findSyncTargetType matches on.
			criteria.addOrder(Order.asc("syncTargetType"));

			list = criteria.list();

			targetTypes = (SyncTargetTypeDTO[]) ((SyncTargetTypeDTO[]) list.toArray(new SyncTargetTypeDTO[0]));

			logger.debug(new ToStringBuilder(this).append("<--findAllSyncTargetTypes").append(targetTypes).toString());
		} catch (Exception e) {
			DAOException daoe = new DAOException("Problem finding all sync target types in database.", e);
			logger.fatal(new ToStringBuilder(this).append("<--findAllSyncTargetTypes").append(daoe).toString());

			throw daoe;
		}

		return targetTypes;
	}

	/**
	 * Finds a sync target type by its name.
	 * 
	 * @param typeName
	 *            The name of the target type to find
	 * @return The type or null if none was found
	 * @throws DAOException
	 *             In case there was a problem accessing the database
	 */
	public SyncTargetTypeDTO findSyncTargetType(String typeName) throws DAOException {
		logger.debug(new ToStringBuilder(this).append("-->findSyncTargetType").toString());

		try {
			Session session = null;

			session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);

			// Null when the name is unknown; DAOException if the name is not unique.
			Criteria criteria = session.createCriteria(SyncTargetTypeDTO.class).add(
					Restrictions.eq("syncTargetType", typeName));

			SyncTargetTypeDTO targetType = (SyncTargetTypeDTO) criteria.uniqueResult();

			logger.debug(new ToStringBuilder(this).append("<--findSyncTargetType", targetType).toString());
			return targetType;
		} catch (Exception e) {
			DAOException daoe = new DAOException("Problem finding a sync target type in database.", e);
			logger.fatal(new ToStringBuilder(this).append("<--findSyncTargetType").append(daoe).toString());

			throw daoe;
		}
	}

	/**
	 * Stores the given sync profile into database. Note that it does not
	 * differentiate between creating and updating: The distinction is handled
	 * by Hibernate's saveOrUpdate.
	 * 
	 * @param syncProfileDTO
	 *            The sync profile to update or create
	 * 
	 * @throws IllegalArgumentException
	 *             In case the given syncProfileDTO argument is null
	 * @throws DAOException
	 *             In case there was a problem accessing the database
	 */
	public void createOrUpdate(SyncProfileDTO syncProfileDTO) throws IllegalArgumentException, DAOException {
		logger.debug(new ToStringBuilder(this).append("-->createOrUpdate").append("syncProfileDTO", syncProfileDTO)
				.toString());
		// The null check sits inside the try so the dedicated catch below logs it on the way out.
		try {
			if (syncProfileDTO == null) {
				throw new IllegalArgumentException("The given sync profile is null!");
			}

			Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
			// saveOrUpdate inserts or updates depending on whether Hibernate sees the object's
			// identifier as unsaved, so callers must not set an ID on a new profile by hand.
			session.saveOrUpdate(syncProfileDTO);

		} catch (IllegalArgumentException iae) {
			logger.debug(new ToStringBuilder(this).append("<--createOrUpdate").append(iae).toString());

			throw iae;
		} catch (Exception e) {
			DAOException daoe = new DAOException("Problem creating a sync profile.", e);
			logger.fatal(new ToStringBuilder(this).append("<--createOrUpdate").append(daoe).toString());

			throw daoe;
		}

		// Reached only when no exception occurred.
		logger.debug(new ToStringBuilder(this).append("<--createOrUpdate").toString());
	}

	/**
	 * Stores the given sync profile type link into database. Note that it does
	 * not differentiate between creating and updating: The distinction is
	 * handled by Hibernate's saveOrUpdate.
	 * 
	 * @param typeProfileLinkDTO
	 *            The sync profile type link to update or create
	 * 
	 * @throws IllegalArgumentException
	 *             In case the given typeProfileLinkDTO argument is null
	 * @throws DAOException
	 *             In case there was a problem accessing the database
	 */
	public void createOrUpdate(SyncTargetTypeProfileLinkDTO typeProfileLinkDTO) throws IllegalArgumentException,
			DAOException {
		logger.debug(new ToStringBuilder(this).append("-->createOrUpdate").append("typeProfileLinkDTO",
				typeProfileLinkDTO).toString());
		try {
			if (typeProfileLinkDTO == null) {
				throw new IllegalArgumentException("The given sync profile type link is null!");
			}

			Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
			// As with profiles, whether this is an insert or an update depends on the link's
			// identifier state.
			session.saveOrUpdate(typeProfileLinkDTO);

		} catch (IllegalArgumentException iae) {
			logger.debug(new ToStringBuilder(this).append("<--createOrUpdate").append(iae).toString());

			throw iae;
		} catch (Exception e) {
			DAOException daoe = new DAOException("Problem creating a sync profile type link.", e);
			logger.fatal(new ToStringBuilder(this).append("<--createOrUpdate").append(daoe).toString());

			throw daoe;
		}

		logger.debug(new ToStringBuilder(this).append("<--createOrUpdate").toString());
	}

	/**
	 * Stores the given sync regulation record into database. Note that it does
	 * not differentiate between creating and updating: The distinction is
	 * handled by Hibernate's saveOrUpdate.
	 * 
	 * @param syncRegulationRecordDTO
	 *            The sync regulation record to update or create
	 * 
	 * @throws IllegalArgumentException
	 *             In case the given syncRegulationRecordDTO argument is null
	 * @throws DAOException
	 *             In case there was a problem accessing the database
	 */
	public void createOrUpdate(SyncRegulationRecordDTO syncRegulationRecordDTO) throws IllegalArgumentException,
			DAOException {
		logger.debug(new ToStringBuilder(this).append("-->createOrUpdate").append("syncRegulationRecordDTO",
				syncRegulationRecordDTO).toString());
		try {
			if (syncRegulationRecordDTO == null) {
				throw new IllegalArgumentException("The given sync regulation record is null!");
			}

			Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
			// Insert or update is decided by the record's identifier state, as for profiles.
			session.saveOrUpdate(syncRegulationRecordDTO);

		} catch (IllegalArgumentException iae) {
			logger.debug(new ToStringBuilder(this).append("<--createOrUpdate").append(iae).toString());

			throw iae;
		} catch (Exception e) {
			DAOException daoe = new DAOException("Problem creating a sync regulation record.", e);
			logger.fatal(new ToStringBuilder(this).append("<--createOrUpdate").append(daoe).toString());

			throw daoe;
		}

		logger.debug(new ToStringBuilder(this).append("<--createOrUpdate").toString());
	}

	/**
	 * Stores the given sync connector record into database. Note that it does
	 * not differentiate between creating and updating: The distinction is
	 * handled by Hibernate's saveOrUpdate.
	 * 
	 * @param connector
	 *            The sync connector record to update or create
	 * 
	 * @throws IllegalArgumentException
	 *             In case the given connector argument is null
	 * @throws DAOException
	 *             In case there was a problem accessing the database
	 */
	public void createOrUpdate(SyncSubscriptionConnector connector) throws IllegalArgumentException, DAOException {
		logger.debug(new ToStringBuilder(this).append("-->createOrUpdate").append("connector", connector).toString());
		try {
			if (connector == null) {
				throw new IllegalArgumentException("The given sync connector is null!");
			}

			Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
			// Insert or update is decided by the connector's identifier state.
			session.saveOrUpdate(connector);

		} catch (IllegalArgumentException iae) {
			logger.debug(new ToStringBuilder(this).append("<--createOrUpdate").append(iae).toString());

			throw iae;
		} catch (Exception e) {
			DAOException daoe = new DAOException("Problem creating a sync connector record.", e);
			logger.fatal(new ToStringBuilder(this).append("<--createOrUpdate").append(daoe).toString());

			throw daoe;
		}

		logger.debug(new ToStringBuilder(this).append("<--createOrUpdate").toString());
	}

	/**
	 * Stores the given sync subscription record into database.
	 * 
	 * @param syncSubscriptionDTO
	 *            The sync subscription record to create
	 * 
	 * @throws IllegalArgumentException
	 *             In case the given syncSubscriptionDTO argument is null
	 * @throws DAOException
	 *             In case there was a problem accessing the database
	 */
	public void create(SyncSubscriptionDTO syncSubscriptionDTO) throws IllegalArgumentException, DAOException {
		logger.debug(new ToStringBuilder(this).append("-->create").append("syncSubscriptionDTO", syncSubscriptionDTO)
				.toString());
		try {
			if (syncSubscriptionDTO == null) {
				throw new IllegalArgumentException("The given sync subscription record is null!");
			}

			Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
			// save always schedules an insert and assigns the identifier, so passing an already
			// stored subscription creates a second row or fails on a key constraint.
			session.save(syncSubscriptionDTO);

		} catch (IllegalArgumentException iae) {
			logger.debug(new ToStringBuilder(this).append("<--create").append(iae).toString());

			throw iae;
		} catch (Exception e) {
			DAOException daoe = new DAOException("Problem creating a sync regulation record.", e);
			logger.fatal(new ToStringBuilder(this).append("<--create").append(daoe).toString());

			throw daoe;
		}

		logger.debug(new ToStringBuilder(this).append("<--create").toString());
	}

	/**
	 * Updates the given sync subscription record in the database.
	 * 
	 * @param syncSubscriptionDTO
	 *            The sync subscription record to update
	 * 
	 * @throws IllegalArgumentException
	 *             In case the given syncSubscriptionDTO argument is null
	 * @throws DAOException
	 *             In case there was a problem accessing the database
	 */
	public void update(SyncSubscriptionDTO syncSubscriptionDTO) throws IllegalArgumentException, DAOException {
		logger.debug(new ToStringBuilder(this).append("-->update").append("syncSubscriptionDTO", syncSubscriptionDTO)
				.toString());
		try {
			if (syncSubscriptionDTO == null) {
				throw new IllegalArgumentException("The given sync subscription record is null!");
			}

			Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
			// update reattaches the object as persistent. If the session already holds a different
			// instance with the same ID, Hibernate throws, and the caller sees a DAOException.
			session.update(syncSubscriptionDTO);

		} catch (IllegalArgumentException iae) {
			logger.debug(new ToStringBuilder(this).append("<--update").append(iae).toString());

			throw iae;
		} catch (Exception e) {
			DAOException daoe = new DAOException("Problem updating a sync regulation record.", e);
			logger.fatal(new ToStringBuilder(this).append("<--update").append(daoe).toString());

			throw daoe;
		}

		logger.debug(new ToStringBuilder(this).append("<--update").toString());
	}

	/**
	 * Deletes the given sync subscription record
	 * 
	 * @param syncSubscriptionDTO
	 *            The sync subscription record to delete
	 * 
	 * @throws IllegalArgumentException
	 *             In case the given syncSubscriptionDTO argument is null
	 * @throws DAOException
	 *             In case there was a problem accessing the database
	 */
	public void delete(SyncSubscriptionDTO syncSubscriptionDTO) throws IllegalArgumentException, DAOException {
		logger.debug(new ToStringBuilder(this).append("-->delete").append("syncSubscriptionDTO", syncSubscriptionDTO)
				.toString());
		try {
			if (syncSubscriptionDTO == null) {
				throw new IllegalArgumentException("The given sync subscription record is null!");
			}

			Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
			// The row is removed when the session flushes, not necessarily before this method
			// returns.
			session.delete(syncSubscriptionDTO);

		} catch (IllegalArgumentException iae) {
			logger.debug(new ToStringBuilder(this).append("<--delete").append(iae).toString());

			throw iae;
		} catch (Exception e) {
			DAOException daoe = new DAOException("Problem deleting a sync regulation record.", e);
			logger.fatal(new ToStringBuilder(this).append("<--delete").append(daoe).toString());

			throw daoe;
		}

		logger.debug(new ToStringBuilder(this).append("<--delete").toString());
	}

}
