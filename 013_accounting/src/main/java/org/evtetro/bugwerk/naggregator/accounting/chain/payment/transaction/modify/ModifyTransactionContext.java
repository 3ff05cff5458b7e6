/*
 * Builds the context read by ModifyTransactionCommand, which holds only the transaction bean under
 * the shared TRANSACTION_BEAN key.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.payment.transaction.modify;

import org.evtetro.bugwerk.naggregator.accounting.bean.PaymentTransactionBean;
import org.evtetro.bugwerk.naggregator.accounting.chain.DefaultAccountingActionContext;
import org.evtetro.bugwerk.naggregator.system.util.CommonContext;

public class ModifyTransactionContext extends CommonContext  {

    public ModifyTransactionContext(PaymentTransactionBean transactionBean) throws Exception {
        super();
        put(DefaultAccountingActionContext.TRANSACTION_BEAN, transactionBean);
    }
}
