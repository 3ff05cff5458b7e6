/*
 * Admin order review chain: load the order, apply the decision, persist it, then mail the
 * customer, in that order.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.order.review.admin;

import org.apache.commons.chain.impl.ChainBase;

public class ReviewOrderChain extends ChainBase {

    public ReviewOrderChain() {
        super();
        addCommand( new ObtainOrderFromDAO() );
        addCommand( new ReviewOrder() );
        addCommand( new SaveAllDTOsToDAO() );
        addCommand( new MailOrderAffirmation() );
    }
}
