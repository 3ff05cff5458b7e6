/*
 * Validates a product bean taken from the chain context and stores it as a new product, together
 * with its localisation key. The command reads the bean under the key that
 * CreateProductItemContext fills, gives it a default localisation key when it has none, and runs
 * the bean's new-entity integrity check. It then rejects an unknown product group or a taken
 * product name before anything is written. Only after these checks does it write the key and then
 * the product. Integrity and argument failures reach the caller as
 * InvalidCommandArgumentException, all others as UnexpectedCommandExecutionException.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.product.create;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.accounting.chain.DefaultAccountingActionContext;
import org.evtetro.bugwerk.naggregator.system.l10n.L10NFacadeLocal;
import org.evtetro.bugwerk.naggregator.system.l10n.L10NFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.accounting.AccountingDAO;
import org.evtetro.bugwerk.naggregator.accounting.bean.ProductItemBean;
import org.evtetro.bugwerk.naggregator.accounting.dto.ProductItemDTO;
import org.evtetro.bugwerk.naggregator.system.l10n.bean.L10NKeyBean;
import org.evtetro.bugwerk.naggregator.system.util.IntegrityCheckException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

/**
 * Tries to create the given product.
 */
public class CreateProductItemCommand implements Command {

    private static final Log logger = LogFactory.getLog(CreateProductItemCommand.class);

    @Override
    public boolean execute(Context context)
            throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
        try {
            ProductItemBean productItem = (ProductItemBean)context.get(DefaultAccountingActionContext.PRODUCT_ITEM_BEAN);
            if(productItem == null) {
                throw new InvalidCommandArgumentException("No product item given.");
            }
            // The default key is built from the product name, so a product named coffee gets the
            // key nag_accounting.product.coffee; a key already set on the bean is kept as it is.
            if(productItem.getL10NKey() == null) {
                productItem.setL10NKey(new L10NKeyBean("nag_accounting.product." + productItem.getProductName()));
            }
            // Runs after the default key is set, so the check sees the key, and before the DAO
            // lookups that read the group and the name.
            productItem.checkNewEntityIntegrity();

            AccountingDAO orderDAO = new AccountingDAO();
            if(orderDAO.findProductGroupByName(productItem.getProductGroup().getProductGroupName()) == null) {
                throw new InvalidCommandArgumentException("Invalid product group specified.");
            }

            if(orderDAO.findProductByName(productItem.getProductName()) != null) {
                throw new InvalidCommandArgumentException("Product name already taken.");
            }

            // The localisation key is created through its own facade before the product, as the
            // modify command writes it, so the new product finds its key. Keys are never deleted,
            // so the key of a deleted product of the same name is written anew instead.
            L10NFacadeLocal l10nFacade = ((L10NFacadeLocalHome)ServiceLocator.getEjbLocalHome(L10NFacadeLocalHome.JNDI_NAME))
                                         .create();
            if(l10nFacade.getL10NKey(productItem.getL10NKey().getL10NKey()) == null) {
                l10nFacade.createL10N(productItem.getL10NKey());
            } else {
                l10nFacade.modifyL10N(productItem.getL10NKey());
            }

            orderDAO.create(new ProductItemDTO(productItem));
            // Returning false tells the chain to go on to its next command rather than stop here.
            return false;
        } catch(IntegrityCheckException ice) {
            throw new InvalidCommandArgumentException(ice);
        } catch(IllegalArgumentException iae) {
            throw new InvalidCommandArgumentException(iae);
        } catch(InvalidCommandArgumentException icae) {
            throw icae;
        } catch(Exception e) {
            throw new UnexpectedCommandExecutionException(e);
        }
    }

}
