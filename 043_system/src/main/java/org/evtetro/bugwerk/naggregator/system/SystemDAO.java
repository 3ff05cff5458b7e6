/*
 * Reads localisation data through Hibernate Criteria queries and writes back changed key records.
 * Every public method follows the same path: it logs entry at debug level, checks its arguments,
 * gets a session from ServiceLocator by the shared name, runs one query or update, then logs and
 * returns the result. Any other exception inside the try block, including the argument checks in
 * the finders, is wrapped in a DAOException, logged at fatal level and rethrown. The class keeps
 * no per-instance state, so calls need no particular order.
 */
package org.evtetro.bugwerk.naggregator.system;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.evtetro.bugwerk.naggregator.system.dto.L10NKeyDTO;
import org.evtetro.bugwerk.naggregator.system.dto.L10NTypeDTO;
import org.evtetro.bugwerk.naggregator.system.dto.L10NValueDTO;
import org.evtetro.bugwerk.naggregator.system.dto.LocaleDTO;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;

public class SystemDAO {

	private static final Log logger = LogFactory.getLog(SystemDAO.class);

    /**
     * JNDI name in the component environment that every method passes to ServiceLocator to obtain
     * its session; changing it moves all queries to another session factory at once.
     */
    private static final String HIBERNATE_SESSION_FACTORY = "java:comp/env/hibernate/SessionFactory";
    
