/*
 * Builds the context for the admin review chain from three request strings, converting the order
 * id to a Long before storing the id, comment and state name.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.order.review.admin;

import org.evtetro.bugwerk.naggregator.system.util.CommonContext;
import org.evtetro.bugwerk.naggregator.system.util.InsufficientInstructionException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;

public class ReviewOrderContext extends CommonContext {

    public ReviewOrderContext( String orderRecordId, String orderRecordComment, String orderRecordState ) throws Exception {
        /*
         * LOWER BOUNDARIES
         */
        Long orderIdLong;
        // A non-numeric or null id fails here with an InsufficientInstructionException, so the
        // chain never starts with an unparsable id; the comment and state are stored unchecked.
        try {
            orderIdLong = new Long( orderRecordId );
        } catch ( NumberFormatException nfe ) {
            throw new InsufficientInstructionException( new InvalidCommandArgumentException( "Given order id is not of type long: '" + orderRecordId + "'." ) );
        }
        /*
         * DATA ENTRY
         */
        put( "ORDER_RECORD_ID", orderIdLong );
        put( "ORDER_RECORD_COMMENT",  orderRecordComment);
        put( "ORDER_RECORD_STATE",  orderRecordState);
    }
}
