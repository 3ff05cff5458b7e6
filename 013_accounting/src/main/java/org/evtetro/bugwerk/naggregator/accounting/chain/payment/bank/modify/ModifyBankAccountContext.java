/*
 * Builds the context for ModifyBankAccountCommand, holding the user name and the replacement bank
 * account data.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.payment.bank.modify;

import org.evtetro.bugwerk.naggregator.accounting.bean.BankAccountBean;
import org.evtetro.bugwerk.naggregator.accounting.chain.DefaultAccountingActionContext;

public class ModifyBankAccountContext extends DefaultAccountingActionContext {

    public ModifyBankAccountContext(String userName, BankAccountBean bankAccount) {
        this.put("USER_NAME", userName);
        // Stored under the key the command reads its bean from.
        this.put(DefaultAccountingActionContext.BANK_ACCOUNT_BEAN, bankAccount);
    }
}
