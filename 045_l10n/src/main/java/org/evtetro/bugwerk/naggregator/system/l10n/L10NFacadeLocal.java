package org.evtetro.bugwerk.naggregator.system.l10n;

import javax.ejb.EJBLocalObject;

import org.evtetro.bugwerk.naggregator.system.l10n.bean.L10NKeyBean;
import org.evtetro.bugwerk.naggregator.system.l10n.dto.L10NKeyDTO;
import org.evtetro.bugwerk.naggregator.system.l10n.dto.L10NTypeDTO;
import org.evtetro.bugwerk.naggregator.system.l10n.dto.LocaleDTO;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

/**
 * Local client view of L10NFacadeBean. Signatures and thrown exceptions must match the bean's
 * methods.
 */
public interface L10NFacadeLocal extends EJBLocalObject {

    /**
     * Returns an array of all known locales.
     *
     * @return an array of all known locales.
     * @see L10NDAO#findAllLocales()
     */
    public LocaleDTO[] getL10NLocales() throws UnexpectedCommandExecutionException;

    /**
     * Returns an array of all known localisation types.
     *
     * @return an array of all known localisation types.
     * @see L10NDAO#findAllL10NTypes()
     */
    public L10NTypeDTO[] getL10NTypes() throws UnexpectedCommandExecutionException;

    /**
     * Returns the DTO associated with the given l10nKey.
     * Will return null if the key isn't found.
     *
     * @param key the l10n key to look up.
     */
    public L10NKeyDTO getL10NKey(String key) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

    /**
     * Creates a l10n key from the given bean.
     *
     * @param l10nBean the l10n bean containing all creation info.
     * @throws InvalidCommandArgumentException if the create command rejects the given bean.
     * @throws UnexpectedCommandExecutionException when lower layers screw up.
     */
    public void createL10N(L10NKeyBean l10nBean) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

    /**
     * Updates a l10n key from the given bean.
     *
     * @param l10nBean the l10n bean containing all modification info.
     * @throws InvalidCommandArgumentException if the modify command rejects the given bean.
     * @throws UnexpectedCommandExecutionException when lower layers screw up.
     */
    public void modifyL10N(L10NKeyBean l10nBean) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

}
