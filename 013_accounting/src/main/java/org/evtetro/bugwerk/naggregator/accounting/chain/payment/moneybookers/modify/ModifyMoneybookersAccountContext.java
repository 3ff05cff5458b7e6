/*
 * Fills the context that ModifyMoneybookersAccountCommand reads: the user name and the account
 * bean, each under the key the command looks up.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.payment.moneybookers.modify;

import org.evtetro.bugwerk.naggregator.accounting.bean.MoneybookersAccountBean;
import org.evtetro.bugwerk.naggregator.accounting.chain.DefaultAccountingActionContext;

public class ModifyMoneybookersAccountContext extends DefaultAccountingActionContext {

    public ModifyMoneybookersAccountContext(String userName, MoneybookersAccountBean moneybookersAccount) {
        super();
        // The literal key must match the string the command reads, so both must change together.
        put("USER_NAME", userName);
        put(DefaultAccountingActionContext.MONEYBOOKERS_ACCOUNT_BEAN, moneybookersAccount);
    }
}
