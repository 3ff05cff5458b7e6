/*
 * Updates the Moneybookers account name of an existing account record, as one Apache Commons Chain
 * command. It reads the user name and the account bean from the context, loads that user's stored
 * account through AccountingDAO, validates the bean, copies only the account name onto the loaded
 * record and saves it. A user with no stored account is rejected, so this never creates a record.
 * Integrity and argument errors surface as InvalidCommandArgumentException, and every other
 * failure as UnexpectedCommandExecutionException.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.payment.moneybookers.modify;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.accounting.AccountingDAO;
import org.evtetro.bugwerk.naggregator.accounting.bean.MoneybookersAccountBean;
import org.evtetro.bugwerk.naggregator.accounting.chain.DefaultAccountingActionContext;
import org.evtetro.bugwerk.naggregator.accounting.dto.MoneybookersAccountDTO;
import org.evtetro.bugwerk.naggregator.system.util.IntegrityCheckException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

public class ModifyMoneybookersAccountCommand implements Command {

    public boolean execute(Context context) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {

        try {

            String userName = (String)context.get("USER_NAME");
            MoneybookersAccountBean moneybookersAccountBean = (MoneybookersAccountBean) context.get(DefaultAccountingActionContext.MONEYBOOKERS_ACCOUNT_BEAN);

            AccountingDAO orderDAO = new AccountingDAO();
            MoneybookersAccountDTO moneybookersAccountDTO =orderDAO.findMoneybookersAccountForUser(userName);
            if (moneybookersAccountDTO == null) {
                throw new InvalidCommandArgumentException("There is no moneybookers account configuration to modify.");
            }
            // The existence check runs first, so a user with no account gets the 'nothing to
            // modify' error even when the bean is also invalid.
            moneybookersAccountBean.checkNewEntityIntegrity();

            moneybookersAccountDTO.setMoneybookersAccountName(moneybookersAccountBean.getMoneybookersAccountName());

            orderDAO.createOrUpdate(moneybookersAccountDTO);
        } catch (IntegrityCheckException ice) {
            throw new InvalidCommandArgumentException(ice);
        } catch (InvalidCommandArgumentException icae) {
            // Rethrown unchanged so that the catch-all for Exception below does not wrap it as
            // unexpected.
            throw icae;
        } catch (IllegalArgumentException iae) {
            throw new InvalidCommandArgumentException(iae);
        } catch (Exception e) {
            throw new UnexpectedCommandExecutionException(e);
        }

        // Under Commons Chain, false means processing is not complete, so a chain goes on to later
        // commands.
        return false;
    }
}
