/*
 * Reads and writes notification profiles, report types, report subscriptions with their
 * recipients, and regulation records through Hibernate. Every method gets a Hibernate session from
 * ServiceLocator using the JNDI name below, then runs Criteria queries, get, saveOrUpdate or
 * delete on it, and list results are turned into typed arrays, most of them sorted by a key
 * property. Each method logs a debug marker on entry and on exit. Any unexpected exception is
 * wrapped in DAOException, logged as fatal and rethrown, while methods with a separate
 * IllegalArgumentException catch rethrow argument errors unchanged. The class keeps only static
 * constants, and deleteAssociations reuses the two project finders before deleting what they
 * return.
 */
package org.evtetro.bugwerk.naggregator.project.notification;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.evtetro.bugwerk.naggregator.project.notification.bean.NotificationReportTypeBean;
import org.evtetro.bugwerk.naggregator.project.notification.dto.NotificationProfileDTO;
import org.evtetro.bugwerk.naggregator.project.notification.dto.NotificationRegulationRecordDTO;
import org.evtetro.bugwerk.naggregator.project.notification.dto.NotificationReportSubscriptionDTO;
import org.evtetro.bugwerk.naggregator.project.notification.dto.NotificationReportSubscriptionRecipientDTO;
import org.evtetro.bugwerk.naggregator.project.notification.dto.NotificationReportTypeDTO;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;

/**
 * Responsibility:<br>
 * Performs any database related operation on profiles, subscriptions, regulation records and so on.<br>
 * - Throws DAOException as soon as a database operation fails.<br>
 */
public class NotificationDAO {
	/**
	 * Shared static logger. Each method writes "-->name" when it starts and "<--name" when it ends
	 * or fails, using ToStringBuilder, so these tag strings are the way to find a call in the
	 * logs.
	 */
	private static final Log logger = LogFactory.getLog(NotificationDAO.class);
	/**
	 * JNDI name of the Hibernate SessionFactory that is handed to ServiceLocator on every call, so
	 * changing it changes the data source of every method at once.
	 */
	private static final String HIBERNATE_SESSION_FACTORY = "java:comp/env/hibernate/SessionFactory";
	/**
	 * Fetches all notification profiles in the database.
	 * 
	 * @return all available profiles.
	 * @throws DAOException
	 */
	public NotificationProfileDTO[] findAllNotificationProfiles() throws DAOException {
		logger.debug(new ToStringBuilder(this)
		.append("-->findAllNotificationProfiles")
		.toString());
		NotificationProfileDTO[] notificationProfiles = new NotificationProfileDTO[0];
		try {
			List list = new ArrayList();
			Session session = null;
			session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
            Criteria criteria = session
            	.createCriteria(NotificationProfileDTO.class);
            // Ascending order by profileName, so rows stored as B, A, C come back as A, B, C.
            criteria.addOrder(org.hibernate.criterion.Order.asc("profileName"));
            list = criteria.list();
			// Passing a zero-length typed array makes toArray return a correctly typed array of
			// the list's size. No rows gives a zero-length array, not null.
			notificationProfiles = (NotificationProfileDTO[])list.toArray(new NotificationProfileDTO[0]);
			logger.debug(new ToStringBuilder(this)
						.append("<--findAllNotificationProfiles")
						.append(notificationProfiles)
						.toString());
			return notificationProfiles;
		} catch (Exception e) {
			// Any failure, whether in the session lookup, the query or the cast to the array type,
			// reaches the caller only as DAOException with the cause attached.
			DAOException daoe = new DAOException("Problem finding all notification profiles in database.", e);
			logger.fatal(new ToStringBuilder(this)
			.append("<--findAllNotificationProfiles")
			.append(daoe)
			.toString());
			throw daoe;
		}
	}
	
