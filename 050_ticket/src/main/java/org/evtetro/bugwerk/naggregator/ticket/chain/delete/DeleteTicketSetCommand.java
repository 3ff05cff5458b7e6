/*
 * Bulk-deletes tickets after checking that the calling user is a maintainer of the project. It
 * reads the user, the project id and the Long id array that DeleteTicketsContext puts into the
 * context. It checks the user's role through the local project facade, then loads every ticket and
 * puts them into the context under TICKET_DTO_ARRAY. Finally it deletes each ticket and sets an
 * info message listing them. In one step it does what ObtainTicketsFromDAO and DeleteTicketsViaDAO
 * do separately, and it also checks each ticket's project.
 */
package org.evtetro.bugwerk.naggregator.ticket.chain.delete;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.project.DefaultProjectActionContext;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.bean.UserProjectRoleTypeBean;
import org.evtetro.bugwerk.naggregator.project.dto.UserProjectLinkDTO;
import org.evtetro.bugwerk.naggregator.system.util.CommonContext;
import org.evtetro.bugwerk.naggregator.system.util.InsufficientInstructionException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.ticket.DefaultTicketActionContext;
import org.evtetro.bugwerk.naggregator.ticket.TicketDAO;
import org.evtetro.bugwerk.naggregator.ticket.dto.TicketDTO;
import org.evtetro.bugwerk.naggregator.user.DefaultUserActionContext;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

/**
 * 
 * 
 * bulk ticket delete operation.
 * 
 */
class DeleteTicketSetCommand implements Command {

    /**
     * @throws Exception if anything goes wrong
     * @see org.apache.commons.chain.Command#execute(org.apache.commons.chain.Context)
     */
    public boolean execute(Context inContext) throws Exception {
        // OBTAIN REQUIRED OBJECTS
        UserDTO userDTO = (UserDTO) inContext.get(DefaultUserActionContext.USER_DTO);
        Long[] tIdArray = (Long[]) inContext.get(DefaultTicketActionContext.TICKET_ID_ARRAY);
        Long projectId = (Long) inContext.get(DefaultProjectActionContext.PROJECT_ID);

        ProjectFacadeLocalHome pfLHome = (ProjectFacadeLocalHome) ServiceLocator.getEjbLocalHome(ProjectFacadeLocalHome.JNDI_NAME);
        ProjectFacadeLocal pfL = pfLHome.create();

        UserProjectLinkDTO upLinkDTO = pfL.getUserProjectLink(userDTO.getUserName(), projectId);

        // The role check comes before the emptiness check, so a null link (no association) or a
        // non-maintainer role throws even when no tickets were selected.
        if (upLinkDTO == null || !upLinkDTO.getUserProjectRoleTypeDTO().getRoleName().equals(UserProjectRoleTypeBean.PROJECT_MAINTAINER)) {
            throw new InsufficientInstructionException(new StringBuffer("The chosen project (#").append(projectId)
                    .append(") is either non-existent or you do not have the necessary privileges for this operation.").toString());
        }

        // An empty selection returns here without a message of its own.
        // CheckRequestedTicketSetIsNotEmpty, which runs earlier in DeleteTicketsChain, already
        // sets one.
        if (tIdArray == null || tIdArray.length == 0) {
            // nothing to do
            return false;
        }

        TicketDAO daoObject = new TicketDAO();

        // OBTAIN TICKETS
        List dtoList = new ArrayList();
        Long mId = null;
        TicketDTO temp = null;
        for (Iterator iter = Arrays.asList(tIdArray).iterator(); iter.hasNext();) {
            mId = (Long) iter.next();
            // A ticket that exists but belongs to another project is rejected with the same "not
            // found" message. Because this runs for every id before any delete call, one bad id
            // aborts the command before anything is deleted.
            if ((temp = daoObject.findTicketById(mId)) == null || !projectId.equals(temp.getProjectId())) { throw new InsufficientInstructionException(
                    new InvalidCommandArgumentException(new StringBuffer("No ticket found with id '").append(mId).append("'.").toString())); }
            dtoList.add(temp);
        }

        // Publishes the loaded tickets under the shared key so that later commands in a chain can
        // read them.
        inContext.put(DefaultTicketActionContext.TICKET_DTO_ARRAY, dtoList.toArray(new TicketDTO[] {}));

        // DELETE TICKETS
        TicketDTO[] tDTOArray = (TicketDTO[]) inContext.get(DefaultTicketActionContext.TICKET_DTO_ARRAY);
        // The message grows one " #id" per ticket. For example, tickets 7 and 12 give "Ticket #7
        // #12 deleted."
        StringBuffer buf = new StringBuffer("Ticket");

        for (Iterator iter = Arrays.asList(tDTOArray).iterator(); iter.hasNext();) {
            TicketDTO myTicket = (TicketDTO) iter.next();
            daoObject.delete(myTicket);
            buf.append(" #").append(myTicket.getTicketId());
        }

        if (tDTOArray.length != 0) {
            buf.append(" deleted.");
            ((CommonContext) inContext).setInfoMessage(buf.toString());
        }
        // Returning false tells Commons Chain to continue with the next command.
        return false;
    }
}
