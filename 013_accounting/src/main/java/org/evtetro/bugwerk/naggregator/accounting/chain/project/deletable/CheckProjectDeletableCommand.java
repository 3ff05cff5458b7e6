/*
 * Decides whether a project may be deleted and leaves the answer in the chain context for the
 * caller to read. It loads the order records the DAO finds for the project id and looks for one in
 * the payment-pending, processable or user-confirmation-pending state. The first such order is
 * logged and vetoes the deletion. A project with no orders, or with none in those states, is
 * reported deletable.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.project.deletable;

import java.util.Arrays;
import java.util.Iterator;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.accounting.AccountingDAO;
import org.evtetro.bugwerk.naggregator.accounting.AccountingFacadeBean;
import org.evtetro.bugwerk.naggregator.accounting.bean.OrderRecordStateBean;
import org.evtetro.bugwerk.naggregator.accounting.dto.OrderRecordDTO;

public class CheckProjectDeletableCommand implements Command {

    private static final Log logger = LogFactory.getLog(AccountingFacadeBean.class);

    @Override
    public boolean execute(Context context) throws Exception {
        Long projectId = (Long)context.get(CheckProjectDeletableContext.PROJECT_ID);
        
        AccountingDAO dao = new AccountingDAO();
        OrderRecordDTO[] orderRecordDTOs = dao.findOrderRecordsByProjectId(projectId);
        boolean vetoOrderFound = false;
        
        for(Iterator orders = Arrays.asList(orderRecordDTOs).iterator(); orders.hasNext();) {
            OrderRecordDTO orderRecordDTO = (OrderRecordDTO)orders.next();
            if(orderRecordDTO.getOrderState().getOrderState().equals(OrderRecordStateBean.PAYMENT_PENDING_STATE)
               || orderRecordDTO.getOrderState().getOrderState().equals(OrderRecordStateBean.PROCESSABLE_STATE)
               || orderRecordDTO.getOrderState().getOrderState().equals(OrderRecordStateBean.USER_CONFIRMATION_PENDING_STATE)) {
                logger.info("Project #" + projectId + " cannot be deleted, found pending order: " + orderRecordDTO);
                vetoOrderFound = true;
                // One vetoing order settles the answer, so later orders are not checked; with
                // three orders where the second is payment-pending, the loop stops after the
                // second.
                break;
            }
        }
        
        context.put(CheckProjectDeletableContext.PROJECT_DELETABLE, new Boolean(!vetoOrderFound));
        
        return false;
    }

}