	/**
	 * Searches for a notification profile denoted by profileName.
	 * 
	 * @param notificationProfileName name of the profile to look for
	 * @return a notification profile with matching name
	 * @throws IllegalArgumentException
	 * @throws DAOException
	 */
	public NotificationProfileDTO findNotificationProfileByName(
			String notificationProfileName) throws IllegalArgumentException, DAOException {
		logger.debug(new ToStringBuilder(this)
		.append("-->findNotificationProfileByName")
		.append("notificationProfileName", notificationProfileName)
		.toString());
		NotificationProfileDTO notificationProfile = null;
		try {
			// Both null and "" are rejected before a session is requested. The first catch below
			// rethrows this exception unchanged instead of wrapping it.
			if (notificationProfileName == null || notificationProfileName.length() == 0) {
				throw new IllegalArgumentException(
						"Cannot search for notification profile, given profile name is null or empty!");
			}
			Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
			// session.get looks the row up by its identifier, so the profile name serves as the
			// primary key. When no profile has that name, get returns null and this method returns
			// that null.
			notificationProfile =
				(NotificationProfileDTO)session.get(NotificationProfileDTO.class,
						notificationProfileName);
		} catch (IllegalArgumentException iae) {
			// Argument errors are logged only at debug level, while database failures below are
			// logged as fatal.
			logger.debug(new ToStringBuilder(this)
			.append("<--findNotificationProfileByName")
			.append(iae)
			.toString());
			throw iae;
		} catch (Exception e) {
			DAOException daoe = new DAOException("Problem searching notification profile.", e);
			logger.fatal(new ToStringBuilder(this)
			.append("<--findNotificationProfileByName")
			.append(daoe)
			.toString());
			throw daoe;
		}
		logger.debug(new ToStringBuilder(this)
					.append("<--findNotificationProfileByName")
					.append(notificationProfile)
					.toString());
		return notificationProfile;
	}
	
	/**
	 * Finds all existing report types.
	 * @return all report types found in the database
	 * @throws DAOException
	 */
	public NotificationReportTypeDTO[] findAllNotificationReportTypes() throws DAOException {
		logger.debug(new ToStringBuilder(this)
		.append("-->findAllNotificationReportTypes")
		.toString());
		NotificationReportTypeDTO[] reportTypes = new NotificationReportTypeDTO[0];
		try {
			List reportTypeList = new ArrayList();
			Session session = null;
			session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
			Criteria criteria = session
				.createCriteria(NotificationReportTypeDTO.class);
			// Ascending order by notificationReportType, so callers get a stable, sorted list.
			criteria.addOrder(org.hibernate.criterion.Order.asc("notificationReportType"));
			reportTypeList = criteria.list();
			reportTypes = (NotificationReportTypeDTO[])reportTypeList.toArray(new NotificationReportTypeDTO[0]);
		} catch (Exception e) {
			DAOException daoe = new DAOException("Problem finding all notification report types in database.", e);
			logger.fatal(new ToStringBuilder(this)
			.append("<--findAllNotificationReportTypes")
			.append(daoe)
			.toString());
			throw daoe;
		}
		logger.debug(new ToStringBuilder(this)
				.append("<--findAllNotificationReportTypes")
				.append(reportTypes)
				.toString());
		return reportTypes;
	}
	
	/**
	 * Finds all report subscriptions for a project.
	 * 
	 * @param projectId id of the project, whose reports are of interest
	 * @return all report subscriptions of a project
	 * @throws DAOException
	 */
	public NotificationReportSubscriptionDTO[] findNotificationReportSubscriptions(long projectId)
		throws DAOException {
		logger.debug(new ToStringBuilder(this)
		.append("-->findNotificationReportSubscriptions")
		.append("projectId", projectId)
		.toString());
		NotificationReportSubscriptionDTO[] subscriptions = new NotificationReportSubscriptionDTO[0];
		try {
			List list = new ArrayList();
			Session session = null;
			session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
			Criteria criteria = session
				.createCriteria(NotificationReportSubscriptionDTO.class)
				.add(Restrictions.eq("projectId", projectId));
			// Sorting by reportSubscriptionId ascending gives a repeatable order for the same
			// data.
			criteria.addOrder(org.hibernate.criterion.Order.asc("reportSubscriptionId"));
			list = criteria.list();
			subscriptions = (NotificationReportSubscriptionDTO[])list.toArray(new NotificationReportSubscriptionDTO[0]);
			logger.debug(new ToStringBuilder(this)
					.append("<--findNotificationReportSubscriptions")
					.append(subscriptions)
					.toString());
			return subscriptions;
		} catch (Exception e) {
			DAOException daoe = new DAOException(
					"Problem finding notification report subscriptions for a project.", e);
			logger.fatal(new ToStringBuilder(this)
			.append("<--findNotificationReportSubscriptions")
			.append(daoe)
			.toString());
			throw daoe;
		}		
	}
	
