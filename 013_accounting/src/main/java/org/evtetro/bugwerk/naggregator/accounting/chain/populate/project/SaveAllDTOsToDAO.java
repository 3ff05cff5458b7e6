/*
 * Persists each order record found under ORDER_RECORD_DTO_ARRAY with one OrderDAO create call per
 * record, in array order, and converts failures into the chain's command exceptions.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.populate.project;

import java.util.Arrays;
import java.util.Iterator;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.accounting.OrderDAO;
import org.evtetro.bugwerk.naggregator.accounting.chain.DefaultAccountingActionContext;
import org.evtetro.bugwerk.naggregator.accounting.dto.OrderRecordDTO;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.InsufficientInstructionException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

/**
 * Persist all OrderRecordDTOs for a new project.
 */
class SaveAllDTOsToDAO implements Command {
    
    /*
     * (non-Javadoc)
     * @see org.apache.commons.chain.Command#execute(org.apache.commons.chain.Context)
     */
    public boolean execute(Context context) throws Exception {
        OrderRecordDTO[] orderRecordArray =
        (OrderRecordDTO[]) context.get(DefaultAccountingActionContext.ORDER_RECORD_DTO_ARRAY);
        try {
            OrderDAO orderDAO = new OrderDAO();
            // A null array makes Arrays.asList throw a NullPointerException that neither catch
            // handles; an empty array creates nothing.
            Iterator orders = Arrays.asList(orderRecordArray).iterator();
            while (orders.hasNext()) {
                // The first failing create ends the loop, so later records never reach the DAO.
                orderDAO.create((OrderRecordDTO) orders.next());
            }
        } catch (IllegalArgumentException iae) {
            // Argument errors are wrapped twice, InvalidCommandArgumentException inside
            // InsufficientInstructionException, while DAO errors become
            // UnexpectedCommandExecutionException.
            throw new InsufficientInstructionException(
            new InvalidCommandArgumentException(iae)
            );
        } catch (DAOException daoe) {
            throw new UnexpectedCommandExecutionException(daoe);
        }
        return false;
    }
}
