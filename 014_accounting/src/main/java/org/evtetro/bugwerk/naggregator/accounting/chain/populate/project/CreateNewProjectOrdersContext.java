/*
 * Seeds the context that CreateNewProjectOrdersChain expects, holding the project, the user and
 * the accounting configuration.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.populate.project;

import org.evtetro.bugwerk.naggregator.accounting.chain.DefaultAccountingActionContext;
import org.evtetro.bugwerk.naggregator.accounting.util.AccountingConfiguration;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.system.util.CommonContext;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

public class CreateNewProjectOrdersContext extends CommonContext {

    /**
     * The project and user go under the literal keys that AssembleOrderRecord reads, and the
     * configuration goes under the shared constant key.
     */
    public CreateNewProjectOrdersContext(UserDTO userDTO, ProjectDTO projectDTO, AccountingConfiguration configurationMBean) {

        put("PROJECT_DTO", projectDTO);
        put("USER_DTO",    userDTO);
        put(DefaultAccountingActionContext.ACCOUNTING_CONFIGURATION_MBEAN, configurationMBean);
    }
}
