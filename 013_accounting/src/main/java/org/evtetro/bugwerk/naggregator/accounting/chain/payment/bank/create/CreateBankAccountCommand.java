/*
 * Sets up the single bank account record of a user from a BankAccountBean in the context. The
 * command refuses when the user already has one, runs the bean's integrity check, copies the
 * bean's fields into a new BankAccountDTO keyed by the user name and stores it through
 * AccountingDAO.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.payment.bank.create;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.accounting.AccountingDAO;
import org.evtetro.bugwerk.naggregator.accounting.bean.BankAccountBean;
import org.evtetro.bugwerk.naggregator.accounting.chain.DefaultAccountingActionContext;
import org.evtetro.bugwerk.naggregator.accounting.dto.BankAccountDTO;
import org.evtetro.bugwerk.naggregator.system.util.IntegrityCheckException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

public class CreateBankAccountCommand implements Command {

    public CreateBankAccountCommand() {
        super();
    }

    public boolean execute(Context context) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
        try {
            String userName = (String) context.get("USER_NAME");
            BankAccountBean bankAccountBean = (BankAccountBean) context.get(DefaultAccountingActionContext.BANK_ACCOUNT_BEAN);

            AccountingDAO orderDAO = new AccountingDAO();

            // The existence check runs before the integrity check, so a second setup is rejected
            // even with valid bean data.
            BankAccountDTO bankAccountDTO = orderDAO.findBankAccountForUser(userName);
            if (bankAccountDTO != null) {
                throw new InvalidCommandArgumentException("There is already a bank account configuration, cannot setup a new one.");
            }

            // A failing check throws IntegrityCheckException, turned into
            // InvalidCommandArgumentException below; a null bean fails here with a
            // NullPointerException, which the last catch wraps as unexpected.
            bankAccountBean.checkNewEntityIntegrity();

            bankAccountDTO = new BankAccountDTO();
            bankAccountDTO.setUserName(userName);
            bankAccountDTO.setAccountNumber(bankAccountBean.getAccountNumber());
            bankAccountDTO.setBankAccountHolder(bankAccountBean.getBankAccountHolder());
            bankAccountDTO.setBankName(bankAccountBean.getBankName());
            bankAccountDTO.setBic(bankAccountBean.getBic());
            bankAccountDTO.setIBAN(bankAccountBean.getIBAN());
            bankAccountDTO.setSortCode(bankAccountBean.getSortCode());

            orderDAO.createOrUpdate(bankAccountDTO);

            // False lets the chain continue after a successful save.
            return false;
        } catch (org.evtetro.bugwerk.naggregator.system.util.IntegrityCheckException ice) {
            throw new InvalidCommandArgumentException(ice);

        } catch (org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException icae) {
            // Caught before Exception so the duplicate-account error keeps its type instead of
            // being wrapped.
            throw (icae);
        } catch (java.lang.IllegalArgumentException iae) {
            throw new InvalidCommandArgumentException(iae);
        } catch (Exception e) {
            throw new UnexpectedCommandExecutionException(e);
        }

    }
}
