/*
 * Copies the submitted mail address and password from the UserBean onto the stored UserDTO;
 * nothing is persisted here.
 */
package org.evtetro.bugwerk.naggregator.user.chain.update;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.user.DefaultUserActionContext;
import org.evtetro.bugwerk.naggregator.user.bean.UserBean;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

public class ModifyPasswordAndMailCommand implements Command {

    @Override
    public boolean execute(final Context context) throws Exception {
        UserBean userBean = (UserBean)context.get(DefaultUserActionContext.USER_BEAN);
        UserDTO userDTO = (UserDTO)context.get(DefaultUserActionContext.USER_DTO);
        
        userDTO.setGeneralMailAddress(userBean.getGeneralMailAddress());
        // The bean's password is copied as it stands; CheckModifyPasswordAndMailCommand scrambles
        // it in place when it runs before this command.
        userDTO.setPassword(userBean.getPassword());
        return false;
    }

}
