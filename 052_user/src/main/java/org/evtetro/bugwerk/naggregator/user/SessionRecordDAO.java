/*
 * Reads and writes session records through Hibernate criteria queries, fetching a Hibernate
 * session from the service locator for each call. The finders filter by user name plus an exact
 * creation date, the current time or a reference record. The two "latest" finders sort by
 * descending record id and keep one row, so latest means highest id, not newest date. Every method
 * logs a failure and rethrows it as a DAOException.
 */
package org.evtetro.bugwerk.naggregator.user;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.user.dto.SessionRecordDTO;

/**
 * Provides access to the Session Record entity.
 */
public class SessionRecordDAO {
	
    private static final Log logger = LogFactory.getLog(SessionRecordDAO.class);

    /**
     * JNDI name every method passes to the service locator; all queries and writes go through the
     * session it yields.
     */
    private final static String HIBERNATE_SESSION_FACTORY = "java:comp/env/hibernate/SessionFactory";

    /**
     * Returns the (unique!) session record of the given user for the given creation date.
     * 
     * @param userName
     * @param creationDate
     * @return session record
     * @throws DAOException
     */
    public SessionRecordDTO findSessionByUserAndCreationTime(String userName, final Date creationDate) throws DAOException {
        logger.debug(new ToStringBuilder(this).append("-->findUserSessionWithCreationTime").append("userName",
                userName).append("creationDate", creationDate).toString());

        SessionRecordDTO sessionRecord = null;

        try {
            Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);

            Criteria crit =
                    session.createCriteria(SessionRecordDTO.class)
                            .add(Restrictions.eq("creationDate", creationDate))
                            .add(Restrictions.eq("userName", userName));
            // uniqueResult returns null when nothing matches and throws when several rows match.
            // That exception is caught below and reaches the caller as a DAOException, so a
            // creation date must identify one record per user.
            sessionRecord = (SessionRecordDTO) crit.uniqueResult();

        } catch (Exception e) {
            logger.error(e);
            throw new DAOException("Problem finding user session!", e);

        } finally {
            // Runs on failure too, logging an exit line with a null result.
            logger.debug(new ToStringBuilder(this).append("<--findUserSessionWithCreationTime").append(
                    sessionRecord).toString());
        }
        return sessionRecord;
    }

    /**
     * Returns the user's most recent session record last accessed before now.
     * 
     * @param userName
     * @return the latest session record, or null if there is none
     * @throws DAOException
     */
    public SessionRecordDTO findLastUserSessionRecord(String userName) throws DAOException {
        logger.debug(new ToStringBuilder(this).append("-->findLastSessionFromNowForUser").append("userName",
                userName).toString());

        SessionRecordDTO previousSession = null;

        try {
            Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);

            Criteria crit =
                    session.createCriteria(SessionRecordDTO.class)
                            .add(Restrictions.eq("userName", userName))
                            .add(Restrictions.lt("lastAccessDate", new Date()));
            // Sorting by id and keeping one row picks the highest-id match, not the latest access.
            // For example, id 5 accessed at 10:05 and id 7 at 10:00 yields 7. The row cap also
            // stops uniqueResult from throwing when many records match.
            crit.addOrder(Order.desc("sessionRecordId"));
            crit.setMaxResults(1);
            previousSession = (SessionRecordDTO) crit.uniqueResult();

        } catch (Exception e) {
            logger.error("Error", e);
            throw new DAOException("Problem finding previous session.", e);

        } finally {
            logger.debug(new ToStringBuilder(this).append("<--findLastSessionFromNowForUser").append(
                    previousSession).toString());
        }
        return previousSession;
    }

    /**
     * Returns the session record preceding the given one for the same user and facade. Unsaved records
     * (without id) are compared by creation date, saved ones by record id.
     * 
     * @param currentSession
     * @param facadeName
     * @return the previous session record, or null if there is none
     * @throws DAOException
     */
    public SessionRecordDTO findPreviousSessionForUser(SessionRecordDTO currentSession, String facadeName)
            throws DAOException {
        logger.debug(new ToStringBuilder(this).append("-->findPreviousSession").append("currentSession",
                currentSession).append("facadeName", facadeName).toString());

        SessionRecordDTO previousSession = null;

        try {
            Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);

            Criteria crit;

            // An unsaved record has no id to compare, so records last accessed before its creation
            // date count as earlier. A null currentSession fails here and surfaces as a
            // DAOException.
            if (currentSession.getSessionRecordId() == null) {
                crit =
                        session.createCriteria(SessionRecordDTO.class).add(
                                Restrictions.eq("userName", currentSession.getUserName())).add(
                                Restrictions.lt("lastAccessDate", currentSession.getCreationDate())).add(
                                Restrictions.eq("facadeName", facadeName));

            } else {
                // A saved record compares by id. For example, current id 12 with ids 9, 11 and 12
                // for the same user and facade yields 11.
                crit =
                        session.createCriteria(SessionRecordDTO.class).add(
                                Restrictions.eq("userName", currentSession.getUserName())).add(
                                Restrictions.lt("sessionRecordId", currentSession.getSessionRecordId())).add(
                                Restrictions.eq("facadeName", facadeName));
            }

            crit.addOrder(Order.desc("sessionRecordId"));
            crit.setMaxResults(1);
            previousSession = (SessionRecordDTO) crit.uniqueResult();

        } catch (Exception e) {
            logger.error("Error", e);
            throw new DAOException("Problem finding previous session.", e);

        } finally {
            logger.debug(new ToStringBuilder(this).append("<--findPreviousSession").append(previousSession)
                    .toString());
        }
        return previousSession;
    }

    /**
     * Registers the record with the Hibernate session through save. When the insert reaches the
     * database depends on that session's flush and transaction, which this method does not manage.
     */
    public void create(SessionRecordDTO sessionRecord) throws DAOException {
        logger.debug(new ToStringBuilder(this).append("-->create").append("sessionRecord", sessionRecord)
                .toString());

        try {
            Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
            session.save(sessionRecord);

        } catch (Exception e) {
            logger.error(e);
            throw new DAOException("Problem creating session record!", e);
        }
    }

    /**
     * Hibernate update expects a record that already has an id, such as one saved by create or
     * returned by a finder.
     */
    public void update(SessionRecordDTO sessionRecord) throws DAOException {
        logger.debug(new ToStringBuilder(this).append("-->update").append("sessionRecord", sessionRecord)
                .toString());

        try {
            Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
            session.update(sessionRecord);

        } catch (Exception e) {
            logger.error(e);
            throw new DAOException("Problem updating session record!", e);
        }
    }
}
