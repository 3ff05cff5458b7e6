package org.evtetro.bugwerk.naggregator.accounting.chain.order.conclude;

import java.util.Arrays;
import java.util.Iterator;

import org.evtetro.bugwerk.naggregator.accounting.chain.DefaultAccountingActionContext;
import org.evtetro.bugwerk.naggregator.system.util.CommonContext;
import org.evtetro.bugwerk.naggregator.system.util.InsufficientInstructionException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

public class ConcludeOrderContext extends DefaultAccountingActionContext {


    /**
     * By selecting a project and some products, the user has settled
     * the requirements for ordering new quota. This context will approve
     * valid parameters.
     */
    
    public ConcludeOrderContext( UserDTO userDTO, Long projectId, String[] selectedProductNames, Integer[] selectedProductQuantities ) throws Exception {
        super();

        // the user must have requested at least one item

        int overallQuantity = 0;
        for( Iterator quantities = Arrays.asList( selectedProductQuantities ).iterator(); quantities.hasNext(); ) {
            Integer quantity = (Integer) quantities.next();
            if( ( quantity.intValue() < 0 ) || ( quantity.intValue() > Short.MAX_VALUE ) ) {
                throw new IllegalArgumentException( "Invalid quantity given!" );
            }
            overallQuantity += quantity.intValue();
        }
        // For example, {0, 0} is rejected, while {0, 2} passes.
        if( overallQuantity == 0 ) {
            throw new InsufficientInstructionException( "Overall quantity is 0!" );
        }

        // again just a formality...

        if( selectedProductNames.length != selectedProductQuantities.length ) {
            throw new InvalidCommandArgumentException( "Product and quantity arguments do not match!" );
        }

        // These keys must match the ones ConcludeOrderCommand reads.
        put( "USER_DTO", userDTO );
        put( CommonContext.PROJECT_ID, projectId );
        put( DefaultAccountingActionContext.SELECTED_PRODUCT_NAMES, selectedProductNames );
        put( DefaultAccountingActionContext.SELECTED_PRODUCT_QUANTITIES, selectedProductQuantities );

    }


}