    // -------------------------------------------------------------------------
    public LocaleDTO[] findAllLocales() throws DAOException {
        logger.debug(new ToStringBuilder(this).append("-->findAllLocales").toString());
        LocaleDTO[] locales = new LocaleDTO[0];
        try {
            List CONDITION = new ArrayList();
            Session session = null;
            session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);

            Criteria c = session.createCriteria(LocaleDTO.class);
            // Sorting by the mapped languageCode property gives callers a stable order, for
            // example "de" before "en".
            c.addOrder(Order.asc("languageCode"));
            CONDITION = c.list();
            // Copying into a typed array spares callers a cast; an empty table yields a
            // zero-length array rather than null.
            locales = (LocaleDTO[]) CONDITION.toArray(new LocaleDTO[0]);
            logger.debug(new ToStringBuilder(this).append("<--findAllLocales").append(locales).toString());
            return locales;
        } catch (Exception e) {
            // Wrapping limits the checked exception to DAOException while the original cause stays
            // attached for diagnosis.
            DAOException daoe = new DAOException("Problem finding all locales.", e);
            logger.fatal(new ToStringBuilder(this).append("<--findAllLocales").append(daoe).toString());
            throw daoe;

        }
    }
    // -------------------------------------------------------------------------
    public L10NTypeDTO[] findAllL10NTypes() throws DAOException {
        logger.debug(new ToStringBuilder(this).append("-->findAllL10NTypes").toString());
        L10NTypeDTO[] types = new L10NTypeDTO[0];
        try {
            List CONDITION = new ArrayList();
            Session session = null;
            session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);

            Criteria c = session.createCriteria(L10NTypeDTO.class);
            c.addOrder(Order.asc("l10nType"));
            CONDITION = c.list();
            types = (L10NTypeDTO[]) CONDITION.toArray(new L10NTypeDTO[0]);
            logger.debug(new ToStringBuilder(this).append("<--findAllL10NTypes").append(types).toString());
            return types;
        } catch (Exception e) {
            DAOException daoe = new DAOException("Problem finding all locales.", e);
            logger.fatal(new ToStringBuilder(this).append("<--findAllL10NTypes").append(daoe).toString());
            throw daoe;
        }
    }
    // -------------------------------------------------------------------------
    public L10NKeyDTO findL10NKey(final String l10nKey) throws DAOException {
        logger.debug(new ToStringBuilder(this).append("-->findL10NKey").append("l10nKey", l10nKey).toString());
        L10NKeyDTO keyDTO;
        try {
            // The check sits inside the try, so a null or empty key reaches the caller as a
            // DAOException whose cause is the IllegalArgumentException, not as the bare exception.
            if((l10nKey==null)||(l10nKey.length()==0)) {
                throw new IllegalArgumentException("Given l10nKey is null/empty.");
            }
            Session session = null;
            session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);

            Criteria c = session.createCriteria(L10NKeyDTO.class);
            c.add(Restrictions.eq("l10nKey", l10nKey));
            // uniqueResult returns null when no row matches, so callers must handle a missing key;
            // more than one match makes Hibernate throw, and the catch turns that into a
            // DAOException.
            keyDTO = (L10NKeyDTO) c.uniqueResult();

            logger.debug(new ToStringBuilder(this).append("<--findL10NKey").append(keyDTO).toString());
            return keyDTO;
        } catch (Exception e) {
            DAOException daoe = new DAOException("Problem finding a l10n value.", e);
            logger.fatal(new ToStringBuilder(this).append("<--findL10NKey").append(daoe).toString());
            throw daoe;
        }
    }
    // -------------------------------------------------------------------------
    public L10NValueDTO findL10NValue(final String l10nKey, final String languageCode, final String l10nType) throws DAOException {
        logger.debug(new ToStringBuilder(this).append("-->findL10NValue").append("l10nKey", l10nKey).append("languageCode", languageCode).append("l10nType", l10nType).toString());
        L10NValueDTO valueDTO;
        try {
            // The first failing check decides the message; as in findL10NKey, the resulting
            // exception leaves the method wrapped in a DAOException.
            if((l10nKey==null)||(l10nKey.length()==0)) {
                throw new IllegalArgumentException("Given l10nKey is null/empty.");
            }
            if((languageCode==null)||(languageCode.length()==0)) {
                throw new IllegalArgumentException("Given languageCode is null/empty.");
            }
            if((l10nType==null)||(l10nType.length()==0)) {
                throw new IllegalArgumentException("Given l10nType is null/empty.");
            }
            Session session = null;
            session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);

            Criteria c = session.createCriteria(L10NValueDTO.class);
            c.add(Restrictions.eq("l10nKey", l10nKey));
            c.add(Restrictions.eq("languageCode", languageCode));
            c.add(Restrictions.eq("l10nType", l10nType));
            // The three equality restrictions are combined with AND; with no match the result is
            // null, and a duplicated combination in the data raises a Hibernate error that
            // surfaces as a DAOException.
            valueDTO = (L10NValueDTO) c.uniqueResult();

            logger.debug(new ToStringBuilder(this).append("<--findL10NValue").append(valueDTO).toString());
            return valueDTO;
        } catch (Exception e) {
            DAOException daoe = new DAOException("Problem finding a l10n value.", e);
            logger.fatal(new ToStringBuilder(this).append("<--findL10NValue").append(daoe).toString());
            throw daoe;
        }
    }
    // -------------------------------------------------------------------------
    public void update(final L10NKeyDTO keyDTO) throws IllegalArgumentException, DAOException {
        logger.debug(new ToStringBuilder(this).append("-->update").append("keyDTO", keyDTO).toString());
        try {
            // Unlike in the finders, a null DTO leaves this method as a plain
            // IllegalArgumentException, because the handler below rethrows it unwrapped.
            if(keyDTO==null) {
                throw new IllegalArgumentException("Cannot update l10nKey, given DTO is null!");
            }
            Session session = null;
            session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);

            // Hibernate's update attaches the detached DTO to the session and schedules an SQL
            // UPDATE for the next flush; nothing here flushes or commits, so when the write
            // happens depends on how the session is handled outside this method.
            session.update(keyDTO);

            logger.debug(new ToStringBuilder(this).append("<--update").toString());
        } catch (IllegalArgumentException iae) {
            // Catching IllegalArgumentException ahead of the general handler keeps argument errors
            // apart from persistence failures and logs them only at debug level.
            logger.debug(new ToStringBuilder(this).append("<--update").append(iae).toString());
            throw iae;
        } catch (Exception e) {
            // Hibernate errors from update, such as the session already holding another instance
            // with the same identifier, become a DAOException with the cause attached.
            DAOException daoe = new DAOException("Problem saving a l10nKeyDTO!", e);
            logger.fatal(new ToStringBuilder(this).append("<--update").append(daoe).toString());
            throw daoe;
        }
    }
    // -------------------------------------------------------------------------
}
