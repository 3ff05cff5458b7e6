/*
 * Overwrites the stored bank account of a user with the values of a BankAccountBean from the
 * context. The existing BankAccountDTO is loaded through AccountingDAO and the bean is
 * integrity-checked. The six bank fields are then copied over and the record is saved again, with
 * its user name left as loaded.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.payment.bank.modify;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.accounting.AccountingDAO;
import org.evtetro.bugwerk.naggregator.accounting.bean.BankAccountBean;
import org.evtetro.bugwerk.naggregator.accounting.chain.DefaultAccountingActionContext;
import org.evtetro.bugwerk.naggregator.accounting.dto.BankAccountDTO;
import org.evtetro.bugwerk.naggregator.system.util.IntegrityCheckException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

public class ModifyBankAccountCommand implements Command {

    public ModifyBankAccountCommand() {
        super();
    }

    public boolean execute(Context context) throws Exception {
        try {
            String userName = (String) context.get("USER_NAME");
            BankAccountBean bankAccountBean = (BankAccountBean) context.get(DefaultAccountingActionContext.BANK_ACCOUNT_BEAN);

            AccountingDAO orderDAO = new AccountingDAO();

            BankAccountDTO bankAccountDTO = orderDAO.findBankAccountForUser(userName);
            // Unlike creation, a missing record is the error case here.
            if (bankAccountDTO == null) {
                throw new InvalidCommandArgumentException("There is no bank account to modify.");
            }

            // Runs only after the record is known to exist; a failure is rethrown as
            // InvalidCommandArgumentException.
            bankAccountBean.checkNewEntityIntegrity();

            bankAccountDTO.setAccountNumber(bankAccountBean.getAccountNumber());
            bankAccountDTO.setBankAccountHolder(bankAccountBean.getBankAccountHolder());
            bankAccountDTO.setBankName(bankAccountBean.getBankName());
            bankAccountDTO.setBic(bankAccountBean.getBic());
            bankAccountDTO.setIBAN(bankAccountBean.getIBAN());
            bankAccountDTO.setSortCode(bankAccountBean.getSortCode());

            // The same createOrUpdate call as creation; here it receives the loaded record rather
            // than a new one.
            orderDAO.createOrUpdate(bankAccountDTO);

            return false;
        } catch (org.evtetro.bugwerk.naggregator.system.util.IntegrityCheckException ice) {
            throw new InvalidCommandArgumentException(ice);

        } catch (org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException icae) {
            // Kept ahead of the generic catch so the "no bank account" error is not wrapped as
            // unexpected.
            throw (icae);
        } catch (java.lang.IllegalArgumentException iae) {
            throw new InvalidCommandArgumentException(iae);
        } catch (Exception e) {
            throw new UnexpectedCommandExecutionException(e);
        }

    }
}
