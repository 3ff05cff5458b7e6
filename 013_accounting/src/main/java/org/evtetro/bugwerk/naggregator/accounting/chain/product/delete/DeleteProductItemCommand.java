/*
 * Deletes a product by name unless an order item still refers to it. The name comes from the
 * context under the product name key that DeleteProductItemContext fills. The command loads the
 * product through the DAO, asks for its order items, and deletes it only when that array is empty.
 * IllegalArgumentException and the in-use refusal reach the caller as
 * InvalidCommandArgumentException, other failures as UnexpectedCommandExecutionException.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.product.delete;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.accounting.AccountingDAO;
import org.evtetro.bugwerk.naggregator.accounting.chain.DefaultAccountingActionContext;
import org.evtetro.bugwerk.naggregator.accounting.dto.OrderItemDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.ProductItemDTO;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

/**
 * Tries to delete the given product.
 */
public class DeleteProductItemCommand implements Command {

    @Override
    public boolean execute(Context context) throws Exception {
        try {
            String productName = (String)context.get(DefaultAccountingActionContext.PRODUCT_ITEM_NAME);

            AccountingDAO orderDAO = new AccountingDAO();
            ProductItemDTO product = orderDAO.findProductByName(productName);

            OrderItemDTO[] orderItems = orderDAO.findOrderItemsByProduct(product);
            // A single referring order item is enough to refuse the deletion, so no order is left
            // pointing at a removed product.
            if(orderItems.length > 0) {
                throw new InvalidCommandArgumentException("Product '" + productName
                                                          + "' can not be deleted as there are orders that refer to it.");
            }

            orderDAO.delete(product);
            return false;
        } catch(IllegalArgumentException iae) {
            throw new InvalidCommandArgumentException(iae);
        } catch(InvalidCommandArgumentException icae) {
            throw icae;
        } catch(Exception e) {
            throw new UnexpectedCommandExecutionException(e);
        }
    }

}