	/**
	 * Finds a regulation record by its id.
	 * 
	 * @param recordId the regulation records id
	 * @return the matching regulation record
	 * @throws DAOException
	 */
	public NotificationRegulationRecordDTO findNotificationRegulationRecord(long recordId) throws DAOException {
		logger.debug(new ToStringBuilder(this)
		.append("-->findNotificationRegulationRecord")
		.append("recordId", recordId)
		.toString());
		try {
			Session session = null;
			session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
			Criteria criteria = session
				.createCriteria(NotificationRegulationRecordDTO.class)
				.add(Restrictions.eq("notificationRegulationRecordId", recordId));
			NotificationRegulationRecordDTO record = 
				(NotificationRegulationRecordDTO)criteria.uniqueResult();
			logger.debug(new ToStringBuilder(this)
					.append("<--findNotificationRegulationRecord")
					.append(record)
					.toString());
			return record;
		} catch (Exception e) {
			DAOException daoe = new DAOException(
					"Problem finding a notification regulation record.", e);
			logger.fatal(new ToStringBuilder(this)
			.append("<--findNotificationRegulationRecord")
			.append(daoe)
			.toString());
			throw daoe;
		}			
	}
	
	/**
	 * Finds all regulation records for a project.
	 * 
	 * @param projectId the project to look for
	 * @return any regulation records found for a project
	 * @throws DAOException
	 */
	public NotificationRegulationRecordDTO[] findNotificationRegulationRecords(long projectId) throws DAOException {
		logger.debug(new ToStringBuilder(this)
		.append("-->findNotificationRegulationRecords")
		.append("projectId", projectId)
		.toString());
		NotificationRegulationRecordDTO[] records = new NotificationRegulationRecordDTO[0];
		try {
			List list = new ArrayList();
			Session session = null;
			session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
			Criteria criteria = session
				.createCriteria(NotificationRegulationRecordDTO.class)
				.add(Restrictions.eq("projectId", projectId));
			// Records come back in ascending id order. deleteAssociations uses this same array to
			// decide what to delete.
			criteria.addOrder(org.hibernate.criterion.Order.asc("notificationRegulationRecordId"));
			list = criteria.list();
			records = (NotificationRegulationRecordDTO[])list.toArray(
					new NotificationRegulationRecordDTO[0]);
			logger.debug(new ToStringBuilder(this)
					.append("<--findNotificationRegulationRecords")
					.append(records)
					.toString());
			return records;
		} catch (Exception e) {
			DAOException daoe = new DAOException(
					"Problem finding notification regulation records for a project.", e);
			logger.fatal(new ToStringBuilder(this)
			.append("<--findNotificationRegulationRecords")
			.append(daoe)
			.toString());
			throw daoe;
		}		
	}
	
