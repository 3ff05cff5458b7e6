/*
 * Reads the arguments for a new product item from a commons-chain context and checks them through
 * the accounting facade: the product group must exist and the product name must be free. When no
 * product effect is given, it takes the first installed profile of the feature that the group
 * regulates. The result is stored in the context as a ProductItemDTO under PRODUCT_ITEM_DTO.
 * Failures leave through three catch clauses that rewrap or pass on the exception.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.product.draft;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.accounting.AccountingFacadeLocal;
import org.evtetro.bugwerk.naggregator.accounting.AccountingFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.accounting.bean.ProductGroupBean;
import org.evtetro.bugwerk.naggregator.accounting.chain.DefaultAccountingActionContext;
import org.evtetro.bugwerk.naggregator.accounting.dto.ProductGroupDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.ProductItemDTO;
import org.evtetro.bugwerk.naggregator.project.notification.NotificationFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.notification.NotificationFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.notification.dto.NotificationProfileDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.SyncFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.synchronization.SyncFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SynchronizationProfileDTO;
import org.evtetro.bugwerk.naggregator.project.ticket.TicketFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.ticket.TicketFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.QuotaProfileDTO;
import org.evtetro.bugwerk.naggregator.system.util.InsufficientInstructionException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

public class DraftProductItemCommand implements Command {

	/**
	 * Returns false, which under the commons-chain contract lets the chain go on to its next
	 * command.
	 */
	public boolean execute(Context ctx) throws Exception {
		try {
		
			// Get arguments
			String productGroupName = (String) ctx.get(DefaultAccountingActionContext.PRODUCT_GROUP_NAME);
			// A context value of the wrong type fails its cast with a ClassCastException, which is
			// caught by the generic clause at the end.
			String productName = (String) ctx.get(DefaultAccountingActionContext.PRODUCT_ITEM_NAME);
			Short intervalLength = (Short) ctx.get(DefaultAccountingActionContext.PRODUCT_ITEM_INTERVAL_LENGTH);
			Long monthlyPrice = (Long) ctx.get(DefaultAccountingActionContext.PRODUCT_ITEM_MONTHLY_PRICE);
			String productEffect = (String) ctx.get(DefaultAccountingActionContext.PRODUCT_ITEM_EFFECT);
			Boolean comparable = (Boolean) ctx.get(DefaultAccountingActionContext.PRODUCT_ITEM_COMPARABLE);
			Boolean bookable = (Boolean) ctx.get(DefaultAccountingActionContext.PRODUCT_ITEM_BOOKABLE);
			
			// Access needed EJB
			AccountingFacadeLocal accountingFacade = ((AccountingFacadeLocalHome) ServiceLocator.getEjbLocalHome(AccountingFacadeLocalHome.JNDI_NAME)).create();
			SyncFacadeLocal syncFacade = ((SyncFacadeLocalHome) ServiceLocator.getEjbLocalHome(SyncFacadeLocalHome.JNDI_NAME)).create();
			NotificationFacadeLocal notificationFacade = ((NotificationFacadeLocalHome) ServiceLocator.getEjbLocalHome(NotificationFacadeLocalHome.JNDI_NAME)).create();
			// All four facades are created before any check runs, so a lookup failure here stops
			// the command even when no profile search would be needed.
			TicketFacadeLocal ticketFacade = ((TicketFacadeLocalHome) ServiceLocator.getEjbLocalHome(TicketFacadeLocalHome.JNDI_NAME)).create();
			
			// The product group to use must exist
			ProductGroupDTO productGroupDTO = accountingFacade.getProductGroup(productGroupName);
			// A null group means the name is unknown; the later effect fallback also needs this
			// DTO's group name.
			if ( productGroupDTO == null )
				throw new InvalidCommandArgumentException("Given product group '" + productGroupName + "' is unknown.");
			
			// ProductItem name must not be in use
			if ( accountingFacade.getProduct(productName) != null )
				throw new InvalidCommandArgumentException("Given product name '" + productName + "' is already in use.");

			// Check if a feature-profile is given. If not, attempt to choose the correct one...
			if ( productEffect == null ) {
				// The group name decides which feature's profiles supply the default effect; for
				// example, the quota regulation group takes its effect from the ticket facade's
				// quota profiles.
				if ( productGroupDTO.getProductGroupName().equals(ProductGroupBean.GROUP_QUOTA_REGULATION)) {
					QuotaProfileDTO[] profiles = ticketFacade.getQuotaProfiles();
					// An empty profile array leaves nothing to pick, so creation stops instead of
					// building a product with no effect.
					if ( profiles.length == 0 )
						throw new UnexpectedCommandExecutionException("No quota profiles installed, cannot create product.");
					// The first entry is used as returned by the facade, so the default effect
					// depends on that facade's ordering.
					productEffect = profiles[0].getProfileName();
				}
				else if ( productGroupDTO.getProductGroupName().equals(ProductGroupBean.GROUP_NOTIFICATION_REGULATION)) {
					NotificationProfileDTO[] profiles = notificationFacade.getNotificationProfiles();
					if ( profiles.length == 0 )
						throw new UnexpectedCommandExecutionException("No notification profiles installed, cannot create product.");
					productEffect = profiles[0].getProfileName();
				}
				else if ( productGroupDTO.getProductGroupName().equals(ProductGroupBean.GROUP_SYNC_REGULATION)) {
					SynchronizationProfileDTO[] profiles = syncFacade.getSynchronizationProfiles();
					if ( profiles.length == 0 )
						throw new UnexpectedCommandExecutionException("No sync profiles installed, cannot create product.");
					productEffect = profiles[0].getProfileName();
				}
				else
					throw new InsufficientInstructionException("Unexpected product group '" + productGroupName + "', cannot search for a product effect.");
			}
			
			
			// execute
			ctx.put(DefaultAccountingActionContext.PRODUCT_ITEM_DTO, new ProductItemDTO(productGroupDTO, productName, productEffect, intervalLength, monthlyPrice, comparable, bookable, Boolean.FALSE));
			
		}catch (IllegalArgumentException iae) {
			// Argument errors raised by the DTO constructor or the facades are reported as an
			// insufficient instruction wrapping an invalid-argument cause.
			throw new InsufficientInstructionException(new InvalidCommandArgumentException(iae));
		}
		catch (InvalidCommandArgumentException icae) {
			// Rethrown as is so that the generic Exception clause below does not wrap it as an
			// unexpected failure.
			throw icae;
		}
		catch (Exception e) {
			// Every other exception, including class-cast failures from the context, is wrapped as
			// an unexpected execution failure.
			throw new UnexpectedCommandExecutionException(e);
		}
		// Reached only when the DTO has been placed in the context.
		return false;
	}
}
