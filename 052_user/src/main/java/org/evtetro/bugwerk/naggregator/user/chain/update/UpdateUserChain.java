/*
 * Chain of commands for a user update, run in the order added: a rights and argument check, three
 * checks for password and mail, roles and activation state, the three matching modify commands,
 * and finally the save. Each check is added ahead of every modify command.
 */
package org.evtetro.bugwerk.naggregator.user.chain.update;

import org.apache.commons.chain.impl.ChainBase;

public class UpdateUserChain extends ChainBase {

    public UpdateUserChain() {
        /*
         * Check permissions and settings (initial set-up for processing of 
         * user update operations)
         */
        addCommand(new CheckRightsAndArgsCommand());
        
        addCommand(new CheckModifyPasswordAndMailCommand());
        addCommand(new CheckModifyRolesCommand());
        addCommand(new CheckModifyActivationStateCommand());

        addCommand(new ModifyPasswordAndMailCommand());
        addCommand(new ModifyRolesCommand());
        addCommand(new ModifyActivationStateCommand());

        addCommand(new SaveUserCommand());
    }
}
