/*
 * Persists the reviewed order DTO from the context through OrderDAO.update and maps DAO failures
 * to the chain's command exceptions.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.order.review.admin;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.accounting.OrderDAO;
import org.evtetro.bugwerk.naggregator.accounting.chain.DefaultAccountingActionContext;
import org.evtetro.bugwerk.naggregator.accounting.dto.OrderRecordDTO;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.InsufficientInstructionException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

class SaveAllDTOsToDAO implements Command {

    public boolean execute( Context context ) throws Exception {
        final OrderRecordDTO orderRecordDTO = (OrderRecordDTO) context.get( DefaultAccountingActionContext.ORDER_RECORD_DTO );
        try {
            OrderDAO orderDAO = new OrderDAO();
            orderDAO.update( orderRecordDTO );
        } catch ( IllegalArgumentException iae ) {
            throw new InsufficientInstructionException( new InvalidCommandArgumentException( iae ) );
        } catch ( DAOException daoe ) {
            throw new UnexpectedCommandExecutionException( daoe );
        }
        // Returning false lets the chain continue to the confirmation mail, which happens only
        // after a successful update.
        return false;
    }
}
