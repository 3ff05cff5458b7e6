/*
 * Builds the context that ConfigMoneybookersAccountCommand reads, storing the user under USER_DTO
 * and the account name under MONEYBOOKERS_ACCOUNT_NAME without any validation.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.modify.moneybookers;

import org.evtetro.bugwerk.naggregator.accounting.chain.DefaultAccountingActionContext;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

public class ConfigMoneybookersAccountContext extends DefaultAccountingActionContext {


    public ConfigMoneybookersAccountContext( UserDTO userDTO, String moneybookersAccount ) throws Exception {
        super();

        put( "USER_DTO", userDTO );

        put( "MONEYBOOKERS_ACCOUNT_NAME", moneybookersAccount );

    }


}
