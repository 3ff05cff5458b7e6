/*
 * Transfer object for an activation state, copied from a UserActivationStateBean by its state and
 * localization key.
 */
package org.evtetro.bugwerk.naggregator.user.dto;

import org.evtetro.bugwerk.naggregator.user.bean.UserActivationStateBean;

public class UserActivationStateDTO extends UserActivationStateBean {

    public UserActivationStateDTO() {
    }

    public UserActivationStateDTO(UserActivationStateBean original) {
        setL10nKey(original.getL10nKey());
        setState(original.getState());
    }

    public String getState() {
        return super.getState();
    }

    public String getL10nKey() {
        return super.getL10nKey();
    }

    /**
     * Equality compares only the state string, so two states with different localization keys
     * count as equal.
     */
    public boolean equals(Object o) {
        return o instanceof UserActivationStateDTO && ((UserActivationStateDTO) o).getState().equals(getState());
    }
}
