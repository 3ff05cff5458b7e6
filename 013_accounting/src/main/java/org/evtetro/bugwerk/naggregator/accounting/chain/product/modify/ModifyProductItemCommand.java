/*
 * Updates an existing product from a bean in the chain context, found by the product name the bean
 * carries. After the bean's existing-entity integrity check, the stored product is loaded by that
 * name. The bean's approval-required, bookable and comparable flags are copied onto it, the bean's
 * localisation key is written through the localisation facade, and then the DAO saves the product.
 * Argument and integrity errors become InvalidCommandArgumentException, anything else
 * UnexpectedCommandExecutionException.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.product.modify;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.accounting.AccountingDAO;
import org.evtetro.bugwerk.naggregator.accounting.bean.ProductItemBean;
import org.evtetro.bugwerk.naggregator.accounting.chain.DefaultAccountingActionContext;
import org.evtetro.bugwerk.naggregator.accounting.dto.ProductItemDTO;
import org.evtetro.bugwerk.naggregator.system.l10n.L10NFacadeLocal;
import org.evtetro.bugwerk.naggregator.system.l10n.L10NFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.system.util.IntegrityCheckException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

public class ModifyProductItemCommand implements Command {

    @Override
    public boolean execute(Context context) throws Exception {
        try {
            ProductItemBean productItemBean = (ProductItemBean)context.get(DefaultAccountingActionContext.PRODUCT_ITEM_BEAN);
            if(productItemBean == null) {
                throw new InvalidCommandArgumentException("Cannot modify product, given product is null.");
            }
            productItemBean.checkExistingEntityIntegrity();

            AccountingDAO orderDAO = new AccountingDAO();
            // The name is the lookup key, so this command cannot rename a product; a name with no
            // stored product is refused.
            ProductItemDTO productItemDTO = orderDAO.findProductByName(productItemBean.getProductName());
            if(productItemDTO == null) {
                throw new InvalidCommandArgumentException("No such product.");
            }

            // Only these three flags move from the bean to the stored record; the stored copy's
            // other fields stay as loaded.
            productItemDTO.setApprovalRequired(productItemBean.getApprovalRequired());
            productItemDTO.setBookable(productItemBean.getBookable());
            productItemDTO.setComparable(productItemBean.getComparable());

            L10NFacadeLocal l10nFacade = ((L10NFacadeLocalHome)ServiceLocator.getEjbLocalHome(L10NFacadeLocalHome.JNDI_NAME))
                                         .create();
            l10nFacade.modifyL10N(productItemBean.getL10NKey());

            orderDAO.update(productItemDTO);
            return false;
        } catch(IllegalArgumentException iae) {
            throw new InvalidCommandArgumentException(iae);
        } catch(IntegrityCheckException ice) {
            throw new InvalidCommandArgumentException(ice);
        } catch(InvalidCommandArgumentException icae) {
            throw icae;
        } catch(Exception e) {
            throw new UnexpectedCommandExecutionException(e);
        }
    }

}