	/**
	 * Finds all active and available report subscriptions by report type.
	 * 
	 * @param reportType the report type to look for
	 * @return any report subscriptions found
	 * @throws DAOException
	 */
	public NotificationReportSubscriptionDTO[] findAllActiveSubscriptionsByReportType(
		NotificationReportTypeBean reportType
		) throws DAOException {
		logger.debug(new ToStringBuilder(this)
		.append("-->findAllSubscriptionsByReportType")
		.append("reportType", reportType)
		.toString());
		NotificationReportSubscriptionDTO[] subscriptions = new NotificationReportSubscriptionDTO[0];
		try {
			// No separate IllegalArgumentException catch exists here, so the catch (Exception)
			// below turns a null report type into a DAOException.
			if (reportType == null) {
				throw new IllegalArgumentException(
						"Cannot search report subscriptions, given report type is null!");
			}
			Session session = null;
			session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
            // The three restrictions are combined with AND. A subscription of the matching type
            // that is active but not available is left out. No order is set, so the order of the
            // rows is whatever the database returns.
            Criteria criteria = session
            	.createCriteria(NotificationReportSubscriptionDTO.class)
            	.add(Restrictions.eq("notificationReportType", reportType))
            	.add(Restrictions.eq("active", new Boolean("true")))
            	.add(Restrictions.eq("available", new Boolean("true")));
            subscriptions = 
            	(NotificationReportSubscriptionDTO[])criteria
            		.list()
            		.toArray(new NotificationReportSubscriptionDTO[0]);
		} catch (Exception e) {
			DAOException daoe = new DAOException(
					"Problem finding all notification subscriptions by report type.", e);
			logger.fatal(new ToStringBuilder(this)
			.append("<--findAllSubscriptionsByReportType")
			.append(daoe)
			.toString());
			throw daoe;
		}
		logger.debug(new ToStringBuilder(this)
				.append("<--findAllSubscriptionsByReportType")
				.append(subscriptions)
				.toString());
		return subscriptions;
    }
	
	/**
	 * Finds any subscriptions for a user.
	 * 
	 * @param userProjectLinkId user-project-link, whose 
	 * 	subscriptions are about to be searched
	 * @return subscriptions of a specific user
	 * @throws DAOException
	 */
	public NotificationReportSubscriptionRecipientDTO[] findUserReportSubscriptions(
        	Long userProjectLinkId
        ) throws DAOException {
        logger.debug(new ToStringBuilder(this)
    			.append("-->findUserReportSubscriptions")
    			.append("userProjectLinkId", userProjectLinkId)
    			.toString());
        NotificationReportSubscriptionRecipientDTO[] subscriptions = 
        	new NotificationReportSubscriptionRecipientDTO[0];
        try {
        	// As with the report type finder above, a null id ends up as a DAOException, not an
        	// IllegalArgumentException.
        	if (userProjectLinkId == null) {
        		throw new IllegalArgumentException(
        				"Given user-project-link is null!");
        	}
            Session session = null;
            session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
            // This queries recipient records, not subscriptions, matching on userProjectLinkId.
            // The result has one element per matching recipient row and has no fixed order.
            Criteria criteria = session
            	.createCriteria(NotificationReportSubscriptionRecipientDTO.class)
            	.add(Restrictions.eq("userProjectLinkId", userProjectLinkId));
            subscriptions = 
            	(NotificationReportSubscriptionRecipientDTO[])criteria
            		.list()
            		.toArray(new NotificationReportSubscriptionRecipientDTO[0]);
        } catch (Exception e) {
        	DAOException daoe = new DAOException(
        			"Problem finding all recipients for user.", e);
        	logger.fatal(new ToStringBuilder(this)
        	.append("<--findUserReportSubscriptions")
        	.append(daoe)
        	.toString());
        	throw daoe;
        }
        logger.debug(new ToStringBuilder(this)
        		.append("<--findUserReportSubscriptions")
        		.append(subscriptions)
        		.toString());
        return subscriptions;
    }	
	
	/**
	 * Creates or updates a regulation record in the database.
	 * 
	 * @param regulationRecordDTO the regulation record to be stored
	 * @throws IllegalArgumentException
	 * @throws DAOException
	 */
	public void createOrUpdate(NotificationRegulationRecordDTO regulationRecordDTO) throws IllegalArgumentException, DAOException {
		logger.debug(new ToStringBuilder(this)
		.append("-->createOrUpdate")
		.append("regulationRecordDTO", regulationRecordDTO)
		.toString());
		try {
			// A null record is rejected and rethrown unchanged by the first catch.
			if (regulationRecordDTO == null) {
				throw new IllegalArgumentException("The given regulation record is null!");
			}
			Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
			// Hibernate's saveOrUpdate inserts the object when it treats it as unsaved and updates
			// it otherwise, so one method covers both creating and changing a record.
			session.saveOrUpdate(regulationRecordDTO);
		} catch (IllegalArgumentException iae) {
			logger.debug(new ToStringBuilder(this)
			.append("<--createOrUpdate")
			.append(iae)
			.toString());
			throw iae;
		} catch (Exception e) {
			DAOException daoe = new DAOException(
					"Problem creating a notification regulation record.", e);
			logger.fatal(new ToStringBuilder(this)
			.append("<--createOrUpdate")
			.append(daoe)
			.toString());
			throw daoe;
		}		
		logger.debug(new ToStringBuilder(this)
		.append("<--createOrUpdate")
		.toString());
	}	
	
