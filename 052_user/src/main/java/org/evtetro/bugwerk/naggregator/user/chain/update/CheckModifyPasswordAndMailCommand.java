/*
 * Checks a user update's mail address and password, then replaces the bean's plain password with
 * its scrambled form. Later commands therefore copy the scrambled value.
 */
package org.evtetro.bugwerk.naggregator.user.chain.update;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.Tools;
import org.evtetro.bugwerk.naggregator.user.DefaultUserActionContext;
import org.evtetro.bugwerk.naggregator.user.UserDAO;
import org.evtetro.bugwerk.naggregator.user.bean.UserBean;

public class CheckModifyPasswordAndMailCommand implements Command {

    @Override
    public boolean execute(final Context context) throws Exception {
        UserBean userBean = (UserBean)context.get(DefaultUserActionContext.USER_BEAN);
        
        UserDAO userDAO = new UserDAO();
        if(userDAO.isGeneralMailAddressInUseByOtherUser(userBean.getUserName(), userBean.getGeneralMailAddress()))
            throw new InvalidCommandArgumentException("Given general address '" + userBean.getGeneralMailAddress() + "' is already in use by a different user.");
        
        // Null or fewer than 5 characters is rejected: 'abcd' fails and 'abcde' passes.
        if(userBean.getPassword() == null || userBean.getPassword().length() < 5)
            throw new InvalidCommandArgumentException("Given password is too short (at least 5 characters).");

        // Scrambles in place on the bean, so running this command twice on one bean would scramble
        // the already scrambled value again.
        userBean.setPassword(Tools.scramblePassword(userBean.getPassword()));
        return false;
    }

}
