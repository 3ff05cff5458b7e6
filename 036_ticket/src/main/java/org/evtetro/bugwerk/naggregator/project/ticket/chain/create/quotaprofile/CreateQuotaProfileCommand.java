/*
 * Creates a quota profile from the bean stored under QUOTA_PROFILE_BEAN. It rejects a missing
 * bean, a null or empty profile name, and a name the ticket facade already resolves to a profile.
 * It then creates the bean's localisation key when one is set and stores a DTO built from the bean
 * through TicketDAO. Failures reach callers as one of two kinds: bad input becomes
 * InvalidCommandArgumentException, and storage or lookup failures become
 * UnexpectedCommandExecutionException.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.chain.create.quotaprofile;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.project.ticket.TicketDAO;
import org.evtetro.bugwerk.naggregator.project.ticket.TicketFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.ticket.TicketFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.QuotaProfileBean;
import org.evtetro.bugwerk.naggregator.project.ticket.chain.DefaultTicketActionContext;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.QuotaProfileDTO;
import org.evtetro.bugwerk.naggregator.system.l10n.L10NFacadeLocal;
import org.evtetro.bugwerk.naggregator.system.l10n.L10NFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

public class CreateQuotaProfileCommand implements Command {

	public boolean execute(Context context) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		QuotaProfileBean quotaProfileBean = (QuotaProfileBean) context.get(DefaultTicketActionContext.QUOTA_PROFILE_BEAN);
		try {
			// The facade is obtained before the bean is checked, so a failing lookup is reported
			// as an unexpected error even when the bean is missing.
			TicketFacadeLocal tfl = ((TicketFacadeLocalHome) ServiceLocator.getEjbLocalHome(TicketFacadeLocalHome.JNDI_NAME)).create();
			
			if(quotaProfileBean == null) {
				throw new InvalidCommandArgumentException("No quota profile bean given.");
			}
			if(quotaProfileBean.getProfileName() == null || quotaProfileBean.getProfileName().length() == 0) {
				throw new InvalidCommandArgumentException("Given profile identifier is invalid.");
			}
			if(tfl.getQuotaProfileByName(quotaProfileBean.getProfileName()) != null) {
				throw new InvalidCommandArgumentException("Given profile identifier '" 
						+ quotaProfileBean.getProfileName() + "' is already in use.");
			}
	
			// The localisation key is created through its own facade before the profile, as the
			// modify command writes it, so the new profile finds its key.
			if(quotaProfileBean.getL10NKey() != null) {
				L10NFacadeLocal l10nFacade = ((L10NFacadeLocalHome) ServiceLocator.getEjbLocalHome(L10NFacadeLocalHome.JNDI_NAME)).create();
				l10nFacade.createL10N(quotaProfileBean.getL10NKey());
			}

			QuotaProfileDTO quotaProfileDTO = new QuotaProfileDTO(quotaProfileBean);
			
			TicketDAO ticketDAO = new TicketDAO();
			ticketDAO.create(quotaProfileDTO);
			
		} catch(InvalidCommandArgumentException icae) {
			// These rethrow clauses must stay before the catch-all, so that the command's own
			// exceptions are not wrapped a second time.
			throw icae;
		} catch(DAOException daoe) {
			throw new UnexpectedCommandExecutionException(daoe);
		} catch(IllegalArgumentException iae) {
			// An IllegalArgumentException raised anywhere in the block is reported as bad input,
			// not as a storage failure.
			throw new InvalidCommandArgumentException(iae);
		} catch(UnexpectedCommandExecutionException uee) {
			throw uee;
		} catch(Exception e) {
			throw new UnexpectedCommandExecutionException(e);
		}

		// Returning false lets a commons-chain chain go on to any next command.
		return false;
	}

}
