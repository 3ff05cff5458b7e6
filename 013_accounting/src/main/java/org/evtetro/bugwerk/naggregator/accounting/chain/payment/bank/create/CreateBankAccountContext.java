/*
 * Builds the context for CreateBankAccountCommand, holding the user name and the bank account data
 * to set up.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.payment.bank.create;

import org.evtetro.bugwerk.naggregator.accounting.bean.BankAccountBean;
import org.evtetro.bugwerk.naggregator.accounting.chain.DefaultAccountingActionContext;

public class CreateBankAccountContext extends DefaultAccountingActionContext {

    public CreateBankAccountContext(String userName, BankAccountBean bankAccount) {
        // Plain key matching the one the command reads.
        this.put("USER_NAME", userName);
        this.put(DefaultAccountingActionContext.BANK_ACCOUNT_BEAN, bankAccount);
    }
}
