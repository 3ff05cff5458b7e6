/*
 * Deletes a set of tickets from one project after checking that the caller maintains that project.
 * The execute method reads the user name, project id and ticket id array from the chain context,
 * then asks the project facade for the user's link to that project. It resolves every id to a
 * ticket of that project before any deletion starts. The resolved tickets are stored back in the
 * context under the ticket DTO array key, then deleted one by one, and a summary info message is
 * set on the context.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.chain.delete;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.project.DefaultProjectActionContext;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.bean.UserProjectRoleTypeBean;
import org.evtetro.bugwerk.naggregator.project.dto.UserProjectLinkDTO;
import org.evtetro.bugwerk.naggregator.project.ticket.TicketDAO;
import org.evtetro.bugwerk.naggregator.project.ticket.chain.DefaultTicketActionContext;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.TicketDTO;
import org.evtetro.bugwerk.naggregator.system.util.CommonContext;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.user.DefaultUserActionContext;

/**
 * Tells the project facade (for authentication) and the ticket dao (for persistence) to
 * delete the ticket(s).
 */
class DeleteTicketSetCommand implements Command {

    public boolean execute(Context context) throws Exception {
        String userName = (String) context.get(DefaultUserActionContext.USER_NAME);
        Long[] ticketIds = (Long[]) context.get(DefaultTicketActionContext.TICKET_ID_ARRAY);
        Long projectId = (Long) context.get(DefaultProjectActionContext.PROJECT_ID);

        // The facade is reached through a JNDI lookup of its local home and a fresh create call;
        // failures there propagate unchanged because execute declares Exception.
        ProjectFacadeLocalHome projectFacadeLocalHome = (ProjectFacadeLocalHome) ServiceLocator.getEjbLocalHome(ProjectFacadeLocalHome.JNDI_NAME);
        ProjectFacadeLocal projectFacade = projectFacadeLocalHome.create();
        UserProjectLinkDTO userProjectLinkDTO = projectFacade.getUserProjectLink(userName, projectId);

        // A missing link and a role other than project maintainer get the same message, so the
        // caller cannot tell an unknown project from missing rights.
        if (userProjectLinkDTO == null || !userProjectLinkDTO.getUserProjectRoleType().getRoleName().equals(UserProjectRoleTypeBean.PROJECT_MAINTAINER)) {
            throw new InvalidCommandArgumentException("The chosen project (#" + projectId + ") is either " + 
                    "non-existent or you do not have the necessary privileges for this operation.");
        }

        // The role check runs first, so even a null or empty id array requires maintainer rights;
        // returning false lets the chain carry on with nothing deleted.
        if (ticketIds == null || ticketIds.length == 0) {
            return false;
        }

        TicketDAO ticketDAO = new TicketDAO();
        Long ticketId = null;
        ArrayList selectedTickets = new ArrayList();
        // All lookups finish before the first delete, so one unknown id or an id belonging to
        // another project aborts the whole request with nothing deleted.
        Iterator ticketsToForwardIt = Arrays.asList(ticketIds).iterator();
        while (ticketsToForwardIt.hasNext()) {
            ticketId = (Long) ticketsToForwardIt.next();
            TicketDTO ticketDTO = ticketDAO.findTicketById(ticketId);
            if (ticketDTO == null || !projectId.equals(ticketDTO.getProjectId())) {
                throw new InvalidCommandArgumentException("No ticket found with id '" + ticketId + "'.");
            }
            selectedTickets.add(ticketDTO);
        }
        context.put(
            DefaultTicketActionContext.TICKET_DTO_ARRAY,
            selectedTickets.toArray(new TicketDTO[0])
        );

        TicketDTO [] ticketDTOArray = (TicketDTO[]) context.get(DefaultTicketActionContext.TICKET_DTO_ARRAY);

        // For ids 4 and 7 the message becomes 'Ticket #4 #7 deleted.'; it is only set when at
        // least one ticket was processed.
        StringBuffer infoBuffer = new StringBuffer("Ticket");
        Iterator ticketIt = Arrays.asList(ticketDTOArray).iterator();
        while (ticketIt.hasNext()) {
            TicketDTO ticketDTO = (TicketDTO) ticketIt.next();
            ticketDAO.delete(ticketDTO);
            infoBuffer.append(" #").append(ticketDTO.getTicketId());
        }
        if (ticketDTOArray.length != 0) {
            infoBuffer.append(" deleted.");
            ((CommonContext) context).setInfoMessage(infoBuffer.toString());
        }
        
        return false;
    }
}
