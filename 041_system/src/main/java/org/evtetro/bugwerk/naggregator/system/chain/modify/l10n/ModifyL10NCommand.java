package org.evtetro.bugwerk.naggregator.system.chain.modify.l10n;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.system.DefaultSystemActionContext;
import org.evtetro.bugwerk.naggregator.system.SystemDAO;
import org.evtetro.bugwerk.naggregator.system.l10n.dto.L10NKeyDTO;
import org.evtetro.bugwerk.naggregator.system.l10n.dto.L10NValueDTO;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;

/**
 * Creates or updates a l10n value.
 * 
 * Context in: - {@link ModifyL10NContext}
 * 
 * Context out: - EXCEPTION - {@link InvalidCommandArgumentException}: you
 * submitted bogus arguments.
 * 
 */
public class ModifyL10NCommand implements Command {
    
    /**
     * @see org.apache.commons.chain.Command#execute(org.apache.commons.chain.Context)
     */
    public boolean execute(Context context) throws Exception {
        // A missing context entry arrives as null and is rejected by the DAO or DTO null checks
        // further on.
        String l10nKey = (String) context.get(DefaultSystemActionContext.L10N_KEY);
        String l10nType = (String) context.get(DefaultSystemActionContext.L10N_TYPE);
        String l10nValue = (String) context.get(DefaultSystemActionContext.L10N_VALUE);
        String languageCode =(String) context.get(DefaultSystemActionContext.LANGUAGE_CODE);
        
        try {
            SystemDAO systemDAO = new SystemDAO();
            // Argument checks in the finders fail as DAOException and propagate as such, not as
            // InvalidCommandArgumentException.
            L10NValueDTO valueDTO = systemDAO.findL10NValue(l10nKey, languageCode, l10nType);
            L10NKeyDTO keyDTO = systemDAO.findL10NKey(l10nKey);
            if(keyDTO == null) {
                throw new InvalidCommandArgumentException("Cannot create l10n, unknown key given.");
            }
            if(valueDTO == null) {
                valueDTO = new L10NValueDTO(l10nKey, languageCode, l10nType, l10nValue);
                // the four-argument constructor leaves the DTO's key field (the l10n_key column) unset
                valueDTO.setL10NKey(l10nKey);
                // The new value is only added to the key's collection; it is written through the
                // update of the key below, never saved on its own.
                keyDTO.getL10NValueSet().add(valueDTO);
                
            } else {
                valueDTO.setValue(l10nValue);
            }
            systemDAO.update(keyDTO);
        } catch(IllegalArgumentException iae) {
            // Only unwrapped argument errors land here; the finders wrap theirs in DAOException.
            throw new InvalidCommandArgumentException(iae.getMessage());
        }
        
        // Returning false lets the chain continue with its next command.
        return false;
    }

}
