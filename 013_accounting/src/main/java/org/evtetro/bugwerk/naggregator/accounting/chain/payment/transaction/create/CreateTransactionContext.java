/*
 * Builds the context read by CreateTransactionCommand, holding only the transaction bean under the
 * TRANSACTION_BEAN key shared with DefaultAccountingActionContext.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.payment.transaction.create;

import org.evtetro.bugwerk.naggregator.accounting.bean.PaymentTransactionBean;
import org.evtetro.bugwerk.naggregator.accounting.chain.DefaultAccountingActionContext;
import org.evtetro.bugwerk.naggregator.system.util.CommonContext;

public class CreateTransactionContext extends CommonContext  {

    public CreateTransactionContext(PaymentTransactionBean transactionBean) throws Exception {
        super();
        put(DefaultAccountingActionContext.TRANSACTION_BEAN, transactionBean);
    }
}