	/**
	 * Creates or updates a subscription entry and its recipients in the database.
	 * 
	 * @param subscriptionDTO the subscription to be stored.
	 * @throws IllegalArgumentException
	 * @throws DAOException
	 */
    public void createOrUpdate(NotificationReportSubscriptionDTO subscriptionDTO) 
    	throws IllegalArgumentException, DAOException {
        logger.debug(new ToStringBuilder(this)
        .append("-->create")
        .append("subscriptionDTO", subscriptionDTO)
        .toString());
        try {
        	if (subscriptionDTO == null) {
        		throw new IllegalArgumentException("The given notification subscription is null!");
        	}
            Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
            // The recipients are read out before the next line clears them. The cast means
            // getSubscriptionRecipients must return this array type; otherwise a
            // ClassCastException surfaces as DAOException.
            NotificationReportSubscriptionRecipientDTO[] recipients = (NotificationReportSubscriptionRecipientDTO[]) subscriptionDTO.getSubscriptionRecipients();
            // Save subscription without recipients to obtain id
            subscriptionDTO.setSubscriptionRecipients(new NotificationReportSubscriptionRecipientDTO[0]);
            // This first save has to come before the loop, because the loop copies the
            // subscription's id onto each recipient.
            session.saveOrUpdate(subscriptionDTO);            
            // With zero recipients the loop is skipped, and the subscription stays saved with no
            // recipients added to its set.
            for (Iterator i=Arrays.asList(recipients).iterator(); i.hasNext(); ) {
            	NotificationReportSubscriptionRecipientDTO recipient = (NotificationReportSubscriptionRecipientDTO)i.next();
            	// Each recipient is given the id produced by the save above. Moving this line
            	// before that save could copy an unset id.
            	recipient.setReportSubscriptionId(subscriptionDTO.getReportSubscriptionId());
            	// Add recipient
            	subscriptionDTO.getSubscriptionRecipientSet().add(recipient);
            	// Each recipient is persisted on its own, after it has been linked to the
            	// subscription's set.
            	session.saveOrUpdate(recipient);
            }
            // A second save of the subscription picks up the recipients added to its set. For
            // example, with 3 recipients the method makes 5 saveOrUpdate calls: the subscription,
            // the three recipients, then the subscription again.
            session.saveOrUpdate(subscriptionDTO);
        } catch (IllegalArgumentException iae) {
			logger.debug(new ToStringBuilder(this)
			.append("<--create")
			.append(iae)
			.toString());
			throw iae;        	
        } catch (Exception e) {
        	DAOException daoe = new DAOException(
        			"Problem creating a notification subscription record.", e);
        	logger.fatal(new ToStringBuilder(this)
			.append("<--create")
			.append(daoe)
			.toString());
        	throw daoe;
        }
        logger.debug(new ToStringBuilder(this)
        .append("<--create")
        .toString());
    }
	
