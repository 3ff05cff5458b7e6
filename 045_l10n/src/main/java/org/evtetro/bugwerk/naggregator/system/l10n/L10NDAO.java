/*
 * Reads and writes localisation data through Hibernate: locales, localisation types, and
 * localisation keys with their values. Each method fetches a Session from ServiceLocator using the
 * fixed SessionFactory JNDI name and runs either a Criteria query or a save/update. The methods
 * share no other state between calls, and none of them opens a transaction or closes the session.
 * Any failure is wrapped in a DAOException and logged at fatal level. The exception is create and
 * update, which let an IllegalArgumentException for a null DTO pass through unwrapped.
 */
package org.evtetro.bugwerk.naggregator.system.l10n;

import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.evtetro.bugwerk.naggregator.system.l10n.dto.L10NKeyDTO;
import org.evtetro.bugwerk.naggregator.system.l10n.dto.L10NTypeDTO;
import org.evtetro.bugwerk.naggregator.system.l10n.dto.L10NValueDTO;
import org.evtetro.bugwerk.naggregator.system.l10n.dto.LocaleDTO;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;

public class L10NDAO {

    private static final Log logger = LogFactory.getLog(L10NDAO.class);

    /**
     * JNDI name handed to ServiceLocator by every method to obtain the Hibernate session.
     */
    private static final String HIBERNATE_SESSION_FACTORY = "java:comp/env/hibernate/SessionFactory";

    /**
     * Returns an array of all known locales.
     *
     * @return an array of all known locales.
     */
    public LocaleDTO[] findAllLocales() throws DAOException {
        // Entry and exit are logged with --> and <-- markers, and the message string is built even
        // when debug logging is off.
        logger.debug(new ToStringBuilder(this).append("-->findAllLocales").toString());
        LocaleDTO[] locales = new LocaleDTO[0];
        try {
            Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
            Criteria criteria = session.createCriteria(LocaleDTO.class);
            // Sorting ascending on languageCode gives callers a stable order, e.g. de before en
            // before fr.
            criteria.addOrder(Order.asc("languageCode"));
            List list = criteria.list();
            // The typed zero-length array lets toArray allocate a LocaleDTO[] of the list's size,
            // so no rows yields an empty array, never null.
            locales = (LocaleDTO[]) list.toArray(new LocaleDTO[0]);
            logger.debug(new ToStringBuilder(this).append("<--findAllLocales").append(locales).toString());
            return locales;
        } catch (Exception e) {
            // The caught exception stays reachable as the cause of the DAOException.
            DAOException daoe = new DAOException("Problem finding all l10n locales.", e);
            logger.fatal(new ToStringBuilder(this).append("<--findAllLocales").append(daoe).toString());
            throw daoe;
        }
    }

    /**
     * Returns an array of all known l10n types.
     *
     * @return an array of all known l10n types.
     */
    public L10NTypeDTO[] findAllL10NTypes() throws DAOException {
        logger.debug(new ToStringBuilder(this).append("-->findAllL10NTypes").toString());
        L10NTypeDTO[] types = new L10NTypeDTO[0];
        try {
            Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
            Criteria criteria = session.createCriteria(L10NTypeDTO.class);
            // Types are returned sorted by the l10NType property in ascending order.
            criteria.addOrder(Order.asc("l10NType"));
            List list = criteria.list();
            types = (L10NTypeDTO[]) list.toArray(new L10NTypeDTO[0]);
            logger.debug(new ToStringBuilder(this).append("<--findAllL10NTypes").append(types).toString());
            return types;
        } catch (Exception e) {
            DAOException daoe = new DAOException("Problem finding all localisation types.", e);
            logger.fatal(new ToStringBuilder(this).append("<--findAllL10NTypes").append(daoe).toString());
            throw daoe;
        }
    }

    /**
     * Looks up a single type by exact match on l10NType. uniqueResult returns null when no row
     * matches and throws when more than one does, which surfaces here as a DAOException.
     */
    public L10NTypeDTO findL10NType(String type) throws DAOException {
        logger.debug(new ToStringBuilder(this).append("-->findL10NType").append("type", type).toString());
        try {
            Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
            Criteria criteria = session.createCriteria(L10NTypeDTO.class).add(Restrictions.eq("l10NType", type));
            L10NTypeDTO typeDTO = (L10NTypeDTO) criteria.uniqueResult();
            logger.debug(new ToStringBuilder(this).append("<--findL10NType", typeDTO).toString());
            return typeDTO;
        } catch (Exception e) {
            DAOException daoe = new DAOException("Problem finding a l10n type.", e);
            logger.fatal(new ToStringBuilder(this).append("<--findL10NType").append(daoe).toString());
            throw daoe;
        }
    }

