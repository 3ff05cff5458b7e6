/*
 * Packs a user and six bank account strings into a context under the keys ConfigBankAccountCommand
 * reads, so that command can run on it.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.modify.bank;

import org.evtetro.bugwerk.naggregator.accounting.chain.DefaultAccountingActionContext;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

public class ConfigBankAccountContext extends DefaultAccountingActionContext {


    public ConfigBankAccountContext( UserDTO userDTO, String accountHolder,
                                     String accountNumber, String sortCode, String bankName, String BIC, String IBAN ) throws Exception {
        super();

        put( "USER_DTO", userDTO );

        // The holder is stored under a literal key rather than a constant, matching the literal
        // the command reads.
        put( "BANK_ACCOUNT_ACCOUNT_HOLDER", accountHolder );
        put( DefaultAccountingActionContext.BANK_ACCOUNT_ACCOUNT_NUMBER, accountNumber );
        put( DefaultAccountingActionContext.BANK_ACCOUNT_SORT_CODE, sortCode );
        put( DefaultAccountingActionContext.BANK_ACCOUNT_BANK_NAME, bankName );
        put( DefaultAccountingActionContext.BANK_ACCOUNT_BIC, BIC );
        put( DefaultAccountingActionContext.BANK_ACCOUNT_IBAN, IBAN );

    }


}
