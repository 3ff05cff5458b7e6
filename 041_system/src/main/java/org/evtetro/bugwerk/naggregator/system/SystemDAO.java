/*
 * Reads and updates localization data through Hibernate. It lists all locales and all value types
 * in sorted order, looks up one key, or one value by key, language code and type, and saves a
 * changed key. Each method gets its session from the service locator under one fixed name and logs
 * entry and exit at debug level. Any failure is logged as fatal and rethrown wrapped in a
 * DAOException; only update lets an IllegalArgumentException through unwrapped.
 */
package org.evtetro.bugwerk.naggregator.system;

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

/**
 * Stuff related to naggregator's configuration.
 * 
 */
public class SystemDAO {
    /**
     * Shared by all instances; entry and exit traces go to debug, wrapped failures go to fatal.
     */
    private static final Log logger = LogFactory.getLog(SystemDAO.class);

    /**
     * The name handed to the service locator for the session; every query and the update share it.
     */
    private static final String HIBERNATE_SESSION_FACTORY = "java:comp/env/hibernate/SessionFactory";
    
    /**
     * Returns all known locales.
     * 
     * @return All known locales. If nothing was found, an array of length 0 is
     *         returned.
     * @throws DAOException
     *             Thrown if something went wrong.
     */
    @SuppressWarnings("unchecked")
    public LocaleDTO[] findAllLocales() throws DAOException {
        logger.debug(new ToStringBuilder(this).append("-->findAllLocales").toString());

        LocaleDTO[] locales = new LocaleDTO[0];
        try {
            // Which session comes back, and whether it is shared between calls, is up to the
            // service locator.
            Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
            Criteria criteria = session.createCriteria(LocaleDTO.class);
            // Ascending by languageCode, so callers get a stable order, for example "de" before
            // "en".
            criteria.addOrder(Order.asc("languageCode"));
            List list = criteria.list();
            // An empty query result yields a zero-length array, never null; three matching rows
            // yield an array of length 3 in language order.
            locales = (LocaleDTO[]) list.toArray(new LocaleDTO[0]);

            logger.debug(new ToStringBuilder(this).append("<--findAllLocales")
                    .append(locales).toString());

            return locales;
        } catch (Exception e) {
            // Catches runtime failures too, so callers see only DAOException, with the original
            // kept as its cause.
            DAOException daoe = new DAOException("Problem finding all locales.", e);
            logger.fatal(new ToStringBuilder(this).append("<--findAllLocales")
                    .append(daoe).toString());
            throw daoe;
        }
    }    

    /**
     * Returns all known l10n value types.
     * 
     * @return All known types. If nothing was found, an array of length 0 is
     *         returned.
     * @throws DAOException
     *             Thrown if something went wrong.
     */
    @SuppressWarnings("unchecked")
    public L10NTypeDTO[] findAllL10NTypes() throws DAOException {
        logger.debug(new ToStringBuilder(this).append("-->findAllL10NTypes")
                .toString());

        L10NTypeDTO[] types = new L10NTypeDTO[0];
        try {
            Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
            Criteria criteria = session.createCriteria(L10NTypeDTO.class);
            // Sorted ascending on the type's l10NType property, so types such as "description"
            // come before "label".
            criteria.addOrder(Order.asc("l10NType"));
            List list = criteria.list();
            types = (L10NTypeDTO[]) list.toArray(new L10NTypeDTO[0]);

            logger.debug(new ToStringBuilder(this).append("<--findAllL10NTypes")
                    .append(types).toString());

            return types;
        } catch (Exception e) {
            DAOException daoe = new DAOException("Problem finding all locales.", e);
            logger.fatal(new ToStringBuilder(this).append("<--findAllL10NTypes")
                    .append(daoe).toString());
            throw daoe;
        }
    }