    /**
     * Same lookup pattern as findL10NType but on languageCode, returning null for an unknown code.
     */
    public LocaleDTO findLocale(String languageCode) throws DAOException {
        logger.debug(new ToStringBuilder(this).append("-->findLocale").append("languageCode", languageCode).toString());
        try {
            Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
            Criteria criteria = session.createCriteria(LocaleDTO.class).add(Restrictions.eq("languageCode", languageCode));
            LocaleDTO localeDTO = (LocaleDTO) criteria.uniqueResult();
            logger.debug(new ToStringBuilder(this).append("<--findLocale", localeDTO).toString());
            return localeDTO;
        } catch (Exception e) {
            DAOException daoe = new DAOException("Problem finding a l10n locale.", e);
            logger.fatal(new ToStringBuilder(this).append("<--findLocale").append(daoe).toString());
            throw daoe;
        }
    }

    /**
     * Finds the DTO associated with the given l10nKey.
     * Will throw a <code>DAOException</code> if the given
     * key is null or empty.
     *
     * @param l10nKey the l10n key to search for.
     * @return null if the key does not exist, else the associated DTO.
     */
    public L10NKeyDTO findL10NKey(String l10nKey) throws DAOException {
        logger.debug(new ToStringBuilder(this).append("-->findL10NKey").append("l10nKey", l10nKey).toString());
        try {
            // The check sits inside the try, so the IllegalArgumentException is caught below and
            // reaches the caller wrapped as the cause of a DAOException.
            if (l10nKey == null || l10nKey.length() == 0) {
                throw new IllegalArgumentException("Given l10nKey is null/empty.");
            }
            Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
            Criteria criteria = session.createCriteria(L10NKeyDTO.class).add(Restrictions.eq("l10NKey", l10nKey));
            // Yields null for an unknown key, while several rows for one key make uniqueResult
            // throw, which is wrapped below.
            L10NKeyDTO keyDTO = (L10NKeyDTO) criteria.uniqueResult();
            logger.debug(new ToStringBuilder(this).append("<--findL10NKey").append(keyDTO).toString());
            return keyDTO;
        } catch (Exception e) {
            DAOException daoe = new DAOException("Problem finding a l10n value.", e);
            logger.fatal(new ToStringBuilder(this).append("<--findL10NKey").append(daoe).toString());
            throw daoe;
        }
    }

    /**
     * Creates and persists the given l10n key.
     */
    public void create(L10NKeyDTO keyDTO) throws IllegalArgumentException, DAOException {
        logger.debug(new ToStringBuilder(this).append("-->create").append("keyDTO", keyDTO).toString());
        try {
            // Unlike in findL10NKey, this exception is caught separately below and rethrown
            // unwrapped.
            if (keyDTO == null) {
                throw new IllegalArgumentException("Cannot create l10nKey, given DTO is null!");
            }
            Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
            // save inserts the key as a new persistent object; only the key itself is handed to
            // the session here, whereas update also passes each value.
            session.save(keyDTO);
            logger.debug(new ToStringBuilder(this).append("<--create").toString());
        } catch (IllegalArgumentException iae) {
            // Caller errors are logged at debug rather than fatal and rethrown as they are.
            logger.debug(new ToStringBuilder(this).append("<--create").append(iae).toString());
            throw iae;
        } catch (Exception e) {
            DAOException daoe = new DAOException("Problem creating a l10nKeyDTO!", e);
            logger.fatal(new ToStringBuilder(this).append("<--create").append(daoe).toString());
            throw daoe;
        }
    }

    /**
     * Updates and persists the given l10n key.
     */
    public void update(L10NKeyDTO keyDTO) throws IllegalArgumentException, DAOException {
        logger.debug(new ToStringBuilder(this).append("-->update").append("keyDTO", keyDTO).toString());
        try {
            if (keyDTO == null) {
                throw new IllegalArgumentException("Cannot update l10nKey, given DTO is null!");
            }
            Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
            // update reattaches the given key to the session as an existing row, so a key that was
            // never saved goes through create instead.
            session.update(keyDTO);
            // Each value in the key's set goes to saveOrUpdate, which inserts values without an
            // identifier and updates the rest. For example, a set with one edited and one new
            // value gives one update and one insert. A null set throws NullPointerException, which
            // is wrapped as a DAOException below.
            Iterator i = keyDTO.getL10NValueSet().iterator();
            while (i.hasNext()) {
                session.saveOrUpdate((L10NValueDTO) i.next());
            }
            logger.debug(new ToStringBuilder(this).append("<--update").toString());
        } catch (IllegalArgumentException iae) {
            logger.debug(new ToStringBuilder(this).append("<--update").append(iae).toString());
            throw iae;
        } catch (Exception e) {
            DAOException daoe = new DAOException("Problem updating a l10nKeyDTO!", e);
            logger.fatal(new ToStringBuilder(this).append("<--update").append(daoe).toString());
            throw daoe;
        }
    }

}
