/*
 * Sets up the single Moneybookers account record of a user from a MoneybookersAccountBean in the
 * context. An existing record for the user stops the command with InvalidCommandArgumentException.
 * Otherwise the bean is integrity-checked, and its account name is stored with the user name in a
 * new MoneybookersAccountDTO through AccountingDAO.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.payment.moneybookers.create;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.accounting.AccountingDAO;
import org.evtetro.bugwerk.naggregator.accounting.bean.MoneybookersAccountBean;
import org.evtetro.bugwerk.naggregator.accounting.chain.DefaultAccountingActionContext;
import org.evtetro.bugwerk.naggregator.accounting.dto.MoneybookersAccountDTO;
import org.evtetro.bugwerk.naggregator.system.util.IntegrityCheckException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

public class CreateMoneybookersAccountCommand implements Command {

    private static final Log logger = LogFactory.getLog(CreateMoneybookersAccountCommand.class);

    public CreateMoneybookersAccountCommand() {
        super();
    }

    public boolean execute(Context context) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
        try {
        	String userName = (String) context.get("USER_NAME");
            MoneybookersAccountBean moneybookersAccountBean = (MoneybookersAccountBean) context.get(DefaultAccountingActionContext.MONEYBOOKERS_ACCOUNT_BEAN);
                        
            AccountingDAO orderDAO = new AccountingDAO();
            
            MoneybookersAccountDTO moneybookersAccountDTO = orderDAO.findMoneybookersAccountForUser(userName);
            // Checked before the bean, so an existing account is reported even when the new data
            // would also fail the integrity check.
            if (moneybookersAccountDTO != null) {
            	throw new InvalidCommandArgumentException("There is already a moneybookers account configuration, cannot setup a new one.");
            }

            moneybookersAccountBean.checkNewEntityIntegrity();
            
            moneybookersAccountDTO = new MoneybookersAccountDTO();
            moneybookersAccountDTO.setUserName(userName);
            // Only the account name is taken from the bean; the user name comes from the context.
            moneybookersAccountDTO.setMoneybookersAccountName(moneybookersAccountBean.getMoneybookersAccountName());
            
            orderDAO.createOrUpdate(moneybookersAccountDTO);
            
            // False lets the chain run its next command.
            return false;
        } catch (org.evtetro.bugwerk.naggregator.system.util.IntegrityCheckException ice) {
            // Integrity failures are reported as invalid arguments, not as unexpected errors.
            throw new InvalidCommandArgumentException(ice);
        
        } catch (org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException icae) {
            // Rethrown as is so the catch-all below does not wrap it.
            throw (icae);
        } catch (java.lang.IllegalArgumentException iae) {
            // Illegal arguments raised anywhere in the body are treated the same way.
            throw new InvalidCommandArgumentException(iae);
        } catch (Exception e) {
            throw new UnexpectedCommandExecutionException(e);
        }
    }
}
