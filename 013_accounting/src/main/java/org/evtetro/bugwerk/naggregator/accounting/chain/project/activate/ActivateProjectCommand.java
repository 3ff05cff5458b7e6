/*
 * Chain command for project activation. Its execute returns false without reading the context, so
 * a chain holding it goes on to its next command. The context it receives is built by
 * ActivateProjectContext with the project id.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.project.activate;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

/**
 * Command for project activation.
 */
public class ActivateProjectCommand implements Command {

    private static final Log logger = LogFactory.getLog(ActivateProjectCommand.class);

    @Override
    public boolean execute(Context context)
            throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
        // Project activation is not implemented; this does nothing.
        return false;
    }

}
