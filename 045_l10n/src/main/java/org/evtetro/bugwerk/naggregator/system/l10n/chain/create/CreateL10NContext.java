/*
 * Chain context prepared for CreateL10NCommand, storing the given key bean under the entry that
 * command reads.
 */
package org.evtetro.bugwerk.naggregator.system.l10n.chain.create;

import org.evtetro.bugwerk.naggregator.system.l10n.DefaultL10NActionContext;
import org.evtetro.bugwerk.naggregator.system.l10n.bean.L10NKeyBean;
import org.evtetro.bugwerk.naggregator.system.util.CommonContext;

public class CreateL10NContext extends CommonContext {
  
  public CreateL10NContext(L10NKeyBean l10nKey) {
    super();
    put(DefaultL10NActionContext.L10N_KEY_BEAN, l10nKey);
  }
  
}
