/*
 * Overwrites a user's stored bank details with values taken from a chain context, such as one
 * built by ConfigBankAccountContext under the same keys. execute loads the user's payment account
 * through a new OrderDAO, copies six strings onto its bank account object and writes the whole
 * account back with update.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.modify.bank;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.accounting.OrderDAO;
import org.evtetro.bugwerk.naggregator.accounting.chain.DefaultAccountingActionContext;
import org.evtetro.bugwerk.naggregator.accounting.dto.BankAccountDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.UserPaymentAccountDTO;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

public class ConfigBankAccountCommand implements Command {



    public boolean execute( Context context ) throws Exception {
        try {
            // Without a USER_DTO entry, getUserName below throws NullPointerException, which the
            // final catch wraps as UnexpectedCommandExecutionException.
            UserDTO userDTO = (UserDTO) context.get( "USER_DTO" );

            String accountHolder = (String) context.get( "BANK_ACCOUNT_ACCOUNT_HOLDER" );
            String accountNumber = (String) context.get( DefaultAccountingActionContext.BANK_ACCOUNT_ACCOUNT_NUMBER );
            String sortCode = (String) context.get( DefaultAccountingActionContext.BANK_ACCOUNT_SORT_CODE );
            String bankName = (String) context.get( DefaultAccountingActionContext.BANK_ACCOUNT_BANK_NAME );
            String BIC = (String) context.get( DefaultAccountingActionContext.BANK_ACCOUNT_BIC );
            String IBAN = (String) context.get( DefaultAccountingActionContext.BANK_ACCOUNT_IBAN );

            OrderDAO orderDAO = new OrderDAO();

            UserPaymentAccountDTO paymentAccountDTO = orderDAO.findPaymentAccountForUser( userDTO.getUserName() );
            BankAccountDTO bankAccountDTO = paymentAccountDTO.getBankAccountDTO();
            // Every field is replaced, with null wherever a key is missing from the context; old
            // values are not merged.
            bankAccountDTO.setBankAccountHolder(accountHolder);
            bankAccountDTO.setAccountNumber(accountNumber);
            bankAccountDTO.setSortCode(sortCode);
            bankAccountDTO.setBankName(bankName);
            bankAccountDTO.setBic(BIC);
            bankAccountDTO.setIBAN(IBAN);

            orderDAO.update(paymentAccountDTO);

            // Returning false lets the chain go on to its next command.
            return false;
        } catch( IllegalArgumentException iae ) {
            // Illegal arguments become InvalidCommandArgumentException; any other failure becomes
            // UnexpectedCommandExecutionException.
            throw new InvalidCommandArgumentException( iae );
        } catch( Exception e ) {
            throw new UnexpectedCommandExecutionException( e );
        }
    }


}
