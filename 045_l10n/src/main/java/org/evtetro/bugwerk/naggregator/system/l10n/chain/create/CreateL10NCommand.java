/*
 * Creates a new localisation key: it reads the key bean from the chain context, validates it and
 * its values, and stores it through the DAO as a DTO. Validation and argument failures become
 * InvalidCommandArgumentException, everything else UnexpectedCommandExecutionException.
 */
package org.evtetro.bugwerk.naggregator.system.l10n.chain.create;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.system.l10n.DefaultL10NActionContext;
import org.evtetro.bugwerk.naggregator.system.l10n.L10NDAO;
import org.evtetro.bugwerk.naggregator.system.l10n.bean.L10NKeyBean;
import org.evtetro.bugwerk.naggregator.system.l10n.dto.L10NKeyDTO;
import org.evtetro.bugwerk.naggregator.system.util.IntegrityCheckException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

public class CreateL10NCommand implements Command {

  public boolean execute(Context context) throws InvalidCommandArgumentException,
      UnexpectedCommandExecutionException {

    L10NKeyBean l10nKey = (L10NKeyBean) context
        .get(DefaultL10NActionContext.L10N_KEY_BEAN);

    try {
      // A missing bean in the context fails here with NullPointerException, which the generic
      // catch reports as unexpected.
      l10nKey.checkNewEntityIntegrity();
      
      new L10NDAO().create(new L10NKeyDTO(l10nKey));
    } catch (IllegalArgumentException iae) {
      throw new InvalidCommandArgumentException(iae.getMessage());
    } catch (IntegrityCheckException ice) {
      throw new InvalidCommandArgumentException(ice.getMessage());
    } catch (Exception e) {
      throw new UnexpectedCommandExecutionException(e.getMessage());
    }
    
    // Returning false tells Commons Chain to continue with the next command.
    return false;
  }
  
}