    /**
     * Returns a l10n key.
     * 
     * @return The l10n key. May be null if none was found.
     * @throws DAOException
     *             Thrown if something went wrong or l10nKey is null/empty.
     */
    public L10NKeyDTO findL10NKey(String l10nKey) throws DAOException {
        logger.debug(new ToStringBuilder(this).append("-->findL10NKey")
                .append("l10nKey", l10nKey).toString());

        try {
            // The check sits inside the try, so this IllegalArgumentException is caught below and
            // reaches the caller wrapped in a DAOException.
            if (l10nKey == null || l10nKey.length() == 0) {
                throw new IllegalArgumentException(
                        "Given l10nKey is null/empty.");
            }
            Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
            Criteria criteria = session.createCriteria(L10NKeyDTO.class).add(
                    Restrictions.eq("l10NKey", l10nKey));
            // Hibernate's uniqueResult returns null when no row matches and throws when more than
            // one does; that error is wrapped like any other.
            L10NKeyDTO keyDTO = (L10NKeyDTO) criteria.uniqueResult();

            logger.debug(new ToStringBuilder(this).append("<--findL10NKey")
                    .append(keyDTO).toString());

            return keyDTO;
        } catch (Exception e) {
            DAOException daoe = new DAOException("Problem finding a l10n value.", e);
            logger.fatal(new ToStringBuilder(this).append("<--findL10NKey")
                    .append(daoe).toString());
            throw daoe;
        }
    }

    /**
     * Returns a l10n value.
     * 
     * @return The l10n value. May be null if no value was found.
     * @throws DAOException
     *             Thrown if something went wrong or
     *             l10nKey/languageCode/l10nType is null/empty.
     */
    public L10NValueDTO findL10NValue(String l10nKey, String languageCode,
            String l10nType) throws DAOException {
        logger.debug(new ToStringBuilder(this)
                .append("-->findL10NValue").append("l10nKey", l10nKey)
                .append("languageCode", languageCode)
                .append("l10nType", l10nType).toString());

        try {
            // All three checks reject both null and "", and each runs inside the try, so the
            // caller receives a DAOException for them.
            if (l10nKey == null || l10nKey.length() == 0) {
                throw new IllegalArgumentException(
                        "Given l10nKey is null/empty.");
            }
            if (languageCode == null || languageCode.length() == 0) {
                throw new IllegalArgumentException(
                        "Given languageCode is null/empty.");
            }
            if (l10nType == null || l10nType.length() == 0) {
                throw new IllegalArgumentException(
                        "Given l10nType is null/empty.");
            }

            Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
            // The aliases join the locale and type associations so the dotted restrictions can
            // filter on their properties. A row matches only if key, language code and type all
            // match.
            Criteria criteria = session.createCriteria(L10NValueDTO.class)
                    .createAlias("locale", "locale").createAlias("type", "type")
                    .add(Restrictions.eq("l10NKey", l10nKey))
                    .add(Restrictions.eq("locale.languageCode", languageCode))
                    .add(Restrictions.eq("type.l10NType", l10nType));
            // Null when no value exists for that key, language and type.
            L10NValueDTO valueDTO = (L10NValueDTO) criteria.uniqueResult();

            logger.debug(new ToStringBuilder(this).append("<--findL10NValue")
                    .append(valueDTO).toString());

            return valueDTO;
        } catch (Exception e) {
            DAOException daoe = new DAOException("Problem finding a l10n value.", e);
            logger.fatal(new ToStringBuilder(this).append("<--findL10NValue")
                    .append(daoe).toString());
            throw daoe;
        }
    }

    /**
     * Saves the given keyDTO.
     * 
     * @throws IllegalArgumentException
     *             Thrown if keyDTO was null.
     * @throws DAOException
     *             Thrown if something went wrong.
     */
    public void update(L10NKeyDTO keyDTO) throws IllegalArgumentException,
            DAOException {
        logger.debug(new ToStringBuilder(this).append("-->update").append(
                "keyDTO", keyDTO).toString());

        try {
            // Thrown inside the try, but the dedicated catch below rethrows it unwrapped instead
            // of wrapping it.
            if (keyDTO == null) {
                throw new IllegalArgumentException(
                        "Cannot update l10nKey, given DTO is null!");
            }

            Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
            // Hibernate's update reattaches the given object to the session; this method neither
            // flushes nor commits, so the session's owner decides when the write reaches the
            // database.
            session.update(keyDTO);

            logger.debug(new ToStringBuilder(this).append("<--update")
                    .toString());
        } catch (IllegalArgumentException iae) {
            // This catch must stay before the general one, or an IllegalArgumentException would be
            // wrapped in a DAOException like every other failure.
            logger.debug(new ToStringBuilder(this).append("<--update").append(
                    iae).toString());
            throw iae;
        } catch (Exception e) {
            // Any other failure from the locator or from Hibernate is wrapped here, with the cause
            // kept.
            DAOException daoe = new DAOException("Problem saving a l10nKeyDTO!", e);
            logger.fatal(new ToStringBuilder(this).append("<--update").append(
                    daoe).toString());
            throw daoe;
        }
    }
}
