/*
 * Chain context prepared for ModifyL10NCommand, storing the given key bean under the entry that
 * command reads.
 */
package org.evtetro.bugwerk.naggregator.system.l10n.chain.modify;

import org.evtetro.bugwerk.naggregator.system.l10n.DefaultL10NActionContext;
import org.evtetro.bugwerk.naggregator.system.l10n.bean.L10NKeyBean;
import org.evtetro.bugwerk.naggregator.system.util.CommonContext;

public class ModifyL10NContext extends CommonContext {
  
  public ModifyL10NContext(L10NKeyBean l10nKey) {
    super();
    put(DefaultL10NActionContext.L10N_KEY_BEAN, l10nKey);
  }
  
}