	/**
	 * Update fields of a regulation record.
	 * 
	 * @param notificationRegulationRecordDTO the regulation record to be updated
	 * @throws IllegalArgumentException
	 * @throws DAOException
	 */
	public void saveOrUpdate(
		NotificationRegulationRecordDTO notificationRegulationRecordDTO)
		throws IllegalArgumentException, DAOException {
		// This method logs under the tag "update", not under its own method name.
		logger.debug(new ToStringBuilder(this)
		.append("-->update")
		.append("notificationRegulationRecordDTO", notificationRegulationRecordDTO)
		.toString());
		try {
			if (notificationRegulationRecordDTO == null) {
				throw new IllegalArgumentException(
					"The given notification regulation record is null!");
			}
			Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
			// This is the same call as in createOrUpdate for regulation records; only the log tag
			// and the error message differ.
			session.saveOrUpdate(notificationRegulationRecordDTO);
		} catch (IllegalArgumentException iae) {
			logger.debug(new ToStringBuilder(this)
			.append("<--update")
			.append(iae)
			.toString());
			throw iae;
		} catch (Exception e) {
			DAOException daoe = new DAOException(
				"Problem updating a notification regulation record.", e);
			logger.fatal(new ToStringBuilder(this)
			.append("<--update")
			.append(daoe)
			.toString());
			throw daoe;
		}		
		logger.debug(new ToStringBuilder(this)
		.append("<--update")
		.toString());
	}	

    /**
	 * Deletes a regulation record from the database.
	 * 
	 * @param notificationRegulationRecordDTO the record to be deleted
	 * @throws IllegalArgumentException
	 * @throws DAOException
	 */
	public void delete(NotificationRegulationRecordDTO notificationRegulationRecordDTO) 
		throws IllegalArgumentException, DAOException {
		logger.debug(new ToStringBuilder(this)
		.append("-->delete")
		.append("notificationRegulationRecordDTO", notificationRegulationRecordDTO)
		.toString());
		try {
			if (notificationRegulationRecordDTO == null) {
				throw new IllegalArgumentException(
					"The given notification regulation record is null!");
			}
			Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
			// Hibernate deletes the row identified by the given object's identifier.
			session.delete(notificationRegulationRecordDTO);
		} catch (IllegalArgumentException iae) {
			logger.debug(new ToStringBuilder(this)
			.append("<--delete")
			.append(iae)
			.toString());
			throw iae;
		} catch (Exception e) {
			DAOException daoe = new DAOException(
				"Problem deleting a notification regulation record.", e);
			logger.fatal(new ToStringBuilder(this)
			.append("<--delete")
			.append(daoe)
			.toString());
			throw daoe;
		}		
		logger.debug(new ToStringBuilder(this)
		.append("<--delete")
		.toString());
	}
	
	/**
	 * Deletes associated regulation records and report subscriptions of a project.
	 * 
	 * @param projectId id of the project, whose associations are to be removed
	 * @throws DAOException
	 */
	public void deleteAssociations(long projectId) throws DAOException {
		logger.debug(new ToStringBuilder(this)
		.append("-->deleteAssociations")
		.append("projectId", projectId)
		.toString());
		try {
			Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);

			// Both arrays are fetched before anything is deleted. A project with no associations
			// yields two empty arrays, and nothing is deleted.
			NotificationRegulationRecordDTO[] regulations = findNotificationRegulationRecords(projectId);
			NotificationReportSubscriptionDTO[] subscriptions = findNotificationReportSubscriptions(projectId);

			// Regulation records are deleted first and subscriptions second, one session.delete
			// call per object.
			for (Iterator i=Arrays.asList(regulations).iterator(); i.hasNext();)
				session.delete(i.next());
			
			for (Iterator i=Arrays.asList(subscriptions).iterator(); i.hasNext();)
				session.delete(i.next());
		
		} catch (IllegalArgumentException iae) {
			// Any IllegalArgumentException raised by the calls above is rethrown unchanged instead
			// of being wrapped.
			logger.debug(new ToStringBuilder(this)
			.append("<--deleteAssociations")
			.append(iae)
			.toString());
			throw iae;
		} catch (Exception e) {
			DAOException daoe = new DAOException(
				"Problem deleting project associations.", e);
			logger.fatal(new ToStringBuilder(this)
			.append("<--deleteAssociations")
			.append(daoe)
			.toString());
			throw daoe;
		}		
		logger.debug(new ToStringBuilder(this)
		.append("<--deleteAssociations")
		.toString());
	}	
}
