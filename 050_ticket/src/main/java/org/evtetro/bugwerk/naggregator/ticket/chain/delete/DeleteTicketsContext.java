/*
 * Builds the context that DeleteTicketsChain runs on. It parses the string ticket ids into Long
 * values and stores the user, the project id and the Long array under the keys the delete commands
 * read. A non-numeric id fails the construction, so the chain never sees it.
 */
package org.evtetro.bugwerk.naggregator.ticket.chain.delete;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.evtetro.bugwerk.naggregator.system.util.InsufficientInstructionException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.ticket.DefaultTicketActionContext;
import org.evtetro.bugwerk.naggregator.user.DefaultUserActionContext;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

/**
 * 
 * The context holds the long typed ticket ids to be deleted. These are provided
 * as String[] originally and have to be converted into long values by this
 * context object.
 * 
 */
public class DeleteTicketsContext extends DefaultTicketActionContext {

    public DeleteTicketsContext(UserDTO inUserDTO, Long inProjectId, String[] inTicketIdList) throws Exception {
        super();

        List temp = new ArrayList();

        // mId is declared outside the try so that the catch block can name the offending string.
        String mId = null;
        try {
            for (Iterator iter = Arrays.asList(inTicketIdList).iterator(); iter.hasNext();) {
                mId = iter.next().toString();
                // Long.valueOf parses decimal text. "12" becomes 12, while "12a" or " 12" throws
                // NumberFormatException.
                temp.add(Long.valueOf(mId));
            }

        } catch (NumberFormatException ex) {
            throw new InsufficientInstructionException(new InvalidCommandArgumentException(new StringBuffer("A given ticket id is not of type long: '")
                    .append(mId).append("'.").toString()));
        }
        put(DefaultUserActionContext.USER_DTO, inUserDTO);
        put(PROJECT_ID, inProjectId);
        // The array keeps the input order and any duplicate ids.
        put(TICKET_ID_ARRAY, temp.toArray(new Long[] {}));
    }

}
