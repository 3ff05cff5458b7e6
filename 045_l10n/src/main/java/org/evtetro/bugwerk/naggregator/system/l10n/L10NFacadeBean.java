package org.evtetro.bugwerk.naggregator.system.l10n;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.system.l10n.bean.L10NKeyBean;
import org.evtetro.bugwerk.naggregator.system.l10n.chain.create.CreateL10NCommand;
import org.evtetro.bugwerk.naggregator.system.l10n.chain.create.CreateL10NContext;
import org.evtetro.bugwerk.naggregator.system.l10n.chain.modify.ModifyL10NCommand;
import org.evtetro.bugwerk.naggregator.system.l10n.chain.modify.ModifyL10NContext;
import org.evtetro.bugwerk.naggregator.system.l10n.dto.L10NKeyDTO;
import org.evtetro.bugwerk.naggregator.system.l10n.dto.L10NTypeDTO;
import org.evtetro.bugwerk.naggregator.system.l10n.dto.LocaleDTO;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

/**
 * Session bean facade over L10NDAO and the create/modify command chains. It keeps no state beyond
 * the session context, so the lifecycle callbacks are empty.
 */
public class L10NFacadeBean implements SessionBean {

    private static final Log logger = LogFactory.getLog(L10NFacadeBean.class);

    private SessionContext sessionCtx;

    public void setSessionContext(SessionContext sessionCtx) throws EJBException {
        this.sessionCtx = sessionCtx;
    }

    public SessionContext getSessionContext() {
        return sessionCtx;
    }

    public void ejbCreate() throws CreateException {
    }

    public void ejbRemove() throws EJBException {
    }

    public void ejbActivate() throws EJBException {
    }

    public void ejbPassivate() throws EJBException {
    }

    /**
     * Returns an array of all known locales.
     *
     * @return an array of all known locales.
     * @see L10NDAO#findAllLocales()
     */
    public LocaleDTO[] getL10NLocales() throws UnexpectedCommandExecutionException {
        logger.debug(new ToStringBuilder(this).append("-->getL10NLocales").toString());
        try {
            // A new DAO is made for each call; the DAO holds no fields.
            LocaleDTO[] localeDTOs = new L10NDAO().findAllLocales();
            logger.debug(new ToStringBuilder(this).append("<--getL10NLocales").append(localeDTOs).toString());
            return localeDTOs;
        } catch (Exception e) {
            UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
            logger.error(new ToStringBuilder(this).append("<--getL10NLocales").append(ucee).toString());
            throw ucee;
        }
    }

    /**
     * Returns an array of all known localisation types.
     *
     * @return an array of all known localisation types.
     * @see L10NDAO#findAllL10NTypes()
     */
    public L10NTypeDTO[] getL10NTypes() throws UnexpectedCommandExecutionException {
        logger.debug(new ToStringBuilder(this).append("-->getL10NTypes").toString());
        try {
            L10NTypeDTO[] l10nTypes = new L10NDAO().findAllL10NTypes();
            logger.debug(new ToStringBuilder(this).append("<--getL10NTypes").append(l10nTypes).toString());
            return l10nTypes;
        } catch (Exception e) {
            UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
            logger.error(new ToStringBuilder(this).append("<--getL10NTypes").append(ucee).toString());
            throw ucee;
        }
    }

    /**
     * Returns the DTO associated with the given l10nKey.
     * Will return null if the key isn't found.
     *
     * @param key the l10n key to look up.
     */
    public L10NKeyDTO getL10NKey(String key) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
        logger.debug(new ToStringBuilder(this).append("-->getL10NKey").append("key", key).toString());
        try {
            L10NKeyDTO keyDTO = new L10NDAO().findL10NKey(key);
            logger.debug(new ToStringBuilder(this).append("<--getL10NKey", keyDTO).toString());
            return keyDTO;
        } catch (Exception e) {
            UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
            logger.error(new ToStringBuilder(this).append("<--getL10NKey").append(ucee).toString());
            throw ucee;
        }
    }

    /**
     * Creates a l10n key from the given bean.
     *
     * @param l10nBean the l10n bean containing all creation info.
     * @throws InvalidCommandArgumentException if the create command rejects the given bean.
     * @throws UnexpectedCommandExecutionException when lower layers screw up.
     */
    public void createL10N(L10NKeyBean l10nBean) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
        logger.debug(new ToStringBuilder(this).append("-->createL10N").append("l10nBean", l10nBean).toString());
        try {
            new CreateL10NCommand().execute(new CreateL10NContext(l10nBean));
            logger.debug(new ToStringBuilder(this).append("<--createL10N").toString());
        } catch (InvalidCommandArgumentException icae) {
            logger.debug(new ToStringBuilder(this).append("<--createL10N").append(icae).toString());
            throw icae;
        } catch (Exception e) {
            UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
            logger.error(new ToStringBuilder(this).append("<--createL10N").append(ucee).toString());
            throw ucee;
        }
    }

    /**
     * Updates a l10n key from the given bean.
     *
     * @param l10nBean the l10n bean containing all modification info.
     * @throws InvalidCommandArgumentException if the modify command rejects the given bean.
     * @throws UnexpectedCommandExecutionException when lower layers screw up.
     */
    public void modifyL10N(L10NKeyBean l10nBean) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
        logger.debug(new ToStringBuilder(this).append("-->modifyL10N").append("l10nBean", l10nBean).toString());
        try {
            new ModifyL10NCommand().execute(new ModifyL10NContext(l10nBean));
            logger.debug(new ToStringBuilder(this).append("<--modifyL10N").toString());
        } catch (InvalidCommandArgumentException icae) {
            logger.debug(new ToStringBuilder(this).append("<--modifyL10N").append(icae).toString());
            throw icae;
        } catch (Exception e) {
            UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
            logger.error(new ToStringBuilder(this).append("<--modifyL10N").append(ucee).toString());
            throw ucee;
        }
    }
}
