/*
 * Replaces the Moneybookers account name on a user's payment account. execute reads the user and
 * the name from the context, loads the account through OrderDAO, sets the name on its Moneybookers
 * object and persists the whole account with update.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.modify.moneybookers;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.accounting.OrderDAO;
import org.evtetro.bugwerk.naggregator.accounting.dto.MoneybookersAccountDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.UserPaymentAccountDTO;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

public class ConfigMoneybookersAccountCommand implements Command {



    public boolean execute( Context context ) throws Exception {
        try {
            UserDTO userDTO = (UserDTO) context.get( "USER_DTO" );

            String moneybookersAccountName = (String) context.get( "MONEYBOOKERS_ACCOUNT_NAME" );

            OrderDAO orderDAO = new OrderDAO();

            UserPaymentAccountDTO paymentAccountDTO = orderDAO.findPaymentAccountForUser( userDTO.getUserName() );
            MoneybookersAccountDTO moneybookersAccountDTO = paymentAccountDTO.getMoneybookersAccountDTO();
            // A null name, when the key is absent from the context, is written as is.
            moneybookersAccountDTO.setMoneybookersAccountName(moneybookersAccountName);

            orderDAO.update(paymentAccountDTO);

            // False lets the chain go on to its next command.
            return false;
        } catch( IllegalArgumentException iae ) {
            // Illegal arguments become InvalidCommandArgumentException; anything else, including
            // the NullPointerException from a missing user, becomes
            // UnexpectedCommandExecutionException.
            throw new InvalidCommandArgumentException( iae );
        } catch( Exception e ) {
            throw new UnexpectedCommandExecutionException( e );
        }
    }


}
