/*
 * Builds the context for CreateMoneybookersAccountCommand, holding the user name and the
 * Moneybookers account data to store.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.payment.moneybookers.create;

import org.evtetro.bugwerk.naggregator.accounting.bean.MoneybookersAccountBean;
import org.evtetro.bugwerk.naggregator.accounting.chain.DefaultAccountingActionContext;

public class CreateMoneybookersAccountContext extends DefaultAccountingActionContext {
	
    public CreateMoneybookersAccountContext(String userName, MoneybookersAccountBean moneybookersAccount) {
    	this.put("USER_NAME", userName);
        // Key the command reads the bean back from.
        this.put(DefaultAccountingActionContext.MONEYBOOKERS_ACCOUNT_BEAN, moneybookersAccount);
    }
}
